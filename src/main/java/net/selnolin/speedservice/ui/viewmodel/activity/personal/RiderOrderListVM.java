/*
 * Builds a flat list of rider orders grouped by month for a sectioned list. getOrdersFromServer
 * fetches one page, and setGroupData turns each month's orders into RiderOrderListBean rows. Rows
 * are kept per month in mGroupDatas across pages, and mRiderOrderList is rebuilt from those groups
 * on every response before the caller is notified. A request for page 1 discards the groups
 * gathered so far. The section listener uses each row's childIndex and date to decide where month
 * headers start and end.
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
import net.selnolin.speedservice.listener.order.IOrderPersonResult;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderOrderBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderOrderListBean;

/**
 * Description：骑士订单列表
 */

public class RiderOrderListVM extends BaseOrderListVM {

    /**
     * Keys are the month strings from the server and values are that month's rows in arrival
     * order. The LinkedHashMap keeps months in first-seen order, and the data lives until the next
     * page-1 request.
     */
    private Map<String, List<RiderOrderListBean>> mGroupDatas;

    public RiderOrderListVM(Context context, BaseActivity activity) {
        super(context, activity);
    }

    @Override
    protected void initData() {
        super.initData();
        mGroupDatas = new LinkedHashMap<>();
    }

    /**
     * Each DataBean becomes one row that carries its month's totals (date, total distance as
     * "%.2f", order count) plus its own fields. childIndex starts at the rows already stored, so a
     * month holding 10 rows that gets 3 more numbers them 10, 11 and 12; only index 0 gets the
     * 20dp top margin.
     */
    private void setGroupData(List<RiderOrderListBean> riderOrderList, RiderOrderBean riderOrderBean, String date, List<RiderOrderBean.DataBean> dataBeans, int childIndex) {
        for (int i = 0; i < dataBeans.size(); i++) {
            RiderOrderBean.DataBean dataBean = dataBeans.get(i);
            RiderOrderListBean riderOrderListBean = new RiderOrderListBean();
            riderOrderListBean.setDate(riderOrderBean.getDate());
            riderOrderListBean.setDistanceCount(CalculateUtil.formatDataStr(riderOrderBean.getDistance(), "%.2f"));
            riderOrderListBean.setOrder_num(riderOrderBean.getOrder_num());

            riderOrderListBean.setCreate_time(DateUtil.longToDateString(dataBean.getCreate_time(), "MM-dd HH:mm"));
            riderOrderListBean.setDistance(CalculateUtil.formatDataStr(dataBean.getDistance(), "%.2f"));
            riderOrderListBean.setF_name(dataBean.getF_name());
            riderOrderListBean.setF_address(dataBean.getF_address());
            riderOrderListBean.setF_map_addr(dataBean.getF_map_addr());
            riderOrderListBean.setMonth(dataBean.getMonth());
            riderOrderListBean.setOrder_id(dataBean.getOrder_id());
            riderOrderListBean.setS_address(dataBean.getS_address());
            riderOrderListBean.setS_map_addr(dataBean.getS_map_addr());

            int index = childIndex + i;
            riderOrderListBean.setChildIndex(index);
            riderOrderListBean.setTopMargin(index != 0 ? 0 : DisplayUtil.dip2px(mContext, 20.0F));
            riderOrderList.add(riderOrderListBean);
        }
        // When rows are appended, this puts the same list object back; otherwise it adds the new
        // month.
        mGroupDatas.put(date, riderOrderList);
    }

    @Override
    public IGroupSectionListener getIGroupSectionListener() {
        return new IGroupSectionListener<RiderOrderListBean>() {

            @Override
            public boolean isGroupFirst(RiderOrderListBean data) {
                // A row opens its group only when its index within the month is 0.
                return data.getChildIndex() == 0;
            }

            @Override
            public boolean isGroupLast(RiderOrderListBean riderOrderListBeans, RiderOrderListBean currentDatas) {
                // Returns true when the two rows belong to different months.
                return !TextUtils.equals(riderOrderListBeans.getDate(), currentDatas.getDate());
            }

            @Override
            public void resetGroupView(RiderOrderListBean data, RecyclerItemRiderOrderSectionBinding mBindding) {
                // The date must contain "-"; without it indexOf gives -1 and substring(0, -1)
                // throws.
                String date = data.getDate(); // "2018-07" -> "2018年07月"
                int index = date.indexOf("-");
                // The year and month parts are joined with the suffix literals.
                mBindding.idTvOrderDate.setText(date.substring(0, index) + "\u5e74" + date.substring(index + 1) + "\u6708");
                // The header uses the month-level count and distance stored on every row of that
                // month.
                mBindding.idTvRiderOrderCount.setText("\u8ba2\u5355\u603b\u6570\uff1a" + data.getOrder_num() + " \u5355   \u914d\u9001\u8ddd\u79bb\uff1a " + data.getDistanceCount() + "\u516c\u91cc");
            }
        };
    }

    @Override
    public void getOrdersFromServer(int requestType, Map params, IOrderPersonResult orderPersonResult) {
        // params must hold "page" as an Integer and "date" as a String or null, or these casts
        // throw.
        int page = (int) params.get("page");
        String TIME = (String) params.get("date");
        // Page 1 starts over, so groups from an earlier load or filter are not carried into the
        // new list.
        if (page == 1 && mGroupDatas.size() > 0) {
            LOG.d(TAG, "getOrdersFromServer: \u7b2c\u4e00\u9875\u6e05\u7a7a\u6570\u636e");
            mGroupDatas.clear();
        }
        mRiderOrderListModel.getRiderOrderList(mActivty, params, new BaseHttpRequestListener<BaseResponse<List<RiderOrderBean>>>() {

            @Override
            public void onRequestSuccess(BaseResponse<List<RiderOrderBean>> response) {
                List<RiderOrderBean> orders = response.getData();
                // The visible list is rebuilt from scratch on each response; an empty response
                // therefore leaves it empty, yet it is still reported with code 0.
                if (mRiderOrderList.size() > 0) {
                    mRiderOrderList.clear();
                }
                if (orders.size() > 0) {
                    List<RiderOrderListBean> orderList = new ArrayList<>();
                    for (int i = 0; i < orders.size(); i++) {
                        RiderOrderBean riderOrderBean = orders.get(i);
                        String date = riderOrderBean.getDate();
                        List<RiderOrderBean.DataBean> dataBeans = riderOrderBean.getData();
                        // 未指定日期时，加入其他日期分组的已有数据
                        if (TextUtils.isEmpty(TIME)) {
                            for (Map.Entry<String, List<RiderOrderListBean>> entrySet : mGroupDatas.entrySet()) {
                                if (!TextUtils.equals(entrySet.getKey(), date)) {
                                    List<RiderOrderListBean> riderOrderListBeans = entrySet.getValue();
                                    if (!orderList.containsAll(riderOrderListBeans)) {
                                        orderList.addAll(riderOrderListBeans);
                                    }
                                }
                            }
                        }
                        // For a known month, new rows are appended after the existing ones and
                        // their numbering continues.
                        if (mGroupDatas.containsKey(date)) {
                            List<RiderOrderListBean> riderOrderBeans = mGroupDatas.get(date);
                            int size = mGroupDatas.get(date).size();
                            setGroupData(riderOrderBeans, riderOrderBean, date, dataBeans, size);
                        } else {
                            List<RiderOrderListBean> riderOrderList = new ArrayList<>();
                            setGroupData(riderOrderList, riderOrderBean, date, dataBeans, 0);
                        }
                        // The month's complete list, old and new rows together, follows whatever
                        // was added above.
                        orderList.addAll(mGroupDatas.get(date));
                    }
                    mRiderOrderList.addAll(orderList);
                }
                // The callback gets code 0 with the rebuilt list on success, and -1001 with null
                // on error.
                if (orderPersonResult != null) {
                    orderPersonResult.orderPersonResult(0, mRiderOrderList);
                }
            }

            @Override
            public void onRequestError(BaseResponse<List<RiderOrderBean>> response) {
                super.onRequestError(response);
                if (orderPersonResult != null) {
                    orderPersonResult.orderPersonResult(-1001, null);
                }
            }
        });
    }
}
