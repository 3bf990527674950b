/*
 * Declares the settings layout's toolbar include and the SettingVM that a concrete subclass binds.
 * Static factories inflate or bind activity_setting through ViewDataBinding. After creating the
 * binding, callers set the model with setSettingVM and can read it back with getSettingVM.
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

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.SettingVM;

/**
 * Base binding for the settings layout: the included toolbar and the SettingVM.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @Bindable
  protected SettingVM mSettingVM;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding idTlCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTlCommon = idTlCommon;
    // Linking the toolbar as a contained binding routes its rebind requests through this binding.
    setContainedBinding(this.idTlCommon);
  }

  public abstract void setSettingVM(@Nullable SettingVM settingVM);

  @Nullable
  public SettingVM getSettingVM() {
    // Null until setSettingVM receives a model.
    return mSettingVM;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, as the other non-deprecated factories do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root gets no layout params from a container.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_setting layout for the cast to hold.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
