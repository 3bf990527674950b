/*
 * Gives typed access to the registration layout. Each static inflate overload ends in the data
 * binding library's inflateInternal with R.layout.activity_register. Each bind overload wraps a
 * view that was already inflated from that layout and casts the result to this type. The overloads
 * that take no component fill in DataBindingUtil's default component, and the overloads that take
 * an explicit component are deprecated. The only state is the pager field, which the subclass
 * constructor sets once.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.selnolin.speedservice.R;

/**
 * Base binding for the registration layout: the pager that holds the four step fragments.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Final and set once by the subclass constructor from the view mapped under id_nsvp_register, so
   * callers read it directly instead of looking it up by id.
   */
  @NonNull
  public final ViewPager idNsvpRegister;

  /**
   * _localFieldCount tells the library how many observable fields the subclass watches; the
   * registration subclass passes 0.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager idNsvpRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idNsvpRegister = idNsvpRegister;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back detached and
    // the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
