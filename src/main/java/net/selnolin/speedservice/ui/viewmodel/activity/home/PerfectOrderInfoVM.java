/*
 * Collects a contact phone and delivery address for a stored order, prices the trip, and submits
 * the completed order. getBindData loads the order from OrdersDao on an IO thread, using the
 * "orderId" intent extra. getUserMapAddress opens a place search. getOrderMoney takes the chosen
 * PoiItem, asks the model for distance and freight, and fills perfectParamMap. perfectOrderInfo
 * validates the input and submits only once that map holds coordinates and a map address. On
 * success it sets the stored order to status 2 and finishes with RESULT_OK. The observable fields
 * drive the bound layout.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.amap.api.services.core.PoiItem;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.mobile.lib_common.moreclick.MoreClickUtil;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.home.PerfectOrderInfoModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.model.entry.response.OrderPerfectBean;
import net.selnolin.speedservice.ui.view.activity.amap.AMapPoiSearchActivity;
import net.selnolin.speedservice.utils.StringNullUtil;
import net.selnolin.speedservice.utils.VerifyUtils;

public class PerfectOrderInfoVM extends BaseViewModel
{
    /**
     * Also stored in the base class's mModel by initModel, so the base and this class share one
     * model instance.
     */
    private PerfectOrderInfoModel mPerfectOrderInfoModel;

    //数据库操作类
    private OrdersDao           mOrdersDao;

    //抢单列表Bean
    private GrabOrdersBean      mGrabOrdersBean;

    //用户电话
    public ObservableField<String> mUserMobile;

    //用户详细地址
    public ObservableField<String> mUserAddressDetail;

    //用户地图地址
    public ObservableField<String> mUserMapAddress;

    //距离
    public ObservableField<String> mDistanse;
    /**
     * Paired with mDistansePbIsVisi and switched only through showOrDismissPb, so the value text
     * and its progress bar are never changed separately.
     */
    public ObservableInt mDistanseIsVisi;
    public ObservableInt mDistansePbIsVisi;

    //运费
    public ObservableField<String> mFreight;
    public ObservableInt mFreightIsVisi;
    public ObservableInt mFreightPbIsVisi;

    //edittext手机号抖动
    public ObservableInt mEtPhoneShake;

    //edittext地址抖动
    public ObservableInt mEtAddressDetailShake;

    /**
     * Holds the submit parameters. Only a successful getOrderMoney fills it, and that call clears
     * it first. A failed lookup empties it. Its s_lat, s_lng and s_map_addr keys decide whether
     * perfectOrderInfo may submit.
     */
    private Map<String, Object> perfectParamMap;

    public PerfectOrderInfoVM(Context mContext, BaseActivity mActivty) {
        super(mContext, mActivty);
    }

    @Override
    public void initModel() {
        mPerfectOrderInfoModel = new PerfectOrderInfoModel(mContext);
        mModel = mPerfectOrderInfoModel;
    }

    @Override
    public void getBindData(IHttpRequestListener iHttpRequestListener) {

        mOrdersDao = OrdersDao.getInstance();
        Intent intent = mActivty.getIntent();
        if (null != intent) {
            final int orderId = intent.getIntExtra("orderId", -1);
            // The lookup runs when the empty Observable is subscribed on the IO scheduler, so
            // mGrabOrdersBean is set some time after this method returns. A missing extra passes
            // -1 to getOrder. getOrderMoney and the submit callback both read this field.
            Observable.empty().doOnSubscribe(disposable -> {
                mGrabOrdersBean = mOrdersDao.getOrder(orderId);
            }).subscribeOn(Schedulers.io()).subscribe();
        }
    }

    @Override
    protected void initData() {
        super.initData();

        mUserMobile = new ObservableField<>();

        mUserAddressDetail = new ObservableField<>();

        // These default texts are what the screen shows until a price lookup succeeds; the error
        // path resets to similar but not identical strings.
        mUserMapAddress = new ObservableField<>("选择配送地址");

        mDistanse = new ObservableField<>("- 0.0 km - ");

        mDistanseIsVisi = new ObservableInt(View.VISIBLE);

        mDistansePbIsVisi = new ObservableInt(View.GONE);

        mFreight = new ObservableField<>(" ￥ 0.0");

        mFreightIsVisi = new ObservableInt(View.VISIBLE);

        mFreightPbIsVisi = new ObservableInt(View.GONE);

        // The shake counters start at -1. Each failed check adds one, so every failure sets a new
        // value and the bound field sees a change.
        mEtPhoneShake = new ObservableInt(-1);

        mEtAddressDetailShake = new ObservableInt(-1);

        perfectParamMap = new HashMap<>();
    }

    /**
     * 选择配送地址
     */
    public void getUserMapAddress()
    {
        //防止疯狂点击
        if (MoreClickUtil.isFastClick(500)) {
            // Runs only when isFastClick(500) returns true. The result of the search screen comes
            // back under request code 100.
            UIHelper.showActivityForResult(mContext, AMapPoiSearchActivity.class, 100);
        }
    }

    /**
     * 完善订单信息
     */
    public void perfectOrderInfo(int index)
    {
        String mobile = mUserMobile.get();
        // When the phone is empty, only the phone shake counter moves and nothing is sent; the
        // message text is passed to checkStringEmpty.
        if (StringNullUtil.checkStringEmpty(mUserMobile.get(), "联系电话不能为空")) {
            this.mEtPhoneShake.set(mEtPhoneShake.get() + 1);
            return;
        }

        // A phone that fails the VerifyUtils format check gets the registration error toast plus a
        // shake, and the address is not examined.
        if (!VerifyUtils.isMobilePhone(mobile)) {
            ToastUtils.showShortToast(mContext.getString(R.string.user_reg_phone_error));
            this.mEtPhoneShake.set(mEtPhoneShake.get() + 1);
            return;
        }

        String addressDetail = mUserAddressDetail.get();
        // The address checks run in order: empty, then special characters, then emoji. The first
        // one that fails returns, so at most one message shows per tap.
        if (StringNullUtil.checkStringEmpty(addressDetail, "详细地址不能为空")) {
            this.mEtAddressDetailShake.set(mEtAddressDetailShake.get() + 1);
            return;
        }

        //检查地址非法字符
        if (StringNullUtil.isSpecialChar(addressDetail)) {
            ToastUtils.showShortToast("详细地址不能有非法字符!!!");
            this.mEtAddressDetailShake.set(mEtAddressDetailShake.get() + 1);
            return;
        }


        if (StringNullUtil.containsEmoji(addressDetail)) {
            ToastUtils.showShortToast("详细地址不能表情符号!!!");
            this.mEtAddressDetailShake.set(mEtAddressDetailShake.get() + 1);
            return;
        }

        LOG.e(TAG, "perfectOrderInfo: 是否==" + StringNullUtil.containsEmoji(addressDetail));

        // The three keys exist only after getOrderMoney succeeded, so this gate forces a priced
        // address to be chosen before submitting.
        if (perfectParamMap.containsKey("s_lat") &&
                perfectParamMap.containsKey("s_lng") &&
                perfectParamMap.containsKey("s_map_addr")) {

            // The phone and address are added to the map that already has order_id, order_amount
            // and distance, so one request carries everything.
            perfectParamMap.put("s_mobile", mobile);
            perfectParamMap.put("s_address", addressDetail);
            mPerfectOrderInfoModel.perfectOrderInfo(mActivty, perfectParamMap, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在提交信息...") {
                @Override
                public void onRequestSuccess(BaseResponse<EmptyBean> response) {

                    OrdersDao mOrdersDao = OrdersDao.getInstance();
                    // Re-reads the stored order by id instead of editing mGrabOrdersBean. It marks
                    // the order status 2, copies the submitted location in, and writes it back.
                    // The coordinates are Doubles in the map, so String.valueOf turns them into
                    // text.
                    GrabOrdersBean ordersBean = mOrdersDao.getOrder(mGrabOrdersBean.getOrder_id(), 1);
                    ordersBean.setOrder_status(2);
                    ordersBean.setS_lat(String.valueOf(perfectParamMap.get("s_lat")));
                    ordersBean.setS_lng(String.valueOf(perfectParamMap.get("s_lng")));
                    ordersBean.setS_map_addr((String) perfectParamMap.get("s_map_addr"));
                    ordersBean.setS_address(addressDetail);
                    mOrdersDao.updateOrder(ordersBean);


                    //数据库更新成功之后退出界面
                    mActivty.setResult(Activity.RESULT_OK);
                    mActivty.finish();
                }
            });
        }
        else {
            ToastUtils.showLongToast("请选择配送地址...");
        }
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    /**
     * 获取订单里程费
     */
    public void getOrderMoney(PoiItem poiItem)
    {
        // Latitude and longitude go in as doubles and the ids as strings. This map is for the
        // price request only and is separate from perfectParamMap.
        Map<String, Object> params = new HashMap<>();
        params.put("s_lat", poiItem.getLatLonPoint().getLatitude());
        params.put("s_lng", poiItem.getLatLonPoint().getLongitude());
        params.put("member_id", String.valueOf(mGrabOrdersBean.getMember_id()));
        params.put("order_id", String.valueOf(mGrabOrdersBean.getOrder_id()));

        mPerfectOrderInfoModel.getOrderMoney(mActivty, params, new BaseHttpRequestListener<BaseResponse<OrderPerfectBean>>() {
            @Override
            public void onRequestStart() {
                super.onRequestStart();
                // While the request runs, the distance and freight texts hide and their progress
                // bars show.
                showOrDismissPb(View.GONE, View.VISIBLE);
            }

            @Override
            public void onRequestSuccess(BaseResponse<OrderPerfectBean> response) {

                //获取结果
                OrderPerfectBean orderPerfectBean = response.getData();
                showOrDismissPb(View.VISIBLE, View.GONE);

                //显示详细地址
                String mapAddress = poiItem.getTitle();
                mUserMapAddress.set(mapAddress);

                //保留一位小数
                String distance = CalculateUtil.formatDataStr(orderPerfectBean.getDistance(), "#0.0");
                // The formatted number is wrapped for display; for example, a distance of "3.5"
                // shows as "- 3.5 km - ".
                mDistanse.set("- " + distance + " km - ");

                String freight = CalculateUtil.formatDataStr(orderPerfectBean.getMoney(), "%.2f");
                mFreight.set("￥ " + freight);

                //存在数据时,清空数据
                if (perfectParamMap == null) {
                    perfectParamMap = new HashMap<>();
                } else if (perfectParamMap.size() > 0) {
                    perfectParamMap.clear();
                }

                //保存获取的经纬度信息
                perfectParamMap.put("s_lat", poiItem.getLatLonPoint().getLatitude());
                perfectParamMap.put("s_lng", poiItem.getLatLonPoint().getLongitude());
                perfectParamMap.put("order_id", String.valueOf(mGrabOrdersBean.getOrder_id()));
                // The freight is stored as the same formatted string the screen shows, so the
                // submitted amount matches the displayed one.
                perfectParamMap.put("order_amount", freight);
                perfectParamMap.put("s_map_addr", mapAddress);
                perfectParamMap.put("distance", distance);
            }

            @Override
            public void onRequestError(BaseResponse<OrderPerfectBean> response) {
                super.onRequestError(response);
                showOrDismissPb(View.VISIBLE, View.GONE);

                // On failure the display resets and the map empties, so perfectOrderInfo refuses
                // to submit until a new lookup succeeds.
                mUserMapAddress.set("请选择地址");
                mDistanse.set("- 0.0 km - ");
                mFreight.set("￥ 0.0");
                perfectParamMap.clear();
            }
        });
    }

    /**
     * The first argument goes to both value texts and the second to both progress bars. Callers
     * pass (GONE, VISIBLE) when a request starts and (VISIBLE, GONE) when it ends.
     */
    private void showOrDismissPb(int visible, int visibility)
    {
        mDistanseIsVisi.set(visible);
        mDistansePbIsVisi.set(visibility);

        mFreightIsVisi.set(visible);
        mFreightPbIsVisi.set(visibility);
    }
}
