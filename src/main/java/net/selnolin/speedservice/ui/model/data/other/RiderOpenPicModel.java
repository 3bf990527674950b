/*
 * Requests the upload token used for rider pictures. The constructor builds a Retrofit service
 * with the common request values from BaseModel. The two getQiniuToken overloads differ only in
 * the host they pass to getData, a fragment or an activity. Results reach the listener through
 * BaseDisposableObserver.
 */
package net.selnolin.speedservice.ui.model.data.other;

import android.content.Context;

import io.reactivex.Observable;

import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.QiNiuTolenBean;

import retrofit2.http.POST;

/**
 * <p>Description    : 骑手图片（七牛上传）Model类.<p>
 */
public class RiderOpenPicModel extends BaseModel {
    /**
     * Retrofit网络请求Service
     */
    private IRiderOpenPicService mRiderOpenPicService;

    /**
     * Before login (registration) there are no common params, and a plain service is made.
     */
    public RiderOpenPicModel(Context context) {
        // Built with getCommonRequest(), so the common request values go with every call.
        mRiderOpenPicService = RetrofitServiceGenerator.getInstance()
                .createServiceWithCommon(IRiderOpenPicService.class, getCommonRequest());
    }

    /**
     * 网络接口服务类
     */
    public interface IRiderOpenPicService {
        /**
         * A POST with no body; the path is resolved against the Retrofit base URL.
         */
        @POST("rider/GetQiniuToken")   // 获取七牛上传token
        Observable<BaseResponse<QiNiuTolenBean>> getQiniuToken();
    }

    /**
     * 获取七牛token for Fragment
     */
    public void getQiniuToken(BaseFragment fragment, IHttpRequestListener<BaseResponse<QiNiuTolenBean>> listener) {
        // Per BaseResponse, BaseDisposableObserver sends the body to onRequestSuccess when code is
        // 1000 and to onRequestError otherwise.
        getData(fragment, mRiderOpenPicService.getQiniuToken(),
                new BaseDisposableObserver<BaseResponse<QiNiuTolenBean>>(listener) {
                });
    }

    /**
     * 获取七牛token for Activity
     */
    public void getQiniuToken(BaseActivity activity, IHttpRequestListener<BaseResponse<QiNiuTolenBean>> listener) {
        // Same request as the fragment overload, tied to an activity instead.
        getData(activity, mRiderOpenPicService.getQiniuToken(),
                new BaseDisposableObserver<BaseResponse<QiNiuTolenBean>>(listener) {
                });
    }
}
