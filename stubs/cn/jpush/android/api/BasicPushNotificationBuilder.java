// Stand-in for JPush: how push notifications look (icon, flags); kept for the builder id it is registered under.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;

    public BasicPushNotificationBuilder(Context context) {
    }
}
