/*
 * Declares the typed binding for the rider pay record layout. It exposes the included toolbar and
 * order list bindings as final fields and holds a single bindable RiderPayRecordVM for the
 * subclass to apply. Instances come from the static inflate or bind factories for
 * R.layout.activity_rider_pay_record, and the view model is then supplied through
 * setRiderPayRecordVM.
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
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPayRecordVM;

public abstract class ActivityRiderPayRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommonOrderListBinding idCommonOrderList;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @Bindable
  protected RiderPayRecordVM mRiderPayRecordVM;

  /**
   * Each included binding is stored and then linked to this binding as its container with
   * setContainedBinding. This happens before any subclass code runs.
   */
  protected ActivityRiderPayRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonOrderListBinding idCommonOrderList, CommonToolbarBinding idTlCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCommonOrderList = idCommonOrderList;
    setContainedBinding(this.idCommonOrderList);
    this.idTlCommon = idTlCommon;
    setContainedBinding(this.idTlCommon);
  }

  /**
   * Abstract; the concrete subclass decides how a new model is applied to the views.
   */
  public abstract void setRiderPayRecordVM(@Nullable RiderPayRecordVM riderPayRecordVM);

  @Nullable
  public RiderPayRecordVM getRiderPayRecordVM() {
    return mRiderPayRecordVM;
  }

  @NonNull
  public static ActivityRiderPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiderPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRiderPayRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_pay_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiderPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because the library creates the concrete subclass for this layout resource.
    return (ActivityRiderPayRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_pay_record, null, false, component);
  }

  public static ActivityRiderPayRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderPayRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_rider_pay_record instead of inflating a
    // new one.
    return (ActivityRiderPayRecordBinding)bind(component, view, R.layout.activity_rider_pay_record);
  }
}
