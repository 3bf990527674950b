/*
 * Declares the binding surface for R.layout.activity_funds_manager: the included toolbar's own
 * binding, a bindable FundsManagerVM field that a subclass fills through setFundsManagerVM, and
 * static factories that inflate or bind the layout. Each convenience overload adds
 * DataBindingUtil's default component and forwards to a deprecated overload, which calls the
 * ViewDataBinding inflate or bind routine.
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
import net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM;

/**
 * Base binding for the funds manager layout. It exposes the included toolbar and holds the
 * view model that the subclass binds.
 */
public abstract class ActivityFundsManagerBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @Bindable
  protected FundsManagerVM mFundsManagerVM;

  protected ActivityFundsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding idTlCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idTlCommon = idTlCommon;
    // Registers the toolbar binding as contained in this one, so the toolbar's rebind requests are
    // routed through this binding.
    setContainedBinding(this.idTlCommon);
  }

  public abstract void setFundsManagerVM(@Nullable FundsManagerVM fundsManagerVM);

  @Nullable
  public FundsManagerVM getFundsManagerVM() {
    return mFundsManagerVM;
  }

  @NonNull
  public static ActivityFundsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFundsManagerBinding>inflateInternal(inflater, R.layout.activity_funds_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFundsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFundsManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityFundsManagerBinding>inflateInternal(inflater, R.layout.activity_funds_manager, null, false, component);
  }

  public static ActivityFundsManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFundsManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for the view, and the cast assumes the view was inflated
    // from activity_funds_manager.
    return (ActivityFundsManagerBinding)bind(component, view, R.layout.activity_funds_manager);
  }
}
