package net.selnolin.mobile.lib_common.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Vibrates with a VibrationEffect (API 26+) or a timing pattern (off/on pairs in ms).
 */
public class VibratorHelper {

    private final Vibrator mVibrator;

    public VibratorHelper(Context context) {
        mVibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Uses effect when given (API 26+), otherwise pattern; isRepeat loops the pattern from its start
     * until stop.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void play(VibrationEffect effect, long[] pattern, boolean isRepeat) {
        if (mVibrator == null || !mVibrator.hasVibrator()) {
            return;
        }
        if (effect != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mVibrator.vibrate(effect);
        } else if (pattern != null) {
            mVibrator.vibrate(pattern, isRepeat ? 0 : -1);
        }
    }

    public void stop() {
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }
}
