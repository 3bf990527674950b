/*
 * Requests one partner's details from rider/rider/PartnerInfo. The nested Retrofit interface
 * declares the call and a constructor turns it into a proxy. getPartnerInfo then hands the call's
 * Observable and an observer built around the caller's listener to BaseModel's getData, so the
 * answer reaches the listener instead of being returned.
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
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerDetails;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Description : 配送员合作伙伴详情Model
 */

public class RiderPartnerDetailsModel extends BaseModel{

    /**
     * Proxy built once by whichever constructor runs; each request of this model goes through it.
     */
    private RiderPartnerDetailsService mRiderPartnerDetailsService;

    public interface RiderPartnerDetailsService{

        /**
         * POST with partner_id as a URL query parameter and no body; Retrofit leaves the parameter
         * out when partner_id is null.
         */
        @POST("rider/rider/PartnerInfo")
        Observable<BaseResponse<RiderPartnerDetails>> getPartnerInfo(@Query("partner_id") String partner_id);

    }

    public RiderPartnerDetailsModel(){
        mRiderPartnerDetailsService = RetrofitServiceGenerator.getInstance().createService(RiderPartnerDetailsService.class);
    }

    /**
     * Builds the proxy with createServiceWithCommon and BaseModel's getCommonRequest(), where the
     * no-argument constructor uses plain createService.
     */
    public RiderPartnerDetailsModel(Context context){
        mRiderPartnerDetailsService = RetrofitServiceGenerator.getInstance().createServiceWithCommon(RiderPartnerDetailsService.class,getCommonRequest());
    }

    public void getPartnerInfo(BaseActivity baseActivity, String partner_id, IHttpRequestListener<BaseResponse<RiderPartnerDetails>> listener){
        getData(baseActivity,mRiderPartnerDetailsService.getPartnerInfo(partner_id),new BaseDisposableObserver<BaseResponse<RiderPartnerDetails>>(listener) {

        });
    }

}
