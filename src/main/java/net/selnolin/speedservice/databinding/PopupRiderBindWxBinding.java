/*
 * Declares a popup binding that exposes no view fields and holds two bindable variables, a
 * description bean and a funds manager view model. The abstract setters are left to the concrete
 * subclass, while each getter returns whatever was last stored, or null before any set. The static
 * overloads either supply DataBindingUtil's default component or inflate or bind the
 * popup_rider_bind_wx layout by id.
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
import net.selnolin.speedservice.ui.model.entry.other.BindWxDescBean;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM;

/**
 * Base binding for the WeChat bind/unbind confirmation popup. The texts come from a
 * BindWxDescBean and the two buttons call the FundsManagerVM.
 */
public abstract class PopupRiderBindWxBinding extends ViewDataBinding {
  @Bindable
  protected BindWxDescBean mBindWxBean;

  @Bindable
  protected FundsManagerVM mFundsManagerVM;

  protected PopupRiderBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the observed field count through unchanged; no contained binding is registered.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBindWxBean(@Nullable BindWxDescBean bindWxBean);

  @Nullable
  public BindWxDescBean getBindWxBean() {
    return mBindWxBean;
  }

  public abstract void setFundsManagerVM(@Nullable FundsManagerVM fundsManagerVM);

  @Nullable
  public FundsManagerVM getFundsManagerVM() {
    return mFundsManagerVM;
  }

  @NonNull
  public static PopupRiderBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRiderBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PopupRiderBindWxBinding>inflateInternal(inflater, R.layout.popup_rider_bind_wx, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRiderBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRiderBindWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller places the popup's root view itself.
    return ViewDataBinding.<PopupRiderBindWxBinding>inflateInternal(inflater, R.layout.popup_rider_bind_wx, null, false, component);
  }

  public static PopupRiderBindWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRiderBindWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from popup_rider_bind_wx; the result is cast to this type.
    return (PopupRiderBindWxBinding)bind(component, view, R.layout.popup_rider_bind_wx);
  }
}
