/*
 * Handles the login screen: the view binds phone and password fields and an agreement flag.
 * userLogin validates them, clears locally stored orders, and posts the credentials through
 * LoginModel. On success the returned user bean is stamped with the typed phone, used to build a
 * set of push tags handed to TagAliasOperatorHelper, and saved as JSON in shared preferences, and
 * then the main screen opens. Two error codes open the registration audit screen. The remaining
 * methods only navigate to recovery or registration.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.loginregister;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.receiver.TagAliasOperatorHelper;
import net.selnolin.speedservice.ui.model.data.loginregister.LoginModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;
import net.selnolin.speedservice.ui.view.activity.home.MainActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.ForgetPwdActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterActivity;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterAuditActivity;
import net.selnolin.speedservice.utils.StringNullUtil;

public class LoginVM extends BaseViewModel {
    /**
     * Must be set true through setSelectGuide before userLogin will send anything.
     */
    private boolean selectGuide = false;//协议选择
    public ObservableField<String> mUserPhone;
    public ObservableField<String> mUserPwd;
    /**
     * Shake counters begin at -1 and increase by one per failed check, so each failure produces a
     * new value for the bound observer.
     */
    public ObservableInt mEtPhoneShake;
    public ObservableInt mEtPwdShake;

    private LoginModel mLoginModel;

    public LoginVM(Context context, BaseActivity activty) {
        super(context, activty);
    }


    @Override
    public void initModel() {
        mLoginModel = new LoginModel();
        mModel = mLoginModel;
    }

    @Override
    public void getBindData(final IHttpRequestListener listener) {

    }

    @Override
    protected void initData() {
        super.initData();

        mUserPhone = new ObservableField<>("");
        mUserPwd = new ObservableField<>("");
        mEtPhoneShake = new ObservableInt(-1);
        mEtPwdShake = new ObservableInt(-1);
    }

    public void setSelectGuide(boolean selectGuide) {
        this.selectGuide = selectGuide;
    }

    /**
     * Checks run in the order phone, password, agreement, and the first failure returns without a
     * request. Phone and password are only tested for emptiness here, not for format.
     */
    public void userLogin() {
        final String userPhone = mUserPhone.get();
        if (StringNullUtil.checkStringEmpty(userPhone, mContext.getString(R.string.user_phone_empty))) {
            mEtPhoneShake.set(mEtPhoneShake.get() + 1);
            return;
        }
        final String pwd = mUserPwd.get();
        if (StringNullUtil.checkStringEmpty(pwd, mContext.getString(R.string.user_pwd_empty))) {
            mEtPwdShake.set(mEtPwdShake.get() + 1);
            return;
        }
        if (!selectGuide) {
            ToastUtils.showShortToast("请同意协议");
            return;
        }
        // Existing order rows are cleared before each login attempt, even if the request later
        // fails.
        if (OrdersDao.getInstance().getOrdersCount() > 0) OrdersDao.getInstance().clearData();
        Map<String, Object> map = new HashMap<>();
        map.put("username", userPhone);
        map.put("password", pwd);
        mLoginModel.userLogin(mActivty, map, new ProgressBarHttpRequstListener<BaseResponse<UserLoginBean>>(mContext, "", "正在登录...") {
            @Override
            public void onRequestSuccess(BaseResponse<UserLoginBean> response) {
                LOG.e(TAG, "onRequestSuccess: 返回的信息==" + response.toString());
                UserLoginBean userLoginBean = response.getData();
                // The phone typed here is copied into the bean before serializing, so the stored
                // JSON includes it.
                userLoginBean.setUser_phone(userPhone);
                Gson gson = new Gson();
                String userInfoString = gson.toJson(userLoginBean);
                // The tag set holds the prefixed public topic, the site id as a string, and one
                // extra tag when part_time is 0 or 1; other part_time values add no extra tag.
                // LinkedHashSet keeps this order and drops duplicates.
                String publicAlias = "alert" + userLoginBean.getRider_public_topic();
                String rider_id = String.valueOf(userLoginBean.getSite_id());
                int partTime = userLoginBean.getPart_time();
                //设置别名和tag
                Set<String> strings = new LinkedHashSet<>();
                // If the public tag fails validation, the method returns before saving user info
                // or navigating, which leaves the user on the login screen.
                if (!TagAliasOperatorHelper.getInstance().isValidTagAndAlias(publicAlias)) {
                    LOG.e(TAG, "setAliasAndTags: 公共tag不合法");
                    return;
                }
                strings.add(publicAlias);
                strings.add(rider_id);
                switch (partTime) {
                    case 0:
                        strings.add("200001");
                        break;
                    case 1:
                        strings.add("200002");
                        break;
                }
                TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
                bean.isAliasAction = false;
                if (strings.size() == 0) {
                    LOG.e(TAG, "setAliasAndTags: tag的长度不能为空");
                    return;
                }
                bean.tags = strings;
                bean.action = 2;
                TagAliasOperatorHelper.getInstance().handleAction(mContext.getApplicationContext(), 1003, bean);
                // The serialized user is stored under "userInfo" only after the tag request has
                // been issued.
                SharedPreferencesHelper.getInstanse().setParam("userInfo", userInfoString);
                Map<String, Object> extraData = new HashMap<>();
                // -1 is passed as the main screen's refreshOrderListType extra.
                extraData.put("refreshOrderListType", -1);
                UIHelper.showActivity(mContext, MainActivity.class, extraData);
                mActivty.finish();
            }

            @Override
            public void onRequestError(BaseResponse<UserLoginBean> response) {
                // Same routing as the recovery screen: "1002" opens the audit screen as type 0,
                // "1003" as type -1 with the server message, and everything else uses the default
                // handler.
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
     * Opens the audit screen with the type and reason extras that RegisterAuditVM reads; the login
     * screen stays open beneath it.
     */
    public void toRegAudit(int regAuditType, String rejectReason) {
        Map<String, Object> extraData = new HashMap<>();
        extraData.put("regAuditType", regAuditType);
        extraData.put("rejectReason", rejectReason);
        UIHelper.showActivity(mContext, RegisterAuditActivity.class, extraData);
    }


    public void forgetPwd() {
        UIHelper.showActivity(mContext, ForgetPwdActivity.class);
    }

    public void userRegister() {
        UIHelper.showActivity(mContext, RegisterActivity.class);
    }
}
