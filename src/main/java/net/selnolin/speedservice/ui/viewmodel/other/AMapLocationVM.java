/*
 * Wraps an AMap location client for a screen: initData builds the client with a default option and
 * registers this class as its listener, startLocation and stopLocation drive it, and the two mode
 * methods switch between high accuracy and battery saving, restarting a running client. Each
 * successful fix becomes an AMapLocationBean that is put in the static field, saved as JSON in the
 * preferences and set on the observable field, in that order. uploadRiderLocation sends
 * coordinates through a freshly built model, and onDestroy releases the client.
 */
package net.selnolin.speedservice.ui.viewmodel.other;

import android.content.Context;
import android.databinding.ObservableField;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.data.other.AMapLocationModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;

/**
 * 高德定位：定位结果放在 mLoactionBean（可观察）和 staticLocationBean（最近一次），
 * 并以 JSON 保存在 SharedPreferences 的 "aMapLocationInfo" 下
 */
public class AMapLocationVM extends BaseViewModel implements AMapLocationListener {

    /**
     * 最近一次定位成功的位置
     */
    public static AMapLocationBean staticLocationBean;

    /**
     * Created in initData and set by onLocationChanged on successful fixes, so it holds null until
     * the first one.
     */
    public ObservableField<AMapLocationBean> mLoactionBean;

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mOption;
    private AMapLocationModel mAMapLocationModel;
    private Gson mGson;
    /**
     * Set by startLocation and copied into each bean; if the client keeps delivering fixes, each
     * later bean still carries the time of the last startLocation call.
     */
    private long mLocationReqTime;

    public AMapLocationVM(Context context, BaseActivity activity) {
        super(context, activity);
    }

    @Override
    public void initModel() {
        mAMapLocationModel = new AMapLocationModel(mContext);
        mModel = mAMapLocationModel;
    }

    @Override
    protected void initData() {
        super.initData();
        mLoactionBean = new ObservableField<>();
        mGson = new Gson();
        mOption = new AMapLocationClientOption();
        // Application context, so the client does not hold on to the activity.
        mLocationClient = new AMapLocationClient(mContext.getApplicationContext());
        mLocationClient.setLocationOption(mOption);
        mLocationClient.setLocationListener(this);
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {
    }

    /**
     * 重新设置定位参数
     */
    public void resetOption(AMapLocationClientOption option) {
        // mOption must point at the option in use, because changeLocationMode compares against it
        // and edits it.
        mOption = option;
        mLocationClient.setLocationOption(option);
    }

    public void startLocation() {
        mLocationReqTime = System.currentTimeMillis();
        mLocationClient.startLocation();
    }

    public void stopLocation() {
        mLocationClient.stopLocation();
    }

    /**
     * 高德精准定位开启：高精度模式
     */
    public void startAMapLocationModel() {
        changeLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    }

    /**
     * 高德精准定位关闭：低功耗模式
     */
    public void stopAMapLocationModel() {
        changeLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
    }

    private void changeLocationMode(AMapLocationClientOption.AMapLocationMode mode) {
        // Skipping an unchanged mode avoids restarting a running client for nothing.
        if (mOption.getLocationMode() == mode) {
            return;
        }
        mOption.setLocationMode(mode);
        mLocationClient.setLocationOption(mOption);
        // 定位中的要重新开始才生效
        if (mLocationClient.isStarted()) {
            mLocationClient.stopLocation();
            mLocationClient.startLocation();
        }
    }

    /**
     * 上传骑士的位置，每次用当时登录的骑士新建 Model
     *
     * @param params lng、lat
     */
    public void uploadRiderLocation(Map<String, Object> params) {
        // Rebuilds the model, which also replaces mModel, before every upload.
        initModel();
        mAMapLocationModel.uploadRiderLocation(params, new BaseHttpRequestListener<BaseResponse<EmptyBean>>() {
            @Override
            public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                LOG.d(TAG, "uploadRiderLocation: 骑士位置上传成功==" + params);
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null or failed fix returns before touching any state, so the static bean, the stored
        // JSON and the observable keep the last good fix.
        if (aMapLocation == null || aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            LOG.e(TAG, "onLocationChanged: 定位失败==" + (aMapLocation == null ? "null" : aMapLocation.getErrorCode() + "," + aMapLocation.getErrorInfo()));
            return;
        }
        // Pattern yyyy-MM-dd HH:mm:ss in the default time zone; both the fix time and the request
        // time use it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        AMapLocationBean bean = new AMapLocationBean();
        bean.setCityName(aMapLocation.getCity());
        bean.setLgt(aMapLocation.getLongitude());
        bean.setLat(aMapLocation.getLatitude());
        bean.setProviceName(aMapLocation.getProvince());
        bean.setCityCode(aMapLocation.getCityCode());
        // setCountryName receives the district name, not the country.
        bean.setCountryName(aMapLocation.getDistrict());
        bean.setLocationTime(format.format(new Date(aMapLocation.getTime())));
        bean.setLocationReqTime(format.format(new Date(mLocationReqTime)));
        LOG.d(TAG, "onLocationChanged: 定位成功==" + bean);

        // Observers of mLoactionBean fire last, when the static field and the preferences already
        // hold this bean.
        staticLocationBean = bean;
        SharedPreferencesHelper.getInstanse().setParam("aMapLocationInfo", mGson.toJson(bean));
        mLoactionBean.set(bean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client is destroyed here, so startLocation or the mode methods must not run
        // afterwards.
        mLocationClient.onDestroy();
    }
}
