/*
 * Gives typed access to the common order list. Its fields are the empty-list include binding, the
 * RecyclerView, the SmartRefreshLayout around it and the map-list TextView, all set once by the
 * constructor. Inflate overloads use R.layout.common_order_list through
 * ViewDataBinding.inflateInternal, and bind overloads cast ViewDataBinding.bind for the same id.
 * When no component is given, DataBindingUtil.getDefaultComponent() supplies it.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.selnolin.speedservice.R;

/**
 * Base binding for the common order list: the refresh layout with its list, the empty-list
 * include and the map-list shortcut.
 */
public abstract class CommonOrderListBinding extends ViewDataBinding {
  /**
   * Binding of the included common_list_no_data block, which contains its own nested
   * section-header binding.
   */
  @NonNull
  public final CommonListNoDataBinding idINoData;

  /**
   * The order list itself. The subclass takes it from slot 3.
   */
  @NonNull
  public final RecyclerView idRvOrderList;

  /**
   * The refresh container around the list, taken from slot 2.
   */
  @NonNull
  public final SmartRefreshLayout idSrlOrderList;

  /**
   * The map-list shortcut text, taken from slot 4.
   */
  @NonNull
  public final TextView tvShowMapList;

  protected CommonOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonListNoDataBinding idINoData, RecyclerView idRvOrderList,
      SmartRefreshLayout idSrlOrderList, TextView tvShowMapList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idINoData = idINoData;
    // setContainedBinding is called right after the include is assigned. Rebind requests from the
    // empty-list block then go through this binding.
    setContainedBinding(this.idINoData);
    this.idRvOrderList = idRvOrderList;
    this.idSrlOrderList = idSrlOrderList;
    this.tvShowMapList = tvShowMapList;
  }

  @NonNull
  public static CommonOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonOrderListBinding>inflateInternal(inflater, R.layout.common_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller must attach getRoot().
    return ViewDataBinding.<CommonOrderListBinding>inflateInternal(inflater, R.layout.common_order_list, null, false, component);
  }

  public static CommonOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonOrderListBinding)bind(component, view, R.layout.common_order_list);
  }
}
