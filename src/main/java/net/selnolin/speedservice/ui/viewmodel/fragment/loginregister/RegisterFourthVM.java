/*
 * Backs the rider information step of registration: it collects name, address, sex, work type,
 * area, emergency contact, training date, experience and ID photos, validates them and posts them
 * in one request. Text fields and choice popups are observable fields bound to the layout; a popup
 * is opened by incrementing its ObservableInt and closed by SelectPresenter setting it back to -1.
 * The phone comes from the "userPhoneReg" preference in getBindData, and the password arrives over
 * RxBus, subscribed in onCreate and released in onDestroy. Photo picking is delegated to a
 * RiderOpenPicVM built in initModel, whose path fields regNext reads, and server results go to the
 * parent RegisterVM's audit navigation.
 */
package net.selnolin.speedservice.ui.viewmodel.fragment.loginregister;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.dialog.ProgressDialogHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.model.data.loginregister.RegisterModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.SelectSexBean;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.OpenedSiteBean;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterActivity;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterVM;
import net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM;
import net.selnolin.speedservice.utils.StringNullUtil;

public class RegisterFourthVM extends BaseViewModel {
    private RegisterActivity mRegisterActivity;
    private RegisterVM mRregisterVM;
    public ObservableField<String> mUserPhoneReg;
    private RegisterModel mRegisterModel;
    /**
     * Created in initModel with the same context, activity and fragment; it runs the four photo
     * pickers and holds the chosen paths.
     */
    private RiderOpenPicVM mRiderOpenPicVM;

    public ObservableField<String> mUserNameReg;//姓名
    public ObservableField<String> mUserEnmergePhoneReg;//紧急联系人手机
    public ObservableField<String> mUserEnmergeNameReg;//紧急联系人姓名
    public ObservableField<String> mRecPhoneReg;//推荐人手机号
    public ObservableField<String> mExperienceReg;//相关经验
    public ObservableField<String> mLearnTimeReg;//培训时间
    public ObservableField<String> mUserAddressReg;//家庭住址
    /**
     * Start at -1 and only grow on failed checks, so each failure changes the value and
     * re-notifies the bound view.
     */
    public ObservableInt
            mEtUserNameShake,//姓名edittext抖动
            mEtUserAddressShake,//家庭住址edittext抖动
            mEtPhoneShake;//联系方式edittext抖动

    private ProgressDialogHelper progressDialogHelper;

    /**
     * Incremented to show a popup and set back to -1 by SelectPresenter once a valid choice is
     * made.
     */
    public ObservableInt
            mRegUserSexPopup,//选择性别弹框
            mRegUserTypePopup,//选择身份弹框
            mRegUserCityPopup;//选择已开通弹框
    public ObservableField<String>
            mRegUserSex,//性别
            mRegUserType,//类型
            mRegUserCity;//地区
    /**
     * Shared by the sex and the work-type popups; judegIsVisi rebuilds it each time either one
     * opens.
     */
    public ObservableField<SelectSexBean> mRegUserSexPopupDesc;//弹框性别
    public ObservableList<OpenedSiteBean> mOpenedSites;//已开通站点
    /**
     * mobile is filled in getBindData and pwd only from the RxBus event; both go straight into the
     * registration map.
     */
    private String mobile, pwd;
    /**
     * Set only by SelectPresenter.onSelectedListener together with mRegUserCity, and supplies
     * site_id in regNext.
     */
    private OpenedSiteBean mOpenedSite;//选择的开通的站点

    /**
     * These exact strings are both what the popups show and what the code compares against;
     * part_time, for instance, is derived by matching USER_TYPE_ONE_NAME.
     */
    private final String
            USER_SEX_ONE_NAME = "男",
            USER_SEX_TWO_NAME = "女",
            USER_TYPE_ONE_NAME = "兼职",
            USER_TYPE_TWO_NAME = "专职";

    private final String
            experience_TYPE_shansong = "闪送",
            experience_TYPE_shunfeng = "顺丰",
            experience_TYPE_dada = "达达",
            experience_TYPE_365 = "365",
            experience_TYPE_meituan = "美团",
            experience_TYPE_elm = "饿了么";

    public RegisterFourthVM(Context mContext, BaseActivity mActivty, BaseFragment mFragment) {
        super(mContext, mActivty, mFragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RxBus rxBus = RxBus.getInstance();
        // Only events tagged "user_pwd_tag" with send code 500 and non-null data replace pwd;
        // every other event is ignored. The subscription is keyed on this object so onDestroy can
        // remove it.
        rxBus.addSubscription(this, rxBus.doSubscribe(RxBusMsgEvent.class, rxBusMsgEvent -> {
            final int sendCode = rxBusMsgEvent.getSendCode();
            String tag = rxBusMsgEvent.getTag();
            if (TextUtils.equals(tag, "user_pwd_tag")) {
                if (sendCode == 500) {
                    if (rxBusMsgEvent.getData() != null) {
                        pwd = rxBusMsgEvent.getData();
                    }
                }
            }
        }, throwable -> throwable.printStackTrace()));
    }

    @Override
    public void initModel() {
        mRegisterModel = new RegisterModel();
        mModel = mRegisterModel;
        mRiderOpenPicVM = new RiderOpenPicVM(mContext, mActivty, mFragment);
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {
        // Reads the number the first step saved after a code was sent, or "" if none was stored.
        mobile = (String) SharedPreferencesHelper.getInstanse().getParam("userPhoneReg", "");
        mUserPhoneReg.set(mobile);
    }

    @Override
    protected void initData() {
        super.initData();
        mUserNameReg = new ObservableField<>("");
        mUserPhoneReg = new ObservableField<>("");
        mUserEnmergePhoneReg = new ObservableField<>("");
        mUserEnmergeNameReg = new ObservableField<>("");
        mRecPhoneReg = new ObservableField<>("");
        mExperienceReg = new ObservableField<>("");
        mLearnTimeReg = new ObservableField<>("");
        mUserAddressReg = new ObservableField<>("");
        mEtUserNameShake = new ObservableInt(-1);
        mEtUserAddressShake = new ObservableInt(-1);
        mRegUserSexPopup = new ObservableInt(-1);
        mRegUserTypePopup = new ObservableInt(-1);
        mRegUserCityPopup = new ObservableInt(-1);
        // Defaults are 男 and 兼职, so submitting without opening those popups sends these values;
        // the city placeholder 请选择 counts as not chosen in regNext.
        mRegUserSex = new ObservableField<>(USER_SEX_ONE_NAME);
        mRegUserType = new ObservableField<>(USER_TYPE_ONE_NAME);
        mRegUserCity = new ObservableField<>("请选择");
        mEtPhoneShake = new ObservableInt(-1);
        mRegUserSexPopupDesc = new ObservableField<>();
        mOpenedSites = new ObservableArrayList<>();
        mTitle.set(mContext.getString(R.string.user_reg_info_title));
        mTitleIsVisi.set(View.VISIBLE);
        mRegisterActivity = (RegisterActivity) mActivty;
        // The cast ties this view model to RegisterActivity, whose RegisterVM handles back and the
        // audit results.
        mRregisterVM = mRegisterActivity.getRegisterVM();
        progressDialogHelper = new ProgressDialogHelper(mContext);
    }

    @Override
    public void back() {
        super.back();
        mRregisterVM.back();
    }

    public RiderOpenPicVM getRiderOpenPicVM() {
        return mRiderOpenPicVM;
    }

    public void popupSelectSex() {
        // The current sex is passed in so the popup marks that option as selected.
        mRegUserSexPopupDesc.set(judegIsVisi(USER_SEX_ONE_NAME, USER_SEX_TWO_NAME, "取 消", mRegUserSex.get()));
        mRegUserSexPopup.set(mRegUserSexPopup.get() + 1);
    }

    public void popupSelectUserType() {
        mRegUserSexPopupDesc.set(judegIsVisi(USER_TYPE_ONE_NAME, USER_TYPE_TWO_NAME, "取 消", mRegUserType.get()));
        mRegUserTypePopup.set(mRegUserTypePopup.get() + 1);
    }

    /**
     * 判断弹框radiobutton显隐
     */
    private SelectSexBean judegIsVisi(String maleSelect, String femaleSelect, String cancleSelect, String value) {
        // Marks at most one option: if value matches only the first label that mark is visible, if
        // it matches only the second that one is, otherwise both are INVISIBLE. For example, 女
        // with the sex labels shows only the second mark, while the placeholder of an unknown
        // value shows none.
        SelectSexBean selectSexBean = new SelectSexBean();
        selectSexBean.setMaleName(maleSelect);
        selectSexBean.setFemaleName(femaleSelect);
        selectSexBean.setCancleName(cancleSelect);
        if (TextUtils.equals(value, maleSelect) && !TextUtils.equals(value, femaleSelect)) {
            //选中male
            selectSexBean.setMaleIsVisi(View.VISIBLE);
            selectSexBean.setFemaleIsVisi(View.INVISIBLE);
        } else if (!TextUtils.equals(value, maleSelect) && TextUtils.equals(value, femaleSelect)) {
            //选中female
            selectSexBean.setMaleIsVisi(View.INVISIBLE);
            selectSexBean.setFemaleIsVisi(View.VISIBLE);
        } else {
            //都没有选中
            selectSexBean.setMaleIsVisi(View.INVISIBLE);
            selectSexBean.setFemaleIsVisi(View.INVISIBLE);
        }
        return selectSexBean;
    }

    /**
     * Kept so popupSelectExperience can dismiss an earlier dialog and the 确定 button can close the
     * current one.
     */
    private AlertDialog experienceDialog;

    public void popupSelectLearnTime() {
        TimePickerDialog mDialogYearMonthDay = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("选择培训时间")
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // Formatted in the device's default time zone, the same one the Calendar
                        // check below uses.
                        String text = new SimpleDateFormat("yyyy-MM-dd").format(new Date(millseconds));
                        Log.e("--", "time:" + text);


                        // Calendar numbers Sunday as 1 and Saturday as 7, so only 2 to 6 pass;
                        // picking a Saturday (7) shows a toast and leaves mLearnTimeReg unchanged.
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(millseconds);
                        // 只允许选择周一到周五
                        if (cal.get(Calendar.DAY_OF_WEEK) < 2 || cal.get(Calendar.DAY_OF_WEEK) > 6) {
                            Toast.makeText(mActivty, "请选择周一到周五", Toast.LENGTH_LONG).show();
                            return;

                        }


                        mLearnTimeReg.set(text);
                    }
                })
                .build();
        // Shown through the activity's support fragment manager under the tag YEAR_MONTH_DAY.
        mDialogYearMonthDay.show(mActivty.getSupportFragmentManager(), "YEAR_MONTH_DAY");

    }

    //选择相关经验
    final String[] experienceArr = {experience_TYPE_shansong, experience_TYPE_shunfeng, experience_TYPE_dada,
            experience_TYPE_365, experience_TYPE_meituan, experience_TYPE_elm};//创建item
    /**
     * The tick array lives on the view model, so ticks survive closing and reopening the dialog,
     * and each new dialog starts from them.
     */
    final boolean[] experienceChoiceArr = {false, false, false, false,false,false};// 创建默认选项item

    public void popupSelectExperience() {
        // Any earlier dialog is dismissed first so experienceDialog only ever refers to the one on
        // screen.
        if (experienceDialog != null) {
            experienceDialog.dismiss();
            experienceDialog = null;
        }
        experienceDialog = new AlertDialog.Builder(mActivty).
                setTitle("选择工作经历")
                .setMultiChoiceItems(experienceArr, experienceChoiceArr, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                        // After each tick the whole text is rebuilt from the array in list order,
                        // not click order: ticking 达达 then 闪送 gives "闪送,达达," and the trailing
                        // comma is cut to leave "闪送,达达".
                        experienceChoiceArr[i] = b;
                        String a = "";
                        for (int j = 0; j < experienceChoiceArr.length; j++) {
                            if (experienceChoiceArr[j]) {
                                a += experienceArr[j] + ",";
                            }
                        }
                        String finalA = "";
                        // When nothing is ticked a is empty and is stored as is, which clears
                        // mExperienceReg.
                        if (a.length() > 1) {
                            finalA = a.substring(0, a.length() - 1);
                        } else {
                            finalA = a;

                        }
                        mExperienceReg.set(finalA);
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The button only closes the dialog, since each tick has already been
                        // written to mExperienceReg.
                        experienceDialog.dismiss();
                    }
                }).create();
        experienceDialog.show();
    }

    /**
     * Fetches the site list from the server on every open rather than reusing mOpenedSites.
     */
    public void popupSelectCity() {
        //先获取已开通的site
        mRegisterModel.getOpenedSites(mFragment, new ProgressBarHttpRequstListener<
                BaseResponse<List<OpenedSiteBean>>>(mContext, "", "正在获取已开通的站点...") {
            @Override
            public void onRequestSuccess(BaseResponse<List<OpenedSiteBean>> model) {
                //获取成功，设置name、site，判断当前site是否选中
                List<OpenedSiteBean> openedSiteBeans = model.getData();
                // Unticks every site and ticks the one whose name equals the shown city, so while
                // the placeholder 请选择 is shown none is ticked.
                for (int i = 0; i < openedSiteBeans.size(); i++) {
                    OpenedSiteBean openedSiteBean = openedSiteBeans.get(i);
                    openedSiteBean.setChecked(false);//先全部取消勾选
                    if (TextUtils.equals(mRegUserCity.get(), openedSiteBean.getSite_name())) {
                        openedSiteBean.setChecked(true);//勾选当前site
                    }
                    openedSiteBeans.set(i, openedSiteBean);
                }

                // The bound list is replaced in full before the popup counter is bumped, so the
                // popup opens on the fresh list.
                if (mOpenedSites.size() > 0) {
                    mOpenedSites.clear();
                }
                mOpenedSites.addAll(openedSiteBeans);

                mRegUserCityPopup.set(mRegUserCityPopup.get() + 1);
            }
        });

    }

    public void selectPicFront() {
        mRiderOpenPicVM.selectPicFront();
    }

    public void selectPicReverse() {
        mRiderOpenPicVM.selectPicReverse();
    }

    public void selectPicHealthCard() {
        mRiderOpenPicVM.selectPicHealthCard();
    }

    public void selectPicRecentHead() {
        mRiderOpenPicVM.selectPicRecentHead();
    }

    /**
     * Checks stop at the first failure in this order: name, area, address, ID front, ID back,
     * recent head photo, emergency contact name, emergency phone, training date. Only name and
     * address shake their field; the others rely on the message passed to
     * StringNullUtil.checkStringEmpty. The health card photo is not required.
     */
    public void regNext() {
        final String userName = mUserNameReg.get();
        if (StringNullUtil.checkStringEmpty(userName, mContext.getString(R.string.user_reg_user_name_empty))) {
            mEtUserNameShake.set(mEtUserNameShake.get() + 1);//抖动
            return;
        }

        final String city = mRegUserCity.get();
        // The area check runs only when the text is non-empty; the placeholder or a missing
        // mOpenedSite blocks submission.
        if (!TextUtils.isEmpty(city)) {
            if (TextUtils.equals("请选择", city) || mOpenedSite == null) {
                ToastUtils.showShortToast("请选择当前区域...");
                return;
            }
        }

        final String address = mUserAddressReg.get();
        if (StringNullUtil.checkStringEmpty(address, mContext.getString(R.string.user_reg_user_address_empty))) {
            mEtUserAddressShake.set(mEtUserAddressShake.get() + 1);//抖动
            return;
        }
        String picPathFront = mRiderOpenPicVM.mFrontPicPath.get();
        String picPathReverse = mRiderOpenPicVM.mReversePicPath.get();
        String picPathHealthCard = mRiderOpenPicVM.mHealthCardPicPath.get();
        String picPathRecentHead = mRiderOpenPicVM.mRecentHeadPicPath.get();

        if (StringNullUtil.checkStringEmpty(picPathFront, "请先选择身份证正面...")) {
            return;
        }

        if (StringNullUtil.checkStringEmpty(picPathReverse, "请先选择身份证反面...")) {
            return;
        }

        if (StringNullUtil.checkStringEmpty(picPathRecentHead, "请先选择本人近期头像...")) {
            return;
        }

        String mUserEnmergeName = mUserEnmergeNameReg.get();
        String mUserEnmergePhone = mUserEnmergePhoneReg.get();

        if (StringNullUtil.checkStringEmpty(mUserEnmergeName, "请输入紧急联系人")) {
            return;
        }

        if (StringNullUtil.checkStringEmpty(mUserEnmergePhone, "请输入紧急联系人手机号")) {
            return;
        }

        final String mLearnTimeStr = mLearnTimeReg.get();
        if (StringNullUtil.checkStringEmpty(mLearnTimeStr, "请输入培训时间")) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("training_time", mLearnTimeStr);
        map.put("emergency_contact_name", mUserEnmergeName);
        map.put("emergency_contact_mobile", mUserEnmergePhone);
        map.put("nickname", userName);
        map.put("mobile", mobile);
        map.put("sex", mRegUserSex.get());
        map.put("rid_ididimg", picPathFront);
        map.put("rid_idimgback", picPathReverse);
        // The health card key is left out of the map entirely when no such photo was picked.
        if (!TextUtils.isEmpty(picPathHealthCard))
            map.put("rid_jiankangzheng", picPathHealthCard);
        map.put("rid_face", picPathRecentHead);
        map.put("site_id", mOpenedSite.getSite_id());
        map.put("rid_address", address);

        // part_time is "1" only for 兼职; 专职 or any other text maps to "0".
        String type = "";
        if (TextUtils.equals(USER_TYPE_ONE_NAME, mRegUserType.get())) {
            type = "1";
        } else {
            type = "0";
        }
        LOG.i(TAG, "regNext: type==" + type);
        map.put("part_time", type);
        map.put("password", pwd);
        // This is the comma-joined text built by the experience dialog, and it may be empty.
        map.put("experience", mExperienceReg.get());

        mRegisterModel.regUserInfo(mFragment, map, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(
                mContext, "", "正在注册用户...") {
            @Override
            public void onRequestSuccess(BaseResponse<EmptyBean> model) {
                // Success opens the audit step with 1.
                mRregisterVM.toRegAudit(1, "");
            }

            @Override
            public void onRequestError(BaseResponse<EmptyBean> model) {
                // Routed as in the first step: 1002 gives toRegAudit(0, ""), 1003 gives -1 with
                // the server message, and other codes fall to default handling.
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


    /**
     * An inner class, so its click handlers can write this view model's popup counters and
     * selections directly.
     */
    public class SelectPresenter implements IBindingPresenter {

        /**
         * One handler serves both popups: a type label updates mRegUserType and closes the type
         * popup, a sex label updates mRegUserSex and closes the sex popup, and any other value,
         * such as the cancel label, changes nothing.
         */
        public void onPopupClickMale(String value) {
            //选择性别弹框点击事件
            if (TextUtils.equals(USER_TYPE_ONE_NAME, value) || TextUtils.equals(USER_TYPE_TWO_NAME, value)) {
                mRegUserTypePopup.set(-1);
                mRegUserType.set(value);
            } else {
                if (TextUtils.equals(USER_SEX_ONE_NAME, value) || TextUtils.equals(USER_SEX_TWO_NAME, value)) {
                    mRegUserSex.set(value);
                    mRegUserSexPopup.set(-1);
                }
            }
        }

        public void onPopupDismiss() {
            // Closes the popup through PopupManager without resetting any counter.
            PopupManager.dismissPopupDialog();
        }

        /**
         * Records the site object and its name together, which is what lets regNext pass the area
         * check.
         */
        public void onSelectedListener(OpenedSiteBean openedSiteBean, int position) {
            //当前已开通site
            mOpenedSite = openedSiteBean;
            mRegUserCity.set(openedSiteBean.getSite_name());
            mRegUserCityPopup.set(-1);
        }

    }

    @Override
    public IBindingPresenter getBindingPresenter() {
        // A new presenter is made on every call; it keeps no state of its own.
        return new SelectPresenter();//选择框的绑定点击事件
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscription that onCreate added for this object.
        RxBus.getInstance().unSubscribe(this);//RxBus注销
    }
}
