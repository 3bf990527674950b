/*
 * Handles the rider's funds: the balance lookup, a payment SMS code, the bank list, the bank-card
 * update, and binding, checking and clearing WeChat account info. The constructor used decides how
 * the shared service proxy is built: the no-argument one calls plain createService, and the
 * Context one passes getCommonRequest() to createServiceWithCommon. Each public method turns one
 * service call into an Observable and hands it, with an observer wrapping the listener, to the
 * inherited getData bound to the activity. Three methods also put getCommonRequest() into the
 * query map themselves, whichever constructor built the service.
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
import net.selnolin.speedservice.ui.model.entry.response.BankInfo;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderBindWxBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderRemainMoney;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Both constructors assign mFundsManagerService, so every method can use it without a null check.
 */
public class FundsManagerModel extends BaseModel {
    /**
     * FundsManagerService
     */
    private FundsManagerService mFundsManagerService;

    /**
     * 构造函数
     */
    public FundsManagerModel() {
        /* 实例化 ，不需要传入公共参数安全验证*/
        mFundsManagerService = RetrofitServiceGenerator.getInstance().createService(FundsManagerService.class);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public FundsManagerModel(Context context) {
        /* 实例化*/
        mFundsManagerService = RetrofitServiceGenerator.getInstance()
                .createServiceWithCommon(FundsManagerService.class, getCommonRequest());
    }

    /**
     * 网络接口服务类
     */
    public interface FundsManagerService {
        /**
         * Has no parameters of its own, so any common fields reach this request only through how
         * the proxy was built.
         */
        @POST("rider/rider/GetRiderMoney")
        Observable<BaseResponse<RiderRemainMoney>> getRiderRemainMoney();

        @POST("rider/payment/checkCode")
        Observable<BaseResponse<EmptyBean>> payCheckCode(@QueryMap Map<String, Object> map);

        @POST("rider/payment/getBanklist")
        Observable<BaseResponse<BankInfo>> getBanklist(@QueryMap Map<String, Object> map);

        @POST("rider/payment/updateBankCard")
        Observable<BaseResponse<EmptyBean>> updateBankCard(@QueryMap Map<String, Object> map);

        @POST("rider/rider/CheckBind")// 获取Rider绑定微信信息
        Observable<BaseResponse<RiderBindWxBean>> checkRiderBindWx();

        @POST("rider/rider/UnBind")// 清除Rider绑定微信信息
        Observable<BaseResponse<EmptyBean>> clearUserWXInfo();

        @POST("rider/rider/UploadBind")// 上传微信用户信息
        Observable<BaseResponse<RiderRemainMoney>> uploadUserWXInfo(@QueryMap Map<String, Object> map);
    }

    /**
     * The map goes unchanged to rider/rider/UploadBind, so the caller supplies every field.
     */
    public void uploadUserWXInfo(BaseActivity activity, Map<String, Object> map, IHttpRequestListener<BaseResponse<RiderRemainMoney>> listener) {
        getData(activity, mFundsManagerService.uploadUserWXInfo(map), new BaseDisposableObserver<BaseResponse<RiderRemainMoney>>(listener) {
        });
    }

    /**
     * 清除微信用信息
     *
     * @param listener 接口回调
     */
    public void clearUserWXInfo(BaseActivity activity, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // Posts to rider/rider/UnBind with no query parameters of its own.
        getData(activity, mFundsManagerService.clearUserWXInfo(), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }

    /**
     * 获取Rider账户金额
     *
     * @param listener 接口回调
     */
    public void getRiderRemainMoney(BaseActivity activity, IHttpRequestListener<BaseResponse<RiderRemainMoney>> listener) {
        // Sends no query input besides what the proxy itself adds.
        getData(activity, mFundsManagerService.getRiderRemainMoney(),
                new BaseDisposableObserver<BaseResponse<RiderRemainMoney>>(listener) {
                });
    }

    /**
     * 获取 验证码
     *
     * @param listener 接口回调
     */
    public void payCheckCode(BaseActivity activity, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // The query map is exactly getCommonRequest() with nothing added, so the code request
        // carries only the common fields.
        getData(activity, mFundsManagerService.payCheckCode(getCommonRequest()),
                new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
                });
    }

    /**
     * getBanklist 银行列表信息
     *
     * @param listener 接口回调
     */
    public void getBanklist(BaseActivity activity, IHttpRequestListener<BaseResponse<BankInfo>> listener) {
        // As in payCheckCode, only the common fields are sent.
        getData(activity, mFundsManagerService.getBanklist(getCommonRequest()),
                new BaseDisposableObserver<BaseResponse<BankInfo>>(listener) {
                });
    }

    /**
     * updateBankCard 更新银行卡
     *
     * @param listener 接口回调
     */
    public void updateBankCard(BaseActivity activity, String bankcard, String code,
                               String bankName, String cardholder, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // Starts from the common fields and adds the four card fields, so the request carries both
        // sets; put overwrites any common field that has the same key.
        Map<String, Object> reqMap = getCommonRequest();

        // A null argument becomes a null map value, which Retrofit refuses when it builds the
        // query.
        reqMap.put("bank_name", bankName);
        reqMap.put("code", code);
        reqMap.put("bankcard", bankcard);
        reqMap.put("cardholder", cardholder);
        // The request, and so its failure for a bad map, happens only when getData subscribes.
        getData(activity, mFundsManagerService.updateBankCard(reqMap),
                new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
                });
    }

    /**
     * 判断Rider是否绑定微信
     */
    public void checkRiderIsBindWx(BaseActivity activity, IHttpRequestListener<BaseResponse<RiderBindWxBean>> listener) {
        // Posts to rider/rider/CheckBind with no query parameters of its own; the binding state
        // comes back in RiderBindWxBean.
        getData(activity, mFundsManagerService.checkRiderBindWx(), new BaseDisposableObserver<BaseResponse<RiderBindWxBean>>(listener) {
        });
    }
}
