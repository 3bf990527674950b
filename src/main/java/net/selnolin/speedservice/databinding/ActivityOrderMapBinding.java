/*
 * Declares the same views and bindable inputs as the list-map binding (a navigation button, an
 * included toolbar binding and a map view, plus an OrderMapVM and an OrderDetailsBean), but for
 * the activity_order_map layout. A subclass supplies the views through the constructor and
 * implements both setters, and the getters return only what those setters stored. The static
 * inflate and bind methods create an instance for this layout or attach one to an existing view,
 * falling back to DataBindingUtil's default component.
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

public abstract class ActivityOrderMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNav;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @NonNull
  public final MapView mMapView;

  @Bindable
  protected OrderMapVM mOrderMapVM;

  @Bindable
  protected OrderDetailsBean mOrderDetailsBean;

  /**
   * The subclass must pass the button, the toolbar binding and the map view in this order;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityOrderMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNav, CommonToolbarBinding idTlCommon, MapView mMapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNav = btnNav;
    this.idTlCommon = idTlCommon;
    // Registers the toolbar binding as a child, so that its rebinds go through this binding.
    setContainedBinding(this.idTlCommon);
    this.mMapView = mMapView;
  }

  /**
   * Implemented by the subclass, which stores the value in mOrderMapVM; null is accepted.
   */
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
  public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return (ActivityOrderMapBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_map, null, false, component);
  }

  public static ActivityOrderMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_order_map layout; the binding built for
    // it is cast to this type.
    return (ActivityOrderMapBinding)bind(component, view, R.layout.activity_order_map);
  }
}
