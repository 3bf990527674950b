/*
 * Robolectric tests that drive the rider app's personal centre, personal info, order list and
 * record lists against a fresh in-process backend. Each test first edits the backend's Store while
 * holding its monitor, for example fixing record times. It then signs in, starts activities
 * through AppDriver and waits for asynchronous loads with AppDriver.await. Intents the app starts
 * only land in the shadow application's queue, so each navigation is either checked by popping its
 * intent or launched explicitly with startNext. Screens are read by flattening their visible texts
 * into "|"-joined strings. Lists are read by binding every adapter position and by reflecting into
 * SectionDecoration to rebuild its group headers.
 */
package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.NumberPicker;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.databinding.ActivityPersonalCenterBinding;
import net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBinding;
import net.selnolin.speedservice.listener.adapter.IGroupSectionListener;
import net.selnolin.speedservice.widget.viewgroup.recycleview.SectionDecoration;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.home.MsgNotifyDetailActivity;
import net.selnolin.speedservice.ui.view.activity.personal.FundsManagerActivity;
import net.selnolin.speedservice.ui.view.activity.personal.MyMerchantActivity;
import net.selnolin.speedservice.ui.view.activity.personal.PersonalCenterActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderAccountRecordActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderOrderListActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderPartnerActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderPayRecordActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderPersonalInfoActivity;
import net.selnolin.speedservice.ui.view.activity.personal.SettingActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** Jobs 20-26: the personal centre, personal info, my orders and the record lists of the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
    /**
     * Replaced before every test by setUp. Every read or write of its store in this class holds
     * the store's monitor.
     */
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new backend per test keeps one test's edits to the store (times, vehicle, head image,
        // added logs) from leaking into the next.
        backend = SampleBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Holds the same monitor the tests hold while writing, so a field read here does not
     * interleave with those writes.
     */
    private Store.Rider rider(int id) {
        synchronized (backend.store()) {
            return backend.store().rider(id);
        }
    }

    /** Signs rider 1 in, opens the main screen and taps its personal-centre icon. */
    private PersonalCenterActivity openPersonalCentre() throws Exception {
        // Signing in must land on MainActivity; any other first screen fails here before the icon
        // search.
        Activity main = AppDriver.start(SampleBackend.signIn("13800000001", "123456"));
        assertTrue(main instanceof MainActivity);
        ArrayList<View> found = new ArrayList<>();
        // The icon carries no text, so it is matched by content description; get(0) throws if
        // nothing matches.
        main.getWindow().getDecorView().findViewsWithText(found, "个人中心", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        // The click only queues an intent, so AppDriver is asked for the started
        // PersonalCenterActivity, allowing up to 6000 ms.
        return AppDriver.awaitStarted(PersonalCenterActivity.class, 6000);
    }

    /** Signs rider 1 in and opens the personal centre from the intent the main screen sends; waits for its data. */
    private PersonalCenterActivity personalCentre() throws Exception {
        SampleBackend.signIn("13800000001", "123456");
        // The reorder-to-front flag matches the intent the main screen sends, so the activity
        // starts as it would from there.
        PersonalCenterActivity pc = (PersonalCenterActivity) AppDriver.start(new Intent(app, PersonalCenterActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        ActivityPersonalCenterBinding b = AppDriver.binding(pc);
        // A non-empty user name marks the rider's data as arrived. The following loop drains every
        // intent queued so far, so later nextStarted calls see only what the test's own taps
        // start.
        AppDriver.await(() -> b.idTvUserNamePersonal.getText().length() > 0, 8000);
        while (nextStarted() != null) ;
        return pc;
    }

    /** Starts the next activity the app asked for, as Android would. */
    private Activity startNext() throws Exception {
        Intent next = nextStarted();
        // Fails with a message rather than a null pointer when the last action started nothing.
        assertNotNull("no activity was started", next);
        return AppDriver.start(next);
    }

    /** The rows the list shows (as its adapter binds them when scrolled into view), each as its texts. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> rows(Activity a) {
        // Every position is bound into a fresh holder of its own view type instead of reading
        // laid-out children. Rows beyond the visible window are therefore included, in adapter
        // order.
        RecyclerView rv = a.findViewById(R.id.id_rv_order_list);
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(shown(holder.itemView));
        }
        return out;
    }

    /** The section headers the list's SectionDecoration draws, one per group, in list order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> headers(Activity a) throws Exception {
        RecyclerView rv = a.findViewById(R.id.id_rv_order_list);
        // Assumes the first item decoration is the SectionDecoration; any other decoration at
        // index 0 throws ClassCastException.
        SectionDecoration d = (SectionDecoration) rv.getItemDecorationAt(0);
        // Both fields are private, so they are read by name. Renaming either makes this helper
        // throw NoSuchFieldException.
        Field df = SectionDecoration.class.getDeclaredField("mDatas"), lf = SectionDecoration.class.getDeclaredField("mIGroupSectionListener");
        df.setAccessible(true);
        lf.setAccessible(true);
        IGroupSectionListener l = (IGroupSectionListener) lf.get(d);
        List<String> out = new ArrayList<>();
        for (Object item : (List<?>) df.get(d)) {
            // Only the first item of each group yields a header. Fifteen items in two months
            // therefore give two headers.
            if (!l.isGroupFirst(item)) continue;
            // Inflates a new section binding and lets the decoration's own listener fill it, so
            // the header texts are the ones it would draw.
            RecyclerItemRiderOrderSectionBinding sb = RecyclerItemRiderOrderSectionBinding.inflate(LayoutInflater.from(a), rv, false);
            l.resetGroupView(item, sb);
            out.add(shown(sb.getRoot()));
        }
        return out;
    }

    /** Waits until the list shows the given number of rows (and has stopped its spinner). */
    private static void awaitRows(Activity a, int n) throws InterruptedException {
        RecyclerView rv = a.findViewById(R.id.id_rv_order_list);
        SmartRefreshLayout srl = a.findViewById(R.id.id_srl_order_list);
        // The count alone is not enough, because a list already at n rows can still be refreshing
        // or loading more. After a second load-more that adds nothing, the count stays 15
        // throughout, and only the stopped spinner shows that the load finished.
        AppDriver.await(() -> rv.getAdapter().getItemCount() == n && !srl.isRefreshing() && !srl.isLoading(), 8000);
    }

    /** Picks a month in the list's month picker as the rider would: the toolbar icon, year and month, OK. */
    private static void pickMonth(Activity a, YearMonth month) throws InterruptedException {
        ArrayList<View> icon = new ArrayList<>();
        // The toolbar icon is matched by its content description, the app's select_date string.
        a.getWindow().getDecorView().findViewsWithText(icon, a.getString(R.string.select_date), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icon.get(0).performClick();
        // Only checks that the newest dialog is a showing AlertDialog, not which dialog it is.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3000);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Pickers are collected depth first. The first is taken as the year wheel and the second
        // as the month wheel, so this depends on their layout order.
        collect(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(month.getYear());
        // getMonthValue is 1 to 12, the same numbering the month wheel is given here.
        wheels.get(1).setValue(month.getMonthValue());
        // Pressing OK is what triggers the reload for the chosen month.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Pre-order walk: a matching parent is added before any of its matching descendants.
     */
    private static <T> void collect(View v, Class<T> cls, List<T> out) {
        if (cls.isInstance(v)) out.add(cls.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), cls, out);
        }
    }

    /**
     * Uses the system default zone, like lastMonth, so a time and its expected header month always
     * agree.
     */
    private static YearMonth monthOf(long seconds) {
        return YearMonth.from(Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()));
    }

    /**
     * The month is zero-padded to two digits, so month 3 gives "03" between the year and month
     * characters.
     */
    private static String title(YearMonth m) {
        return m.getYear() + "年" + String.format("%02d", m.getMonthValue()) + "月";
    }

    /** A time in the middle of last month, in seconds. */
    private static long lastMonth() {
        // Day 15 exists in every month, and noon in the same zone that monthOf uses keeps the
        // value inside last month.
        return YearMonth.now().minusMonths(1).atDay(15).atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * Puts the sample records of rider 1 at fixed places: this month (seconds ago) or the middle of last month, so
     * that the month groups don't depend on the day the tests run.
     */
    private void dateTheRecords() {
        // This month's records sit a few seconds apart below now, which fixes their newest-first
        // order: now - 1, then now - 2, then now - 3.
        long now = Store.now(), last = lastMonth();
        Store st = backend.store();
        // All writes happen under the store's monitor, the same lock that rider() takes.
        synchronized (st) {
            // Index 0 moves to last month and index 1 to now. The list then shows the balance
            // payment first, with each month holding one payment.
            long[] pay = {last, now - 1};                       // 30.00 WeChat, 15.00 balance
            for (int i = 0; i < 2; i++) st.pay_logs.get(i).create_time = pay[i];
            // This month holds +8.00, +20.00 and -100.00, giving income 28.00 and expense 100.00.
            // Last month holds only +6.50, so its expense is 0.00.
            long[] acc = {now - 1, last, now - 3, now - 2};     // +8.00 order 1007, +6.50 order 1008, -100.00 withdrawal, +20.00 reward
            for (int i = 0; i < 4; i++) st.account_logs.get(i).create_time = acc[i];
            // This month: spending 10 + 16 = 26.00 and recharge 200.00. Last month: spending 8.00
            // and recharge 500.00. The last record lands 60 seconds earlier, so it sorts after the
            // other record of that month.
            long[] rec = {now - 1, now - 2, last, now - 3, last - 60};   // 501 -10, 502 +200, 502 -8, 503 -16, 501 +500
            for (int i = 0; i < 5; i++) st.merchant_records.get(i).time = rec[i];
            // One merchant joins last month and two join this month. The month headers therefore
            // count 1 new of 1 in total, then 2 new of 3 in total.
            long[] join = {last - 86400, now - 10, now - 10};   // merchants 501, 502 (partner 301), 503 (partner 302)
            for (int i = 0; i < 3; i++) st.merchants.get(i).join_time = join[i];
            // One partner per month: the totals are 1 for last month and 2 for this month.
            st.partner(301).join_time = last;
            st.partner(302).join_time = now - 1;
        }
    }

    /** Drags a finger over the list from one height to another, as the rider pulls it down or up. */
    private static void drag(Activity a, float from, float to) throws InterruptedException {
        // The list must carry an adapter; an empty list scrolls to position -1 here.
        RecyclerView rv = a.findViewById(R.id.id_rv_order_list);
        if (to < from) rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);   // to the end of the list first
        // Runs the app's pending work between the scroll and the touch sequence, so the gesture
        // meets the scrolled list.
        AppDriver.tick();
        View srl = (View) a.findViewById(R.id.id_srl_order_list).getParent();   // the list and what lies over it
        long t = SystemClock.uptimeMillis();
        // from and to are fractions of the parent's height. On a height of 1000, 0.8 to 0.1 runs
        // from y 800 to y 100 in five moves of 140 each.
        float x = srl.getWidth() / 2f, y0 = srl.getHeight() * from, y1 = srl.getHeight() * to;
        // All events share down time t, while event times step 10 ms per move, ending with UP at t
        // + 60.
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 5; i++) {
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 5, 0));
        }
        srl.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y1, 0));
    }

    /** The rows without their times (which depend on the clock). */
    private static List<String> cut(List<String> rows) {
        List<String> out = new ArrayList<>();
        // Removes a time of the form dd-dd dd:dd together with one "|" before it, so "x|11-22
        // 33:44|y" becomes "x|y". A time at the very start keeps the "|" after it.
        for (String r : rows) out.add(r.replaceAll("\\|?\\d\\d-\\d\\d \\d\\d:\\d\\d", ""));
        return out;
    }

    private static void texts(View v, List<String> out) {
        // An invisible or gone view hides its whole subtree, even children marked visible.
        if (v.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass counts, buttons included, and an empty text still adds an empty
        // entry.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The texts the view shows, in layout order, joined by "|". */
    private static String shown(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        // A view showing no text gives the empty string.
        return String.join("|", out);
    }

    /** Taps the clickable row that holds the given text. */
    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The first match in traversal order is used, so a text that also appears earlier in the
        // tree hits that view instead.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text, !found.isEmpty());
        // Matched labels are usually not clickable themselves, so the loop below climbs to the
        // nearest clickable ancestor. If none exists, the topmost view reached gets the click.
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private Intent nextStarted() {
        // Pops the oldest queued intent, so each call consumes one. It gives null once the queue
        // is empty.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void personalCentreShowsTheRiderAndLeadsToItsScreens() throws Exception {
        synchronized (backend.store()) {
            // Finishing order 1007 now puts it in both the today and this-month figures.
            backend.store().order(1007).finish_time = Store.now();   // finished today (1008: last month)
        }
        PersonalCenterActivity pc = openPersonalCentre();
        ActivityPersonalCenterBinding b = AppDriver.binding(pc);
        View root = b.getRoot();
        // The name, vehicle and a first score page must all be present before the screen is read.
        AppDriver.await(() -> "张骑士".equals(b.idTvUserNamePersonal.getText().toString())
                && "电动车".equals(b.tvTransport.getText().toString()) && b.idSvpContentScore.getChildCount() > 0, 8000);
        String s = shown(root);
        assertTrue(s, s.contains("13800000001|") && s.contains("好评（128）|中评（6）|差评（1）"));
        assertEquals(2, b.idTlTitleScore.getTabCount());
        assertEquals("今日", b.idTlTitleScore.getTabAt(0).getText().toString());
        assertEquals("本月", b.idTlTitleScore.getTabAt(1).getText().toString());
        // today: order 1007 (8.00 yuan, 2.30 km); the month's figures include today's once
        String today = shown(b.idSvpContentScore.getChildAt(0));
        // Today's page must begin with a count of one order and show that order's income and
        // distance.
        assertTrue(today, today.startsWith("1单|") && today.contains("8.00元") && today.contains("2.30km"));
        b.idSvpContentScore.setCurrentItem(1);
        // Reading child 1 needs the pager to hold both pages, so the test waits for that after
        // switching.
        AppDriver.await(() -> b.idSvpContentScore.getChildCount() == 2, 2000);
        String month = shown(b.idSvpContentScore.getChildAt(1));
        assertTrue(month, month.startsWith("1单|") && month.contains("8.00元") && month.contains("2.30km"));

        // the vehicle: the site's types in a list, the choice saved for the rider and read back
        Dialog before = ShadowDialog.getLatestDialog();
        tap(root, "电动车");
        AppDriver.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000);
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // The site offers three vehicle types; position 1 is the one picked.
        assertEquals(3, types.getListView().getAdapter().getCount());
        assertEquals("摩托车", types.getListView().getAdapter().getItem(1));
        shadowOf(types).clickOnItem(1);
        AppDriver.await(() -> "摩托车".equals(b.tvTransport.getText().toString()), 5000);
        // Picking position 1 must reach the backend as vehicle id 2 for rider 1, not only change
        // the label.
        assertEquals(2, rider(1).che_id);

        // the QR codes: recommending a rider (type 1) or a merchant (type 0) for this rider and site
        tap(root, app.getString(R.string.recommend_rider));
        // The QR popup is the app library's own AlertDialog class, not android.app.AlertDialog.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof net.selnolin.mlibrary.dialog.AlertDialog, 2000);
        Dialog qr = ShadowDialog.getLatestDialog();
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        // The bitmap is decoded back to text, and the URL must end with this site, this rider and
        // type 1.
        assertTrue(AppDriver.qrText(code), AppDriver.qrText(code).endsWith("/api/salesman?site_id=1&rider_id=1&type=1"));
        qr.dismiss();

        // the ways on: head image, my orders, merchants, partners (with the rider's rank), funds, settings
        while (nextStarted() != null) ;
        // With the queue drained, each tap below must queue exactly the intent that the following
        // assertion pops.
        b.idCivImgHeadPersonal.performClick();
        assertEquals(RiderPersonalInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(root, app.getString(R.string.my_order));
        assertEquals(RiderOrderListActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(root, app.getString(R.string.my_merchant));
        assertEquals(MyMerchantActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(root, app.getString(R.string.my_partner));
        Intent partners = nextStarted();
        assertEquals(RiderPartnerActivity.class.getName(), partners.getComponent().getClassName());
        // The default of 0 makes a missing rank extra fail; rider 1's rank is 1.
        assertEquals(1, partners.getIntExtra("riderPartnerRank", 0));
        tap(root, app.getString(R.string.funds_manager));
        assertEquals(FundsManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
        String[][] pages = {{"rider_reward", "jiangli"}, {"rider_classroom", "ketang"}, {"rider_punish", "chengfa"}};
        for (String[] page : pages) {   // the site's reward, classroom and punishment pages
            // Resolves each string resource by name at runtime. An unknown name gives id 0, and
            // getString then throws.
            tap(root, app.getString(app.getResources().getIdentifier(page[0], "string", app.getPackageName())));
            Intent web = nextStarted();
            assertEquals(MsgNotifyDetailActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(page[1], web.getStringExtra("type"));
            // The page address ends with the rider id and the same word as the type extra.
            assertTrue(web.getStringExtra("msg_notify_addr").endsWith("/rider/1/get" + page[1]));
        }
        ArrayList<View> setting = new ArrayList<>();
        // The settings icon has no text, so it is matched by content description like the main
        // screen's icon.
        root.findViewsWithText(setting, app.getString(R.string.setting), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        setting.get(0).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void personalCentreOfARiderWhoIsNoPartnerHidesThePartnerEntries() throws Exception {
        // Rider 3 is not a partner, so the partner and merchant entries must stay hidden while my
        // orders stays.
        SampleBackend.signIn("13800000003", "123456");
        PersonalCenterActivity pc = (PersonalCenterActivity) AppDriver.start(new Intent(app, PersonalCenterActivity.class));
        ActivityPersonalCenterBinding b = AppDriver.binding(pc);
        AppDriver.await(() -> "王骑士".equals(b.idTvUserNamePersonal.getText().toString())
                && "摩托车".equals(b.tvTransport.getText().toString()) && b.idSvpContentScore.getChildCount() > 0, 8000);
        String s = shown(b.getRoot());
        assertTrue(s, !s.contains(app.getString(R.string.partner_title)) && !s.contains(app.getString(R.string.my_merchant))
                && !s.contains(app.getString(R.string.my_partner)) && s.contains(app.getString(R.string.my_order)));
        // With no orders, every figure is still printed, with amounts and distance at two
        // decimals.
        assertEquals("0单|完成单量|0.00元|收入|0.00km|里程", shown(b.idSvpContentScore.getChildAt(0)));
    }

    @Test
    public void personalInfoTakesAHeadPhotoUploadsItAndSavesItForTheRider() throws Exception {
        // Mounted external storage lets the app place the camera's output file there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        PersonalCenterActivity pc = personalCentre();
        ActivityPersonalCenterBinding pcb = AppDriver.binding(pc);
        pcb.idCivImgHeadPersonal.performClick();
        RiderPersonalInfoActivity info = (RiderPersonalInfoActivity) startNext();
        View root = AppDriver.binding(info).getRoot();
        AppDriver.await(() -> shown(root).contains("13800000001"), 3000);
        assertTrue(shown(root), shown(root).contains("张骑士"));
        // Passes only while no new head image has been uploaded: saving is refused with a toast.
        tap(root, app.getString(R.string.save));   // nothing to save before a head image is uploaded
        assertEquals("请先上传头像...", ShadowToast.getTextOfLatestToast());

        // the head image: the popup, the camera writes its photo where the app asked, the result comes back
        root.findViewById(R.id.id_civ_img_head_personal).performClick();
        // The head image opens a popup window rather than a dialog, so the application's latest
        // popup is awaited.
        AppDriver.await(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing(), 2000);
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), app.getString(R.string.take_photo));
        // Taking a photo starts a capture for result, which the shadow records instead of running
        // a camera.
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the file behind the app's FileProvider URI (<external-path name="external" path="."/>)
        assertTrue(out.toString(), out.getPath().startsWith("/external/"));
        // Writes the photo where the camera would, under external storage, by stripping the
        // provider's "/external/" prefix from the URI path.
        Files.write(Environment.getExternalStorageDirectory().toPath().resolve(out.getPath().substring("/external/".length())), photo());
        // Hands the result back with the capture intent, as the camera app would on success.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // compressed, uploaded to the stand-in through Qiniu, then saved as the rider's head image
        AppDriver.await(() -> "上传图片成功...".equals(ShadowToast.getTextOfLatestToast()), 10000);
        tap(root, app.getString(R.string.save));
        // The rider starts with the sample head key, so only a new key shows that the save reached
        // the backend.
        AppDriver.await(() -> rider(1).rid_head != null && !rider(1).rid_head.equals("head/rider1.png"), 8000);
        String key = rider(1).rid_head;
        assertTrue(key, key.endsWith(".png"));
        Path stored = BackendServer.uploaded(backend.store(), key);
        assertNotNull("uploaded " + key, stored);
        // The stored file must be non-empty and smaller than the raw photo, which shows it was
        // compressed before upload.
        assertTrue(Files.size(stored) > 0 && Files.size(stored) < photo().length);
        // The personal centre below must show the new key too, and the cached personal-centre info
        // must contain it.
        AppDriver.await(() -> key.equals(headOf(pc)), 3000);
        String cached = (String) SharedPreferencesHelper.getInstanse().getParam("riderPersonCenterInfo", "");
        assertTrue(cached, cached.contains(key));
    }

    /**
     * Reads the observable head URL of the personal centre's view model, not the image view.
     */
    private static String headOf(PersonalCenterActivity pc) {
        return AppDriver.<ActivityPersonalCenterBinding>binding(pc).getPersonalCenterVM().mPersonalCenterHeadUrl.get();
    }

    /** A camera photo: a 1600x1200 JPEG of noise (well over Luban's 100 KB). */
    private static byte[] photo() throws Exception {
        // Built once and kept in the static field. Seed 7 gives the same bytes on every run, and
        // random pixels compress poorly, which keeps the JPEG large.
        if (photo == null) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(1600, 1200, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.util.Random r = new java.util.Random(7);
            for (int y = 0; y < 1200; y++) for (int x = 0; x < 1600; x++) img.setRGB(x, y, r.nextInt(0xffffff));
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "jpg", bytes);
            photo = bytes.toByteArray();
        }
        return photo;
    }

    /**
     * Shared by every test in the JVM and filled lazily by photo().
     */
    private static byte[] photo;

    @Test
    public void myOrdersListsTheFinishedOrdersByMonthAndForThePickedMonth() throws Exception {
        long last;
        synchronized (backend.store()) {
            // Creating order 1007 now puts it in the current month, while 1008 stays in an earlier
            // one.
            backend.store().order(1007).create_time = Store.now();
            last = backend.store().order(1008).create_time;   // 34 days back: an earlier month
        }
        PersonalCenterActivity pc = personalCentre();
        tap(AppDriver.binding(pc).getRoot(), app.getString(R.string.my_order));
        Activity orders = startNext();
        assertTrue(orders instanceof RiderOrderListActivity);
        // Both finished orders appear, newest first, across two month groups.
        awaitRows(orders, 2);
        List<String> rows = rows(orders);
        assertTrue(rows.toString(), rows.get(0).contains("1007") && rows.get(0).contains("湖滨银泰鲜花店") && rows.get(0).contains("7 幢 101"));
        assertTrue(rows.toString(), rows.get(1).contains("1008") && rows.get(1).contains("12 幢 702"));
        // One header per month, each with its own count and distance, in list order.
        assertEquals(Arrays.asList(title(YearMonth.now()) + "|订单总数：1 单   配送距离： 2.30公里",
                title(monthOf(last)) + "|订单总数：1 单   配送距离： 1.60公里"), headers(orders));

        // After picking 1008's month, the list keeps only that month's row and header.
        pickMonth(orders, monthOf(last));
        awaitRows(orders, 1);
        assertTrue(rows(orders).toString(), rows(orders).get(0).contains("1008"));
        assertEquals(Collections.singletonList(title(monthOf(last)) + "|订单总数：1 单   配送距离： 1.60公里"), headers(orders));
    }

    @Test
    public void payRecordsShowEachMonthsPaymentsAndTheirSum() throws Exception {
        dateTheRecords();
        SampleBackend.signIn("13800000001", "123456");
        // Opened directly with a plain intent, without extras.
        Activity records = AppDriver.start(new Intent(app, RiderPayRecordActivity.class));   // as the funds screen opens it
        awaitRows(records, 2);
        // Newest first: the balance payment from a second ago, then last month's.
        assertEquals(Arrays.asList("余额|+ ￥ 15.00", "微信|+ ￥ 30.00"), cut(rows(records)));
        assertEquals(Arrays.asList(title(YearMonth.now()) + "|微信： + ￥ 15.00",
                title(YearMonth.now().minusMonths(1)) + "|微信： + ￥ 30.00"), headers(records));
    }

    @Test
    public void accountRecordsShowIncomeAndExpenseOfEachMonth() throws Exception {
        dateTheRecords();
        SampleBackend.signIn("13800000001", "123456");
        Activity records = AppDriver.start(new Intent(app, RiderAccountRecordActivity.class));
        awaitRows(records, 4);
        // Newest first: order 1007, the reward, the withdrawal, then last month's order 1008.
        assertEquals(Arrays.asList("订单号：1007|8.00|订单价：10.00", "好评奖励|20.00|", "提现：|100.00|提现成功！",
                "订单号：1008|6.50|订单价：8.00"), cut(rows(records)));
        assertEquals(Arrays.asList(title(YearMonth.now()) + "|收入： ￥ 28.00   支出： ￥ 100.00",
                title(YearMonth.now().minusMonths(1)) + "|收入： ￥ 6.50   支出： ￥ 0.00"), headers(records));
    }

    @Test
    public void myMerchantsShowThePaymentsAndRechargesAtTheRidersMerchants() throws Exception {
        dateTheRecords();
        PersonalCenterActivity pc = personalCentre();
        tap(AppDriver.binding(pc).getRoot(), app.getString(R.string.my_merchant));
        Activity merchants = startNext();
        awaitRows(merchants, 5);
        // Ordered by record time, newest first, across both months; the amounts lose their signs,
        // and a label tells spending from recharge.
        assertEquals(Arrays.asList("湖滨银泰鲜花店| ￥ 10.00|消费", "武林路便利店| ￥ 200.00|充值", "龙井茶叶铺| ￥ 16.00|消费",
                "武林路便利店| ￥ 8.00|消费", "湖滨银泰鲜花店| ￥ 500.00|充值"), cut(rows(merchants)));
        assertEquals(Arrays.asList(title(YearMonth.now()) + "|商户数： 3  消费： ￥ 26.00  充值： ￥ 200.00",
                title(YearMonth.now().minusMonths(1)) + "|商户数： 1  消费： ￥ 8.00  充值： ￥ 500.00"), headers(merchants));
    }

    @Test
    public void partnersShowTheTeamByMonthAndAPartnersDetails() throws Exception {
        dateTheRecords();
        PersonalCenterActivity pc = personalCentre();
        tap(AppDriver.binding(pc).getRoot(), app.getString(R.string.my_partner));
        Activity partners = startNext();
        awaitRows(partners, 2);
        // Partner 302 joined this month and sorts before 301, which joined last month.
        assertEquals(Arrays.asList("钱合伙|13700000302|新增订单：1|新增商户：1", "赵合伙|13700000301|新增订单：1|新增商户：0"), rows(partners));
        assertEquals(Arrays.asList(title(YearMonth.now()) + "|新增商户：2  商户总数：3\n新增合伙人：1  合伙人总数：2  本月订单：2",
                title(YearMonth.now().minusMonths(1)) + "|新增商户：1  商户总数：1\n新增合伙人：1  合伙人总数：1  本月订单：1"), headers(partners));

        RecyclerView list = partners.findViewById(R.id.id_rv_order_list);
        // Needs the row at position 1 to be laid out; it is partner 301, as the assertion below
        // checks.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent details = nextStarted();
        assertEquals(301, details.getIntExtra("riderPartnerId", 0));
        Activity d = AppDriver.start(details);
        // The details screen loads asynchronously, so the partner's name marks its data as
        // arrived.
        AppDriver.await(() -> shown(AppDriver.binding(d).getRoot()).contains("赵合伙"), 5000);
        String s = shown(AppDriver.binding(d).getRoot());
        assertTrue(s, s.contains("13700000301") && s.contains("下级合伙人：1") && s.contains("商户总数：1") && s.contains("订单总数：1")
                && s.contains("充值金额：200.00|消费金额：8.0"));
    }

    @Test
    public void recordListsPageOnAndBrowseMonthsWithTheirSums() throws Exception {
        dateTheRecords();
        synchronized (backend.store()) {
            // Eleven extra rewards of 1.00 each, 10 to 20 seconds back, join the three records
            // already in this month.
            for (int i = 0; i < 11; i++) {   // 14 records this month, 1 last month
                Store.AccountLog log = new Store.AccountLog();
                log.id = 100 + i;
                log.rider_id = 1;
                log.log_type = 2;
                log.cash = "+1.00";
                log.note = "奖励" + i;
                // Each later log is one second older, so the added logs list in order of i after
                // the original three.
                log.create_time = Store.now() - 10 - i;
                backend.store().account_logs.add(log);
            }
        }
        SampleBackend.signIn("13800000001", "123456");
        Activity records = AppDriver.start(new Intent(app, RiderAccountRecordActivity.class));
        // Income here is 28.00 plus eleven rewards of 1.00, which gives 39.00.
        String thisMonth = title(YearMonth.now()) + "|收入： ￥ 39.00   支出： ￥ 100.00";
        String lastMonth = title(YearMonth.now().minusMonths(1)) + "|收入： ￥ 6.50   支出： ￥ 0.00";
        // a page of 10; the month's sums are over all its records, not the page
        awaitRows(records, 10);
        assertEquals(Collections.singletonList(thisMonth), headers(records));
        // loading more adds the rest of this month to its group, then last month
        drag(records, 0.8f, 0.1f);
        awaitRows(records, 15);
        assertEquals(Arrays.asList(thisMonth, lastMonth), headers(records));
        // Indices 0 to 2 hold the original three records and 3 to 13 hold i = 0 to 10, so index 13
        // is the reward with i = 10.
        assertEquals("奖励10|1.00|", cut(rows(records)).get(13));
        // at the end, loading more keeps what is shown and stops
        drag(records, 0.8f, 0.1f);
        // The list stays at 15 rows once there is nothing more to load.
        awaitRows(records, 15);
        // pulling down at the top starts again from the first page
        ((RecyclerView) records.findViewById(R.id.id_rv_order_list)).scrollToPosition(0);
        AppDriver.tick();
        drag(records, 0.1f, 0.8f);
        awaitRows(records, 10);

        // a chosen month: only its records; loading more past its end goes to the month before
        pickMonth(records, YearMonth.now().minusMonths(1));
        awaitRows(records, 1);
        assertEquals(Collections.singletonList(lastMonth), headers(records));
        drag(records, 0.8f, 0.1f);
        // Two months back has no records, so the list empties and the no-data view appears.
        awaitRows(records, 0);
        View none = records.findViewById(R.id.id_i_no_data);
        AppDriver.await(() -> none.getVisibility() == View.VISIBLE, 2000);
        // The empty view shows that month's title with zero sums in one-decimal form, unlike the
        // two decimals in headers.
        assertEquals(title(YearMonth.now().minusMonths(2)) + "|收入： ￥ 0.0    支出： ￥ 0.0|暂无数据", shown(none));
        // pulling down goes to the next month again
        drag(records, 0.1f, 0.8f);
        awaitRows(records, 1);
        assertEquals(Collections.singletonList(lastMonth), headers(records));
        assertEquals(View.GONE, none.getVisibility());
        // None of the loads, including the empty one, may show a toast.
        assertEquals("no error shown", 0, ShadowToast.shownToastCount());
    }
}
