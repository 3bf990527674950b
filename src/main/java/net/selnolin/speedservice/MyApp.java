/*
 * Sets up app-wide services each time a process starts, and exposes the application object plus
 * two shared lists. attachBaseContext runs first and installs MultiDex. onCreate then publishes
 * the static instance and opens the database. Only in the main process, when the object was built
 * on the main thread, it starts a keep-alive notification whose work callback starts
 * AMapLocationService if that service is not running. The remaining setup runs in every process.
 */
package net.selnolin.speedservice;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;
import cn.testin.analysis.data.TestinDataApi;
import cn.testin.analysis.data.TestinDataConfig;

import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.List;

import net.selnolin.mobile.lib_common.CommonApplication;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.media.MediaPlayerHelper;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.system.SystemUtil;
import net.selnolin.mobile.lib_common.toast.Utils;
import net.selnolin.speedservice.db.GreenDaoHelper;
import net.selnolin.speedservice.service.AMapLocationService;
import net.selnolin.speedservice.ui.view.activity.loginregister.SplashActivity;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;

public class MyApp extends MultiDexApplication {

    /**
     * Set in the constructor by comparing the main looper with the looper of the thread doing the
     * construction.
     */
    private boolean isMainThread;
    private boolean isMainProcess;
    /**
     * Stays null until onCreate runs, so getInstance returns null before then.
     */
    private static MyApp mMyApp;
    private final String DB_NAME = "speed_service_db";
    private static final String TAG = "MyApp";
    private List<OrderVoiceVM> orderVoiceVMList;
    private List<MediaPlayerHelper> mediaPlayerHelperList;

    public MyApp() {
        isMainThread = (Looper.getMainLooper() == Looper.myLooper());
    }

    public static MyApp getInstance() {
        return mMyApp;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the helpers below are set up, so any of them that call getInstance get
        // this object rather than null.
        mMyApp = this;
        GreenDaoHelper.getInstance().initGreenDao(mMyApp, DB_NAME);
        //判断是否为主进程
        isMainProcess = getApplicationContext().getPackageName().equals(SystemUtil.getCurrentProcessName(mMyApp));
        LOG.i(TAG, "onCreate:  是否为主线程" + isMainThread);
        LOG.i(TAG, "onCreate:  是否为主进程" + isMainProcess);
        if (isMainProcess && isMainThread) {
            //提升服务进程优先级，减少进程被干掉的情况；
            ForegroundNotification notification = new ForegroundNotification("ZZ跑腿骑士", "正在派单中...", R.mipmap.logoservice, (context, intent) -> {
                Intent intent1 = new Intent(context, SplashActivity.class);
                // NEW_TASK lets startActivity work from a context that is not an Activity.
                // CLEAR_TOP removes the activities above an existing SplashActivity in its task.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent1);
            });
            KeepLive.startWork(mMyApp, KeepLive.RunMode.ENERGY, notification, new KeepLiveService() {
                @Override
                public void onWorking() {
                    // Repeated onWorking callbacks call startService only when no running
                    // AMapLocationService is found by class name.
                    if (!SystemUtil.isServiceRunning(mMyApp, AMapLocationService.class.getName())) {
                        startService(new Intent(mMyApp, AMapLocationService.class));
                    }
                }

                // Nothing happens when keep-alive stops, and the location service is not stopped
                // here.
                @Override
                public void onStop() {

                }
            });
        }
        /**
         * Testin云测 崩溃捕获集成
         */
        TestinDataConfig testinDataConf = new TestinDataConfig()
                .openShake(false)
                .collectCrash(true)
                .collectANR(true)
                .collectLogCat(false)
                .collectUserSteps(true);
        TestinDataApi.init(mMyApp, "YOUR_TESTIN_APP_KEY", testinDataConf);

        //true打印日志
        JPushInterface.setDebugMode(true);
        JPushInterface.init(mMyApp);
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(this);
        //设置通知栏的图标
        builder.statusBarDrawable = R.mipmap.logoservice;
        //设置为提示音重复播放直到通知被处理
        builder.notificationFlags = Notification.FLAG_INSISTENT;
        // FLAG_INSISTENT repeats the notification sound until the notification is cancelled or the
        // notification window is opened. The builder is registered under id 1.
        JPushInterface.setPushNotificationBuilder(1, builder);

        //初始化SharePreferences
        SharedPreferencesHelper.getInstanse().init(mMyApp);

        //初始化ToastUtils
        Utils.init(mMyApp);
        //本地Log Level调试模式
        LOG.setLogLevel(3);

        //刷新订单集合
        orderVoiceVMList = new ArrayList<>();
        // Both lists are created here, so their getters return null if called before onCreate.
        mediaPlayerHelperList = new ArrayList<>();
        /**
         * 初始化全局Application 单例
         */
        CommonApplication.getInstanse().init(mMyApp);
        /**
         * 初始化腾讯bugly崩溃上报
         */
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so MultiDex is installed before any setup there
        // loads classes.
        super.attachBaseContext(base);
        //初始化MultiDex
        MultiDex.install(this);
    }

    /**
     * Returns the live list itself, so any caller's additions or removals are seen by every other
     * holder.
     */
    public List<OrderVoiceVM> getOrderVoiceVMList() {
        return orderVoiceVMList;
    }

    public List<MediaPlayerHelper> getMediaPlayerHelperList() {
        return mediaPlayerHelperList;
    }
}
