/*
 * Drives the first registration step: it holds the phone number the user types, checks it, and
 * asks the server for a verification code. The number is prefilled from the shared preference key
 * "userPhoneReg" in getBindData and saved back under that key only after the code request
 * succeeds, which is where the rider info step reads it. initData must run before getBindData,
 * because it creates the observable field and fetches the parent RegisterVM that back and the
 * request callbacks call into.
 */
package net.selnolin.speedservice.ui.viewmodel.fragment.loginregister;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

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
import net.selnolin.speedservice.utils.StringNullUtil;
import net.selnolin.speedservice.utils.VerifyUtils;

public class RegisterFirstVM extends BaseViewModel {
    private RegisterActivity mRegisterActivity;
    private RegisterVM mRregisterVM;
    public ObservableField<String> mUserPhoneReg;
    private RegisterModel mRegisterModel;

    /**
     * Starts at -1 and is only ever incremented, so every failed check gives a new value and the
     * bound edit text is notified again even after repeated failures.
     */
    public ObservableInt
            mEtPhoneShake;//联系方式edittext抖动

    public RegisterFirstVM(Context mContext, BaseActivity mActivty, BaseFragment mFragment) {
        super(mContext, mActivty, mFragment);
    }

    @Override
    public void initModel() {
        mRegisterModel = new RegisterModel();
        mModel = mRegisterModel;
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {
        // getParam falls back to "" when nothing was saved, so a first visit leaves the field
        // empty; mUserPhoneReg must already exist from initData.
        String userPhoneReg = (String) SharedPreferencesHelper.getInstanse().getParam("userPhoneReg", "");
        if (!TextUtils.isEmpty(userPhoneReg)) {
            mUserPhoneReg.set(userPhoneReg);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        mUserPhoneReg = new ObservableField<>("");
        mEtPhoneShake = new ObservableInt(-1);
        // The cast ties this view model to RegisterActivity, whose RegisterVM owns the step index
        // and the audit navigation used below.
        mRegisterActivity = (RegisterActivity) mActivty;
        mRregisterVM = mRegisterActivity.getRegisterVM();

    }

    @Override
    public void back() {
        super.back();
        mRregisterVM.back();
    }

    /**
     * Set through setSelect from the agreement checkbox; regNext will not request a code while it
     * is false.
     */
    private boolean select = false;

    public void setSelect(boolean check) {

        select = check;
    }

    /**
     * Checks run in order: empty number, phone format, agreement; the first failure stops the
     * call, and only the first two shake the field.
     */
    public void regNext() {
        final String mobile = mUserPhoneReg.get();
        if (StringNullUtil.checkStringEmpty(mobile, mContext.getString(R.string.user_phone_empty))) {
            mEtPhoneShake.set(mEtPhoneShake.get() + 1);//抖动
            return;
        }
        if (!VerifyUtils.isMobilePhone(mobile)) {
            ToastUtils.showShortToast(mContext.getString(R.string.user_reg_phone_error));
            mEtPhoneShake.set(mEtPhoneShake.get() + 1);//抖动
            return;
        }
        if (!select) {
            ToastUtils.showShortToast("请同意协议");
            return;
        }
        // The number is sent through VerifyUtils.encryptAES, while the plain number is what gets
        // saved on success.
        mRegisterModel.getMobileVerCode(mFragment, VerifyUtils.encryptAES(mobile),
                new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(
                        mContext, "", "正在获取验证码...") {

                    @Override
                    public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                        SharedPreferencesHelper.getInstanse().setParam("userPhoneReg", mobile);//保存联系方式
                        //获取验证码成功，跳转到验证码界面
                        ToastUtils.showShortToast(mContext.getResources().getString(R.string.user_reg_ver_code_sended));
                        // Index 1 moves the parent flow to its next step.
                        mRregisterVM.mFragmentIndex.set(1);
                    }

                    @Override
                    public void onRequestError(BaseResponse<EmptyBean> model) {
                        // Code "1002" calls toRegAudit with 0 and "1003" with -1 plus the server
                        // message; any other code falls back to the listener's default error
                        // handling.
                        switch (model.getCode()) {
                            case "1002":
                                mRregisterVM.toRegAudit(0, "");
                                break;

                            case "1003":
                                mRregisterVM.toRegAudit(-1, model.getMsg());
                                break;

                            default:
                                super.onRequestError(model);
                        }
                    }
                });

    }
}
