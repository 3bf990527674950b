/*
 * Hosts the AMap navigation view for a riding route. initParam starts the view's lifecycle and
 * registers this activity as its listener, and initView hands control to the view model. The
 * lifecycle overrides pass resume, pause and destroy on to the navigation view. Of the listener
 * callbacks, only cancel, back click and view-loaded have code; the rest are empty.
 */
package net.selnolin.speedservice.ui.view.activity.home;

import android.os.Bundle;

import com.amap.api.navi.AMapNaviViewListener;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRideRouteCalculateBinding;
import net.selnolin.speedservice.ui.viewmodel.activity.home.RideRouteCalculateVM;

/**
 * <p>描述：骑行导航界面</p>
 */

public class RideRouteCalculateActivity extends BaseActivity implements AMapNaviViewListener {

    private ActivityRideRouteCalculateBinding mActivityRideRouteCalculateBinding;
    private RideRouteCalculateVM mRideRouteCalculateVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ride_route_calculate;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        mActivityRideRouteCalculateBinding = (ActivityRideRouteCalculateBinding) binding;
        // The navigation view needs onCreate with the saved state before use. The listener is set
        // here so callbacks such as onNaviCancel and onNaviViewLoaded reach this activity.
        mActivityRideRouteCalculateBinding.idNaviView.onCreate(savedInstanceState);
        mActivityRideRouteCalculateBinding.idNaviView.setAMapNaviViewListener(this);
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mRideRouteCalculateVM = new RideRouteCalculateVM(mContext, mActivity);
        return mRideRouteCalculateVM;
    }

    @Override
    protected void initView() {
        // getBindData gets null instead of a callback, so nothing in this activity reacts to its
        // result.
        mRideRouteCalculateVM.getBindData(null);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityRideRouteCalculateBinding.idNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityRideRouteCalculateBinding.idNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the navigation view's lifecycle together with the activity's.
        mActivityRideRouteCalculateBinding.idNaviView.onDestroy();
    }

    @Override
    public void onNaviCancel() {
        // Cancelling navigation from the view closes this screen.
        finish();
    }

    @Override
    public boolean onNaviBackClick() {
        // Returns false for the view's back click and does nothing else here.
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {
        LOG.d("wlx", "导航页面加载成功");
        LOG.d("wlx", "请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑");
    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }
}
