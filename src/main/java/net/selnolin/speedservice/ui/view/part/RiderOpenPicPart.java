/*
 * Lets the user pick or take a photo, compresses it and uploads it to Qiniu storage, writing the
 * resulting key into a RiderOpenPicVM. The host must set the view model before onCreateView and
 * must pass its activity results to onActivityResult. A change of mRiderOpenPicPopup shows the
 * selection popup. A change of mRiderOpenPic opens the camera on even values or the gallery on odd
 * ones. Results are compressed with Luban, then PickUrl fetches an upload token from the view
 * model, uploads the file, stores the key in the field chosen by the popup value and notifies any
 * IPicActivityResult.
 */
package net.selnolin.speedservice.ui.view.part;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.camera.CameraHelper;
import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.mobile.lib_common.date.TimeToDtamp;
import net.selnolin.mobile.lib_common.dialog.ProgressDialogHelper;
import net.selnolin.mobile.lib_common.file.FileUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.popupwindow.PopupDialog;
import net.selnolin.mobile.lib_common.popupwindow.PopupItem;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.Constants;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.PopupSelectPicBinding;
import net.selnolin.speedservice.listener.other.IPicActivityResult;
import net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM;
import net.selnolin.speedservice.utils.QiNiuUpload;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class RiderOpenPicPart extends BasePart {

    private RiderOpenPicVM mRiderOpenPicVM;
    //选择照片部分
    private PopupSelectPicBinding mPopupSelectPicBinding;
    private Bitmap mBitmap;
    /**
     * Target file of the camera, or the file resolved from the gallery; onActivityResult rebuilds
     * it when it no longer matches mPicFilePath.
     */
    private File mPicFile;
    private IPicActivityResult mIPicActivityResult;
    /**
     * Camera output path, also saved in shared preferences under PicFilePath so onActivityResult
     * can recover it when this field is empty.
     */
    private String mPicFilePath;
    private ProgressDialogHelper mProgressDialogHelper;

    public RiderOpenPicPart(Context context, BaseActivity activity, BaseFragment fragment) {
        super(context, activity, fragment);
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        return null;
    }

    public void setRiderOpenPicVM(RiderOpenPicVM riderOpenPicVM) {
        this.mRiderOpenPicVM = riderOpenPicVM;
    }

    public void setIPicActivityResult(IPicActivityResult IPicActivityResult) {
        this.mIPicActivityResult = IPicActivityResult;
    }

    @Override
    public void initParam() {
        super.initParam();
        //从绑定的view中获取 bind
        mPopupSelectPicBinding = (PopupSelectPicBinding) mViewDataBinding;
    }

    @Override
    public void initView() {
        super.initView();
        // Created in initView so it exists before any upload callback shows it.
        mProgressDialogHelper = new ProgressDialogHelper(mContext);

    }

    @Override
    public void initData() {
        super.initData();

        // Listeners are added only when the view model was set before onCreateView; otherwise
        // neither the popup nor the camera can be triggered.
        if (mRiderOpenPicVM != null) {
            mRiderOpenPicVM.mRiderOpenPicPopup.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    int popup = ((ObservableInt) observable).get();
                    // Both branches show the same popup, so any change of value opens it.
                    if (popup % 2 == 0) {
                        showSelectPicPopup();
                    } else {
                        // 弹出 选择照片
                        showSelectPicPopup();
                    }
                }
            });
            //打开照片或者相机
            mRiderOpenPicVM.mRiderOpenPic.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    int riderOpenPic = ((ObservableInt) observable).get();
                    // Even values open the camera, writing to a new local file whose path is saved
                    // first; odd values open the gallery. Either way the result returns through
                    // the host to onActivityResult.
                    if (riderOpenPic % 2 == 0) {
                        //相机
                        mPicFile = CameraHelper.getLocalCameraFile();
                        mPicFilePath = mPicFile.getAbsolutePath();
                        SharedPreferencesHelper.getInstanse().setParam("PicFilePath", mPicFilePath);

                        CameraHelper.openCamera(mActivity, mFragment,
                                Constants.REQUESTCODE_CAM, mPicFile);
                        LOG.e(TAG, "onPropertyChanged: 打开相机  图片路径====" + mPicFilePath);
                    } else {
                        CameraHelper.openPic(mActivity, mFragment, Constants.REQUESTCODE_PIC);
                    }
                }
            });
        }
    }

    /**
     * 初始化 pop 显示
     */
    private void showSelectPicPopup() {
        View mPopupSelectPic = mPopupSelectPicBinding.getRoot();
        mPopupSelectPicBinding.setSelectPresenter((RiderOpenPicVM.SelectPresenter) mRiderOpenPicVM.getBindingPresenter());
        showCommonPopup(mPopupSelectPic);
    }


    /**
     * 弹出 common popup 窗口
     */
    private PopupDialog showCommonPopup(View view) {
        PopupItem popupItem = new PopupItem();
        // 半透明黑色背景
        popupItem.setBgDrawable(new ColorDrawable(0x80000000));

        // Outside taps do not close the popup; PopupManager closes it after a compression failure
        // or before the upload starts.
        popupItem.setOutsideCancel(false);
        popupItem.setvWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupItem.setvHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popupItem.setCustomView(view);

        popupItem.setClickable(true);

        // 弹出 选择图片  pop
        PopupDialog popPayPwd = PopupManager.createPopupDialog(mContext, popupItem);

        popPayPwd.setClippingEnabled(false);

        // With a fragment the popup is anchored to the fragment's view and is not shown when that
        // view is gone. Without one it anchors to the activity decor view, unless the activity is
        // finishing.
        if (mFragment != null) {
            if (mFragment.getView() != null)
                popPayPwd.showAtLocation(mFragment.getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            if (!mActivity.isFinishing()) {
                popPayPwd.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
        return popPayPwd;
    }


    public void uploadPic(String picPath) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled results are ignored, as are request codes other than the three handled below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 相册
                case Constants.REQUESTCODE_PIC:
                    Log.e(TAG, "拍照：相册");
                    if (data != null) {
                        // The gallery URI is turned into a file path by FileUtil before
                        // compression.
                        if (data.getData() != null) {
                            //获取相册图片的路径
                            mPicFile = new File(FileUtil.getRealPathFromUri(mContext, data.getData()));
                            LOG.i(TAG, "onActivityResult: 相册的回调" + mPicFile.getAbsolutePath());
                            luban(mPicFile, requestCode, resultCode);
                        }
                    }

                    break;
                // 相机
                case Constants.REQUESTCODE_CAM:
                    Log.e(TAG, "拍照：相机");

                    LOG.i(TAG, "onActivityResult: 相机的回调    mPicFilePath ==" + (mPicFilePath == null));
                    // When the field is null or empty, the path stored at camera launch is read
                    // back from shared preferences, with an empty string as the default.
                    if (mPicFilePath == null || TextUtils.isEmpty(mPicFilePath)) {
                        mPicFilePath = (String) SharedPreferencesHelper.getInstanse().getParam("PicFilePath", "");
                        LOG.i(TAG, "onActivityResult: 相机的回调    mPicFilePath ==" + mPicFilePath);
                    }
                    // mPicFile is rebuilt from the path when it is missing or points elsewhere,
                    // for example when an earlier gallery pick left it at the gallery file.
                    if (mPicFile == null || (mPicFile != null && !TextUtils.equals(mPicFilePath, mPicFile.getAbsolutePath())))
                        mPicFile = new File(mPicFilePath);
                    luban(mPicFile, requestCode, resultCode);
                    break;
                // 剪裁
                case Constants.REQUESTCODE_CUT:
                    Log.e(TAG, "拍照：剪裁");
                    // Crop results are only logged.
                    break;
            }
        }
    }

    /**
     * 对图片 进行 鲁班进行压缩
     */
    private void luban(File file, int requestCode, int resultCode) {


        // Compression runs asynchronously. On error the popup is closed, a message is shown and
        // nothing is uploaded.
        Luban.with(mContext)
                .load(file)                     //传入要压缩的图片
                .ignoreBy(100)                  //小于100KB的图片不压缩
                .setTargetDir(getPath())        //设置 图片压缩之后的路径
                .filter(new CompressionPredicate() {
                    // Returns false for empty paths and .gif names, so Luban does not compress
                    // those; for example photo.GIF is lowercased to photo.gif and excluded.
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Uri uri = Uri.fromFile(file);
                        // The resulting file's URI goes on to the upload. The saved camera path is
                        // cleared only after this, so it stays stored when compression fails.
                        PickUrl(requestCode, resultCode, uri);

                        SharedPreferencesHelper.getInstanse().setParam("PicFilePath", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.e(TAG, "luban: 图片压缩失败 " + e);
                        PopupManager.dismissPopupDialog();
                        ToastUtils.showLongToast("图片处理失败，请重新选择...");
                    }
                }).launch();
    }

    /**
     * 获取 压缩路径
     */
    private String getPath() {
        // Always the same folder under external storage, ending in a slash; PickUrl also uses it
        // as a prefix to decide whether to delete an uploaded file.
        String path = Environment.getExternalStorageDirectory() + "/speedservice/image/";
        File file = new File(path);
        // mkdirs returns false when the folder already exists, and its result is ignored either
        // way.
        if (file.mkdirs()) {

        }
        return path;
    }

    /**
     * 要上传 七牛
     */
    private void PickUrl(int requestCode, int resultCode, Uri uri) {

        LOG.i(TAG, "onActivityResult: 裁剪的回调");

        // The popup value is read now, not when the popup opened; it picks the target field and is
        // sent to the listener as picType.
        int type = mRiderOpenPicVM.mRiderOpenPicPopup.get();
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("picType", type);

        // The selection popup is closed before the token request, so only the progress dialog is
        // visible during the upload.
        PopupManager.dismissPopupDialog();
        UploadManager uploadManager = QiNiuUpload.getUploadManager();
        mRiderOpenPicVM.getQiNiuToken(qiNiuToken -> {
            // The compressed file is resolved from its file URI. It is deleted after a successful
            // upload only when it lies in the compression folder, and kept after a failure.
            File file = new File(FileUtil.getRealPathFromUri(mActivity, uri));

            mProgressDialogHelper.show("", "正在上传图片...");
            // The key is the time-based string from getQiNiuKey plus .png, whatever format the
            // source image had.
            String qiNiuKey = getQiNiuKey() + ".png";
            uploadManager.put(file.getPath(), qiNiuKey, qiNiuToken, (key, info, response) -> {
                if (info.isOK()) {
                    ToastUtils.showLongToast("上传图片成功...");
                    if (file.exists() && file.getAbsolutePath().startsWith(getPath())) {
                        file.delete();
                    }
                    // 根据不同的类型给不同的路径赋值
                    if (type == 4) {
                        LOG.i(TAG, "getUrl: frontPicPath==" + key);
                        mRiderOpenPicVM.mFrontPicPath.set(key);
                    } else if (type == 5) {
                        LOG.i(TAG, "getUrl: reversePath==" + key);
                        mRiderOpenPicVM.mReversePicPath.set(key);

                    } else if (type == 2) {
                        LOG.i(TAG, "getUrl: frontPicPath==" + key);
                        mRiderOpenPicVM.mHealthCardPicPath.set(key);
                    } else if (type == 3) {
                        LOG.i(TAG, "getUrl: frontPicPath==" + key);

                        mRiderOpenPicVM.mRecentHeadPicPath.set(key);
                    }
                    // picPath is added for every successful upload, even when type matches none of
                    // 2 to 5 and no view model field changes.
                    objectMap.put("picPath", key);

                    // The listener gets the request and result codes of the original activity
                    // result, together with picType and picPath.
                    if (mIPicActivityResult != null)
                        mIPicActivityResult.onActivityResult(requestCode, resultCode, objectMap);
                } else {
                    ToastUtils.showLongToast("上传图片失败，请重新上传...");
                    LOG.e(TAG, "onPropertyChanged: 上传失败");
                }
                // Runs after both outcomes, closing the dialog that was opened before the upload.
                mProgressDialogHelper.dismiss();
            }, null);


        });
    }

    private String getQiNiuKey() {
        // Math.random gives 0 up to just below 1, so this yields 1000 to 9999, always four digits.
        int random = (int) (Math.random() * 9000 + 1000);
        String time = "";
        try {
            // The key is the current time, a dash, the timestamp, then the random digits appended
            // with no separator.
            time = DateUtil.getCurrentTime()
                    + "-"
                    + TimeToDtamp.dateToStamp(DateUtil.getCurrentTimePrecise()) + random;
        } catch (ParseException e) {
            // On a parse failure time stays empty, and the method returns an empty string.
            e.printStackTrace();
        }
        return time;
    }


}
