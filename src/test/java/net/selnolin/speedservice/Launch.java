package net.selnolin.speedservice;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: boots the app under Robolectric (its host here) through {@link LaunchRun}, which starts the
 * launcher activity, follows the app's navigation and writes a screenshot. Settings come as system properties:
 * backend.url (put into URLConstants.BASE_URL and BASE_URL_http), amap.location (the position the location stand-in reports),
 * launch.screenshot (the PNG file).
 */
public final class Launch {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = new JUnitCore().run(LaunchRun.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        }
        System.out.println(r.wasSuccessful() ? "LAUNCH OK" : "LAUNCH FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
