/*
 * Gives typed access to the common_deliver_order block. Each inflate overload passes
 * R.layout.common_deliver_order to ViewDataBinding.inflateInternal, and each bind overload casts
 * ViewDataBinding.bind for that id. When no component is given,
 * DataBindingUtil.getDefaultComponent() fills it in.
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
 * Base binding for the common deliver-order block. It has no views or variables of its
 * own.
 */
public abstract class CommonDeliverOrderBinding extends ViewDataBinding {
  /**
   * Keeps no views or variables here; only the observable-slot count goes up to ViewDataBinding.
   */
  protected CommonDeliverOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonDeliverOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDeliverOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDeliverOrderBinding>inflateInternal(inflater, R.layout.common_deliver_order, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDeliverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDeliverOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonDeliverOrderBinding>inflateInternal(inflater, R.layout.common_deliver_order, null, false, component);
  }

  public static CommonDeliverOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDeliverOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this type.
    return (CommonDeliverOrderBinding)bind(component, view, R.layout.common_deliver_order);
  }
}
