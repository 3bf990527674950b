/*
 * Loads the rider's merchant records page by page and groups them by date into one flat list of
 * rows for a sectioned list. getOrdersFromServer requests a page and turns each returned date
 * group into rows through setGroupData. It caches those rows per date in mGroupDatas and rebuilds
 * the inherited mRiderOrderList from that cache. It then reports the list to the caller's
 * listener. The listener from getIGroupSectionListener uses each row's childIndex and date to find
 * group boundaries and to fill each section header.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBinding;
import net.selnolin.speedservice.listener.adapter.IGroupSectionListener;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.order.IOrderPersonResult;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderMerchantBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderMerchantListBean;

/**
 * 功能描述:    我的商户
 */

public class MyMerchantVM extends BaseOrderListVM {
    /**
     * Rows cached per date across pages. LinkedHashMap keeps dates in the order they were first
     * stored; the cache is cleared when page 1 is requested.
     */
    private Map<String, List<RiderMerchantListBean>> mGroupDatas;

    public MyMerchantVM(Context context, BaseActivity activity) {
        super(context, activity);
    }

    @Override
    protected void initData() {
        super.initData();
        mGroupDatas = new LinkedHashMap<>();
    }

    /**
     * Does nothing; this view model's rows are filled through getOrdersFromServer.
     */
    @Override
    public void getBindData(IHttpRequestListener listener) {

    }

    /**
     * Appends one row per DataBean to merListBeans, copying the group totals and date into every
     * row, and stores the list under merDate. When merListBeans is the cached list for that date,
     * the new rows extend it in place.
     */
    private void setGroupData(List<RiderMerchantListBean> merListBeans,
                              RiderMerchantBean riderMerchantBean,
                              String merDate,
                              List<RiderMerchantBean.DataBean> dataBean,
                              int startLength) {

        // 循环添加新数据
        for (int i = 0; i < dataBean.size(); i++) {
            RiderMerchantBean.DataBean dataBean1 = dataBean.get(i);
            RiderMerchantListBean riderMerchantListBean = new RiderMerchantListBean();
            riderMerchantListBean.setMem_num(riderMerchantBean.getMem_num());
            riderMerchantListBean.setConsume(riderMerchantBean.getConsume());
            riderMerchantListBean.setRecharge(riderMerchantBean.getRecharge());
            riderMerchantListBean.setDate(riderMerchantBean.getDate());
            riderMerchantListBean.setName(dataBean1.getName());
            riderMerchantListBean.setMember_id(dataBean1.getMember_id());
            riderMerchantListBean.setOrder_id(dataBean1.getOrder_id());
            // The amount is formatted with "%.2f" behind a currency sign.
            riderMerchantListBean.setAmount(" ￥ " + CalculateUtil.formatDataStr(String.valueOf(dataBean1.getAmount()), "%.2f"));
            riderMerchantListBean.setMer_time(DateUtil.longToDateString(dataBean1.getMer_time(), "MM-dd HH:mm"));
            String typeStr = "";
            // Type 0 and type 1 get their labels; any other type leaves the description empty.
            switch (dataBean1.getType()) {
                case 0:
                    typeStr = "消费";
                    break;
                case 1:
                    typeStr = "充值";
                    break;
            }
            riderMerchantListBean.setTypeDesc(typeStr);
            // childIndex continues across pages within a date, e.g. 5 cached rows plus 3 new give
            // indices 5 to 7. Only index 0 starts a section.
            riderMerchantListBean.setChildIndex(startLength + i);
            merListBeans.add(riderMerchantListBean);
        }
        mGroupDatas.put(merDate, merListBeans);
    }

    /*****************************************我的商户************************************************/
    @Override
    public void getOrdersFromServer(int type, Map dataMap, final IOrderPersonResult orderPersonListener) {
        // dataMap must hold an Integer under "page" and a String or null under "date"; otherwise
        // the casts or unboxing throw before any request.
        final int mPage = (Integer) dataMap.get("page");
        final String riderMerDate = (String) dataMap.get("date");
        // A first-page request starts the per-date cache over, so rows from an earlier load are
        // not merged with new ones.
        if (mPage == 1 && mGroupDatas.size() > 0) {
            LOG.d(TAG, "getOrdersFromServer: 第一页清空数据");
            mGroupDatas.clear();
        }
        mRiderOrderListModel.getRiderMerchantList(mActivty, dataMap, new BaseHttpRequestListener<BaseResponse<List<RiderMerchantBean>>>() {
            @Override
            public void onRequestSuccess(BaseResponse<List<RiderMerchantBean>> response) {
                List<RiderMerchantBean> riderMerchantBean = response.getData();
                LOG.d(TAG, "onRequestSuccess:返回的数据==" + riderMerchantBean);

                // mRiderOrderList is rebuilt in full on each success, from cached dates plus the
                // new page, rather than appended to.
                if (mRiderOrderList.size() > 0) {
                    mRiderOrderList.clear();
                }
                // An empty response leaves the list cleared, and it is still reported with code 1.
                if (riderMerchantBean.size() > 0) {
                    List<RiderMerchantListBean> merListBeans = new ArrayList<>();
                    for (int i = 0; i < riderMerchantBean.size(); i++) {
                        RiderMerchantBean riderMerchantI = riderMerchantBean.get(i);
                        List<RiderMerchantBean.DataBean> dataI = riderMerchantI.getData();
                        int startIndex = 0;
                        String merDate = riderMerchantI.getDate();
                        // Without a date filter, rows cached under other dates are put ahead of
                        // this group, so earlier pages stay in the list.
                        if (TextUtils.isEmpty(riderMerDate)) {
                            for (Map.Entry<String, List<RiderMerchantListBean>> entry : mGroupDatas.entrySet()) {
                                if (!TextUtils.equals(entry.getKey(), merDate)) {
                                    List<RiderMerchantListBean> datas = entry.getValue();
                                    // Skips a cached list whose rows are all already present, so
                                    // an earlier iteration does not add the same rows twice.
                                    if (!merListBeans.containsAll(datas)) {
                                        merListBeans.addAll(datas);
                                    }
                                }
                            }
                        }
                        List<RiderMerchantListBean> childMerListBeans;
                        // A date already in the cache continues its numbering from the cached
                        // size; a new date starts at 0 and leaves startIndex at 0.
                        if (mGroupDatas.containsKey(merDate)) {
                            childMerListBeans = mGroupDatas.get(merDate);
                            startIndex = mGroupDatas.get(merDate).size();
                            setGroupData(childMerListBeans,
                                    riderMerchantI,
                                    merDate,
                                    dataI,
                                    startIndex);
                        } else {
                            childMerListBeans = new ArrayList<>();
                            setGroupData(childMerListBeans,
                                    riderMerchantI,
                                    merDate,
                                    dataI,
                                    0);
                        }
                        int size = dataI.size();
                        // For example, 5 cached rows plus 3 new ones give lastPosition 7; an empty
                        // dataI for a new date gives -1, and no row is marked.
                        int lastPosition = startIndex + size - 1;
                        // When appending to a cached date, the former last row loses its
                        // group-last flag and bottom margin. The new last row then gets the flag
                        // and a 20 dp margin, so only one row per group carries them.
                        if (startIndex > 0) {
                            RiderMerchantListBean riderMerchantListBean0 = childMerListBeans.get(startIndex - 1);
                            riderMerchantListBean0.setGroupLast(false);
                            riderMerchantListBean0.setBottomMargin(0);
                            childMerListBeans.set(startIndex - 1, riderMerchantListBean0);
                        }
                        // 标记该组最后一项
                        if (lastPosition >= 0) {
                            RiderMerchantListBean riderMerchantListBean1 = childMerListBeans.get(lastPosition);
                            riderMerchantListBean1.setGroupLast(true);
                            riderMerchantListBean1.setBottomMargin(DisplayUtil.dip2px(mContext, 20));
                            childMerListBeans.set(lastPosition, riderMerchantListBean1);
                        }
                        merListBeans.addAll(childMerListBeans);
                    }
                    // Adds the rows built for every returned date to the cleared list.
                    mRiderOrderList.addAll(merListBeans);
                }
                if (orderPersonListener != null) {
                    orderPersonListener.orderPersonResult(1, mRiderOrderList);
                }
            }

            @Override
            public void onRequestError(BaseResponse<List<RiderMerchantBean>> response) {
                // Failure reports code -1001 with a null list after the base error handling.
                super.onRequestError(response);
                if (orderPersonListener != null) {
                    orderPersonListener.orderPersonResult(-1001, null);
                }
            }
        });
    }

    @Override
    public IGroupSectionListener getIGroupSectionListener() {
        IGroupSectionListener groupSectionListener = new IGroupSectionListener<RiderMerchantListBean>() {
            @Override
            public boolean isGroupFirst(RiderMerchantListBean data) {
                // A row starts a section only if it is the first row of its date, as numbered by
                // setGroupData.
                return data.getChildIndex() == 0;
            }

            @Override
            public boolean isGroupLast(RiderMerchantListBean data, RiderMerchantListBean nextData) {
                // A row ends its group when the next row has a different date.
                return !TextUtils.equals(data.getDate(), nextData.getDate());
            }

            @Override
            public void resetGroupView(RiderMerchantListBean data, RecyclerItemRiderOrderSectionBinding sectionBinding) {
                String date = data.getDate();
                // The date must contain a hyphen: the text before the first one is shown as the
                // year and the rest as the month, and without it the substring call throws.
                int i = date.indexOf("-");
                sectionBinding.idTvOrderDate.setText(date.substring(0, i) + "年" + date.substring(i + 1) + "月");
                sectionBinding.idTvRiderOrderCount.setText("商户数： " + data.getMem_num() + "  消费： ￥ "
                        + CalculateUtil.formatDataStr(String.valueOf(data.getConsume()), "%.2f") + "  充值： ￥ "
                        + CalculateUtil.formatDataStr(String.valueOf(data.getRecharge()), "%.2f"));
            }
        };
        return groupSectionListener;
    }

    /*****************************************我的商户结束************************************************/

}
