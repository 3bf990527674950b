/*
 * Builds an explicit Intent for a target activity, copies an optional map into it as extras, and
 * starts it with or without a request code. Every public method goes through buildIntent and then
 * start; -1 is the request code that means no result is wanted.
 */
package net.selnolin.mobile.lib_common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Map;

/**
 * Starts activities, putting each map entry into the intent as an extra of the value's own type.
 */
public class UIHelper {

    public static void showActivity(Context context, Class<?> cls) {
        start(context, buildIntent(context, cls, null), -1);
    }

    public static void showActivity(Context context, Class<?> cls, Map<String, Object> extras) {
        start(context, buildIntent(context, cls, extras), -1);
    }

    /**
     * With reorderToFront true an instance of cls already in the task is brought to the front
     * instead of a second one being started.
     */
    public static void showActivity(Context context, Class<?> cls, boolean reorderToFront) {
        Intent intent = buildIntent(context, cls, null);
        if (reorderToFront) {
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        start(context, intent, -1);
    }

    public static void showActivityForResult(Context context, Class<?> cls, int requestCode) {
        start(context, buildIntent(context, cls, null), requestCode);
    }

    public static void showActivityForResult(Context context, Class<?> cls, Map<String, Object> extras, int requestCode) {
        start(context, buildIntent(context, cls, extras), requestCode);
    }

    /**
     * A null map adds no extras.
     */
    private static Intent buildIntent(Context context, Class<?> cls, Map<String, Object> extras) {
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                putExtra(intent, entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value == null) {
            // The cast picks the String overload; a bare null would match several putExtra
            // overloads and would not compile.
            intent.putExtra(key, (String) null);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (Float) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Bundle) {
            // Order matters here: Bundle is itself Parcelable, so it is tested first, and a value
            // that is both Parcelable and Serializable is stored as Parcelable.
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            // Any other type is stored as its toString text, so the receiver reads it back as a
            // String.
            intent.putExtra(key, value.toString());
        }
    }

    /**
     * requestCode -1 starts without a result; a result needs an Activity context.
     */
    private static void start(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            // Any code from 0 up asks for a result, so 0 is a valid request code; -1 or any other
            // negative code starts without one.
            if (requestCode >= 0) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent);
            }
        } else {
            // Starting from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; on this path
            // the request code is not used.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
