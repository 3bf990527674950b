// Stand-in for JPush: no push server. init hands the app a registration id (broadcast in the app's package as the
// REGISTRATION intent its receiver handles); alias and tags are recorded on the device; stop/resume keep a flag.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps the registration id, alias, tags and stopped flag in a private SharedPreferences file, so
 * they outlast app restarts.
 */
public final class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences p = prefs(context);
        String id = p.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            p.edit().putString("registrationId", id).apply();
        }
        context.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION").setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.REGISTRATION_ID", id));
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        builders.put(builderId, builder);
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    /**
     * The sequence is ignored and no result is delivered, unlike JPush, which reports alias and
     * tag results by sequence to the app's receiver.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", new LinkedHashSet<>(tags)).apply();
    }

    public static void cleanTags(Context context, int sequence) {
        prefs(context).edit().remove("tags").apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
