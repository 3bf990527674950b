/*
 * Declares the typed binding for the rider partner screen layout. It exposes the included toolbar
 * and order list bindings as public final fields and holds one bindable RiderPartnerVM. Callers
 * get an instance from the static inflate or bind factories and then supply the view model through
 * setRiderPartnerVM, which the concrete subclass implements.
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
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPartnerVM;

public abstract class ActivityRiderPartnerBinding extends ViewDataBinding {
  @NonNull
  public final CommonOrderListBinding idCommonOrderList;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @Bindable
  protected RiderPartnerVM mRiderPartnerVM;

  /**
   * Each included binding is stored and then linked to this binding as its container with
   * setContainedBinding. The super constructor runs first, so these final fields are already set
   * when the subclass constructor body reads them.
   */
  protected ActivityRiderPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonOrderListBinding idCommonOrderList, CommonToolbarBinding idTlCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCommonOrderList = idCommonOrderList;
    setContainedBinding(this.idCommonOrderList);
    this.idTlCommon = idTlCommon;
    setContainedBinding(this.idTlCommon);
  }

  /**
   * Abstract so that the concrete subclass can set a dirty bit and schedule a rebind when the
   * model changes.
   */
  public abstract void setRiderPartnerVM(@Nullable RiderPartnerVM riderPartnerVM);

  @Nullable
  public RiderPartnerVM getRiderPartnerVM() {
    return mRiderPartnerVM;
  }

  @NonNull
  public static ActivityRiderPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root supplies only layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiderPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library creates the concrete subclass for
    // R.layout.activity_rider_partner.
    return (ActivityRiderPartnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_partner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiderPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRiderPartnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_partner, null, false, component);
  }

  public static ActivityRiderPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderPartnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_rider_partner instead of inflating a
    // new one.
    return (ActivityRiderPartnerBinding)bind(component, view, R.layout.activity_rider_partner);
  }
}
