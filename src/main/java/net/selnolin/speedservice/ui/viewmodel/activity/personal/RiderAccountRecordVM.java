/*
 * Builds the rider's account record list, grouped by date, for a sectioned list view.
 * getOrdersFromServer requests one page and turns each server record into
 * RiderAccountRecordListBean rows whose text and colors depend on the log type. It keeps the rows
 * for each date in the insertion-ordered mGroupDatas, so a later page extends the same date group.
 * It then rebuilds mRiderOrderList from the groups and hands it to the listener.
 * getIGroupSectionListener tells the adapter where groups begin and end and fills the date header
 * with the income and expense totals.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBinding;
import net.selnolin.speedservice.listener.adapter.IGroupSectionListener;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.order.IOrderPersonResult;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderAccountRecordBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderAccountRecordListBean;

public class RiderAccountRecordVM extends BaseOrderListVM {
    /**
     * Maps each date string to its rows; the LinkedHashMap keeps groups in the order their dates
     * were first seen, and page 1 clears it.
     */
    private Map<String, List<RiderAccountRecordListBean>> mGroupDatas;
    public RiderAccountRecordVM(Context context, BaseActivity activty) {
        super(context, activty);
    }

    @Override
    protected void initData() {
        super.initData();
        mGroupDatas = new LinkedHashMap<>();
    }

    /**
     * Drops one leading sign and formats the rest to two decimals, so only the size of the amount
     * is shown, e.g. "-12.5" becomes "12.5" and then "12.50".
     */
    private String handleAmount(String cash) {
        if (cash.startsWith("-") || cash.startsWith("+")) {
            cash.substring(0, 1);
            cash = cash.substring(1);
        }
        return CalculateUtil.formatDataStr(cash, "%.2f");
    }

    /**
     * 设置分组数据
     */
    private void setGroupData(List<RiderAccountRecordListBean> groupList, RiderAccountRecordBean riderAccountBean,
                              String curDate, List<RiderAccountRecordBean.DataBean> dataBeanList, int childIndex) {
        // Every row copies the date-level totals (date, income, expense, freeze) so the section
        // header can read them from whichever row starts the group.
        for (int i = 0; i < dataBeanList.size(); i++) {
            RiderAccountRecordBean.DataBean dataBean = dataBeanList.get(i);
            RiderAccountRecordListBean listBean = new RiderAccountRecordListBean();
            listBean.setDate(riderAccountBean.getDate());
            listBean.setIncome(riderAccountBean.getIncome());
            listBean.setExpense(riderAccountBean.getExpense());
            listBean.setFreeze(riderAccountBean.getFreeze());
            listBean.setOrder_id(dataBean.getOrder_id());
            int amountColor = mContext.getResources().getColor(R.color.gray_cc);
            int logTypeColor = mContext.getResources().getColor(R.color.black);
            int cashColor = mContext.getResources().getColor(R.color.black);
            String logType = "";
            // Log type 0 is an order entry: the order number becomes the label and the order price
            // becomes the second line.
            if (dataBean.getLog_type() == 0) {
                logType = "订单号：" + dataBean.getOrder_id();
                listBean.setOrder_amount("订单价：" + CalculateUtil.formatDataStr(dataBean.getOrder_amount(), "%.2f"));
                amountColor = mContext.getResources().getColor(R.color.gray_cc);
                cashColor = mContext.getResources().getColor(R.color.black);
            } else if (dataBean.getLog_type() == 1) {
                switch (dataBean.getStatus()) {
                    case 1:
                        amountColor = mContext.getResources().getColor(R.color.common_color);
                        cashColor = mContext.getResources().getColor(R.color.common_color);
                        logType = "审核中...";
                        break;
                    case 2:
                        cashColor = mContext.getResources().getColor(R.color.black);
                        logType = "提现成功！";
                        break;
                    case 3:
                        logTypeColor = mContext.getResources().getColor(R.color.gray_cc);
                        cashColor = mContext.getResources().getColor(R.color.gray_cc);
                        logType = "提现失败！";
                        break;
                }
                // For withdrawals the status text goes into order_amount, and the label is then
                // replaced by the fixed withdrawal prefix.
                listBean.setOrder_amount(logType);
                logType = "提现：";

            } else if (dataBean.getLog_type() == 2) {
                logType = dataBean.getNote();
                listBean.setOrder_amount("");
                amountColor = mContext.getResources().getColor(R.color.gray_cc);
                cashColor = mContext.getResources().getColor(R.color.black);
            }
            listBean.setAmountColor(amountColor);
            listBean.setCashColor(cashColor);
            listBean.setLogTypeColor(logTypeColor);
            listBean.setLog_type(logType);
            listBean.setCash(handleAmount(dataBean.getCash()));
            listBean.setCreate_time(DateUtil.longToDateString(dataBean.getCreate_time(), "MM-dd HH:mm"));
            listBean.setMonth(dataBean.getMonth());
            listBean.setRider_id(dataBean.getRider_id());
            // Rows are numbered from the given offset so numbering continues within a date across
            // pages; index 0 marks the group's first row for isGroupFirst.
            listBean.setChildIndex(childIndex + i);
            groupList.add(listBean);
        }
        mGroupDatas.put(curDate, groupList);
    }

    @Override
    public void getOrdersFromServer(final int orderStatus, Map params, final IOrderPersonResult listener) {
        // params must hold "page" as an Integer; "date" may be absent, which leaves curDate null.
        int currentPage = (int) params.get("page");
        String curDate = (String) params.get("date");
        // Loading page 1 discards all groups kept from earlier pages.
        if (currentPage == 1) {
            if (mGroupDatas.size() > 0) {
                LOG.d(TAG, "getOrdersFromServer: 第一页清空数据");
                mGroupDatas.clear();
            }
        }
        mRiderOrderListModel.getRiderAccountRecordList(mActivty, params, new BaseHttpRequestListener<BaseResponse<List<RiderAccountRecordBean>>>() {
            @Override
            public void onRequestSuccess(BaseResponse<List<RiderAccountRecordBean>> response) {
                List<RiderAccountRecordBean> dataList = response.getData();
                Log.d(TAG, "onRequestSuccess:返回的数据==" + dataList.toString());
                // The visible list is rebuilt from scratch on every response from the kept groups.
                if (mRiderOrderList.size() > 0) {
                    mRiderOrderList.clear();
                }
                if (dataList.size() > 0) {
                    List<RiderAccountRecordListBean> totalList = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        RiderAccountRecordBean dataBean = dataList.get(i);
                        String date = dataBean.getDate();
                        List<RiderAccountRecordBean.DataBean> dataBeanList = dataBean.getData();
                        int curDateSize = 0;
                        // Without a date filter, groups of other dates that are already held are
                        // added first, unless all their rows are already in totalList.
                        if (TextUtils.isEmpty(curDate)) {
                            for (Map.Entry<String, List<RiderAccountRecordListBean>> entry : mGroupDatas.entrySet()) {
                                String key = entry.getKey();
                                /*更新数据，保留已经渲染出来的数据*/
                                if (!TextUtils.equals(key, date)) {
                                    List<RiderAccountRecordListBean> value = entry.getValue();
                                    if (!totalList.containsAll(value)) {
                                        totalList.addAll(value);
                                    }
                                }
                            }
                        }
                        List<RiderAccountRecordListBean> groupList;
                        // A date seen on an earlier page extends its existing list with numbering
                        // after the existing rows; a new date starts a fresh list at index 0.
                        if (mGroupDatas.containsKey(date)) {
                            groupList = mGroupDatas.get(date);
                            curDateSize = mGroupDatas.get(date).size();
                            setGroupData(groupList, dataBean, date, dataBeanList, curDateSize);
                        } else {
                            groupList = new ArrayList<>();
                            setGroupData(groupList, dataBean, date, dataBeanList, 0);
                        }
                        int dataBeanSize = dataBeanList.size();
                        // The row that ended the group before this page no longer ends it, so it
                        // loses its last-row flag and bottom margin.
                        if (curDateSize > 0) {
                            /*设置上一个显示的分组最后一个不是当前月份的最后一个*/
                            RiderAccountRecordListBean listBean = groupList.get(curDateSize - 1);
                            listBean.setGroupLast(false);
                            listBean.setBottomMargin(0);
                            groupList.set(curDateSize - 1, listBean);
                        }
                        /*设置当前显示的分组最后一个为整个月份下的最后一个*/
                        if (curDateSize + dataBeanSize > 0) {
                            RiderAccountRecordListBean listBean = groupList.get(curDateSize + dataBeanSize - 1);
                            listBean.setGroupLast(true);
                            listBean.setBottomMargin(DisplayUtil.dip2px(mContext, 20));
                            groupList.set(curDateSize + dataBeanSize - 1, listBean);
                        }
                        totalList.addAll(groupList);
                    }
                    mRiderOrderList.addAll(totalList);
                }
                if (listener != null) {
                    // Success reports code 2 with the rebuilt list, and an error reports -1001
                    // with null; either way a null listener is skipped.
                    listener.orderPersonResult(2, mRiderOrderList);
                }
            }

            @Override
            public void onRequestError(BaseResponse<List<RiderAccountRecordBean>> response) {
                super.onRequestError(response);
                if (listener != null) {
                    listener.orderPersonResult(-1001, null);
                }

            }
        });
    }

    @Override
    public IGroupSectionListener getIGroupSectionListener() {
        return new IGroupSectionListener<RiderAccountRecordListBean>() {
            @Override
            public boolean isGroupFirst(RiderAccountRecordListBean riderOrderBean) {
                // A group starts at the row numbered 0 within its date.
                return riderOrderBean.getChildIndex() == 0;
            }

            @Override
            public boolean isGroupLast(RiderAccountRecordListBean riderOrderBean, RiderAccountRecordListBean nextRiderOrderBean) {
                // A group ends where the next row belongs to a different date.
                return !TextUtils.equals(riderOrderBean.getDate(), nextRiderOrderBean.getDate());
            }

            @Override
            public void resetGroupView(RiderAccountRecordListBean riderOrderBean, RecyclerItemRiderOrderSectionBinding sectionBinding) {
                String date = riderOrderBean.getDate();
                // The date is split at its first "-", with the part before shown before 年 and the
                // part after before 月; a date without "-" gives index -1 and makes substring
                // throw.
                int index = date.indexOf("-");
                String dayStr = date.substring(0, index);
                String monthStr = date.substring(index + 1);
                String dateText = dayStr + "年" + monthStr + "月";
                sectionBinding.idTvOrderDate.setText(dateText);
                // The header shows the date-level income and expense copied into every row by
                // setGroupData.
                String countStr = "收入： ￥ " + riderOrderBean.getIncome() + "   支出： ￥ " + riderOrderBean.getExpense();
                sectionBinding.idTvRiderOrderCount.setText(countStr);
            }
        };
    }
}
