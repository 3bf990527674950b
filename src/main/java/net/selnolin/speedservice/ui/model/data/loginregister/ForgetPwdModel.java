/*
 * Handles the two requests of the forgotten-password flow. The first asks rider/BackPwdSms to send
 * a code to a mobile number, and the second posts the new password data to rider/BackPwd. A
 * Retrofit proxy of the nested interface is built once per model instance and turns each call into
 * an Observable. Each public method hands that Observable, with an observer wrapping the caller's
 * listener, to the inherited getData tied to the given activity.
 */
package net.selnolin.speedservice.ui.model.data.loginregister;

import io.reactivex.Observable;

import java.util.Map;

import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <p>Description    : 忘记密码Model.<p>
 */
public class ForgetPwdModel extends BaseModel {
    /**
     * Retrofit网络请求Service
     */
    private ForgetPwdService mForgetPwdService = RetrofitServiceGenerator.getInstance().createService(ForgetPwdService.class);

    /**
     * 网络接口服务类
     */
    public interface ForgetPwdService {
        /**
         * If mobile is null, Retrofit leaves the query parameter out instead of sending it empty.
         */
        @GET("rider/BackPwdSms")
        Observable<BaseResponse<EmptyBean>> getMobileVerCode(@Query("mobile") String mobile);

        /**
         * Each map entry becomes a URL query parameter even though the method is POST, so nothing
         * is written to a request body.
         */
        @POST("rider/BackPwd")
        Observable<BaseResponse<EmptyBean>> modifyUserPwd(@QueryMap Map<String, Object> map);
    }

    public void getMobileVerCode(BaseActivity activity, String mobile,
                                 IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // The request only goes out once getData subscribes to the Observable that Retrofit
        // returns; the trailing braces declare an anonymous subclass with no overrides.
        getData(activity, mForgetPwdService.getMobileVerCode(mobile),
                new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
                });
    }

    public void modifyUserPwd(BaseActivity activity, Map<String, Object> map, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        getData(activity, mForgetPwdService.modifyUserPwd(map),
                new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
                });
    }
}
