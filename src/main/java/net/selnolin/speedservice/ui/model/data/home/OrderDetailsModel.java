/*
 * Fetches order details for a given order id and the current rider id through the single
 * OrderDetailsService endpoint. The service is built in the constructor, with getCommonRequest()
 * attached when a Context is supplied. Each public method passes the endpoint's Observable and an
 * observer wrapping the listener to the inherited getData, with overloads for activity and
 * fragment hosts.
 */
package net.selnolin.speedservice.ui.model.data.home;

import android.content.Context;

import io.reactivex.Observable;

import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class OrderDetailsModel extends BaseModel {


    public OrderDetailsModel() {
        mOrderDetailsService = RetrofitServiceGenerator.getInstance().createService(OrderDetailsService.class);
    }

    public OrderDetailsModel(Context context) {
        mOrderDetailsService = RetrofitServiceGenerator.getInstance().createServiceWithCommon(OrderDetailsService.class, getCommonRequest());
    }

    /**
     * Declared after the constructors, but both of them assign it before any request method can
     * run.
     */
    private OrderDetailsService mOrderDetailsService;

    public void getOrderDetails(BaseActivity activity, int order_id, IHttpRequestListener<BaseResponse<OrderDetailsBean>> listener) {
        // The rider id comes from the inherited getRider_id() at call time, not from the caller.
        getData(activity, mOrderDetailsService.getOrderDetails(order_id, getRider_id()), new BaseDisposableObserver<BaseResponse<OrderDetailsBean>>(listener) {
        });
    }

    public void getOrderPosition(BaseActivity activity, int order_id, IHttpRequestListener<BaseResponse<OrderDetailsBean>> listener) {
        // Calls the same OrderInfo endpoint with the same arguments as getOrderDetails, so it
        // yields an OrderDetailsBean rather than a position list.
        getData(activity, mOrderDetailsService.getOrderDetails(order_id, getRider_id()), new BaseDisposableObserver<BaseResponse<OrderDetailsBean>>(listener) {
        });
    }

    public void getOrderDetails(BaseFragment activity, int order_id, IHttpRequestListener<BaseResponse<OrderDetailsBean>> listener) {
        getData(activity, mOrderDetailsService.getOrderDetails(order_id, getRider_id()), new BaseDisposableObserver<BaseResponse<OrderDetailsBean>>(listener) {
        });
    }

    /**
     * Its one endpoint sends both ids as int query parameters.
     */
    public interface OrderDetailsService {

        /**
         * 获取订单明细
         *
         * @param order_id
         * @param rid
         * @return
         */
        @POST("rider/order/OrderInfo")
        Observable<BaseResponse<OrderDetailsBean>> getOrderDetails(@Query("order_id") int order_id, @Query("rider_id") int rid);
    }
}
