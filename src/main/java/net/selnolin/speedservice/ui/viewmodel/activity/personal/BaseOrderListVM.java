/*
 * Parent view model for rider order list screens, generic over the list item type T. initModel
 * creates the RiderOrderListModel, and initData creates the observable order list and a
 * date-dialog counter that bound views watch. selectDate bumps that counter, and onDateCallBack
 * stores the picked date in the inherited selectDateStr. getNextDate shifts a year-month string by
 * one month through handleDate, based on the view pager position and the button pressed.
 * getBindData requests nothing.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.order.IGetCommonOrderPerson;
import net.selnolin.speedservice.ui.model.data.personal.RiderOrderListModel;

/**
 * 描述：骑手端订单列表的父ViewModel
 */
public abstract class BaseOrderListVM<T> extends BaseViewModel implements IGetCommonOrderPerson {

    /**
     * 骑手的订单列表Model对象
     */
    public RiderOrderListModel mRiderOrderListModel;

    /**
     * 骑手的订单列表数据
     */
    public ObservableList<T> mRiderOrderList;

    /**
     * 自定义选择日期对话框
     */
    public ObservableInt mSelectDateDialog;

    public BaseOrderListVM(Context context, BaseActivity activty) {
        super(context, activty);
    }

    @Override
    public void initModel() {
        mRiderOrderListModel = new RiderOrderListModel(mContext);
    }

    @Override
    protected void initData() {
        super.initData();
        mRiderOrderList = new ObservableArrayList<>();
        // Starts at -1 and is only ever incremented, so each tap gives a new value; ObservableInt
        // notifies only when the value changes, and a repeated tap would otherwise be missed.
        mSelectDateDialog = new ObservableInt(-1);
    }

    public void selectDate() {
        mSelectDateDialog.set(mSelectDateDialog.get() + 1);
    }

    /**
     * 回调选择的日期
     *
     * @param selectDate
     */
    public void onDateCallBack(String selectDate) {
        LOG.d(TAG, "onDateCallBack: 选择的日期===" + selectDate);
        selectDateStr.set(selectDate);
    }

    /**
     * 获取上个月或者下个月的日期
     *
     * @param date
     * @return
     */
    @Override
    public String getNextDate(int mVPPosition, int buttonType, String date) {
        String nextDate = date;
        // Position 0 always moves forward one month. Position 1 moves back one month only for
        // buttonType 1 and returns the date unchanged for any other button. Any other position
        // returns an empty string.
        if (mVPPosition == 0) {/*日历*/
            nextDate = handleDate(date, mVPPosition);
        } else if (mVPPosition == 1) {/*列表，切换日历卡片*/
            if (buttonType == 1) {
                nextDate = handleDate(date, buttonType);
            }
        } else {
            nextDate = "";
        }
        return nextDate;
    }

    /**
     * 处理获取上个月或者下个月的日期
     *
     * @param date
     * @param type
     * @return
     */
    private String handleDate(String date, int type) {
        /*处理mCurDate的年和月份*/
        String[] dateArray = date.split("-");

        // Only the first two "-" parts are read, so a day part is ignored and dropped from the
        // result. Input without a "-" throws ArrayIndexOutOfBoundsException, and non-numeric parts
        // throw NumberFormatException.
        int curYear = Integer.parseInt(dateArray[0]);
        int curMonth = Integer.parseInt(dateArray[1]);

        // Type 0 goes forward and type 1 goes back, rolling the year at the edges: month 12 of
        // year Y becomes month 1 of Y+1, and month 1 becomes month 12 of Y-1. Any other type only
        // reformats the date.
        if (type == 0) {
            /*下个月*/
            if (curMonth == 12) {/*下个年*/
                curYear = curYear + 1;
                curMonth = 1;
            } else {
                curMonth = curMonth + 1;
            }
        } else if (type == 1) {
            /*上个月*/
            if (curMonth == 1) {/*上个年*/
                curYear = curYear - 1;
                curMonth = 12;
            } else {
                curMonth = curMonth - 1;
            }
        }

        LOG.d(TAG, "handleDate: curYear==" + curYear + "==curMonth==" + curMonth);

        // Only the month is zero-padded: month 3 becomes "03" and month 11 stays "11". The year is
        // written as parsed.
        return curYear + "-" + (curMonth < 10 ? "0" + curMonth : curMonth);
    }

    @Override
    public void back() {
        mActivty.finish();
    }

    @Override
    public void getBindData(IHttpRequestListener mHttpRequstListener) {

    }
}
