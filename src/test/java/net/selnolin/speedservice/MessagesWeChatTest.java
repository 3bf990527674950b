/*
 * Robolectric tests that drive the rider's message list and message screens, and the WeChat
 * sign-in and payment callback activities, against a sample backend started for each test. setUp
 * copies everything written to System.out into a buffer so tests can look for backend log lines,
 * and it subscribes to RxBus so every RxBusMsgEvent is collected in a list. The callback tests
 * start the activities with intents built to pass the SDK's handleIntent check. They then assert
 * on toasts, on finishing, on collected events and on the backend's store. Store reads hold the
 * store's lock, and tearDown undoes the subscription and the redirection.
 */
package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.databinding.ActivityRiderMessageBinding;
import net.selnolin.speedservice.databinding.ActivityRiderMessageListBinding;
import net.selnolin.speedservice.databinding.RecyclerItemRiderMsgBinding;
import net.selnolin.speedservice.databinding.RecyclerItemRiderMsgDetailBinding;
import net.selnolin.speedservice.ui.view.activity.personal.RiderNeedPayActivity;
import net.selnolin.speedservice.ui.view.activity.ridermsg.RiderMessageActivity;
import net.selnolin.speedservice.ui.view.activity.ridermsg.RiderMessageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.weltalin.speedservice.wxapi.WXEntryActivity;
import net.weltalin.speedservice.wxapi.WXPayEntryActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;

/** Jobs 32 and 33: the rider's messages and the WeChat sign-in and payment callbacks. */
@RunWith(RobolectricTestRunner.class)
public class MessagesWeChatTest {
    /**
     * A new backend is started in each setUp; each helper here reads its store inside synchronized
     * (backend.store()).
     */
    private BackendServer backend;
    /**
     * The Robolectric application, used for the package name, string resources and explicit
     * intents.
     */
    private Application app;
    /** What the backend stand-in writes to its log meanwhile. */
    private final ByteArrayOutputStream backendLog = new ByteArrayOutputStream();
    /** The RxBus events the WeChat callbacks pass on. */
    private final List<RxBusMsgEvent> events = new CopyOnWriteArrayList<>();
    /**
     * Captured when the test instance is built, before setUp replaces System.out, so tearDown can
     * restore it and the tee can keep writing to the console.
     */
    private final PrintStream stdout = System.out;

    @Before
    public void setUp() throws Exception {
        // The backend starts before the tee is installed, so the log buffer holds only what is
        // printed after this point.
        backend = SampleBackend.start();
        app = RuntimeEnvironment.getApplication();
        PrintStream out = stdout;
        // Each byte goes to the real stdout and to backendLog. The buffer is locked because
        // backend threads may print while the test thread reads it in backendLog(). Autoflush is
        // on.
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override public void write(int b) {
                out.write(b);
                synchronized (backendLog) {
                    backendLog.write(b);
                }
            }
        }, true));
        // Keyed by this, so unSubscribe(this) in tearDown drops exactly this subscription. events
        // is a CopyOnWriteArrayList, so posted() can iterate it while the bus adds events without
        // a ConcurrentModificationException.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance().doSubscribe(RxBusMsgEvent.class, events::add, Throwable::printStackTrace));
        // AppDriver.awaitBusSubscribed gets a check for an event tagged "probe". Clearing the list
        // afterwards means each test starts with no events, so events.get(0) is the first event
        // the code under test posts.
        AppDriver.awaitBusSubscribed(() -> posted("probe"));
        events.clear();
    }

    @org.junit.After
    public void tearDown() {
        // Unsubscribing first stops later bus events from landing in the list of a finished test.
        // Then stdout is restored.
        RxBus.getInstance().unSubscribe(this);
        System.setOut(stdout);
    }

    private String backendLog() {
        synchronized (backendLog) {
            // Returns the whole log since setUp, decoded as UTF-8 under the same lock the tee
            // writes with.
            return new String(backendLog.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /**
     * The intent WeChat sends back to the app's callback activity: the response written to the extras, and the
     * SDK's extras that IWXAPI.handleIntent checks (WeChat's token, its package, and the checksum over them).
     */
    private Intent fromWeChat(Class<? extends Activity> cls, BaseResp resp) {
        Bundle extras = new Bundle();
        // The response's own fields (errCode, code, prepayId and so on) go into the extras first.
        // The SDK keys are added on top of them.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=WX_APP_ID_PLACEHOLDER";
        // The class name is set within the app's own package, so the intent starts the callback
        // activity directly, as WeChat's reply would.
        return new Intent().setClassName(app.getPackageName(), cls.getName()).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    private static PayResp payResult(int errCode) {
        PayResp resp = new PayResp();
        // errCode alone picks the outcome the pay callback reacts to. The prepay id is a fixed
        // value.
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay";
        return resp;
    }

    private static SendAuth.Resp signInResult(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // For a cancelled or denied sign-in the tests pass null here. The state is a fixed string.
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        return resp;
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given string, ignoring case. So
        // "30.00" also matches a longer label holding that amount.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // isShown requires the view and all its ancestors to be visible. A matching view that is
        // hidden does not count.
        for (View v : found) if (v.isShown()) return true;
        return false;
    }

    private boolean posted(String tag) {
        // The tag is compared from the argument's side, so events with a null tag are skipped
        // rather than throwing.
        for (RxBusMsgEvent e : events) if (tag.equals(e.getTag())) return true;
        return false;
    }

    /** Signs rider 1 in and taps the pay button of the fees-due screen; returns once the backend made the prepay order. */
    private RiderNeedPayActivity askToPay() throws Exception {
        SampleBackend.signIn("13800000001", "123456");
        RiderNeedPayActivity pay = (RiderNeedPayActivity) AppDriver.start(new Intent(app, RiderNeedPayActivity.class));
        ArrayList<View> button = new ArrayList<>();
        // The button is located straight away because it is in the layout. The tap waits until the
        // fees due have loaded.
        pay.getWindow().getDecorView().findViewsWithText(button, app.getString(R.string.rider_need_pay_btn), View.FIND_VIEWS_WITH_TEXT);
        // 30.00 is the amount the sample backend holds for rider 1. Tapping before it shows would
        // act on an empty screen.
        AppDriver.await(() -> shows(pay, "30.00"), 8000);
        button.get(0).performClick();
        // The app stores the trade number under wxPayOrderNum once the backend answers with the
        // prepay order. A non-empty value marks that point.
        AppDriver.await(() -> !"".equals(SharedPreferencesHelper.getInstanse().getParam("wxPayOrderNum", "")), 8000);
        return pay;
    }

    private String needPay() {
        synchronized (backend.store()) {
            // toPlainString keeps the BigDecimal's scale and never uses exponent notation, so the
            // result compares as "30.00".
            return backend.store().rider(1).need_pay.toPlainString();
        }
    }

    /** Signs the rider in, opens the main screen and taps its message icon; returns the loaded message list. */
    private RiderMessageListActivity openMessages(String phone) throws Exception {
        Activity main = AppDriver.start(SampleBackend.signIn(phone, "123456"));
        ArrayList<View> found = new ArrayList<>();
        // The message icon is found by its content description, not its text. The first match is
        // tapped.
        main.getWindow().getDecorView().findViewsWithText(found, "消息", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        RiderMessageListActivity list = AppDriver.awaitStarted(RiderMessageListActivity.class, 6000);
        RecyclerView rv = AppDriver.<ActivityRiderMessageListBinding>binding(list).idRvRiderMsgList;
        // Waits until at least one row is attached, which means the list has loaded from the
        // backend.
        AppDriver.await(() -> rv.getChildCount() > 0, 8000);
        return list;
    }

    private static RecyclerItemRiderMsgBinding row(RiderMessageListActivity list, int i) {
        RecyclerView rv = AppDriver.<ActivityRiderMessageListBinding>binding(list).idRvRiderMsgList;
        // Forces an exact 480x800 measure and layout so the layout manager attaches rows.
        // findViewByPosition returns only attached rows, so i must be a row that fits in that
        // height.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return android.databinding.DataBindingUtil.getBinding(rv.getLayoutManager().findViewByPosition(i));
    }

    /** Taps row i and waits for the message screen to show the message's content. */
    private RiderMessageActivity open(RiderMessageListActivity list, int i) throws Exception {
        row(list, i).getRoot().performClick();
        // Waits until the list screen has started the message screen.
        RiderMessageActivity detail = AppDriver.awaitStarted(RiderMessageActivity.class, 6000);
        RecyclerView rv = AppDriver.<ActivityRiderMessageBinding>binding(detail).idRvRiderMsgDetails;
        // At least one detail row means the message content has been fetched and bound.
        AppDriver.await(() -> rv.getChildCount() > 0, 8000);
        return detail;
    }

    private static int unread(RiderMessageListActivity list) {
        int n = 0;
        // Walks every adapter position and calls row() for each one, which lays the list out again
        // each time. A row counts as unread while its read marker is VISIBLE.
        for (int i = 0; i < AppDriver.<ActivityRiderMessageListBinding>binding(list).idRvRiderMsgList.getAdapter().getItemCount(); i++) {
            if (row(list, i).idIvRiderMsgReadType.getVisibility() == View.VISIBLE) n++;
        }
        return n;
    }

    private int readers(int infoId) {
        synchronized (backend.store()) {
            // read_by holds the rider ids that have opened the message. Its size shows whether a
            // second opening added a duplicate.
            return backend.store().message(infoId).read_by.size();
        }
    }

    private boolean readBy(int infoId, int riderId) {
        synchronized (backend.store()) {
            return backend.store().message(infoId).read_by.contains(riderId);
        }
    }

    @Test
    public void messageListOpensAMessageAndMarksItRead() throws Exception {
        RiderMessageListActivity list = openMessages("13800000001");
        RecyclerItemRiderMsgBinding first = row(list, 0);
        // The first row is the site-wide message. Its read marker is visible, so it starts unread.
        assertEquals("站点消息", first.idTvRiderMsgName.getText().toString());
        assertEquals(View.VISIBLE, first.idIvRiderMsgReadType.getVisibility());

        RiderMessageActivity detail = open(list, 0);
        RecyclerView rv = AppDriver.<ActivityRiderMessageBinding>binding(detail).idRvRiderMsgDetails;
        RecyclerItemRiderMsgDetailBinding shown = android.databinding.DataBindingUtil.getBinding(rv.getChildAt(0));
        assertEquals("本月优秀骑士评选已开始，请保持好评率。", shown.idTvRiderMsgContent.getText().toString());
        // Opening row 0 makes the backend record that rider 1 read message 2, so row 0 holds
        // message 2. This holds by the time the detail content is shown.
        assertTrue(readBy(2, 1));
        // Back on the list, only the row's marker changes. INVISIBLE keeps its space in the
        // layout.
        AppDriver.await(() -> row(list, 0).idIvRiderMsgReadType.getVisibility() == View.INVISIBLE, 3000);
    }

    @Test
    public void aMessageIsMarkedReadOnceAndOnlyItsRowChanges() throws Exception {
        RiderMessageListActivity list = openMessages("13800000001");
        // Rider 1 sees the message to everyone and the one to him, not the other site's; both unread.
        assertEquals(2, AppDriver.<ActivityRiderMessageListBinding>binding(list).idRvRiderMsgList.getAdapter().getItemCount());
        // Both rows show their markers.
        assertEquals(2, unread(list));

        // Row 1 holds message 1. Finishing the detail screen returns to the list, which must then
        // show one unread row.
        open(list, 1).finish();
        AppDriver.await(() -> unread(list) == 1, 3000);
        assertEquals(View.VISIBLE, row(list, 0).idIvRiderMsgReadType.getVisibility());
        assertEquals(View.INVISIBLE, row(list, 1).idIvRiderMsgReadType.getVisibility());

        // Opening the same message again must not change anything.
        open(list, 1);
        // Still one reader: the second opening did not add rider 1 again. Message 2 stays unread,
        // and so does row 0.
        assertEquals(1, readers(1));
        assertFalse(readBy(2, 1));
        assertEquals(1, unread(list));
    }

    @Test
    public void weChatCallbacksPassOnSignInAndPaymentResults() throws Exception {
        WXEntryActivity signIn = (WXEntryActivity) AppDriver.start(fromWeChat(WXEntryActivity.class, signInResult(BaseResp.ErrCode.ERR_OK, "wx-code-1")));
        // A successful sign-in posts the WeChat code on the bus under wxUserInfoTag with send code
        // 100, and the callback screen closes.
        AppDriver.await(() -> posted("wxUserInfoTag"), 3000);
        assertEquals("wx-code-1", events.get(0).getData());
        assertEquals(100, events.get(0).getSendCode());
        assertTrue(signIn.isFinishing());

        RiderNeedPayActivity pay = askToPay();
        // The trade number saved by askToPay. The backend logs the order query under this number.
        String trade = (String) SharedPreferencesHelper.getInstanse().getParam("wxPayOrderNum", "");
        WXPayEntryActivity result = (WXPayEntryActivity) AppDriver.start(fromWeChat(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_OK)));
        assertTrue(result.isFinishing());
        // A success result shows a toast, posts riderWxPayResultTag and closes the callback
        // screen. The fees-due screen then shows its settled text.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        AppDriver.await(() -> posted("riderWxPayResultTag"), 3000);
        // The settled text is the app's reaction to the callback alone, before anything has been
        // paid.
        AppDriver.await(() -> shows(pay, "已结清"), 3000);
        // The app asks the backend about the trade; with no WeChat app nothing paid it, so the fees stay due.
        AppDriver.await(() -> backendLog().contains("WeChat order query " + trade + ": unpaid"), 5000);
        // The rider's fees due are unchanged on the backend.
        assertEquals("30.00", needPay());
    }

    @Test
    public void failedAndCancelledResultsPassNothingOn() throws Exception {
        WXPayEntryActivity failed = (WXPayEntryActivity) AppDriver.start(fromWeChat(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_COMM)));
        // An ERR_COMM result and a cancelled payment each show their own toast and close the
        // screen.
        assertEquals("支付失败，请确认您的手机微信登录正常", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
        WXPayEntryActivity cancelled = (WXPayEntryActivity) AppDriver.start(fromWeChat(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_USER_CANCEL)));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());

        // A cancelled or denied sign-in passes no code on and closes the screen.
        WXEntryActivity signIn = (WXEntryActivity) AppDriver.start(fromWeChat(WXEntryActivity.class, signInResult(BaseResp.ErrCode.ERR_USER_CANCEL, null)));
        assertTrue(signIn.isFinishing());
        // A denied sign-in is only started. The assertions below check that neither sign-in result
        // posted anything.
        AppDriver.start(fromWeChat(WXEntryActivity.class, signInResult(BaseResp.ErrCode.ERR_AUTH_DENIED, null)));

        // An intent without WeChat's token is not taken for WeChat's answer.
        Intent forged = fromWeChat(WXPayEntryActivity.class, payResult(BaseResp.ErrCode.ERR_OK));
        // Dropping this one extra is enough for the activity to treat the intent as not from
        // WeChat.
        forged.removeExtra("wx_token_key");
        WXPayEntryActivity ignored = (WXPayEntryActivity) AppDriver.start(forged);
        // It stays open, shows no toast, and the toast count stays at the two from the failed and
        // cancelled payments.
        assertFalse(ignored.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());

        // Runs ten rounds of pending work so that any late event or backend request would have
        // happened before the checks.
        for (int i = 0; i < 10; i++) AppDriver.tick();
        assertTrue(events.toString(), events.isEmpty());
        // No failed, cancelled or rejected result led the app to query the order.
        assertFalse(backendLog().contains("order query"));
    }
}
