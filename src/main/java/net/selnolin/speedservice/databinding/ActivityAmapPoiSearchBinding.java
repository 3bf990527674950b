/*
 * Abstract binding for the activity_amap_poi_search layout. It holds the included toolbar binding,
 * the map view and the list, plus the AMapPoiSearchVM variable whose setter a subclass supplies.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with this
 * layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM;

public abstract class ActivityAmapPoiSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding idCommonTitle;

  @NonNull
  public final MapView idMvPoiSearch;

  @NonNull
  public final RecyclerView idRvPoiSearch;

  @Bindable
  protected AMapPoiSearchVM mAMapPoiSearchVM;

  protected ActivityAmapPoiSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding idCommonTitle, MapView idMvPoiSearch, RecyclerView idRvPoiSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCommonTitle = idCommonTitle;
    // Registering the toolbar as a contained binding routes its rebind requests through this
    // parent binding.
    setContainedBinding(this.idCommonTitle);
    this.idMvPoiSearch = idMvPoiSearch;
    this.idRvPoiSearch = idRvPoiSearch;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind. The getter below
   * just returns the stored field, which is null until this is called.
   */
  public abstract void setAMapPoiSearchVM(@Nullable AMapPoiSearchVM aMapPoiSearchVM);

  @Nullable
  public AMapPoiSearchVM getAMapPoiSearchVM() {
    return mAMapPoiSearchVM;
  }

  @NonNull
  public static ActivityAmapPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmapPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAmapPoiSearchBinding)ViewDataBinding.<ActivityAmapPoiSearchBinding>inflateInternal(inflater, R.layout.activity_amap_poi_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmapPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmapPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view stays detached and gets no layout params from a parent.
    return (ActivityAmapPoiSearchBinding)ViewDataBinding.<ActivityAmapPoiSearchBinding>inflateInternal(inflater, R.layout.activity_amap_poi_search, null, false, component);
  }

  public static ActivityAmapPoiSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAmapPoiSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // activity_amap_poi_search.
    return (ActivityAmapPoiSearchBinding)bind(component, view, R.layout.activity_amap_poi_search);
  }
}
