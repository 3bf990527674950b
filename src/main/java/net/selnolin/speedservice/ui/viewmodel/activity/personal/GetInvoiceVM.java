/*
 * Backs the rider withdrawal screen by binding observable fields for the withdrawable balance, the
 * minimum-amount hint, the typed amount and two counters that notify the view. getBindData fetches
 * the balance (money minus frozen money) and fills the balance and hint fields. While the user
 * types, mWithdrawMoneyListener trims the input and writes it back to mRiderWithdrawMoney.
 * withdrawMoney then validates that value against the balance and, if it passes, submits it. The
 * submit handlers open FundsManagerActivity and close this screen whether the request succeeds or
 * fails.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.mobile.lib_common.moreclick.MoreClickUtil;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.personal.FundsManagerModel;
import net.selnolin.speedservice.ui.model.data.personal.RiderWithdrawModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.RiderRemainMoney;
import net.selnolin.speedservice.ui.view.activity.personal.FundsManagerActivity;

/**
 * 功能描述:    提现
 */

public class GetInvoiceVM extends BaseViewModel {

    /**
     * Reads the withdrawable balance; created in initModel together with the withdraw model,
     * before any request method is called.
     */
    private FundsManagerModel mFundsManagerModel;
    private RiderWithdrawModel mRiderWithdrawModel;
    /**
     * Withdrawable balance as a two-decimal string; starts at "0.00" until getBindData's request
     * succeeds.
     */
    public ObservableField<String> mRiderForWithdrawMoney;
    public ObservableField<String> mRiderWithdrawMoney;
    public ObservableField<String> lMoneyText;
    /**
     * Counter that only ever grows by one per rejected amount, so every rejection changes the
     * value and notifies observers, even when the same input is rejected twice.
     */
    public ObservableInt mWithdrawMoneyShake;
    /**
     * Counter bumped once per afterTextChanged call, so observers are notified after every edit,
     * whether or not the text was trimmed.
     */
    public ObservableInt mWithdrawMoneyHandle;

    public GetInvoiceVM(Context context, BaseActivity activity) {
        super(context, activity);
    }

    @Override
    public void initModel() {
        mFundsManagerModel = new FundsManagerModel(mContext);
        mRiderWithdrawModel = new RiderWithdrawModel(mContext);
    }

    @Override
    protected void initData() {
        super.initData();
        mRiderForWithdrawMoney = new ObservableField<>("0.00");
        mRiderWithdrawMoney = new ObservableField<>();
        lMoneyText = new ObservableField<>();
        mWithdrawMoneyShake = new ObservableInt(-1);
        mWithdrawMoneyHandle = new ObservableInt(-1);
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {
        // The listener argument is not used; results go straight into the observable fields.
        mFundsManagerModel.getRiderRemainMoney(mActivty, new ProgressBarHttpRequstListener<BaseResponse<RiderRemainMoney>>(mContext, "", "正在获取可提现余额...") {
            @Override
            public void onRequestSuccess(BaseResponse<RiderRemainMoney> response) {
                RiderRemainMoney riderRemainMoney = response.getData();
                // The minimum-amount hint is set only when the server sends l_money; otherwise
                // lMoneyText keeps its previous value.
                if (!TextUtils.isEmpty(riderRemainMoney.getL_money())) {
                    lMoneyText.set("提现金额不得少于￥" + riderRemainMoney.getL_money());
                }
                // Balance is money minus freeze_money at two decimals, e.g. money "100.50" and
                // freeze_money "20.00" give "80.50".
                String s = CalculateUtil.sub(riderRemainMoney.getMoney(), riderRemainMoney.getFreeze_money(), 2);
                mRiderForWithdrawMoney.set(s);
            }
        });
    }

    /**
     * Copies the whole withdrawable balance into the input field.
     */
    public void allWithdrawMoney() {
        mRiderWithdrawMoney.set(mRiderForWithdrawMoney.get());
    }

    /**
     * Checks run in order: empty, zero, then compared with the balance. Each rejection shows a
     * toast, clears the input, bumps the shake counter and returns without sending anything.
     */
    public void withdrawMoney() {
        String withdrawMoneyStr = mRiderWithdrawMoney.get();
        if (TextUtils.isEmpty(withdrawMoneyStr)) {
            ToastUtils.showShortToast("提现金额不能为空！！！");
            mRiderWithdrawMoney.set("");
            mWithdrawMoneyShake.set(mWithdrawMoneyShake.get() + 1);
            return;
        }
        // Any spelling whose numeric value is zero counts as zero here.
        if (CalculateUtil.isZero(withdrawMoneyStr)) {
            ToastUtils.showShortToast("提现金额不能为0！！！");
            mRiderWithdrawMoney.set("");
            mWithdrawMoneyShake.set(mWithdrawMoneyShake.get() + 1);
            return;
        }
        if (CalculateUtil.compare(withdrawMoneyStr, mRiderForWithdrawMoney.get())) {
            ToastUtils.showShortToast("提现金额不能大于账户余额！！！");
            mRiderWithdrawMoney.set("");
            mWithdrawMoneyShake.set(mWithdrawMoneyShake.get() + 1);
            return;
        }
        // The request is built and sent only when isFastClick(500) returns true; otherwise the
        // call does nothing.
        if (MoreClickUtil.isFastClick(500)) {
            Map<String, Object> params = new HashMap<>();
            params.put("money", withdrawMoneyStr);
            params.put("desc", "骑士提现");
            mRiderWithdrawModel.riderWithdraw(mActivty, params, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在提现...") {
                @Override
                public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                    // Lowers the shown balance locally by the submitted amount, e.g. "80.50" minus
                    // "30" gives "50.50", without fetching it again.
                    String sub = CalculateUtil.sub(mRiderForWithdrawMoney.get(), withdrawMoneyStr, 2);
                    mRiderForWithdrawMoney.set(sub);
                    ToastUtils.showShortToast("审核中，请稍后...");
                    UIHelper.showActivity(mContext, FundsManagerActivity.class);
                    mActivty.finish();
                }

                // The failure path also leaves for FundsManagerActivity and finishes this screen,
                // after the base error handling.
                @Override
                public void onRequestError(BaseResponse<EmptyBean> response) {
                    super.onRequestError(response);

                    UIHelper.showActivity(mContext, FundsManagerActivity.class);
                    mActivty.finish();
                }
            });

        }
    }

    /**
     * Moves the cursor to the end of the current bound amount.
     */
    public void handleWithMoney(EditText editText) {
        editText.setSelection(mRiderWithdrawMoney.get().length());
    }

    public final TextWatcher mWithdrawMoneyListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LOG.d(TAG, "beforeTextChanged: ss==" + s);

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LOG.d(TAG, "onTextChanged: ss==" + s);

        }

        // Trims at most one trailing character per change. "10000", "10000.0" and "10000.00" are
        // passed through unchecked.
        @Override
        public void afterTextChanged(Editable s) {
            LOG.d(TAG, "afterTextChanged: s===" + s);
            String s1 = s.toString();
            int length = s1.length();
            if (!TextUtils.equals(s1, "10000.00") && !TextUtils.equals(s1, "10000.0") && !TextUtils.equals(s1, "10000")) {
                // Too long for the 10000.00 ceiling: a number with a dot that is longer than seven
                // characters, five or more digits with no dot, or a dot after the fifth digit. For
                // example, "12345" becomes "1234" and "10000.5" becomes "10000.".
                if ((length > 7 && s1.indexOf(".") > 0) || (s1.indexOf(".") < 0 && length > 4)
                        || (s1.indexOf(".") > 4 && !TextUtils.equals(s1, "10000."))) {
                    ToastUtils.showShortToast("提现金额最高为10000.00元");
                    s1 = s1.substring(0, s1.length() - 1);
                } else if (length > 0 && !CalculateUtil.isNumber(s1)) {
                    s1 = s1.substring(0, s1.length() - 1);
                    ToastUtils.showShortToast("小数点不能超过两位...");
                }
            }
            // Writes the possibly trimmed text back, so mRiderWithdrawMoney holds the value
            // withdrawMoney later validates.
            mRiderWithdrawMoney.set(s1);
            mWithdrawMoneyHandle.set(mWithdrawMoneyHandle.get() + 1);
        }
    };
}
