/*
 * Declares the views of the rider message list layout and the RiderMessageListVM variable that a
 * concrete subclass binds to them. The inflate and bind factories resolve
 * activity_rider_message_list and let ViewDataBinding create that subclass. The model is then
 * supplied through setRiderMessageListVM and read back with getRiderMessageListVM.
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
import net.selnolin.speedservice.ui.viewmodel.activity.ridermsg.RiderMessageListVM;

/**
 * Base binding for the message list layout: the toolbar and empty-list includes and the
 * message list.
 */
public abstract class ActivityRiderMessageListBinding extends ViewDataBinding {
  @NonNull
  public final CommonListNoDataBinding idIRiderMsgNoData;

  @NonNull
  public final RecyclerView idRvRiderMsgList;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @Bindable
  protected RiderMessageListVM mRiderMessageListVM;

  protected ActivityRiderMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonListNoDataBinding idIRiderMsgNoData,
      RecyclerView idRvRiderMsgList, CommonToolbarBinding idTlCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIRiderMsgNoData = idIRiderMsgNoData;
    // Both includes are linked as contained bindings so their rebind requests go through this
    // binding; the RecyclerView is a plain view and needs no link.
    setContainedBinding(this.idIRiderMsgNoData);
    this.idRvRiderMsgList = idRvRiderMsgList;
    this.idTlCommon = idTlCommon;
    setContainedBinding(this.idTlCommon);
  }

  public abstract void setRiderMessageListVM(@Nullable RiderMessageListVM riderMessageListVM);

  @Nullable
  public RiderMessageListVM getRiderMessageListVM() {
    // Null until a model has been set.
    return mRiderMessageListVM;
  }

  @NonNull
  public static ActivityRiderMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component, as the other
    // non-deprecated factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRiderMessageListBinding>inflateInternal(inflater, R.layout.activity_rider_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityRiderMessageListBinding>inflateInternal(inflater, R.layout.activity_rider_message_list, null, false, component);
  }

  public static ActivityRiderMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_rider_message_list layout for the cast to hold.
    return (ActivityRiderMessageListBinding)bind(component, view, R.layout.activity_rider_message_list);
  }
}
