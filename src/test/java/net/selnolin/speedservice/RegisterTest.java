/*
 * Drives the rider's register, forgotten-password and audit screens under Robolectric the way a
 * rider would: typing into data-binding fields, clicking views found by their shown text, then
 * checking toasts, view-model fields and the backend store. setUp gives every test a freshly
 * loaded backend from SampleBackend.start, so riders, codes and uploads never carry over between
 * tests. The register flow is one RegisterActivity whose view model holds four fragment pages;
 * page reads a page's binding by index and passFirstThreeSteps walks phone, SMS code and password
 * to reach the profile page. Asynchronous results are waited for with AppDriver.await, and
 * expectToast clears old toasts before each action.
 */
package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.databinding.ActivityForgetPwdBinding;
import net.selnolin.speedservice.databinding.ActivityLoginBinding;
import net.selnolin.speedservice.databinding.FragmentRegisterFirstBinding;
import net.selnolin.speedservice.databinding.FragmentRegisterFourthBinding;
import net.selnolin.speedservice.databinding.FragmentRegisterSecondBinding;
import net.selnolin.speedservice.databinding.FragmentRegisterThirdBinding;
import net.selnolin.speedservice.ui.view.activity.loginregister.ForgetPwdActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.LoginActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterAuditActivity;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterVM;
import net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Supplier;

import backend.BackendServer;
import backend.Store;

/** Jobs 3-5: registering, the forgotten password and the registration audit, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Phone used for fresh registrations; profileStepRequiresItsFields asserts no rider exists
     * under it after every refused submit.
     */
    private static final String NEW_PHONE = "13912345678";

    private BackendServer backend;
    private Application app;

    /**
     * Runs before each test: SampleBackend.start stops any earlier server, reloads the sample data
     * and resets process-wide singletons, so changes a test makes to riders stay within that test.
     */
    @Before
    public void setUp() throws Exception {
        backend = SampleBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void registerNewRiderFromLoginScreen() throws Exception {
        RegisterActivity reg = openRegister();
        RegisterVM vm = reg.getRegisterVM();
        FragmentRegisterFourthBinding b4 = passFirstThreeSteps(reg, NEW_PHONE, "abc123");

        // All profile fields are filled before submitting, so the only outcome checked here is the
        // successful path to the audit screen.
        b4.idEtUserName.setText("周新骑");
        b4.idEtUserAddress.setText("杭州市西湖区文三路 1 号");
        b4.idEtEnmergeName.setText("周妈妈");
        b4.idEtEnmergePhone.setText("13700001111");
        chooseCity(b4, "宁波市");
        // The sex row shows the current value, so clicking it opens the choice popup rather than
        // picking a sex.
        clickText(b4.getRoot(), "男");                 // the sex row shows the current choice
        AppDriver.await(() -> findText(popup().getContentView(), "女") != null, 2000);
        clickText(popup().getContentView(), "女");
        AppDriver.await(() -> "女".equals(b4.getRegFourthVM().mRegUserSex.get()), 2000);
        // Month and day go into the pickers as plain numbers; the saved training_time is expected
        // as "2030-01-07".
        chooseLearnTime(b4, 2030, 1, 7);              // a Monday
        RiderOpenPicVM pics = b4.getRegFourthVM().getRiderOpenPicVM();
        pickPhoto(reg, b4.idRivFrontReg, () -> pics.mFrontPicPath.get());
        pickPhoto(reg, b4.idRivReverseReg, () -> pics.mReversePicPath.get());
        pickPhoto(reg, b4.idRivRecentHead, () -> pics.mRecentHeadPicPath.get());
        // The view model should still be on the fourth page (index 3) before submitting.
        assertEquals(3, vm.mFragmentIndex.get());

        // Submitting should open the audit screen and finish the register screen, leaving a
        // pending rider in the store.
        clickText(b4.getRoot(), app.getString(R.string.submit));
        assertNotNull(AppDriver.awaitStarted(RegisterAuditActivity.class, 8000));
        assertTrue(reg.isFinishing());

        Store.Rider rider = backend.store().riderByMobile(NEW_PHONE);
        assertNotNull(rider);
        assertEquals("pending", rider.audit);
        assertEquals("abc123", rider.password);
        assertEquals("周新骑", rider.nickname);
        assertEquals("女", rider.sex);
        assertEquals(2, rider.site_id);
        assertEquals(1, rider.part_time);
        assertEquals("2030-01-07", rider.training_time);
        // The front picture's uploaded key in the view model must be the same key the backend
        // stored, and each of the three keys must resolve to an uploaded file.
        assertEquals(pics.mFrontPicPath.get(), rider.rid_ididimg);
        assertNotNull(BackendServer.uploaded(backend.store(), rider.rid_ididimg));
        assertNotNull(BackendServer.uploaded(backend.store(), rider.rid_idimgback));
        assertNotNull(BackendServer.uploaded(backend.store(), rider.rid_face));
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        ((ActivityLoginBinding) AppDriver.binding(openLogin())).idTvForgetPwd.performClick();
        // Clicking the link only asks for the activity; awaitStarted returns it once started.
        ForgetPwdActivity forget = AppDriver.awaitStarted(ForgetPwdActivity.class, 4000);
        ActivityForgetPwdBinding b = AppDriver.binding(forget);
        b.idEtPhoneForgetPwd.setText("13800000001");
        clickText(b.getRoot(), "获取验证码");
        // The code is sent asynchronously, so the test waits until the store has logged one for
        // this phone and purpose before reading it.
        AppDriver.await(() -> backend.store().code("backpwd", "13800000001") != null, 8000);
        b.idEtVerCodeForgetPwd.setText(backend.store().code("backpwd", "13800000001"));
        b.idEtNewPwdForgetPwd.setText("newpwd88");
        clickText(b.getRoot(), "确  定");
        AppDriver.await(forget::isFinishing, 8000);
        assertEquals("newpwd88", backend.store().riderByMobile("13800000001").password);

        // signIn throws unless login goes on to MainActivity, so this proves the new password
        // works.
        SampleBackend.signIn("13800000001", "newpwd88");
        ActivityLoginBinding lb = AppDriver.binding(AppDriver.start(new Intent(app, LoginActivity.class)));
        lb.idEtPhoneLogin.setText("13800000001");
        // The old password must now fail with the wrong-credentials toast.
        lb.idEtPwdLogin.setText("123456");
        lb.ivSelect.performClick();
        lb.idBtnLogin.performClick();
        AppDriver.await(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    @Test
    public void auditScreenShowsStateAndLeadsBackToRegistering() throws Exception {
        // The rider's audit state and reason are set in the store before logging in, so the login
        // leads to the audit screen in the rejected state.
        Store.Rider rider = backend.store().riderByMobile("13800000002");
        rider.audit = "rejected";
        rider.reject_reason = "身份证照片不清晰";
        RegisterAuditActivity audit = loginToAudit("13800000002");
        View root = AppDriver.binding(audit).getRoot();
        assertNotNull(findText(root, "您的申请被驳回"));
        assertNotNull(findText(root, "身份证照片不清晰"));
        clickText(root, "重新注册");
        assertNotNull(AppDriver.awaitStarted(RegisterActivity.class, 4000));
        assertTrue(audit.isFinishing());

        // Switched back to pending, a new login must show the pending text and no rejection
        // reason.
        rider.audit = "pending";
        View pending = AppDriver.binding(loginToAudit("13800000002")).getRoot();
        assertNotNull(findText(pending, "审核中..."));
        assertNull(findText(pending, "身份证照片不清晰"));
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void registerStepsRefuseBadPhoneCodeAndPassword() throws Exception {
        RegisterActivity reg = openRegister();
        RegisterVM vm = reg.getRegisterVM();
        FragmentRegisterFirstBinding b1 = page(reg, 0);
        // Each refusal is checked in order: empty phone, too short, agreement not ticked, phone
        // already registered.
        expectToast(b1.idBtnNextRegister::performClick, app.getString(R.string.user_phone_empty));
        b1.idEtPhoneRegister.setText("1391234");
        expectToast(b1.idBtnNextRegister::performClick, app.getString(R.string.user_reg_phone_error));
        b1.idEtPhoneRegister.setText(NEW_PHONE);
        expectToast(b1.idBtnNextRegister::performClick, "请同意协议");
        b1.ivSelect.performClick();
        b1.idEtPhoneRegister.setText("13800000001");
        expectToast(b1.idBtnNextRegister::performClick, "该手机号已注册，请直接登录");
        assertEquals(0, vm.mFragmentIndex.get());
        // A refused phone gets no register code in the store.
        assertNull(backend.store().code("register", "13800000001"));

        b1.idEtPhoneRegister.setText(NEW_PHONE);
        b1.idBtnNextRegister.performClick();
        AppDriver.await(() -> vm.mFragmentIndex.get() == 1, 8000);
        String code = backend.store().code("register", NEW_PHONE);
        // Builds a code differing from the real one in the first digit only: for code "4821", 4+1
        // gives "5821"; for a leading 9, (9+1)%10 gives "0821".
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        FragmentRegisterSecondBinding b2 = page(reg, 1);
        EditText codeField = find(b2.idIclVerCode, EditText.class);
        // Typing the code is what submits it, so setText alone triggers the check; afterwards the
        // field is cleared, the error row becomes visible and the page stays at index 1.
        expectToast(() -> codeField.setText(wrong), "验证码错误或已过期");
        AppDriver.await(() -> codeField.getText().length() == 0, 2000);
        assertEquals(View.VISIBLE, b2.getRegSecondVM().mVerCodeError.get());
        assertEquals(1, vm.mFragmentIndex.get());
        // the rider leaves the app and comes back: the resend countdown goes on
        String countdown = b2.getRegSecondVM().mOnceCodeDesc.get();
        // Calls the lifecycle in the order a real background-and-return takes: pause, stop,
        // restart, start, resume.
        Instrumentation inst = ShadowInstrumentation.getInstrumentation();
        inst.callActivityOnPause(reg);
        inst.callActivityOnStop(reg);
        inst.callActivityOnRestart(reg);
        inst.callActivityOnStart(reg);
        inst.callActivityOnResume(reg);
        AppDriver.await(() -> !countdown.equals(b2.getRegSecondVM().mOnceCodeDesc.get()), 3000);
        // The correct code moves the flow to the password page.
        codeField.setText(code);
        AppDriver.await(() -> vm.mFragmentIndex.get() == 2, 8000);

        FragmentRegisterThirdBinding b3 = page(reg, 2);
        // One reusable click on the next-step text so each password attempt is checked the same
        // way.
        ThrowingRunnable next = () -> clickText(b3.getRoot(), app.getString(R.string.next_step));
        expectToast(next, app.getString(R.string.user_pwd_empty));
        // Both a short password and one with a space and a symbol must be refused with the same
        // message while the page stays at index 2.
        b3.idEtPwdReg.setText("ab12");
        expectToast(next, app.getString(R.string.user_reg_pwd_error));
        b3.idEtPwdReg.setText("abc 12!");
        expectToast(next, app.getString(R.string.user_reg_pwd_error));
        assertEquals(2, vm.mFragmentIndex.get());
        b3.idEtPwdReg.setText("abc123");
        next.run();
        AppDriver.await(() -> vm.mFragmentIndex.get() == 3, 2000);

        // a phone still in audit leads to the audit screen instead of a code
        FragmentRegisterFirstBinding again = page(openRegister(), 0);
        // Ticking the agreement first means the only reason left to refuse is the phone's audit
        // state.
        again.ivSelect.performClick();
        again.idEtPhoneRegister.setText("13800000002");
        again.idBtnNextRegister.performClick();
        View audit = AppDriver.binding(AppDriver.awaitStarted(RegisterAuditActivity.class, 8000)).getRoot();
        assertNotNull(findText(audit, "审核中..."));
    }

    @Test
    public void profileStepRequiresItsFields() throws Exception {
        RegisterActivity reg = openRegister();
        FragmentRegisterFourthBinding b4 = passFirstThreeSteps(reg, NEW_PHONE, "abc123");
        // Each expectToast below names the next missing field; filling it moves the refusal on to
        // the following one, so the order of checks is asserted too.
        ThrowingRunnable submit = () -> clickText(b4.getRoot(), app.getString(R.string.submit));
        expectToast(submit, app.getString(R.string.user_reg_user_name_empty));
        b4.idEtUserName.setText("周新骑");
        expectToast(submit, "请选择当前区域...");
        chooseCity(b4, "杭州市");
        expectToast(submit, app.getString(R.string.user_reg_user_address_empty));
        b4.idEtUserAddress.setText("杭州市西湖区文三路 1 号");
        expectToast(submit, "请先选择身份证正面...");
        RiderOpenPicVM pics = b4.getRegFourthVM().getRiderOpenPicVM();
        pickPhoto(reg, b4.idRivFrontReg, () -> pics.mFrontPicPath.get());
        expectToast(submit, "请先选择身份证反面...");
        pickPhoto(reg, b4.idRivReverseReg, () -> pics.mReversePicPath.get());
        expectToast(submit, "请先选择本人近期头像...");
        pickPhoto(reg, b4.idRivRecentHead, () -> pics.mRecentHeadPicPath.get());
        expectToast(submit, "请输入紧急联系人");
        b4.idEtEnmergeName.setText("周妈妈");
        expectToast(submit, "请输入紧急联系人手机号");
        b4.idEtEnmergePhone.setText("13700001111");
        expectToast(submit, "请输入培训时间");
        // 2030-01-05 is a Saturday, so accepted=false skips the wait for a learn time that never
        // gets set.
        expectToast(() -> chooseLearnTime(b4, 2030, 1, 5, false), "请选择周一到周五");   // a Saturday
        // The refused date leaves the learn time empty and no rider is created.
        assertEquals("", b4.getRegFourthVM().mLearnTimeReg.get());
        assertNull(backend.store().riderByMobile(NEW_PHONE));
    }

    @Test
    public void forgottenPasswordRefusesBadInput() throws Exception {
        // Started directly rather than from the login link, since only the screen's own checks are
        // under test here.
        ForgetPwdActivity forget = (ForgetPwdActivity) AppDriver.start(new Intent(app, ForgetPwdActivity.class));
        ActivityForgetPwdBinding b = AppDriver.binding(forget);
        ThrowingRunnable getCode = () -> clickText(b.getRoot(), "获取验证码");
        ThrowingRunnable ok = () -> clickText(b.getRoot(), "确  定");
        b.idEtPhoneForgetPwd.setText("1380000");
        expectToast(getCode, app.getString(R.string.user_reg_phone_error));
        b.idEtPhoneForgetPwd.setText("13900009999");
        // An unknown phone gets a toast and no backpwd code in the store.
        expectToast(getCode, "该手机号未注册");
        assertNull(backend.store().code("backpwd", "13900009999"));

        b.idEtPhoneForgetPwd.setText("13800000001");
        expectToast(getCode, app.getString(R.string.user_reg_ver_code_sended));
        String code = backend.store().code("backpwd", "13800000001");
        expectToast(ok, app.getString(R.string.user_ver_code_empty));
        b.idEtVerCodeForgetPwd.setText(code);
        b.idEtNewPwdForgetPwd.setText("abc");
        expectToast(ok, app.getString(R.string.user_reg_pwd_error));
        // Chooses a code guaranteed to differ from the real one: "1111" if the real code is
        // "0000", else "0000".
        b.idEtVerCodeForgetPwd.setText(code.equals("0000") ? "1111" : "0000");
        b.idEtNewPwdForgetPwd.setText("newpwd88");
        expectToast(ok, "验证码错误或已过期");
        // After every refusal the stored password is still the sample value and the screen is
        // still open.
        assertEquals("123456", backend.store().riderByMobile("13800000001").password);
        assertTrue(!forget.isFinishing());

        // a turned-down rider is shown the audit screen with the reason
        Store.Rider rejected = backend.store().riderByMobile("13800000002");
        // Rejecting this rider in the store makes the reset end on the audit screen showing the
        // reason instead of just closing.
        rejected.audit = "rejected";
        rejected.reject_reason = "健康证已过期";
        ForgetPwdActivity second = (ForgetPwdActivity) AppDriver.start(new Intent(app, ForgetPwdActivity.class));
        ActivityForgetPwdBinding b2 = AppDriver.binding(second);
        b2.idEtPhoneForgetPwd.setText("13800000002");
        clickText(b2.getRoot(), "获取验证码");
        AppDriver.await(() -> backend.store().code("backpwd", "13800000002") != null, 8000);
        b2.idEtVerCodeForgetPwd.setText(backend.store().code("backpwd", "13800000002"));
        b2.idEtNewPwdForgetPwd.setText("newpwd88");
        clickText(b2.getRoot(), "确  定");
        View audit = AppDriver.binding(AppDriver.awaitStarted(RegisterAuditActivity.class, 8000)).getRoot();
        assertNotNull(findText(audit, "您的申请被驳回"));
        assertNotNull(findText(audit, "健康证已过期"));
        assertTrue(second.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** The login screen, as the splash screen opens it with no saved rider (the start itself is LoginRegisterTest's). */
    private LoginActivity openLogin() throws Exception {
        // Each call starts a new LoginActivity through AppDriver.
        return (LoginActivity) AppDriver.start(new Intent(app, LoginActivity.class));
    }

    /**
     * Reaches the register screen the way a rider does, through the login screen's register
     * button.
     */
    private RegisterActivity openRegister() throws Exception {
        LoginActivity login = openLogin();
        ((ActivityLoginBinding) AppDriver.binding(login)).idBtnRegister.performClick();
        return AppDriver.awaitStarted(RegisterActivity.class, 4000);
    }

    /**
     * Logs in with the sample password "123456"; the caller must have set the rider's audit state
     * so that login opens the audit screen.
     */
    private RegisterAuditActivity loginToAudit(String phone) throws Exception {
        ActivityLoginBinding b = AppDriver.binding(AppDriver.start(new Intent(app, LoginActivity.class)));
        b.idEtPhoneLogin.setText(phone);
        b.idEtPwdLogin.setText("123456");
        b.ivSelect.performClick();
        b.idBtnLogin.performClick();
        return AppDriver.awaitStarted(RegisterAuditActivity.class, 8000);
    }

    /**
     * The binding type is chosen by the caller's variable, so asking for the wrong index fails
     * with a ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T page(RegisterActivity reg, int index) {
        // The fragment must already have its view created, or there is no binding to read.
        BaseFragment f = reg.getRegisterVM().mFragments.get(index);
        return (T) DataBindingUtil.getBinding(f.getView());
    }

    /** Phone, SMS code (as the stand-in logged it) and password, as a rider types them; returns the profile page. */
    private FragmentRegisterFourthBinding passFirstThreeSteps(RegisterActivity reg, String phone, String pwd) throws Exception {
        // Each step waits on the view model's page index before touching the next page's binding,
        // as later pages are driven only after the flow moves on.
        RegisterVM vm = reg.getRegisterVM();
        FragmentRegisterFirstBinding b1 = page(reg, 0);
        b1.idEtPhoneRegister.setText(phone);
        b1.ivSelect.performClick();
        b1.idBtnNextRegister.performClick();
        AppDriver.await(() -> vm.mFragmentIndex.get() == 1, 8000);
        // Reads the SMS code straight from the backend store instead of from a message.
        String code = backend.store().code("register", phone);
        assertNotNull(code);
        FragmentRegisterSecondBinding b2 = page(reg, 1);
        // The code input is a field inside an included layout, so it is found by type rather than
        // by a binding id.
        find(b2.idIclVerCode, EditText.class).setText(code);
        AppDriver.await(() -> vm.mFragmentIndex.get() == 2, 8000);
        FragmentRegisterThirdBinding b3 = page(reg, 2);
        b3.idEtPwdReg.setText(pwd);
        clickText(b3.getRoot(), app.getString(R.string.next_step));
        AppDriver.await(() -> vm.mFragmentIndex.get() == 3, 2000);
        return page(reg, 3);
    }

    /**
     * Opens the city picker from its placeholder row, waits until the popup is shown and lists the
     * city, clicks it, then waits for the view model to hold the city.
     */
    private void chooseCity(FragmentRegisterFourthBinding b4, String city) throws Exception {
        clickText(b4.getRoot(), "请选择");
        AppDriver.await(() -> popup() != null && popup().isShowing() && findText(popup().getContentView(), city) != null, 8000);
        clickText(popup().getContentView(), city);
        AppDriver.await(() -> city.equals(b4.getRegFourthVM().mRegUserCity.get()), 2000);
    }

    private void chooseLearnTime(FragmentRegisterFourthBinding b4, int year, int month, int day) throws Exception {
        chooseLearnTime(b4, year, month, day, true);
    }

    /**
     * With accepted=false the caller expects a refusal and checks it, so no wait for a set learn
     * time is made.
     */
    private void chooseLearnTime(FragmentRegisterFourthBinding b4, int year, int month, int day, boolean accepted) throws Exception {
        clickText(b4.getRoot(), app.getString(R.string.label_learn_time));
        // The date dialog appears asynchronously; the test waits for it to be the latest showing
        // AlertDialog.
        AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = (ViewGroup) dialog.getWindow().getDecorView();
        int[] values = {year, month, day};
        int i = 0;
        // Pickers are filled in tree order, so the dialog's first three NumberPickers take year,
        // month, day: for 2030, 1, 7 they get 2030, 1 and 7.
        for (NumberPicker p : findAll(content, NumberPicker.class)) p.setValue(values[i++]);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        if (accepted) AppDriver.await(() -> !"".equals(b4.getRegFourthVM().mLearnTimeReg.get()), 2000);
    }

    /** The picture's popup, "from the album", and the gallery's answer: a file picked by the rider. */
    private void pickPhoto(Activity activity, View picture, Supplier<String> uploadedKey) throws Exception {
        picture.performClick();
        AppDriver.await(() -> popup() != null && popup().isShowing(), 2000);
        clickText(popup().getContentView(), app.getString(R.string.select_from_album));
        // One-element array so the lambda can store the intent it finds while the wait polls.
        ShadowActivity.IntentForResult[] pick = new ShadowActivity.IntentForResult[1];
        AppDriver.await(() -> (pick[0] = shadowOf(activity).getNextStartedActivityForResult()) != null, 2000);
        // The album choice must ask for a pick intent; the test then answers it as the gallery
        // would.
        assertEquals(Intent.ACTION_PICK, pick[0].intent.getAction());
        // The file lives in the app's cache dir so the app can read it through the file URI.
        File photo = File.createTempFile("photo", ".png", app.getCacheDir());
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        shadowOf(activity).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The picture is done only once its uploaded key is set in the view model.
        AppDriver.await(() -> uploadedKey.get() != null, 8000);
        assertTrue("the rider's own picture stays in the gallery", photo.exists());
    }

    /** Runs the rider's action and waits for the app's toast with the text. */
    private static void expectToast(ThrowingRunnable action, String text) throws Exception {
        // Clearing first stops a toast with the same text from an earlier step from satisfying the
        // wait.
        ShadowToast.reset();
        action.run();
        AppDriver.await(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    /**
     * Lets lambdas and method references that throw checked exceptions be passed as actions.
     */
    interface ThrowingRunnable {
        void run() throws Exception;
    }

    /**
     * Returns null until any popup has been shown.
     */
    private PopupWindow popup() {
        return shadowOf(app).getLatestPopupWindow();
    }

    /**
     * First match in depth-first, parent-before-children order, or null if none.
     */
    static <T extends View> T find(View root, Class<T> cls) {
        java.util.List<T> all = findAll(root, cls);
        return all.isEmpty() ? null : all.get(0);
    }

    static <T extends View> java.util.List<T> findAll(View root, Class<T> cls) {
        java.util.List<T> out = new java.util.ArrayList<>();
        collect(root, v -> cls.isInstance(v), out);
        return out;
    }

    /**
     * Matches the exact shown text, so spacing counts, as in "确  定" with two spaces.
     */
    static View findText(View root, String text) {
        java.util.List<View> out = new java.util.ArrayList<>();
        collect(root, v -> v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText())), out);
        return out.isEmpty() ? null : out.get(0);
    }

    @SuppressWarnings("unchecked")
    private static <T> void collect(View v, java.util.function.Predicate<View> match, java.util.List<T> out) {
        if (match.test(v)) out.add((T) v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), match, out);
        }
    }

    /** Clicks the view showing the text, or the nearest clickable view around it (the row a rider taps). */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        // A missing text fails the test with the text in the message, not with a
        // NullPointerException.
        if (v == null) throw new AssertionError("no view shows \"" + text + "\"");
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }
}
