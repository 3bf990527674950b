/*
 * Base fragment that the host BaseActivity supplies context to. onCreateView inflates the
 * subclass's data-bound layout, creates the view model, binds it and runs initView, and resume and
 * destroy are forwarded to that view model. Stopping or destroying any such fragment halts every
 * voice player the application is tracking. Permission checks mirror BaseActivity's but use the
 * host's request codes, and an ordinary denial finishes the host.
 */
package net.selnolin.speedservice.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import net.selnolin.mobile.lib_common.statusbar.StatusBarHelper;
import net.selnolin.speedservice.MyApp;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;

/**
 * description: BaseFragment
 */

public abstract class BaseFragment extends RxFragment {

    protected final String TAG = getClass().getSimpleName();
    protected BaseFragment mFragment;
    protected BaseActivity mActivity;
    protected Context mContext;

    protected BaseViewModel mVM;

    protected ViewDataBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragment = this;
        // Casts the host without checking, so every fragment built on this class must be attached
        // to a BaseActivity.
        mActivity = (BaseActivity) mFragment.getActivity();
        mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * mVM is assigned in onCreateView, which the framework calls after onCreate, so here it is
     * non-null only if the view model was created earlier.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mVM != null) {
            mVM.onCreate();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the framework attaches the returned root
        // view itself. Unlike BaseActivity, there is no -1 check, so getLayoutResId must name a
        // real layout.
        binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);

        StatusBarHelper.setStatusBarColor(mActivity, mContext.getResources().getColor(R.color.common_color));

        // Created after inflation and before initView, so initView can use both binding and mVM.
        mVM = initCurrentViewModel();
        binding.setVariable(getVariableId(), mVM);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVM != null) {
            mVM.onResume();
        }
    }

    /**
     * Walks the application-wide OrderVoiceVM list, not just this fragment's items. Each one that
     * is playing has its animation reset to -1 and is stopped, so leaving any fragment silences
     * all voice playback.
     */
    @Override
    public void onStop() {
        super.onStop();
        List<OrderVoiceVM> orderVoiceVMList = MyApp.getInstance().getOrderVoiceVMList();
        for (int i = 0; i < orderVoiceVMList.size(); i++) {
            OrderVoiceVM orderVoiceVM = orderVoiceVMList.get(i);
            if (orderVoiceVM.getMediaPlayerHelper().isPlaying()) {
                orderVoiceVM.mVoiceAnim.set(-1);
                orderVoiceVM.onStop();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Same sweep as onStop but calls onDestroy on the playing voice view models, then releases
        // this fragment's own view model.
        super.onDestroy();
        List<OrderVoiceVM> orderVoiceVMList = MyApp.getInstance().getOrderVoiceVMList();
        for (int i = 0; i < orderVoiceVMList.size(); i++) {
            OrderVoiceVM orderVoiceVM = orderVoiceVMList.get(i);
            if (orderVoiceVM.getMediaPlayerHelper().isPlaying()) {
                orderVoiceVM.mVoiceAnim.set(-1);
                orderVoiceVM.onDestroy();
            }
        }

        if (mVM != null) {
            mVM.onDestroy();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    public abstract int getVariableId();

    protected abstract BaseViewModel initCurrentViewModel();

    protected abstract void initView();


    /**
     * Returns the first visible fragment in the host's support fragment manager, in the order the
     * manager lists them, skipping null entries. Returns null when none is visible.
     */
    public Fragment getVisibleFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * 检测权限:AM  port
     *
     * @param permissions
     */
    public void checkPermission(String... permissions) {
        // The fragment itself is the requester, and the host activity's REQUEST_CODE_DEFAULT (100)
        // is reused, so results come back to this fragment's listener.
        AndPermission.with(mFragment).requestCode(mActivity.REQUEST_CODE_DEFAULT).permission(permissions).callback(listener).send();
    }


    /**
     * 权限监听回调:AM   port
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only defers to the superclass; outcomes are handled by the listener below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 权限监听回调
     */
    private PermissionListener listener = new PermissionListener() {
        // Forwards granted permissions with their request code to the permissionGrant hook.
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // 权限申请成功回调。
            // 这里的requestCode就是申请时设置的requestCode。
            // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
            permissionGrant(requestCode, grantedPermissions);//授权
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // The host activity finishes on denial. When the permission is always denied,
            // the settings dialog is shown instead.
            if (AndPermission.hasAlwaysDeniedPermission(mFragment, deniedPermissions)) {
                // 用户否勾选了“不再提示”并且拒绝了权限，那么提示用户到设置中授权。
                AndPermission.defaultSettingDialog(mFragment, mActivity.REQUEST_CODE_SETTING).show();
            } else {
                //放弃授权,退出应用
                mActivity.finish();
            }
        }
    };

    /**
     * 授权
     *
     * @param requestCode
     * @param grantedPermissions
     */
    protected void permissionGrant(int requestCode, List<String> grantedPermissions) {
    }

    ////////////
    ///////权限end


    /**
     * 是否需要添加 状态栏
     */
    protected boolean fitsSystemWindow = true;

    /**
     * Null until onCreateView has run.
     */
    public BaseViewModel getVM() {
        return mVM;
    }

    /**
     * Empty hook for location updates; subclasses override it to react to a new AMapLocationBean.
     */
    public void setLocation(AMapLocationBean amapLocation) {
    }
}
