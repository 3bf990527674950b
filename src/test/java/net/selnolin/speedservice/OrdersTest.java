/*
 * Robolectric tests that drive MainActivity's grab, pickup and shipping tabs and
 * OrderDetailsActivity against a sample backend. After each rider action they check the backend's
 * Store and the app's local OrdersDao. The listed order ids come from each adapter's private
 * mDatas, read by reflection, so tests check the data order rather than what happens to be on
 * screen. Other helpers scroll rows into view, fill the code dialog, act for the camera app, read
 * the payment QR code and post raw HTTP requests as a second phone. openMain saves the rider on
 * duty between sign-in and start. Several tests switch that preference to off duty mid-test.
 */
package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.databinding.ActivityOrderDetailsBinding;
import net.selnolin.speedservice.databinding.RecyclerItemGradOrderBinding;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.home.OrderDetailsActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;
import backend.Store;

/** Jobs 7-10: the grab list, picking up, delivering and the order details, from MainActivity's tabs. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Indexes into the main view model's content list. The tab titles use the same order.
     */
    private static final int GRAB = 0, PICKUP = 1, SHIPPING = 2;
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // System properties are JVM-wide, so the location one test sets through amap.location
        // would otherwise carry over to the next test.
        System.clearProperty("amap.location");
        backend = SampleBackend.start();
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);   // the phone's storage, for the camera
    }

    /** Signs the rider in and opens the main screen from the login's intent, the rider on duty as the app saved it. */
    private MainActivity openMain(String phone) throws Exception {
        Intent main = SampleBackend.signIn(phone, "123456");
        // Saved after signIn and before start, so MainActivity opens on duty (1). Off duty is 0.
        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 1);
        return (MainActivity) AppDriver.start(main);
    }

    private static BaseFragment tab(MainActivity main, int index) {
        return main.getMainVM().getContentList().get(index);
    }

    private static RecyclerView list(BaseFragment tab) {
        return tab.getView().findViewById(R.id.id_rv_order_list);
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> ids(BaseFragment tab) {
        List<Integer> ids = new ArrayList<>();
        // The cast is unchecked. mDatas is whatever list the adapter holds, read through field().
        for (GrabOrdersBean b : (List<GrabOrdersBean>) field(list(tab).getAdapter(), "mDatas")) ids.add(b.getOrder_id());
        return ids;
    }

    private static void idle(long ms) throws InterruptedException {
        // Runs the app's pending work until the wall-clock time has passed. The tests use it to
        // space taps on the details button more than 0.5 s apart.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) AppDriver.tick();
    }

    private static Object field(Object o, String name) {
        // Starts at the runtime class and walks up the superclasses, since the field may be
        // declared in a base adapter. The first class that declares it wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Reached when no class in the chain declares the field. This fails the test instead of
        // returning null.
        throw new AssertionError("no field " + name);
    }

    /** The row of the order as the list shows it (scrolled into view). */
    private static RecyclerItemGradOrderBinding row(BaseFragment tab, int orderId) throws Exception {
        RecyclerView rv = list(tab);
        int pos = ids(tab).indexOf(orderId);
        // indexOf gives -1 for an unlisted order, which fails here rather than scrolling to -1.
        assertTrue("order " + orderId + " listed", pos >= 0);
        rv.scrollToPosition(pos);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        // The scroll is applied at the next layout, so the holder is polled until it exists. The
        // one-element array carries it out of the lambda.
        AppDriver.await(() -> (holder[0] = rv.findViewHolderForAdapterPosition(pos)) != null, 3000);
        return android.databinding.DataBindingUtil.getBinding(holder[0].itemView);
    }

    /** The row's action button (grab / pick up / delivered). */
    private static Button button(RecyclerItemGradOrderBinding row) {
        // Takes the first Button found depth-first, so each row is expected to hold one action
        // button.
        return find(row.getRoot(), Button.class);
    }

    private static <T extends View> T find(View v, Class<T> cls) {
        // Pre-order: the view itself is tested before its children, and children are searched in
        // index order. Returns null if nothing matches.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), cls);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static Dialog awaitDialog(int viewId) throws InterruptedException {
        // Several dialogs appear in turn (confirm, code, payment). Requiring the given view picks
        // the right one rather than an older dialog that getLatestDialog may still return.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null, 5000);
        return ShadowDialog.getLatestDialog();
    }

    /** Types the code into the code dialog's boxes and presses OK. */
    private static void enterCode(String code) throws InterruptedException {
        Dialog d = awaitDialog(R.id.id_icl_ver_code_order);
        // The whole code goes into the first EditText inside the code layout.
        find(d.findViewById(R.id.id_icl_ver_code_order), EditText.class).setText(code);
        d.findViewById(R.id.btn_ok).performClick();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Compares the latest toast only, so an earlier toast with the same text does not satisfy
        // a later wait.
        AppDriver.await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    private Store.Order order(int id) {
        synchronized (backend.store()) {
            // The lock covers only the lookup. The live Store.Order is returned, and tests that
            // change its fields take the lock again.
            return backend.store().order(id);
        }
    }

    /** Pulls the list down as the rider's finger would. */
    private static void pull(BaseFragment tab) {
        View layout = tab.getView().findViewById(R.id.id_srl_order_list);
        long t = SystemClock.uptimeMillis();
        // Four points going down the screen, 40 ms apart. The first is ACTION_DOWN, the last
        // ACTION_UP and the two between ACTION_MOVE, all at x=100. Each event is recycled after
        // dispatch.
        float[] ys = {20, 60, 200, 320};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 40, action, 100, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** What the rider does in the camera app the order screen opened: takes the photo into the app's file. */
    private static void takePhoto(Activity host) throws Exception {
        ShadowActivity shadow = shadowOf(host);
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // getNextStartedActivityForResult removes each entry it returns, so polling skips other
        // started activities until the image capture request appears.
        AppDriver.await(() -> (started[0] = shadow.getNextStartedActivityForResult()) != null
                && MediaStore.ACTION_IMAGE_CAPTURE.equals(started[0].intent.getAction()), 8000);
        // The app saved the file path it expects the photo in. A 64x48 JPEG at quality 90 is
        // written there before the result is delivered.
        String path = (String) SharedPreferencesHelper.getInstanse().getParam("PicFilePath", "");
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with an empty intent: the app finds the photo through its own saved path, not
        // through the result data.
        shadow.receiveResult(started[0].intent, Activity.RESULT_OK, new Intent());
    }

    /** The text of the QR code shown in the payment dialog. */
    private static String qrText(Dialog d) throws Exception {
        // The QR code is decoded from the bitmap the dialog shows in iv_ad, so the test checks the
        // rendered image, not a stored string.
        return AppDriver.qrText(((BitmapDrawable) ((ImageView) d.findViewById(R.id.iv_ad)).getDrawable()).getBitmap());
    }

    /** A request from another phone, straight to the server: the token a sign-in gives, else the answer's code. */
    private String otherPhone(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        // The parameters are in the query string, and the POST has no body.
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Picks the string values of "code" and "user_token" from the JSON text. If a key
            // appears more than once, the last match wins.
            Matcher m = Pattern.compile("\"(code|user_token)\":\"([^\"]*)\"").matcher(body);
            String code = null, token = null;
            while (m.find()) {
                if (m.group(1).equals("code")) code = m.group(2);
                else token = m.group(2);
            }
            // Prefers the token, so a login returns the token and an order call returns its code,
            // such as "1000".
            return token != null ? token : code;
        }
    }

    /** Taps the order's row: the details screen the app opens for it. */
    private static OrderDetailsActivity openDetailsOf(BaseFragment tab, int orderId) throws Exception {
        row(tab, orderId).idLlOrderRoot.performClick();
        OrderDetailsActivity details = AppDriver.awaitStarted(OrderDetailsActivity.class, 5000);
        // The details screen must have been given the tapped order's id. -1 is returned if the
        // extra is missing.
        assertEquals(orderId, details.getIntent().getIntExtra("orderId", -1));
        return details;
    }

    /** The details screen of the order, once it has shown the order. */
    private static OrderDetailsActivity openDetails(BaseFragment tab, int orderId) throws Exception {
        OrderDetailsActivity details = openDetailsOf(tab, orderId);
        ActivityOrderDetailsBinding b = AppDriver.binding(details);
        // String.valueOf turns a null text into "null", so the wait keeps polling instead of
        // throwing. The label matches once the order has loaded.
        AppDriver.await(() -> ("订单号：" + orderId).equals(String.valueOf(b.idOrderIdDesc.getText())), 8000);
        return details;
    }

    @Test
    public void grabListShowsTheSiteOrdersByDistanceAndAGrabMovesTheOrderToPickup() throws Exception {
        MainActivity main = openMain("13800000001");
        BaseFragment grab = tab(main, GRAB), pickup = tab(main, PICKUP);
        // the open orders of the rider's site, nearest pick-up point first (the rider is at 30.2741,120.1551)
        AppDriver.await(() -> ids(grab).equals(Arrays.asList(1002, 1001, 1003, 1004)), 8000);
        // Status 7 is an open order in the local database, as order 1003 shows in the off-duty
        // check below. All four listed orders were saved.
        assertEquals(4, OrdersDao.getInstance().getOrdersCount(7));
        assertEquals("新订单：4", main.getMainVM().mTabTitleList.get(0));
        RecyclerItemGradOrderBinding first = row(grab, 1002);
        assertEquals("武林路便利店", first.idTvDeliNameOrder.getText().toString());
        assertEquals("抢 单", button(first).getText().toString());

        // Grabbing first asks for confirmation, and only the confirm button sends the request.
        button(first).performClick();
        Dialog confirm = awaitDialog(R.id.btn_sure_evaluate);
        assertEquals("确认要抢该订单吗？", ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.btn_sure_evaluate).performClick();

        AppDriver.await(() -> ids(pickup).contains(1002) && !ids(grab).contains(1002), 8000);
        // The backend gives the order to rider 1 with status 1 (to pick up). The local copy
        // follows.
        assertEquals(1, order(1002).order_status);
        assertEquals(1, order(1002).rider_id);
        assertEquals(1, OrdersDao.getInstance().getOrder(1002).getOrder_status());
        assertEquals("取 货", button(row(pickup, 1002)).getText().toString());
        // Two to pick up: 1002 and 1005, which rider 1 already had.
        AppDriver.await(() -> "待取货：2".equals(main.getMainVM().mTabTitleList.get(1)), 3000);

        // a second rider of the site no longer gets it
        MainActivity second = openMain("13800000003");
        // The second rider of the same site sees three orders, without 1002.
        AppDriver.await(() -> ids(tab(second, GRAB)).size() == 3, 8000);
        assertFalse(ids(tab(second, GRAB)).contains(1002));
    }

    @Test
    public void pickingUpAsksForThePickCodeAndRefusesAWrongOne() throws Exception {
        MainActivity main = openMain("13800000001");
        BaseFragment pickup = tab(main, PICKUP), shipping = tab(main, SHIPPING);
        // Order 1005 has pick code 2468 in the sample data.
        AppDriver.await(() -> ids(pickup).equals(Arrays.asList(1005)), 8000);

        button(row(pickup, 1005)).performClick();
        enterCode("1111");
        awaitToast("取货码错误");
        // A wrong code changes nothing on the backend or locally.
        assertEquals(1, order(1005).order_status);
        assertEquals(1, OrdersDao.getInstance().getOrder(1005).getOrder_status());

        button(row(pickup, 1005)).performClick();
        enterCode("2468");
        awaitToast("取货成功!!!");
        AppDriver.await(() -> ids(shipping).contains(1005) && ids(pickup).isEmpty(), 8000);
        // Status 2 is on delivery. The order moves from the pickup tab to the shipping tab with
        // the delivered button.
        assertEquals(2, order(1005).order_status);
        assertEquals(2, OrdersDao.getInstance().getOrder(1005).getOrder_status());
        assertEquals("送达", button(row(shipping, 1005)).getText().toString());
    }

    @Test
    public void deliveringWaitsForThePaymentThenTakesThePhotoAndTheReceiptCodeAndPaysTheRider() throws Exception {
        MainActivity main = openMain("13800000001");
        BaseFragment shipping = tab(main, SHIPPING);
        AppDriver.await(() -> ids(shipping).equals(Arrays.asList(1006)), 8000);
        // The balance before delivery, kept as a plain string to compare after the order is done.
        String balance = backend.store().rider(1).money.toPlainString();

        // the receiver has not paid: the payment QR code, polled until it is paid
        button(row(shipping, 1006)).performClick();
        Dialog pay = awaitDialog(R.id.tv_total);
        assertEquals("16.00元", ((TextView) pay.findViewById(R.id.tv_total)).getText().toString());
        String codeUrl;
        synchronized (backend.store()) {
            // The most recent payment record is the one this tap created. Its code URL must be
            // what the QR code encodes.
            codeUrl = backend.store().payments.get(backend.store().payments.size() - 1).code_url;
        }
        assertEquals(codeUrl, qrText(pay));
        synchronized (backend.store()) {
            // Setting it under the store's lock stands for the receiver paying.
            order(1006).payment_status = 1;   // the receiver pays by WeChat
        }
        // the next poll finds it paid: the dialog closes and the camera opens for the proof photo
        takePhoto(main);
        AppDriver.await(() -> !pay.isShowing(), 3000);
        enterCode("0000");
        awaitToast("核销码错误");
        // After a wrong receipt code the order stays on delivery and the balance is unchanged.
        assertEquals(2, order(1006).order_status);
        assertEquals(balance, backend.store().rider(1).money.toPlainString());

        // A second try needs a new tap and a new photo before the code.
        button(row(shipping, 1006)).performClick();
        takePhoto(main);
        enterCode(order(1006).finish_code);
        awaitToast("核销成功！！");
        AppDriver.await(() -> ids(shipping).isEmpty(), 8000);
        Store.Order done = order(1006);
        assertEquals(5, done.order_status);
        // The proof photo has been uploaded and its URL stored on the order. The message shows the
        // actual value.
        assertTrue(done.finish_pic, done.finish_pic.startsWith("https://media.example/"));
        // The balance grows by exactly 12.80. The BigDecimal sum keeps two decimals, so the plain
        // strings compare digit for digit.
        assertEquals(new BigDecimal(balance).add(new BigDecimal("12.80")).toPlainString(),
                backend.store().rider(1).money.toPlainString());
        // A finished order is removed from the local database.
        assertNull(OrdersDao.getInstance().getOrder(1006));
    }

    @Test
    public void orderDetailsOfAnOpenOrderCallsTheMerchantAndGrabsIt() throws Exception {
        MainActivity main = openMain("13800000001");
        BaseFragment grab = tab(main, GRAB);
        AppDriver.await(() -> ids(grab).size() == 4, 8000);
        OrderDetailsActivity details = openDetails(grab, 1001);
        ActivityOrderDetailsBinding b = AppDriver.binding(details);
        assertEquals("湖滨银泰鲜花店", b.idTvMerchantName.getText().toString());
        assertEquals("¥  12.00", b.idOrderPayCash.getText().toString());
        assertEquals("请轻拿轻放", b.idTvOrderNote.getText().toString());
        assertEquals("抢 单", b.idBtnVerfiy.getText().toString());
        // An open order has no timer.
        assertEquals(View.GONE, b.llytTimer.getVisibility());

        // calling the merchant: the number behind "取", confirmed, then dialled
        b.idTvOrderFPhone.performClick();
        // Tapping the merchant's phone number first opens a confirmation AlertDialog. Its positive
        // button starts the call.
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] started = new Intent[1];
        // The call is started through the application, so the application's shadow is polled for
        // it.
        AppDriver.await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null, 3000);
        Intent call = started[0];
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000011", call.getDataString());

        b.idBtnVerfiy.performClick();
        awaitDialog(R.id.btn_sure_evaluate).findViewById(R.id.btn_sure_evaluate).performClick();
        // Grabbing from the details screen closes that screen after the backend accepts.
        AppDriver.await(details::isFinishing, 8000);
        assertEquals(1, order(1001).order_status);
        assertEquals(1, order(1001).rider_id);
        AppDriver.await(() -> ids(tab(main, PICKUP)).contains(1001), 8000);
    }

    @Test
    public void orderDetailsOfTheRidersOrdersShowNoteImagesPickUpAndThePaymentCode() throws Exception {
        synchronized (backend.store()) {
            // Two comma-separated image paths, set before the app loads the order.
            order(1005).note_img = "note/1005-a.png,note/1005-b.png";
        }
        MainActivity main = openMain("13800000001");
        BaseFragment pickup = tab(main, PICKUP), shipping = tab(main, SHIPPING);
        AppDriver.await(() -> ids(pickup).size() == 1 && ids(shipping).size() == 1, 8000);

        OrderDetailsActivity details = openDetails(pickup, 1005);
        ActivityOrderDetailsBinding b = AppDriver.binding(details);
        assertEquals("取 货", b.idBtnVerfiy.getText().toString());
        assertEquals(View.VISIBLE, b.llytTimer.getVisibility());
        // An order to pick up shows its timer at 30 minutes.
        assertEquals("30分钟", b.tvTimer2.getText().toString());
        // the note images, opened full screen at the one tapped
        AppDriver.await(() -> b.idRvOrderNoteImg.findViewHolderForAdapterPosition(1) != null, 3000);
        // Taps the second image, at adapter position 1.
        b.idRvOrderNoteImg.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.id_iv_note_img).performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The viewer opens on the tapped image's page.
        assertEquals(1, find(viewer.getWindow().getDecorView(), android.support.v4.view.ViewPager.class).getCurrentItem());
        viewer.dismiss();

        b.idBtnVerfiy.performClick();
        // 2468 is the pick code of 1005. Picking up from the details screen closes it.
        enterCode("2468");
        AppDriver.await(details::isFinishing, 8000);
        assertEquals(2, order(1005).order_status);
        AppDriver.await(() -> ids(shipping).contains(1005), 8000);

        // an order on delivery: the expected arrival and, the receiver not having paid, the payment code
        details = openDetails(shipping, 1006);
        ActivityOrderDetailsBinding d = AppDriver.binding(details);
        // shipping_time is in seconds. The arrival is 45 minutes (2700 s) later, multiplied by
        // 1000 for Date and formatted in the local time zone with two spaces before the time.
        long arrival = order(1006).shipping_time + 45 * 60;
        assertEquals("预计到达：" + new SimpleDateFormat("MM-dd  HH:mm").format(new Date(arrival * 1000)),
                d.idOrderEstimatedTime.getText().toString());
        assertEquals("送 达", d.idBtnVerfiy.getText().toString());
        // Without this pause, the tap right after the screen opened could be taken as a repeat and
        // ignored.
        idle(600);   // taps on the details' button closer than 0.5 s to the last one count as one
        d.idBtnVerfiy.performClick();
        Dialog pay = awaitDialog(R.id.tv_total);
        assertEquals("16.00元", ((TextView) pay.findViewById(R.id.tv_total)).getText().toString());
        // Only the prefix is checked here. The earlier delivery test matches the full code URL.
        assertTrue(qrText(pay).startsWith("weixin://wxpay/bizpayurl?pr="));
        pay.findViewById(R.id.iv_close).performClick();
        assertFalse(pay.isShowing());
        // Closing the payment dialog leaves the order on delivery.
        assertEquals(2, order(1006).order_status);

        // paid meanwhile: finished from the details with the proof photo and the receipt code
        synchronized (backend.store()) {
            order(1006).payment_status = 1;
        }
        idle(600);
        d.idBtnVerfiy.performClick();
        // The camera is started from the details screen here, so its shadow receives the result.
        takePhoto(details);
        enterCode(order(1006).finish_code);
        awaitToast("核销成功！！");
        AppDriver.await(details::isFinishing, 8000);
        assertEquals(5, order(1006).order_status);
        // Only 1005 is left on delivery.
        AppDriver.await(() -> ids(shipping).equals(Arrays.asList(1005)), 8000);
    }

    @Test
    public void grabRulesOrdersTakenMeanwhileAGroupAndARiderOffDuty() throws Exception {
        System.setProperty("amap.location", "30.2580,120.1640");   // the second rider stands by 知味观
        MainActivity main = openMain("13800000003");
        BaseFragment grab = tab(main, GRAB), pickup = tab(main, PICKUP);
        // Seen from the second rider's location, the group 1003/1004 comes first and 1002 last.
        AppDriver.await(() -> ids(grab).equals(Arrays.asList(1003, 1004, 1001, 1002)), 8000);

        // rider 1 grabs 1001 and then 1002 on his phone while they are still on this rider's list
        String token = otherPhone("rider/Login?username=13800000001&password=123456");
        // 1000 is the code the backend answers a successful grab with.
        assertEquals("1000", otherPhone("rider/order/RobOrder?order_id=1001&token=" + token));
        OrderDetailsActivity details = openDetailsOf(grab, 1001);
        // Opening an order another rider has taken shows this toast, closes the details and drops
        // the order from the list and the local database.
        awaitToast("订单已被其他骑士抢走");
        AppDriver.await(details::isFinishing, 5000);
        AppDriver.await(() -> ids(grab).equals(Arrays.asList(1003, 1004, 1002)), 8000);
        assertNull(OrdersDao.getInstance().getOrder(1001));

        assertEquals("1000", otherPhone("rider/order/RobOrder?order_id=1002&token=" + token));
        button(row(grab, 1002)).performClick();
        awaitDialog(R.id.btn_sure_evaluate).findViewById(R.id.btn_sure_evaluate).performClick();
        // Grabbing from the list after it was taken gives a different toast. The backend keeps
        // rider 1 as its rider.
        awaitToast("手慢了，订单已被抢走");
        AppDriver.await(() -> ids(grab).equals(Arrays.asList(1003, 1004)), 8000);
        assertNull(OrdersDao.getInstance().getOrder(1002));
        assertEquals(1, order(1002).rider_id);

        // off duty, nothing is grabbed
        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 0);
        // Clears the dialog record, so the null check below shows that the off-duty tap opened no
        // dialog.
        ShadowDialog.reset();
        button(row(grab, 1003)).performClick();
        awaitToast("骑士非接单状态，不能抢单、取货、核销操作，请切换工作状态！！！");
        assertNull(ShadowDialog.getLatestDialog());
        // 1003 is still open (status 7).
        assertEquals(7, order(1003).order_status);

        // on duty again: a grouped order (marked 顺) comes with the rest of its group, and the grab list is left empty
        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 1);
        // Changing the preference is enough: the screen picks up the on-duty state without a
        // restart.
        assertEquals("顺", row(grab, 1003).idTvDeliType.getText().toString());
        button(row(grab, 1003)).performClick();
        awaitDialog(R.id.btn_sure_evaluate).findViewById(R.id.btn_sure_evaluate).performClick();
        // Grabbing 1003 also takes 1004, which is in its group. Both go to pickup, and the grab
        // list is left empty.
        AppDriver.await(() -> ids(pickup).containsAll(Arrays.asList(1003, 1004)) && ids(grab).isEmpty(), 8000);
        assertEquals(3, order(1004).rider_id);
        assertEquals(1, OrdersDao.getInstance().getOrder(1004).getOrder_status());
        // The empty list shows the no-data view.
        assertEquals(View.VISIBLE, grab.getView().findViewById(R.id.id_i_no_data).getVisibility());
    }

    @Test
    public void localOrdersFollowTheServerOnRefreshAndAreClearedWhenSignedInElsewhere() throws Exception {
        MainActivity main = openMain("13800000001");
        BaseFragment grab = tab(main, GRAB);
        AppDriver.await(() -> ids(grab).size() == 4, 8000);
        // Six local orders: the four open ones plus 1005 and 1006.
        assertEquals(6, OrdersDao.getInstance().getOrdersCount());

        synchronized (backend.store()) {
            // Status 8 marks the cancellation.
            order(1001).order_status = 8;                 // the merchant cancels one
            Store.Order fresh = new Store.Order();       // and posts another, close by
            fresh.order_id = 1011;
            // Same site as rider 1. The new order's pick-up point is the closest to the rider, so
            // it should head the list.
            fresh.site_id = 1;
            fresh.f_name = "凤起路花店";
            fresh.f_lat = "30.2745";
            fresh.f_lng = "120.1555";
            fresh.s_lat = "30.2800";
            fresh.s_lng = "120.1600";
            backend.store().orders.add(fresh);
        }
        // the list may be pulled again once its countdown has run
        AppDriver.await(() -> {
            // The pull is repeated inside the wait because a pull is accepted only after the
            // list's countdown.
            pull(grab);
            return ids(grab).equals(Arrays.asList(1011, 1002, 1003, 1004));
        }, 8000);
        // The cancelled order is also removed from the local database, which again holds four open
        // orders including 1011.
        AppDriver.await(() -> OrdersDao.getInstance().getOrder(1001) == null, 3000);
        assertEquals(4, OrdersDao.getInstance().getOrdersCount(7));
        assertEquals("凤起路花店", OrdersDao.getInstance().getOrder(1011).getF_name());

        // the app opened again off duty shows the orders it keeps, without asking the server
        synchronized (backend.store()) {
            order(1002).order_status = 8;
        }
        // Off duty, the new MainActivity shows only what the local database holds. 1002 is still
        // listed although the server has cancelled it.
        SharedPreferencesHelper.getInstanse().setParam("riderWorkState", 0);
        MainActivity resting = (MainActivity) AppDriver.start(new Intent(app, MainActivity.class));
        // (newest first as kept, then by distance: 1003 and 1004 share their pick-up point)
        AppDriver.await(() -> ids(tab(resting, GRAB)).equals(Arrays.asList(1011, 1002, 1004, 1003)), 8000);

        // the rider signs in on another phone: at this phone's next request its token is gone, its local orders too
        otherPhone("rider/Login?username=13800000001&password=123456");
        // Opening details makes a request with the old token. The app then shows the login screen,
        // empties the orders table and clears the saved user info.
        openDetailsOf(tab(resting, GRAB), 1011);
        assertNotNull(AppDriver.awaitStarted(LoginActivity.class, 5000));
        assertEquals(0, OrdersDao.getInstance().getOrdersCount());
        assertEquals("", SharedPreferencesHelper.getInstanse().getParam("userInfo", ""));
    }
}
