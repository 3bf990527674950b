/*
 * View model for the rider withdrawal and bank card screens. getBindData asks FundsManagerModel
 * for the bound bank cards. withdrawMoney rejects an empty amount, a zero amount, or an amount
 * above the available balance; each rejection clears the input and bumps a shake counter.
 * Otherwise it sends the amount through RiderWithdrawModel, and both success and error move to the
 * funds manager screen. The TextWatcher trims typed amounts past the 10000.00 limit or failing the
 * number check. updateCard and verCode send a bank card update and a payment check code request.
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
import net.selnolin.speedservice.ui.view.activity.personal.FundsManagerActivity;

/**
 * 描述：提现的ViewModel
 */
public class BindCardVM extends BaseViewModel {


    /*============================================骑手资金基础信息============================================*/

    /**
     * 骑手资金管理的Model。
     */
    private FundsManagerModel mFundsManagerModel;

    /**
     * Sends the withdrawal request built in withdrawMoney.
     */
    private RiderWithdrawModel mRiderWithdrawModel;

    /*============================================提现============================================*/

    /**
     * 骑手目前可提现的金额
     */
    public ObservableField<String> mRiderForWithdrawMoney;

    /**
     * 骑手输入的提现金额
     */
    public ObservableField<String> mRiderWithdrawMoney;

    /**
     * 提交时，验证金额异常的处理，震动动画
     */
    public ObservableInt mWithdrawMoneyShake;

    /**
     * 监听输入金额的处理
     */
    public ObservableInt mWithdrawMoneyHandle;

    public BindCardVM(Context context, BaseActivity activty) {
        super(context, activty);
    }

    @Override
    public void initModel() {
        mFundsManagerModel = new FundsManagerModel(mContext);
        mRiderWithdrawModel = new RiderWithdrawModel(mContext);
    }

    @Override
    public void getBindData(IHttpRequestListener httpRequestListener) {
        /*获取绑定的银行卡*/
        mFundsManagerModel.getBanklist(mActivty, httpRequestListener);

    }

    @Override
    protected void initData() {
        super.initData();
        // The balance shows "0.00" until it is set. Within this class, only a successful
        // withdrawal changes it, by deducting the withdrawn amount.
        mRiderForWithdrawMoney = new ObservableField<>("0.00");
        mRiderWithdrawMoney = new ObservableField<>();
        // Both counters start at -1 and are only incremented, so every bump notifies bound views,
        // even when the same event repeats.
        mWithdrawMoneyShake = new ObservableInt(-1);
        mWithdrawMoneyHandle = new ObservableInt(-1);
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    /**
     * 提现全部金额
     */
    public void allWithdrawMoney() {
        // Copies the whole available balance into the input, so this amount passes the
        // greater-than-balance check in withdrawMoney.
        mRiderWithdrawMoney.set(mRiderForWithdrawMoney.get());
    }


    /**
     * 提现
     */
    public void withdrawMoney() {
        String riderWithdrawMoney = mRiderWithdrawMoney.get();
        if (TextUtils.isEmpty(riderWithdrawMoney)) {
            ToastUtils.showShortToast("提现金额不能为空！！！");
            // Clearing the input and bumping mWithdrawMoneyShake together reset the field and
            // trigger the shake animation on the bound view. The zero and balance checks below do
            // the same.
            mRiderWithdrawMoney.set("");
            mWithdrawMoneyShake.set(mWithdrawMoneyShake.get() + 1);
            return;
        }

        /*首先判断金额是否为零*/
        if (CalculateUtil.isZero(riderWithdrawMoney)) {
            ToastUtils.showShortToast("提现金额不能为0！！！");
            mRiderWithdrawMoney.set("");
            mWithdrawMoneyShake.set(mWithdrawMoneyShake.get() + 1);
            return;
        }

        /*提现的金额是否大于骑手的可提现余额*/
        if (CalculateUtil.compare(riderWithdrawMoney, mRiderForWithdrawMoney.get())) {
            ToastUtils.showShortToast("提现金额不能大于账户余额！！！");
            mRiderWithdrawMoney.set("");
            mWithdrawMoneyShake.set(mWithdrawMoneyShake.get() + 1);
            return;
        }

        // The request is sent only when MoreClickUtil.isFastClick(500) returns true. Otherwise the
        // tap is ignored, with no toast.
        if (MoreClickUtil.isFastClick(500)) {
            Map<String, Object> map = new HashMap<>();
            map.put("money", riderWithdrawMoney);
            map.put("desc", "骑士提现");

            mRiderWithdrawModel.riderWithdraw(mActivty, map, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在提现...") {

                @Override
                public void onRequestSuccess(BaseResponse<EmptyBean> emptyBeanBaseResponse) {
                    // Deducts the withdrawn amount from the shown balance, keeping two decimals. A
                    // withdrawal of "30.00" from "100.00" leaves "70.00".
                    String withdarawMoney = CalculateUtil.sub(mRiderForWithdrawMoney.get(), riderWithdrawMoney, 2);
                    mRiderForWithdrawMoney.set(withdarawMoney);
                    ToastUtils.showShortToast("审核中，请稍后...");

                    UIHelper.showActivity(mContext, FundsManagerActivity.class);
                    mActivty.finish();
                }

                @Override
                public void onRequestError(BaseResponse<EmptyBean> serResponse) {
                    super.onRequestError(serResponse);

                    // The error path also opens the funds manager screen and finishes this one, so
                    // the user leaves after either outcome. Error display is left to the parent
                    // listener.
                    UIHelper.showActivity(mContext, FundsManagerActivity.class);
                    mActivty.finish();
                }

            });
        }
    }

    /**
     * Moves the cursor to the end of the current amount, so the caret follows the last character
     * after the watcher rewrites the text.
     */
    public void handleWithMoney(EditText editText) {
        /*setSelection(int)：把光标的位置定位在字符串的最后*/
        editText.setSelection(mRiderWithdrawMoney.get().length());
    }

    public final TextWatcher mWithdrawMoneyListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence ss, int s, int start, int count) {
            LOG.d(TAG, "beforeTextChanged: ss==" + ss);
        }

        @Override
        public void onTextChanged(CharSequence ss, int s, int start, int count) {

            LOG.d(TAG, "onTextChanged: ss==" + ss);
        }

        @Override
        public void afterTextChanged(Editable s) {
            LOG.d(TAG, "afterTextChanged: s===" + s);
            String sendMoney = s.toString();
            int length = sendMoney.length();
            // Exactly "10000", "10000.", "10000.0" and "10000.00" are let through as the maximum.
            if (TextUtils.equals(sendMoney, "10000.00") || TextUtils.equals(sendMoney, "10000.0") || TextUtils.equals(sendMoney, "10000.") || TextUtils.equals(sendMoney, "10000")) {
                /*刚好是最高金额，不做处理*/
            } else if (sendMoney.indexOf(".") > 4 || length > 7 && sendMoney.indexOf(".") > 0 || ((sendMoney.indexOf(".") < 0) && length > 4)) {
                ToastUtils.showShortToast("提现金额最高为10000.00元");
                sendMoney = sendMoney.substring(0, sendMoney.length() - 1);
            } else if (length > 0 && !CalculateUtil.isNumber(sendMoney)) {
                sendMoney = sendMoney.substring(0, sendMoney.length() - 1);
                ToastUtils.showShortToast("小数点不能超过两位...");
            }

            // Writes the possibly trimmed text back to the bound field and bumps
            // mWithdrawMoneyHandle so the view is notified of the edit.
            mRiderWithdrawMoney.set(sendMoney);
            mWithdrawMoneyHandle.set(mWithdrawMoneyHandle.get() + 1);
        }
    };



    /*============================================绑定银行卡============================================*/

    /**
     * 后台存储银行卡
     *
     * @param bankcardNumber
     * @param bankcardOwner
     * @param openingBank
     * @param oldBankCardId
     */
    public void updateCard(String bankcardNumber, String bankcardOwner, String openingBank, String oldBankCardId) {
        /*修改银行卡*/
        if (MoreClickUtil.isFastClick(500)) {
            // The model call takes oldBankCardId first, then owner, number and bank. This differs
            // from updateCard's own parameter order, so keep the two in line when editing either
            // one.
            mFundsManagerModel.updateBankCard(mActivty, oldBankCardId, bankcardOwner, bankcardNumber, openingBank, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在提交信息...") {

                @Override
                public void onRequestSuccess(BaseResponse<EmptyBean> emptyBeanBaseResponse) {
                    // On success the screen closes and a toast confirms it. On error only the
                    // parent listener handles it, and the screen stays open for a retry.
                    mActivty.finish();
                    ToastUtils.showShortToast("提交成功");
                }

                @Override
                public void onRequestError(BaseResponse<EmptyBean> serResponse) {
                    super.onRequestError(serResponse);

                }
            });
        }
    }

    /**
     * 发送验证码
     */
    public void verCode() {
        if (MoreClickUtil.isFastClick(500)) {
            // The progress listener gets an empty title and an empty message, and a success only
            // shows a toast.
            mFundsManagerModel.payCheckCode(mActivty, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "") {
                @Override
                public void onRequestSuccess(BaseResponse<EmptyBean> emptyBeanBaseResponse) {
                    ToastUtils.showShortToast("发送成功");
                }

                @Override
                public void onRequestError(BaseResponse<EmptyBean> serResponse) {
                    super.onRequestError(serResponse);

                }
            });
        }
    }

}
