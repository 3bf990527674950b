/*
 * Shows each order's two coordinate points and the device's own position as markers on an AMap
 * map, then frames the camera around them. initView starts the order-position request and location
 * updates side by side. Both feed pointList, the shared list of marker positions that
 * zoomToSpanWithCenter reads to compute camera bounds. The order response clears the map and
 * re-adds the centre marker if one exists, while location callbacks create or move that marker, so
 * either may arrive first. The MapView needs the activity's lifecycle calls passed on to it, and
 * the private helpers near the end build route-planning intents for external navigation apps.
 */
package net.selnolin.speedservice.ui.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityOrderListMapBinding;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean;
import net.selnolin.speedservice.ui.viewmodel.activity.home.OrderMapListVM;
import net.selnolin.speedservice.utils.StringNullUtil;

public class OrderMapListActivity extends BaseActivity {

    private ActivityOrderListMapBinding mActivityOrderDetailsBinding;
    private OrderMapListVM mOrderDetailsVM;
    private OrderDetailsBean orderDetailsBean;
    /**
     * Holds marker positions added to the map, including the centre marker's. The order response
     * rebuilds it after a location fix, and both bounds helpers read it.
     */
    private List<LatLng> pointList = new ArrayList<>();
    /**
     * Position of centerMarker, used as the symmetry point when computing bounds so the camera
     * stays centred on the device location.
     */
    LatLng centerPointLatlng;
    private AMapLocationBean aMapLocationBean;
    /**
     * Null until the first location fix. Its non-null state tells the order response handler to
     * rebuild this marker after clearing the map.
     */
    Marker centerMarker;


    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // initParam must run before initView, because initView and every lifecycle override below
        // read this binding. The MapView must receive onCreate with the saved state before the map
        // is used.
        mActivityOrderDetailsBinding = (ActivityOrderListMapBinding) binding;
        mActivityOrderDetailsBinding.mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_list_map;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mOrderDetailsVM = new OrderMapListVM(mContext, mActivity);
        return mOrderDetailsVM;
    }

    @Override
    public int getVariableId() {
        return 29;
    }

    @Override
    protected void initView() {
        resetToolbar(mActivityOrderDetailsBinding.idTlCommon);

        // The back-button listener and the title text are applied 500 ms after initView instead of
        // immediately.
        mActivityOrderDetailsBinding.mMapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mActivityOrderDetailsBinding.idTlCommon.idIvBackToolbar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                mOrderDetailsVM.handleCommonTitle("订单路线");
                mActivityOrderDetailsBinding.idTlCommon.idTvTitleToolbar.setVisibility(View.VISIBLE);
                mActivityOrderDetailsBinding.idTlCommon.idTvTitleToolbar.setText("订单路线");
            }
        }, 500);
        // Initial position from the launching intent. Each location update overwrites it before it
        // is read for markers.
        aMapLocationBean = getIntent().getParcelableExtra("mapLocaitonInfo");
        // The order request runs asynchronously, so its response may arrive before or after the
        // first location fix; the handlers below cover both orders.
        getAllPositionList();
        mOrderDetailsVM.mAMapLocationVM.mLoactionBean.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable observable, int i) {
                aMapLocationBean = ((ObservableField<AMapLocationBean>) observable).get();
                Log.v("tag", "位置:" + aMapLocationBean.toString());
                //此时添加标记
                if (centerMarker == null) {
                    centerMarker = addCustomMark(aMapLocationBean.getLat(), aMapLocationBean.getLgt(), R.drawable.ic_qishi_map);
                    centerPointLatlng = centerMarker.getPosition();
                    pointList.add(centerPointLatlng);
                    zoomToSpanWithCenter();
                } else {
                    // Takes the marker's old position out of pointList before moving it, so bounds
                    // computed later use the current location.
                    pointList.remove(centerMarker.getPosition());
                    centerMarker.setPosition(new LatLng(aMapLocationBean.getLat(), aMapLocationBean.getLgt()));
                    centerPointLatlng = centerMarker.getPosition();
                    pointList.add(centerPointLatlng);
                }

            }
        });
        // Location updates run until onDestroy stops them.
        mOrderDetailsVM.mAMapLocationVM.startLocation();
    }

    /**
     * 获取所有订单列表
     */
    private void getAllPositionList() {
        mOrderDetailsVM.mMainModel.getOrderPosition(this, new ProgressBarHttpRequstListener<BaseResponse<List<GrabOrdersBean>>>(mContext, "", "正在获取位置信息...") {
            @Override
            public void onRequestSuccess(BaseResponse<List<GrabOrdersBean>> listBaseResponse) {
                // pointList is cleared only when a centre marker exists. map.clear() removes every
                // marker, the centre one included, and the block below recreates it from the
                // latest location.
                if (centerMarker != null)
                    pointList.clear();
                mActivityOrderDetailsBinding.mMapView.getMap().clear();
                // Each order adds two markers, and the icon names come from img_id. For img_id 23,
                // 23 % 10 + 1 = 4, which gives "j_4" for the F coordinates and "s_4" for the S
                // coordinates; a non-negative id yields 1 to 10. The coordinates arrive as
                // strings, so a non-numeric value makes Double.parseDouble throw inside this
                // callback.
                for (GrabOrdersBean grabOrdersBean : listBaseResponse.getData()) {
                    String imgS = "s_" + (grabOrdersBean.getImg_id() % 10 + 1);
                    String imgF = "j_" + (grabOrdersBean.getImg_id() % 10 + 1);
                    addCustomMark(Double.parseDouble(grabOrdersBean.getF_lat()), Double.parseDouble(grabOrdersBean.getF_lng()), getResources().getIdentifier(imgF, "drawable", getApplicationContext().getPackageName()));
                    addCustomMark(Double.parseDouble(grabOrdersBean.getS_lat()), Double.parseDouble(grabOrdersBean.getS_lng()), getResources().getIdentifier(imgS, "drawable", getApplicationContext().getPackageName()));
                }

                // If no location fix has arrived yet, the camera is not moved here; framing
                // happens when the first fix creates the centre marker.
                if (centerMarker != null) {
                    // 地图已清空，重新添加骑士标记
                    centerMarker = addCustomMark(aMapLocationBean.getLat(), aMapLocationBean.getLgt(), R.drawable.ic_qishi_map);
                    centerPointLatlng = centerMarker.getPosition();
                    pointList.add(centerPointLatlng);
                    zoomToSpanWithCenter();
                }
            }
        });
    }

    public Marker addCustomMark(double lat, double lgt,
                                int drawableRes) {
        // Every marker is flat and draggable. addCustomMark also appends its position to
        // pointList, so it counts toward the camera bounds.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(lat, lgt));
        markerOptions.draggable(true);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), drawableRes)));
        markerOptions.setFlat(true);
        Marker marker = mActivityOrderDetailsBinding.mMapView.getMap().addMarker(markerOptions);
        pointList.add(marker.getPosition());
        return marker;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping location here ends the updates that initView started.
        mActivityOrderDetailsBinding.mMapView.onDestroy();
        mOrderDetailsVM.mAMapLocationVM.stopLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityOrderDetailsBinding.mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityOrderDetailsBinding.mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Passing the outState to the MapView lets the onCreate call in initParam restore the
        // map's state.
        mActivityOrderDetailsBinding.mMapView.onSaveInstanceState(outState);
    }

    public void zoomToSpanWithCenter() {
        // An empty pointList or a missing map leaves the camera unchanged. Otherwise, bounds
        // centred on centerPointLatlng are applied with 200 px padding.
        if (pointList != null && pointList.size() > 0) {
            if (mActivityOrderDetailsBinding.mMapView.getMap() == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(centerPointLatlng, pointList);
            mActivityOrderDetailsBinding.mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
        }

    }

    /**
     * 根据自定义内容获取缩放bounds
     */
    private LatLngBounds getLatLngBounds(LatLng centerpoint, List<LatLng> pointlist) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // Each point p is included together with its reflection through the centre, so the box is
        // symmetric about it. For centre (30, 120) and point (31, 121), the mirror is (29, 119),
        // giving a box of 29–31 by 119–121 whose middle is the centre. With a null centre, no
        // point is included.
        if (centerpoint != null) {
            for (int i = 0; i < pointlist.size(); i++) {
                LatLng p = pointlist.get(i);
                LatLng p1 = new LatLng(2 * centerpoint.latitude - p.latitude, 2 * centerpoint.longitude - p.longitude);//以地图中心点为中心，作出所有内容的中心对称图，从而让地图中心点在缩放后的地图中也处于中心点，用以解决caremra update错位的问题
                builder.include(p);
                builder.include(p1);
            }
        }
        return builder.build();
    }

    /**
     * Frames the plain bounding box of pointList with 50 px padding, without keeping the centre
     * marker in the middle.
     */
    public void zoomToSpan() {
        if (pointList != null && pointList.size() > 0) {
            if (mActivityOrderDetailsBinding.mMapView.getMap() == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(pointList);
            mActivityOrderDetailsBinding.mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
        }

    }

    /**
     * 根据自定义内容获取缩放bounds
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointlist) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < pointlist.size(); i++) {
            LatLng p = pointlist.get(i);
            builder.include(p);
        }
        return builder.build();
    }

    /**
     * 打开腾讯地图
     */
    private void openTencent(double dLat, double dLon, String dname) {
        // Each opener first checks that the target app's package is installed and shows a long
        // toast if it is not. The destination name goes through StringNullUtil.escapeQueryValue
        // before entering the URI, while the coordinates are appended as plain decimal text.
        if (checkMapAppsIsExist(this, "com.tencent.map")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(
                    Uri.parse("qqmap://map/routeplan?type=drive" + "&from=我的位置" + "&fromcoord=" + "0,0" + "&to=" + StringNullUtil.escapeQueryValue(dname)
                            + "&tocoord=" + dLat + "," + dLon + "&referer=myapp"));
            startActivity(intent);
        } else {
            Toast.makeText(this, "腾讯地图未安装", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 打开百度地图
     */
    private void openBaiduMap(double dLat, double dLon, String dname) {
        if (checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(
                    Uri.parse("baidumap://map/direction?origin=我的位置" + "&destination=name:" + StringNullUtil.escapeQueryValue(dname) + "|latlng:" + dLat + "," + dLon
                            + "&mode=riding&sy=5&index=0&target=1"));
            startActivity(intent);
        } else {
            Toast.makeText(this, "百度地图未安装", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 打开高德地图
     */
    private void openGaoDeMap(double dLat, double dLon, String dname) {
        if (checkMapAppsIsExist(this, "com.autonavi.minimap")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setPackage limits the intent to that one package instead of letting the system pick
            // a handler.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("androidamap"
                    + "://route?sourceApplication=2131689519" + "&sname=" + "我的位置" + "&dlat=" + dLat + "&dlon=" + dLon
                    + "&dname=" + StringNullUtil.escapeQueryValue(dname) + "&dev=0" + "&m=0" + "&t=3"));
            startActivity(intent);
        } else {
            Toast.makeText(this, "高德地图未安装", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * getPackageInfo throws when the package is not installed. Any exception is caught and yields
     * false, so true means the package manager returned information for that name.
     */
    public boolean checkMapAppsIsExist(Context ctx, String packagename) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = ctx.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }
}
