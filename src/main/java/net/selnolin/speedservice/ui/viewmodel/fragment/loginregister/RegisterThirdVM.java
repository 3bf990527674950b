/*
 * Handles the third registration step, where the user enters a password and can toggle whether it
 * is shown. regNext rejects an empty or badly formatted password by bumping mEtPwdShake. Otherwise
 * it posts the password on RxBus under "user_pwd_tag" and sets the activity's
 * RegisterVM.mFragmentIndex to 3 to move on. The checkbox listener swaps mEtInputType between
 * hidden and visible password input types.
 */
package net.selnolin.speedservice.ui.viewmodel.fragment.loginregister;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.InputType;
import android.widget.CompoundButton;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.model.data.loginregister.RegisterModel;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterActivity;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterVM;
import net.selnolin.speedservice.utils.StringNullUtil;
import net.selnolin.speedservice.utils.VerifyUtils;

/**
 * 注册第3步  界面 VM
 */

public class RegisterThirdVM extends BaseViewModel
{
    // VM
    private RegisterVM mRregisterVM;
    // Model
    private RegisterModel mRegisterModel;
    //注册Activity
    private RegisterActivity mRegisterActivity;

    /**
     * 用户注册密码
     */
    public ObservableField<String> mUserPwdReg;
    /**
     * 注册密码抖动
     */
    public ObservableInt mEtPwdShake;

    /**
     * Input-type flags bound to the password field; after initData it is changed only by
     * mOnCheckedChangeListener.
     */
    public ObservableInt mEtInputType;

    public RegisterThirdVM(Context mContext, BaseActivity mActivty, BaseFragment mFragment) {
        super(mContext, mActivty, mFragment);
    }

    @Override
    public void initModel() {
        mRegisterModel = new RegisterModel();
        mModel = mRegisterModel;
    }

    @Override
    protected void initData() {
        super.initData();
        mUserPwdReg = new ObservableField<>("");
        // Starts at -1 and is only incremented, so every rejected attempt changes the value and
        // notifies bound views, even on repeated failures.
        mEtPwdShake = new ObservableInt(-1);
        mEtInputType = new ObservableInt(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        //注册Activity
        mRegisterActivity = (RegisterActivity) mActivty;
        //注册FVM
        mRregisterVM = mRegisterActivity.getRegisterVM();
    }

    @Override
    public void getBindData(IHttpRequestListener httpRequstListener) {

    }

    @Override
    public void back() {
        // RegisterVM.back() performs the fragment switch after the base handling.
        super.back();
        //返回拉起返回事件 切换fragment
        mRregisterVM.back();
    }

    /**
     * 下一步  验证密码格式 进入界面4
     */
    public void regNext()
    {
        //获取输入的密码
        String userPwd = mUserPwdReg.get();
        // checkStringEmpty is given the message for the empty case; when it reports the password
        // empty, the field shakes and the format check is skipped.
        if (StringNullUtil.checkStringEmpty(userPwd, mContext.getString(R.string.user_pwd_empty)))
        {
            mEtPwdShake.set(mEtPwdShake.get() + 1);
            return;
        }

        if (!VerifyUtils.isPwd(userPwd))
        {
            ToastUtils.showShortToast(mContext.getString(R.string.user_reg_pwd_error));
            //密码格式有误 注册密码抖动
            mEtPwdShake.set(mEtPwdShake.get() + 1);
            return;
        }

        // The password leaves this class only through this bus event, posted before the step index
        // changes, so it is already on the bus when the next step is selected.
        RxBus.getInstance().post(new RxBusMsgEvent<>(userPwd, "user_pwd_tag", 500));

        //验证密码通过 进入下一界面
        mRregisterVM.mFragmentIndex.set(3);
    }

    /**
     * 是否显示密码
     */
    public CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked gives TYPE_TEXT_VARIATION_PASSWORD, checked gives
            // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD; both keep TYPE_CLASS_TEXT.
            if (!isChecked) {//没选中 隐藏密码
                //修改loginpassword 输入类型
                mEtInputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else if (isChecked) {//选中 显示密码
                //修改loginpassword 输入类型
                mEtInputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        }
    };
}
