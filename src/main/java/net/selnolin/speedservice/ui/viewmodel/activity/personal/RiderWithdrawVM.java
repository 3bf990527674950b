/*
 * Backs the rider withdrawal screen: it loads the withdrawable balance, checks the amount the
 * rider enters and submits it as a withdrawal request. getBindData fills mRiderForWithdrawMoney
 * and the lower-limit hint. The TextWatcher trims the typed amount into mRiderWithdrawMoney as it
 * changes. withdrawMoney then checks that amount against the balance before calling the withdrawal
 * model. The two ObservableInt fields serve as event counters the view observes: one shakes the
 * input after a rejected amount, the other repositions the caret after each edit.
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
 * 骑士提现管理的V，M、C的控制器
 */

public class RiderWithdrawVM extends BaseViewModel {

    private FundsManagerModel mFundsManagerModel;
    private RiderWithdrawModel mRiderWithdrawModel;
    public ObservableField<String> mRiderForWithdrawMoney;//可提现余额
    /**
     * Amount the rider wants to withdraw, shared by the TextWatcher, allWithdrawMoney and
     * withdrawMoney; it holds null until first set.
     */
    public ObservableField<String> mRiderWithdrawMoney;
    public ObservableField<String> lMoneyText;//提现金额下限提示
    public ObservableInt mWithdrawMoneyShake;//提现失败，EditText抖动
    public ObservableInt mWithdrawMoneyHandle;//对edittext的处理！

    public RiderWithdrawVM(Context mContext, BaseActivity mActivity) {
        super(mContext, mActivity);
    }

    @Override
    public void initModel() {
        mFundsManagerModel = new FundsManagerModel(mContext);
        mRiderWithdrawModel = new RiderWithdrawModel(mContext);
    }

    @Override
    public void getBindData(IHttpRequestListener httpRequestListener) {
        //骑士可提现余额
        mFundsManagerModel.getRiderRemainMoney(mActivty, new ProgressBarHttpRequstListener<BaseResponse<RiderRemainMoney>>(mContext, "", "正在获取可提现余额...") {
            @Override
            public void onRequestSuccess(BaseResponse<RiderRemainMoney> bean) {
                RiderRemainMoney riderRemainMoney = bean.getData();
                String l_money = riderRemainMoney.getL_money();
                // The hint is set only when the server sends a lower limit; otherwise lMoneyText
                // keeps its null value.
                if (!TextUtils.isEmpty(l_money)) {
                    lMoneyText.set("提现金额不得少于￥" + l_money);
                }

                //余额减去冻结
                String money = riderRemainMoney.getMoney();
                String freeze_money = riderRemainMoney.getFreeze_money();
                // Withdrawable amount is the balance minus the frozen part, rounded to two
                // decimals, e.g. money 120.50 and freeze_money 20.25 give 100.25.
                String subMoney = CalculateUtil.sub(money, freeze_money, 2);
                mRiderForWithdrawMoney.set(subMoney);

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts at 0.00 so the screen shows a number, and withdrawMoney has a value to compare
        // against, before the balance request returns.
        mRiderForWithdrawMoney = new ObservableField<>("0.00");
        mRiderWithdrawMoney = new ObservableField<>();
        lMoneyText = new ObservableField<>();

        // ObservableInt notifies only when its value changes, so these fields are bumped by one
        // per event instead of being set to a fixed flag; -1 is just the starting count.
        mWithdrawMoneyShake = new ObservableInt(-1);
        mWithdrawMoneyHandle = new ObservableInt(-1);
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    /**
     * 骑士全部提现
     */
    public void allWithdrawMoney() {
        String riderForWithdrawMoney = mRiderForWithdrawMoney.get();
        // Fills the input with the whole withdrawable balance, which then passes through the same
        // withdrawMoney checks as a typed amount.
        mRiderWithdrawMoney.set(riderForWithdrawMoney);
    }

    /**
     * 确认要提现的金额
     */
    public void withdrawMoney() {
        String riderWithdrawMoney = mRiderWithdrawMoney.get();
        // Each rejected case below clears the input, bumps the shake counter so the view shakes
        // the field, and returns without any request.
        if (TextUtils.isEmpty(riderWithdrawMoney)) {
            ToastUtils.showShortToast("提现金额不能为空！！！");
            mRiderWithdrawMoney.set("");
            mWithdrawMoneyShake.set(mWithdrawMoneyShake.get() + 1);
            return;
        }

        // Any spelling of zero is matched here.
        if (CalculateUtil.isZero(riderWithdrawMoney)) {
            ToastUtils.showShortToast("提现金额不能为0！！！");
            mRiderWithdrawMoney.set("");
            mWithdrawMoneyShake.set(mWithdrawMoneyShake.get() + 1);
            return;
        }

        //不能大于账户余额
        String riderForWithdrawMoney = mRiderForWithdrawMoney.get();
        // A true result is handled as the amount exceeding the balance, e.g. 150 against a balance
        // of 100.25 is refused.
        boolean result = CalculateUtil.compare(riderWithdrawMoney, riderForWithdrawMoney);
        if (result) {
            ToastUtils.showShortToast("提现金额不能大于账户余额！！！");
            mRiderWithdrawMoney.set("");
            mWithdrawMoneyShake.set(mWithdrawMoneyShake.get() + 1);
            return;
        }

        // The request goes out only when MoreClickUtil.isFastClick(500) returns true; otherwise
        // the already checked tap sends nothing.
        if (MoreClickUtil.isFastClick(500)) {
            //骑士提现接口请求
            Map<String, Object> paramas = new HashMap<>();
            paramas.put("money", riderWithdrawMoney);
            paramas.put("desc", "骑士提现");
            mRiderWithdrawModel.riderWithdraw(mActivty, paramas, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在提现...") {
                @Override
                public void onRequestSuccess(BaseResponse<EmptyBean> bean) {
                    //余额
                    String riderForWithdrawMoney = mRiderForWithdrawMoney.get();
                    // On success the local balance is reduced by the submitted amount before
                    // leaving, e.g. 100.25 minus 30 leaves 70.25.
                    String subMoney = CalculateUtil.sub(riderForWithdrawMoney, riderWithdrawMoney, 2);
                    mRiderForWithdrawMoney.set(subMoney);

                    ToastUtils.showShortToast("审核中，请稍后...");
                    // Returning to FundsManagerActivity and finishing this screen means the rider
                    // cannot resubmit from here.
                    UIHelper.showActivity(mContext, FundsManagerActivity.class);
                    mActivty.finish();
                }

                @Override
                public void onRequestError(BaseResponse<EmptyBean> bean) {
                    super.onRequestError(bean);
                    // After the base error handling, the failure path leaves the same way as
                    // success but leaves the local balance untouched.
                    UIHelper.showActivity(mContext, FundsManagerActivity.class);
                    mActivty.finish();
                }
            });
        }
    }

    /**
     * 将输入框光标移到金额末尾
     *
     * @param tvAmount 金额输入框
     */
    public void handleWithMoney(EditText tvAmount) {
        String withMoney = mRiderWithdrawMoney.get();
        // The caret index is the length of the bound amount, so the cursor sits after the last
        // character once afterTextChanged has rewritten the text.
        tvAmount.setSelection(withMoney.length());
    }

    /**
     * 监听提现的金额
     */
    public final TextWatcher mWithdrawMoneyListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            LOG.d(TAG, "beforeTextChanged: ss==" + s);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            LOG.d(TAG, "onTextChanged: ss==" + s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            LOG.d(TAG, "afterTextChanged: s===" + s);

            String withdrawMoney = s.toString();
            int stringLength = withdrawMoney.length();

            // Exact spellings of 10000 are accepted unchanged as the maximum.
            if (TextUtils.equals(withdrawMoney, "10000.00") || TextUtils.equals(withdrawMoney, "10000.0") || TextUtils.equals(withdrawMoney, "10000")) {
                //最高10000.00元

            } else if (stringLength > 7 && withdrawMoney.indexOf(".") > 0 || (withdrawMoney.indexOf(".") < 0 && stringLength > 4)
                    || (withdrawMoney.indexOf(".") > 4 && !TextUtils.equals(withdrawMoney, "10000."))) {
                // Since && binds tighter than ||, the first test is length over 7 with a dot
                // present. Too-long input loses only its last character, e.g. 12345 becomes 1234,
                // 1234.567 becomes 1234.56 and 12345. becomes 12345.
                ToastUtils.showShortToast("提现金额最高为10000.00元");
                String backString = withdrawMoney.substring(0, withdrawMoney.length() - 1);
                withdrawMoney = backString;

            } else if (stringLength > 0 && !CalculateUtil.isNumber(withdrawMoney)) {
                // Any other non-empty text that CalculateUtil.isNumber rejects also loses just its
                // last character, undoing the keystroke that broke it.
                String backString = withdrawMoney.substring(0, withdrawMoney.length() - 1);
                withdrawMoney = backString;
                ToastUtils.showShortToast("小数点不能超过两位...");
            }

            // Even unchanged text is written back and the handle counter bumped, so the view gets
            // an event after every edit to move the caret.
            mRiderWithdrawMoney.set(withdrawMoney);
            mWithdrawMoneyHandle.set(mWithdrawMoneyHandle.get() + 1);//对edittext的处理！
        }
    };

}
