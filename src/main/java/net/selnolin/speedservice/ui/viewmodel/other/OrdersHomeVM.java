/*
 * Loads, sorts and publishes the rider's order list for one list screen inside MainActivity,
 * through an IGetCommonOrder delegate that reads orders from local storage or the server. Results
 * reach the layout through the observable fields, and the list is sorted by distance from the last
 * location given to setLocation. Refreshes are started by RxBus events after grab, pickup or
 * shipping actions and by a short countdown in startTimer; each path first checks that the
 * "riderWorkState" preference is 1. setCommonOrder must be called before any load, because every
 * load path calls mCommonOrder. onCreate registers the bus subscription, and onDestroy stops the
 * timer and unsubscribes.
 */
package net.selnolin.speedservice.ui.viewmodel.other;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ObservableLong;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.moreclick.MoreClickUtil;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.order.IGetCommonOrder;
import net.selnolin.speedservice.listener.order.IOrderResult;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.model.data.home.MainModel;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.home.OrderDetailsActivity;
import net.selnolin.speedservice.ui.view.activity.home.PerfectOrderInfoActivity;
import net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM;

public class OrdersHomeVM extends BaseViewModel {

    private MainModel mMainModel;
    /**
     * List the screen binds to; refrshOder, setNoData and setLocation clear and refill it rather
     * than editing single items.
     */
    public ObservableList<GrabOrdersBean> mOrderList;
    /**
     * Seconds left in the countdown; stopTimer puts it back to TIMER_INTERVAL.
     */
    public ObservableLong mRefreshRemainTime;
    /**
     * Change counter that starts at -1; its parity only matters on the first call, see
     * setRefreshEnable.
     */
    public ObservableInt mRefreshEnable;
    /**
     * Set to -1 to tell the view to end its refresh state, after an empty result, a failed request
     * or a throttled refresh.
     */
    public ObservableInt mCloseRefresh;

    public AMapLocationBean aMapLocationBean;
    /**
     * With both constants at 1, the timer emits take(2) ticks, mapped 1-0=1 then 1-1=0, so one
     * countdown lasts one second.
     */
    private final int TIMER_COUNT = 1;//倒计时总时长,秒
    private final int TIMER_INTERVAL = 1;//倒计时间隔时长,秒
    private Disposable mIntervalDisposable;
    private BaseRVVM mRVVM;
    //无数据处理
    public ObservableInt mNoData;
    private MainActivity mMainActivity;
    private MainVM mMainVM;
    /**
     * Decides the source in refreshData: 100 reads local orders, -1 and 200 go to the server. It
     * starts from the value held by MainVM.
     */
    private int refreshType;//100本地刷新 -1服务器 200首次进入时刷新一次

    public ObservableInt mIsShowNewOrder;
    private IGetCommonOrder mCommonOrder;

    public OrdersHomeVM(Context mContext, BaseActivity activity, BaseFragment fragment) {
        super(mContext, activity, fragment);
    }

    @Override
    public void initModel() {
        mMainModel = new MainModel(mContext);
    }

    @Override
    protected void initData() {
        super.initData();

        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        mMainActivity = (MainActivity) mActivty;
        mMainVM = mMainActivity.getMainVM();
        mOrderList = new ObservableArrayList<>();
        mRefreshRemainTime = new ObservableLong(TIMER_INTERVAL);
        mRefreshEnable = new ObservableInt(-1);
        mCloseRefresh = new ObservableInt();

        //处理无数据情况下的图片和文字
        mNoData = new ObservableInt(-1);
        mIsShowNewOrder = new ObservableInt(-1);
        refreshType = mMainVM.getRefreshType();

        // Starting as true keeps startTimer idle until a server result clears it.
        isGetDataFromLocal = true;
    }

    /**
     * 开始定时器
     */
    public void startTimer() {
        //页面初始化时不刷新、否则可能出现首页刷新两次、且从本地查询问题
        if (mMainVM.mRiderWorkState.get() == 1 && !isGetDataFromLocal) {
            // Runs only while MainVM reports the rider as accepting orders and the last data came
            // from the server.
            Observable.interval(0, TIMER_INTERVAL, TimeUnit.SECONDS)
                    .doOnSubscribe(disposable -> mIntervalDisposable = disposable)
                    .take(TIMER_COUNT + TIMER_INTERVAL)
                    .map(aLong -> TIMER_COUNT - aLong)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {

                        // Re-read on every tick so a switch off duty during the countdown stops it
                        // at once.
                        int workState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
                        if (workState == 1) {
                            // On the final tick the counter is bumped, with 0 or 1 as the start
                            // value depending on MainVM's state.
                            if (aLong == 0) {
                                LOG.d(TAG, mCommonOrder.orderType() + "==界面索引也就是标识，定时结束,骑士状态==" + mMainVM.mRiderWorkState.get() + "==刷新的标识==" + mRefreshEnable.get());
                                //骑士接单状态传0，否则传1
                                if (mMainVM.mRiderWorkState.get() == 1) {
                                    setRefreshEnable(0);
                                } else {
                                    setRefreshEnable(1);
                                }
                            }
                            // Publishes 1 and then 0 to the bound view.
                            mRefreshRemainTime.set(aLong);
                        } else {
                            //骑士非接单状态，不可以刷新，停止定时器
                            Log.e(TAG, mIntervalDisposable.isDisposed() + "====startTimer: 骑士非接单状态 不能刷新");
                            stopTimer();
                        }
                    });
        }

        Log.e(TAG, "startTimer: 本地的刷新方式==" + refreshType);
        //由于首页被点击,自动刷新类型未启动，需要启动
        if (refreshType == 100 || refreshType == -1) {
            refreshType = 200;
        }
    }

    /**
     * 目前值只为了监测变化 、主要作用关闭refreshlayout的刷新状态
     * @param value
     */
    private void setRefreshEnable(int value) {

        // Trace: -1 becomes the given 0 or 1; after that even values grow by 2 and odd ones by 1,
        // so 0→2→4 or 1→2→4, and each call changes the value.
        if (mRefreshEnable.get() == -1) {
            mRefreshEnable.set(value);
        }else if (mRefreshEnable.get() >= 0){
            if(mRefreshEnable.get() % 2 == 0){
                mRefreshEnable.set(mRefreshEnable.get() + 2);
            }else {
                mRefreshEnable.set(mRefreshEnable.get() + 1);
            }
        }
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        // Does nothing if the timer never started; once disposed, later calls dispose again and
        // reset the countdown.
        if (mIntervalDisposable != null) {
            mIntervalDisposable.dispose();
            mRefreshRemainTime.set(TIMER_INTERVAL);
        }
    }

    public void setCommonOrder(IGetCommonOrder commonOrder){
        this.mCommonOrder = commonOrder;
    }

    /**
     * The parameter is not used; loading goes through the delegate stored by setCommonOrder.
     */
    public void loadData(IGetCommonOrder mCommonOrder) {
        refreshData();
    }

    /**
     * True after a local load and false after any server answer or throttled refresh; startTimer
     * reads it.
     */
    private boolean isGetDataFromLocal;//本地数据和服务器数据的判断
    public void refreshData(){
        // If the rider is not accepting orders, nothing loads and refreshType is left as it was.
        int workState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
        if (workState != 1) {
            return;//骑士非接单状态则不处理
        }
        //骑士一直接单状态，首页刷新定时业务
        long time = (long) SharedPreferencesHelper.getInstanse().getParam("riderRefreshTimestamp", System.currentTimeMillis());
        Log.e(TAG, "loadData: time==" + time + "======" + System.currentTimeMillis());
        Log.e(TAG, "loadData: time差值==" + (System.currentTimeMillis() - time) / (60 * 1000));
        // The minute difference uses integer division, which truncates toward zero. It is negative
        // only when the stored timestamp is at least one minute ahead of now. In every other case,
        // including a missing preference whose default is now, refreshType is forced to -1.
        if((System.currentTimeMillis() - time) / (60 * 1000)  >= 0){
            refreshType = -1;
        }

        if (refreshType == 100) {
            getOrdersFromLocal();
        } else if (refreshType == -1 || refreshType == 200) {
            getOrderFromServer();
        }
    }

    private void getOrderFromServer(){

        // Type -1 fetches without a limit; type 200 fetches only when
        // MoreClickUtil.isFastClick(2000) returns true.
        if (refreshType == -1) {
            LOG.d(TAG, "onRefresh: 刷新完成，主动刷新，开始从服务器生上获取数据");
            mCommonOrder.getOrdersFromServer(new IOrderResult() {
                @Override
                public void orderResult(int index, List<GrabOrdersBean> list) {
                    isGetDataFromLocal = false;

                    // The delegate reports a failed request with index -1001; the refresh state is
                    // closed and the current list stays as it is.
                    if (index == -1001) {
                        mCloseRefresh.set(-1);//发送请求错误的关闭刷新状态
                        return;
                    }
                    LOG.i(TAG, "orderResult: 服务器刷新返回的数据==" + list.toString());
                    // An empty result clears the list through setNoData; any other result replaces
                    // the list.
                    if (!setNoData(list)) {
                        refrshOder(list);
                    }
                }

                @Override
                public void tabTitleResult(int position, String str) {
                    //设置tab标题
                    mMainVM.mTabTitleList.set(position == 7 ? 0 : position, str);
                }

                @Override
                public void orderStateChange() {

                }
            });
        } else {
            LOG.d(TAG, "onRefresh: 刷新完成，手动刷新，开始从服务器生上获取数据");
            if (MoreClickUtil.isFastClick(2000)) {
                mCommonOrder.getOrdersFromServer(new IOrderResult() {
                    @Override
                    public void orderResult(int index, List<GrabOrdersBean> list) {
                        isGetDataFromLocal = false;

                        if (index == -1001) {
                            mCloseRefresh.set(-1);//发送请求错误的关闭刷新状态
                            return;
                        }
                        LOG.i(TAG, "orderResult: 服务器刷新返回的数据==" + list.toString());
                        if (!setNoData(list)) {
                            refrshOder(list);
                        }
                    }

                    @Override
                    public void tabTitleResult(int position, String str) {
                        //设置tab标题
                        mMainVM.mTabTitleList.set(position == 7 ? 0 : position, str);
                    }

                    @Override
                    public void orderStateChange() {

                    }
                });
            } else {
                LOG.d(TAG, "onRefresh: 刷新完成，手动刷新，30s内的多次刷新");
                // A refused fetch still counts as server data, so startTimer may run again, and
                // the spinner is closed without a request.
                isGetDataFromLocal = false;
                mCloseRefresh.set(-1);//关闭刷新状态
            }
        }

    }

    public void getOrdersFromLocal(){
        mCommonOrder.getOrdersFromLocal(new IOrderResult() {
            @Override
            public void orderResult(int index, List<GrabOrdersBean> list) {
                // Marks the data as local, so startTimer will not start a countdown.
                isGetDataFromLocal = true;

                if (!setNoData(list)) {
                    refrshOder(list);
                }
            }

            @Override
            public void tabTitleResult(int position, String str) {
                //设置tab标题
                mMainVM.mTabTitleList.set(position == 7 ? 0 : position, str);
            }

            @Override
            public void orderStateChange() {

            }
        });
    }

    private void refrshOder(List<GrabOrdersBean> list) {
        // Replaces the list in three steps: clear, sort the incoming list in place, then add it
        // all.
        if (mOrderList.size() > 0) {
            mOrderList.clear();
        }
        // Setting -1 restarts the empty-result counter, so the next empty result sets it to 0.
        mNoData.set(-1);
        sortData(list);//通过骑士当前位置对订单进行远近计算排序
        mOrderList.addAll(list);
    }

    /**
     * Sorts in place, nearest first; with no location set yet, the order is left as delivered.
     */
    public void sortData(List<GrabOrdersBean> list) {
        // 1,7投递订单根据收货地址 其他根据接货地址
        if (aMapLocationBean != null) {
            Collections.sort(list, new Comparator<GrabOrdersBean>() {
                @Override
                public int compare(GrabOrdersBean o1, GrabOrdersBean o2) {
                    double ids1 = 0;
                    double ids2 = 0;

                    // Orders with status 1 or 7 are measured to their F_ coordinates, all others
                    // to their S_ coordinates. A null or non-numeric coordinate string makes
                    // Double.parseDouble throw inside the sort.
                    if (o1.getOrder_status() == 1 || o1.getOrder_status() == 7) {
                        ids1 = Math.abs(getDistance(aMapLocationBean.getLgt(), aMapLocationBean.getLat(),
                                Double.parseDouble(o1.getF_lng()), Double.parseDouble(o1.getF_lat())));
                    } else {
                        ids1 = Math.abs(getDistance(aMapLocationBean.getLgt(), aMapLocationBean.getLat(),
                                Double.parseDouble(o1.getS_lng()), Double.parseDouble(o1.getS_lat())));
                    }
                    if (o2.getOrder_status() == 1 || o2.getOrder_status() == 7) {
                        ids2 = Math.abs(getDistance(aMapLocationBean.getLgt(), aMapLocationBean.getLat(),
                                Double.parseDouble(o2.getF_lng()), Double.parseDouble(o2.getF_lat())));
                    } else {
                        ids2 = Math.abs(getDistance(aMapLocationBean.getLgt(), aMapLocationBean.getLat(),
                                Double.parseDouble(o2.getS_lng()), Double.parseDouble(o2.getS_lat())));
                    }
                    Log.v("order--", "o1:" + o1.getF_address() + "-" + o1.getF_name() + " o2:" + o2.getF_address() + "-"
                            + o2.getF_name() + " f:" + (o1.getOrder_status() == 1 || o1.getOrder_status() == 7) + "o1:" + o1.getS_address() + "-" + o1.getS_map_addr() + " o2:" +
                            o2.getS_address() + "-" + o2.getS_map_addr() + "  o1dis:" + ids1 + " o2ids:" +
                            ids2);
                    // Distances are rounded to 0.01 km, so orders within the same step compare
                    // equal and keep their relative order in Collections.sort, which is stable.
                    if (ids1 == ids2) {
                        return 0;
                    } else if (ids1 > ids2) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
        }
    }

    /**
     * 单位是千米
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        // calculateLineDistance gives metres; dividing by 1000 gives km, rounded up to two places,
        // so 1234 m becomes 1.234 km and then 1.24.
        double distance = roundDistance(AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2)) / 1000, 2);
        Log.v("order--", "s:" + distance + ",lng1:" + lng1 + ",lat1:" + lat1 + ",lng2:" + lng2 + ",lat2:" + lat2);
        return distance;
    }


    /**
     * Float.toString gives the short decimal form, so rounding works on the printed digits rather
     * than on the binary expansion. Dividing by one at the given scale with ROUND_UP rounds away
     * from zero, for example 1.231 to 1.24 at scale 2. A negative scale throws.
     */
    public static float roundDistance(float paramFloat, int scale) {
        // 如果位数小于0，则抛出异常
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal localBigDecimal = new BigDecimal(Float.toString(paramFloat));
        BigDecimal localBigDecimal1 = new BigDecimal("1");
        return localBigDecimal.divide(localBigDecimal1, scale, BigDecimal.ROUND_UP).floatValue();
    }

    public void handlerRVItem(BaseRVVM mRVVM, GrabOrdersBean bean) {
        LOG.d(TAG, "handlerRVItem: 是否为空==" + (mRVVM == null));
        // A null view model is ignored; otherwise it is kept and the item is handed to the
        // delegate.
        if (mRVVM != null) {
            this.mRVVM = mRVVM;
            mCommonOrder.handlerRVItem(mRVVM, bean);
        }
    }

    private boolean setNoData(List<GrabOrdersBean> list) {
        // Returns true only for an empty list, after clearing the shown list, closing the refresh
        // state and bumping mNoData.
        if (list.size() == 0) {
            if (mOrderList.size() > 0) {
                mOrderList.clear();
            }
            mCloseRefresh.set(-1);
            mNoData.set(mNoData.get() + 1);
            return true;
        }
        return false;
    }

    /**
     * Click handlers for list items, handed to the binding layer through getBindingPresenter.
     */
    public class OrderPresenter implements IBindingPresenter {

        /**
         * 订单item点击监听
         */
        public void onItemClickListener(GrabOrdersBean item, int position) {

            Map<String, Object> map = new HashMap<>();
            // The details screen gets the order id as its only extra.
            map.put("orderId", item.getOrder_id());
            UIHelper.showActivity(mContext, OrderDetailsActivity.class, map);
        }

        /**
         * 按钮点击监听
         */
        public void onBtnClickListener(GrabOrdersBean item, int position) {

            // Grab, pickup and verify actions are refused with a toast unless the stored work
            // state is 1.
            int workState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
            if (workState != 1) {
                ToastUtils.showShortToast("骑士非接单状态，不能抢单、取货、核销操作，请切换工作状态！！！");
                return;
            }
            // This VM's own bus subscriber also gets this event but ignores it, because its tag is
            // not one of the three it matches.
            RxBus.getInstance().post(new RxBusMsgEvent<>(null, "isPlayingVoice", 200));
            // The result callbacks do nothing here; the state change itself is handled by the
            // delegate.
            mCommonOrder.changeOrderState(item, new IOrderResult() {
                @Override
                public void orderResult(int index, List<GrabOrdersBean> list) {}

                @Override
                public void tabTitleResult(int position, String str) {}

                @Override
                public void orderStateChange() {
                }
            });
        }

        /**
         * 完善订单信息
         */
        public void perfectOrderInfo(GrabOrdersBean item, int position) {

            Map<String, Object> map = new HashMap<>();
            map.put("orderId", item.getOrder_id());
            // Opens with request code 100, so the result comes back to the hosting screen's result
            // handler.
            UIHelper.showActivityForResult(mContext, PerfectOrderInfoActivity.class, map, 100);
        }
    }

    @Override
    public void getBindData(IHttpRequestListener iHttpRequestListener) {
    }

    @Override
    public IBindingPresenter getBindingPresenter() {
        // Each call returns a new presenter; it holds no state of its own.
        return new OrderPresenter();
    }

    public void setLocation(AMapLocationBean aMapLocationBean) {
        this.aMapLocationBean = aMapLocationBean;
        Log.v(TAG, "刷新位置变化：" + GsonUtils.toJson(aMapLocationBean));
        // With no list yet, only the location is stored; it is used by the next load.
        if (mOrderList == null || mOrderList.size() == 0) {
            return;
        }
        // A plain copy is sorted, and the observable list is then cleared and refilled, so
        // observers see one clear and one insert.
        List<GrabOrdersBean> orderableList = new ArrayList<>();

        for (GrabOrdersBean grabO : mOrderList) {
            orderableList.add(grabO);
        }
        sortData(orderableList);//每次手机位置变化时，重新计算列表中订单的距离，并且进行排序
        mOrderList.clear();
        mOrderList.addAll(orderableList);
    }

    @Override
    public void onCreate() {
        // Only three tag and code pairs act here: grabOrder with 7, pickupOrder with 1 and
        // shippingOrder with 2; every other event is dropped.
        super.onCreate();
        //位置变化或者其他页面变化刷新首页的同事 保证首页流程定时器可以启动
        RxBus.getInstance()
                .addSubscription(this, RxBus.getInstance().doSubscribe(RxBusMsgEvent.class, (data) -> {

                    int sendCode = data.getSendCode();
                    String tag = data.getTag();
                    Log.i(TAG, "onCreate: 首页 sendCode==" + sendCode + "==tag==" + tag);

                    // Events that arrive while the rider is not accepting orders are dropped, even
                    // if they match.
                    int workState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
                    if (workState != 1) {
                        return;//骑士非接单状态则不处理
                    }

                    //2个动作只可能是一个，1、抢单之后，2、取货之后，3、完成之后
                    if ((TextUtils.equals(tag, "grabOrder") && sendCode == 7) || (TextUtils.equals(tag, "pickupOrder") && sendCode == 1)
                    || (TextUtils.equals(tag, "shippingOrder") && sendCode == 2)) {//通过tag两次确定有关首页刷新

                        boolean isLooperTypMsg = false;
                        // A grabOrder payload of "1" to "4" always leads to a local-type refresh
                        // and returns early. The switch only checks that the payload is one of
                        // these four values.
                        if ((TextUtils.equals(tag, "grabOrder") && sendCode == 7)) {
                            if(data.getData() != null){
                                String type = data.getData();
                                int index;
                                switch (type){
                                    case "1": index=0; break;//立即
                                    case "2": index=1; break;//循环
                                    case "3": index=2; break;//餐饮
                                    case "4": index=3; break;//零售
                                    default: index=-1;break;

                                }

                                if (index == 0 || index == 1 || index == 2 || index == 3) {
                                    isLooperTypMsg = true;
                                }

                                if(isLooperTypMsg){
                                    if(TextUtils.equals(type,"1")){
                                        //显示首页新订单
                                        Log.e("Peng", "equals 111测试=====>" + data.getData());
                                        // Only payload "1" bumps the new-order counter, so the
                                        // view sees a changed value each time.
                                        mIsShowNewOrder.set(mIsShowNewOrder.get() + 1);//永远是两次刷不一样
                                    }

                                    this.refreshType = 100;
                                    refreshData();
                                    return;
                                }
                            }
                        }

                        //通过data+tag再次确定首页或者其他页面变化
                        if (data.getData() == null) {
                            //可以确定是本地，此type=100也是首页轮询的出发点
                            Log.i(TAG, "onCreate: 本地刷新");
                            this.refreshType = 100;
                            refreshData();
                        } else {
                            if(TextUtils.equals((String) data.getData(), "-1")){
                                //可以确定是服务器
                                Log.i(TAG, "onCreate: 服务器刷新");
                                this.refreshType = -1;
                                refreshData();
                            }
                        }

                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown before dropping the bus subscription, so no tick or event reaches a
        // destroyed screen.
        stopTimer();
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * Tells callers whether the last list came from local storage (true) or the server (false).
     */
    public boolean isGetDataFromLocal() {
        return isGetDataFromLocal;
    }

}
