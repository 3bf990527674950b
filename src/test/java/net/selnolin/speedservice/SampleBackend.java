package net.selnolin.speedservice;

import android.Manifest;
import android.app.Application;

import net.selnolin.speedservice.http.base.URLConstants;

import org.robolectric.RuntimeEnvironment;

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

    /** What the rider does at the permission prompt of the login screen: allows everything the app asks for. */
    static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }
}
