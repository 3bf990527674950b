/*
 * Runs the second registration page, where the SMS verification code is entered.
 * initCurrentViewModel prepares the title bar and creates RegisterSecondVM. initView colours the
 * status bar, sends a completed code to the VM's verCode, and clears the code input whenever
 * mCheckVerCode changes to a value other than -1.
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
import net.selnolin.speedservice.databinding.FragmentRegisterSecondBinding;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterSecondVM;

/**
 * 注册第二步，输入短信验证码
 */
public class RegisterSecondFragment extends BaseFragment
{
    private RegisterSecondVM             mRegisterSecondVM;
    /**
     * Set in initCurrentViewModel; initView uses it for the title bar and the code input.
     */
    private FragmentRegisterSecondBinding mFragmentRegisterSecondBinding;
    @Override
    protected BaseViewModel initCurrentViewModel()
    {
        mFragmentRegisterSecondBinding = (FragmentRegisterSecondBinding) binding;
        // 魅族16X 不使用 fitsSystemWindows，在 initView 中手动留出状态栏高度
        String s = Build.BRAND + " " + DeviceUtil.getDeviceModel();
        // Only for this exact brand and model string is the flag cleared, which moves the status
        // bar spacing into initView's manual top padding.
        if (TextUtils.equals(s, "Meizu 16 X"))
        {
            fitsSystemWindow = false;
            mFragmentRegisterSecondBinding.idITlSecond.idTlCommon.setFitsSystemWindows(fitsSystemWindow);
        }
        return new RegisterSecondVM(mContext, mActivity, mFragment);
    }

    @Override
    protected void initView()
    {
        int color = mContext.getResources().getColor(R.color.white);
        StatusBarHelper.setStatusBarColor(mActivity, color);
        if (!fitsSystemWindow)
        {
            int barHeight = StatusBarHelper.getBarHeight(mContext, 0);
            mFragmentRegisterSecondBinding.idITlSecond.idTlCommon.setPadding(0, barHeight, 0, 0);
        }
        mFragmentRegisterSecondBinding.idITlSecond.idTlCommon.setBackgroundColor(color);
        mRegisterSecondVM = (RegisterSecondVM) mVM;
        mFragmentRegisterSecondBinding.idIclVerCode.setOnInputCompleteListener((String code) ->
        {
            // Only a four-character code is sent. For example, a completed input of "123" is
            // ignored and nothing is verified.
            if (!TextUtils.isEmpty(code) && code.length() == 4)
            {
                mRegisterSecondVM.verCode(code);
            }
        });
        // A change to any value other than -1 empties the code box so the user can type again.
        // ObservableInt notifies only on an actual change, so the VM needs a new value for each
        // repeat.
        mRegisterSecondVM.mCheckVerCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                int shakeAnim = ((ObservableInt) observable).get();
                if (shakeAnim != -1)
                {
                    mFragmentRegisterSecondBinding.idIclVerCode.clear();
                }
            }
        });
    }

    @Override
    public int getVariableId()
    {
        return 39;
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.fragment_register_second;
    }

}
