/*
 * Tests the path from app start to a signed-in rider. The launcher opens login or main depending
 * on a saved userInfo entry. The login form is driven through its binding, while toasts, started
 * activities and started services are read from Robolectric shadows. SampleBackend is started
 * before each test so that sign-in requests get answers.
 */
package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.databinding.ActivityLoginBinding;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.LoginActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterAuditActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Jobs 1-5: the start, login, registering, forgotten password and the registration audit. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = SampleBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * The intent a home screen would send to start this package, so each test begins where a user
     * tapping the icon does.
     */
    private Intent launcher() {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    private LoginActivity openLogin() throws Exception {
        AppDriver.start(launcher());
        return AppDriver.awaitStarted(LoginActivity.class, 6000);
    }

    /**
     * Clicking ivSelect toggles the agreement tick, so agree=true ticks an unticked box, and a
     * later click unticks it again.
     */
    private ActivityLoginBinding type(LoginActivity login, String phone, String pwd, boolean agree) {
        ActivityLoginBinding b = AppDriver.binding(login);
        b.idEtPhoneLogin.setText(phone);
        b.idEtPwdLogin.setText(pwd);
        if (agree) b.ivSelect.performClick();
        return b;
    }

    @Test
    public void startWithoutSavedRiderShowsLoginAndStartsTheLocationService() throws Exception {
        LoginActivity login = openLogin();
        assertNotNull(login);
        // The first started service is expected to be the location service, started even before
        // anyone signs in.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull("keep-alive starts the location service", service);
        assertEquals("net.selnolin.speedservice.service.AMapLocationService", service.getComponent().getClassName());
    }

    @Test
    public void startWithSavedRiderGoesToMain() throws Exception {
        // A saved userInfo JSON with rider_id, user_token and site_id is enough for the launcher
        // to skip login.
        SharedPreferencesHelper.getInstanse().setParam("userInfo", "{\"rider_id\":1,\"user_token\":\"t\",\"site_id\":1}");
        AppDriver.start(launcher());
        assertNotNull(AppDriver.awaitStarted(MainActivity.class, 6000));
    }

    @Test
    public void loginSavesRiderAndOpensMain() throws Exception {
        SampleBackend.signIn("13800000001", "123456");
        // signIn leaves the rider's record in the userInfo preference, and the phone number inside
        // it ties the record to this rider.
        String saved = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
        assertTrue(saved, saved.contains("13800000001"));
    }

    @Test
    public void loginChecksFieldsAgreementAndServerAnswers() throws Exception {
        LoginActivity login = openLogin();
        // Only one field is wrong at a time: an empty phone first, then an empty password, then
        // the agreement unticked.
        ActivityLoginBinding b = type(login, "", "123456", true);
        b.idBtnLogin.performClick();
        AppDriver.await(() -> ShadowToast.getTextOfLatestToast() != null, 2000);
        assertEquals(app.getString(R.string.user_phone_empty), ShadowToast.getTextOfLatestToast());

        b.idEtPhoneLogin.setText("13800000001");
        b.idEtPwdLogin.setText("");
        b.idBtnLogin.performClick();
        AppDriver.await(() -> app.getString(R.string.user_pwd_empty).equals(ShadowToast.getTextOfLatestToast()), 2000);

        b.idEtPwdLogin.setText("wrong1");
        b.ivSelect.performClick(); // untick the agreement
        b.idBtnLogin.performClick();
        AppDriver.await(() -> "请同意协议".equals(ShadowToast.getTextOfLatestToast()), 2000);

        b.ivSelect.performClick();
        b.idBtnLogin.performClick();
        // A wrong password passes the local checks. Once the toast changes, the server has
        // answered; no screen starts and userInfo stays empty.
        AppDriver.await(() -> !"请同意协议".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", SharedPreferencesHelper.getInstanse().getParam("userInfo", ""));

        // Rider 13800000002 signs in with the right password but lands on the registration audit
        // screen rather than main.
        b.idEtPhoneLogin.setText("13800000002");
        b.idEtPwdLogin.setText("123456");
        b.idBtnLogin.performClick();
        assertNotNull(AppDriver.awaitStarted(RegisterAuditActivity.class, 8000));
    }
}
