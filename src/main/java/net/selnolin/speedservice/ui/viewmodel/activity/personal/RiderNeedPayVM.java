/*
 * View model for paying a rider's outstanding amount. getBindData fetches the amount owed and the
 * current balance, then sets the visibility flags and texts that the layout binds to.
 * remainTypePay and wxTypePay toggle the two payment choices so that at most one is on.
 * riderPopupNeedPay asks the server for a WeChat prepay order and hands it to the WeChat SDK; the
 * outcome arrives later as an RxBus event, subscribed in onCreate and released in onDestroy. All
 * observables are created in initData, which has to have run before getBindData or the bus handler
 * touch them.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.personal.RiderNeedPayModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.RiderNeedPayBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderWXPayBean;

/**
 * Description：代缴金额支付页面
 */

public class RiderNeedPayVM extends BaseViewModel {

    /**
     * Amount owed, as the string the server returned; it starts as "0.00", is reset to "0.00"
     * after a WeChat success, and is sent unchanged as "money" in the pay request.
     */
    public ObservableField<String> mRiderNeedPayMoney;

    /**
     * Rider's balance string from the server, compared against the amount owed in getBindData.
     */
    public ObservableField<String> mRiderRemainMoney;
    // 代缴金额弹窗
    public ObservableInt mRiderNeedPayPopup;

    // 余额不足时是否显示提示信息
    public ObservableInt mRiderMoneyNoSufficientIsVisi;
    // 余额充足时的显示状态
    public ObservableInt mRiderMoneySufficientIsVisi;

    // 余额支付与微信支付
    public ObservableBoolean mRemainPayType;
    /**
     * Starting from both false, setTypeCheck keeps at most one of this and mRemainPayType true.
     */
    public ObservableBoolean mWXPayType;

    //余额是否不足
    public ObservableBoolean mRiderMoneyNoSufficient;

    // 代付金额为０元时不显示付款
    public ObservableInt mRiderMoneyComIsVisi;
    // 是否显示支付提示信息
    public ObservableInt mRiderPaySucessDescIsVisi;
    // 支付提示信息
    public ObservableField<String> mRiderPaySucessDesc;

    /**
     * Created in initModel, so it is null until that has run.
     */
    private RiderNeedPayModel mRiderNeedPayModel;

    public RiderNeedPayVM(Context context, BaseActivity activity) {
        super(context, activity);
    }

    @Override
    public void initModel() {
        mRiderNeedPayModel = new RiderNeedPayModel(mContext);
    }

    @Override
    public void getBindData(IHttpRequestListener httpRequstListener) {
        // The listener shows a progress dialog while the request runs, and onRequestSuccess fills
        // every bound field from one response.
        mRiderNeedPayModel.getRiderRemainMoney(mActivty, new ProgressBarHttpRequstListener<BaseResponse<RiderNeedPayBean>>(mContext, "", "\u6b63\u5728\u83b7\u53d6\u9a91\u58eb\u4ee3\u7f34\u91d1\u989d...") {
            @Override
            public void onRequestSuccess(BaseResponse<RiderNeedPayBean> response) {
                RiderNeedPayBean data = response.getData();
                // Only the exact spellings "0", "0.0" and "0.00" count as zero, because this is a
                // string match; for example "0.000" keeps the payment section visible.
                String needPay = data.getNeedpay();
                // 判断代缴金额是否为零元
                if (TextUtils.equals(needPay, "0") || TextUtils.equals(needPay, "0.0") ||
                        TextUtils.equals(needPay, "0.00")) {
                    mRiderMoneyComIsVisi.set(View.GONE);

                    // 显示提示信息
                    mRiderPaySucessDescIsVisi.set(View.VISIBLE);
                }
                String remainMoney = data.getMoney();
                mRiderNeedPayMoney.set(needPay);
                mRiderRemainMoney.set(remainMoney);
                // 判断余额与代缴金额的比较情况
                if (CalculateUtil.str2BigDecimal(needPay, 2).compareTo(CalculateUtil.str2BigDecimal(remainMoney, 2)) > 0) {
                    // These three fields always change together, so the shortage views and the
                    // sufficient views are never both visible.
                    mRiderMoneyNoSufficientIsVisi.set(View.VISIBLE);
                    mRiderMoneySufficientIsVisi.set(View.GONE);
                    mRiderMoneyNoSufficient.set(true);
                } else {
                    mRiderMoneyNoSufficientIsVisi.set(View.GONE);
                    mRiderMoneySufficientIsVisi.set(View.VISIBLE);
                    mRiderMoneyNoSufficient.set(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // -1 is the same value closePopup restores.
        mRiderNeedPayPopup = new ObservableInt(-1);
        mRiderNeedPayMoney = new ObservableField<>("0.00");
        mRiderRemainMoney = new ObservableField<>("0.00");
        mRiderMoneyNoSufficientIsVisi = new ObservableInt(View.GONE);
        mRiderMoneySufficientIsVisi = new ObservableInt(View.VISIBLE);

        mRemainPayType = new ObservableBoolean(false);
        mWXPayType = new ObservableBoolean(false);
        mRiderMoneyNoSufficient = new ObservableBoolean(false);

        // By default the payment section is shown and the message is hidden; a zero amount or a
        // WeChat success flips both.
        mRiderMoneyComIsVisi = new ObservableInt(View.VISIBLE);
        mRiderPaySucessDescIsVisi = new ObservableInt(View.GONE);

        // This is the default message, shown when nothing is owed; the bus handler replaces it
        // after a successful payment.
        mRiderPaySucessDesc = new ObservableField<>("\u5c0a\u656c\u7684\u7528\u6237\uff0c\u60a8\u672c\u6b21\u6ca1\u6709\u5e94\u7f34\u8d26\u5355\u3002");
        payType = -1;
    }

    @Override
    public void back() {
        super.back();
        // The activity is closed right after the base handling, so leaving this screen always ends
        // it.
        mActivty.finish();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RxBus rxBus = RxBus.getInstance();
        // The subscription is keyed by this, so that unSubscribe(this) in onDestroy can remove it;
        // otherwise the handler would keep writing to fields of a finished screen.
        rxBus.addSubscription(this, rxBus.doSubscribe(RxBusMsgEvent.class, (event) -> {
            int sendCode = event.getSendCode();
            String tag = event.getTag();
            LOG.d(TAG, "onCreate: sendCode==" + sendCode + "==tag==" + tag);
            // Only events with this tag and code 101 change state; any other event is only logged.
            if (TextUtils.equals(tag, "riderWxPayResultTag")) {
                if (sendCode == 101) {
                    LOG.e(TAG, "onCreate: \u5fae\u4fe1\u652f\u4ed8\u6210\u529f\u7684\u7684\u56de\u8c03");
                    // Success puts the screen into the same state as the zero-amount branch of
                    // getBindData: the amount is zeroed, the payment section is hidden and the
                    // message is shown.
                    mRiderNeedPayMoney.set("0.00");
                    mRiderPaySucessDesc.set("\u5c0a\u656c\u7684\u7528\u6237\uff0c\u60a8\u672c\u6b21\u5e94\u7f34\u8d26\u5355\u5df2\u7ed3\u6e05\u3002");
                    mRiderMoneyComIsVisi.set(View.GONE);
                    mRiderPaySucessDescIsVisi.set(View.VISIBLE);
                }
            }
        }, e -> e.printStackTrace()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the addSubscription in onCreate.
        RxBus.getInstance().unSubscribe(this);
    }

    private int payType;

    // 骑士中心-->代缴金额弹窗选择余额支付
    public void remainTypePay() {
        // Tracing from both false: remainTypePay sets remain true; wxTypePay then sets wx true and
        // clears remain; a second wxTypePay leaves both false.
        setTypeCheck(mRemainPayType, mWXPayType);
    }

    // 骑士中心-->代缴金额弹窗选择微信支付
    public void wxTypePay() {
        setTypeCheck(mWXPayType, mRemainPayType);
    }

    // 骑士中心-->支付类型切换的设置
    private void setTypeCheck(ObservableBoolean firstTypeBean, ObservableBoolean lastTypeBean) {
        // The chosen flag is toggled rather than forced on, so tapping an active choice turns it
        // off.
        firstTypeBean.set(!firstTypeBean.get());
        if (lastTypeBean.get()) {
            lastTypeBean.set(false);
        }
    }

    // 骑士中心-->微信支付(代缴金额支付)
    public void riderPopupNeedPay() {
        // Only body, detail and money are sent. Money is the displayed string, so it is whatever
        // getBindData or the bus handler last set.
        Map<String, String> params = new HashMap<>();
        // 支付的关键参数
        params.put("body", "\u9a91\u58eb\u5fae\u4fe1\u652f\u4ed8");
        params.put("detail", "\u9a91\u58eb\u4ee3\u7f34\u91d1\u989d");
        // 支付金额
        params.put("money", mRiderNeedPayMoney.get());

        mRiderNeedPayModel.riderWXPay(mActivty, params, new ProgressBarHttpRequstListener<BaseResponse<RiderWXPayBean>>(mContext, "", "\u6b63\u5728\u652f\u4ed8...") {
            @Override
            public void onRequestSuccess(BaseResponse<RiderWXPayBean> response) {
                // The WeChat API object is created and registered on each successful response,
                // just before the request is sent.
                final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
                msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
                RiderWXPayBean data = response.getData();
                PayReq request = new PayReq();
                // Every PayReq field is copied one-to-one from the server response; the client
                // computes none of them.
                request.appId = data.getAppid();
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.packageValue = data.getPackageX();
                request.nonceStr = data.getNoncestr();
                request.timeStamp = data.getTimestamp();
                request.sign = data.getSign();

                // The order number is saved before sendReq, so it is already stored when WeChat
                // returns control.
                SharedPreferencesHelper.getInstanse().setParam("wxPayOrderNum", data.getOut_trade_no());

                msgApi.sendReq(request);
            }
        });
    }

    public void riderWXPay() {
    }

    // 骑士中心-->关闭弹窗
    public void closePopup() {
        // This resets the popup field to its initial -1.
        mRiderNeedPayPopup.set(-1);
    }
}
