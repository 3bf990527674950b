package net.selnolin.mobile.lib_common.camera.provider;

import android.content.Context;

public class ProviderUtil {

    /**
     * Authority of the app's FileProvider, as declared in the manifest: package name + ".provider".
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
