/*
 * Builds the login screen. initParam whitens the status bar and passes seven runtime permissions
 * to checkPermission: camera, coarse and fine location, phone state, external storage write and
 * read, and calling. initView then ties the LoginVM to the ActivityLoginBinding. The phone and
 * password inputs follow the same shake rule as the other screens: any value other than -1 on
 * mEtPhoneShake or mEtPwdShake makes handleEtEmpty act on that field. An agreement toggle keeps
 * its state in the image view's selected flag and mirrors it into the view model. The clause text
 * opens the rider agreement page in MsgNotifyDetailActivity.
 */
package net.selnolin.speedservice.ui.view.activity.loginregister;

import android.Manifest;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import net.selnolin.mobile.lib_common.statusbar.StatusBarHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityLoginBinding;
import net.selnolin.speedservice.http.base.URLConstants;
import net.selnolin.speedservice.ui.view.activity.home.MsgNotifyDetailActivity;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.LoginVM;

public class LoginActivity extends BaseActivity {

    private LoginVM mLoginVM;
    private ActivityLoginBinding mActivityLoginBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        StatusBarHelper.setStatusBarColor(mActivity,
                mContext.getResources().getColor(R.color.white));
        checkPermission(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        return new LoginVM(mContext, mActivity);
    }

    @Override
    protected void initView() {
        mLoginVM = (LoginVM) mVM;
        mActivityLoginBinding = (ActivityLoginBinding) binding;
        mLoginVM.mEtPhoneShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Values other than -1 mean the view model flagged the phone input. A later reset
                // to -1 also fires this callback but is ignored.
                if (((ObservableInt) (sender)).get() != -1) {
                    handleEtEmpty(mActivityLoginBinding.idEtPhoneLogin);
                }
            }
        });
        // Starting unselected means setSelectGuide is not called until the first tap. Each tap
        // flips the flag: the first tap gives selected true, the fit image and
        // setSelectGuide(true), and the second tap returns to ic_select and false.
        mActivityLoginBinding.ivSelect.setSelected(false);
        mActivityLoginBinding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the image and the view model are updated, so both of
                // them read the new state.
                mActivityLoginBinding.ivSelect.setSelected(!mActivityLoginBinding.ivSelect.isSelected());
                if (mActivityLoginBinding.ivSelect.isSelected()) {
                    mActivityLoginBinding.ivSelect.setImageResource(R.mipmap.fit);
                } else {
                    mActivityLoginBinding.ivSelect.setImageResource(R.mipmap.ic_select);
                }
                if (mLoginVM != null) {
                    mLoginVM.setSelectGuide(mActivityLoginBinding.ivSelect.isSelected());
                }
            }
        });
        mActivityLoginBinding.mTvClause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MsgNotifyDetailActivity.class);
                // MsgNotifyDetailActivity receives the type "register" and a full page address
                // made from URLConstants.BASE_URL plus the fixed agreement path.
                intent.putExtra("type", "register");
                intent.putExtra("msg_notify_addr", URLConstants.BASE_URL + "/static/app/web/agreement-rider.html");
                mActivity.startActivity(intent);
            }
        });
        mLoginVM.mEtPwdShake.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (((ObservableInt) (sender)).get() != -1) {
                    handleEtEmpty(mActivityLoginBinding.idEtPwdLogin);
                }
            }
        });


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public int getVariableId() {
        return 6;
    }

}
