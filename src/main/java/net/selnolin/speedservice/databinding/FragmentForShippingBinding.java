/*
 * Declares the shared shape of the in-delivery tab binding: a public handle on the included order
 * list and static factories for the fragment_for_shipping layout. Each inflate or bind overload
 * without a component fills in DataBindingUtil's default component. It then delegates to the
 * matching deprecated overload, which does the actual inflation or binding by layout id, while the
 * concrete subclass supplies the view wiring.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.selnolin.speedservice.R;

/**
 * Base binding for the in-delivery tab: the included common order list.
 */
public abstract class FragmentForShippingBinding extends ViewDataBinding {
  @NonNull
  public final CommonOrderListBinding idCommonOrderList;

  protected FragmentForShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonOrderListBinding idCommonOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCommonOrderList = idCommonOrderList;
    // Registering the include as contained ties its rebinds and lifecycle to this binding.
    setContainedBinding(this.idCommonOrderList);
  }

  @NonNull
  public static FragmentForShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentForShippingBinding>inflateInternal(inflater, R.layout.fragment_for_shipping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentForShippingBinding>inflateInternal(inflater, R.layout.fragment_for_shipping, null, false, component);
  }

  public static FragmentForShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForShippingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_for_shipping; the result is cast to this type.
    return (FragmentForShippingBinding)bind(component, view, R.layout.fragment_for_shipping);
  }
}
