/*
 * Fetches the amounts a rider still has to pay and requests WeChat payment data. The service proxy
 * comes from plain createService or from createServiceWithCommon with getCommonRequest(),
 * depending on the constructor chosen. Both public methods pass their service call's Observable,
 * and an observer wrapping the listener, to the inherited getData bound to the activity.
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
import net.selnolin.speedservice.ui.model.entry.response.RiderNeedPayBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderWXPayBean;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Rider需要缴纳金额列表信息
 */
public class RiderNeedPayModel extends BaseModel {
    /**
     * RiderNeedPayService
     */
    private RiderNeedPayService mRiderNeedPayService;

    /**
     * 构造函数
     */
    public RiderNeedPayModel() {
        /* 实例化 ，不需要传入公共参数安全验证*/
        mRiderNeedPayService = RetrofitServiceGenerator.getInstance().createService(RiderNeedPayService.class);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public RiderNeedPayModel(Context context) {
        /* 实例化*/
        mRiderNeedPayService = RetrofitServiceGenerator.getInstance()
                .createServiceWithCommon(RiderNeedPayService.class, getCommonRequest());
    }

    /**
     * 网络接口服务类
     */
    public interface RiderNeedPayService {
        /**
         * Each map entry becomes a query parameter of the POST; Retrofit refuses a null key or
         * value when it builds the request.
         */
        @POST("rider/payment/WxPay")
        Observable<BaseResponse<RiderWXPayBean>> riderWXPay(@QueryMap Map<String, String> map);

        /**
         * Has no parameters of its own, so only the proxy's common fields, if any, are sent.
         */
        @POST("rider/rider/GetRiderNeedPay")// 获取Rider需要缴纳的金额列表信息
        Observable<BaseResponse<RiderNeedPayBean>> getRiderNeedPay();
    }

    /**
     * 获取Rider微信支付信息
     *
     * @param listener 接口回调
     */
    public void riderWXPay(BaseActivity activity, Map<String, String> map, IHttpRequestListener<BaseResponse<RiderWXPayBean>> listener) {
        // The caller builds the whole payment map, and no common fields are added here.
        getData(activity, mRiderNeedPayService.riderWXPay(map),
                new BaseDisposableObserver<BaseResponse<RiderWXPayBean>>(listener) {
                });
    }

    /**
     * 获取Rider需要缴纳的金额列表信息
     *
     * @param listener 接口回调
     */
    public void getRiderRemainMoney(BaseActivity activity, IHttpRequestListener<BaseResponse<RiderNeedPayBean>> listener) {
        // Calls getRiderNeedPay, so the listener gets the RiderNeedPayBean from
        // rider/rider/GetRiderNeedPay.
        getData(activity, mRiderNeedPayService.getRiderNeedPay(),
                new BaseDisposableObserver<BaseResponse<RiderNeedPayBean>>(listener) {
                });
    }
}
