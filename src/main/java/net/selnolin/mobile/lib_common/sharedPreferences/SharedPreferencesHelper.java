/*
 * Singleton built with the holder-class idiom, working over one private SharedPreferences file
 * that is bound only when init runs. setParam stores a value with the putter for its Java type,
 * removes the key on null and stores any other object as its toString text. getParam reads with
 * the getter that matches the default's type, so a read must pass a default of the same type as
 * the stored value. Every write ends with apply, which updates memory at once and writes the file
 * in the background.
 */
package net.selnolin.mobile.lib_common.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store over one SharedPreferences file. The value's type (String, Integer, Long,
 * Float, Boolean) picks the typed getter/putter; getParam reads with the default's type.
 */
public class SharedPreferencesHelper {

    private static final String FILE_NAME = "lib_common_share_data";

    /**
     * Null until init runs, and every other method dereferences it.
     */
    private SharedPreferences mSharedPreferences;

    private SharedPreferencesHelper() {
    }

    private static class Singleton {
        /**
         * Built when getInstanse first touches the Singleton class, which the JVM initializes once
         * under its class-initialization lock.
         */
        private static final SharedPreferencesHelper INSTANSE = new SharedPreferencesHelper();
    }

    public static SharedPreferencesHelper getInstanse() {
        return Singleton.INSTANSE;
    }

    /**
     * Must be called (from the Application) before any other method.
     */
    public void init(Context context) {
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void setParam(String key, Object object) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored as text; for example a Double 1.5 becomes the string "1.5"
            // and must be read back with a String default.
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    public Object getParam(String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return mSharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return mSharedPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return mSharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return mSharedPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return mSharedPreferences.getLong(key, (Long) defaultObject);
        }
        // Reached for a null default or a type not listed above. Such a default is turned into its
        // string form, so a Double 2.0 default reads as the string "2.0" when the key is absent.
        return mSharedPreferences.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public void remove(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }

    public void clear() {
        mSharedPreferences.edit().clear().apply();
    }
}
