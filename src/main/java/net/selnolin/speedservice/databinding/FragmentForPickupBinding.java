/*
 * Gives typed access to the to-pick-up tab, whose only field is the included common order list
 * binding. That binding is registered as a contained binding, so rebinds requested anywhere in the
 * list, its empty-list block or that block's header are routed up through this one. The inflate
 * and bind overloads resolve to R.layout.fragment_for_pickup, and
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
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
 * Base binding for the to-pick-up tab: the included common order list.
 */
public abstract class FragmentForPickupBinding extends ViewDataBinding {
  /**
   * Entry point to the list, the refresh layout, the map shortcut and the empty-list include, all
   * reached through this one field.
   */
  @NonNull
  public final CommonOrderListBinding idCommonOrderList;

  protected FragmentForPickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonOrderListBinding idCommonOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCommonOrderList = idCommonOrderList;
    // Assigned first and then registered, so the child's container link is set before any rebind
    // request can go through it.
    setContainedBinding(this.idCommonOrderList);
  }

  @NonNull
  public static FragmentForPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForPickupBinding>inflateInternal(inflater, R.layout.fragment_for_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForPickupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller adds getRoot() to its container.
    return ViewDataBinding.<FragmentForPickupBinding>inflateInternal(inflater, R.layout.fragment_for_pickup, null, false, component);
  }

  public static FragmentForPickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForPickupBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fragment_for_pickup layout id to decide which binding to build for the view, then
    // casts the result.
    return (FragmentForPickupBinding)bind(component, view, R.layout.fragment_for_pickup);
  }
}
