/*
 * Drives a paged, month-scoped order list for data binding. loadData or selectDate set the page
 * and month, then getOrderFromServer writes them into one shared request map and hands it to the
 * supplied IGetCommonOrderPerson. Its callback replaces mOrderPerosnList and bumps counters that
 * the view observes. initData must run before the other methods, since it creates the observables
 * and the map. startPage advances after each non-empty result and falls back to 1 when a month
 * runs out, at which point curDate may step back one month.
 */
package net.selnolin.speedservice.ui.viewmodel.other;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.order.IGetCommonOrderPerson;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;

/**
 * 我的订单页面逻辑部分，vm调取订单业务方法
 *
 * @param <T>
 */
public class OrdersPersonVM<T> extends BaseViewModel {

    //默认一页10条数据
    private final int PAGE_NUM = 10;
    //加载的数据页数起始位置
    private int startPage;
    //订单列表数据
    public ObservableList<T> mOrderPerosnList;
    //下拉刷新，停止刷新
    public ObservableInt mCloseRefresh;
    //无数据
    public ObservableInt mNoData;
    private BaseRVVM mRVVM;
    //当前设置的日期
    private String curDate;
    //请求的服务器参数
    private Map<String, Object> mParamMap;

    public OrdersPersonVM(Context context, BaseActivity mActivity) {
        super(context, mActivity);
    }

    @Override
    public void getBindData(IHttpRequestListener iHttpRequest) {

    }

    @Override
    public IBindingPresenter getBindingPresenter() {
        return null;
    }

    @Override
    public void initModel() {

    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        super.initData();
        mOrderPerosnList = new ObservableArrayList<>();
        mCloseRefresh = new ObservableInt();
        // Starts at -1; the callback only raises it by one or sets it back to -1, so each signal
        // is a changed value that observers are notified of.
        mNoData = new ObservableInt(-1);
        //分页加载默认是1页
        startPage = 1;
        curDate = "";
        mParamMap = new HashMap<>();
        // Page size is set once here; page and date are overwritten in this same map on every
        // request.
        mParamMap.put("length",PAGE_NUM);
    }

    /**
     * 加载数据
     *
     * @param type          0：刷新
     * @param mICommonOrder
     */
    public void loadData(final int type, IGetCommonOrderPerson mICommonOrder) {
        // With no date chosen yet, nothing is computed from the date, but a refresh still
        // restarts from page 1.
        if (!TextUtils.isEmpty(curDate)) {
            //根据当前页和日期取得下一次请求的日期
            curDate = mICommonOrder.getNextDate(type, startPage, curDate);
            if (type == 0) {
                startPage = 1;
            }
        } else if (type == 0) {
            startPage = 1;
        }
        // Any type other than 0 keeps the current startPage, so the request continues from where
        // the last result left it.
        getOrderFromServer(type, mICommonOrder);
    }

    /**
     * 从服务器上获取订单信息
     *
     * @param type
     * @param mICommonOrder
     */
    private void getOrderFromServer(int type, IGetCommonOrderPerson mICommonOrder) {
        mParamMap.put("page", startPage);
        mParamMap.put("date", curDate);
        LOG.d(TAG, "getOrdersFromServer: curdate==" + curDate + "==page==" + startPage);
        // Each result holds every row loaded so far, so it replaces the list.
        mICommonOrder.getOrdersFromServer(type, mParamMap, (code, obj) -> {
            // Code -1001 only ends the refresh indicator; the list, page and no-data state stay as
            // they were.
            if (code == -1001) {
                mCloseRefresh.set(mCloseRefresh.get() + 1);
                return;
            }
            if (obj.size() > 0) {
                //界面没有数据隐藏
                mNoData.set(-1);
                startPage++;
                // A short page means the month has no more rows: for example 4 rows with PAGE_NUM
                // 10 resets startPage to 1. With no date set, this reset is skipped.
                if (obj.size() < PAGE_NUM && !TextUtils.isEmpty(curDate)) {
                    //不足一页，本月的数据加载完成了，页数重置为1
                    LOG.d(TAG, "getOrderFromServer: 这是本次请求有数据，本月的数据加载完成了");
                    startPage = 1;
                }
                if (mOrderPerosnList.size() > 0) {
                    mOrderPerosnList.clear();
                }
                mOrderPerosnList.addAll(obj);
            } else {
                //没有数据
                if (!TextUtils.isEmpty(curDate)) {
                    LOG.d(TAG, "getOrderFromServer: 本次请求没有数据，本月的数据加载完成了");
                    // startPage above 1 means this month already returned rows, so the empty
                    // result moves on to the previous month.
                    if (startPage > 1) {
                        //当前页>1，说明当前月的数据已经加载了，减少日期月份
                        int index = curDate.indexOf("-");
                        // The month is parsed after the first '-' and then decremented, and the
                        // result is not zero-padded, so a month written "03" becomes "2".
                        int month = Integer.parseInt(curDate.substring(index + 1)) - 1;
                        String year = curDate.substring(0, index);
                        //一月往前是上一年的十二月
                        if (month < 1) {
                            year = String.valueOf(Integer.parseInt(year) - 1);
                            month = 12;
                        }
                        curDate = year + "-" + month;
                    }
                    startPage = 1;
                }
                // When a date is set, startPage is 1 here, so old rows are always cleared; with no
                // date and startPage above 1, the rows are kept.
                if (startPage == 1 && mOrderPerosnList.size() > 0) {
                    mOrderPerosnList.clear();
                }
                if (mOrderPerosnList.size() == 0) {
                    mNoData.set(mNoData.get() + 1);
                }
            }
            //加载数据结束了（在数据为空的时候也需要提示界面）
            mCloseRefresh.set(mCloseRefresh.get() + 1);
        });
    }

    /**
     * 选择日期的事件
     *
     * @param date
     */
    public void selectDate(String date, int type, IGetCommonOrderPerson mICommonOrder) {
        // Unlike loadData, the chosen date is used as given, without calling getNextDate, and
        // paging restarts at 1.
        startPage = 1;
        this.curDate = date;
        getOrderFromServer(type, mICommonOrder);
    }

    /**
     * 获取到展示的日期
     * @return
     */
    public String getCurDate() {
        // Filling curDate here means later loadData calls no longer take the empty-date branch and
        // do call getNextDate.
        if (TextUtils.isEmpty(curDate)) {
            curDate = DateUtil.getCurrentDateStr("yyyy-MM");
        }

        int seper = curDate.indexOf("-");
        // For "YYYY-M" this returns "YYYY年M月"; curDate must contain '-', since an indexOf of -1
        // would make substring(0, -1) throw.
        return curDate.substring(0, seper) + "年" + curDate.substring(seper + 1) + "月";
    }

}
