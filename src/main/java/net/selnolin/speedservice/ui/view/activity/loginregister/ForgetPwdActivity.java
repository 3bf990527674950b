/*
 * Builds the forgot-password screen using BaseActivity's hooks. initParam whitens the status bar,
 * initCurrentViewModel supplies a ForgetPwdVM, and initView casts the shared binding and view
 * model to their concrete types before wiring them up. The view model owns three ObservableInt
 * shake flags, one each for the phone, verification code and new password fields. When a flag
 * changes to any value other than -1, the activity runs handleEtEmpty on the matching input, so
 * the view model can flag an empty field without touching views.
 */
package net.selnolin.speedservice.ui.view.activity.loginregister;

import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Bundle;

import net.selnolin.mobile.lib_common.statusbar.StatusBarHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityForgetPwdBinding;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.ForgetPwdVM;

public class ForgetPwdActivity extends BaseActivity {
    private ActivityForgetPwdBinding mActivityForgetPwdBinding;
    private ForgetPwdVM mForgetPwdVM;

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        StatusBarHelper.setStatusBarColor(mActivity,
                mContext.getResources().getColor(R.color.white));
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        return new ForgetPwdVM(mContext,mActivity);
    }

    @Override
    protected void initView() {
        mActivityForgetPwdBinding=(ActivityForgetPwdBinding)binding;
        mActivityForgetPwdBinding.idITlForget.idTlCommon.setBackgroundColor(
                mContext.getResources().getColor(R.color.white));

        mForgetPwdVM=(ForgetPwdVM)mVM;
        // The Chinese text is the screen title, handed to the view model's shared title handling
        // rather than set on the toolbar here.
        mForgetPwdVM.handleCommonTitle("忘记密码");
        mForgetPwdVM.mEtPhoneShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // -1 is the resting value and is skipped. ObservableInt only notifies on a real
                // change, so the view model must move the value for each new shake (for example 1,
                // then back to -1), and the reset itself does nothing here.
                if(((ObservableInt)sender).get()!=-1){
                    handleEtEmpty(mActivityForgetPwdBinding.idEtPhoneForgetPwd);
                }
            }
        });
        mForgetPwdVM.mEtVerCodeShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(((ObservableInt)sender).get()!=-1){
                    handleEtEmpty(mActivityForgetPwdBinding.idEtVerCodeForgetPwd);
                }
            }
        });

        mForgetPwdVM.mEtPwdShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(((ObservableInt)sender).get()!=-1){
                    handleEtEmpty(mActivityForgetPwdBinding.idEtNewPwdForgetPwd);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public int getVariableId() {
        return 44;
    }
}
