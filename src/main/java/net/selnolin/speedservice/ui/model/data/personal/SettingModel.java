/*
 * Sends the logout request. The constructor builds a Retrofit service with the common request
 * values from BaseModel, and loginOut passes the call and an observer that reports to the listener
 * to getData.
 */
package net.selnolin.speedservice.ui.model.data.personal;

import android.content.Context;

import io.reactivex.Observable;

import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;

import retrofit2.http.POST;

/**
 * <p>Description    : 设置Model类.<p>
 */
public class SettingModel extends BaseModel {
    /**
     * SettingService
     */
    private SettingService mSettingService;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SettingModel(Context context) {
        /* 实例化，带rider_id和token*/
        mSettingService = RetrofitServiceGenerator.getInstance()
                .createServiceWithCommon(SettingService.class, getCommonRequest());
    }

    /**
     * 网络接口服务类
     */
    public interface SettingService {
        /**
         * A POST with no body, answered with an EmptyBean payload.
         */
        @POST("rider/rider/LoginOut")   // 退出登录
        Observable<BaseResponse<EmptyBean>> loginOut();
    }

    /**
     * 退出登录
     *
     * @param listener 接口回调
     */
    public void loginOut(BaseActivity activity, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // The empty anonymous subclass exists to pass the listener on; per BaseResponse, success
        // or error is decided from the reply's code.
        getData(activity, mSettingService.loginOut(),
                new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
                });
    }
}
