/*
 * Sends two order requests: one returns amounts as an OrderPerfectBean, and one submits the order
 * information and gets an empty result back. Both methods take a map built by the caller and pass
 * it unchanged as query parameters. Each hands the Observable to the inherited getData with an
 * observer wrapping the listener. The service is created in the constructor, with
 * getCommonRequest() attached when a Context is given.
 */
package net.selnolin.speedservice.ui.model.data.home;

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
import net.selnolin.speedservice.ui.model.entry.response.OrderPerfectBean;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 模块名称:完善订单信息http请求的Model层
 */
public class PerfectOrderInfoModel extends BaseModel {

    public interface PerfectOrderInfoService {

        /**
         * 获取订单金额
         *
         * @param linkedHashMap
         * @return
         */
        @POST("rider/order/GetMoney")
        Observable<BaseResponse<OrderPerfectBean>> getOrderMoney(@QueryMap Map<String, Object> linkedHashMap);


        /**
         * 完善订单信息
         *
         * @param linkedHashMap
         * @return
         */
        @POST("rider/order/PerfectOrder")
        Observable<BaseResponse<EmptyBean>> perfectOrderInfo(@QueryMap Map<String, Object> linkedHashMap);
    }

    /**
     * Set by either constructor; both request methods read it.
     */
    private PerfectOrderInfoService mPerfectOrderInfoService;

    public PerfectOrderInfoModel() {
        mPerfectOrderInfoService = RetrofitServiceGenerator.getInstance().createService(PerfectOrderInfoService.class);
    }

    public PerfectOrderInfoModel(Context context) {
        // Attaches getCommonRequest() when the service is created; the no-argument constructor
        // leaves it out.
        mPerfectOrderInfoService = RetrofitServiceGenerator.getInstance().createServiceWithCommon(PerfectOrderInfoService.class, getCommonRequest());
    }




    /**
     * 获取订单金额
     *
     * @param activity
     * @param map
     * @param listener
     */
    public void getOrderMoney(BaseActivity activity, Map<String, Object> map, IHttpRequestListener<BaseResponse<OrderPerfectBean>> listener) {
        // The map is neither checked nor extended here, so the caller must supply every parameter
        // the endpoint expects.
        getData(activity, mPerfectOrderInfoService.getOrderMoney(map), new BaseDisposableObserver<BaseResponse<OrderPerfectBean>>(listener) {
        });
    }


    /**
     * 完善订单信息
     *
     * @param activity
     * @param map
     * @param listener
     */
    public void perfectOrderInfo(BaseActivity activity, Map<String, Object>  map, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // Follows the same pattern as getOrderMoney: the caller's map is forwarded unchanged.
        getData(activity, mPerfectOrderInfoService.perfectOrderInfo(map), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }



}
