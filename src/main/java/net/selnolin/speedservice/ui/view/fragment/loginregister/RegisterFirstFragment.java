/*
 * Drives the first registration page: a phone number field, an agreement checkbox and a link to
 * the agreement text. initCurrentViewModel takes the binding, decides whether the title bar fits
 * system windows, and creates the RegisterFirstVM that the base class holds as mVM. initView then
 * colours the status bar, wires the checkbox and the link, and listens to the VM's mEtPhoneShake
 * flag so that the activity's empty-field handling runs on the phone input. The checkbox state
 * lives in the image view and is pushed to the VM on every toggle.
 */
package net.selnolin.speedservice.ui.view.fragment.loginregister;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import net.selnolin.mobile.lib_common.device.DeviceUtil;
import net.selnolin.mobile.lib_common.statusbar.StatusBarHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.FragmentRegisterFirstBinding;
import net.selnolin.speedservice.http.base.URLConstants;
import net.selnolin.speedservice.ui.view.activity.home.MsgNotifyDetailActivity;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFirstVM;

/**
 * 注册步骤第一步，输入手机号
 */
public class RegisterFirstFragment extends BaseFragment
{
    /**
     * Typed alias of the base mVM, assigned in initView and null until then.
     */
    private RegisterFirstVM           mRegisterFirstVM;
    private FragmentRegisterFirstBinding mFragmentRegisterFirstBinding;

    @Override
    protected BaseViewModel initCurrentViewModel()
    {
        mFragmentRegisterFirstBinding = (FragmentRegisterFirstBinding) binding;
        // 魅族16X 不使用 fitsSystemWindows，在 initView 中手动留出状态栏高度
        String s = Build.BRAND + " " + DeviceUtil.getDeviceModel();
        // On a match the flag is cleared, and initView then pads the title bar by the status bar
        // height by hand.
        if (TextUtils.equals(s, "Meizu 16 X"))
        {
            fitsSystemWindow = false;
            mFragmentRegisterFirstBinding.idITlFirst.idTlCommon.setFitsSystemWindows(fitsSystemWindow);
        }
        return new RegisterFirstVM(mContext, mActivity, mFragment);
    }

    @Override
    protected void initView()
    {
        int color = mContext.getResources().getColor(R.color.white);
        StatusBarHelper.setStatusBarColor(mActivity, color);
        if (!fitsSystemWindow)
        {
            int barHeight = StatusBarHelper.getBarHeight(mContext, 0);
            // setPadding replaces all four sides, so any left, right or bottom padding from the
            // layout becomes zero.
            mFragmentRegisterFirstBinding.idITlFirst.idTlCommon.setPadding(0, barHeight, 0, 0);
        }
        mFragmentRegisterFirstBinding.ivSelect.setSelected(false);
        mFragmentRegisterFirstBinding.ivSelect.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The view's selected state is the single source of truth: it is flipped first,
                // and both the icon and the value sent to the VM are read back from it.
                mFragmentRegisterFirstBinding.ivSelect.setSelected(!mFragmentRegisterFirstBinding.ivSelect.isSelected());
                if (mFragmentRegisterFirstBinding.ivSelect.isSelected())
                {
                    mFragmentRegisterFirstBinding.ivSelect.setImageResource(R.mipmap.fit);
                }
                else
                {
                    mFragmentRegisterFirstBinding.ivSelect.setImageResource(R.mipmap.ic_select);
                }
                // mRegisterFirstVM is only assigned further down in initView, hence the null
                // check.
                if (mRegisterFirstVM != null)
                {
                    mRegisterFirstVM.setSelect(mFragmentRegisterFirstBinding.ivSelect.isSelected());
                }
            }
        });
        mFragmentRegisterFirstBinding.mTvClause.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent goAgreement = new Intent(mActivity, MsgNotifyDetailActivity.class);
                goAgreement.putExtra("type", "register");
                // The page address is URLConstants.BASE_URL followed by the static rider agreement
                // path, and "register" is passed as the type extra.
                goAgreement.putExtra("msg_notify_addr", URLConstants.BASE_URL + "/static/app/web/agreement-rider.html");
                mActivity.startActivity(goAgreement);
            }
        });
        mFragmentRegisterFirstBinding.idITlFirst.idTlCommon.setBackgroundColor(color);
        mRegisterFirstVM = (RegisterFirstVM) mVM;
        mRegisterFirstVM.getBindData(null);
        // ObservableInt notifies only when its value actually changes, so the VM must set a new
        // value for each repeated prompt. A value of -1 is ignored.
        mRegisterFirstVM.mEtPhoneShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable observable, int i)
            {
                int shakeAnim = ((ObservableInt) observable).get();
                if (shakeAnim != -1)
                {
                    mActivity.handleEtEmpty(mFragmentRegisterFirstBinding.idEtPhoneRegister);
                }
            }
        });
    }

    @Override
    public int getVariableId()
    {
        return 17;
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.fragment_register_first;
    }
}
