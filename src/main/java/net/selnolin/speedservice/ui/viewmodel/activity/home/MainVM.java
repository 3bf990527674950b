/*
 * Drives the rider home screen: it tracks the device location and passes it to the three tab
 * fragments, checks for an app update and an ad when set up, and manages the rider's rest, working
 * and leave states. Switching to rest or leave goes straight to the server. Switching to working
 * runs a chain instead: a health check, an optional web form, a camera photo, an upload, then a
 * face-compare request whose success sets the working state. The state is persisted under
 * riderWorkState and reread on each onStart, which also starts or stops the background location
 * service and clears the push tag when the rider is not working. ObservableInt counters signal the
 * view to show dialogs and popups.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.selnolin.mlibrary.dialog.AlertDialog;
import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.camera.CameraHelper;
import net.selnolin.mobile.lib_common.image.GlideHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.system.SystemUtil;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.Constants;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.http.base.URLConstants;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.listener.other.IPicActivityResult;
import net.selnolin.speedservice.receiver.TagAliasOperatorHelper;
import net.selnolin.speedservice.service.AMapLocationService;
import net.selnolin.speedservice.ui.model.data.home.MainModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.AdBean;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.HealthBean;
import net.selnolin.speedservice.ui.model.entry.response.UpdateVersionBean;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;
import net.selnolin.speedservice.ui.view.activity.personal.PersonalCenterActivity;
import net.selnolin.speedservice.ui.view.activity.ridermsg.RiderMessageListActivity;
import net.selnolin.speedservice.ui.view.fragment.home.ForPickupFragment;
import net.selnolin.speedservice.ui.view.fragment.home.ForShippingFragment;
import net.selnolin.speedservice.ui.view.fragment.home.GrabOrdersFragment;
import net.selnolin.speedservice.ui.viewmodel.other.AMapLocationVM;
import net.selnolin.speedservice.utils.QiNiuUpload;

/**
 * 主页面vm
 */
public class MainVM extends BaseViewModel {

    /**
     * Rider work states; the same int is stored under riderWorkState and sent to the server as a
     * string by setworkState.
     */
    public static final int RIDER_WORK_REST = 0;
    public static final int RIDER_WORKING = 1;
    public static final int RIDER_LEAVE = 2;

    public ObservableField<UpdateVersionBean> mUpdateVersionBean;//更新信息
    /**
     * Starts at -1 and is raised by one for each differing version found; ObservableInt notifies
     * only when its value changes, so incrementing gives a notification every time.
     */
    public ObservableInt mVersionDialog; //是否显示更新弹框
    public ObservableList<String> mTabTitleList;
    /**
     * Change counter for the work-state popup, bumped by showRiderState; starts at -1.
     */
    public ObservableInt mRiderWorkStatePopup;
    public ObservableInt mRiderWorkState;//0 休息中  1 工作中  2 请假中
    public ObservableField<String> mRiderWorkStateDesc;
    private MainModel mMainModel;
    /**
     * Photo file and path for face comparison; set by compareFace and read by
     * handlerCompareFaceTakePhoto after the camera returns, so both are null until compareFace has
     * run.
     */
    private File mPicFile;

    /**
     * 获取当前高德定位信息
     */
    private AMapLocationVM mAMapLocationVM;

    private String mPicFilePath;
    //每次刷新订单的类型
    private int refreshType;
    /**
     * Built once by the synchronized getContentList, on first request from either the location
     * callback or the view.
     */
    private volatile List<BaseFragment>
            contents;
    /**
     * Kept separately so handlerTakePhoto can forward photo results; null until getContentList has
     * run.
     */
    private ForShippingFragment shippingFragment;
    //位置
    private AMapLocationBean aMapLocationBean;

    public MainVM(Context context, BaseActivity baseActivity) {
        super(context, baseActivity);
    }

    @Override
    public void initModel() {
        mMainModel = new MainModel(mContext);
        mModel = mMainModel;
    }


    @Override
    protected void initData() {
        super.initData();

        mAMapLocationVM = new AMapLocationVM(mContext, mActivty);
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setOnceLocation(true);
        aMapLocationClientOption.setInterval(0);
        mAMapLocationVM.startLocation();
        // Each new location is cached in aMapLocationBean and passed to every fragment; calling
        // getContentList here builds the fragments if they do not exist yet.
        mAMapLocationVM.mLoactionBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                aMapLocationBean = ((ObservableField<AMapLocationBean>) observable).get();
                Log.v(TAG, "监听位置变化:" + "发生");
                for (BaseFragment fragment : getContentList()) {
                    fragment.setLocation(aMapLocationBean);
                }
            }
        });
        Log.v(TAG, "监听位置变化");
        mAMapLocationVM.resetOption(aMapLocationClientOption);

        // Both must exist before the update request below, since its callback reads and writes
        // them.
        mVersionDialog = new ObservableInt(-1);
        mUpdateVersionBean = new ObservableField<>();


        //版本更新
        new MainModel().getUpdateVersion(mActivty, new BaseHttpRequestListener<BaseResponse<UpdateVersionBean>>() {
            @Override
            public void onRequestSuccess(BaseResponse<UpdateVersionBean> baseReponse) {
                UpdateVersionBean updateVersionBean = baseReponse.getData();
                try {
                    // Any difference from the installed version name counts as an update, not only
                    // a higher one; a null data object throws inside the try and is only printed.
                    if (!TextUtils.equals(updateVersionBean.getVersion(), SystemUtil.getVersionName(mContext))) {
                        //有新版本
                        mUpdateVersionBean.set(updateVersionBean);
                        // From -1 this gives 0 on the first detected update, and each new value
                        // triggers a notification.
                        mVersionDialog.set(mVersionDialog.get() + 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestError(BaseResponse<UpdateVersionBean> updateVersionBeanBaseReponse) {
                // Back to -1; this notifies only if an update had been flagged earlier.
                mVersionDialog.set(-1);
                LOG.e(TAG, "onRequestError: 版本更新内容获取异常");
            }
        });

        //tab
        mTabTitleList = new ObservableArrayList();

        //popup
        mRiderWorkStatePopup = new ObservableInt(-1);
        // Defaults to rest until onStart reads the stored state.
        mRiderWorkState = new ObservableInt(RIDER_WORK_REST);
        mRiderWorkStateDesc = new ObservableField<>("休息中");


        //广告内容
        mMainModel.getAds(mActivty, new BaseHttpRequestListener<BaseResponse<AdBean>>() {
            @Override
            public void onRequestSuccess(BaseResponse<AdBean> baseResponse) {
                // The ad dialog shows only when the response holds a non-empty ads URL.
                if (baseResponse.getData() != null && !TextUtils.isEmpty(baseResponse.getData().getAds())) {
                    showAdDialog(baseResponse.getData().getAds());
                }
            }
        });//end ads
    }


    @Override
    public void onStart() {
        super.onStart();
        /**
         * 如果骑士状态===1
         */
        int riderWorkState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
        mRiderWorkState.set(riderWorkState);
        String workDesc = "";
        // Working starts the location service if it is not running; any other state clears the
        // push tag, and only leave stops the location service.
        if (riderWorkState == RIDER_WORKING) {
            workDesc = "接单中";
            startAMapService();
        } else {
            TagAliasOperatorHelper.getInstance().deleteTag(mContext);
            if (riderWorkState == RIDER_LEAVE) {
                workDesc = "请假中";
                Intent intent = new Intent(mContext, AMapLocationService.class);
                mContext.stopService(intent);
            } else {
                workDesc = "休息中";
            }
        }
        mRiderWorkStateDesc.set(workDesc);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds the tabs in fixed order (grab, pickup, shipping) on the first call and returns the
     * same list afterwards; if a location is already cached, each new fragment gets it at once.
     */
    public synchronized List<BaseFragment> getContentList() {
        if (contents == null) {
            contents = new ArrayList<>();
            contents.add(new GrabOrdersFragment());
            contents.add(new ForPickupFragment());
            shippingFragment = new ForShippingFragment();
            contents.add(shippingFragment);
            if (aMapLocationBean != null) {
                for (BaseFragment fragment : contents) {
                    fragment.setLocation(aMapLocationBean);
                }
            }
        }
        return contents;
    }


    @Override
    public void getBindData(IHttpRequestListener iHttpRequesetListener) {
        Intent intent = mActivty.getIntent();
        if (intent != null) {
            // Defaults to -1 when the launching intent has no refreshOrderListType extra; read
            // back through getRefreshType.
            refreshType = intent.getIntExtra("refreshOrderListType", -1);
        }
        // Titles are appended, not replaced, so the list grows with each call.
        mTabTitleList.addAll(mMainModel.getTabTitles(mContext));
    }

    public int getRefreshType() {
        return refreshType;
    }

    /**
     * 切换工作状态显示popupwindow
     */
    public void showRiderState() {
        // Incrementing always changes the value, so the popup observer fires on every call.
        mRiderWorkStatePopup.set(mRiderWorkStatePopup.get() + 1);
    }

    /**
     * rb选中事件
     */
    public RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // An unrecognised id falls through with rest and an empty description.
            String finalStateDesc = "";
            int finalState = RIDER_WORK_REST;
            switch (i) {
                case R.id.id_rb_rdier_state_rest:
                    finalState = RIDER_WORK_REST;
                    finalStateDesc = "休息中";
                    break;
                case R.id.id_rb_rdier_state_working:
                    finalState = RIDER_WORKING;
                    finalStateDesc = "接单中";
                    //如果是工作中则显示webview
                    showWorkWebView(false);
                    // Working skips setworkState; the state changes only later, when the face
                    // comparison request succeeds.
                    return;
                case R.id.id_rb_rdier_state_leave:
                    finalStateDesc = "请假中";
                    finalState = RIDER_LEAVE;
                    break;
            }
            setworkState(finalState, finalStateDesc);
        }
    };

    /**
     * 判断骑士的健康状态
     *
     * @param reCheck 是否为关闭申报页面后的再次检查
     */
    private void showWorkWebView(final boolean reCheck) {
        //健康申报检查
        mMainModel.checkHealth(mActivty, new ProgressBarHttpRequstListener<BaseResponse<HealthBean>>(mContext, "", "更新骑士状态...") {
            @Override
            public void onRequestSuccess(BaseResponse<HealthBean> healthBeanBaseReponse) {
                // Only the string "1" proceeds to the camera; any other value, null included,
                // takes the declaration branch.
                String health = healthBeanBaseReponse.getData().getHealth();
                if ("1".equals(health)) {
                    //进入人脸识别页面
                    compareFace();
                } else {
                    // On the recheck after the form is closed, a rider still not declared only
                    // gets a toast, so the form does not reopen in a loop.
                    if (reCheck) {
                        ToastUtils.showLongToast("请填写健康申报");
                        return;
                    }
                    // Full-screen dialog that back and outside touches cannot dismiss; only the
                    // close icon leaves it.
                    AlertDialog alertDialog = new AlertDialog.Builder(mActivty).setContentView(R.layout.dialog_work_web_view)
                            .setCancelable(false).fullWidth().fullHeight().show();
                    WebView fullWebView = (WebView) alertDialog.findViewById(R.id.fullWebView);
                    String userInfo = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
                    // The form URL needs site and rider ids from the stored login JSON; without
                    // that JSON the page is not loaded and the close icon gets no handler.
                    if (!TextUtils.isEmpty(userInfo)) {
                        UserLoginBean userLoginBean = new Gson().fromJson(userInfo, UserLoginBean.class);
                        fullWebView.loadUrl(URLConstants.BASE_URL + "/rider/rider/sethealth?site_id=" + userLoginBean.getSite_id() + "&rider_id=" + userLoginBean.getRid_id());
                        WebSettings webSetting = fullWebView.getSettings();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            webSetting.setSafeBrowsingEnabled(false);
                        }
                        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        webSetting.setLoadWithOverviewMode(true);
                        webSetting.setUseWideViewPort(true);
                        webSetting.setSupportZoom(true);
                        // JavaScript and DOM storage are enabled for the form page, and
                        // LOAD_NO_CACHE makes each opening fetch it again.
                        webSetting.setJavaScriptEnabled(true);
                        webSetting.setDomStorageEnabled(true);
                        webSetting.setDefaultTextEncodingName("utf-8");
                        webSetting.setBlockNetworkImage(false);
                        webSetting.setAppCacheEnabled(true);
                        //WebChromeClient 主要用于辅助 WebView 处理 Javascript 的对话框，网站图标，网站标题等。
                        fullWebView.setWebChromeClient(new WebChromeClient());
                        fullWebView.setWebViewClient(new WebViewClient() {
                            //重写 shouldOverrideUrlLoading 方法，使点击链接后不使用其他的浏览器打开。
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Loading the link in this view and returning true keeps
                                // navigation inside the dialog.
                                view.loadUrl(url);
                                return true;
                            }
                        });
                        alertDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Closing rechecks with reCheck true: declared riders go on to the
                                // camera, others see a toast.
                                alertDialog.dismiss();
                                showWorkWebView(true);
                            }
                        });
                    }
                }
            }

            @Override
            public void onRequestError(BaseResponse<HealthBean> healthBeanBaseReponse) {
                super.onRequestError(healthBeanBaseReponse);
                PopupManager.dismissPopupDialog();
            }
        });
    }


    /**
     * 头像照片比对
     */
    private void compareFace() {
        // The file and path are kept in fields and in preferences under PicFilePath; the
        // FACE_COMPARE_TAKE_PHOTO result later uploads this file, so this must run first.
        mPicFile = CameraHelper.getLocalCameraFile();
        mPicFilePath = mPicFile.getAbsolutePath();
        SharedPreferencesHelper.getInstanse().setParam("PicFilePath", mPicFilePath);
        CameraHelper.openCamera(mActivty, null, Constants.FACE_COMPARE_TAKE_PHOTO, mPicFile);
        LOG.e(TAG, "onPropertyChanged: 打开相机  图片路径====" + mPicFilePath);
    }

    /**
     * 运输订单页面面容校验拍照结果
     */
    public void handlerTakePhoto(Intent data) {
        // Requires getContentList to have run, since that is where shippingFragment is created.
        shippingFragment.handlerVerifyImgPhoto(data);
    }

    /**
     * Runs for any camera result, a cancelled one included, uploading the file chosen in
     * compareFace; the upload reports the stored picture path under picPath.
     */
    public void handlerCompareFaceTakePhoto() {
        //上传拍照图片
        new QiNiuUpload(mPicFile, mPicFilePath, mActivty).handlerTakePhoto(new IPicActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Map<String, Object> resultData) {
                // A null or empty picPath ends the flow with no request and no state change.
                String imgUrlEnd = (String) resultData.get("picPath");
                Log.e(TAG, "handlerTakePhoto: imgUrlEnd==" + imgUrlEnd);
                //服务器返回的图片路径
                if (imgUrlEnd == null || TextUtils.isEmpty(imgUrlEnd)) {
                    return;
                }
                String imgUrl = imgUrlEnd;
                Log.e(TAG, "handlerTakePhoto: imgUrl==" + imgUrl);
                //调用比对接口
                setRiderWorkCompareFaces(imgUrl);
            }
        });
    }

    /**
     * 骑士开始上班（更新头像数据）
     */
    private void setRiderWorkCompareFaces(String imgUrl) {

        // On success the rider becomes working in memory and in preferences, the location service
        // starts, and orders may be refreshed; on error only the progress popup closes and the
        // state is left as it was.
        mMainModel.setRiderWorkCompareFaces(mActivty, imgUrl, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "更新骑士状态...") {
            @Override
            public void onRequestSuccess(BaseResponse<EmptyBean> baseReponse) {

                mRiderWorkState.set(RIDER_WORKING);
                String finalStateDesc = "接单中";
                mRiderWorkStateDesc.set(finalStateDesc);
                PopupManager.dismissPopupDialog();
                SharedPreferencesHelper.getInstanse().setParam("riderWorkState", RIDER_WORKING);

                if (RIDER_WORKING == RIDER_WORKING && TextUtils.equals("接单中", finalStateDesc)) {
                    startAMapService();

                    // Minutes since the last stored refresh, by integer division: 299999 ms gives
                    // 4 and no refresh, 300000 ms gives 5 and a refresh. With no stored timestamp
                    // the default is now, giving 0.
                    long timestamp = (long) SharedPreferencesHelper.getInstanse().getParam("riderRefreshTimestamp", System.currentTimeMillis());
                    Log.e(TAG, "loadData: time==" + timestamp + "======" + System.currentTimeMillis());
                    Log.e(TAG, "loadData: time差值==" + (System.currentTimeMillis() - timestamp) / 60 / 1000);
                    if ((System.currentTimeMillis() - timestamp) / 60 / 1000 >= 5) {
                        //超过5分钟刷新一次
                        refreshType = -1;
                        // Event tagged grabOrder with code 7 and payload "-1", alongside resetting
                        // refreshType to -1.
                        RxBus.getInstance().post(new RxBusMsgEvent<>("-1", "grabOrder", 7));
                    }
                } else {
                    TagAliasOperatorHelper.getInstance().deleteTag(mContext);
                }
            }

            @Override
            public void onRequestError(BaseResponse<EmptyBean> baseReponse) {
                super.onRequestError(baseReponse);
                PopupManager.dismissPopupDialog();
            }
        });
    }

    //骑手设置工作状态（普通状态切换-除上班以外）
    private void setworkState(final int finalState, final String finalStateDesc) {
        // The state goes to the server as its number, e.g. "2" for leave; the local state and the
        // stored preference change only after the server accepts.
        mMainModel.setRiderState(mActivty, String.valueOf(finalState), new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "更新骑士状态...") {
            @Override
            public void onRequestSuccess(BaseResponse<EmptyBean> baseReponse) {


                mRiderWorkState.set(finalState);
                mRiderWorkStateDesc.set(finalStateDesc);
                PopupManager.dismissPopupDialog();
                SharedPreferencesHelper.getInstanse().setParam("riderWorkState", finalState);

                if (finalState == RIDER_WORKING && TextUtils.equals("接单中", finalStateDesc)) {
                    startAMapService();

                    // Same five-minute refresh rule as in setRiderWorkCompareFaces.
                    long timestamp = (long) SharedPreferencesHelper.getInstanse().getParam("riderRefreshTimestamp", System.currentTimeMillis());
                    Log.e(TAG, "loadData: time==" + timestamp + "======" + System.currentTimeMillis());
                    Log.e(TAG, "loadData: time差值==" + (System.currentTimeMillis() - timestamp) / 60 / 1000);
                    if ((System.currentTimeMillis() - timestamp) / 60 / 1000 >= 5) {
                        //超过5分钟刷新一次
                        refreshType = -1;
                        RxBus.getInstance().post(new RxBusMsgEvent<>("-1", "grabOrder", 7));
                    }
                } else {
                    // Rest and leave clear the push tag here.
                    TagAliasOperatorHelper.getInstance().deleteTag(mContext);
                }
            }

            @Override
            public void onRequestError(BaseResponse<EmptyBean> baseReponse) {
                super.onRequestError(baseReponse);
                PopupManager.dismissPopupDialog();
            }
        });
    }

    private void startAMapService() {
        // Checks by class name, so repeated calls from onStart and the success handlers start the
        // service only when it is not already running.
        boolean serviceRunning = SystemUtil.isServiceRunning(mContext, AMapLocationService.class.getName());
        if (!serviceRunning) {
            Intent intent = new Intent(mContext, AMapLocationService.class);
            mContext.startService(intent);
        }
    }

    /**
     * 回调拍照/选择相册
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 409 and 401 are handled whatever the result code, including a cancelled camera.
        // Other codes post the shipping refresh only when resultCode is Activity.RESULT_OK.
        if (requestCode == Constants.FACE_COMPARE_TAKE_PHOTO) {
            //面容比对
            handlerCompareFaceTakePhoto();
        } else if (requestCode == Constants.ORDER_DETAIL_TAKE_PHOTO) {
            //运输订单页面-面容校验拍照
            handlerTakePhoto(data);
        } else if (resultCode == Activity.RESULT_OK) {
            // Event tagged shippingOrder with code 2 and no payload.
            RxBus.getInstance().post(new RxBusMsgEvent<>(null, "shippingOrder", 2));
        }
    }


    /**
     * 骑士头像点击
     */
    public void toPersonCenter() {
        UIHelper.showActivity(mContext, PersonalCenterActivity.class, true);
    }


    public void toRiderMsgList() {
        UIHelper.showActivity(mContext, RiderMessageListActivity.class, true);
    }

    /**
     ************************************广告界面
     */
    private void showAdDialog(String url) {
        // Non-cancellable full-width dialog; only the close icon dismisses it.
        final AlertDialog alertDialog = new AlertDialog.Builder(mActivty).setContentView(R.layout.dialog_ad)
                .setCancelable(false).fullWidth().show();
        ImageView imageView = (ImageView) alertDialog.findViewById(R.id.iv_ad);
        Point p = getDisplay(mActivty);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width is the screen width minus 60 dp, and height is 9/6 of it with the division first:
        // on a 1080 px screen at density 3, 1080 - 180 = 900, 900 / 6 = 150, 150 * 9 = 1350.
        layoutParams.width = p.x - dp2px(mActivty, 60);
        layoutParams.height = (p.x - dp2px(mActivty, 60)) / 6 * 9;

        //加载网图
        GlideHelper.loadImgUrl(mActivty, url, imageView, R.mipmap.nopic);
        alertDialog.setOnClicklistener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }


    /**
     * Returns the full display size in pixels through getRealSize, which includes system
     * decoration areas such as bars.
     */
    public static Point getDisplay(Context activity) {
        WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Point p = new Point();
        wm.getDefaultDisplay().getRealSize(p);
        return p;
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpVal) {
        // Multiplies by the display density and truncates: 60 dp at density 2.75 gives 165 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     ************************************广告界面
     */

}
