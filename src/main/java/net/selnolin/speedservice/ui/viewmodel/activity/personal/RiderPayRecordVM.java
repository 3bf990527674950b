/*
 * Builds the rider payment record list as sections keyed by each response entry's date, with the
 * same paging and grouping flow as the partner list. Groups in mGroupDatas are kept across pages,
 * appended rows continue their group's childIndex numbering, and the section-end marker moves to
 * each group's newest last row. While rows are built, amounts become signed currency strings and
 * payment type codes become labels. The section header shows the month's total amount taken from
 * its first row.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBinding;
import net.selnolin.speedservice.listener.adapter.IGroupSectionListener;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.order.IOrderPersonResult;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderPayRecordBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderPayRecordListBean;

public class RiderPayRecordVM extends BaseOrderListVM {

    /**
     * Rows per date key, kept in the order dates were first seen. The map is emptied when page 1
     * is requested.
     */
    private Map<String, List<RiderPayRecordListBean>> mGroupDatas;

    public RiderPayRecordVM(Context context, BaseActivity activty) {
        super(context, activty);
    }

    @Override
    protected void initData() {
        super.initData();
        mGroupDatas = new LinkedHashMap<>();
    }

    /**
     * Adds one row per record and copies the entry's date and total into every row, so any row can
     * fill the header. childIndex carries on from currentIndex, and the list is then stored under
     * date.
     */
    private void setGroupData(List<RiderPayRecordListBean> datas, RiderPayRecordBean bean, String date, List<RiderPayRecordBean.DataBean> datasY, int currentIndex) {
        for (int i = 0; i < datasY.size(); i++) {
            RiderPayRecordBean.DataBean detailBean = datasY.get(i);
            RiderPayRecordListBean data = new RiderPayRecordListBean();
            data.setDate(bean.getDate());
            data.setAll_amount(handleAmount(bean.getAll_amount()));
            data.setAmount(handleAmount(detailBean.getAmount()));
            // The creation timestamp becomes month-day hour:minute text.
            data.setCreate_time(DateUtil.longToDateString(detailBean.getCreate_time(), "MM-dd HH:mm"));

            data.setRider_money_id(detailBean.getRider_money_id());
            data.setMonth(detailBean.getMonth());
            String paywayType = "";
            // Types 1, 2 and 3 map to fixed labels, and any other value leaves the label empty.
            switch (detailBean.getMoney_type()) {
                case 1:
                    paywayType = "余额";
                    break;
                case 2:
                    paywayType = "微信";
                    break;
                case 3:
                    paywayType = "支付宝";
                    break;
            }
            data.setMoney_type(paywayType);
            data.setChildIndex(currentIndex + i);
            datas.add(data);
        }
        mGroupDatas.put(date, datas);
    }

    /**
     * Keeps a leading minus or plus sign, or adds plus when there is none, then adds the currency
     * symbol and the rest formatted by CalculateUtil with the %.2f pattern. For example, "-3.5"
     * keeps "-" and formats "3.5", while "12" is given "+".
     */
    private String handleAmount(String amount) {
        String pre = "";
        String all = "";
        if (amount.startsWith("-") || amount.startsWith("+")) {
            pre = amount.substring(0, 1);
            all = amount.substring(1);
        } else {
            pre = "+";
            all = amount;
        }
        return pre + " ￥ " + CalculateUtil.formatDataStr(all, "%.2f");
    }

    @Override
    public void getOrdersFromServer(int loadPage, Map param, final IOrderPersonResult listener) {
        // The page value is unboxed from param, so a missing key throws. Page 1 empties the stored
        // groups before the request.
        int requestPage = (Integer) param.get("page");
        final String curDate = (String) param.get("date");
        if (requestPage == 1 && mGroupDatas.size() > 0) {
            LOG.d(TAG, "getOrdersFromServer: 第一页清空数据");
            mGroupDatas.clear();
        }
        mRiderOrderListModel.getRiderPayRecordList(mActivty, param, new BaseHttpRequestListener<BaseResponse<List<RiderPayRecordBean>>>() {
            @Override
            public void onRequestSuccess(BaseResponse<List<RiderPayRecordBean>> result) {
                List<RiderPayRecordBean> datas = result.getData();
                Log.d(TAG, "onRequestSuccess:返回的数据==" + datas);
                // The flat list is rebuilt on each success. Accumulation across pages lives only
                // in mGroupDatas.
                if (mRiderOrderList.size() > 0) {
                    mRiderOrderList.clear();
                }
                if (datas.size() > 0) {
                    RiderPayRecordBean bean;
                    List<RiderPayRecordBean.DataBean> datasY;
                    String date;
                    int currentIndex;
                    List<RiderPayRecordListBean> groupList;
                    List<RiderPayRecordListBean> allValuesList = new ArrayList<>();
                    RiderPayRecordListBean data;

                    for (int i = 0; i < datas.size(); i++) {
                        bean = datas.get(i);
                        datasY = bean.getData();
                        date = bean.getDate();
                        currentIndex = 0;

                        //判断传过来的日期是否为空,为空说明是分页请求
                        if (TextUtils.isEmpty(curDate)) {
                            // On a paging request, stored groups for other dates are gathered
                            // first. containsAll stops a group from being added twice when the
                            // response holds several dates.
                            Set<Map.Entry<String, List<RiderPayRecordListBean>>> entrySet = mGroupDatas.entrySet();
                            for (Map.Entry<String, List<RiderPayRecordListBean>> entry : entrySet) {
                                if (!TextUtils.equals(entry.getKey(), date)) {
                                    List<RiderPayRecordListBean> values = entry.getValue();
                                    if (!allValuesList.containsAll(values)) {
                                        allValuesList.addAll(values);
                                    }
                                }
                            }
                        }

                        if (mGroupDatas.containsKey(date)) {
                            //有解析过此日期的数据
                            groupList = mGroupDatas.get(date);
                            // The stored row count becomes the start of the new rows' numbering. A
                            // new date keeps 0.
                            currentIndex = groupList.size();
                            setGroupData(groupList, bean, date, datasY, currentIndex);
                        } else {
                            groupList = new ArrayList<>();
                            setGroupData(groupList, bean, date, datasY, 0);
                        }

                        int itemCount = datasY.size();


                        // Appending to an existing group clears the end flag and margin on its
                        // former last row. With 3 stored rows, row 2 is reset.
                        if (currentIndex > 0) {
                            data = groupList.get(currentIndex - 1);
                            data.setGroupLast(false);
                            data.setBottomMargin(0);
                            groupList.set(currentIndex - 1, data);
                        }

                        // A new date with no records gives -1, and no row is marked.
                        int lastIndex = currentIndex + itemCount - 1;

                        // The newest last row gets the end flag and a 20dp bottom margin in
                        // pixels.
                        if (lastIndex >= 0) {
                            data = groupList.get(lastIndex);
                            data.setGroupLast(true);
                            data.setBottomMargin(DisplayUtil.dip2px(mContext, 20.0F));
                            groupList.set(lastIndex, data);
                        }

                        allValuesList.addAll(groupList);
                    }
                    mRiderOrderList.addAll(allValuesList);
                }

                // Success reports code 1 with the rebuilt list, and an empty response still
                // reports code 1 with an empty list.
                if (listener != null) {
                    listener.orderPersonResult(1, mRiderOrderList);
                }
            }

            @Override
            public void onRequestError(BaseResponse<List<RiderPayRecordBean>> val) {
                super.onRequestError(val);
                if (listener != null) {
                    // Failures report -1001 with a null list, after the base error handling has
                    // run.
                    listener.orderPersonResult(-1001, null);
                }
            }
        });
    }

    @Override
    public IGroupSectionListener getIGroupSectionListener() {
        return new IGroupSectionListener<RiderPayRecordListBean>() {

            @Override
            public boolean isGroupFirst(RiderPayRecordListBean bean) {
                // A section starts at a row whose childIndex is 0, and a section ends where
                // adjacent rows have different dates.
                return bean.getChildIndex() == 0;
            }

            @Override
            public boolean isGroupLast(RiderPayRecordListBean bean, RiderPayRecordListBean bean2) {
                return !TextUtils.equals(bean.getDate(), bean2.getDate());
            }

            @Override
            public void resetGroupView(RiderPayRecordListBean bean, RecyclerItemRiderOrderSectionBinding recyclerItemRiderOrderSectionBinding) {
                //设置日期标题
                String dateStr = bean.getDate();
                // The title splits the date at its first hyphen into year and month parts with
                // markers. A date with no hyphen makes substring(0, -1) throw.
                int index = dateStr.indexOf("-");
                recyclerItemRiderOrderSectionBinding.idTvOrderDate.setText(dateStr.substring(0, index) + "年" + dateStr.substring(index + 1) + "月");
                // The count line shows the total that handleAmount formatted for the month, behind
                // a fixed label.
                recyclerItemRiderOrderSectionBinding.idTvRiderOrderCount.setText("微信： " + bean.getAll_amount());
            }
        };
    }
}
