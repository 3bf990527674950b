/*
 * Asset-management screen: it refreshes its data from the view model on every resume and on every
 * new intent. It also shows or hides a full-screen popup when the view model's mRiderBindWXPopup
 * value changes. A value other than -1 opens the popup, bound to the view model and the view
 * model's current BindWxDescBean. A value of -1 dismisses it through PopupManager. The isShowing
 * flag is set when the popup appears and cleared by its dismiss listener, so at most one copy is
 * shown at a time.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.selnolin.mobile.lib_common.popupwindow.PopupDialog;
import net.selnolin.mobile.lib_common.popupwindow.PopupItem;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityFundsManagerBinding;
import net.selnolin.speedservice.databinding.PopupRiderBindWxBinding;
import net.selnolin.speedservice.ui.model.entry.other.BindWxDescBean;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM;

public class FundsManagerActivity extends BaseActivity {
  private FundsManagerVM mFundsManagerVM;
  private ActivityFundsManagerBinding mActivityFundsManagerBinding;
  /**
   * Inflated on the first show and reused afterwards; only its bound variables change between
   * shows.
   */
  private PopupRiderBindWxBinding mPopupRiderBindWxBinding;

  /**
   * True from the moment the popup is shown until its dismiss listener runs.
   */
  private boolean isShowing;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected void initParam(Bundle savedInstanceState) {
    super.initParam(savedInstanceState);
    mActivityFundsManagerBinding = (ActivityFundsManagerBinding) binding;
  }

  @Override protected BaseViewModel initCurrentViewModel() {
    mFundsManagerVM = new FundsManagerVM(mContext, mActivity);
    // The view model's onCreate runs before it is returned to the base class.
    mFundsManagerVM.onCreate();
    return mFundsManagerVM;
  }

  @Override protected void initView() {
    resetToolbar(mActivityFundsManagerBinding.idTlCommon);
    mFundsManagerVM.handleCommonTitle("资产管理");

    mFundsManagerVM.mRiderBindWXPopup.addOnPropertyChangedCallback(
        new Observable.OnPropertyChangedCallback() {
          @Override public void onPropertyChanged(Observable sender, int propertyId) {
            ObservableInt observableInt = (ObservableInt) sender;

            if (observableInt.get() != -1) {
              // Skips the request while a popup is already on screen, so repeated changes don't
              // stack popups.
              if (!isShowing) {
                showRiderBindWx(mFundsManagerVM.getBindWxBean());
              }
            } else {
              PopupManager.dismissPopupDialog();
            }
          }
        });
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Refreshes with a null listener; onResume makes the same call.
    mFundsManagerVM.getBindData(null);
  }

  @Override protected void onResume() {
    super.onResume();
    mFundsManagerVM.getBindData(null);
  }

  private void showRiderBindWx(BindWxDescBean bindWxDescBean) {
    // Only the binding is cached; a new PopupItem and PopupDialog are built on every call.
    if (mPopupRiderBindWxBinding == null) {
      mPopupRiderBindWxBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
          R.layout.popup_rider_bind_wx, null, false);
    }

    View view = mPopupRiderBindWxBinding.getRoot();

    // Both variables are set again on each show, so the popup reflects the bean passed in this
    // time.
    mPopupRiderBindWxBinding.setFundsManagerVM(mFundsManagerVM);
    mPopupRiderBindWxBinding.setBindWxBean(bindWxDescBean);

    PopupItem popupItem = new PopupItem();
    popupItem.setBgDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent_50)));
    popupItem.setFouse(true);
    popupItem.setClickable(true);
    // Touches outside don't close it; it closes through the -1 value or whatever the bound layout
    // triggers.
    popupItem.setOutsideCancel(false);
    popupItem.setvWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    popupItem.setvHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    popupItem.setCustomView(view);
    // Clearing the flag here is what lets a later value change show the popup again.
    popupItem.setDismissListener(() -> isShowing = false);

    PopupDialog dialog = PopupManager.createPopupDialog(mContext, popupItem);
    // With clipping off, the full-screen popup may extend past the normal screen bounds.
    dialog.setClippingEnabled(false);

    // The flag is set only after a real show, so a skipped show while finishing leaves the next
    // request free to try again.
    if (!mActivity.isFinishing() && !isShowing) {
      dialog.showAtLocation(mActivity.getWindow().getDecorView(),
          Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
      isShowing = true;
    }
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_funds_manager;
  }

  @Override public int getVariableId() {
    return 34;
  }
}
