/*
 * Static helpers that query the Android system and launch other components: process and service
 * checks through ActivityManager, a top-task lookup, launching apps by package or by explicit
 * component, copying an app database file to external storage, starting an APK install, and
 * reading the version name and the current process name. Each method takes the Context it needs,
 * and the class keeps no state apart from its log tag.
 */
package net.selnolin.mobile.lib_common.system;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import net.selnolin.mobile.lib_common.log.LOG;

/**
 * 获取系统
 */
public class SystemUtil {

    private static final String TAG = "SystemUtil";

    /***
     * 判断一个App是否存活，检查进程
     */
    public static boolean isAPPALive(Context context, String packageName) {

        //检查进程
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo info : procInfos) {

            // Matches the exact process name, so a process named like package:remote does not
            // match the bare package name.
            if (packageName.equals(info.processName)) {

                return true;
            }
        }

        return false;
    }

    /**
     * 判断服务是否开启
     */
    public static boolean isServiceRunning(Context context, String ServiceName) {

        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only up to 30 running services are examined, so a service beyond that many is reported
        // as not running.
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(30);

        if (runningService.size() <= 0) {
            return false;
        }

        boolean isRunning = false;
        for (int i = 0; i < runningService.size(); i++) {

            // ServiceName must be the fully qualified class name, because it is compared with
            // ComponentName.getClassName().
            if (runningService.get(i).service.getClassName().toString()
                    .equals(ServiceName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 手机厂商
     */
    public static String getMobileType() {
        return Build.MANUFACTURER;
    }

    public static boolean isTopActivity(Context context, Class<?> cls) {

        String clsName = cls.getName();

        if (context == null || TextUtils.isEmpty(clsName)) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the front task is fetched; on API 21 and later the platform limits this list to the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        if (runningTaskInfos == null || runningTaskInfos.isEmpty()) {
            return false;
        }
        String cmpNameTemp = runningTaskInfos.get(0).topActivity.getClassName();
        if (!TextUtils.equals(cmpNameTemp, clsName)) {
            return false;
        }
        return true;
    }

    /**
     * 启动包名对应的应用程序注：必须知道对应应用程序的包名
     *
     * @param context
     * @param packagename
     */
    public static void startOtherApp(Context context, String packagename) {

        // Returns null when the package is not installed or has no launcher activity; that case is
        // logged and nothing is started.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packagename);
        if (launchIntent == null) {
            LOG.e(TAG, "startOtherApp: no launch intent for " + packagename);
            return;
        }
        context.startActivity(launchIntent);
    }

    public static void startOtherApp(Context context, String packagename, String className) {
        // Explicit launch of one component; className must be fully qualified.
        context.startActivity(getIntent(packagename,className));
    }

    /**
     * Builds an explicit Intent aimed at className inside packagename without checking that the
     * component exists.
     */
    public static Intent getIntent(String packagename,String className){
        Intent intent = new Intent();
        ComponentName cn = new ComponentName(packagename, className);
        try {
            intent.setComponent(cn);
        }catch (Exception e){
            return null;
        }

        return  intent;
    }

    /**
     * 拷贝数据库至sdcard目录下
     *
     * @param dBName
     */
    public static void copyDb(Context context, final String dBName) {
        LOG.d(TAG, "copyDb: 拷贝数据库");
        // Source is the app's private databases directory,
        // /data/data/<package>/databases/<dBName>.
        File dataFile = new File(Environment.getDataDirectory().getAbsolutePath() + "/data/" + context.getPackageName() + "/databases/" + dBName);
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(dataFile);
            // The name gets a millisecond timestamp, e.g. app.db becomes
            // CopyDb/app.db_12345_copy.db; the CopyDb directory must already exist, otherwise the
            // constructor throws and the exception is only printed.
            fos = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + "/CopyDb/" +
                dBName + "_" + System.currentTimeMillis() + "_copy.db");

            byte[] buf = new byte[2048];
            // Copies in 2048-byte chunks until read returns -1 at end of file.
            while (true) {
                int len = fis.read(buf);
                if (-1 == len) {
                    break;
                }
                fos.write(buf, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the output before the input; failures are printed, not rethrown, so callers
            // get no signal that the copy failed.
            try {
                if (fos != null) {
                    fos.close();
                }
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void installApk(Context context,String myapk_path){

        LOG.e(TAG,"installApk: apk的路径== " + myapk_path);
        File file = new File(myapk_path);
        if (!file.exists()) {
            LOG.e(TAG, "installApk: apk不存在");
            return;
        }
        Uri localUri;
        Intent localIntent;
        if (Build.VERSION.SDK_INT >= 24) {//7.0及以上使用此方法
            localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            localUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);//android7.0及以上版本
            // addFlags rather than setFlags, so the read-permission grant set above is kept
            // alongside NEW_TASK.
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setDataAndType(localUri, "application/vnd.android.package-archive");

        } else {
            localUri = Uri.fromFile(file);
            localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setDataAndType(localUri, "application/vnd.android.package-archive");
        }
        context.startActivity(localIntent);
    }

    /**
     * 获取版本名
     *
     * @return 版本名
     */
    public static String getVersionName(Context mContext) throws Exception {
        PackageManager packageManager = mContext.getPackageManager();
        // A failed package lookup is passed to the caller through the throws clause.
        PackageInfo packageInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        return packageInfo.versionName;
    }

    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running process for this pid; if none matches, the result stays an empty
        // string.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

}
