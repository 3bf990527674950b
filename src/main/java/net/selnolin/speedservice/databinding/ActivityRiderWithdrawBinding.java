/*
 * Declares the binding for the rider withdraw layout. It exposes the amount input, the included
 * toolbar binding and a hint text view, and holds the withdraw view model for subclasses to set.
 * The static inflate and bind methods build an instance from the activity_rider_withdraw layout,
 * either with an explicit component or with DataBindingUtil's default one.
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
import android.widget.EditText;
import android.widget.TextView;

import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderWithdrawVM;

public abstract class ActivityRiderWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText idEtWithdrawMoney;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @NonNull
  public final TextView tvHint;

  /**
   * Written by the subclass setter, read by the getter below and by the layout's binding
   * expressions.
   */
  @Bindable
  protected RiderWithdrawVM mRiderWithdrawVM;

  protected ActivityRiderWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText idEtWithdrawMoney, CommonToolbarBinding idTlCommon,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEtWithdrawMoney = idEtWithdrawMoney;
    this.idTlCommon = idTlCommon;
    // Marks the toolbar binding as contained in this one, so the toolbar is tied to this binding's
    // passes.
    setContainedBinding(this.idTlCommon);
    this.tvHint = tvHint;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setRiderWithdrawVM(@Nullable RiderWithdrawVM riderWithdrawVM);

  @Nullable
  public RiderWithdrawVM getRiderWithdrawVM() {
    return mRiderWithdrawVM;
  }

  @NonNull
  public static ActivityRiderWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; the helper returns the binding for
    // the inflated layout.
    return (ActivityRiderWithdrawBinding)ViewDataBinding.<ActivityRiderWithdrawBinding>inflateInternal(inflater, net.selnolin.speedservice.R.layout.activity_rider_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving placement of the root view to the caller.
    return (ActivityRiderWithdrawBinding)ViewDataBinding.<ActivityRiderWithdrawBinding>inflateInternal(inflater, net.selnolin.speedservice.R.layout.activity_rider_withdraw, null, false, component);
  }

  public static ActivityRiderWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_rider_withdraw layout.
    return (ActivityRiderWithdrawBinding)bind(component, view, net.selnolin.speedservice.R.layout.activity_rider_withdraw);
  }
}
