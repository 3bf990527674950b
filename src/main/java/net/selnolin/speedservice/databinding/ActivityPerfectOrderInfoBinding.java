/*
 * Declares the typed binding for the order-info layout, together with the static inflate and bind
 * helpers that return it for activity_perfect_order_info. The subclass constructor hands over the
 * toolbar include, two input fields and two text views, and stores them in public final fields
 * that callers read and write directly. Only the include is registered as contained, so it is
 * refreshed through this binding. The view model sits in a protected field with a public getter,
 * and the setter is abstract so the subclass can record the change and schedule a rebind.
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
import android.widget.EditText;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.home.PerfectOrderInfoVM;

/**
 * Base binding for the order-info layout: the included toolbar, the phone and address
 * fields and the freight texts.
 */
public abstract class ActivityPerfectOrderInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding idCommonTitle;

  @NonNull
  public final EditText idEtUserAddress;

  @NonNull
  public final EditText idEtUserPhone;

  @NonNull
  public final TextView idTvOrderAccount;

  @NonNull
  public final TextView idTvOrderAccountDesc;

  @Bindable
  protected PerfectOrderInfoVM mPerfectOrderInfoVM;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass passes how
   * many it watches.
   */
  protected ActivityPerfectOrderInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding idCommonTitle, EditText idEtUserAddress,
      EditText idEtUserPhone, TextView idTvOrderAccount, TextView idTvOrderAccountDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCommonTitle = idCommonTitle;
    // The include is registered so its rebinds go through this parent; the edit texts and text
    // views are plain views and need no registration.
    setContainedBinding(this.idCommonTitle);
    this.idEtUserAddress = idEtUserAddress;
    this.idEtUserPhone = idEtUserPhone;
    this.idTvOrderAccount = idTvOrderAccount;
    this.idTvOrderAccountDesc = idTvOrderAccountDesc;
  }

  /**
   * Abstract because the implementation must set its change bit and request a rebind after storing
   * the value.
   */
  public abstract void setPerfectOrderInfoVM(@Nullable PerfectOrderInfoVM perfectOrderInfoVM);

  @Nullable
  public PerfectOrderInfoVM getPerfectOrderInfoVM() {
    return mPerfectOrderInfoVM;
  }

  @NonNull
  public static ActivityPerfectOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_perfect_order_info under root; with attachToRoot false, root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityPerfectOrderInfoBinding>inflateInternal(inflater, R.layout.activity_perfect_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPerfectOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is added to
    // one.
    return ViewDataBinding.<ActivityPerfectOrderInfoBinding>inflateInternal(inflater, R.layout.activity_perfect_order_info, null, false, component);
  }

  public static ActivityPerfectOrderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectOrderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_perfect_order_info; the base result is cast
    // to this type.
    return (ActivityPerfectOrderInfoBinding)bind(component, view, R.layout.activity_perfect_order_info);
  }
}
