/*
 * Holds the views of the rider message layout and the RiderMessageVM that a concrete subclass
 * binds to them. The static inflate and bind factories pick the layout resource and hand off to
 * ViewDataBinding, which builds the subclass. Callers then pass a model through setRiderMessageVM
 * and can read it back with getRiderMessageVM.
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

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.ridermsg.RiderMessageVM;

/**
 * Base binding for the message detail layout: the included toolbar and the message list.
 */
public abstract class ActivityRiderMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRvRiderMsgDetails;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @Bindable
  protected RiderMessageVM mRiderMessageVM;

  protected ActivityRiderMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView idRvRiderMsgDetails, CommonToolbarBinding idTlCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRvRiderMsgDetails = idRvRiderMsgDetails;
    this.idTlCommon = idTlCommon;
    // Linking the included toolbar as a contained binding sends its rebind requests through this
    // binding, so both refresh in the same pass.
    setContainedBinding(this.idTlCommon);
  }

  public abstract void setRiderMessageVM(@Nullable RiderMessageVM riderMessageVM);

  @Nullable
  public RiderMessageVM getRiderMessageVM() {
    // Stays null until setRiderMessageVM has been given a model.
    return mRiderMessageVM;
  }

  @NonNull
  public static ActivityRiderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, as the other
    // non-deprecated factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiderMessageBinding>inflateInternal(inflater, R.layout.activity_rider_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityRiderMessageBinding>inflateInternal(inflater, R.layout.activity_rider_message, null, false, component);
  }

  public static ActivityRiderMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_rider_message layout for the cast to hold.
    return (ActivityRiderMessageBinding)bind(component, view, R.layout.activity_rider_message);
  }
}
