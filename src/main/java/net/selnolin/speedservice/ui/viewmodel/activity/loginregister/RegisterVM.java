/*
 * Controls the multi-step registration screen: initData builds four step fragments and an
 * observable index of the current step, which the bound view displays. Back handling either
 * returns from a later step to step 0 or lets the activity close. The stored "userPhoneReg"
 * preference is removed when leaving from the first step and when the view model is destroyed.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.loginregister;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.ui.view.activity.loginregister.RegisterAuditActivity;
import net.selnolin.speedservice.ui.view.fragment.loginregister.RegisterFirstFragment;
import net.selnolin.speedservice.ui.view.fragment.loginregister.RegisterFourthFragment;
import net.selnolin.speedservice.ui.view.fragment.loginregister.RegisterSecondFragment;
import net.selnolin.speedservice.ui.view.fragment.loginregister.RegisterThirdFragment;

public class RegisterVM extends BaseViewModel {
    public ObservableArrayList<BaseFragment> mFragments;
    /**
     * Index into mFragments of the visible step; starts at 0.
     */
    public ObservableInt mFragmentIndex;

    public RegisterVM(Context context, BaseActivity baseActivity) {
        super(context, baseActivity);
    }

    @Override
    public void initModel() {

    }

    @Override
    public void getBindData(IHttpRequestListener listener) {

    }

    @Override
    protected void initData() {
        super.initData();
        mFragments = new ObservableArrayList<>();
        mFragments.add(new RegisterFirstFragment());
        mFragments.add(new RegisterSecondFragment());
        mFragments.add(new RegisterThirdFragment());
        mFragments.add(new RegisterFourthFragment());
        mFragmentIndex = new ObservableInt(0);
    }

    /**
     * Returns true when it consumed the back press. Index 0 or 4 clears "userPhoneReg" and returns
     * false. Indexes 1 to 3 jump straight back to step 0 and return true, unless PopupManager
     * reports a popup showing, in which case it returns false.
     */
    public boolean onKeyDown() {
        switch (mFragmentIndex.get()) {
            case 0:
            case 4:
                SharedPreferencesHelper.getInstanse().remove("userPhoneReg");
                return false;
            case 1:
            case 2:
            case 3:
                if (!PopupManager.isPopupShowing()) {
                    mFragmentIndex.set(0);
                    return true;
                } else {
                    return false;
                }
            default:
                return false;

        }
    }

    @Override
    public void back() {
        // Closes the activity only when onKeyDown did not handle the press. For example, at index
        // 2 with no popup the step resets to 0 and the screen stays open.
        if (!onKeyDown()) {
            mActivty.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the saved registration phone on every teardown, not only on the back paths in
        // onKeyDown.
        SharedPreferencesHelper.getInstanse().remove("userPhoneReg");
    }

    /**
     * Opens the audit screen with the extras RegisterAuditVM reads, then finishes registration.
     */
    public void toRegAudit(int regAuditType, String rejectReason) {
        Map<String, Object> extraData = new HashMap<>();
        extraData.put("regAuditType", regAuditType);
        extraData.put("rejectReason", rejectReason);
        UIHelper.showActivity(mContext, RegisterAuditActivity.class, extraData);
        mActivty.finish();
    }

}
