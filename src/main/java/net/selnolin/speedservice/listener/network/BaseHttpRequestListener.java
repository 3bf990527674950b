/*
 * Base request listener that handles the error case and expects the error object to be a
 * BaseResponse. Code "1005" clears the local session: it stops the location service, clears stored
 * orders, removes the push tag and alias, wipes preferences, then opens the login screen. Any
 * other code shows the server message as a short toast unless it contains one of two phrases. The
 * start and completion hooks are empty for subclasses to override.
 */
package net.selnolin.speedservice.listener.network;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import net.selnolin.mobile.lib_common.activity.ActivityHelper;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.MyApp;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.receiver.TagAliasOperatorHelper;
import net.selnolin.speedservice.service.AMapLocationService;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.view.activity.loginregister.LoginActivity;

/**
 * 所有的Http请求监听器都必须继承于此类
 * 只处理错误的T
 */

public abstract class BaseHttpRequestListener<T> implements IHttpRequestListener<T> {
    protected final String TAG = getClass().getSimpleName();

    /**
     * 错误默认处理是ToastShortToast(msg)
     */
    @Override
    public void onRequestError(T t) {
        // A t that is not a BaseResponse fails here with a ClassCastException.
        BaseResponse baseResponse = (BaseResponse) t;
        if (TextUtils.equals(baseResponse.getCode(), "1005")) {
            Context applicationContext = MyApp.getInstance().getApplicationContext();
            //关闭定位服务
            applicationContext.stopService(new Intent(applicationContext, AMapLocationService.class));
            //清除保存
            OrdersDao.getInstance().clearData();
            //清除极光的标签
            TagAliasOperatorHelper.getInstance().deleteTag(applicationContext);
            TagAliasOperatorHelper.getInstance().deleteAlias(applicationContext);

            // clear() wipes all preferences. The alias key is then written back as an empty
            // string, so it is present but blank.
            SharedPreferencesHelper.getInstanse().clear();
            //极光的别名也要修改
            SharedPreferencesHelper.getInstanse().setParam("jpushAlias", "");

            //开启登陆界面
            if (ActivityHelper.getInstance().getActivityStack().size() > 0) {
                //判断当前界面是否已经是LoginActivity
                if (!ActivityHelper.getInstance().currentActivity().getClass().getSimpleName().equals("LoginActivity")) {
                    // Reached only when the top activity is not LoginActivity. The login screen is
                    // started first, then finishAllActivityButClass is called with LoginActivity.
                    toLogin(applicationContext);
                    ActivityHelper.getInstance().finishAllActivityButClass(LoginActivity.class);
                }
            } else {
                // With no tracked activities, the login screen is opened directly.
                toLogin(applicationContext);
            }
        } else {
            if (baseResponse.getMsg() != null) {
                if (!baseResponse.getMsg().contains("广告") && !baseResponse.getMsg().contains("支付过订单"))
                    ToastUtils.showShortToast(baseResponse.getMsg());
            } else {
                // A null message is passed to the toast as null.
                ToastUtils.showShortToast(baseResponse.getMsg());
            }
        }
    }

    private void toLogin(Context applicationContext) {
        Intent intent = new Intent(applicationContext, LoginActivity.class);
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        applicationContext.startActivity(intent);
        ToastUtils.showShortToast("您的账号在另外一台设备登录！！！");
    }

    @Override
    public void onRequestCompleted() {

    }

    @Override
    public void onRequestStart() {

    }
}
