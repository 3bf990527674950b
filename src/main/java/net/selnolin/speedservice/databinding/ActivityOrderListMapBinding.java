/*
 * Declares the views and bindable inputs of the activity_order_list_map layout: a navigation
 * button, an included toolbar binding and a map view, plus an OrderMapVM and an OrderDetailsBean.
 * ActivityOrderListMapBindingImpl supplies the views through the constructor and implements both
 * setters. The static inflate and bind methods build an instance for this layout or attach one to
 * an existing view, using DataBindingUtil's default component unless the caller passes one.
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
import android.widget.Button;

import com.amap.api.maps.MapView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean;
import net.selnolin.speedservice.ui.viewmodel.activity.home.OrderMapVM;

public abstract class ActivityOrderListMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNav;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @NonNull
  public final MapView mMapView;

  /**
   * Set by the subclass's setOrderMapVM; in ActivityOrderListMapBindingImpl it is pushed into the
   * toolbar on the next binding pass.
   */
  @Bindable
  protected OrderMapVM mOrderMapVM;

  /**
   * Stored by setOrderDetailsBean; it stays null until that setter runs.
   */
  @Bindable
  protected OrderDetailsBean mOrderDetailsBean;

  /**
   * The argument order must match the Impl constructor, which passes the button, toolbar and map
   * view from binding slots 3, 1 and 2.
   */
  protected ActivityOrderListMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNav, CommonToolbarBinding idTlCommon, MapView mMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNav = btnNav;
    this.idTlCommon = idTlCommon;
    // Makes the toolbar binding a child of this one, so that its rebinds are coordinated through
    // this binding.
    setContainedBinding(this.idTlCommon);
    this.mMapView = mMapView;
  }

  public abstract void setOrderMapVM(@Nullable OrderMapVM OrderMapVM);

  @Nullable
  public OrderMapVM getOrderMapVM() {
    return mOrderMapVM;
  }

  public abstract void setOrderDetailsBean(@Nullable OrderDetailsBean OrderDetailsBean);

  @Nullable
  public OrderDetailsBean getOrderDetailsBean() {
    return mOrderDetailsBean;
  }

  @NonNull
  public static ActivityOrderListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderListMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must place the returned root
    // view itself.
    return (ActivityOrderListMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list_map, null, false, component);
  }

  public static ActivityOrderListMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderListMapBinding)bind(component, view, R.layout.activity_order_list_map);
  }
}
