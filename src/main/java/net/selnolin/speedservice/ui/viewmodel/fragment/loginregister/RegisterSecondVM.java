/*
 * Drives the second registration step, where the user enters the SMS code sent to the phone number
 * saved under "userPhoneReg" in SharedPreferences. initData fills the bound observables, takes the
 * activity's RegisterVM and starts a 59-second countdown that keeps mOnceVerCode false until it
 * ends. verCode checks the code's format, asks RegisterModel to verify it and, on success, sets
 * RegisterVM.mFragmentIndex to 2 to show the next step. onceGetVerCode requests a new code and
 * restarts the countdown. mCheckVerCode changes after each failed check and each resend, and
 * onDestroy disposes the timer.
 */
package net.selnolin.speedservice.ui.viewmodel.fragment.loginregister;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.loginregister.RegisterModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterActivity;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterVM;
import net.selnolin.speedservice.utils.VerifyUtils;

/**
 * 注册第二步 界面VM
 */

public class RegisterSecondVM extends BaseViewModel
{

    // VM
    private RegisterVM mRregisterVM;
    // Model
    private RegisterModel mRegisterModel;
    //注册Activity
    private RegisterActivity mRegisterActivity;
    /**
     * 发送验证码文字说明
     */
    public ObservableField<String> mUserCodeDesc;
    /**
     * 验证码说明是否可见
     */
    public ObservableInt mVerCodeDesc;
    /**
     * 验证码错误提示是否可见
     */
    public ObservableInt mVerCodeError;
    /**
     * 再次单独获取语音验证码
     */
    public ObservableField<String> mOnceCodeDesc;

    /**
     * Text colour of the resend action as a resolved colour int: darkgray while the countdown
     * runs, tv_once_ver_code once it reaches zero.
     */
    public ObservableInt mOnceVerCodeColor;
    /**
     * 再次单独获取语音验证码是否可用
     */
    public ObservableBoolean mOnceVerCode;
    /**
     * 校验次数 为每次校验都进行动态的更新 注册下一页面元素的变化
     */
    public ObservableInt mCheckVerCode;

    //定时器
    private Disposable mIntervalDisposable;
    //定时器关联60s
    private final int TIMER_COUNT = 59;
    //定时器 间隔 1S
    private final int TIMER_INTERVAL = 1;

    public RegisterSecondVM(Context mContext, BaseActivity mActivty, BaseFragment mFragment) {
        super(mContext, mActivty, mFragment);
    }

    @Override
    public void initModel() {
        mRegisterModel = new RegisterModel();
        // mModel is set as well so the base class holds the same RegisterModel instance, while the
        // typed field gives this class the verify and request methods.
        mModel = mRegisterModel;
    }

    @Override
    protected void initData() {
        super.initData();
        mUserCodeDesc = new ObservableField<>(mContext.getString(R.string.user_reg_ver_code_desc));
        mVerCodeDesc = new ObservableInt(View.VISIBLE);
        mVerCodeError = new ObservableInt(View.GONE);
        // The "(59s)" suffix matches the first value the timer emits, so the text does not jump
        // when the countdown starts.
        mOnceCodeDesc = new ObservableField<>(mContext.getString(R.string.user_reg_once_code_desc) + "(59s)");
        mOnceVerCode = new ObservableBoolean(false);
        mOnceVerCodeColor = new ObservableInt(mContext.getResources().getColor(R.color.darkgray));
        // Starts at -1 and is only ever incremented, so each failed check or resend changes the
        // value and notifies bound views.
        mCheckVerCode = new ObservableInt(-1);
        // With the empty default, the description keeps its plain text and no phone number is
        // appended.
        String userPhoneReg = (String) SharedPreferencesHelper.getInstanse().getParam("userPhoneReg", "");
        if (!TextUtils.isEmpty(userPhoneReg))
        {
            mUserCodeDesc.set(mContext.getString(R.string.user_reg_ver_code_desc) + userPhoneReg);
        }
        //注册Activity
        mRegisterActivity = (RegisterActivity) mActivty;
        //注册FVM
        mRregisterVM = mRegisterActivity.getRegisterVM();
        //定时器开始
        startInterval();
    }

    /**
     * 开始定时器
     */
    private void startInterval()
    {
        // Disposing any earlier subscription lets a resend restart the countdown instead of
        // running two timers that write the same fields. interval(0, 1s) fires at once and then
        // every second, take(60) stops after 60 ticks, and the map turns tick n into 59 - n, so
        // the subscriber sees 59, 58 … 0 over about 59 seconds.
        if (mIntervalDisposable != null) mIntervalDisposable.dispose();
        //开启定时器
        mIntervalDisposable = Observable
                .interval(0, TIMER_INTERVAL, TimeUnit.SECONDS)
                //定时器时间间隔
                .take(TIMER_COUNT + 1)//定时器执行次数
                //借用map来处理剩余次数
                .map(aLong -> TIMER_COUNT - aLong) // 倒计时
                .subscribeOn(Schedulers.io())       //子线程计时
                .observeOn(AndroidSchedulers.mainThread())  //主线程更新UI
                .subscribe(delaySecond -> {
                    //倒计时完毕

                    if (delaySecond == 0L)
                    {
                        // At zero the resend action becomes usable and its text and colour switch
                        // to the ready state.
                        mOnceVerCode.set(true);
                        mOnceCodeDesc.set(mContext.getString(R.string.user_reg_ver_code_once));
                        mOnceVerCodeColor.set(mContext.getResources().getColor(R.color.tv_once_ver_code));
                    } else if (delaySecond > 0)
                    {
                        mOnceVerCode.set(false);
                        // Example: tick 4 maps to 55, giving the waiting text followed by "(55s)".
                        mOnceCodeDesc.set(mContext.getString(R.string.user_reg_once_code_desc) + "(" + String.valueOf(delaySecond) + "s)");
                        mOnceVerCodeColor.set(mContext.getResources().getColor(R.color.darkgray));
                    }
                });
    }

    @Override
    public void getBindData(IHttpRequestListener httpRequstListener) {

    }

    @Override
    public void back() {
        // After the base handling, RegisterVM.back() is what switches the register activity's
        // fragment.
        super.back();
        //返回拉起返回事件 切换fragment
        mRregisterVM.back();
    }

    /**
     * 核对手机验证码
     *
     * @param verCode
     */
    public void verCode(String verCode) {
        // Only a code that passes VerifyUtils.isVerCode reaches the server; a malformed one is
        // rejected locally with a toast but still counts as a failed check.
        if (VerifyUtils.isVerCode(verCode)) {
            // The phone number is sent as stored here, whereas onceGetVerCode AES-encrypts it
            // first.
            String userPhoneReg = (String) SharedPreferencesHelper.getInstanse().getParam("userPhoneReg", "");
            //验证手机验证码
            mRegisterModel.verifyMobileVerCode(mFragment, userPhoneReg, verCode, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在校验验证码...") {
                // Success restores the normal description, hides the error and sets
                // RegisterVM.mFragmentIndex to 2 to move to the next step.
                @Override
                public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                    //验证码验证成功
                    mVerCodeDesc.set(View.VISIBLE);
                    mVerCodeError.set(View.GONE);
                    //界面进入下一步
                    mRregisterVM.mFragmentIndex.set(2);
                }

                @Override
                public void onRequestError(BaseResponse<EmptyBean> response) {
                    // The base listener's handling runs first; then the error hint replaces the
                    // description and mCheckVerCode is bumped.
                    super.onRequestError(response);
                    //验证错误
                    mVerCodeDesc.set(View.GONE);
                    mVerCodeError.set(View.VISIBLE);
                    //记录提交验证码错误，更新注册按钮
                    mCheckVerCode.set(mCheckVerCode.get() + 1);
                }
            });
        } else {
            ToastUtils.showShortToast(mContext.getString(R.string.user_reg_ver_code_check_error));
            //记录提交验证码错误，更新注册按钮
            mCheckVerCode.set(mCheckVerCode.get() + 1);
        }
    }

    /**
     * 单独立即获取语音验证码信息
     */
    public void onceGetVerCode() {
        //要发送验证码的手机
        String mobile = (String) SharedPreferencesHelper.getInstanse().getParam("userPhoneReg", "");
        // mCheckVerCode is raised before the request is sent, so it changes even when the request
        // fails.
        Log.e(TAG, "onceGetVerCode: mobile=-===="+mobile );
        //记录获取验证码次数，更新注册按钮
        mCheckVerCode.set(mCheckVerCode.get() + 1);
        //动态获取验证码AES加密
        mRegisterModel.getMobileVerCode(mFragment, VerifyUtils.encryptAES(mobile), new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在获取验证码...") {
            // Only success is overridden, so a failed request leaves the countdown and texts as
            // they were. On success, restarting the timer keeps resend unavailable for another 59
            // seconds.
            @Override
            public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                //获取验证码成功
                ToastUtils.showShortToast(mContext.getResources().getString(R.string.user_reg_ver_code_sended));
                //发送验证码文字说明
                mUserCodeDesc.set(mContext.getString(R.string.user_reg_ver_code_desc) + mobile);
                mVerCodeDesc.set(View.VISIBLE);
                mVerCodeError.set(View.GONE);
                //重置定时器
                startInterval();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the countdown, so its subscriber no longer sets fields after the
        // fragment is destroyed.
        if (mIntervalDisposable != null) mIntervalDisposable.dispose();
    }
}
