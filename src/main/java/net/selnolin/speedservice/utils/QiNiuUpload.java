/*
 * Compresses a photo into the activity's cache directory with Luban, requests an upload token, and
 * puts the result to Qiniu storage, then hands the stored key back through an IPicActivityResult.
 * The photo path comes from the constructor or, when that is empty, from the "PicFilePath"
 * preference, which is reset once compression succeeds. Compression, the token request and the
 * upload each report back through callbacks, so handlerTakePhoto returns before anything has been
 * uploaded.
 */
package net.selnolin.speedservice.utils;

import android.text.TextUtils;
import android.util.Log;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.mobile.lib_common.date.TimeToDtamp;
import net.selnolin.mobile.lib_common.dialog.ProgressDialogHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.listener.other.IPicActivityResult;
import net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 拍照图片压缩后上传七牛，上传成功后把七牛的 key 以 "picPath" 回调给调用者
 * <p>
 * 上传地址取自系统属性 qiniu.upload.url（如 http://127.0.0.1:8080），没有设置时用七牛默认的上传地址
 */
public class QiNiuUpload {

    private static final String TAG = "QiNiuUpload";

    private File mPicFile;
    private String mPicFilePath;
    private BaseActivity mActivity;

    public QiNiuUpload(File picFile, String picFilePath, BaseActivity activity) {
        mPicFile = picFile;
        mPicFilePath = picFilePath;
        mActivity = activity;
    }

    /**
     * 按设置的上传地址创建七牛的 UploadManager
     */
    public static UploadManager getUploadManager() {
        // With no property set, the SDK's default configuration is used. Otherwise the scheme
        // decides only useHttps, and the rest of the value, minus any trailing slashes, becomes
        // the single host of a fixed zone; for example, a value with an https scheme and a
        // trailing slash becomes the bare host with HTTPS on.
        String url = System.getProperty("qiniu.upload.url");
        if (TextUtils.isEmpty(url)) {
            return new UploadManager();
        }
        boolean useHttps = url.startsWith("https://");
        String host = url.replaceFirst("^https?://", "").replaceAll("/+$", "");
        Configuration config = new Configuration.Builder()
                .zone(new FixedZone(new String[]{host}))
                .useHttps(useHttps)
                .build();
        return new UploadManager(config);
    }

    /**
     * 处理拍照的结果：压缩并上传
     */
    public void handlerTakePhoto(IPicActivityResult listener) {
        // 进程被回收后路径取自保存的 PicFilePath
        if (TextUtils.isEmpty(mPicFilePath)) {
            mPicFilePath = (String) SharedPreferencesHelper.getInstanse().getParam("PicFilePath", "");
        }
        // Rebuilds the File when it is missing or no longer matches the resolved path, so a path
        // restored from preferences takes precedence over a stale File.
        if (mPicFile == null || !TextUtils.equals(mPicFilePath, mPicFile.getAbsolutePath())) {
            mPicFile = new File(mPicFilePath);
        }
        Luban.with(mActivity).load(mPicFile).ignoreBy(100).setTargetDir(mActivity.getCacheDir().getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        Log.i(TAG, "压缩后的file：" + compressFile.length() / 1024);
                        upload(compressFile, listener);
                        // The saved path is cleared here, as soon as compression has succeeded,
                        // whether or not the upload later succeeds.
                        SharedPreferencesHelper.getInstanse().setParam("PicFilePath", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LOG.e(TAG, "handlerTakePhoto: 图片压缩失败" + e);
                        ToastUtils.showLongToast("图片压缩失败，请重新拍照...");
                    }
                }).launch();
    }

    private void upload(File file, IPicActivityResult listener) {
        ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(mActivity);
        new RiderOpenPicVM(mActivity, mActivity, null).getQiNiuToken(token -> {
            // The dialog appears only once a token arrives, and the completion handler dismisses
            // it after either outcome.
            progressDialogHelper.show("", "正在上传图片...");
            getUploadManager().put(file.getPath(), getQiNiuKey() + ".png", token, (key, info, response) -> {
                if (info.isOK()) {
                    ToastUtils.showLongToast("上传图片成功...");
                    // 上传的是压缩后的副本，原图保留
                    if (file.exists() && !TextUtils.equals(file.getAbsolutePath(), mPicFile.getAbsolutePath())) {
                        file.delete();
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("picPath", key);
                    // The listener receives the key Qiniu stored the file under, as "picPath";
                    // when the upload fails, the listener is never called.
                    listener.onActivityResult(0, 0, map);
                } else {
                    ToastUtils.showLongToast("上传图片失败，请重新上传...");
                    LOG.e(TAG, "upload: 上传失败" + info);
                }
                progressDialogHelper.dismiss();
            }, null);
        });
    }

    /**
     * 上传时间 + 时间戳 + 4 位随机数
     */
    private String getQiNiuKey() {
        // Gives a number from 1000 to 9999, so the suffix always has four digits.
        int random = (int) (Math.random() * 9000) + 1000;
        String name = "";
        // If parsing the current time fails, name stays empty and the upload key is only the
        // ".png" suffix.
        try {
            name = DateUtil.getCurrentTime() + "-" + TimeToDtamp.dateToStamp(DateUtil.getCurrentTimePrecise()) + random;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return name;
    }
}
