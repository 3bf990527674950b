/*
 * Shows the registration audit status screen. It whitens the status bar and the common title bar,
 * then asks RegisterAuditVM to load its data through getBindData with a null argument. The three
 * int constants name the audit states, with in progress as 0, success as 1 and failure as -1, for
 * code that compares status values.
 */
package net.selnolin.speedservice.ui.view.activity.loginregister;

import android.os.Bundle;

import net.selnolin.mobile.lib_common.statusbar.StatusBarHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRegisterAuditBinding;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.RegisterAuditVM;

public class RegisterAuditActivity extends BaseActivity {
    private RegisterAuditVM mRegisterAuditVM;

    public static final int REG_AUDITING=0;
    public static final int REG_AUDIT_SUCESS=1;
    public static final int REG_AUDIT_FAILED=-1;
    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        StatusBarHelper.setStatusBarColor(mActivity,
                mContext.getResources().getColor(R.color.white));
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        return new RegisterAuditVM(mContext,mActivity);
    }

    @Override
    protected void initView() {
        ActivityRegisterAuditBinding registerAuditBinding=((ActivityRegisterAuditBinding)binding);
        registerAuditBinding.idITlAudit.idTlCommon.setBackgroundColor(
                mContext.getResources().getColor(R.color.white));
        mRegisterAuditVM=(RegisterAuditVM)mVM;
        // Runs at the end of initView, after the view model cast, so loading starts as soon as the
        // title bar is styled.
        mRegisterAuditVM.getBindData(null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register_audit;
    }

    @Override
    public int getVariableId() {
        return 5;
    }
}
