/*
 * Converts density-independent and scaled sizes to whole pixels and reads the display size from
 * the context's resources.
 */
package net.selnolin.mobile.lib_common.display;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp / sp to px conversion and screen size.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5
        // + 0.5 = 28.0, which gives 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2pxTypedValue(Context context, float spValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
