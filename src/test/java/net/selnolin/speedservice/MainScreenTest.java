package net.selnolin.speedservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.selnolin.speedservice.databinding.ActivityMainBinding;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.personal.PersonalCenterActivity;
import net.selnolin.speedservice.ui.view.activity.ridermsg.RiderMessageListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackendServer;

/** Jobs 6 and 15-19: the main screen, notices, order voice, location reporting, push messages and network changes. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend = SampleBackend.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Signs the rider in and opens the main screen from the intent the login sends. */
    private MainActivity openMain(String phone) throws Exception {
        Intent main = SampleBackend.signIn(phone, "123456");
        assertEquals(-1, main.getIntExtra("refreshOrderListType", 0));
        return (MainActivity) AppDriver.start(main);
    }

    /** The shown dialog that holds a view with the given id, or null. */
    private static Dialog dialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        }
        return null;
    }

    private static String dialogTitle(Dialog d) {
        TextView title = d.findViewById(R.id.alertTitle);
        return title == null ? null : String.valueOf(title.getText());
    }

    @Test
    public void mainScreenShowsTabsAdsUpdateAndLeadsOn() throws Exception {
        MainActivity main = openMain("13800000001");
        ActivityMainBinding b = AppDriver.binding(main);
        AppDriver.await(() -> b.idTlTitleHome.getTabCount() == 3, 4000);
        assertTrue(String.valueOf(b.idTlTitleHome.getTabAt(0).getText()).startsWith("新订单"));
        assertEquals("休息中", b.idTvRiderState.getText().toString());

        AppDriver.await(() -> dialogWith(R.id.iv_ad) != null, 6000);
        AppDriver.await(() -> dialogWith(R.id.alertTitle) != null, 6000);
        assertEquals("发现新版本 2.1.0", dialogTitle(dialogWith(R.id.alertTitle)));

        ViewGroup bar = (ViewGroup) b.idTvRiderState.getParent();
        bar.getChildAt(0).performClick();
        Intent centre = shadowOf(app).getNextStartedActivity();
        assertEquals(PersonalCenterActivity.class.getName(), centre.getComponent().getClassName());
        bar.getChildAt(2).performClick();
        Intent messages = shadowOf(app).getNextStartedActivity();
        assertEquals(RiderMessageListActivity.class.getName(), messages.getComponent().getClassName());
    }
}
