/*
 * Supports the registration screens with four requests: sending an SMS code, checking that code,
 * fetching the list of opened sites, and posting the registration data. Each public method wraps
 * one call of the Retrofit RegisterService proxy. It passes that call, with an observer wrapping
 * the listener, to the inherited getData, bound to a fragment rather than an activity. The methods
 * never call one another, so the caller decides the order of sending, checking and registering.
 */
package net.selnolin.speedservice.ui.model.data.loginregister;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.OpenedSiteBean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <p>Description    : 注册Model类.<p>
 */
public class RegisterModel extends BaseModel {
    /**
     * Retrofit网络请求Service
     */
    private RegisterService mRegisterService = RetrofitServiceGenerator.getInstance()
            .createService(RegisterService.class);

    /**
     * 网络接口服务类
     */
    public interface RegisterService {
        /**
         * 获取手机验证码
         */
        @GET("rider/sendRegCode")
        Observable<BaseResponse<EmptyBean>> getMobileVerCode(@Query("mobile") String mobile);

        /**
         * 验证手机验证码
         */
        @GET("rider/checkRegCode")
        Observable<BaseResponse<EmptyBean>> verifyMobileVerCode(@Query("mobile") String mobile,
                                                                @Query("code") String code);

        /**
         * 获取开通城市列表
         */
        @GET("rider/GetSite")
        Observable<BaseResponse<List<OpenedSiteBean>>> getOpenedSites();

        /**
         * 注册用户信息
         */
        @POST("rider/Register")
        Observable<BaseResponse<EmptyBean>> regUserInfo(@QueryMap Map<String, String> map);
    }

    public void getMobileVerCode(BaseFragment fragment, String mobile,
                                 IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // A null mobile is dropped from the query by Retrofit rather than sent.
        getData(fragment, mRegisterService.getMobileVerCode(mobile),
                new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
                });
    }

    /**
     * The mobile and the code go out as two separate query parameters of one GET; nothing here
     * checks that a code was sent first.
     */
    public void verifyMobileVerCode(BaseFragment fragment, String mobile, String code,
                                    IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        getData(fragment, mRegisterService.verifyMobileVerCode(mobile, code),
                new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
                });
    }

    /**
     * Takes no request input besides the fragment and listener, and the listener gets the sites as
     * a List inside BaseResponse.
     */
    public void getOpenedSites(BaseFragment fragment, IHttpRequestListener<BaseResponse<List<OpenedSiteBean>>> listener) {
        getData(fragment, mRegisterService.getOpenedSites(),
                new BaseDisposableObserver<BaseResponse<List<OpenedSiteBean>>>(listener) {
                });
    }

    /**
     * Unlike most maps in these models, this one is typed Map<String, String>. Each entry becomes
     * a query parameter of the POST, and Retrofit rejects a null key or value when it builds the
     * request.
     */
    public void regUserInfo(BaseFragment fragment, Map<String, String> map,
                            IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        getData(fragment, mRegisterService.regUserInfo(map),
                new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
                });
    }
}
