package net.selnolin.speedservice;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.support.v4.content.FileProvider;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.speedservice.databinding.ActivityLoginBinding;
import net.selnolin.speedservice.db.GreenDaoHelper;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.http.base.URLConstants;
import net.selnolin.speedservice.listener.order.IGetCommonOrderPerson;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.LoginActivity;
import net.selnolin.speedservice.ui.viewmodel.other.AMapLocationVM;
import net.selnolin.speedservice.utils.RobotTimer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.Reader;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import backend.BackendServer;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Starts the backend stand-in in-process with the README's sample data, fresh for each test, on one loopback
 * port for the whole sandbox (the app's Retrofit keeps the first base URL), and points the app at it as the start does.
 */
final class SampleBackend {
    private static BackendServer server;
    private static int port;

    private SampleBackend() {
    }

    static BackendServer start() throws Exception {
        freshProcess();
        if (server != null) server.stop();
        try (Reader data = Files.newBufferedReader(Paths.get("stubs/backend/sample-data.json"))) {
            server = BackendServer.start(port, data);
        }
        port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        URLConstants.BASE_URL = server.baseUrl();
        URLConstants.BASE_URL_http = server.baseUrl();
        System.setProperty("qiniu.upload.url", server.baseUrl());
        grantPermissions();
        return server;
    }

    /**
     * On a phone each test would be a new process. Here one JVM runs them all, so the process-wide singletons that
     * outlive a test's Application are brought to where a new process has them: the buses and the month shared by
     * the record lists forget the screens of earlier tests, the orders table is this Application's database, the
     * ticker has no listeners yet, no popup is up, no position is known yet and the camera's file provider finds
     * this test's storage.
     */
    @SuppressWarnings("unchecked")
    private static void freshProcess() throws Exception {
        Field subscriptionMap = RxBus.class.getDeclaredField("mSubscriptionMap");
        subscriptionMap.setAccessible(true);
        Map<String, CompositeDisposable> subscriptions = (Map<String, CompositeDisposable>) subscriptionMap.get(RxBus.getInstance());
        if (subscriptions != null) {
            for (CompositeDisposable d : subscriptions.values()) d.dispose();
            subscriptions.clear();
        }
        Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
        Field callbacks = BaseObservable.class.getDeclaredField("mCallbacks");
        callbacks.setAccessible(true);
        callbacks.set(IGetCommonOrderPerson.selectDateStr, null);
        Field dao = OrdersDao.class.getDeclaredField("mGrabOrdersBeanDao");
        dao.setAccessible(true);
        dao.set(OrdersDao.getInstance(), GreenDaoHelper.getInstance().getDaoSession().getGrabOrdersBeanDao());
        Field timer = RobotTimer.class.getDeclaredField("robotTimer");
        timer.setAccessible(true);
        timer.set(null, null);
        AMapLocationVM.staticLocationBean = null;
        Field popup = PopupManager.class.getDeclaredField("popupDialog");
        popup.setAccessible(true);
        popup.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Signs a rider of the sample data in as the app does: the login screen (as the splash screen opens it with no
     * saved rider), the typed phone and password, the ticked agreement and the login button. Returns once the app
     * has saved the rider and asked for MainActivity; that intent is left for the caller to start or pass over.
     */
    static Intent signIn(String phone, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = (LoginActivity) AppDriver.start(new Intent(app, LoginActivity.class));
        ActivityLoginBinding b = AppDriver.binding(login);
        b.idEtPhoneLogin.setText(phone);
        b.idEtPwdLogin.setText(password);
        b.ivSelect.performClick();
        b.idBtnLogin.performClick();
        Intent[] main = new Intent[1];
        AppDriver.await(() -> (main[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null, 8000);
        if (!MainActivity.class.getName().equals(main[0].getComponent().getClassName())) {
            throw new AssertionError("login opened " + main[0]);
        }
        return main[0];
    }

    /** What the rider does at the permission prompt of the login screen: allows everything the app asks for. */
    static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
