/*
 * Sends a new head-image address to rider/rider/UpdateHeadImg. A Retrofit proxy built in the
 * constructor makes the call. updateHeadImg passes the call's Observable and an observer wrapping
 * the caller's listener to BaseModel's getData, and the reply is typed BaseResponse<EmptyBean>.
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
import retrofit2.http.Query;

/**
 * Description : 骑手信息Model
 */

public class RiderPersonalInfoModel extends BaseModel{

    private RiderPersonalInfoService mRiderPersonalInfoService;

    public interface RiderPersonalInfoService{

        /**
         * The Java argument is pic_addr but the wire name is rid_head; renaming the argument
         * leaves the request unchanged, while changing the annotation changes it.
         */
        @POST("rider/rider/UpdateHeadImg")
        Observable<BaseResponse<EmptyBean>> updateHeadImg(@Query("rid_head") String pic_addr);

    }

    public RiderPersonalInfoModel(){
        mRiderPersonalInfoService = RetrofitServiceGenerator.getInstance().createService(RiderPersonalInfoService.class);
    }

    /**
     * Uses createServiceWithCommon with BaseModel's getCommonRequest(); the no-argument
     * constructor uses plain createService instead.
     */
    public RiderPersonalInfoModel(Context context){
        mRiderPersonalInfoService = RetrofitServiceGenerator.getInstance().createServiceWithCommon(RiderPersonalInfoService.class,getCommonRequest());
    }

    public void updateHeadImg(BaseActivity baseActivity, String pic_addr, IHttpRequestListener<BaseResponse<EmptyBean>> listener){
        getData(baseActivity,mRiderPersonalInfoService.updateHeadImg(pic_addr),new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {

        });
    }

}
