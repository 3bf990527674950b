/*
 * Backs the order-verification popup, where a rider types a code, closes without a code, or
 * uploads a photo, and the order is then closed on the server with the rider's location. Typing a
 * code or choosing no-code closing arms isCloseOrder and starts a one-shot location fix; the
 * location callback registered in initData then submits through closeOrder. The photo route
 * compresses the image, uploads it to Qiniu and submits with the location JSON cached in
 * preferences. Success clears local order state and posts events; failure re-enables the re-send
 * button and shows the server message. A 59-to-0 countdown limits how often a new code can be
 * requested.
 */
package net.selnolin.speedservice.ui.viewmodel.other;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocationClientOption;
import com.google.gson.Gson;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.mobile.lib_common.date.TimeToDtamp;
import net.selnolin.mobile.lib_common.dialog.ProgressDialogHelper;
import net.selnolin.mobile.lib_common.file.FileUtil;
import net.selnolin.mobile.lib_common.location.LocationHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.FinishEvent;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.listener.other.IPicActivityResult;
import net.selnolin.speedservice.ui.model.data.home.MainModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.utils.QiNiuUpload;
import net.selnolin.speedservice.utils.StringNullUtil;
import net.selnolin.speedservice.utils.VerifyUtils;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PopupVerCodeVM extends BaseViewModel {
    /**
     * Popup state flag; -1 is the value written each time the popup is reset after success or
     * closing.
     */
    public ObservableInt mVerifyCodeOrderPopup;// 是否弹窗标记字段
    public ObservableField<String> mVerifyCodeOrder;// 验证码内容
    public ObservableField<String> mVerifyCodeOrderError;// 错误提示内容
    /**
     * Rewritten on every location fix from the distance between the rider and the order's start
     * point.
     */
    public ObservableField<String> mVerifyCodeDesc;// 不在核销范围内
    public ObservableField<String> verifyCodeUrl;// 佐证码照片
    public ObservableInt mVerifyCodeOrderErrorIsVisi;// 是否显示错误提示
    /**
     * Holds View.VISIBLE while the re-send button may be tapped and View.GONE while a request or
     * countdown runs; refreshCode tests it against 0, the value of View.VISIBLE.
     */
    public ObservableInt mVerifyCodeOrderCountdownIsVisi; // 显示倒计时
    public ObservableBoolean mVerifyCodeOrderCountdownEnable; // 是否可用
    public ObservableField<String> mVerifyCodeOrderCountdownDesc; // 重新计时

    /**
     * Set to true by completeOrder before it requests a location. While it is true, each location
     * fix submits the order, so success, error and closePopup clear it to stop repeat submissions.
     */
    private boolean isCloseOrder;
    private MainModel mMainModel;
    private Disposable mIntervalDisposable;
    /**
     * A counter raised by one whenever the typed code must be wiped; observers react to the
     * change, not to the value.
     */
    public ObservableInt mClearVerCode;
    private int popupSource; // 弹窗来源
    private ProgressDialogHelper mProgressDialogHelper;
    private final int TIMER_COUNT;
    private final int TIMER_INTERVAL;

    public PopupVerCodeVM(Context context, BaseActivity activity, BaseFragment fragment, int popupSource) {
        super(context, activity, fragment);
        TIMER_COUNT = 59;
        TIMER_INTERVAL = 1;
        this.popupSource = popupSource;
    }

    /**
     * True when the last fix was in range of the order start, set together with the warning text
     * in mVerifyCodeDesc.
     */
    public ObservableBoolean mVerifyCodeNotCan;
    public ObservableBoolean mVerifyCodeNeed;
    public ObservableInt mOrderId;
    /**
     * Reference point for the range check; until it is set, distances are measured against the
     * default 0.0, 0.0.
     */
    public ObservableDouble mOrderSLat;
    public ObservableDouble mOrderSLng;
    private AMapLocationVM mAMapLocationVM;

    @Override
    public void initModel() {
        mMainModel = new MainModel(mContext);
        // initData registers a callback on this object, so initModel must have run before
        // initData.
        mAMapLocationVM = new AMapLocationVM(mContext, mActivty);
        //定位配置
        AMapLocationClientOption option = new AMapLocationClientOption();
        // One fix per startLocation call, so every submission and range check starts a fresh
        // request.
        option.setOnceLocation(true);//获取一次定位结果
        option.setInterval(0);
        isCloseOrder = false;
        mAMapLocationVM.resetOption(option);

        mProgressDialogHelper = new ProgressDialogHelper(mContext);
    }

    /**
     * Hides any old error, stops a running countdown and restores the re-send button before
     * locating for the range check.
     */
    public void startLocation() {
        // 重置错误提示框
        mVerifyCodeOrderErrorIsVisi.set(View.GONE);
        // 重新获取验证码
        if (mIntervalDisposable != null)
            mIntervalDisposable.dispose();
        initVerifyCodeCountdowm(View.VISIBLE, true, "重新获取核销码");
        mAMapLocationVM.startLocation();
    }

    @Override
    protected void initData() {
        super.initData();

        mVerifyCodeOrderPopup = new ObservableInt(-1);
        mVerifyCodeOrder = new ObservableField<>();
        mVerifyCodeOrderError = new ObservableField<>("核销码错误描述");
        mVerifyCodeDesc = new ObservableField<>("您不在核销范围内");
        verifyCodeUrl = new ObservableField<>("");
        mVerifyCodeOrderErrorIsVisi = new ObservableInt(View.GONE); // 核销码错误是否隐藏
        mClearVerCode = new ObservableInt(-1);
        mVerifyCodeNotCan = new ObservableBoolean(false);
        mVerifyCodeNeed = new ObservableBoolean(true);// 默认需要核销码
        mOrderId = new ObservableInt();
        mOrderSLat = new ObservableDouble();
        mOrderSLng = new ObservableDouble();

        mVerifyCodeOrderCountdownIsVisi = new ObservableInt(View.VISIBLE);// 是否显示倒计时
        mVerifyCodeOrderCountdownEnable = new ObservableBoolean(true);// 是否可用
        mVerifyCodeOrderCountdownDesc = new ObservableField<>("重新获取核销码");


        //地图监听
        mAMapLocationVM.mLoactionBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Fires each time the location VM publishes a new bean. The fix is cached as JSON
                // under "MapLocation" so that pickUrl can later close a photo-backed order without
                // a new fix.
                AMapLocationBean aMapLocationBean = ((ObservableField<AMapLocationBean>) observable).get();
                Log.i(TAG, isCloseOrder + "===onPropertyChanged: 核销码中===" + aMapLocationBean.toString());
                SharedPreferencesHelper.getInstanse().setParam("MapLocation", new Gson().toJson(aMapLocationBean));
                if (isCloseOrder) {
                    Log.e(TAG, "onPropertyChanged: verCode==" + verCode);
                    // Submits with the verCode saved by completeOrder, which is empty for no-code
                    // closing, and with the photo URL. That URL defaults to an empty string, which
                    // is not null, so it is sent as fetch_pic.
                    closeOrder(verCode, String.valueOf(aMapLocationBean.getLat()), String.valueOf(aMapLocationBean.getLgt()), verifyCodeUrl.get(),null);
                }
                // The range check still runs after a submission has started.
                double distance = LocationHelper.getDistance(aMapLocationBean.getLat(), aMapLocationBean.getLgt(), mOrderSLat.get(), mOrderSLng.get());

                // At 300 or less, in the units getDistance returns, the rider counts as in range.
                // For example, a fix 120 away sets mVerifyCodeNotCan to true, and one 450 away
                // sets it to false.
                if (distance <= 300.0) {
                    mVerifyCodeDesc.set("无码核销的单子，若出现纠纷，骑士负主要责任！！！");
                    mVerifyCodeNotCan.set(true);
                } else {
                    mVerifyCodeDesc.set("您不在核销范围内");
                    mVerifyCodeNotCan.set(false);
                }

            }
        });
    }

    /**
     * @param source 核销码来源，0、通过输入验证码核销，1、通过无码核销
     */
    public void completeOrder(int source) {
        completeOrder(source, true);
    }

    /**
     * @param source           核销码来源，0、通过输入验证码核销，1、通过无码核销
     * @param verifyCodeNeed01 是否需要核销码，true，需要核销码，false，不需要核销码
     */
    public void completeOrder(int source, boolean verifyCodeNeed01) {

        // The entry is read before case 0 wipes the field, so this local copy is what gets checked
        // and submitted.
        String code = mVerifyCodeOrder.get();
        switch (source) {
            case 0:
                if (verifyCodeNeed01) {
                    // The field is cleared before validation, so an empty or invalid entry has to
                    // be typed again.
                    mVerifyCodeOrder.set("");
                    if (StringNullUtil.isEmptyOrNull(code)) {
                        ToastUtils.showLongToast("核销码不能为空...");
                        return;
                    }
                    LOG.d(TAG, "completeOrder: 核销订单的验证码==" + code);
                    // Requires exactly four digits: "0427" passes, while "427" and "04a7" fail.
                    boolean isValidCode = VerifyUtils.isVerCode(code, "^\\d{4}$");

                    if (isValidCode) {
                        // Arms the location callback, which performs the actual submission once a
                        // fix arrives.
                        isCloseOrder = true;
                        mAMapLocationVM.startLocation();
                        verCode = code;
                    } else {
                        ToastUtils.showShortToast("核销码不合法...");

                        mVerifyCodeOrderError.set("核销码不合法...");
                        mVerifyCodeOrderErrorIsVisi.set(View.VISIBLE);
                        mClearVerCode.set(mClearVerCode.get() + 1);
                    }
                } else {
                    // When no code is required, whatever is in the field, even an empty value, is
                    // passed on; closeOrder leaves out verify_code when it is empty.
                    isCloseOrder = true;
                    mAMapLocationVM.startLocation();
                    verCode = code;
                }
                break;
            case 1:
                Log.e(TAG, "completeOrder: code==" + code);
                // No-code closing is refused while anything is typed.
                if (!TextUtils.isEmpty(code)) {
                    ToastUtils.showLongToast("有核销码，不能进行无码核销");
                    return;
                }
                isCloseOrder = true;
                mAMapLocationVM.startLocation();
                // An empty verCode makes closeOrder send no verify_code.
                verCode = "";
                break;
        }
    }

    /**
     * 订单完成
     *
     * @param orderId
     */
    public void verifyOrderSuccess(int orderId) {

        // Removes the grabbed order locally with DAO flag 2, then resets the popup, the input, the
        // cached location and the armed flag. After that it notifies "shippingOrder" subscribers
        // through RxBus and posts FinishEvent(0).
        OrdersDao.getInstance().deleteGrabOrder(orderId, 2);
        // 重置核销框
        mVerifyCodeOrderPopup.set(-1);
        ToastUtils.showShortToast("核销成功！！");
        verCode = "";
        mVerifyCodeOrder.set("");
        // With the cached fix removed, a later photo upload finds no location and shows the retry
        // toast until a new fix is cached.
        SharedPreferencesHelper.getInstanse().remove("MapLocation");
        // 重置核销可点击性
        isCloseOrder = false;
        RxBus.getInstance().post(new RxBusMsgEvent<>(null, "shippingOrder", 2));
        if (mIntervalDisposable != null)
            mIntervalDisposable.dispose();

        EventBus.getDefault().post(new FinishEvent(0));
    }

    /**
     * Handles the server's "1004" response. The order is removed and the list notified only when
     * the DAO still holds it, so repeated failures do nothing extra.
     */
    public void verifyOrderFail1004(int orderId){
        OrdersDao instance = OrdersDao.getInstance();
        if (instance.getOrder(orderId) != null){
            instance.deleteGrabOrder(orderId);
            RxBus.getInstance().post(new RxBusMsgEvent<>(null, "shippingOrder", 2));
        }
    }

    private String verCode;

    /**
     * 核销订单
     */
    private void closeOrder(String verCode, String lat, String lng, String verifyPicUrl, IPicActivityResult result) {
        // order_id, lat and lng are sent on every call; verify_code is added only when non-empty,
        // and fetch_pic only when non-null.
        Map<String, Object> params = new HashMap<>();
        int orderId = mOrderId.get();
        params.put("order_id", orderId);
        if (!TextUtils.isEmpty(verCode)) {
            params.put("verify_code", verCode);
        }
        params.put("lat", lat);
        params.put("lng", lng);
        if (verifyPicUrl != null) {
            params.put("fetch_pic", verifyPicUrl);
        }
        mVerifyCodeOrderErrorIsVisi.set(View.GONE);
        mMainModel.completeOrder(mActivty, params, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(
                mContext, "", "正在核销订单...") {
            @Override
            public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                // Popup state is reset first; a photo caller then receives the uploaded key under
                // "picPath".
                verifyOrderSuccess(orderId);
                if (result!=null){
                    Map<String, Object> map = new HashMap<>();
                    map.put("picPath",verifyPicUrl);
                    result.onActivityResult(0,0,map);
                }
            }

            @Override
            public void onRequestError(BaseResponse<EmptyBean> response) {
                super.onRequestError(response);
                // Any failure stops a running countdown and makes the re-send button usable again.
                if (mIntervalDisposable != null)
                    mIntervalDisposable.dispose();
                initVerifyCodeCountdowm(View.VISIBLE, true, "重新获取核销码");
                // For "1004" only the armed flag is reset and verCode is kept. For every other
                // code the input and verCode are wiped and the server's message is shown.
                if (TextUtils.equals(response.getCode(), "1004")) {
                    verifyOrderFail1004(orderId);
                    isCloseOrder = false;
                } else {
                    mVerifyCodeOrder.set("");
                    PopupVerCodeVM.this.verCode = "";
                    // 重置核销可点击性
                    isCloseOrder = false;
                    mClearVerCode.set(mClearVerCode.get() + 1);
                    mVerifyCodeOrderError.set(response.getMsg());
                    mVerifyCodeOrderErrorIsVisi.set(View.VISIBLE);
                }
            }
        });
    }

    /*
    * 关闭核销订单
    * */
    public void closePopup() {
        // Clearing the flag first stops a late location fix from submitting after the popup has
        // closed.
        isCloseOrder = false;
        if (mIntervalDisposable != null)
            mIntervalDisposable.dispose();
        mVerifyCodeOrderPopup.set(-1);

    }

    /**
     * 重新获取核销码
     */

    public void refreshCode() {

        // Goes ahead only when the button is visible (View.VISIBLE is 0) and enabled, which blocks
        // a second request while one is running or a countdown is active.
        if (mVerifyCodeOrderCountdownIsVisi.get()==0&&mVerifyCodeOrderCountdownEnable.get()) {
            // Hides and disables the button before the request. The countdown starts only on
            // success, and an error restores the button.
            initVerifyCodeCountdowm(View.GONE, false, "59 s后重新获取");
            mMainModel.getNewVerifyCode(mActivty, String.valueOf(mOrderId.get()), new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "","正在重新获取验证码...") {
                @Override
                public void onRequestSuccess(BaseResponse<EmptyBean> result) {
                    startInterval();
                }

                @Override
                public void onRequestError(BaseResponse<EmptyBean> response) {
                    super.onRequestError(response);
                    initVerifyCodeCountdowm(View.VISIBLE, true, "重新获取核销码");
                }
            });
        }

    }

    /**
     * Sets the button's visibility, enabled state and label together, so the three never disagree.
     */
    private void initVerifyCodeCountdowm(int isVisi, boolean enable, String desc) {
        mVerifyCodeOrderCountdownIsVisi.set(isVisi);
        mVerifyCodeOrderCountdownEnable.set(enable);
        mVerifyCodeOrderCountdownDesc.set(desc);
    }

    /**
     * 倒计时
     */
    private void startInterval() {
        // 开启计时
        int takeCount = 60;
        // interval(0, 1 s) emits 0, 1, 2 … starting at once, and take(60) stops after 60 items.
        // The map turns these into 59 down to 0, so the label runs from 59 s to 1 s and the button
        // returns at 0, about 59 seconds later.
        mIntervalDisposable = io.reactivex.Observable.interval(0, 1L, TimeUnit.SECONDS)
                .take(takeCount)
                .map(aLong -> takeCount - 1 - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Log.e(TAG, "startInterval: aLong==" + String.valueOf(aLong));
                    if (aLong == 0) {
                        Log.e(TAG, "startInterval: 倒计时结束");
                        initVerifyCodeCountdowm(View.VISIBLE, true, "重新获取核销码");
                        // Disposed explicitly as well, although take(60) would also complete after
                        // this item.
                        mIntervalDisposable.dispose();
                    } else if (aLong > 0) {
                        mVerifyCodeOrderCountdownDesc.set(String.valueOf(aLong) + " s后重新获取");
                        Log.e(TAG, "startInterval: " + mVerifyCodeOrderCountdownDesc.get());
                    }

                });
    }

    @Override
    public void getBindData(IHttpRequestListener iHttpRequestListener) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the observables after destruction.
        if (mIntervalDisposable!=null)
        mIntervalDisposable.dispose();
    }


    /**
     * Path of the photo being processed, loaded from preferences in handlerTakePhoto.
     */
    private String mPicFilePath;
    /**
     * Reused across calls until the path changes. pickUrl compares the uploaded file against it so
     * the original photo is not deleted.
     */
    private File mPicFile;
    private AMapLocationBean mapLocationBean;

    public void handlerVerifyImgPhoto() {

    }

    public void handlerTakePhoto(IPicActivityResult listener) {
        LOG.i(TAG, "handlerTakePhoto: 相机的回调    mPicFilePath ==" + (mPicFilePath == null));
        // Takes the path of the photo just taken, which the camera's opener saved in preferences
        // (cleared there after each successful compression); an empty one keeps the last path.
        String savedPath = (String) SharedPreferencesHelper.getInstanse().getParam("PicFilePath", "");
        if (!TextUtils.isEmpty(savedPath)) {
            mPicFilePath = savedPath;
        }
        // A new File is created only when none exists or the path has changed.
        if (mPicFile == null||(mPicFile!=null&&!TextUtils.equals(mPicFilePath,mPicFile.getAbsolutePath()))) {
            mPicFile = new File(mPicFilePath);
        }


        luban(mPicFile, listener);
    }

    private void luban(File file, IPicActivityResult mIPicActivityResult) {
        // Luban skips compressing images under 100 KB and writes its results into getPath(). The
        // filter also leaves empty paths and GIFs uncompressed, so onSuccess then receives the
        // source file.
        Luban.with(mContext).load(file).ignoreBy(100).setTargetDir(getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String s) {
                        return !(TextUtils.isEmpty(s) || s.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressFile) {

                        Log.e(TAG, "压缩file：" + compressFile.length() / 1024);
                        // 压缩成功后上传压缩后的图片文件
                        Uri imageUri = Uri.fromFile(compressFile);
                        // Uploads the compressed file, then clears the saved path so that the next
                        // camera result must supply a new one.
                        pickUrl(imageUri, mIPicActivityResult);

                        SharedPreferencesHelper.getInstanse().setParam("PicFilePath", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The saved path is not cleared here, so the next handlerTakePhoto call
                        // can retry the same photo.
                        ToastUtils.showLongToast("图片压缩失败，请重新拍照...");
                    }
                }).launch();
    }

    private String getPath() {
        // The directory sits under external storage and ends with a slash. mkdirs creates it when
        // it is absent, and its result is ignored, so the path is returned either way.
        String path = Environment.getExternalStorageDirectory() + "/speedservice/image/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    private void pickUrl(Uri uri, IPicActivityResult result) {
        // Used here only for getQiNiuToken; the upload runs inside the token callback.
        RiderOpenPicVM riderOpenPicVM = new RiderOpenPicVM(mContext, mActivty, null);
        // Captured before the asynchronous upload so the delete check compares against the photo
        // as it stood when compression finished.
        File original = mPicFile;
        UploadManager uploadManager = QiNiuUpload.getUploadManager();
        riderOpenPicVM.getQiNiuToken(token -> {
            // Converts the file URI back to a filesystem path for the upload manager.
            String realPathFromUri = FileUtil.getRealPathFromUri(mActivty, uri);
            File file = new File(realPathFromUri);
            mProgressDialogHelper.show("", "正在上传图片...");
            String suffix = ".png";
            // The key is the time-based name with a fixed ".png" suffix; the final null passes no
            // upload options.
            uploadManager.put(file.getPath(), getQiNiuKey() + suffix, token, (key, info, response) -> {
                if (info.isOK()) {
                    ToastUtils.showLongToast("上传图片成功...");
                    // Only a compressed copy is deleted; when the compressor passed the original
                    // photo through, it is kept in place.
                    if (file.exists() && (original == null || !TextUtils.equals(file.getAbsolutePath(), original.getAbsolutePath()))) {
                        file.delete();
                    }
                    // Callers of type 1 get the storage key back and close nothing. Other callers
                    // close the order with no code, the cached location, and the key as fetch_pic.
                    if (result.type==1){
                        Map<String, Object> map = new HashMap<>();
                        map.put("picPath",key);
                        result.onActivityResult(0,0,map);
                    }else {
                        Log.e(TAG, "pickUrl: key===" + key);
                        // The location is read from the JSON saved under "MapLocation".
                        String mapLocation = (String) SharedPreferencesHelper.getInstanse().getParam("MapLocation", "");
                        // Gson parses an empty preference to null, which leads to the retry toast.
                        mapLocationBean = new Gson().fromJson(mapLocation, AMapLocationBean.class);
                        if (mapLocationBean == null) {
                            ToastUtils.showLongToast("未获取到定位，请稍后重试...");
                        } else {
                            closeOrder("",String.valueOf(mapLocationBean.getLat()),String.valueOf(mapLocationBean.getLgt()),key,result);
                        }
                    }
                } else {
                    ToastUtils.showLongToast("上传图片失败，请重新上传...");
                    LOG.e(TAG, "onPropertyChanged: 上传失败");
                }
                // Dismissed on both success and failure, after the branches above have run.
                mProgressDialogHelper.dismiss();
            }, null);
        });
    }

    private String getQiNiuKey() {
        // Math.random()*9000 lies in [0, 9000), so the cast plus 1000 gives 1000 to 9999; for
        // example, 0.5 gives 5500.
        int random = (int) (Math.random() * 9000) + 1000;

        String outerName = "";
        //前面用上传图片的时间
        try {
            // The name is the current time, a dash, a timestamp of the precise time, then the four
            // random digits. On a ParseException it stays empty, and the key becomes just the
            // suffix.
            outerName = DateUtil.getCurrentTime() + "-" + TimeToDtamp.dateToStamp(DateUtil.getCurrentTimePrecise()) + random;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outerName;
    }
}
