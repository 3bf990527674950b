/*
 * Exposes the empty-list block's root ConstraintLayout and its included section-header binding as
 * public fields, set once by the constructor. The inflate and bind overloads all resolve to
 * R.layout.common_list_no_data. Those without a component use
 * DataBindingUtil.getDefaultComponent(), which may be null.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.selnolin.speedservice.R;

/**
 * Base binding for the empty-list block: its root, whose visibility callers switch, and the
 * included section header.
 */
public abstract class CommonListNoDataBinding extends ViewDataBinding {
  /**
   * This is the block's root view itself, not a child; the subclass takes it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout idClListNoData;

  /**
   * Binding of the included recycler_item_rider_order_section layout, taken from slot 1 by the
   * subclass.
   */
  @NonNull
  public final RecyclerItemRiderOrderSectionBinding idIRiderOrderSection;

  protected CommonListNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout idClListNoData, RecyclerItemRiderOrderSectionBinding idIRiderOrderSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idClListNoData = idClListNoData;
    this.idIRiderOrderSection = idIRiderOrderSection;
    // setContainedBinding records this binding as the child's container, so a rebind the child
    // requests is routed through this binding rather than scheduled on its own.
    setContainedBinding(this.idIRiderOrderSection);
  }

  @NonNull
  public static CommonListNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonListNoDataBinding>inflateInternal(inflater, R.layout.common_list_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static CommonListNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: no parent, and the view is not attached.
    return ViewDataBinding.<CommonListNoDataBinding>inflateInternal(inflater, R.layout.common_list_no_data, null, false, component);
  }

  public static CommonListNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonListNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonListNoDataBinding)bind(component, view, R.layout.common_list_no_data);
  }
}
