package net.selnolin.speedservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** Drives the app as Android would: starts activities from their intents and follows the ones the app starts. */
final class AppDriver {
    private AppDriver() {
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(c, intent).setup().visible().get();
        // the window's first frame runs now, not in whatever test comes next
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return activity;
    }

    /** Runs the main looper until no activity has been started for quietMs; returns the last one shown. */
    static Activity follow(Activity current, long quietMs) throws Exception {
        long end = System.currentTimeMillis() + quietMs;
        while (System.currentTimeMillis() < end) {
            tick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
                end = System.currentTimeMillis() + quietMs;
            }
        }
        return current;
    }

    /**
     * Runs the main looper until the app starts an activity of the given class, then starts it as Android would;
     * activities of other classes started meanwhile are passed over.
     */
    static <T extends Activity> T awaitStarted(Class<T> cls, long timeoutMs) throws Exception {
        Intent[] found = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(cls.getName()))) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = next;
            return next != null;
        }, timeoutMs);
        return cls.cast(start(found[0]));
    }

    /** Runs the main looper (background threads go on meanwhile) until the condition holds. */
    static void await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            tick();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in " + timeoutMs + " ms");
        }
    }

    /** The data binding of the activity's content view. */
    static <T extends android.databinding.ViewDataBinding> T binding(Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        return android.databinding.DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Lets 20 ms pass for the app's threads and for the main looper's clock alike, running what falls due. */
    static void tick() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
    static File screenshot(Activity activity, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = out.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /** The text of a QR code drawn clean into the bitmap, read as a pure barcode (finding its corners fails for some codes). */
    static String qrText(Bitmap bmp) throws Exception {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** RxBus subscribes on a background thread: posts probes until the subscriber has seen one, then lets the last ones arrive. */
    static void awaitBusSubscribed(BooleanSupplier probeSeen) throws InterruptedException {
        await(() -> {
            RxBus.getInstance().post(new RxBusMsgEvent<>(null, "probe", 0));
            return probeSeen.getAsBoolean();
        }, 3000);
        tick();
    }
}
