/*
 * Drives the rider's funds, bank card, withdrawal, fees and settings screens end to end against a
 * sample backend started before each test. A rider is signed in, an activity is started through
 * AppDriver, and views are found and clicked by the text they show. Navigation is followed with
 * awaitStarted, and text checks poll the main looper until the network answer has been drawn. Each
 * test then checks both what the screen shows or toasts and what the backend's store holds,
 * reading and writing the store inside synchronized blocks on it.
 */
package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.databinding.ActivityBindCardBinding;
import net.selnolin.speedservice.databinding.ActivityRiderWithdrawBinding;
import net.selnolin.speedservice.ui.view.activity.home.MsgNotifyDetailActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.LoginActivity;
import net.selnolin.speedservice.ui.view.activity.personal.BindCardActivity;
import net.selnolin.speedservice.ui.view.activity.personal.FundsManagerActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderAccountRecordActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderNeedPayActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderWithdrawActivity;
import net.selnolin.speedservice.ui.view.activity.personal.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** Jobs 27-31: funds manager, bank card, withdrawal, fees due and settings. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {
    /**
     * Reassigned in logOutNeedsTheServersAnswer, which stops this server and starts a new one
     * mid-test.
     */
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = SampleBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Signs rider 1 in and opens the funds manager as the personal centre does (toFundsManager). */
    private FundsManagerActivity openFunds() throws Exception {
        // Signs in rider 1, whose balance is 256.50 with 20.00 frozen, as the tests below rely on.
        SampleBackend.signIn("13800000001", "123456");
        return (FundsManagerActivity) AppDriver.start(new Intent(app, FundsManagerActivity.class));
    }

    /**
     * Returns the store's own Rider object; the lock covers only the lookup, and fields are read
     * from it afterwards.
     */
    private Store.Rider rider(int id) {
        synchronized (backend.store()) {
            return backend.store().rider(id);
        }
    }

    /** The TextView showing exactly this text, or null. */
    private static TextView find(View v, String text) {
        // Depth-first and in child order, so the first matching view wins; contentEquals compares
        // characters, so styled text matches too.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        // Null when no TextView in this subtree shows exactly the text.
        return null;
    }

    /**
     * Searches the whole window from the decor view, so the title bar counts as well as the
     * content; tests poll this until the text appears.
     */
    private static String text(Activity a, String text) {
        TextView t = find(a.getWindow().getDecorView(), text);
        return t == null ? null : t.getText().toString();
    }

    /** Clicks the view showing this text, or the row holding it, as a rider's tap would. */
    private static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The loop above climbs to the first ancestor with a listener, so tapping a label inside a
        // clickable row clicks the row; if none has one, the climb stops at the decor view and
        // this assertion fails.
        assertTrue(v.performClick());
    }

    private static String money(java.math.BigDecimal v) {
        // Rounds half up to two places without exponent notation, e.g. 220 becomes "220.00" and
        // 220.005 becomes "220.01".
        return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void awaitToast(String text) throws InterruptedException {
        // Allows 8 s because most toasts come only after a round trip to the backend.
        AppDriver.await(() -> text.equals(latestToast()), 8000);
    }

    @Test
    public void fundsManagerShowsBalanceWxStateAndOpensItsScreens() throws Exception {
        FundsManagerActivity funds = openFunds();
        // balance 256.50 less the frozen 20.00
        AppDriver.await(() -> text(funds, "￥ 236.50") != null, 5000);
        // This text appears once the WeChat row has loaded as unbound for rider 1.
        AppDriver.await(() -> text(funds, "未绑定") != null, 5000);
        // the WeChat row: binding is not open in this version of the app
        click(funds, "未绑定");
        awaitToast("微信绑定功能暂未开通");
        // The refused binding leaves the store untouched.
        assertNull(rider(1).wx_openid);

        // Each row opens its own screen; awaitStarted passes over any other activity started
        // meanwhile.
        click(funds, "待缴费用");
        assertNotNull(AppDriver.awaitStarted(RiderNeedPayActivity.class, 3000));
        click(funds, "绑定银行卡");
        assertNotNull(AppDriver.awaitStarted(BindCardActivity.class, 3000));

        // a rider bound to WeChat (CheckBind) sees the nickname
        synchronized (backend.store()) {
            rider(1).wx_openid = "o-rider-1";
            rider(1).wx_nickname = "骑士微信";
        }
        // A fresh FundsManagerActivity is needed because the first one has already loaded the
        // unbound state.
        FundsManagerActivity again = (FundsManagerActivity) AppDriver.start(new Intent(app, FundsManagerActivity.class));
        AppDriver.await(() -> text(again, "骑士微信") != null, 5000);
    }

    @Test
    public void bindCardWithSmsCode() throws Exception {
        FundsManagerActivity funds = openFunds();
        click(funds, "绑定银行卡");
        BindCardActivity card = AppDriver.awaitStarted(BindCardActivity.class, 3000);
        ActivityBindCardBinding b = AppDriver.binding(card);
        // the card on file fills the form
        AppDriver.await(() -> "中国工商银行".equals(b.tvBank.getText().toString()), 5000);
        assertEquals("张骑士", b.editName.getText().toString());
        assertEquals("6222021202041234567", b.editNumber.getText().toString());

        // The bank is set straight on the text view rather than through any chooser, and the new
        // card number replaces the one on file.
        b.tvBank.setText("中国农业银行");
        b.editNumber.setText("6228480402564890018");
        // After a sent code, the button counts down from 120s and stays disabled until the
        // countdown ends.
        b.tvVerCode.performClick();
        awaitToast("发送成功");
        assertEquals("120s", b.tvVerCode.getText().toString());
        assertTrue(!b.tvVerCode.isEnabled());
        String code;
        synchronized (backend.store()) {
            // Reads the code the backend issued for the "bank" purpose and this rider's phone,
            // under the store's lock.
            code = backend.store().code("bank", "13800000001");
        }
        b.editCode.setText(code);
        Thread.sleep(600); // a second tap within 500 ms is passed over (MoreClickUtil)
        b.btnOk.performClick();
        awaitToast("提交成功");
        // A successful submit closes the screen; the three asserts below show the form's values
        // reached the store.
        assertTrue(card.isFinishing());
        assertEquals("中国农业银行", rider(1).bank_name);
        assertEquals("6228480402564890018", rider(1).bankcard);
        assertEquals("张骑士", rider(1).cardholder);
    }

    @Test
    public void bindCardChecksFieldsAndRefusesAWrongCode() throws Exception {
        SampleBackend.signIn("13800000003", "123456");
        BindCardActivity card = (BindCardActivity) AppDriver.start(new Intent(app, BindCardActivity.class));
        ActivityBindCardBinding b = AppDriver.binding(card);
        // Waits until the binding has run its pending updates, so the first click sees an
        // initialised form.
        AppDriver.await(() -> !b.hasPendingBindings(), 2000);
        // Empty fields are reported one at a time in a fixed order: name, card number, bank, then
        // code; each toast is awaited before the next field is filled.
        b.btnOk.performClick();
        awaitToast("请输入姓名");
        b.editName.setText("王骑士");
        b.btnOk.performClick();
        awaitToast("请输入银行卡号");
        b.editNumber.setText("6217000010001234567");
        b.btnOk.performClick();
        awaitToast("请选择银行");
        b.tvBank.setText("中国建设银行");
        b.btnOk.performClick();
        awaitToast("请输入验证码");

        b.tvVerCode.performClick();
        awaitToast("发送成功");
        String code;
        synchronized (backend.store()) {
            code = backend.store().code("bank", "13800000003");
        }
        // Always differs from the issued code: "0000", or "1111" when the issued code is itself
        // "0000".
        b.editCode.setText(code.equals("0000") ? "1111" : "0000");
        // Waits past the 500 ms guard against a repeated tap, or the click would be ignored.
        Thread.sleep(600);
        b.btnOk.performClick();
        awaitToast("验证码错误或已过期");
        assertTrue(!card.isFinishing());
        // Rider 3 has no card yet, and a refused code must not store one.
        assertNull(rider(3).bankcard);

        b.editCode.setText(code);
        Thread.sleep(600);
        b.btnOk.performClick();
        awaitToast("提交成功");
        assertEquals("6217000010001234567", rider(3).bankcard);
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsInTheRecords() throws Exception {
        FundsManagerActivity funds = openFunds();
        AppDriver.await(() -> text(funds, "￥ 236.50") != null, 5000);
        click(funds, "提  现");
        RiderWithdrawActivity withdraw = AppDriver.awaitStarted(RiderWithdrawActivity.class, 3000);
        AppDriver.await(() -> text(withdraw, "可提现余额：￥ 236.50") != null, 5000);
        ActivityRiderWithdrawBinding b = AppDriver.binding(withdraw);
        // 36.50 of the 236.50 available.
        b.idEtWithdrawMoney.setText("36.50");
        Thread.sleep(600);
        click(withdraw, "确认提现");
        // After submitting, the app opens the funds manager again; 8 s covers the server round
        // trip.
        FundsManagerActivity back = AppDriver.awaitStarted(FundsManagerActivity.class, 8000);
        assertEquals("审核中，请稍后...", latestToast());
        assertTrue(withdraw.isFinishing());
        // Stored balance 256.50 - 36.50 = 220.00, shown less the frozen 20.00 as 200.00.
        AppDriver.await(() -> text(back, "￥ 200.00") != null, 5000);
        assertEquals("220.00", money(rider(1).money));

        click(back, "账户记录");
        Activity records = AppDriver.awaitStarted(RiderAccountRecordActivity.class, 3000);
        // The new withdrawal appears in the account records still pending review.
        AppDriver.await(() -> text(records, "审核中...") != null, 5000);
    }

    /**
     * Polls after setting the text because the field's watcher may rewrite it, and the rewrite is
     * what is checked.
     */
    private static void typeAndAwait(ActivityRiderWithdrawBinding b, String typed, String shown) throws InterruptedException {
        b.idEtWithdrawMoney.setText(typed);
        AppDriver.await(() -> shown.equals(b.idEtWithdrawMoney.getText().toString()), 2000);
    }

    @Test
    public void withdrawRulesShakeTheFieldAndServerLimits() throws Exception {
        SampleBackend.signIn("13800000001", "123456");
        RiderWithdrawActivity withdraw = (RiderWithdrawActivity) AppDriver.start(new Intent(app, RiderWithdrawActivity.class));
        ActivityRiderWithdrawBinding b = AppDriver.binding(withdraw);
        AppDriver.await(() -> text(withdraw, "可提现余额：￥ 236.50") != null, 5000);
        // The hint states the 10.00 minimum before any input.
        assertEquals("提现金额不得少于￥10.00", b.idEtWithdrawMoney.getHint().toString());

        // An empty field both starts an animation on it and shows a toast.
        click(withdraw, "确认提现");
        assertNotNull("the empty field shakes", b.idEtWithdrawMoney.getAnimation());
        awaitToast("提现金额不能为空！！！");
        // Clears the shake so the next getAnimation check sees only a new one.
        b.idEtWithdrawMoney.clearAnimation();

        // One cent above the 236.50 available; the refusal also empties the field, as the check
        // after the toast shows.
        b.idEtWithdrawMoney.setText("236.51");
        click(withdraw, "确认提现");
        assertNotNull("a too large amount shakes the field", b.idEtWithdrawMoney.getAnimation());
        awaitToast("提现金额不能大于账户余额！！！");
        assertEquals("", b.idEtWithdrawMoney.getText().toString());

        // typing: at most two decimals, at most 10000
        typeAndAwait(b, "12.345", "12.34");
        awaitToast("小数点不能超过两位...");
        // 12345 is over 10000, so the last keystroke is dropped and 1234 remains; 12345.6 likewise
        // ends as 1234, while exactly 10000 is kept.
        typeAndAwait(b, "12345", "1234");
        awaitToast("提现金额最高为10000.00元");
        typeAndAwait(b, "12345.6", "1234");
        awaitToast("提现金额最高为10000.00元");
        typeAndAwait(b, "10000", "10000");

        // zero, however written, is not sent
        b.idEtWithdrawMoney.setText("00");
        // "00" parses to zero, so it is refused on the device and the field is emptied.
        click(withdraw, "确认提现");
        awaitToast("提现金额不能为0！！！");
        assertEquals("", b.idEtWithdrawMoney.getText().toString());

        // Fills the field with the whole available amount, 236.50.
        click(withdraw, "全部提现");
        AppDriver.await(() -> "236.50".equals(b.idEtWithdrawMoney.getText().toString()), 2000);

        // below the site's smallest withdrawal: the server refuses, the balance stays
        b.idEtWithdrawMoney.setText("5");
        // 5 passes the device's checks, so only the server's minimum refuses it.
        Thread.sleep(600);
        click(withdraw, "确认提现");
        awaitToast("提现金额不得少于10.00元");
        // Even on refusal the app returns to the funds manager, and the stored balance stays
        // 256.50.
        assertNotNull(AppDriver.awaitStarted(FundsManagerActivity.class, 3000));
        assertEquals("256.50", money(rider(1).money));
    }

    @Test
    public void needPayAsksWeChatAndStaysUnpaid() throws Exception {
        FundsManagerActivity funds = openFunds();
        click(funds, "待缴费用");
        RiderNeedPayActivity needPay = AppDriver.awaitStarted(RiderNeedPayActivity.class, 3000);
        // Rider 1 owes 30.00.
        AppDriver.await(() -> text(needPay, "30.00") != null, 5000);
        click(needPay, app.getString(R.string.rider_need_pay_btn));
        // The trade number is saved locally when the app asks WeChat to pay; polling it shows the
        // order request has finished.
        AppDriver.await(() -> !"".equals(SharedPreferencesHelper.getInstanse().getParam("wxPayOrderNum", "")), 5000);
        String tradeNo = (String) SharedPreferencesHelper.getInstanse().getParam("wxPayOrderNum", "");
        synchronized (backend.store()) {
            // The payment just created is the last one in the store's list.
            Store.Payment p = backend.store().payments.get(backend.store().payments.size() - 1);
            assertEquals(tradeNo, p.out_trade_no);
            assertEquals("30.00", money(p.money));
            assertTrue("no WeChat app: the payment stays unpaid", !p.paid);
        }
        // 25 ticks let about 500 ms pass on both clocks with no payment callback arriving.
        for (int i = 0; i < 25; i++) AppDriver.tick(); // nothing comes back from WeChat
        // With no callback the amount due and the screen both stay at 30.00.
        assertEquals("30.00", money(rider(1).need_pay));
        assertNotNull(text(needPay, "30.00"));
    }

    @Test
    public void needPayWithNothingDueHidesThePayButton() throws Exception {
        SampleBackend.signIn("13800000003", "123456");
        RiderNeedPayActivity needPay = (RiderNeedPayActivity) AppDriver.start(new Intent(app, RiderNeedPayActivity.class));
        // Waits for the message both to exist and to be visible, since it may sit in the layout
        // while hidden.
        AppDriver.await(() -> text(needPay, "尊敬的用户，您本次没有应缴账单。") != null
                && find(needPay.getWindow().getDecorView(), "尊敬的用户，您本次没有应缴账单。").getVisibility() == View.VISIBLE, 5000);
        // Rider 3 owes nothing, so the pay button is gone, not just hidden.
        assertEquals(View.GONE, find(needPay.getWindow().getDecorView(), app.getString(R.string.rider_need_pay_btn)).getVisibility());
    }

    @Test
    public void settingsOpenAboutAndContactAndLogOut() throws Exception {
        SampleBackend.signIn("13800000001", "123456");
        SharedPreferences push = app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        // Signing in stored a tags set in these preferences, which logging out must remove.
        assertTrue(push.getStringSet("tags", null).contains("200001"));
        SettingActivity settings = (SettingActivity) AppDriver.start(new Intent(app, SettingActivity.class));

        click(settings, "关于我们");
        // The intent is taken without running the looper and then started by hand, so the about
        // screen can be checked.
        Intent about = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgNotifyDetailActivity.class.getName(), about.getComponent().getClassName());
        Activity aboutScreen = AppDriver.start(about);
        assertNotNull(text(aboutScreen, "关于我们"));

        click(settings, "联系我们");
        // The dial intent has no component, so it is only checked, not started.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());

        // Logging out reaches the login screen, empties userInfo and the push tags and alias,
        // clears the server's token and closes settings.
        click(settings, "退出登录");
        assertNotNull(AppDriver.awaitStarted(LoginActivity.class, 5000));
        assertEquals("", SharedPreferencesHelper.getInstanse().getParam("userInfo", ""));
        assertNull(push.getStringSet("tags", null));
        assertNull(push.getString("alias", null));
        assertNull(rider(1).token);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void logOutNeedsTheServersAnswer() throws Exception {
        SampleBackend.signIn("13800000001", "123456");
        SharedPreferences push = app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        SettingActivity settings = (SettingActivity) AppDriver.start(new Intent(app, SettingActivity.class));

        // no server: the rider stays signed in on the device
        backend.stop();
        // With the server stopped, the failure toast appears and nothing local is cleared.
        click(settings, "退出登录");
        awaitToast(app.getString(R.string.connect_error));
        assertTrue(((String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "")).contains("13800000001"));
        assertNotNull(push.getStringSet("tags", null));
        assertTrue(!settings.isFinishing());

        // a server that no longer knows the token (a fresh one): sent back to login, cleared all the same
        backend = SampleBackend.start();
        // Waits past the 500 ms tap guard after the first logout tap.
        Thread.sleep(600);
        click(settings, "退出登录");
        // The fresh server does not know the token, yet the app still clears the device and
        // returns to login.
        assertNotNull(AppDriver.awaitStarted(LoginActivity.class, 5000));
        assertEquals("", SharedPreferencesHelper.getInstanse().getParam("userInfo", ""));
        assertNull(push.getStringSet("tags", null));
    }
}
