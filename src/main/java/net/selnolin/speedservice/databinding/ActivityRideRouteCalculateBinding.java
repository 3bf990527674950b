/*
 * Gives typed access to the ride navigation layout. Each inflate overload ends in the library's
 * inflateInternal with activity_ride_route_calculate. Each bind overload wraps a view already
 * inflated from that layout and casts the result to this type. Overloads without a component use
 * DataBindingUtil's default component, and the overloads that take one are deprecated. The only
 * field is the AMap navigation view, which the subclass constructor sets once.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.amap.api.navi.AMapNaviView;

import net.selnolin.speedservice.R;

/**
 * Base binding for the ride navigation layout: the AMap navigation view.
 */
public abstract class ActivityRideRouteCalculateBinding extends ViewDataBinding {
  /**
   * Final and filled from slot 1 of the mapped views; holders read it directly rather than
   * searching by id.
   */
  @NonNull
  public final AMapNaviView idNaviView;

  /**
   * The subclass passes 0 local fields because no observable values are watched here.
   */
  protected ActivityRideRouteCalculateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AMapNaviView idNaviView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNaviView = idNaviView;
  }

  @NonNull
  public static ActivityRideRouteCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideRouteCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout params and the tree is not added
    // to it.
    return ViewDataBinding.<ActivityRideRouteCalculateBinding>inflateInternal(inflater, R.layout.activity_ride_route_calculate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideRouteCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideRouteCalculateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the tree detached and without parent layout params.
    return ViewDataBinding.<ActivityRideRouteCalculateBinding>inflateInternal(inflater, R.layout.activity_ride_route_calculate, null, false, component);
  }

  public static ActivityRideRouteCalculateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideRouteCalculateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ride_route_calculate.
    return (ActivityRideRouteCalculateBinding)bind(component, view, R.layout.activity_ride_route_calculate);
  }
}
