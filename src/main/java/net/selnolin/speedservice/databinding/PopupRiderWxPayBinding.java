/*
 * Abstract binding for the layout popup_rider_wx_pay. It holds two bindable variables, a
 * RiderNeedPayVM and a remaining-money string, and leaves their setters to a concrete subclass.
 * Every inflate overload ends in inflateInternal with that layout id, and bind attaches to a view
 * already inflated from it.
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
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM;

/**
 * Base binding for the fee payment popup. It has no view fields; it holds the
 * RiderNeedPayVM and the remaining balance text.
 */
public abstract class PopupRiderWxPayBinding extends ViewDataBinding {
  @Bindable
  protected RiderNeedPayVM mRiderNeedPayVM;

  @Bindable
  protected String mRiderRemainMoney;

  protected PopupRiderWxPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation is expected to store the value and request a rebind so the views pick it up.
   */
  public abstract void setRiderNeedPayVM(@Nullable RiderNeedPayVM riderNeedPayVM);

  @Nullable
  public RiderNeedPayVM getRiderNeedPayVM() {
    return mRiderNeedPayVM;
  }

  /**
   * The amount is held as display text, not as a number.
   */
  public abstract void setRiderRemainMoney(@Nullable String riderRemainMoney);

  @Nullable
  public String getRiderRemainMoney() {
    return mRiderRemainMoney;
  }

  @NonNull
  public static PopupRiderWxPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRiderWxPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRiderWxPayBinding>inflateInternal(inflater, R.layout.popup_rider_wx_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRiderWxPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRiderWxPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<PopupRiderWxPayBinding>inflateInternal(inflater, R.layout.popup_rider_wx_pay, null, false, component);
  }

  public static PopupRiderWxPayBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRiderWxPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRiderWxPayBinding)bind(component, view, R.layout.popup_rider_wx_pay);
  }
}
