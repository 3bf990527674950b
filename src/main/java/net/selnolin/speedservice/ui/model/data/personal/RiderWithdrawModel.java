/*
 * Sends withdrawal and WeChat payment requests to the rider/payment endpoints. Both calls take a
 * parameter map built by the caller and share one Retrofit proxy set up in the constructor. Each
 * passes its Observable and an observer wrapping the caller's listener to BaseModel's getData. The
 * withdrawal reply is typed BaseResponse<EmptyBean>, while the payment reply carries a
 * RiderWXPayBean.
 */
package net.selnolin.speedservice.ui.model.data.personal;

import android.content.Context;

import io.reactivex.Observable;

import java.util.Map;

import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderWXPayBean;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Description : 骑手提现Model
 */

public class RiderWithdrawModel extends BaseModel{

    private RiderWithdrawService mRiderWithdrawService;

    public interface RiderWithdrawService{

        //提现
        @POST("rider/payment/WithDraw")
        Observable<BaseResponse<EmptyBean>> riderWithdraw(@QueryMap Map<String,Object> params);

        //微信支付
        @POST("rider/payment/WxPay")
        Observable<BaseResponse<RiderWXPayBean>> riderWXPay(@QueryMap Map<String,Object> params);

    }

    public RiderWithdrawModel(){
        mRiderWithdrawService = RetrofitServiceGenerator.getInstance().createService(RiderWithdrawService.class);
    }

    /**
     * Picks createServiceWithCommon plus BaseModel's getCommonRequest(), where the no-argument
     * constructor uses plain createService.
     */
    public RiderWithdrawModel(Context context){
        mRiderWithdrawService = RetrofitServiceGenerator.getInstance().createServiceWithCommon(RiderWithdrawService.class,getCommonRequest());
    }

    public void riderWithdraw(BaseActivity baseActivity, Map<String,Object> params,IHttpRequestListener<BaseResponse<EmptyBean>> listener){
        getData(baseActivity,mRiderWithdrawService.riderWithdraw(params),new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {

        });
    }

    /**
     * Same flow as riderWithdraw; only the endpoint and the reply type differ.
     */
    public void riderWXPay(BaseActivity baseActivity, Map<String,Object> params,IHttpRequestListener<BaseResponse<RiderWXPayBean>> listener){
        getData(baseActivity,mRiderWithdrawService.riderWXPay(params),new BaseDisposableObserver<BaseResponse<RiderWXPayBean>>(listener) {

        });
    }

}
