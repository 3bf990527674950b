/*
 * Performs rider login: userLogin sends the caller's map as query parameters of a POST to
 * rider/Login through a Retrofit proxy of LoginService. It delivers the parsed UserLoginBean
 * response to the listener through the inherited getData, bound to the activity.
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
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * <p>Description    : 登录Model.<p>
 */
public class LoginModel extends BaseModel {
    /**
     * 登录Service
     */
    private LoginService mLoginService = RetrofitServiceGenerator.getInstance()
            .createService(LoginService.class);

    /**
     * 网络接口服务类
     */
    public interface LoginService {
        @POST("rider/Login")
        Observable<BaseResponse<UserLoginBean>> userLogin(@QueryMap Map<String, Object> map);
    }

    /**
     * The whole login request comes from the caller's map, and nothing is added here; Retrofit
     * refuses a null map, key or value when it builds the query.
     */
    public void userLogin(BaseActivity activity, Map<String, Object> map,
                          IHttpRequestListener<BaseResponse<UserLoginBean>> listener) {
        // The listener is reached only through this BaseDisposableObserver; the empty braces make
        // an anonymous subclass that overrides nothing.
        getData(activity, mLoginService.userLogin(map),
                new BaseDisposableObserver<BaseResponse<UserLoginBean>>(listener) {
                });
    }
}
