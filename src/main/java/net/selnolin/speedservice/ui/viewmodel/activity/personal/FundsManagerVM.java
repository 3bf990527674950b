/*
 * Drives the rider's funds screen: it loads the WeChat binding and available balance into
 * observable fields, guards the withdrawal entry and opens the other funds screens. A single
 * integer state in mRiderBindWXPopup selects between a bind and an unbind confirmation through its
 * parity, and onOk acts on it. Binding is a chain: onOk sends a WeChat auth request, an RxBus
 * event carries back the auth code, and getAccessToken, checkAuth and getUserInfo run one after
 * another before the nickname is uploaded and shown. Each HTTP subscription is collected in
 * mDisposables, and it is cleared along with the bus subscription in onDestroy.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.personal.FundsManagerModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.BindWxDescBean;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderBindWxBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderRemainMoney;
import net.selnolin.speedservice.ui.view.activity.personal.BindCardActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderAccountRecordActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderNeedPayActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderPayRecordActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderWithdrawActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 骑手资金管理视图模型
 */

public class FundsManagerVM extends BaseViewModel {

    /**
     * Popup state: -1 means no pending choice; otherwise an even value means bind and an odd value
     * means unbind, as read by getBindWxBean and onOk.
     */
    public ObservableInt mRiderBindWXPopup;
    public ObservableField<RiderBindWxBean> mRiderIsBindWx;
    public ObservableField<String> mRiderBindWxName;
    /**
     * Balance text with a smaller currency sign, built by getMoneySpan.
     */
    public ObservableField<SpannableString> mRiderRemainMoney;

    private FundsManagerModel mFundsManagerModel;
    /**
     * Holds the subscriptions of the WeChat token, auth and user-info requests so onDestroy can
     * clear them.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Minimum-withdrawal notice, left null unless the server sends a non-empty L_money.
     */
    public ObservableField<String> lMoneyText;
    /**
     * Label for "not bound"; shown when no nickname exists and compared against in
     * toRiderWithdraw.
     */
    private final String defWxBindName = "未绑定";

    public FundsManagerVM(Context context, BaseActivity activity) {
        super(context, activity);
    }

    @Override
    public void initModel() {
        mFundsManagerModel = new FundsManagerModel(mContext);
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {
        // The binding check and the balance request start together and finish independently;
        // neither callback waits for the other.
        mFundsManagerModel.checkRiderIsBindWx(mActivty, new BaseHttpRequestListener<BaseResponse<RiderBindWxBean>>() {

            @Override
            public void onRequestSuccess(BaseResponse<RiderBindWxBean> response) {
                RiderBindWxBean wxBindBean = response.getData();
                mRiderIsBindWx.set(wxBindBean);
                // An empty nickname falls back to the default label, so the name field is never
                // blank.
                mRiderBindWxName.set(TextUtils.isEmpty(wxBindBean.getNickname()) ? defWxBindName : wxBindBean.getNickname());
            }
        });
        mFundsManagerModel.getRiderRemainMoney(mActivty, new ProgressBarHttpRequstListener<BaseResponse<RiderRemainMoney>>(mContext, "", "正在获取可用余额...") {
            @Override
            public void onRequestSuccess(BaseResponse<RiderRemainMoney> response) {
                RiderRemainMoney remainMoney = response.getData();
                // Without L_money the previous notice, possibly null, stays as it is.
                if (!TextUtils.isEmpty(remainMoney.getL_money())) {
                    lMoneyText.set("提现金额不得少于人民币" + remainMoney.getL_money() + "元");
                }
                // CalculateUtil.sub is given money, freeze_money and a scale of 2; its result is
                // what is shown as available.
                String money = CalculateUtil.sub(remainMoney.getMoney(), remainMoney.getFreeze_money(), 2);
                mRiderRemainMoney.set(getMoneySpan(money));
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // All observables are null until this runs, and the request callbacks and data binding
        // dereference them, so it must run before either.
        mRiderRemainMoney = new ObservableField<>(getMoneySpan("0.00"));
        mRiderBindWXPopup = new ObservableInt(-1);
        mRiderIsBindWx = new ObservableField<>();
        mRiderBindWxName = new ObservableField<>(defWxBindName);
        lMoneyText = new ObservableField<>();
    }

    @NonNull
    private SpannableString getMoneySpan(String money) {
        // The result reads, for example, "￥ 0.00"; the span below covers only index 0 to 1, so the
        // currency sign alone is drawn at 16sp and the digits keep the view's text size.
        SpannableString spannableString = new SpannableString("￥ " + money);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(DisplayUtil.sp2pxTypedValue(mContext, 16));
        spannableString.setSpan(sizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    public void toRiderWithdraw() {
        // Java's % keeps the sign, so the initial -1 gives -1 and this blocks only when the state
        // holds a non-negative even value while the name is still the default label.
        if (mRiderBindWXPopup.get() % 2 == 0 && TextUtils.equals(mRiderBindWxName.get(), defWxBindName)) {
            ToastUtils.showShortToast("尊敬的用户，请先绑定微信账号！！！");
            return;
        }
        UIHelper.showActivity(mContext, RiderWithdrawActivity.class);
    }

    public void toRiderNeedPay() {
        UIHelper.showActivity(mContext, RiderNeedPayActivity.class);
    }

    public void toRiderPayRecord() {
        UIHelper.showActivity(mContext, RiderPayRecordActivity.class);
    }

    public void toRiderAccountRecord() {
        UIHelper.showActivity(mContext, RiderAccountRecordActivity.class);
    }

    public void bindRiderWX() {
        ToastUtils.showLongToast("微信绑定功能暂未开通");
    }

    public void binPayCard() {
        UIHelper.showActivity(mContext, BindCardActivity.class);
    }


    /**
     * The first call stores type. Later calls add 2 to a non-negative state, which keeps its
     * parity: a first type of 1 becomes 3, then 5, so the unbind dialog is still chosen. Other
     * negative values stay unchanged.
     */
    private void setBindWxType(int type, String name) {
        int curType = mRiderBindWXPopup.get();
        if (curType == -1) {
            mRiderBindWXPopup.set(type);
        } else {
            if (curType >= 0) {
                mRiderBindWXPopup.set(curType + 2);
            }
        }
        mRiderBindWxName.set(TextUtils.isEmpty(name) ? defWxBindName : name);
    }


    /**
     * The bind texts are the default and are replaced only for an odd state; -1 and even values
     * get the bind wording.
     */
    public BindWxDescBean getBindWxBean() {
        BindWxDescBean wxDescBean = new BindWxDescBean();
        wxDescBean.setTitle("您确定要绑定此微信？");
        wxDescBean.setDesc("微信绑定之后将作为您的提现账户和支付账户");
        wxDescBean.setCancle("我再想想");
        wxDescBean.setOk("确定绑定");
        if (mRiderBindWXPopup.get() % 2 == 1) {
            wxDescBean.setTitle("解绑微信");
            wxDescBean.setDesc("确定解除与绑定账号的绑定吗？");
            wxDescBean.setCancle("暂不解绑");
            wxDescBean.setOk("确定解绑");
        }
        return wxDescBean;
    }

    public void onCancle() {
        // Returns to the same -1 that initData sets, so no bind or unbind choice stays pending.
        mRiderBindWXPopup.set(-1);
    }

    private IWXAPI mWxApi;

    public void onOk() {
        // A new API instance is created and registered on every confirmation, and mWxApi keeps the
        // latest one.
        mWxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", false);
        mWxApi.registerApp("YOUR_WX_APP_ID");
        // -1 % 2 is -1 in Java, so only a non-negative even state takes the bind branch and -1
        // goes to the unbind branch.
        if (mRiderBindWXPopup.get() % 2 == 0) {
            Log.d(TAG, "onOk: 绑定微信");
            // The state is reset before the request is sent, so a second confirm does not reuse
            // the old choice.
            mRiderBindWXPopup.set(-1);
            final int wxSdkVersion = mWxApi.getWXAppSupportAPI();
            // The auth request is sent only when the installed app reports a supported API level
            // at least this value; otherwise the level is shown in hex and nothing is sent.
            if (wxSdkVersion >= 553779201) { // 只发送认证
                final SendAuth.Req loginReq = new SendAuth.Req();
                loginReq.scope = "snsapi_userinfo";
                loginReq.state = "wechat_sdk_demo_test";
                // The auth result does not come back here; it arrives as an RxBus event handled in
                // onCreate.
                mWxApi.sendReq(loginReq);
            } else {
                ToastUtils.showLongToast("wxSdkVersion = " + Integer.toHexString(wxSdkVersion) + "\ntimeline not supported");
            }

        } else {
            Log.d(TAG, "onOk: 解绑微信");
            mRiderBindWXPopup.set(-1);
            mFundsManagerModel.clearUserWXInfo(mActivty, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在解绑微信...") {
                @Override
                public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                    // On success the local state is rebuilt as unbound, with flag 0 and an empty
                    // nickname, instead of being reloaded.
                    mRiderIsBindWx.set(new RiderBindWxBean(0, ""));
                    mRiderBindWxName.set(defWxBindName);
                    ToastUtils.showShortToast("解绑成功！");
                }
            });
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        RxBus rxBus = RxBus.getInstance();
        // The subscription is keyed by this view model, which is how onDestroy removes it.
        rxBus.addSubscription(this, rxBus.doSubscribe(RxBusMsgEvent.class, rxBusMsgEvent -> {
            int sendCode = rxBusMsgEvent.getSendCode();
            String tag = rxBusMsgEvent.getTag();
            LOG.d(TAG, "onCreate: sendCode==" + sendCode + "==tag==" + tag);
            // Only events tagged wxUserInfoTag with send code 100 start the token exchange; their
            // data is the auth code, and all other events are only logged.
            if (TextUtils.equals(tag, "wxUserInfoTag") && sendCode == 100) {
                LOG.e(TAG, "onCreate: 微信回到的用户信息 上传");
                String code = rxBusMsgEvent.getData();
                getAccessToken(code);
            }
        }, Throwable::printStackTrace));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops bus events from reaching a destroyed screen. clear() disposes the
        // pending requests and still lets the container take new ones.
        RxBus.getInstance().unSubscribe(this);
        mDisposables.clear();
    }


    private void getAccessToken(String code) {
        // Exchanges the auth code for an access token and openid using the authorization_code
        // grant.
        Observable<Response<String>> stringObservable = OkGo.<String>get("https://api.weixin.qq.com/sns/oauth2/access_token")
                .params("appid", "YOUR_WX_APP_ID")
                .params("secret", "YOUR_WX_APP_SECRET".trim())
                .params("code", code)
                .params("grant_type", "authorization_code")
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>());

        // The request runs on the IO scheduler and the callbacks run on the main thread, so toasts
        // and observable updates are made from the UI thread.
        stringObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        try {
                            JSONObject jsonObject = new JSONObject(stringResponse.body());

                            // A reply lacking either field is treated as an error. If errmsg is
                            // also missing, getString throws and the catch shows the failure
                            // toast.
                            if (!jsonObject.has("access_token") || !jsonObject.has("openid")) {
                                LOG.e(TAG, "获取微信token失败: " + jsonObject.getString("errmsg"));
                            } else {
                                final String accessToken = jsonObject.getString("access_token");
                                final String openid = jsonObject.getString("openid");
                                // The token must pass checkAuth before the profile is fetched.
                                checkAuth(accessToken, openid);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast("微信绑定失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ToastUtils.showShortToast("微信绑定失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID
    private void getUserInfo(String accessToken, String openid) {
        Observable<Response<String>> infoObservable = OkGo.<String>get("https://api.weixin.qq.com/sns/userinfo")
                .params("access_token", accessToken)
                .params("openid", openid)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>());
        infoObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        try {
                            JSONObject jsonObject = new JSONObject(stringResponse.body());
                            // Both fields are needed before uploading. A reply without them ends
                            // the chain silently, with no toast.
                            if (jsonObject.has("nickname") && jsonObject.has("openid")) {
                                Map<String, Object> params = new HashMap<>();
                                final String nickName = jsonObject.getString("nickname");
                                params.put("nickname", nickName);
                                // The openid uploaded is the one in this reply, not the openid
                                // parameter passed in.
                                params.put("openid", jsonObject.getString("openid"));
                                mFundsManagerModel.uploadUserWXInfo(mActivty, params, new ProgressBarHttpRequstListener<BaseResponse<RiderRemainMoney>>(mContext, "", "") {
                                    @Override
                                    public void onRequestSuccess(BaseResponse<RiderRemainMoney> response) {
                                        // The shown binding changes only after the server accepts
                                        // the upload, with flag 1 and the fetched nickname.
                                        mRiderIsBindWx.set(new RiderBindWxBean(1, nickName));
                                        mRiderBindWxName.set(nickName);
                                        ToastUtils.showShortToast("绑定成功！");
                                    }
                                });
                            }

                        } catch (JSONException e) {
                            // Parse and network failures here and in checkAuth are only printed,
                            // so the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }


                });

    }


    // https://api.weixin.qq.com/sns/auth?access_token=ACCESS_TOKEN&openid=OPENID
    private void checkAuth(String accessToken, String openid) {
        Observable<Response<String>> authObservable = OkGo.<String>get("https://api.weixin.qq.com/sns/auth")
                .params("access_token", accessToken)
                .params("openid", openid)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>());

        authObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        try {
                            JSONObject jsonObject = new JSONObject(stringResponse.body());
                            // Any non-zero errcode stops the chain silently. A missing errcode
                            // throws and is caught below.
                            if (jsonObject.getInt("errcode") == 0) {
                                getUserInfo(accessToken, openid);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
