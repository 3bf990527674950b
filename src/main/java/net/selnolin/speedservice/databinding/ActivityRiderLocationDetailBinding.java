/*
 * Gives typed access to the rider position layout, which holds a toolbar include, a WebView and
 * one RiderLocationDetailVM variable. The constructor stores the toolbar binding and marks it
 * contained, so its rebinds go through this binding, and stores the WebView as a plain view. The
 * getter returns the stored view model, and the abstract setter leaves flagging and rebinding to
 * the subclass. The inflate and bind overloads resolve activity_rider_location_detail through the
 * library. They use DataBindingUtil's default component unless a deprecated overload passes one.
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
import android.webkit.WebView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.home.RiderLocationDetailVM;

/**
 * Base binding for the rider position layout: the included toolbar and the page WebView.
 */
public abstract class ActivityRiderLocationDetailBinding extends ViewDataBinding {
  /**
   * Binding of the common_toolbar include, handed in from mapped slot 1.
   */
  @NonNull
  public final CommonToolbarBinding idTlCommon;

  /**
   * A plain view handed in from mapped slot 2; no binding code writes to it.
   */
  @NonNull
  public final WebView idWvLocatDetail;

  @Bindable
  protected RiderLocationDetailVM mLocationDetailVM;

  protected ActivityRiderLocationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding idTlCommon, WebView idWvLocatDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTlCommon = idTlCommon;
    // Only the toolbar is marked contained; the WebView is a view, not a binding, so it needs no
    // such link.
    setContainedBinding(this.idTlCommon);
    this.idWvLocatDetail = idWvLocatDetail;
  }

  /**
   * Implementations must write mLocationDetailVM and schedule a rebind, because the getter reads
   * only that field.
   */
  public abstract void setLocationDetailVM(@Nullable RiderLocationDetailVM locationDetailVM);

  @Nullable
  public RiderLocationDetailVM getLocationDetailVM() {
    // Returns null until a view model is set.
    return mLocationDetailVM;
  }

  @NonNull
  public static ActivityRiderLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiderLocationDetailBinding>inflateInternal(inflater, R.layout.activity_rider_location_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderLocationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the tree detached from any parent.
    return ViewDataBinding.<ActivityRiderLocationDetailBinding>inflateInternal(inflater, R.layout.activity_rider_location_detail, null, false, component);
  }

  public static ActivityRiderLocationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderLocationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_rider_location_detail.
    return (ActivityRiderLocationDetailBinding)bind(component, view, R.layout.activity_rider_location_detail);
  }
}
