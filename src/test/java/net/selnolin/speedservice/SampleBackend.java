package net.selnolin.speedservice;

import android.Manifest;
import android.app.Application;

import net.selnolin.speedservice.http.base.URLConstants;

import android.content.Intent;

import net.selnolin.speedservice.databinding.ActivityLoginBinding;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.LoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.BackendServer;

/**
 * Starts the backend stand-in in-process with the README's sample data, fresh for each test, on one loopback
 * port for the whole sandbox (the app's Retrofit keeps the first base URL), and points the app at it as the start does.
 */
final class SampleBackend {
    private static BackendServer server;
    private static int port;

    private SampleBackend() {
    }

    static BackendServer start() throws IOException {
        if (server != null) server.stop();
        try (Reader data = Files.newBufferedReader(Paths.get("stubs/backend/sample-data.json"))) {
            server = BackendServer.start(port, data);
        }
        port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/$", "$1"));
        URLConstants.BASE_URL = server.baseUrl();
        System.setProperty("qiniu.upload.url", server.baseUrl());
        grantPermissions();
        return server;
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
