/*
 * Wraps the rider app's home-screen HTTP calls: order lists and positions, grabbing, pickup,
 * verification codes, completion, health check, work state, QR payment, ads and update checks. It
 * also builds the home tab titles from local order counts. Each request method takes a Retrofit
 * Observable from MainService, often filling the query parameters from getCommonRequest(). It
 * passes that Observable to the inherited getData together with a BaseDisposableObserver that
 * wraps the caller's listener. Most requests have both BaseActivity and BaseFragment overloads, so
 * either host can be handed to getData. The services are created in the constructors, and only the
 * Context constructor sets up the second service.
 */
package net.selnolin.speedservice.ui.model.data.home;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseModel;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.http.base.BaseDisposableObserver;
import net.selnolin.speedservice.http.base.RetrofitServiceGenerator;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.AdBean;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.model.entry.response.HealthBean;
import net.selnolin.speedservice.ui.model.entry.response.UpdateVersionBean;
import net.selnolin.speedservice.ui.model.entry.response.VerifyClassBean;
import net.selnolin.speedservice.ui.model.entry.response.WxQrPayBean;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 模块名称:骑士http请求的Model层
 */
public class MainModel extends BaseModel {

    public interface MainService {

        /**
         * 获取抢单
         *
         * @return BaseResponse<List<GrabOrdersBean>>
         */
        @POST("rider/order/NoPickOrder")
        Observable<BaseResponse<List<GrabOrdersBean>>> getGrabOrders();

        /**
         * 获取订单地址
         *
         * @param rider_id 骑士id
         * @return BaseResponse<List<GrabOrdersBean>>
         */
        @GET("rider/order/GetOrderPosition")
        Observable<BaseResponse<List<GrabOrdersBean>>> getOrderPosition(@Query("rider_id") String rider_id);

        /**
         * describe:获取订单
         *
         * @return BaseResponse<List<GrabOrdersBean>>
         */
        @POST("rider/order/OrderList")
        Observable<BaseResponse<List<GrabOrdersBean>>> getPickupOrShippingOrders(@QueryMap Map<String, Object> linkHashMap);

        /**
         * describe:骑士人脸比对后设置工作状态
         *
         * @return BaseResponse<EmptyBean>
         */
        @POST("rider/rider/SetRiderWorkCompareFaces")
        Observable<BaseResponse<EmptyBean>> setRiderWorkCompareFaces(@Query("work") String work, @Query("facepic") String facepic);

        /**
         * describe:检测骑士健康
         *
         * @return BaseResponse<HealthBean>
         */
        @POST("rider/rider/checkhealth")
        Observable<BaseResponse<HealthBean>> checkHealth(@QueryMap Map<String, Object> linkHashMap);

        /**
         * describe:设置骑士工作状态（停止和接单）
         *
         * @return BaseResponse<EmptyBean>
         */
        @POST("rider/rider/SetRiderWork")
        Observable<BaseResponse<EmptyBean>> setRiderState(@Query("work") String work);

        /**
         * describe:抢单
         *
         * @return BaseResponse<EmptyBean>
         */
        @POST("rider/order/RobOrder")
        Observable<BaseResponse<EmptyBean>> robOrder(@Query("order_id") String order_id);

        /**
         * describe:取货（不只取货还有送货）
         *
         * @return BaseResponse<EmptyBean>
         */
        @POST("rider/order/GetOrder")
        Observable<BaseResponse<EmptyBean>> pickupOrder(@Query("order_id") String order_id, @QueryMap Map<String, Object> map);

        /**
         * describe:获取商品核验码
         *
         * @return BaseResponse<VerifyClassBean>
         */
        @POST("rider/order/getOrderVerifyclass")
        Observable<BaseResponse<VerifyClassBean>> getOrderVerifyclass(@Query("order_id") String order_id, @QueryMap Map<String, Object> map);


        /**
         * descriptio:完成订单
         */
        @POST("rider/order/CheckOrder")
        Observable<BaseResponse<EmptyBean>> completeOrder(@QueryMap Map<String, Object> linkHashMap);

        /**
         * 微信扫码支付
         */
        @POST("rider/payment/WxQrPay")
        Observable<BaseResponse<WxQrPayBean>> wxQrPay(@QueryMap Map<String, Object> linkHashMap);

        /**
         * descriptio:获取看板页广告墙
         */
        @POST("rider/getAds")
        Observable<BaseResponse<AdBean>> getAds(@QueryMap Map<String, Object> linkHashMap);

        /**
         * 检测更新
         */
        @GET("android-rider.json")
        Observable<BaseResponse<UpdateVersionBean>> getUpdateVersion();

        /**
         * Takes a single order id and answers with a list of GrabOrdersBean; both getOrderGroup
         * overloads below call it.
         */
        @POST("rider/order/getOrderGroup")
        Observable<BaseResponse<List<GrabOrdersBean>>> getOrderGroup(@Query("order_id") String order_id );

        /**
         * 重新发送商品下单取货码
         *
         * @param order_id
         * @return
         */
        @POST("rider/order/SendCodeAgain")
        Observable<BaseResponse<EmptyBean>> getNewVerifyCode(@Query("order_id") String order_id);
    }

    /**
     * Built with createServiceWithCommon in the Context constructor, or with plain createService
     * in the no-argument one. Every request method uses it except getOrderPosition(BaseActivity).
     */
    private MainService mMainService;
    /**
     * Assigned only by the Context constructor and read only by getOrderPosition(BaseActivity). It
     * stays null after the no-argument constructor, so that overload needs a model built with a
     * Context.
     */
    private MainService mMainServiceNoCommon;

    /**
     * No common parameters are attached to the service here; methods that call getCommonRequest()
     * still add them per request.
     */
    public MainModel() {
        mMainService = RetrofitServiceGenerator.getInstance().createService(MainService.class);
    }

    /**
     * Builds two services from the same interface, one given getCommonRequest() at creation and
     * one without it, so each request method can choose which to use.
     */
    public MainModel(Context context) {
        mMainService = RetrofitServiceGenerator.getInstance().createServiceWithCommon(MainService.class, getCommonRequest());
        mMainServiceNoCommon = RetrofitServiceGenerator.getInstance().createService(MainService.class);
    }

    /**
     * 获取订单具体位置
     */

    public void getOrderPosition(BaseFragment fragment, IHttpRequestListener<BaseResponse<List<GrabOrdersBean>>> listener) {
        // The rider id is read from the local login info on every call and concatenated into a
        // String, because the query parameter is declared as String.
        getData(fragment, mMainService.getOrderPosition(getLocalUserLoginInfo().getRid_id() + ""), new BaseDisposableObserver<BaseResponse<List<GrabOrdersBean>>>(listener) {
        });
    }


    /**
     * 从服务器获取抢单
     */
    public void getGrabOrdersFromServer(BaseFragment fragment, IHttpRequestListener<BaseResponse<List<GrabOrdersBean>>> listener) {
        getData(fragment, mMainService.getGrabOrders(), new BaseDisposableObserver<BaseResponse<List<GrabOrdersBean>>>(listener) {
        });
    }

    /**
     * 从服务器获取取货订单
     */
    public void getPickupOrShippingOrdersFromServer(BaseFragment fragment, IHttpRequestListener<BaseResponse<List<GrabOrdersBean>>> listener) {
        // getCommonRequest() is passed as the whole query map, so this request carries only the
        // common parameters.
        getData(fragment, mMainService.getPickupOrShippingOrders(getCommonRequest()), new BaseDisposableObserver<BaseResponse<List<GrabOrdersBean>>>(listener) {
        });
    }

    /**
     * @param facepic  骑士面容照片
     */
    public void setRiderWorkCompareFaces(BaseActivity activity, String facepic, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // This method always sends work as the fixed string "1"; only the face photo varies
        // between calls.
        getData(activity, mMainService.setRiderWorkCompareFaces("1", facepic), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }

    public void checkHealth(BaseActivity activity, IHttpRequestListener<BaseResponse<HealthBean>> listener) {
        getData(activity, mMainService.checkHealth(getCommonRequest()), new BaseDisposableObserver<BaseResponse<HealthBean>>(listener) {
        });
    }

    public void setRiderState(BaseActivity activity, String workState, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // Unlike setRiderWorkCompareFaces, the work value comes from the caller and no photo is
        // sent.
        getData(activity, mMainService.setRiderState(workState), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }

    /**
     * @param orderId  订单id
     */
    public void robOrder(BaseFragment activity, String orderId, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // Sends the same request as the BaseActivity overload of robOrder; only the host type
        // handed to getData differs.
        getData(activity, mMainService.robOrder(orderId), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }

    /**
     * @param orderId  订单id
     */
    public void getOrderGroup(BaseFragment activity, String orderId, IHttpRequestListener<BaseResponse<List<GrabOrdersBean>>> listener) {
        // The fragment and activity overloads of getOrderGroup send an identical request; only the
        // host passed to getData changes.
        getData(activity, mMainService.getOrderGroup(orderId), new BaseDisposableObserver<BaseResponse<List<GrabOrdersBean>>>(listener) {
        });
    }

    /**
     * @param orderId  订单id
     */
    public void getOrderGroup(BaseActivity activity, String orderId, IHttpRequestListener<BaseResponse<List<GrabOrdersBean>>> listener) {
        getData(activity, mMainService.getOrderGroup(orderId), new BaseDisposableObserver<BaseResponse<List<GrabOrdersBean>>>(listener) {
        });
    }

    public void getOrderPosition(BaseActivity activity, IHttpRequestListener<BaseResponse<List<GrabOrdersBean>>> listener) {
        // Uses the service without common parameters, whereas the BaseFragment overload of
        // getOrderPosition sends the same rider id through mMainService.
        getData(activity, mMainServiceNoCommon.getOrderPosition(getLocalUserLoginInfo().getRid_id() + ""), new BaseDisposableObserver<BaseResponse<List<GrabOrdersBean>>>(listener) {
        });
    }


    /*
        取货（不只取货还有送货）
     */
    public void pickupOrder(BaseFragment activity, String orderId, String base64Img, String verifyCode, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // Starts from the common parameter map and adds order_id, so the order id is sent twice:
        // once as the @Query argument and once as a map entry.
        Map<String,Object> map = getCommonRequest();
        map.put("order_id", orderId);
        // Optional fields are added only when they are neither null nor zero-length. For example,
        // with no verify code and an image given, only fetch_pic is added beside order_id and the
        // common entries.
        if (!TextUtils.isEmpty(verifyCode)) map.put("fetch_code", verifyCode);
        if (!TextUtils.isEmpty(base64Img)) map.put("fetch_pic", base64Img);
        getData(activity, mMainService.pickupOrder(orderId, map), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }

    /*
       完成订单
     */
    public void completeOrder(BaseFragment activity, Map<String, Object> linkHashMap, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // The caller's map is sent as it is; no common parameters are merged in here.
        getData(activity, mMainService.completeOrder(linkHashMap), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }

    /**
     * 请求看板页广告墙
     */
    public void getAds(BaseActivity activity, IHttpRequestListener<BaseResponse<AdBean>> listener) {
        // Like the order-list call, this sends only the common parameters.
        getData(activity, mMainService.getAds(getCommonRequest()), new BaseDisposableObserver<BaseResponse<AdBean>>(listener) {
        });
    }


    /*
        抢单
     */
    public void robOrder(BaseActivity activity, String orderId, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        getData(activity, mMainService.robOrder(orderId), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }

    /*
        取货（不只取货还有送货）
     */
    public void pickupOrder(BaseActivity activity, String orderId, String base64Img, String verifyCode, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // Builds the same parameter map as the BaseFragment overload above, so any change to the
        // pickup fields must be made in both.
        Map<String,Object> map = getCommonRequest();
        map.put("order_id", orderId);
        if (!TextUtils.isEmpty(verifyCode)) map.put("fetch_code", verifyCode);
        if (!TextUtils.isEmpty(base64Img)) map.put("fetch_pic", base64Img);
        getData(activity, mMainService.pickupOrder(orderId, map), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }

    /*
        获取商品核验码
     */
    public void getOrderVerifyclass(BaseActivity activity, String orderId, IHttpRequestListener<BaseResponse<VerifyClassBean>> listener) {
        // order_id is placed both in the map and in the @Query argument, as in pickupOrder.
        Map<String,Object> map = getCommonRequest();
        map.put("order_id", orderId);
        getData(activity, mMainService.getOrderVerifyclass(orderId, map), new BaseDisposableObserver<BaseResponse<VerifyClassBean>>(listener) {
        });
    }

    /*
        完成订单
     */
    public void completeOrder(BaseActivity activity, Map<String, Object> linkHashMap, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        getData(activity, mMainService.completeOrder(linkHashMap), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }

    /**
     * describe:微信支付
     *
     * @param order_id 订单id
     */
    public void wxQrPay(BaseActivity activity, String order_id, IHttpRequestListener<BaseResponse<WxQrPayBean>> listener) {
        // Here order_id goes only into the map, because wxQrPay declares no separate @Query
        // parameter.
        Map<String,Object> map = getCommonRequest();
        map.put("order_id", order_id);
        getData(activity, mMainService.wxQrPay(map), new BaseDisposableObserver<BaseResponse<WxQrPayBean>>(listener) {
        });
    }

    /**
     * Runs with no network call: titles come from the resource array and counts from the local
     * OrdersDao, matched by position, so tab i shows getOrdersCount(i).
     */
    public List<String> getTabTitles(Context context) {
        // Arrays.asList gives a fixed-size list backed by the array. set() below works, but adding
        // or removing titles would throw UnsupportedOperationException.
        List<String> titles = Arrays.asList(context.getResources().getStringArray(R.array.text_tab_title_home));
        OrdersDao ordersDaoDB = OrdersDao.getInstance();
        // 每个标题保留前4个字符并附上对应的订单数量
        for (int i = 0; i < titles.size(); i++) {
            // substring(0, 4) needs every title to have at least four characters; a shorter title
            // throws StringIndexOutOfBoundsException. With a count of 12, a title keeps its first
            // four characters and ends in "12".
            titles.set(i, titles.get(i).substring(0, 4) + ordersDaoDB.getOrdersCount(i));
        }
        return titles;
    }

    /**
     * 获取更新
     */
    public void getUpdateVersion(BaseActivity activity, IHttpRequestListener<BaseResponse<UpdateVersionBean>> listener) {
        // A GET of the JSON path with no parameters; the response is typed as BaseResponse like
        // every other call here.
        getData(activity, mMainService.getUpdateVersion(), new BaseDisposableObserver<BaseResponse<UpdateVersionBean>>(listener) {
        });
    }

    /**
     * 重新发送商品下单取货码
     *
     * @param activity 上下文
     * @param order_id 订单id
     * @param listener 监听事件
     */
    public void getNewVerifyCode(BaseActivity activity, String order_id, IHttpRequestListener<BaseResponse<EmptyBean>> listener) {
        // Sends only the order id; no common map is built for this request.
        getData(activity, mMainService.getNewVerifyCode(order_id), new BaseDisposableObserver<BaseResponse<EmptyBean>>(listener) {
        });
    }

}
