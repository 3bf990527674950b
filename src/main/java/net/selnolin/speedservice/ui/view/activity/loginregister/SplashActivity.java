/*
 * Entry screen. initParam starts AMapLocationService unless SystemUtil reports it already running.
 * initView switches to a full-screen or transparent status bar, then lets SplashVM choose between
 * the login screen and the main screen. initCurrentViewModel keeps its own typed reference to the
 * view model, so initView needs no cast.
 */
package net.selnolin.speedservice.ui.view.activity.loginregister;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import net.selnolin.mobile.lib_common.statusbar.StatusBarHelper;
import net.selnolin.mobile.lib_common.system.SystemUtil;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.service.AMapLocationService;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.SplashVM;

public class SplashActivity extends BaseActivity {
    private SplashVM mSplashVM;

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mSplashVM = new SplashVM(mContext, mActivity);
        return mSplashVM;
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        /*打开GPS服务定位*/
        if (!SystemUtil.isServiceRunning(mContext, AMapLocationService.class.getName())) {
            // Reached only when SystemUtil finds no running AMapLocationService, so this screen
            // does not start the service a second time.
            Intent intent = new Intent(mContext, AMapLocationService.class);
            startService(intent);
        }
    }

    @Override
    protected void initView() {
        StatusBarHelper.fullScreenOrTransStatusBar(mActivity);
        // Called after the status bar change, so the routing decision is made with the splash
        // layout already full-screen.
        mSplashVM.toLoginOrMain();
    }

    @Override
    protected void permissionGrant(int permissionCode, List<String> deniedPerms) {
        super.permissionGrant(permissionCode, deniedPerms);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getVariableId() {
        return -1;
    }
}
