/*
 * Shows an order's route on an AMap map view and launches turn-by-turn navigation to it. initParam
 * creates the map view, then initView reads the order and a location from the intent extras and
 * places three markers. Each marker also goes into pointList, which zoomToSpanWithCenter uses to
 * fit the camera, so markers must be added before zooming. The bottom button either passes the
 * order to the view model or opens an installed AMap or Baidu Maps app with a coordinate picked by
 * order status. The activity lifecycle callbacks are forwarded to the map view.
 */
package net.selnolin.speedservice.ui.view.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import net.selnolin.mlibrary.dialog.AlertDialog;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityOrderMapBinding;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean;
import net.selnolin.speedservice.ui.viewmodel.activity.home.OrderMapVM;
import net.selnolin.speedservice.utils.StringNullUtil;

public class OrderMapActivity extends BaseActivity {

    /**
     * Cast from the base class binding in initParam; every map call in this class goes through its
     * mMapView.
     */
    private ActivityOrderMapBinding mActivityOrderDetailsBinding;
    private OrderMapVM mOrderDetailsVM;
    /**
     * Holds every coordinate passed to addCustomMark, in call order; both zoom methods fit the
     * camera to this list.
     */
    private List<LatLng> pointList=new ArrayList<>();
    /**
     * Set in initView from the location extra; getLatLngBounds mirrors each point through it so
     * this point stays in the middle of the view.
     */
    LatLng centerPointLatlng;
    private OrderDetailsBean orderDetailsBean;
    private AMapLocationBean aMapLocationBean;
    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        mActivityOrderDetailsBinding= (ActivityOrderMapBinding) binding;
        // The map view must get onCreate with the saved state before getMap is used, which
        // initView does when it adds markers.
        mActivityOrderDetailsBinding.mMapView.onCreate(savedInstanceState);


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_map;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mOrderDetailsVM=new OrderMapVM(mContext,mActivity);
        return mOrderDetailsVM;
    }
    @Override
    public int getVariableId() {
        return 29;
    }


    @Override
    protected void initView() {
        resetToolbar(mActivityOrderDetailsBinding.idTlCommon);
        // The back handler and title are only applied 500 ms after initView runs, so for that
        // first moment the toolbar keeps whatever resetToolbar set.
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
        },500);

         // Both extras must be present: getParcelableExtra returns null for a missing key, and the
         // lines below then throw NullPointerException. Non-numeric coordinate strings make
         // Double.parseDouble throw NumberFormatException.
         orderDetailsBean =getIntent().getParcelableExtra("orderInfo");
         aMapLocationBean =getIntent().getParcelableExtra("mapLocaitonInfo");
        centerPointLatlng=new LatLng(
                aMapLocationBean.getLat(),
                aMapLocationBean.getLgt());
        // pointList ends up as location, then f coordinates, then s coordinates; these calls must
        // come before zoomToSpanWithCenter or the camera is not moved.
        addCustomMark(aMapLocationBean.getLat(),aMapLocationBean.getLgt(), R.drawable.ic_qishi_map);
        addCustomMark(Double.parseDouble(orderDetailsBean.getF_lat()),Double.parseDouble(orderDetailsBean.getF_lng()), R.drawable.j_1);
        addCustomMark(Double.parseDouble(orderDetailsBean.getS_lat()),Double.parseDouble(orderDetailsBean.getS_lng()), R.drawable.s_1);


        zoomToSpanWithCenter();

        // Only status 7 relabels the button. The click handler below branches on the label text,
        // not on the status.
        if (orderDetailsBean.getOrder_status()==7){//待抢单
            mActivityOrderDetailsBinding.btnNav.setText("抢单");
        }



        mActivityOrderDetailsBinding.btnNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set above decides the branch: for status 7 the order goes to the view
                // model and no navigation app is opened.
                if (((Button)v).getText().toString().equals("抢单")){
                    mOrderDetailsVM.onBtnClick(orderDetailsBean);
                }else {
                    double lat = 0;
                    double lng = 0;
                    String address = "";
                    // Status picks the destination: 1 uses the f coordinates and f_map_addr, 2
                    // uses the s coordinates and s_map_addr. Any other status, for example 3,
                    // shows a toast and returns before an app is looked up.
                    if (orderDetailsBean.getOrder_status() == 1) {
                        lat = Double.parseDouble(orderDetailsBean.getF_lat());
                        lng = Double.parseDouble(orderDetailsBean.getF_lng());
                        address = orderDetailsBean.getF_map_addr();
                        //第一阶段
                    } else if (orderDetailsBean.getOrder_status() == 2) {
                        //第2阶段
                        lat = Double.parseDouble(orderDetailsBean.getS_lat());
                        lng = Double.parseDouble(orderDetailsBean.getS_lng());
                        address = orderDetailsBean.getS_map_addr();
                    } else {
                        Toast.makeText(OrderMapActivity.this, "订单状态不支持导航", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // AMap is tried first and Baidu Maps only when AMap is missing; both are
                    // detected by package name.
                    if (checkMapAppsIsExist(OrderMapActivity.this, "com.autonavi.minimap")) {//高德地图,默认的地理app
                        openGaoDeMap(lat, lng, address);
                    } else if (checkMapAppsIsExist(OrderMapActivity.this, "com.baidu.BaiduMap")) {//百度地图
                        openBaiduMap(lat, lng, address);
                    } else {
                        Toast.makeText(OrderMapActivity.this, "未安装地图应用", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }








    /**
     * Shows a cancelable full-width confirmation dialog. Cancel only dismisses it; confirm runs
     * the given listener first and then dismisses.
     */
    private void showRobOrderDialog(View.OnClickListener listener){
        final AlertDialog toEvaluate = new AlertDialog.Builder(OrderMapActivity.this).setContentView(R.layout.dialog_common).setCancelable(true).fullWidth().show();
        ((TextView) toEvaluate.findViewById(R.id.tv_content)).setText("确认要抢该订单吗？");
        // 取消
        toEvaluate.setOnClicklistener(R.id.btn_cancle_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEvaluate.dismiss();
            }

        });
        Button btn_sure_evaluate=(Button) toEvaluate.findViewById(R.id.btn_sure_evaluate);
        btn_sure_evaluate.setText("确认");
        toEvaluate.setOnClicklistener(R.id.btn_sure_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                toEvaluate.dismiss();
            }

        });

    }




    /**
     * Records the point in pointList and adds a flat, draggable marker whose icon is decoded from
     * the drawable resource. Dragging a marker does not change pointList.
     */
    public void addCustomMark(double lat,double lon,int rsId) {
        MarkerOptions markerOption = new MarkerOptions();
        final LatLng latLng = new LatLng(lat, lon);
        pointList.add(latLng);
        markerOption.position(latLng);
        markerOption.draggable(true);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                rsId));
        markerOption.icon(descriptor);
        markerOption.setFlat(true);
        mActivityOrderDetailsBinding.mMapView.getMap().addMarker(markerOption);

    }



    /**
     * Only hands the result to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view gets each lifecycle event after the superclass call, so map resources are
        // released when the activity is destroyed.
        mActivityOrderDetailsBinding.mMapView.onDestroy();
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
        mActivityOrderDetailsBinding.mMapView.onSaveInstanceState(outState);
    }

    /**
     * Does nothing when pointList is empty or the map is null; otherwise fits the mirrored bounds
     * with 200 px padding.
     */
    public void zoomToSpanWithCenter() {
        if (pointList != null && pointList.size() > 0) {
            if (mActivityOrderDetailsBinding.mMapView.getMap() == null) {
                return;
            }
            LatLngBounds bounds = getLatLngBounds(centerPointLatlng, pointList);
            mActivityOrderDetailsBinding.mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200));
        }
    }

    /**
     * 根据中心点和自定义内容获取缩放bounds
     */
    private LatLngBounds getLatLngBounds(LatLng centerpPoint, List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        if (centerpPoint != null) {

            // Each point and its reflection through the center are included. Example: center (30,
            // 120) and point (30.01, 120.02) give the reflection (29.99, 119.98), so the bounds
            // stay symmetric around the center.
            for (int i = 0; i < pointList.size(); i++) {
                LatLng p = pointList.get(i);
                LatLng newP = new LatLng(centerpPoint.latitude * 2 - p.latitude, centerpPoint.longitude * 2 - p.longitude);
                b.include(p);
                b.include(newP);

            }
        }
        return b.build();

    }

    /**
     * 根据自定义内容获取缩放bounds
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
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        // Builds the smallest bounds that contain every point in the list.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            LatLng p = pointList.get(i);
            b.include(p);
        }
        return b.build();
    }

    /**
     * 腾讯地图
     */
    private void openTencent(double lat, double lng,String address) {
        // Each open method checks for its app again itself and shows a toast when it is missing,
        // so it can be called without the caller checking first.
        if(checkMapAppsIsExist(this,"com.tencent.map")) {
            //腾讯地图导航
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // The address is escaped with StringNullUtil.escapeQueryValue, but lat and lng are
            // appended as Java double strings, for example 30.5 becomes "30.5".
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=0,0&to=" + StringNullUtil.escapeQueryValue(address) + "&tocoord=" + lat + "," + lng + "&referer=myapp"));
            this.startActivity(intent);
        }else{
            Toast.makeText(this, "腾讯地图未安装", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 百度地图导航
     */
    private void openBaiduMap(double lat, double lnt,String address) {
        if(checkMapAppsIsExist(this,"com.baidu.BaiduMap")) {
            //百度导航
            Intent i1 = new Intent();
            i1.setAction(Intent.ACTION_VIEW);
            //骑车模式
            i1.setData(Uri.parse("baidumap://map/direction?origin=我的位置&destination=name:" + StringNullUtil.escapeQueryValue(address) + "|latlng:" + lat + "," + lnt + "&mode=riding&sy=5&index=0&target=1"));
            this.startActivity(i1);
        }else{
            Toast.makeText(this, "百度地图未安装", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * 高德地图导航
     */
    private void openGaoDeMap(double lat,double lnt,String name) {
        if(checkMapAppsIsExist(this,"com.autonavi.minimap")){
            //高德地图
            Intent intent=new Intent(Intent.ACTION_VIEW);
            // setPackage limits the intent to the AMap app, so this URI is not offered to other
            // apps.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("androidamap://route?sourceApplication=2131689519&sname=我的位置&dlat="+lat+"&dlon="+lnt+"&dname="+StringNullUtil.escapeQueryValue(name)+"&dev=0&m=0&t=3"));
            this.startActivity(intent);
        }else{
            Toast.makeText(this, "高德地图未安装", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 检查手机上是否安装了指定的软件
     * @param packageName：应用包名
     */
    public  boolean checkMapAppsIsExist(Context context, String packageName) {
        // getPackageInfo throws when the package is not installed; any exception is caught and
        // leaves packageInfo null, so the method returns false.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName,0);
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
