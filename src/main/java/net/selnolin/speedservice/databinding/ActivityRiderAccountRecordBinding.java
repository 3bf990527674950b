/*
 * Gives typed access to the account record layout, which nests a toolbar include and an order list
 * include and carries one RiderAccountRecordVM variable. The constructor stores both include
 * bindings and registers each one as contained by this binding. The getter returns the stored view
 * model, while the abstract setter leaves flagging and rebinding to the subclass. All the static
 * inflate and bind methods resolve to activity_rider_account_record through the library. They use
 * DataBindingUtil's default component unless a deprecated overload passes one.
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
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderAccountRecordVM;

/**
 * Base binding for the account record layout. It has a toolbar include, an order list
 * include and one view-model variable whose setter a subclass supplies.
 */
public abstract class ActivityRiderAccountRecordBinding extends ViewDataBinding {
  /**
   * Binding of the common_order_list include, handed in from mapped slot 2.
   */
  @NonNull
  public final CommonOrderListBinding idCommonOrderList;

  /**
   * Binding of the common_toolbar include, handed in from mapped slot 1; the subclass passes the
   * view model to it.
   */
  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @Bindable
  protected RiderAccountRecordVM mRiderAccountRecordVM;

  protected ActivityRiderAccountRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonOrderListBinding idCommonOrderList,
      CommonToolbarBinding idTlCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCommonOrderList = idCommonOrderList;
    // Marks the include as contained, so its rebind requests are routed through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.idCommonOrderList);
    this.idTlCommon = idTlCommon;
    setContainedBinding(this.idTlCommon);
  }

  /**
   * Implementations must store the value in mRiderAccountRecordVM and schedule a rebind, because
   * the getter reads only that field.
   */
  public abstract void setRiderAccountRecordVM(@Nullable RiderAccountRecordVM riderAccountRecordVM);

  @Nullable
  public RiderAccountRecordVM getRiderAccountRecordVM() {
    // Returns null until a view model is set.
    return mRiderAccountRecordVM;
  }

  @NonNull
  public static ActivityRiderAccountRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderAccountRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActivityRiderAccountRecordBinding>inflateInternal(inflater, R.layout.activity_rider_account_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderAccountRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderAccountRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached.
    return ViewDataBinding.<ActivityRiderAccountRecordBinding>inflateInternal(inflater, R.layout.activity_rider_account_record, null, false, component);
  }

  public static ActivityRiderAccountRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderAccountRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_rider_account_record.
    return (ActivityRiderAccountRecordBinding)bind(component, view, R.layout.activity_rider_account_record);
  }
}
