/*
 * Drives the main screen and its background parts against the sample backend. It covers tabs, ad
 * and update dialogs, going on and off duty with the health declaration and face photo, notice and
 * order pushes sent as broadcasts, order sounds, the location service and network-loss dialogs.
 * Most tests sign a rider in through SampleBackend, start MainActivity from the intent the login
 * returns, then act on it through bindings, clicks and Robolectric shadows while AppDriver waits
 * for the outcome. Helpers record media players and RxBus events in per-test lists. The tests lock
 * the backend store while changing it, and tearDown drops the bus listener and the location
 * property.
 */
package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import net.selnolin.mobile.lib_common.CommonApplication;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.down.DownloadUtil;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.databinding.ActivityMainBinding;
import net.selnolin.speedservice.databinding.ActivityMsgNotifyDetailBinding;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.service.AMapLocationService;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.home.MsgNotifyDetailActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.SplashActivity;
import net.selnolin.speedservice.ui.view.activity.personal.PersonalCenterActivity;
import net.selnolin.speedservice.ui.view.activity.ridermsg.RiderMessageListActivity;

import com.amap.api.location.AMapLocationClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import backend.BackendServer;
import backend.Store;

import io.reactivex.disposables.Disposable;

/** Jobs 6 and 15-19: the main screen, notices, order voice, location reporting, push messages and network changes. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // SampleBackend.start() runs before each test, and backend.store() holds the server-side
        // data the tests arrange and check.
        backend = SampleBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Signs the rider in and opens the main screen from the intent the login sends. */
    private MainActivity openMain(String phone) throws Exception {
        Intent main = SampleBackend.signIn(phone, "123456");
        // The login's intent must carry refreshOrderListType -1; the default of 0 here makes a
        // missing extra fail.
        assertEquals(-1, main.getIntExtra("refreshOrderListType", 0));
        return (MainActivity) AppDriver.start(main);
    }

    /** The shown dialog that holds a view with the given id, or null. */
    private static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest shown dialog backwards, so a later dialog that holds the same view
        // id wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // The shown list can hold dialogs already closed, so only those still showing count.
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        }
        return null;
    }

    /**
     * Reads the AlertDialog title view; a dialog without that view gives null rather than an
     * exception.
     */
    private static String dialogTitle(Dialog d) {
        TextView title = d.findViewById(R.id.alertTitle);
        return title == null ? null : String.valueOf(title.getText());
    }

    @Test
    public void mainScreenShowsTabsAdsUpdateAndLeadsOn() throws Exception {
        MainActivity main = openMain("13800000001");
        ActivityMainBinding b = AppDriver.binding(main);
        // Waits up to 4 s for the three tabs to be built before reading the first one's text.
        AppDriver.await(() -> b.idTlTitleHome.getTabCount() == 3, 4000);
        assertTrue(String.valueOf(b.idTlTitleHome.getTabAt(0).getText()).startsWith("新订单"));
        // A rider who has just signed in sees the off-duty label, the same one the off-duty tests
        // wait for.
        assertEquals("休息中", b.idTvRiderState.getText().toString());

        // The ad dialog shows first. After it is closed with iv_close, the test waits for the
        // update dialog offering version 2.1.0.
        AppDriver.await(() -> dialogWith(R.id.iv_ad) != null, 6000);
        dialogWith(R.id.iv_ad).findViewById(R.id.iv_close).performClick();
        assertNull(dialogWith(R.id.iv_ad));
        AppDriver.await(() -> dialogWith(R.id.alertTitle) != null, 6000);
        assertEquals("发现新版本 2.1.0", dialogTitle(dialogWith(R.id.alertTitle)));

        // The children of the state label's parent bar are picked by position: index 0 opens the
        // personal centre and index 2 opens the rider message list.
        ViewGroup bar = (ViewGroup) b.idTvRiderState.getParent();
        bar.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each check reads the
        // activity its own click started.
        Intent centre = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), centre.getComponent().getClassName());
        bar.getChildAt(2).performClick();
        Intent messages = shadowOf(app).getNextStartedActivity();
        assertEquals(RiderMessageListActivity.class.getName(), messages.getComponent().getClassName());
    }

    @Test
    public void updateCheckComparesTheVersionAndAForcedUpdateInstallsTheDownload() throws Exception {
        // Mounted external storage is set so the downloaded apk has somewhere to be saved.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        synchronized (backend.store()) {
            // Setting the server version equal to the app's own makes the check find nothing
            // newer.
            backend.store().update.version = "2.0.0"; // the version the app has
        }
        MainActivity main = openMain("13800000001");
        AppDriver.await(() -> dialogWith(R.id.iv_ad) != null, 6000);
        // Fifty ticks give the update check time to answer, and no alertTitle dialog may appear.
        for (int i = 0; i < 50; i++) AppDriver.tick();
        assertNull("same version: no update dialog", dialogWith(R.id.alertTitle));

        // Any bytes will do; the check at the end only compares the saved file with them.
        byte[] apk = "PK-the-2.1.0-release".getBytes(StandardCharsets.UTF_8);
        synchronized (backend.store()) {
            Store.Update u = backend.store().update;
            u.version = "2.1.0";
            // status 1 marks the update as forced, and the test expects the cancel button hidden
            // and the back key ignored.
            u.status = 1; // forced
            // The URL points at the backend's upload directory, where the next step writes the apk
            // bytes, so the download is served from there.
            u.url = backend.baseUrl() + "android-rider-2.1.0.apk";
            Files.write(backend.store().uploadDir.resolve("android-rider-2.1.0.apk"), apk);
        }
        // Opening main again runs the update check once more against the changed store.
        main = openMain("13800000001");
        AppDriver.await(() -> dialogWith(R.id.alertTitle) != null, 6000);
        android.support.v7.app.AlertDialog update = (android.support.v7.app.AlertDialog) dialogWith(R.id.alertTitle);
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        update.onBackPressed();
        assertTrue("a forced update can't be put off", update.isShowing());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // nextStarted waits up to 4 s, which has to cover the download before the install intent
        // starts.
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The saved file takes its name from the URL's last segment and must hold exactly the
        // bytes written into the upload directory.
        File saved = new File(DownloadUtil.getInstance().getSaveFileName());
        assertEquals("android-rider-2.1.0.apk", saved.getName());
        assertTrue(Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
    }

    /** Taps the work-state label until the state popup shows (each tap toggles it) and returns the popup's content. */
    private static View openStatePopup(ActivityMainBinding b) throws InterruptedException {
        // No tap is made when a popup already shows. Otherwise there are up to two taps, since a
        // tap on an open popup closes it and the next one reopens it.
        for (int i = 0; i < 2 && !PopupManager.isPopupShowing(); i++) {
            b.idTvRiderState.performClick();
            AppDriver.tick();
        }
        assertTrue("the work-state popup shows", PopupManager.isPopupShowing());
        // The content view of the newest popup window is taken as the state popup's.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** What the camera does when the rider takes the face photo: writes a picture where the app asked, and returns. */
    private static void takeFacePhoto(MainActivity main, Intent camera) throws Exception {
        // PicFilePath is the preference where the app keeps the file it asked the camera to write
        // to.
        String path = (String) SharedPreferencesHelper.getInstanse().getParam("PicFilePath", "");
        assertTrue(path, camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT) != null);
        // A flat-coloured 320x480 picture is written to that file as a JPEG at quality 90.
        Bitmap face = Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(224, 172, 105));
        try (FileOutputStream out = new FileOutputStream(path)) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK comes with an empty intent, because the picture is delivered through the file,
        // not through the result data.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, new Intent());
    }

    /** The next camera request the screen has started, or null; other started activities are passed over. */
    private static ShadowActivity.IntentForResult nextCamera(MainActivity main) {
        ShadowActivity.IntentForResult next;
        // Each call removes one entry from the queue, so any non-camera activity passed over here
        // is gone for later checks.
        do {
            next = shadowOf(main).getNextStartedActivityForResult();
        } while (next != null && !MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction()));
        return next;
    }

    /** Waits for the app to open the camera for the face photo (request 409) and returns its intent. */
    private static Intent awaitCamera(MainActivity main) throws InterruptedException {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // The one-slot array lets the lambda hand back the intent it found, since captured locals
        // must be effectively final.
        AppDriver.await(() -> (started[0] = nextCamera(main)) != null, 6000);
        assertEquals(409, started[0].requestCode);
        return started[0].intent;
    }

    /** What the rider does to go on duty on the main screen: picks "working" and takes the face photo. */
    private static void goOnDuty(MainActivity main, ActivityMainBinding b) throws Exception {
        openStatePopup(b).findViewById(R.id.id_rb_rdier_state_working).performClick();
        takeFacePhoto(main, awaitCamera(main));
        // Waits up to 10 s for the label to switch to the on-duty text after the photo is
        // returned.
        AppDriver.await(() -> "接单中".equals(b.idTvRiderState.getText().toString()), 10000);
    }

    private Store.Rider rider(int id) {
        // Looks the rider up under the store's lock, as the other store accesses here do.
        synchronized (backend.store()) {
            return backend.store().rider(id);
        }
    }

    @Test
    public void goingOnDutyTakesHealthCheckAndFacePhotoAndGoingOffDutyIsSaved() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity main = openMain("13800000001");
        ActivityMainBinding b = AppDriver.binding(main);
        goOnDuty(main, b);
        // Once the rider is on duty, the server's record shows work 1 and a face picture.
        assertEquals(1, rider(1).work);
        assertNotNull(rider(1).face_pic);
        // riderWorkState 1 is the saved on-duty state; other tests set it directly rather than
        // going through the popup and camera.
        assertEquals(1, SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0));
        // Going on duty starts the location service.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AMapLocationService.class.getName(), service.getComponent().getClassName());

        openStatePopup(b).findViewById(R.id.id_rb_rdier_state_rest).performClick();
        AppDriver.await(() -> "休息中".equals(b.idTvRiderState.getText().toString()), 6000);
        assertEquals(0, rider(1).work);
        // The default of -1 makes a missing key fail instead of passing as 0.
        assertEquals(0, SharedPreferencesHelper.getInstanse().getParam("riderWorkState", -1));
    }

    /** What the health declaration page's form does when the rider submits it: posts declare=1 to the page. */
    private static void submitHealthForm(String pageUrl) throws Exception {
        // The page URL already has a query string, so declare=1 is appended with & rather than ?.
        HttpURLConnection c = (HttpURLConnection) new URL(pageUrl + "&declare=1").openConnection();
        c.setRequestMethod("POST");
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    @Test
    public void goingOnDutyIsRefusedWithoutHealthDeclarationOrFacePhoto() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        synchronized (backend.store()) {
            // Rider 3 is used so that changing health does not touch rider 1, whom the other tests
            // sign in as.
            backend.store().rider(3).health = 0; // today's declaration not filed yet
        }
        MainActivity main = openMain("13800000003");
        ActivityMainBinding b = AppDriver.binding(main);
        openStatePopup(b).findViewById(R.id.id_rb_rdier_state_working).performClick();

        // no declaration yet: the declaration page opens in a dialog; closing it unfilled is refused
        AppDriver.await(() -> dialogWith(R.id.fullWebView) != null, 6000);
        Dialog page = dialogWith(R.id.fullWebView);
        String url = shadowOf((WebView) page.findViewById(R.id.fullWebView)).getLastLoadedUrl();
        // The page is opened for the rider's site and id, here site 1 and rider 3.
        assertTrue(url, url.contains("sethealth?site_id=1&rider_id=3"));
        page.findViewById(R.id.iv_close).performClick();
        AppDriver.await(() -> "请填写健康申报".equals(ShadowToast.getTextOfLatestToast()), 6000);
        // Refused: no camera request was started, and the label stays off duty.
        assertNull(nextCamera(main));
        assertEquals("休息中", b.idTvRiderState.getText().toString());

        // declared: closing the page goes on to the face photo; without a photo the rider stays off duty
        PopupManager.dismissPopupDialog();
        openStatePopup(b).findViewById(R.id.id_rb_rdier_state_working).performClick();
        AppDriver.await(() -> dialogWith(R.id.fullWebView) != null, 6000);
        page = dialogWith(R.id.fullWebView);
        // The form is posted to the same URL the web view loaded, so the server records the
        // declaration before the page is closed.
        submitHealthForm(shadowOf((WebView) page.findViewById(R.id.fullWebView)).getLastLoadedUrl());
        page.findViewById(R.id.iv_close).performClick();
        Intent camera = awaitCamera(main);
        // The camera is cancelled with no data, as when the rider backs out without a photo.
        shadowOf(main).receiveResult(camera, Activity.RESULT_CANCELED, null);
        // Fifty ticks let any reaction to the cancel run before the state is checked.
        for (int i = 0; i < 50; i++) AppDriver.tick();
        assertEquals("休息中", b.idTvRiderState.getText().toString());
        assertEquals(0, rider(3).work);
        assertEquals(0, SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0));
    }

    /** Sends a push intent as the push service does: a broadcast with its action and extras. */
    private void push(String action, String extraKey, String value) {
        Intent intent = new Intent(action);
        intent.putExtra(extraKey, value);
        // Every push carries the same notification id, 7, beside its payload.
        intent.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        app.sendBroadcast(intent);
    }

    @Test
    public void noticeReachingTheOpenScreenShowsThePopupAndOpensItsDetail() throws Exception {
        MainActivity main = openMain("13800000001");
        String url = backend.baseUrl() + "notice/2024-05.html";
        // A notice arrives as NOTIFICATION_RECEIVED with its JSON under the EXTRA key: title,
        // description and the page url.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA",
                "{\"title\":\"五月奖励政策\",\"description\":\"本月准时率达 98% 奖励 200 元\",\"url\":\"" + url + "\"}");
        AppDriver.await(PopupManager::isPopupShowing, 4000);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("五月奖励政策", ((TextView) popup.findViewById(R.id.id_tv_msg_title)).getText().toString());
        assertEquals("本月准时率达 98% 奖励 200 元", ((TextView) popup.findViewById(R.id.id_tv_msg_content)).getText().toString());
        TextView detail = popup.findViewById(R.id.id_tv_msg_detail);
        // With a url, the button leads to the details; a notice without one, as in the next test,
        // shows a confirm label instead.
        assertEquals("查看详情", detail.getText().toString());

        detail.performClick();
        // Clicking the detail button opens the detail screen, and a tick later the popup is gone.
        MsgNotifyDetailActivity page = AppDriver.awaitStarted(MsgNotifyDetailActivity.class, 4000);
        AppDriver.tick();
        assertTrue(!PopupManager.isPopupShowing());
        ActivityMsgNotifyDetailBinding pb = AppDriver.binding(page);
        assertEquals(url, shadowOf(pb.idWvLocatDetail).getLastLoadedUrl());
        // The detail screen loads the notice's url in its web view and sets a fixed title.
        assertEquals("通知详情", page.getVM().mTitle.get());
    }

    @Test
    public void noticePopupNeedsTitleAndTextAShownScreenAndClosesWithoutAPage() throws Exception {
        Intent intent = SampleBackend.signIn("13800000001", "123456");
        // The screen is built through a controller rather than AppDriver so the test can pause,
        // resume and destroy it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup().visible();
        String notice = "{\"title\":\"系统维护\",\"description\":\"今晚 23 点维护 30 分钟\"}";
        // While the screen is paused, a full notice must not raise a popup.
        main.pause();
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA", notice);
        for (int i = 0; i < 10; i++) AppDriver.tick();
        assertTrue("a screen in the background shows no popup", !PopupManager.isPopupShowing());

        main.resume();
        // The screen is resumed, but this notice lacks its description, so there is still no
        // popup.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA", "{\"title\":\"系统维护\"}");
        for (int i = 0; i < 10; i++) AppDriver.tick();
        assertTrue("a notice without its text shows no popup", !PopupManager.isPopupShowing());

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA", notice);
        AppDriver.await(PopupManager::isPopupShowing, 4000);
        TextView button = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.id_tv_msg_detail);
        assertEquals("确 定", button.getText().toString());
        // Without a url, the button only closes the popup, and no activity starts.
        button.performClick();
        AppDriver.tick();
        assertTrue(!PopupManager.isPopupShowing());
        assertNull("no page to open", shadowOf(app).getNextStartedActivity());

        main.pause().stop().destroy();
        // Destroying the screen must take it off RxBus, so later events don't reach a finished
        // screen.
        assertFalse("a closed screen leaves the bus", RxBus.getInstance().isSubscribe(main.get()));
    }

    // ------------------------------------------------------------------ sounds

    private static final int SOUND_MS = 400;
    /**
     * Holds the shadows of every media player created during the test, filled by the create
     * listener.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Every player the app makes is kept; each sound lasts SOUND_MS; a sound opened from the apk is known by its offset there. */
    private void listenToPlayers() {
        // Plays last SOUND_MS (400 ms) by default, so the number of plays can be read from the
        // elapsed looper time.
        listenToPlayers(SOUND_MS);
    }

    private void listenToPlayers(int soundMs) {
        // Raw sounds opened by file descriptor share the apk's descriptor, so only the offset
        // tells them apart.
        DataSource.setFileDescriptorTransform((fd, offset) -> "apk@" + offset);
        // Every source reports the given duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(soundMs, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Whether a player is playing the raw sound, opened by id (MediaPlayer.create) or from its place in the apk. */
    private boolean playing(int rawId) {
        DataSource source;
        // Builds the DataSource that the transform above gives this raw sound, so a player opened
        // from the apk can be matched to it.
        try (AssetFileDescriptor afd = app.getResources().openRawResourceFd(rawId)) {
            source = DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            // A raw id that can't be opened fails the test outright.
            throw new AssertionError(e);
        }
        for (ShadowMediaPlayer p : players) {
            // A player counts only while it is really playing, matched either by the resource id
            // MediaPlayer.create sets or by the data source.
            if (p.isReallyPlaying() && (p.getSourceResId() == rawId || source.equals(p.getDataSource()))) return true;
        }
        return false;
    }

    /** Looper time (ms) from the push until the raw sound has started and stopped again. */
    private long ringTime(int rawId, Runnable push) throws InterruptedException {
        // Robolectric's uptime clock advances with the looper, so the difference measures looper
        // time, not wall time.
        long start = SystemClock.uptimeMillis();
        push.run();
        // Waits up to 4 s for the sound to start, then up to 8 s for it to stop.
        AppDriver.await(() -> playing(rawId), 4000);
        AppDriver.await(() -> !playing(rawId), 8000);
        return SystemClock.uptimeMillis() - start;
    }

    /** The server's side of an order: a merchant's order in the stand-in's store, open (rider 0) or dispatched to a rider. */
    private Store.Order serverOrder(int orderId, int riderId) {
        Store.Order o = new Store.Order();
        o.order_id = orderId;
        o.site_id = 1;
        o.rider_id = riderId;
        // An open order gets status 7 and rider 0; an order dispatched to a rider gets status 1.
        o.order_status = riderId == 0 ? 7 : 1;
        o.f_name = "武林路便利店";
        o.f_address = "武林路 120 号";
        o.f_map_addr = "杭州市上城区武林路 120 号";
        o.f_lat = "30.2760";
        o.f_lng = "120.1580";
        o.s_address = "3 幢 2 单元 501";
        o.s_map_addr = "杭州市西湖区文三路 90 号";
        o.s_lat = "30.2803";
        o.s_lng = "120.1446";
        o.order_amount = new BigDecimal("8.00");
        o.create_time = Store.now();
        // The order enters the server's list under the store's lock, and the same object is
        // returned so tests can change it later.
        synchronized (backend.store()) {
            backend.store().orders.add(o);
        }
        return o;
    }

    /** The custom push message the server sends about a new or dispatched order (rider_id 0: open to all); more: extra fields. */
    private void pushOrder(Store.Order o, String more) {
        // The JSON is built by concatenation without escaping, so field values must not contain
        // quotes. more must begin with a comma, such as ,"is_rob":1, since it goes just before the
        // closing brace.
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE",
                "{\"order_id\":" + o.order_id + ",\"order_status\":" + o.order_status + ",\"create_time\":" + o.create_time
                        + ",\"f_name\":\"" + o.f_name + "\",\"f_address\":\"" + o.f_address + "\",\"f_map_addr\":\"" + o.f_map_addr
                        + "\",\"f_lat\":\"" + o.f_lat + "\",\"f_lng\":\"" + o.f_lng + "\",\"s_address\":\"" + o.s_address
                        + "\",\"s_map_addr\":\"" + o.s_map_addr + "\",\"s_lat\":\"" + o.s_lat + "\",\"s_lng\":\"" + o.s_lng
                        + "\",\"order_amount\":\"" + o.order_amount + "\",\"goods_type\":[],\"rider_id\":" + o.rider_id + more + "}");
    }

    private void pushCancel(int orderId, String riderMobile) {
        // A cancel arrives as a notification whose data object holds the order id, status 8 and
        // the mobile number of the rider it concerns.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA",
                "{\"data\":{\"order_id\":" + orderId + ",\"order_status\":8,\"rider_mobile\":\"" + riderMobile + "\"}}");
    }

    @Test
    public void newDispatchedAndCancelledOrdersPlayTheirSounds() throws Exception {
        listenToPlayers();
        MainActivity main = openMain("13800000001");
        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 1); // on duty, as going on duty saves it

        long rang = ringTime(R.raw.order_new_msg, () -> pushOrder(serverOrder(2101, 0), ""));
        // With SOUND_MS at 400, three plays take 1200 ms, so the measured time must lie in [1200,
        // 1600).
        assertTrue("a new order rings three times: " + rang, rang >= 3 * SOUND_MS && rang < 4 * SOUND_MS);
        Store.Order dispatched = serverOrder(2102, 1);
        rang = ringTime(R.raw.order_paidan_msg, () -> pushOrder(dispatched, ""));
        // One play takes between 400 and 800 ms.
        assertTrue("a dispatched order rings once: " + rang, rang >= SOUND_MS && rang < 2 * SOUND_MS);

        // The server's order is marked cancelled before the cancel push, so the server and the
        // push agree.
        synchronized (backend.store()) {
            dispatched.order_status = 8; // the merchant cancels it
        }
        ringTime(R.raw.order_cancel, () -> pushCancel(2102, "13800000001"));
        // The cancel dialog, found by its ok button, names order 2102 in its title.
        Dialog cancelled = dialogWith(R.id.btn_ok);
        assertNotNull(cancelled);
        assertEquals("订单  2102    已取消请悉知！", ((TextView) cancelled.findViewById(R.id.tv_title)).getText().toString());
    }

    // ------------------------------------------------------------------ push messages

    private final List<String> busEvents = new ArrayList<>();
    private Disposable busListener;

    /** Records what the app posts on RxBus as "tag/data/code". */
    private void listenToBus() throws InterruptedException {
        busListener = RxBus.getInstance().doSubscribe(RxBusMsgEvent.class,
                e -> busEvents.add(e.getTag() + "/" + e.getData() + "/" + e.getSendCode()), Throwable::printStackTrace);
        // Waits until a probe event has come through, so the listener is live before any push; the
        // probe record is then cleared.
        AppDriver.awaitBusSubscribed(() -> busEvents.contains("probe/null/0"));
        busEvents.clear();
    }

    @After
    public void tearDown() {
        // Disposing keeps this listener from outliving the test on the shared bus.
        if (busListener != null) busListener.dispose();
        // The location property set by the location test is cleared so it does not leak into other
        // tests.
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY);
    }

    /** Waits for the next activity the app starts and returns its intent. */
    private Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Waits up to 4 s for an activity start, taking the intent off the queue.
        AppDriver.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 4000);
        return next[0];
    }

    private static GrabOrdersBean local(int orderId) {
        // Returns the order as kept in the app's local table, or null when the app didn't keep it.
        return OrdersDao.getInstance().getOrder(orderId);
    }

    @Test
    public void pushMessagesBecomeOrdersEventsAndScreens() throws Exception {
        listenToBus();
        MainActivity main = openMain("13800000001");
        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 1);

        pushOrder(serverOrder(2201, 0), "");
        // An open order is added to the local table, and the grab list gets a grabOrder event with
        // data 1 and code 7.
        AppDriver.await(() -> busEvents.contains("grabOrder/1/7"), 4000);
        assertNotNull(local(2201));
        Store.Order dispatched = serverOrder(2202, 1);
        pushOrder(dispatched, "");
        // A dispatched order is kept with status 1, and the pick-up list is told to refresh.
        AppDriver.await(() -> busEvents.contains("pickupOrder/null/1"), 4000);
        assertEquals(1, local(2202).getOrder_status());

        synchronized (backend.store()) {
            dispatched.order_status = 8;
        }
        pushCancel(2202, "13800000001");
        // The cancel push for rider 1's order brings up the cancel dialog.
        AppDriver.await(() -> dialogWith(R.id.btn_ok) != null, 4000);

        String url = backend.baseUrl() + "notice/rules.html";
        // NOTIFICATION_OPENED stands for a tap on the notice; with a url, it opens the detail
        // screen straight away.
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA",
                "{\"title\":\"骑士规则\",\"description\":\"新规则\",\"url\":\"" + url + "\"}");
        MsgNotifyDetailActivity page = AppDriver.awaitStarted(MsgNotifyDetailActivity.class, 4000);
        assertEquals(url, shadowOf(((ActivityMsgNotifyDetailBinding) AppDriver.binding(page)).idWvLocatDetail).getLastLoadedUrl());
    }

    @Test
    public void newOrderPopupWaitsForTheRiderAndGrabsTheOrder() throws Exception {
        openMain("13800000001");
        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 1);
        Store.Order open = serverOrder(2401, 0);
        pushOrder(open, "");
        AppDriver.await(PopupManager::isPopupShowing, 4000);
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        // The popup's pickup address is filled in from f_map_addr, and the test waits for it
        // before anything else.
        AppDriver.await(() -> "杭州市上城区武林路 120 号".equals(((TextView) popup.findViewById(R.id.tv_get_addr)).getText().toString()), 4000);
        // Fifty ticks later the popup must still be up, because it does not close by itself.
        for (int i = 0; i < 50; i++) AppDriver.tick();
        assertTrue("the popup waits for the rider", PopupManager.isPopupShowing());

        // Tapping tv_time asks for confirmation in a dialog, and its confirm button grabs the
        // order.
        popup.findViewById(R.id.tv_time).performClick();
        AppDriver.await(() -> dialogWith(R.id.btn_sure_evaluate) != null, 3000);
        dialogWith(R.id.btn_sure_evaluate).findViewById(R.id.btn_sure_evaluate).performClick();
        AppDriver.await(() -> !PopupManager.isPopupShowing(), 4000);
        // On the server, the order now belongs to rider 1 with status 1.
        synchronized (backend.store()) {
            assertEquals(1, open.rider_id);
            assertEquals(1, open.order_status);
        }
    }

    @Test
    public void pushMessagesFollowDutyOwnerAndSignIn() throws Exception {
        listenToBus();
        MainActivity main = openMain("13800000001");
        // off duty: order messages are passed over
        pushOrder(serverOrder(2301, 0), "");
        // Twenty-five ticks give the app time to act on the order, yet nothing is kept locally and
        // no grabOrder event appears.
        for (int i = 0; i < 25; i++) AppDriver.tick();
        assertNull(local(2301));
        assertTrue(busEvents.toString(), !busEvents.contains("grabOrder/1/7"));

        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 1);
        // an order dispatched to another rider is not kept; the pick-up list is told to refresh
        Store.Order other = serverOrder(2302, 3);
        // The order is dispatched to rider 3, not to the signed-in rider 1.
        pushOrder(other, "");
        AppDriver.await(() -> busEvents.contains("pickupOrder/null/1"), 4000);
        assertNull(local(2302));
        // another rider grabbed an order kept here: it is dropped and the grab list told so
        Store.Order open = serverOrder(2303, 0);
        pushOrder(open, "");
        AppDriver.await(() -> local(2303) != null, 4000);
        for (int i = 0; i < 25; i++) AppDriver.tick(); // the grab list's refresh for the new order syncs the table first
        synchronized (backend.store()) {
            // On the server, rider 3 now holds the order, and the next push says so with is_rob 1.
            open.rider_id = 3;
            open.order_status = 1;
        }
        pushOrder(open, ",\"is_rob\":1");
        // The drop shows as a grabOrder event with data 2, against data 1 for an added order.
        AppDriver.await(() -> busEvents.contains("grabOrder/2/7"), 4000);
        assertNull(local(2303));

        // a notice without a page opens the app at its start; so does any notice once the rider has signed out
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"title\":\"通知\",\"description\":\"无详情\"}");
        // nextStarted takes the start intent off the queue, so the second check sees only the
        // second push's start.
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
        // An empty userInfo is how the app sees a signed-out rider.
        SharedPreferencesHelper.getInstanse().setParam("userInfo", "");
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA",
                "{\"title\":\"通知\",\"description\":\"有详情\",\"url\":\"" + backend.baseUrl() + "notice/a.html\"}");
        assertEquals(SplashActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ location reporting

    /** Creates the location service as Android does on the start intent the keep-alive sends at the app's start. */
    private ServiceController<AMapLocationService> startLocationService() throws InterruptedException {
        // One tick lets the keep-alive's start of the service be recorded before it is read.
        AppDriver.tick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AMapLocationService.class.getName(), start.getComponent().getClassName());
        // Robolectric only records started services, so the test creates this one and delivers the
        // start with startId 1.
        return Robolectric.buildService(AMapLocationService.class, start).create().startCommand(0, 1);
    }

    /** Hands the app's next start of the location service to the running one, as Android does. */
    private void startAgain(ServiceController<AMapLocationService> service, int startId) {
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AMapLocationService.class.getName(), start.getComponent().getClassName());
        // The same service object gets the new intent and start id, as a second startService does
        // on a running service.
        service.withIntent(start).startCommand(0, startId);
    }

    private static SharedPreferences pushDevice() {
        // The preferences where the push alias and tags end up, read back by the tests.
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    @Test
    public void locationServiceReportsThePositionWhileTheRiderWorks() throws Exception {
        // The location client reports the position taken from this property, given as lat,lng.
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "30.2590,120.1650"); // the rider is at 湖滨银泰
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The service is started before sign-in, as at app start; going on duty starts it again,
        // here with startId 2.
        ServiceController<AMapLocationService> service = startLocationService(); // before anyone has signed in
        MainActivity main = openMain("13800000001");
        ActivityMainBinding b = AppDriver.binding(main);
        goOnDuty(main, b);
        startAgain(service, 2);
        AppDriver.await(() -> rider(1).lat != null, 6000);
        // The server receives the property's coordinates, compared within 1e-6.
        assertEquals(30.2590, Double.parseDouble(rider(1).lat), 1e-6);
        assertEquals(120.1650, Double.parseDouble(rider(1).lng), 1e-6);
        for (int i = 0; i < 10; i++) AppDriver.tick();
        // Ten ticks after the report, the rider must still be signed in.
        assertNotEquals("still signed in", "", SharedPreferencesHelper.getInstanse().getParam("userInfo", ""));
        String saved = (String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "");
        // contains 30.259 matches the latitude whether or not the trailing zero is written.
        assertTrue(saved, saved.contains("30.259"));
        // The push alias is rider 1's id, and the tags include site_1 for site 1.
        assertEquals("1", pushDevice().getString("alias", null));
        assertTrue(pushDevice().getStringSet("tags", null).contains("site_1"));
        service.destroy();
    }

    @Test
    public void locationIsReportedOnlyOnceTheRiderGoesOnDuty() throws Exception {
        ServiceController<AMapLocationService> service = startLocationService();
        SampleBackend.signIn("13800000001", "123456");
        // A location is saved even when the rider is off duty; this waits up to 6 s for it.
        AppDriver.await(() -> !"".equals(SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "")), 6000);
        for (int i = 0; i < 25; i++) AppDriver.tick();
        // But nothing is sent to the server, and the site tag is not set.
        assertNull("off duty: no report", rider(1).lat);
        assertTrue(!pushDevice().getStringSet("tags", new HashSet<>()).contains("site_1"));

        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 1);
        service.startCommand(0, 2); // MainVM starts the service again when the rider is on duty
        AppDriver.await(() -> rider(1).lat != null, 6000);
        assertTrue(pushDevice().getStringSet("tags", null).contains("site_1"));
        service.destroy();
    }

    // ------------------------------------------------------------------ network changes

    /** Sets the device's network (null: none) and broadcasts the change as Android does. */
    private void network(NetworkInfo info) {
        // A null info leaves the device with no active network.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(info);
        // The broadcast is what the app reacts to; setting the info alone sends nothing.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The network dialogs showing over the screen (dialogs of the finished login screen left aside). */
    private static List<Dialog> netDialogs(Activity screen) {
        List<Dialog> found = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Unwraps context wrappers down to the activity, so only dialogs owned by this screen
            // count.
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            // The network dialog is matched by its title text.
            if (c == screen && d.isShowing() && "网络不可用".equals(dialogTitle(d))) found.add(d);
        }
        return found;
    }

    @Test
    public void losingTheNetworkShowsTheNetworkDialogOnce() throws Exception {
        MainActivity main = openMain("13800000001");
        network(null);
        AppDriver.await(() -> netDialogs(main).size() == 1, 4000);
        network(null);
        // Ten ticks give a duplicate dialog time to appear.
        for (int i = 0; i < 10; i++) AppDriver.tick();
        assertEquals("a second loss while it shows adds none", 1, netDialogs(main).size());

        ((android.support.v7.app.AlertDialog) netDialogs(main).get(0)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button opens the wireless settings, and then the dialog closes.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextStarted().getAction());
        AppDriver.await(() -> netDialogs(main).isEmpty(), 4000);

        // Back on Wi-Fi, no dialog shows; a new loss afterwards shows one again.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (int i = 0; i < 10; i++) AppDriver.tick();
        assertTrue(netDialogs(main).isEmpty());
        network(null);
        AppDriver.await(() -> netDialogs(main).size() == 1, 4000);
    }

    /** Whether an order's voice note (a sound from the network) is playing. */
    private boolean voiceNotePlaying() {
        for (ShadowMediaPlayer p : players) {
            // A network sound has no resource id and plays through the app's proxy, so it is
            // matched by the proxy URL of order 1002's voice file.
            if (p.isReallyPlaying() && p.getSourceResId() == 0 && p.getDataSource().equals(DataSource.toDataSource(
                    CommonApplication.getInstanse().getProxy().getProxyUrl("https://media.voice-cdn.example/voice/order1002.amr")))) {
                return true;
            }
        }
        return false;
    }

    /** The voice note button of the grab list's row that has one (order 1002), once the list shows it. */
    private static View voiceNoteButton(MainActivity main) throws InterruptedException {
        View[] found = new View[1];
        // Waits up to 6 s for a shown voice button anywhere in the window.
        AppDriver.await(() -> (found[0] = shownView(main.getWindow().getDecorView(), R.id.id_iv_order_sound)) != null, 6000);
        return found[0];
    }

    private static View shownView(View v, int id) {
        // Searches depth first and returns the first match that is shown on screen; hidden views
        // with the id are passed over.
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shownView(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void orderVoiceNotesAndTheNewOrderRingDoNotPlayTogether() throws Exception {
        // Sounds last 3000 ms here, so the voice note is still playing when the order arrives.
        listenToPlayers(3000);
        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 1); // on duty, as going on duty saved it
        MainActivity main = openMain("13800000001");

        // a voice note playing: a new order comes in silently
        voiceNoteButton(main).performClick();
        AppDriver.await(this::voiceNotePlaying, 4000);
        // The order is still kept locally, even though no ring plays.
        pushOrder(serverOrder(2501, 0), "");
        AppDriver.await(() -> local(2501) != null, 4000);
        // Twenty-five ticks give a ring time to start if it were going to.
        for (int i = 0; i < 25; i++) AppDriver.tick();
        assertTrue(!playing(R.raw.order_new_msg));
        // turning to another tab stops the voice note
        ((ActivityMainBinding) AppDriver.binding(main)).idVpContentHome.setCurrentItem(1);
        AppDriver.await(() -> !voiceNotePlaying(), 2000);

        // the ring playing: starting a voice note silences it
        pushOrder(serverOrder(2502, 0), "");
        AppDriver.await(() -> playing(R.raw.order_new_msg), 4000);
        ((ActivityMainBinding) AppDriver.binding(main)).idVpContentHome.setCurrentItem(0);
        // Tab 0 is shown again so the voice button is on screen.
        voiceNoteButton(main).performClick();
        AppDriver.await(this::voiceNotePlaying, 4000);
        // Starting the voice note must stop the ring within 2 s.
        AppDriver.await(() -> !playing(R.raw.order_new_msg), 2000);
    }
}
