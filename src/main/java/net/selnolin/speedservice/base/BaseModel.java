/*
 * Base for data models that run Rx network requests and read the saved login. Each getData
 * overload moves the request's subscription to the io scheduler and its results to the main
 * thread, and two of them also bind the request to an activity's or fragment's lifecycle. Stored
 * login data is read from shared preferences as JSON; it counts as valid only when the rider id is
 * 0 or more and the token is non-empty. That check drives the common request parameters and the
 * rider id.
 */
package net.selnolin.speedservice.base;

import android.text.TextUtils;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;

/**
 * description: BaseModel
 */

public abstract class BaseModel {

    /**
     * retry(0) resubscribes zero times, so any error reaches the observer immediately.
     */
    private final int RETRY_COUNT = 0;
    protected final String TAG = getClass().getSimpleName();

    /**
     * 请求加入管理
     *
     * @param <T>
     */
    protected <T> Observable<T> createHttpRequest(Observable<T> observable) {
        // Subscription and disposal run on io and results are delivered on the main thread. In Rx
        // the subscribeOn nearest the source wins, so the repeated subscribeOn calls in getData
        // change nothing.
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 请求网络请求
     *
     * @param observable
     * @param subscriber
     * @param <T>
     */
    protected <T> void getData(Observable<BaseResponse<T>> observable, BaseDisposableObserver<BaseResponse<T>> subscriber) {
        createHttpRequest(observable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT)
                .subscribeWith(subscriber);
    }

    /**
     * 请求网络请求 for Activity
     * activity销毁时对网络进行释放
     *
     * @param mActivity
     * @param observable
     * @param subscriber
     * @param <T>
     */
    protected <T> void getData(BaseActivity mActivity, Observable<BaseResponse<T>> observable, BaseDisposableObserver<BaseResponse<T>> subscriber) {
        // bindToLifecycle disposes the request at the lifecycle event opposite the one during
        // which it was subscribed, so no result reaches a torn-down activity.
        createHttpRequest(observable)
                .compose(mActivity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT)
                .subscribeWith(subscriber);
    }

    /**
     * 请求网络请求 for Fragment
     * fragment销毁时对网络进行释放
     *
     * @param mFragment
     * @param observable
     * @param subscriber
     * @param <T>
     */
    protected <T> void getData(BaseFragment mFragment, Observable<BaseResponse<T>> observable, BaseDisposableObserver<BaseResponse<T>> subscriber) {
        // Same as the activity overload, but tied to the fragment's lifecycle.
        createHttpRequest(observable)
                .compose(mFragment.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT)
                .subscribeWith(subscriber);
    }

    /**
     * 获取本地保存的用户信息
     * 返回的数据可能为null
     *
     * @return
     */
    public UserLoginBean getLocalUserLoginInfo() {
        // Reads the JSON stored under "userInfo", defaulting to an empty string when nothing is
        // saved.
        String userStr = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
        if (!TextUtils.isEmpty(userStr)) {
            UserLoginBean userLoginBean = new Gson().fromJson(userStr, UserLoginBean.class);
            LOG.i(TAG, "toLoginOrMain: user==" + userLoginBean.toString());
            // A rider id of 0 with token "abc" passes, but an id of -1 or an empty token yields
            // null, the same as when nothing is saved.
            if (userLoginBean.getRid_id() >= 0 && !TextUtils.isEmpty(userLoginBean.getUser_token())) {
                return userLoginBean;
            }
        }
        return null;
    }

    /**
     * 构建基本参数
     *
     * @return
     */
    public Map<String, Object> getCommonRequest() {
        // Returns null without a valid login, so callers must check the result before adding more
        // parameters.
        UserLoginBean localUserLoginInfo = getLocalUserLoginInfo();
        if (localUserLoginInfo != null) {
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("rider_id", localUserLoginInfo.getRid_id());
            requestBody.put("token", localUserLoginInfo.getUser_token());
            return requestBody;
        }
        return null;
    }

    /**
     * 当前骑手id
     *
     * @return
     */
    public int getRider_id() {
        UserLoginBean localUserLoginInfo = getLocalUserLoginInfo();
        // -1 is the "no valid login" value; any valid login gives a value of 0 or more, so callers
        // can test for negative.
        return localUserLoginInfo != null ? localUserLoginInfo.getRid_id() : -1;
    }
}
