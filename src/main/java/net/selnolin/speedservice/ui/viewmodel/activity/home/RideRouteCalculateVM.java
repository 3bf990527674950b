/*
 * Plans and starts a riding navigation route with the AMapNavi engine, and receives its events as
 * the registered listener. getBindData reads the required shop coordinates, optional destination
 * coordinates and the rider's location from the intent. It then registers this object and turns on
 * built-in voice. When the engine reports successful init, onInitNaviSuccess picks the two route
 * ends and asks for a ride route. The int-array success callback then starts GPS navigation.
 * onPause stops navigation, and onDestroy also destroys the engine. Most other listener callbacks
 * do nothing.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.utils.ErrorInfo;

public class RideRouteCalculateVM extends BaseViewModel implements AMapNaviListener
{
    /**
     * Obtained in initModel and used by getBindData to register this listener, so initModel must
     * run first.
     */
    protected AMapNavi                  mAMapNavi;
    /**
     * Shop coordinates. These are always parsed from the intent, so getBindData needs both extras.
     */
    private double                      fLat;
    private double                      fLng;
    /**
     * Destination coordinates kept as text. They stay null when the extras are absent and are
     * parsed only when both are non-empty.
     */
    private String                      sLatStr;
    private String                      sLngStr;
    /**
     * The rider's current position. When it is null, no route is requested at all.
     */
    private AMapLocationBean            mAMapLocationBean;

    public RideRouteCalculateVM(Context mContext, BaseActivity mActivty) {
        super(mContext, mActivty);
    }

    @Override
    public void initModel() {
        mAMapNavi = AMapNavi.getInstance(mContext);
    }

    @Override
    public void getBindData(IHttpRequestListener iHttpRequestListener) {
        //获取上一个页面传递的经纬度
        Intent intent = mActivty.getIntent();
        if (null != intent) {
            // Double.parseDouble throws on a missing or non-numeric extra, so riderFLat and
            // riderFLng are preconditions of this screen.
            fLat = Double.parseDouble(intent.getStringExtra("riderFLat"));
            fLng = Double.parseDouble(intent.getStringExtra("riderFLng"));

            // The hasExtra checks leave the strings null when absent, which onInitNaviSuccess
            // reads as having no destination.
            if (intent.hasExtra("riderSLat")) {
                sLatStr = intent.getStringExtra("riderSLat");
            }
            if (intent.hasExtra("riderSLng")) {
                sLngStr = intent.getStringExtra("riderSLng");
            }
            mAMapLocationBean = intent.getParcelableExtra("mapLocaitonInfo");
        }

        // Registering here lets this object receive the init and route callbacks below.
        mAMapNavi.addAMapNaviListener(this);

        //使用内置语音播报
        mAMapNavi.setUseInnerVoice(true);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Navigation is stopped on pause. The engine is destroyed only in onDestroy, after another
        // stop.
        mAMapNavi.stopNavi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
    }

    //init navi failed
    @Override
    public void onInitNaviFailure() {
        ToastUtils.showShortToast("init navi Failed");
    }

    //init navi Success
    @Override
    public void onInitNaviSuccess() {
        LOG.d(TAG, "onInitNaviSuccess: " + mAMapLocationBean);
        if (mAMapLocationBean != null) {
            NaviLatLng riderLatLng = new NaviLatLng(mAMapLocationBean.getLat(), mAMapLocationBean.getLgt());
            NaviLatLng shopLatLng = new NaviLatLng(fLat, fLng);
            NaviLatLng userLatLng;
            // With both destination values present, the route runs from the shop to the
            // destination. Otherwise the ends shift: the rider becomes the start and the shop the
            // end. For example, with no riderSLat extra, the route runs from (getLat, getLgt) to
            // (fLat, fLng).
            if (!TextUtils.isEmpty(sLatStr) && !TextUtils.isEmpty(sLngStr)) {
                userLatLng = new NaviLatLng(Double.parseDouble(sLatStr), Double.parseDouble(sLngStr));
            }
            else {
                // 没有终点坐标时，从骑士位置导航到起点
                userLatLng = shopLatLng;
                shopLatLng = riderLatLng;
            }

            // The first argument is the start and the second the end. In the fallback branch the
            // variable names no longer match their roles.
            mAMapNavi.calculateRideRoute(shopLatLng, userLatLng);

        } else {
            // Without a rider location, no route is calculated and nothing else happens.
            ToastUtils.showShortToast("骑士定位失败， 请重新进入导航!!!");
        }
    }

    /**
     * 计算路线失败回调
     * @param errorCode 错误码
     */
    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // The error code and ErrorInfo's text for it are logged and also shown to the user.
        LOG.e("dm", "--------------------------------------------");
        LOG.i("dm", "路线计算失败：错误码=" + errorCode + ",Error Message= " + ErrorInfo.getError(errorCode));
        LOG.i("dm", "错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        LOG.e("dm", "--------------------------------------------");
        ToastUtils.showShortToast("errorInfo：" + errorCode + ",Message：" + ErrorInfo.getError(errorCode));
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    /**
     * 路线计算成功后开始导航
     */
    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        // 1 为实时(GPS)导航
        mAMapNavi.startNavi(1);
    }

    /**
     * 主辅路状态回调
     *
     * @param status 0代表主辅路过渡 1代表主路 2代表辅路
     */
    @Override
    public void notifyParallelRoad(int status) {
        // For any status other than 0, 1 or 2, state stays empty, and that empty text is still
        // toasted and logged.
        String state = "";
        switch (status) {
            case 0:
                state = "当前在主辅路过渡";
                break;
            case 1:
                state = "当前在主路";
                break;
            case 2:
                state = "当前在辅路";
                break;
        }
        ToastUtils.showShortToast(state);
        LOG.d("wlx", state);
    }

    /**
     * 到达目的地
     */
    @Override
    public void onArriveDestination() {

    }

    /**
     *骑行地点更新
     */
    @Override
    public void onLocationChange(AMapNaviLocation naviLocation) {
    }

    /**
     * 到达途径点
     */
    @Override
    public void onArrivedWayPoint(int wayID) {
    }

    /**
     * 播放提示音
     * @param soundID 语音id
     */
    @Override
    public void onPlayRing(int soundID) {
    }

    /**
     * 偏航后重新计算路线
     */
    @Override
    public void onReCalculateRouteForYaw() {

    }

    /**
     * 当道路拥堵的时候重新获取骑行路线
     */
    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    //实时路况更新
    @Override
    public void onTrafficStatusUpdate() {
    }

    /**
     * The callbacks from here on have empty bodies, so these engine events have no effect on the
     * screen.
     */
    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {}

    @Override
    public void onGetNavigationText(int i, String s) {}

    @Override
    public void onGetNavigationText(String s) {}

    @Override
    public void onGpsSignalWeak(boolean b) {}

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {}

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {}

    /**
     * This overload and the failure one below do nothing; route outcomes are acted on only in the
     * int-based overloads above.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {}

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {}

    @Override
    public void onStartNavi(int i) {}

    @Override
    public void onEndEmulatorNavi() {}

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {}

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {}

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {}

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {}

    @Override
    public void hideCross() {}

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {}

    @Override
    public void hideModeCross() {}

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {}

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {}

    @Override
    public void hideLaneInfo() {}

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {}

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {}
}
