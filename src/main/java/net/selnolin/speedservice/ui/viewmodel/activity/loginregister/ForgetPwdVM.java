/*
 * Drives the password-recovery screen through data binding. The view writes phone, code and new
 * password into the observable fields; the view model validates them, calls ForgetPwdModel and
 * reflects results back through observable ints and strings. getVerCode checks only the phone,
 * requests a code, and on success starts a one-second countdown that swaps which code control is
 * visible. regNext validates all three inputs in order and submits them. A single Disposable holds
 * the countdown, so restarting or destroying the screen stops the previous timer. Two server error
 * codes redirect to the registration audit screen instead of showing the default error.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.loginregister;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.loginregister.ForgetPwdModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterAuditActivity;
import net.selnolin.speedservice.utils.StringNullUtil;
import net.selnolin.speedservice.utils.VerifyUtils;

public class ForgetPwdVM extends BaseViewModel {
    /**
     * Two-way bound input values; initData sets each to an empty string, so get() starts non-null.
     */
    public ObservableField<String> mUserPhoneReg;
    public ObservableField<String> mUserVerCodeReg;
    public ObservableField<String> mUserPwdReg;
    /**
     * Shake counters start at -1 and each failed check adds one, so the value always changes and
     * the bound observer is notified even when the same field fails twice in a row.
     */
    public ObservableInt mEtPhoneShake;
    public ObservableInt mEtVerCodeShake;
    public ObservableInt mEtPwdShake;
    /**
     * Input type for the password field, switched between hidden and visible password by
     * mOnCheckedChangeListener.
     */
    public ObservableInt mEtInputType;
    /**
     * Visibility pair for the code controls: while counting down, mForgetVerCodeIsVisi is GONE and
     * mForgetVerCodeOnceIsVisi is VISIBLE, and the countdown's last tick swaps them back.
     */
    public ObservableInt mForgetVerCodeIsVisi;
    public ObservableInt mForgetVerCodeOnceIsVisi;
    public ObservableField<String> mForgetVerCodeOnceDesc;
    /**
     * Highest countdown value shown; the timer emits TIMER_COUNT down to 0, which is 60 ticks at
     * TIMER_INTERVAL seconds each.
     */
    private final int TIMER_COUNT = 60 - 1;
    private final int TIMER_INTERVAL = 1;

    private ForgetPwdModel mForgetPwdModel;
    private Disposable mIntervalDisposable;

    public ForgetPwdVM(Context context, BaseActivity activty) {
        super(context, activty);
    }

    @Override
    public void initModel() {
        mForgetPwdModel = new ForgetPwdModel();
        // Kept both in mModel and in the typed field, which keeps the ForgetPwdModel type for the
        // calls below.
        mModel = mForgetPwdModel;
    }

    @Override
    public void getBindData(final IHttpRequestListener listener) {

    }

    @Override
    protected void initData() {
        super.initData();
        mUserPhoneReg = new ObservableField<>("");
        mUserVerCodeReg = new ObservableField<>("");
        mUserPwdReg = new ObservableField<>("");
        mEtPhoneShake = new ObservableInt(-1);
        mEtVerCodeShake = new ObservableInt(-1);
        mEtPwdShake = new ObservableInt(-1);
        // Starts hidden: the text class combined with the password variation, the same value the
        // toggle restores when unchecked.
        mEtInputType = new ObservableInt(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        mForgetVerCodeIsVisi = new ObservableInt(View.VISIBLE);
        mForgetVerCodeOnceIsVisi = new ObservableInt(View.GONE);
        // The initial label uses 59, matching the first value the countdown will emit.
        mForgetVerCodeOnceDesc = new ObservableField<>("重新发送(" + TIMER_COUNT + "s)");
    }

    /**
     * Validates in a fixed order and stops at the first failure: phone, code empty, code format,
     * password empty, password format. Only the failing field's shake counter is bumped, and
     * nothing is sent unless all five checks pass.
     */
    public void regNext() {
        if (checkPhone()) {
            return;
        }
        String regVerCode = mUserVerCodeReg.get();
        // A true result from checkStringEmpty is treated as empty input and ends validation here.
        if (StringNullUtil.checkStringEmpty(regVerCode, mContext.getString(R.string.user_ver_code_empty))) {
            mEtVerCodeShake.set(mEtVerCodeShake.get() + 1);
            return;
        }
        if (!VerifyUtils.isVerCode(regVerCode)) {
            ToastUtils.showShortToast(mContext.getString(R.string.user_reg_ver_code_check_error));
            mEtVerCodeShake.set(mEtVerCodeShake.get() + 1);
            return;
        }
        String regPwd = mUserPwdReg.get();
        if (StringNullUtil.checkStringEmpty(regPwd, mContext.getString(R.string.user_pwd_empty))) {
            mEtPwdShake.set(mEtPwdShake.get() + 1);
            return;
        }
        if (!VerifyUtils.isPwd(regPwd)) {
            ToastUtils.showShortToast(mContext.getString(R.string.user_reg_pwd_error));
            mEtPwdShake.set(mEtPwdShake.get() + 1);
            return;
        }

        // Request body keys; the phone is read again from the bound field rather than from a local
        // copy.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mUserPhoneReg.get());
        map.put("password", regPwd);
        map.put("code", regVerCode);

        mForgetPwdModel.modifyUserPwd(mActivty, map, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在找回...") {
            @Override
            public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                // Success closes the recovery screen.
                mActivty.finish();
            }

            @Override
            public void onRequestError(BaseResponse<EmptyBean> response) {
                // Code "1002" opens the audit screen with type 0, and "1003" with type -1 plus the
                // server message; RegisterAuditVM renders those as the in-review and rejected
                // states. Any other code falls back to the listener's default error handling.
                switch (response.getCode()) {
                    case "1002":
                        toRegAudit(0, "");
                        break;
                    case "1003":
                        toRegAudit(-1, response.getMsg());
                        break;
                    default:
                        super.onRequestError(response);
                }
            }
        });
    }

    /**
     * Passes the audit type and reason as extras that RegisterAuditVM.getBindData reads back, then
     * closes this screen so back navigation does not return to it.
     */
    public void toRegAudit(int regAuditType, String rejectReason) {
        Map<String, Object> extraData = new HashMap<>();
        extraData.put("regAuditType", regAuditType);
        extraData.put("rejectReason", rejectReason);
        UIHelper.showActivity(mContext, RegisterAuditActivity.class, extraData);
        mActivty.finish();
    }


    /**
     * Inverted sense: returns true when the phone is empty or malformed, after bumping
     * mEtPhoneShake, so callers return early on true.
     */
    private boolean checkPhone() {
        String regPhone = mUserPhoneReg.get();
        if (StringNullUtil.checkStringEmpty(regPhone, mContext.getString(R.string.user_phone_empty))) {
            mEtPhoneShake.set(mEtPhoneShake.get() + 1);
            return true;
        }
        if (!VerifyUtils.isMobilePhone(regPhone)) {
            ToastUtils.showShortToast(mContext.getString(R.string.user_reg_phone_error));
            mEtPhoneShake.set(mEtPhoneShake.get() + 1);
            return true;
        }
        return false;
    }


    /**
     * Only the phone is checked here; the code and password may still be empty. The phone goes
     * through VerifyUtils.encryptAES before sending, and the countdown starts only after a
     * successful response.
     */
    public void getVerCode() {
        if (checkPhone()) {
            return;
        }
        String regPhone = mUserPhoneReg.get();
        mForgetPwdModel.getMobileVerCode(mActivty, VerifyUtils.encryptAES(regPhone), new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在获取验证码...") {
            @Override
            public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                ToastUtils.showShortToast(mContext.getResources().getString(R.string.user_reg_ver_code_sended));
                startInterval();
            }
        });

    }

    private void startInterval() {
        // Disposes any running countdown first, so a second request never leaves two timers
        // writing to the same fields.
        if (mIntervalDisposable != null) mIntervalDisposable.dispose();
        // interval fires at once and then every second; take(60) keeps ticks 0 to 59, which map
        // turns into 59 down to 0. For example, tick 0 shows 59s, tick 58 shows 1s, and tick 59
        // yields 0 and resets the controls. Ticks are produced off the main thread but delivered
        // on it, because they update bound fields.
        mIntervalDisposable = Observable.interval(0, TIMER_INTERVAL, TimeUnit.SECONDS).take(TIMER_COUNT + 1).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long aLong) throws Exception {
                return TIMER_COUNT - aLong;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long s) throws Exception {
                // Zero restores the original label and shows the normal code control; any positive
                // value shows the remaining seconds on the countdown control.
                if (s == 0) {
                    mForgetVerCodeOnceDesc.set(mContext.getString(R.string.user_forget_ver_code));
                    mForgetVerCodeIsVisi.set(View.VISIBLE);
                    mForgetVerCodeOnceIsVisi.set(View.GONE);
                } else if (s > 0) {
                    mForgetVerCodeOnceDesc.set(mContext.getString(R.string.user_reg_once_code_desc) + "(" + String.valueOf(s) + "s)");
                    mForgetVerCodeIsVisi.set(View.GONE);
                    mForgetVerCodeOnceIsVisi.set(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its consumer does not keep updating fields after the screen is
        // destroyed.
        if (mIntervalDisposable != null) {
            mIntervalDisposable.dispose();
        }
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    /**
     * Checked shows the password as plain text; unchecked goes back to the masked password type
     * set in initData.
     */
    public CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked) {
                mEtInputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                mEtInputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        }
    };
}
