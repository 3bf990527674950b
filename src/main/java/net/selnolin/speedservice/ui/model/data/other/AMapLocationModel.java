/*
 * Uploads the rider's location. uploadRiderLocation posts the caller's map to
 * rider/rider/SetRiderLocation through a service built with createServiceWithCommon and the result
 * of getCommonRequest. Unlike the other models here, getData receives no activity or fragment,
 * only the Observable and the observer wrapping the listener.
 */
package net.selnolin.speedservice.ui.model.data.other;

import android.content.Context;

import io.reactivex.Observable;

import java.util.Map;

import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * <p>Description    : 高德位置相关Model类.<p>
 */
public class AMapLocationModel extends BaseModel {
    /**
     * Retrofit网络请求Service
     */
    private IAMapLocationService mIAMapLocationService = RetrofitServiceGenerator.getInstance()
            .createServiceWithCommon(IAMapLocationService.class, getCommonRequest());

    /**
     * The service is already created by the field initializer, which runs after BaseModel's
     * constructor and before this body.
     */
    public AMapLocationModel(Context context) {
    }

    /**
     * 网络接口服务类
     */
    public interface IAMapLocationService {
        @POST("rider/rider/SetRiderLocation")
        Observable<BaseResponse<EmptyBean>> uploadRiderLocation(@QueryMap Map<String, Object> map);
    }

    /**
     * 上传Rider位置
     */
    public void uploadRiderLocation(Map<String, Object> map,
                                    IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // Each entry of the caller's map becomes a query parameter of the POST; a null key or
        // value is refused by Retrofit when it builds the request.
        getData(mIAMapLocationService.uploadRiderLocation(map),
                new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
                });
    }
}
