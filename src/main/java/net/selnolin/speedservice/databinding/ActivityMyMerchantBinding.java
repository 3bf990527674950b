/*
 * Declares the typed binding for the merchant list layout and the static helpers that inflate or
 * bind activity_my_merchant. The subclass constructor hands over the order list and toolbar
 * includes, and both are stored and registered as contained so this binding refreshes them. The
 * view model is kept in a protected field that getMyMerchantVM returns. Its setter is left
 * abstract for the subclass, which records the change and schedules a rebind.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.MyMerchantVM;

/**
 * Base binding for the merchant list layout. It has a toolbar include, an order list include
 * and one view-model variable whose setter a subclass supplies.
 */
public abstract class ActivityMyMerchantBinding extends ViewDataBinding {
  @NonNull
  public final CommonOrderListBinding idCommonOrderList;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @Bindable
  protected MyMerchantVM mMyMerchantVM;

  protected ActivityMyMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonOrderListBinding idCommonOrderList, CommonToolbarBinding idTlCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCommonOrderList = idCommonOrderList;
    // Each include is registered as contained so its rebind requests are forwarded to this parent;
    // the toolbar is registered the same way below.
    setContainedBinding(this.idCommonOrderList);
    this.idTlCommon = idTlCommon;
    setContainedBinding(this.idTlCommon);
  }

  /**
   * Abstract because the implementation must mark its change bit and request a rebind after
   * storing the value.
   */
  public abstract void setMyMerchantVM(@Nullable MyMerchantVM myMerchantVM);

  @Nullable
  public MyMerchantVM getMyMerchantVM() {
    return mMyMerchantVM;
  }

  @NonNull
  public static ActivityMyMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_my_merchant under root; root only supplies layout parameters when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityMyMerchantBinding>inflateInternal(inflater, R.layout.activity_my_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the root view has no container layout parameters until it is
    // added.
    return ViewDataBinding.<ActivityMyMerchantBinding>inflateInternal(inflater, R.layout.activity_my_merchant, null, false, component);
  }

  public static ActivityMyMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_my_merchant; the base result is cast to this type.
    return (ActivityMyMerchantBinding)bind(component, view, R.layout.activity_my_merchant);
  }
}
