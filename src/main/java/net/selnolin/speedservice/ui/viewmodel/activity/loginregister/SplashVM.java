/*
 * Waits three seconds on a background timer, then on the main thread opens either the main screen,
 * when locally stored login info exists, or the login screen. The splash activity is finished in
 * both cases. initModel supplies an anonymous BaseModel, used here only for that login check, and
 * getBindData loads nothing.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.loginregister;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.LoginActivity;

public class SplashVM extends BaseViewModel {

    public SplashVM(Context context, BaseActivity activty) {
        super(context, activty);
    }

    @Override
    public void initModel() {
        // An empty anonymous subclass is enough because only getLocalUserLoginInfo from BaseModel
        // is used here.
        mModel = new BaseModel() {
        };
    }

    /**
     * 延迟三秒判断跳转
     */
    public void toLoginOrMain() {
        // The timer emits once after three seconds, and observeOn moves the callback to the main
        // thread so the activity can be started and finished there.
        Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            // If the user already left the splash screen during the delay, nothing is opened.
            if (mActivty.isFinishing()) {
                return;
            }
            if (mModel.getLocalUserLoginInfo() != null) {
                Map<String, Object> map = new HashMap<>();
                // The main screen is opened with refreshOrderListType set to -1 as its extra.
                map.put("refreshOrderListType", -1);
                UIHelper.showActivity(mContext, MainActivity.class, map);
                mActivty.finish();
            } else {
                UIHelper.showActivity(mContext, LoginActivity.class);
                mActivty.finish();
            }
        });
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {

    }
}
