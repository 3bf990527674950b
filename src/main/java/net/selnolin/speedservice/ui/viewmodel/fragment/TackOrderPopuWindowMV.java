/*
 * Drives the grab-order popup. It loads the first pending order from the local order store and
 * fills observable fields with the pickup and delivery addresses, a voice clip and a riding-route
 * distance, then starts a 30-second countdown. getBindData needs initData and initModel to have
 * run first, because it uses the observables and helpers they create. Every close path, whether
 * the countdown, a matching RxBus event, an empty store or a grab request, works by bumping
 * mPopuShow. starTackOrder asks for confirmation, sends the grab request, marks the order (and,
 * for group orders, its related orders) in the store and posts a refresh event.
 */
package net.selnolin.speedservice.ui.viewmodel.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.selnolin.mlibrary.dialog.AlertDialog;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.home.MainModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;

/**
 * 抢单弹窗
 */
public class TackOrderPopuWindowMV extends BaseViewModel {

    /**
     * Seconds the popup stays open. The countdown emits this value down to 0, so it runs for 31
     * ticks in all.
     */
    private static final int POPUP_SHOW_SECONDS = 30;

    /**
     * Handle of the running countdown. It is set in doOnSubscribe and disposed either by the bus
     * handler in onCreate or when the countdown reaches 0.
     */
    private Disposable mIntervalDisposable;
    public ObservableField<String> mTime;
    public ObservableInt mTimeTestBg;
    public ObservableInt mTimeTestColor;
    public ObservableField<String> mDistance;
    public ObservableField<String> mGetmapAddr;
    public ObservableField<String> mGetAddrDetial;
    public ObservableField<String> mSendAddr;
    public ObservableInt mVoiceIsVISI;
    public ObservableInt mSendAdderVISI;
    public ObservableInt mDistanceVISI;
    public ObservableInt mGrabIsVisi;
    /**
     * Close signal for the view. Each close path adds 1 to it, because ObservableInt only notifies
     * observers when the stored value changes, so a fresh value is needed on every close.
     */
    public ObservableInt mPopuShow;
    public ObservableInt mOrderType;
    public ObservableInt mTimeText;
    private MainModel mMainModel;
    /**
     * Order shown in the popup. It is loaded on an io thread in getBindData and read later by
     * setSendAGetAddr and starTackOrder, and it is null when the store holds no order.
     */
    private GrabOrdersBean grabOrdersBean;
    private int orderType;
    private OrderVoiceVM mOrderVoiceVMOne;
    private Gson mGson;

    public TackOrderPopuWindowMV(Context context, BaseActivity activty, BaseFragment fragment) {
        super(context, activty, fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RxBus rxBus = RxBus.getInstance();
        // Registered under this instance so that onDestroy can drop the subscription with
        // unSubscribe(this).
        rxBus.addSubscription(this, rxBus.doSubscribe(RxBusMsgEvent.class, rxBusMsgEvent -> {
            int type = rxBusMsgEvent.getSendCode();
            String msg = rxBusMsgEvent.getTag();
            String tag = rxBusMsgEvent.getData();
            // Only an event whose data is "2", whose tag is "grabOrder" and whose send code is 7
            // closes the popup early; tag "grabOrder" with code 7 but data "1" is ignored.
            // Disposing the countdown first keeps it from sending a second close signal later.
            if (tag != null && tag.equals("2")) {
                if (TextUtils.equals(msg, "grabOrder") && type == 7) {
                    if (mIntervalDisposable != null) {
                        mIntervalDisposable.dispose();
                    }
                    closePopup();
                }
            }
        }, Throwable::printStackTrace));
    }

    @Override
    public void initModel() {
        // Gson parses the cached location JSON, MainModel sends the grab and group requests, and
        // OrderVoiceVM plays the order's voice clip.
        mGson = new Gson();
        mMainModel = new MainModel(mContext);
        mOrderVoiceVMOne = new OrderVoiceVM(mContext, mActivty, mFragment);
    }

    @Override
    protected void initData() {
        super.initData();
        // -1 marks the int observables as not yet set. Because mPopuShow starts at -1, the first
        // close sets it to 0.
        mTimeTestBg = new ObservableInt(-1);
        mTimeTestColor = new ObservableInt(-1);
        mTime = new ObservableField<>();
        mDistance = new ObservableField<>("距离取货点xxx km");
        mGetmapAddr = new ObservableField<>();
        mGetAddrDetial = new ObservableField<>();
        mSendAddr = new ObservableField<>();
        mVoiceIsVISI = new ObservableInt(View.GONE);//语音播放
        mSendAdderVISI = new ObservableInt(View.GONE);//配送地址
        mDistanceVISI = new ObservableInt(View.GONE);//距离取货点
        mGrabIsVisi = new ObservableInt(View.INVISIBLE);//抢单按钮
        mPopuShow = new ObservableInt(-1);//弹窗数
        mOrderType = new ObservableInt(-1);
        mTimeText = new ObservableInt(-1);
        // Button text shown before any countdown value is displayed.
        mTime.set("开始\n抢单");
    }

    public OrderVoiceVM getOrderVoiceVMOne() {
        return mOrderVoiceVMOne;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getBindData(IHttpRequestListener listener) {
        // The store lookup runs on an io thread inside map, and the switch runs on the main thread
        // because it touches observables bound to the view. The integer only carries found (1) or
        // empty (-1).
        Observable.just(0)
                .map(integer -> {
                    grabOrdersBean = OrdersDao.getInstance().getFirstOrder();
                    if (grabOrdersBean == null) {//为null ，则关闭抢单弹窗
                        return -1;
                    } else {
                        return 1;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    switch (integer) {
                        case -1:
                            //为null ，则关闭抢单弹窗
                            closePopup();
                            break;
                        case 1:
                            setSendAGetAddr(); //初始化==
                            break;
                        default:
                            break;
                    }
                });
    }

    /**
     * 初始化抢单类型
     */
    private void setSendAGetAddr() {
        Log.e("dev", "初始化====>" + grabOrdersBean.toString());
        // orderType decides which rows are shown. Type 1 shows the voice row; 0, 3 and 4 show the
        // delivery address from the S_ fields; any other value shows a placeholder delivery text.
        // Every case shows the distance row and requests a riding route when a cached location
        // exists.
        orderType = grabOrdersBean.getOrder_type();
        Log.e("dev", "orderType====>" + orderType);
        switch (orderType) {
            case 1:
                mDistanceVISI.set(View.VISIBLE);
                // The clip URL is the fixed media prefix plus the order's voice path, and
                // OrderVoiceVM loads it keyed by the order id.
                String voiceAddr = "https://media.example/" + grabOrdersBean.getVoice_addr();
                if (null != voiceAddr && !TextUtils.isEmpty(voiceAddr)) {
                    mOrderVoiceVMOne.loadVoice(voiceAddr, grabOrdersBean.getOrder_id());
                }
                // The courier location comes from a JSON string cached in preferences under
                // "aMapLocationInfo". When that string is empty no route is requested and
                // mDistance keeps its placeholder text. Double.parseDouble throws
                // NumberFormatException if F_lat or F_lng is not numeric.
                String info = (String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "");
                if (!TextUtils.isEmpty(info)) {
                    AMapLocationBean mAMapLocationBean = mGson.fromJson(info, AMapLocationBean.class);
                    getRouteDistanse(1, grabOrdersBean.getF_lat(), grabOrdersBean.getF_lng(),
                            Double.parseDouble(grabOrdersBean.getF_lat()),
                            Double.parseDouble(grabOrdersBean.getF_lng()),
                            mAMapLocationBean.getLat(), mAMapLocationBean.getLgt());
                }
                mVoiceIsVISI.set(View.VISIBLE);
                break;
            default:
                mDistanceVISI.set(View.VISIBLE);
                String locationInfo = (String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "");
                if (!TextUtils.isEmpty(locationInfo)) {
                    AMapLocationBean mMapLocationBean = mGson.fromJson(locationInfo, AMapLocationBean.class);
                    getRouteDistanse(1, grabOrdersBean.getF_lat(), grabOrdersBean.getF_lng(),
                            Double.parseDouble(grabOrdersBean.getF_lat()),
                            Double.parseDouble(grabOrdersBean.getF_lng()),
                            mMapLocationBean.getLat(), mMapLocationBean.getLgt());
                }
                mSendAdderVISI.set(View.VISIBLE);
                // Used for order types outside 0, 1, 3 and 4, which carry no single delivery
                // address to show.
                mSendAddr.set("多单请完善信息");
                break;
            case 0:
            case 3:
            case 4:
                mDistanceVISI.set(View.VISIBLE);
                String locationInfoD = (String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "");
                if (!TextUtils.isEmpty(locationInfoD)) {
                    AMapLocationBean mMapLocationBean = mGson.fromJson(locationInfoD, AMapLocationBean.class);
                    // Like the other branches, these types measure from the F_ pickup coordinates
                    // to the courier. The status is always 1, so the label reads as distance to
                    // pickup.
                    getRouteDistanse(1, grabOrdersBean.getF_lat(), grabOrdersBean.getF_lng(),
                            Double.parseDouble(grabOrdersBean.getF_lat()),
                            Double.parseDouble(grabOrdersBean.getF_lng()),
                            mMapLocationBean.getLat(), mMapLocationBean.getLgt());
                }
                mSendAdderVISI.set(View.VISIBLE);
                mSendAddr.set(grabOrdersBean.getS_address() + " " + grabOrdersBean.getS_map_addr());
                break;
        }
        // The pickup address is set for every order type, and the countdown starts only after the
        // popup has been filled.
        mGetmapAddr.set(grabOrdersBean.getF_map_addr());
        mGetAddrDetial.set(grabOrdersBean.getF_address());
        startDialogShowTime();
    }

    /**
     * Message 1 is the countdown's close signal and bumps mPopuShow the same way closePopup does;
     * message 0 and any other code do nothing.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    break;
                case 1:
                    mPopuShow.set(mPopuShow.get() + 1);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 定时关闭抢单弹窗
     */
    private void startDialogShowTime() {
        // Counts down from POPUP_SHOW_SECONDS, one tick a second, and sends the close signal once
        // it reaches 0. The disposable is kept so the bus handler in onCreate can cancel the
        // countdown before it ends.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> mIntervalDisposable = disposable)
                .take(POPUP_SHOW_SECONDS + 1)
                .map(aLong -> {
                    // Turns the elapsed tick into the seconds left: tick 0 gives 30, tick 12 gives
                    // 18 and tick 30 gives 0.
                    aLong = POPUP_SHOW_SECONDS - aLong;
                    return aLong;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Log.e(TAG, "startDialogShowTime: aLong==" + String.valueOf(aLong));
                    // At 0 the close goes through mHandler and the interval is disposed. take
                    // would also end the stream after this last value.
                    if (aLong==0) {
                        mHandler.sendEmptyMessage(1);
                        mIntervalDisposable.dispose();
                    }
                });
    }

    /**
     * * 请求路线规划
     */
    private void getRouteDistanse(int orderStatus, String lat, String lng, double shopLat, double shopLng, double locationLat, double locationLgt) {
        // Each call makes a new RouteSearch. The result arrives asynchronously in
        // onRideRouteSearched, so mDistance can change after the popup is already filled, and only
        // the riding callback does any work.
        RouteSearch mRouteSearch = new RouteSearch(mContext);
        // The route runs from the shop coordinates passed in to the courier's cached location.
        RouteSearch.FromAndTo mFromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(shopLat, shopLng),
                new LatLonPoint(locationLat, locationLgt));
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(mFromAndTo);
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
                // 路线规划失败时没有可用路径
                if (rideRouteResult == null || rideRouteResult.getPaths() == null || rideRouteResult.getPaths().isEmpty()) {
                    return;
                }
                SpannableStringBuilder mFormatBuilder = new SpannableStringBuilder("");
                // Takes the first path's distance, divides it by 1000 and parses it back to a
                // double for formatting. For example, 2350 becomes "2.35", which getDistanseType
                // formats with the pattern "#0.0" and suffixes with " km".
                String distance = String.valueOf(rideRouteResult.getPaths().get(0).getDistance() / 1000);
                // Statuses 1, 2 and 7 all produce the pickup label. Any other status leaves the
                // builder empty, so mDistance is set to an empty string.
                switch (orderStatus) {
                    case 7:
                    case 1:
                        mFormatBuilder.append("距离取货点");
                        mFormatBuilder.append(getDistanseType(Double.parseDouble(distance)));
                        break;
                    case 2:
                        mFormatBuilder.append("距离取货点");
                        mFormatBuilder.append(getDistanseType(Double.parseDouble(distance)));
                        break;
                    default:
                        break;
                }
                mDistance.set(mFormatBuilder.toString());
            }
        });
        mRouteSearch.calculateRideRouteAsyn(query);// 异步接口
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the bus subscription added in onCreate so that events stop reaching this instance.
        RxBus.getInstance().unSubscribe(this);
    }

    /**
     * 公里级距离处理
     */
    private SpannableString getDistanseType(double mDistanse) {
        // Formats the number to one decimal place with the "#0.0" pattern, then colours the whole
        // string including " km".
        String formatDistanse = CalculateUtil.formatDataStr(mDistanse, "#0.0") + " km";
        return getSpannableString(formatDistanse, 0, formatDistanse.length());
    }

    @NonNull
    private SpannableString getSpannableString(String spannableString, int start, int end) {
        SpannableString mSpannableString = new SpannableString(spannableString);
        ForegroundColorSpan mForegroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_color));
        // Colours the characters from start up to end - 1. With SPAN_INCLUSIVE_EXCLUSIVE, text
        // inserted at start takes the colour but text inserted at end does not.
        mSpannableString.setSpan(mForegroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return mSpannableString;
    }

    /*抢单弹窗*/
    private void showRobOrderDialog(View.OnClickListener mClickListener) {
        // Builds a confirmation dialog from dialog_common. Cancel only dismisses it, while confirm
        // runs the passed callback before dismissing.
        AlertDialog toEvaluate = new AlertDialog.Builder(mActivty)
                .setContentView(R.layout.dialog_common)
                .setCancelable(true)
                .fullWidth().show();
        TextView mTextView = toEvaluate.findViewById(R.id.tv_content);
        mTextView.setText("确认要抢该订单吗？");
        toEvaluate.setOnClicklistener(R.id.btn_cancle_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEvaluate.dismiss();
            }
        });
        Button mSetting = toEvaluate.findViewById(R.id.btn_sure_evaluate);
        mSetting.setText("确认");
        toEvaluate.setOnClicklistener(R.id.btn_sure_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickListener.onClick(v);
                toEvaluate.dismiss();
            }
        });
    }

    /**
     * 抢单
     */
    public void starTackOrder() {
        // Acts only when the grab button flag is VISIBLE; initData sets that flag to INVISIBLE.
        if (mGrabIsVisi.get() == View.VISIBLE) {
            showRobOrderDialog(v -> {
                Log.e(TAG, "starTackOrder: 点击事件===");
                int orderId =grabOrdersBean.getOrder_id();
                mMainModel.robOrder(mActivty, String.valueOf(orderId),
                        new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "拼命抢单中...") {
                            @Override
                            public void onRequestError(BaseResponse<EmptyBean> response) {
                                super.onRequestError(response);
                                // A failed grab closes the popup without changing the store.
                                closePopup();
                            }

                            @Override
                            public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                                // On success the popup closes first, and the order is then marked
                                // in the store with updateOrder(orderId, 7, 1).
                                mPopuShow.set(mPopuShow.get() + 1);
                                OrdersDao ordersDao = OrdersDao.getInstance();
                                ordersDao.updateOrder(orderId, 7, 1);
                                // For a group order (type 4), the related orders are fetched and
                                // each is marked the same way. The "pickupOrder" event with code 1
                                // is posted whether this fetch succeeds or fails, and other order
                                // types post it directly, so the lists refresh after every
                                // successful grab.
                                if (grabOrdersBean.getOrder_type() == 4) {//是群组单
                                    mMainModel.getOrderGroup(mFragment, "" + orderId, new ProgressBarHttpRequstListener<BaseResponse<List<GrabOrdersBean>>>(mContext, "", "抢单同步中...") {
                                        @Override
                                        public void onRequestSuccess(BaseResponse<List<GrabOrdersBean>> response) {
                                            // Null data means there are no related orders, so only
                                            // a toast is shown.
                                            if (response.getData() != null) {
                                                for (GrabOrdersBean mGrabOrdersBeanOne : response.getData()) {
                                                    ordersDao.updateOrder(mGrabOrdersBeanOne.getOrder_id(), 7, 1);
                                                }
                                                Log.e(TAG, "抢单列表插入成功：" + response.getData().size());
                                                ToastUtils.showShortToast("抢单成功，请在待取货列表中查看！！");
                                            } else {
                                                ToastUtils.showShortToast("抢单成功,无顺单!!!");
                                            }
                                            RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));//抢单成功后刷新
                                        }

                                        @Override
                                        public void onRequestError(BaseResponse<List<GrabOrdersBean>> response) {
                                            super.onRequestError(response);
                                            ToastUtils.showShortToast("顺单获取失败");
                                            Log.e(TAG, "顺单列表获取失败");
                                            RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));//抢单成功后刷新
                                        }
                                    });
                                } else {
                                    RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));//抢单成功后刷新
                                }
                            }
                        });
            });
        }
    }

    /**
     * 关闭抢单弹窗
     */
    public void closePopup() {
        // Adds 1 instead of setting a constant so that every call is a change the view can
        // observe: -1 becomes 0 on the first close, and 0 becomes 1 on the next.
        mPopuShow.set(mPopuShow.get() + 1);
    }
}
