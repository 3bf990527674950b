/*
 * Shows a full-screen popup where a code is typed before an order is sent, driven by a
 * PopupVerCodeVM. The view model must be set with setPopupVerCodeVM before onCreateView, because
 * initData only registers its listeners when one is present. A change of mVerifyCodeOrderPopup
 * closes any open popup and, unless the value is -1, builds and shows a new one. A change of
 * mClearVerCode other than -1 empties the input and raises the keyboard. Typed text flows back
 * into mVerifyCodeOrder, and closing the popup resets the input, that value and the error
 * visibility.
 */
package net.selnolin.speedservice.ui.view.part;

import android.content.Context;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import net.selnolin.mobile.lib_common.keyboard.KeyBoardUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.popupwindow.PopupDialog;
import net.selnolin.mobile.lib_common.popupwindow.PopupItem;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.PopupVerifyCodeOrderBinding;
import net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM;

/**
 * ---------------------------------------------------------------------------------------
 * |   class name :    PopupVerCodePart
 * |   Describe   :   发单验证pop
 **/
public class PopupVerCodePart extends BasePart {
    private PopupVerCodeVM mPopupVerCodeVM;
    private PopupVerifyCodeOrderBinding mPopupVerifyCodeOrderBinding;
    private String orderId;

    public PopupVerCodePart(Context mContext, BaseActivity activity, BaseFragment fragment) {
        super(mContext, activity, fragment);
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        // No part-level view model, so BasePart's lifecycle forwarding and network watching stay
        // inactive.
        return null;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Cast here because initParam runs right after the binding is stored and before initData
        // uses it.
        mPopupVerifyCodeOrderBinding = (PopupVerifyCodeOrderBinding) mViewDataBinding;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        //初始化粉单的验证码 pop
        if (mPopupVerCodeVM != null) {
            mPopupVerCodeVM.mVerifyCodeOrderPopup.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    int orderPopup = ((ObservableInt) observable).get();

                    // Closing first means a new value other than -1 replaces the open popup
                    // instead of stacking a second one.
                    PopupManager.dismissPopupDialog();
                    // -1 销毁pop
                    // 其他数据 弹出pop
                    if (orderPopup != -1) {
                        showOrderVerifyCode();
                    } else {
                        PopupManager.dismissPopupDialog();
                    }
                }
            });
            mPopupVerCodeVM.mClearVerCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    int clearVerCode = ((ObservableInt) observable).get();
                    // ObservableInt notifies only when the stored int changes, so the host must
                    // set a different value other than -1 to trigger another clear.
                    if (clearVerCode != -1) {
                        mPopupVerifyCodeOrderBinding.idIclVerCodeOrder.clear();
                        KeyBoardUtil.showSoftInput(mActivity);
                    }
                }
            });


        } else {
            LOG.e(TAG, "initData: 管理器没有设置，也就是本次part 没有设置vm。");
        }
    }

    /**
     * 设置  vm
     */
    public void setPopupVerCodeVM(PopupVerCodeVM popupVerCodeVM) {
        this.mPopupVerCodeVM = popupVerCodeVM;
    }

    /**
     * 显示发单验证码pop
     */
    private void showOrderVerifyCode() {
        View popupView = mPopupVerifyCodeOrderBinding.getRoot();

        // The same binding root is reused as the popup content each time the popup is shown.
        mPopupVerifyCodeOrderBinding.setPopupVerCodeVM(mPopupVerCodeVM);

        //设置监听
        mPopupVerifyCodeOrderBinding.idIclVerCodeOrder.setOnInputCompleteListener(ver_code -> {
            // The keyboard is hidden only when exactly four characters are entered, but every
            // reported value, even a shorter one, is copied to mVerifyCodeOrder.
            if (!TextUtils.isEmpty(ver_code) && ver_code.length() == 4) {
                KeyBoardUtil.hideSoftKeyboard(mPopupVerifyCodeOrderBinding.idIclVerCodeOrder);
            }
            //设置对应的属性
            mPopupVerCodeVM.mVerifyCodeOrder.set(ver_code);

        });

        PopupItem popupItem = new PopupItem();
        popupItem.setBgDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent_50)));
        // Outside taps do not close the popup; it closes through PopupManager, for example on the
        // view model's -1 value.
        popupItem.setOutsideCancel(false);
        popupItem.setvWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupItem.setvHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupItem.setCustomView(popupView);
        popupItem.setFouse(true);
        popupItem.setClickable(true);
        // Runs whenever the popup closes, including the close at the start of each re-show, so a
        // new popup starts empty.
        popupItem.setDismissListener(() -> {
            mPopupVerifyCodeOrderBinding.idIclVerCodeOrder.clear();
            mPopupVerCodeVM.mVerifyCodeOrder.set("");
            mPopupVerCodeVM.mVerifyCodeOrderErrorIsVisi.set(View.INVISIBLE);
        });
        // 弹出 发单验证码pop 窗口
        PopupDialog popPayPwd = PopupManager.createPopupDialog(mContext, popupItem);
        popPayPwd.setClippingEnabled(false);

        // Inside a fragment the popup is anchored to the fragment's view and skipped when that
        // view is gone. Otherwise it uses the activity's decor view, unless the activity is
        // finishing.
        if (mFragment != null) {
            if (mFragment.getView() != null)
                popPayPwd.showAtLocation(mFragment.getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        } else {
            if (!mActivity.isFinishing()) {
                popPayPwd.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }
}
