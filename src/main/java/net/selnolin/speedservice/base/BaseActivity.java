/*
 * Base screen for the app's activities. onCreate registers the activity with ActivityHelper, locks
 * it to portrait, colours the status bar, asks the subclass for its view model, inflates the
 * data-bound layout and binds the view model into it, then runs initParam and initView. Start,
 * restart and stop are relayed to the view model. A network receiver registered on each onResume
 * drives onChangeListener, which may show a settings dialog and always passes the network type on
 * to the view model. A bus subscription shows a notification popup only while isFront is true,
 * which is between onResume and onPause.
 */
package net.selnolin.speedservice.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import cn.testin.analysis.bug.BugOutApi;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import net.selnolin.mobile.lib_common.activity.ActivityHelper;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.dialog.DialogHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.network.NetWorkUtil;
import net.selnolin.mobile.lib_common.popupwindow.PopupDialog;
import net.selnolin.mobile.lib_common.popupwindow.PopupItem;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.mobile.lib_common.statusbar.StatusBarHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.databinding.CommonToolbarBinding;
import net.selnolin.speedservice.databinding.PopupMsgNotifyBinding;
import net.selnolin.speedservice.listener.network.INetChangeListener;
import net.selnolin.speedservice.receiver.NetWorkReceiver;
import net.selnolin.speedservice.ui.model.entry.response.MsgNotifyBean;
import net.selnolin.speedservice.ui.viewmodel.other.PopupMsgNotifyVM;
import net.selnolin.speedservice.utils.ScreenReceiverHelper;
import net.selnolin.speedservice.utils.ShakeHelper;

/**
 * description: BaseActivity
 */

public abstract class BaseActivity extends RxAppCompatActivity implements INetChangeListener {

    /**
     * Uses the runtime class, so log lines carry the concrete subclass name and not BaseActivity.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Activity
     */
    protected BaseActivity mActivity;
    /**
     * ViewModel
     */
    protected BaseViewModel mVM;
    /**
     * 绑定的布局文件
     */
    protected ViewDataBinding binding;
    public Context mContext;
    /**
     * Replaced on every onResume and released in onDestroy; null until the first onResume.
     */
    private NetWorkReceiver mNetworkReceiver;
    private ScreenReceiverHelper mScreenReceiverHelper;
    /**
     * Guards the no-network dialog so repeated NETWORK_NONE events do not stack dialogs; the
     * dialog's callback resets it to false.
     */
    private boolean isShowNet;


    /**
     * Called in onCreate before the layout is inflated, so the result is ready to be bound into
     * the layout.
     */
    protected abstract BaseViewModel initCurrentViewModel();

    protected abstract void initView();

    protected void initParam(Bundle savedInstanceState) {
    }

    /**
     * Returning -1 skips setContentView entirely, leaving binding null.
     */
    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * Returning -1 skips binding the view model into the layout.
     */
    public abstract int getVariableId();

    public final int REQUEST_CODE_DEFAULT = 100;
    public final int REQUEST_CODE_SETTING = 300;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets FLAG_HOME_KEY_DISPATCHED, passing it as both the flag value and the mask so only
        // that bit changes.
        getWindow().setFlags(FLAG_HOME_KEY_DISPATCHED, FLAG_HOME_KEY_DISPATCHED);
        mContext = this;
        mActivity = this;
        ActivityHelper.getInstance().addActivity(mActivity);
        isShowNet = false;
        // requestWindowFeature must run before any content is set, which is why it comes before
        // DataBindingUtil.setContentView below.
        setWindowFeature();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusAndNavigation();
        // Created before the layout so setVariable below binds a ready view model; the view
        // model's own constructor has already run its onCreate, initModel and initData.
        mVM = initCurrentViewModel();

        if (getLayoutResId() != -1) {
            binding = DataBindingUtil.setContentView(mActivity, getLayoutResId());
        }
        if (getVariableId() != -1) {//设置ViewModel
            binding.setVariable(getVariableId(), mVM);
        }

        // Both hooks run after binding is set, so subclasses can reach their views through it.
        initParam(savedInstanceState);
        initView();


        //前台时接收消息通知并弹框

        RxBus rxBus = RxBus.getInstance();
        // The subscription is keyed by this activity and removed by unSubscribe in onDestroy. Only
        // events whose tag is "notification_received", whose sendCode is 302 and which arrive
        // while the activity is in front reach showMsgNotify; the rest are dropped.
        rxBus.addSubscription(mActivity, rxBus.doSubscribe(RxBusMsgEvent.class, msgEvent -> {
            int sendCode = msgEvent.getSendCode();
            if (TextUtils.equals(msgEvent.getTag(), "notification_received")) {
                if (sendCode != 302) {
                    return;
                }
                if (!isFront) {
                    return;
                }
                MsgNotifyBean msgNotifyBean = msgEvent.getData();
                LOG.e(TAG, "onCreate: 接收到消息通知");
                showMsgNotify(msgNotifyBean);
            }
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the window as foreground, which the notification subscription checks before
        // showing its popup.
        isFront = true;
        BugOutApi.onResume(this);
        registerNetReceiver();
    }

    /**
     * Any earlier receiver is unregistered first, so repeated onResume calls leave exactly one
     * receiver registered. It stays registered through onPause until the next onResume or
     * onDestroy.
     */
    public void registerNetReceiver() {
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
        mNetworkReceiver = new NetWorkReceiver(mActivity);
        // Routes connectivity and Wi-Fi changes back into onChangeListener of this activity.
        mNetworkReceiver.setNetChangeListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mNetworkReceiver, filter);
    }

    @Override
    public void onChangeListener(NetWorkUtil.NetWorkType netWorkType) {
        Log.e(TAG, "onChangeListener: netWorkType");
        switch (netWorkType) {
            case NETWORK_NONE:
                if (!isShowNet) {
                    DialogHelper.showNetSettingDialog(mContext, () -> {
                        isShowNet = false;
                    });
                    isShowNet = true;
                }
                break;
            case NETWORK_WIFI:
            case NETWORK_MOBILE:
                break;
            default:
                break;
        }
        mVM.onChangeListener(netWorkType);
    }

    private void setWindowFeature() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//无标题
    }

    private void setStatusAndNavigation() {
        // Applies the app's shared common_color to the status bar; BaseFragment applies the same
        // colour again when its view is created.
        StatusBarHelper.setStatusBarColor(mActivity, mContext.getResources().getColor(R.color.common_color));
    }

    /**
     * Undoes what onCreate and onResume set up: the receiver, the bus subscription, the view model
     * and the ActivityHelper entry.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
            mNetworkReceiver = null;
        }
        // Ends the notification subscription added in onCreate, so no popup can be shown for a
        // destroyed activity.
        RxBus.getInstance().unSubscribe(mActivity);


        if (mVM != null) {
            mVM.onDestroy();
        }
        ActivityHelper.getInstance().removeActivity(mActivity);
    }


    public BaseViewModel getVM() {
        return mVM;
    }

    /**
     * Shakes the field, clears it and moves focus into it, so the user sees which input was
     * rejected.
     */
    public void handleEtEmpty(EditText et) {
        ShakeHelper.shake(et);
        et.setText("");
        et.requestFocus();
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
    }

    /**
     * Restores the shared toolbar look: common_color background, the back icon and white title
     * text.
     */
    public void resetToolbar(CommonToolbarBinding commonToolbarBinding) {
        commonToolbarBinding.idTlCommon.setBackgroundResource(R.color.common_color);
        commonToolbarBinding.idIvBackToolbar.setImageResource(R.mipmap.back);
        commonToolbarBinding.idTvTitleToolbar.setTextColor(Color.WHITE);
    }

    ////////////////
    ///////权限start

    /**
     * 检测权限:AM port:使用前必须调用
     *
     * @param permissions
     */
    public void checkPermission(String... permissions) {
        // Uses REQUEST_CODE_DEFAULT (100). AndPermission hands the result to the listener.
        AndPermission.with(mActivity).requestCode(REQUEST_CODE_DEFAULT).permission(permissions).callback(listener).send();
    }

    /**
     * 权限监听回调:AM port:使用前必须调用
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only defers to the superclass; request outcomes are handled by the listener below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 权限监听回调
     */
    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            // 权限申请成功回调。
            // 这里的requestCode就是申请时设置的requestCode。
            // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
            permissionGrant(requestCode, grantedPermissions);//授权
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (AndPermission.hasAlwaysDeniedPermission(mActivity, deniedPermissions)) {
                // 用户否勾选了“不再提示”并且拒绝了权限，那么提示用户到设置中授权。
                try {
                    AndPermission.defaultSettingDialog(mActivity, REQUEST_CODE_SETTING).show();
                } catch (Exception e) {

                }
            }
        }
    };

    /**
     * True from onResume to onPause; read by the bus subscription in onCreate.
     */
    protected boolean isFront = false;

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

    public static final int FLAG_HOME_KEY_DISPATCHED = 0x80000000;

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared first so notifications that arrive while paused are dropped.
        isFront = false;
        BugOutApi.onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mVM != null) {
            mVM.onStart();
        }
    }

    /**
     * The view model's onResume is driven from onRestart, so it fires only when returning from the
     * stopped state, not on the first launch or after a plain pause.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mVM != null) {
            mVM.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mVM != null) {
            mVM.onStop();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reports every touch to BugOutApi before normal dispatch; the return value is left to the
        // superclass.
        BugOutApi.onDispatchTouchEvent(this, event);
        return super.dispatchTouchEvent(event);
    }

    private AlertDialog mDialog;//通知弹框

    /**
     * 弹出消息通知
     *
     * @param msgNotifyBean
     */
    private void showMsgNotify(MsgNotifyBean msgNotifyBean) {
        // This local binding is separate from the activity's layout binding field. It is inflated
        // with no parent, because the view becomes the content of a popup window.
        PopupMsgNotifyBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.popup_msg_notify, null, false);
        PopupMsgNotifyVM popupMsgNotifyVM = new PopupMsgNotifyVM(mContext, mActivity, msgNotifyBean);
        // The popup is dismissed through PopupManager as soon as the view model sets mPopupIsClose
        // to any value of 0 or more; negative values leave it open.
        popupMsgNotifyVM.mPopupIsClose.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (((ObservableInt) sender).get() >= 0) {
                    PopupManager.dismissPopupDialog();
                }
            }
        });

        binding.setMsgVM(popupMsgNotifyVM);

        View view = binding.getRoot();

        // Full-screen, transparent popup that can be cancelled by touching outside its content.
        PopupItem propwindow = new PopupItem();
        propwindow.setBgDrawable(new ColorDrawable(Color.TRANSPARENT));
        propwindow.setOutsideCancel(true);//点击外部窗口是否消失
        propwindow.setvWidth(ViewGroup.LayoutParams.MATCH_PARENT);//设置宽度
        propwindow.setvHeight(ViewGroup.LayoutParams.MATCH_PARENT);//设置高度
        propwindow.setCustomView(view);
        propwindow.setClickable(true);
        PopupDialog pView = PopupManager.createPopupDialog(mContext, propwindow);
        // With clipping disabled, the popup window may extend beyond the screen bounds.
        pView.setClippingEnabled(false);
        // Skipped when the activity is finishing, since its window is going away.
        if (!mActivity.isFinishing()) {
            Log.i(TAG, "showMsgNotify: 弹出");
            pView.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        }
    }
}
