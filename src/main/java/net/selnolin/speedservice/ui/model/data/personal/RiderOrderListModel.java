/*
 * Loads five lists for the rider screens: orders, payment records, account records, partner
 * merchants and partner riders. Each public method forwards the caller's otherParam map unchanged
 * to one endpoint of RiderOrderListService. It delivers a List of the matching bean type to the
 * listener through the inherited getData, bound to the activity. The map is the only request
 * input, so the caller must put any filters or other fields in it. As in the other personal
 * models, the constructor decides whether the proxy is built with the common request fields.
 */
package net.selnolin.speedservice.ui.model.data.personal;

import android.content.Context;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderAccountRecordBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderMerchantBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderOrderBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderPayRecordBean;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Rider订单列表信息
 */
public class RiderOrderListModel extends BaseModel {
    /**
     * RiderOrderListService
     */
    private RiderOrderListService mRiderOrderListService;

    /**
     * 构造函数
     */
    public RiderOrderListModel() {
        /* 实例化 ，不需要传入公共参数安全验证*/
        mRiderOrderListService = RetrofitServiceGenerator.getInstance().createService(RiderOrderListService.class);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public RiderOrderListModel(Context context) {
        /* 实例化*/
        mRiderOrderListService = RetrofitServiceGenerator.getInstance()
                .createServiceWithCommon(RiderOrderListService.class, getCommonRequest());
    }

    /**
     * 网络接口服务类
     */
    public interface RiderOrderListService {
        /**
         * All five endpoints share this shape: a POST whose query comes from a single map and
         * whose payload is a List of one bean type.
         */
        @POST("rider/rider/OrderMana")// 获取Rider订单列表信息
        Observable<BaseResponse<List<RiderOrderBean>>> getRiderOrderList(@QueryMap Map<String, Object> map);

        @POST("rider/rider/NeedPayLog")// 获取Rider缴费信息列表
        Observable<BaseResponse<List<RiderPayRecordBean>>> getRiderPayRecordList(@QueryMap Map<String, Object> map);

        @POST("rider/rider/RiderLog")// 获取Rider账户流水
        Observable<BaseResponse<List<RiderAccountRecordBean>>> getRiderAccountRecordList(@QueryMap Map<String, Object> map);

        @POST("rider/rider/PartnersMerchant")// 获取合伙人商户
        Observable<BaseResponse<List<RiderMerchantBean>>> getRiderMerchantList(@QueryMap Map<String, Object> map);

        @POST("rider/rider/PartnersTeam")// 获取合伙人Rider
        Observable<BaseResponse<List<RiderPartnerBean>>> getRiderPartnerList(@QueryMap Map<String, Object> map);
    }

    /**
     * 获取Rider订单列表
     *
     * @param listener 接口回调
     */
    public void getRiderOrderList(BaseActivity activity, Map<String, Object> otherParam,
                                  IHttpRequestListener<BaseResponse<List<RiderOrderBean>>> listener) {
        // otherParam is sent as it is. Retrofit throws IllegalArgumentException for a null map, or
        // a null key or value, when it builds the request, and that only happens once getData
        // subscribes.
        getData(activity, mRiderOrderListService.getRiderOrderList(otherParam),
                new BaseDisposableObserver<BaseResponse<List<RiderOrderBean>>>(listener) {
                });
    }

    /**
     * 获取Rider缴费信息列表
     *
     * @param listener 接口回调
     */
    public void getRiderPayRecordList(BaseActivity activity, Map<String, Object> otherParam,
                                      IHttpRequestListener<BaseResponse<List<RiderPayRecordBean>>> listener) {
        // Follows the same path as getRiderOrderList, but against rider/rider/NeedPayLog, and
        // yields RiderPayRecordBean items.
        getData(activity, mRiderOrderListService.getRiderPayRecordList(otherParam),
                new BaseDisposableObserver<BaseResponse<List<RiderPayRecordBean>>>(listener) {
                });
    }

    /**
     * 获取Rider账户流水
     *
     * @param listener 接口回调
     */
    public void getRiderAccountRecordList(BaseActivity activity, Map<String, Object> otherParam,
                                          IHttpRequestListener<BaseResponse<List<RiderAccountRecordBean>>> listener) {
        // Targets rider/rider/RiderLog and yields RiderAccountRecordBean items, with otherParam as
        // the only query input.
        getData(activity, mRiderOrderListService.getRiderAccountRecordList(otherParam),
                new BaseDisposableObserver<BaseResponse<List<RiderAccountRecordBean>>>(listener) {
                });
    }

    /**
     * 获取合伙人商户信息列表
     *
     * @param listener 接口回调
     */
    public void getRiderMerchantList(BaseActivity activity, Map<String, Object> otherParam,
                                     IHttpRequestListener<BaseResponse<List<RiderMerchantBean>>> listener) {
        // Targets rider/rider/PartnersMerchant, and the items arrive as RiderMerchantBean.
        getData(activity, mRiderOrderListService.getRiderMerchantList(otherParam),
                new BaseDisposableObserver<BaseResponse<List<RiderMerchantBean>>>(listener) {
                });
    }

    /**
     * 获取合伙人Rider列表
     *
     * @param listener 接口回调
     */
    public void getRiderPartnerList(BaseActivity activity, Map<String, Object> otherParam,
                                    IHttpRequestListener<BaseResponse<List<RiderPartnerBean>>> listener) {
        // Targets rider/rider/PartnersTeam, and the items arrive as RiderPartnerBean.
        getData(activity, mRiderOrderListService.getRiderPartnerList(otherParam),
                new BaseDisposableObserver<BaseResponse<List<RiderPartnerBean>>>(listener) {
                });
    }
}
