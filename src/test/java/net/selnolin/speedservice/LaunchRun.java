/*
 * Starts the app from its launcher intent under Robolectric with native graphics. It follows the
 * app to the activity it settles on within 6 s, prints that activity's class and saves a
 * screenshot of it.
 */
package net.selnolin.speedservice;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import net.selnolin.speedservice.http.base.URLConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** Run by {@link Launch} (surefire does not pick it up by its name): the host's part of starting the app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchRun {
    @Test
    public void launch() throws Exception {
        // When the backend.url property is set, it replaces both base URLs; when it is unset, each
        // keeps its current value.
        URLConstants.BASE_URL = System.getProperty("backend.url", URLConstants.BASE_URL);
        URLConstants.BASE_URL_http = System.getProperty("backend.url", URLConstants.BASE_URL_http);
        // The upload URL defaults to the base URL as just overridden, so this line has to follow
        // the two assignments above.
        System.setProperty("qiniu.upload.url", System.getProperty("qiniu.upload.url", URLConstants.BASE_URL));
        Application app = RuntimeEnvironment.getApplication();
        SampleBackend.grantPermissions();
        System.out.println("Application: " + app.getClass().getName());
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = AppDriver.follow(AppDriver.start(start), 6000);
        System.out.println("On screen: " + shown.getClass().getName());
        File png = AppDriver.screenshot(shown, new File(System.getProperty("launch.screenshot", "target/screenshot.png")));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
