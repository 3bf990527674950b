/*
 * Starts system activities to pick, capture and crop images, and decodes a result image into a
 * Bitmap. getLocalCameraFile yields a target file that openCamera can take, and openCamera turns
 * it into a Uri through getCameraFileUri and asks the camera to write there. openSystemCrop
 * launches the crop activity on a given Uri and returns the file Uri the crop will be written to,
 * and getBitmapFromUri reads such a Uri. When a Fragment is passed, the result goes to that
 * fragment's onActivityResult; otherwise it goes to the Activity's.
 */
package net.selnolin.mobile.lib_common.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.selnolin.mobile.lib_common.camera.provider.ProviderUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.toast.ToastUtils;

/**
 * 从相册中选择和打开照相工具类
 *
 */
public class CameraHelper {

    // 相册选择图片
    public static void openPic(Activity act, Fragment fragment, int requestCode) {
        Intent localIntent = new Intent("android.intent.action.PICK", null);
        localIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        // The fragment wins when both are given; act is only used, and so must only be non-null,
        // when fragment is null.
        if (fragment != null) {
            fragment.startActivityForResult(localIntent, requestCode);
        } else {
            act.startActivityForResult(localIntent, requestCode);
        }
    }

    private static final String TAG = "CameraHelper";

    /**
     * 打开系统摄像头-兼容7.0
     */
    public static void openCamera(Activity activity, Fragment fragment, int requestCode, File fileUri) {
        // The camera is only launched when external storage is mounted; otherwise a toast asks for
        // an SD card and no activity starts, so no result will arrive.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri uri = getCameraFileUri(activity, fileUri);
            // Logs whether the Uri is null, not the Uri itself.
            Log.e(TAG, "openCamera: uri==" + (uri == null));
            // With EXTRA_OUTPUT set, the photo is written to fileUri, so the caller reads the
            // image from that file rather than from the result Intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } else {
            ToastUtils.showShortToast("请确认已经插入SD卡");
        }
    }


    /**
     * 在本地创建一个用来建立缓存照片的文件
     */
    @NonNull
    public static File getLocalCameraFile() {
        //创建文件夹地址
        String picPath = Environment.getExternalStorageDirectory().getPath() + "/YunBeiSpeedService/" + "Pictures";
        Log.i(TAG, "openCamera: picPath==" + picPath);

        File pictureDir = new File(picPath);
        // mkdirs also creates missing parent folders; its result is not checked here.
        if (!pictureDir.exists()) {//图片文件夹位置
            pictureDir.mkdirs();//新建存放图片的文件夹
            Log.i(TAG, "openCamera: " + pictureDir.getAbsolutePath());
        }

        // Only a path is built; no file is created. The name is the current millisecond, so two
        // calls in the same millisecond return the same file.
        return new File(pictureDir, System.currentTimeMillis() + ".jpg");
    }

    /**
     * 适配安卓7.0的写法:Android 7.0需要使用FileProvider,可以看到onActivityResult 回调获取到的将不是真实路径
     */
    public static Uri getCameraFileUri(Activity implclass, File fileUri) {
        Uri uriPath = null;
        if (Build.VERSION.SDK_INT <= 23) {
            uriPath = Uri.fromFile(fileUri);
        }else{
            //android 7.0 需要使用FileProvider的方式来获取uri
            uriPath = FileProvider.getUriForFile(implclass, ProviderUtil.getFileProviderName(implclass), fileUri);
        }
        return uriPath;
    }

    /**
     * 打开系统裁剪 已经适配了7.0
     *
     * @param uri
     * @param requestCode
     * @param activity
     * @return 返回裁剪后的uri
     */

    public static Uri openSystemCrop(Uri uri, int requestCode, Activity activity) {
        // Not a documented platform action; if no installed app handles it, startActivityForResult
        // throws ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // 设置宽高比例
        if (Build.MANUFACTURER.contains("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        // Same folder that getLocalCameraFile uses, created here too if missing.
        String picPath = Environment.getExternalStorageDirectory().getPath() + "/YunBeiSpeedService/" + "Pictures";
        File pictureDir = new File(picPath);
        LOG.d(TAG, "openSystemCrop: file==" + pictureDir.getPath());
        if (!pictureDir.exists()) {//图片文件夹位置
            LOG.d(TAG, "openSystemCrop: 新建照片缓存目录");
            pictureDir.mkdirs();//新建存放图片的文件夹
        }
        Log.d(TAG, "openSystemCrop: 是否新建成功==" + pictureDir.exists());
        File cropFil = new File(pictureDir, System.currentTimeMillis() + "_crop.jpg");
        LOG.d(TAG, "openSystemCrop: cropFil==" + cropFil.getPath());
        Uri uri2 = Uri.fromFile(cropFil);
        // 输出到文件中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri2);
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.JPEG.toString());
        // With return-data false the cropped image is not put in the result extras; the caller
        // reads it from the returned Uri.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
        // Returns as soon as the activity is started; the file only exists once the crop result
        // arrives successfully.
        return uri2;
    }




    /**
     * 传递过来uri 转化成bitmap,并且显示也可以不显示
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context, ImageView imageView) {
        // Returns null when the Uri cannot be opened. The image is decoded at full size; if
        // decodeStream cannot decode the data it returns null, and that null is also set on
        // imageView.
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on both the success path and the FileNotFoundException path;
            // errors from close are ignored.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

}
