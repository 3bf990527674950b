/*
 * Runs the third registration page, where the login password is set. initCurrentViewModel prepares
 * the title bar and creates RegisterThirdVM. initView colours the status bar and title bar white,
 * and runs the activity's empty-field handling on the password input whenever the VM's mEtPwdShake
 * flag changes to a value other than -1.
 */
package net.selnolin.speedservice.ui.view.fragment.loginregister;

import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Build;
import android.text.TextUtils;

import net.selnolin.mobile.lib_common.device.DeviceUtil;
import net.selnolin.mobile.lib_common.statusbar.StatusBarHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.FragmentRegisterThirdBinding;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterThirdVM;

/**
 * 注册步骤第三步，设置登录密码
 */
public class RegisterThirdFragment extends BaseFragment
{
    private RegisterThirdVM             mRegisterThirdVM;
    private FragmentRegisterThirdBinding mFragmentRegisterThirdBinding;

    @Override
    protected BaseViewModel initCurrentViewModel()
    {
        mFragmentRegisterThirdBinding = (FragmentRegisterThirdBinding) binding;
        // 魅族16X 不使用 fitsSystemWindows，在 initView 中手动留出状态栏高度
        String s = Build.BRAND + " " + DeviceUtil.getDeviceModel();
        // Clearing the flag here makes initView pad the title bar by the status bar height instead
        // of relying on fitsSystemWindows.
        if (TextUtils.equals(s, "Meizu 16 X"))
        {
            fitsSystemWindow = false;
            mFragmentRegisterThirdBinding.idITlThird.idTlCommon.setFitsSystemWindows(fitsSystemWindow);
        }
        return new RegisterThirdVM(mContext, mActivity, mFragment);
    }

    @Override
    protected void initView()
    {
        int color = mContext.getResources().getColor(R.color.white);
        StatusBarHelper.setStatusBarColor(mActivity, color);
        if (!fitsSystemWindow)
        {
            int barHeight = StatusBarHelper.getBarHeight(mContext, 0);
            // setPadding replaces every side, leaving only the top inset.
            mFragmentRegisterThirdBinding.idITlThird.idTlCommon.setPadding(0, barHeight, 0, 0);
        }
        mFragmentRegisterThirdBinding.idITlThird.idTlCommon.setBackgroundColor(color);
        // The cast matches the RegisterThirdVM created in initCurrentViewModel.
        mRegisterThirdVM = (RegisterThirdVM) mVM;
        // ObservableInt fires only when its value changes, so the VM must move to a new value to
        // prompt again about an empty password.
        mRegisterThirdVM.mEtPwdShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                int shakeAnim = ((ObservableInt) observable).get();
                if (shakeAnim != -1)
                {
                    mActivity.handleEtEmpty(mFragmentRegisterThirdBinding.idEtPwdReg);
                }
            }
        });
    }

    @Override
    public int getVariableId()
    {
        return 31;
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.fragment_register_third;
    }
}
