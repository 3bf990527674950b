/*
 * Declares the grab-order tab binding: a single public field for the root LinearLayout and static
 * factories for the fragment_grab_orders layout. The overloads without a component add
 * DataBindingUtil's default component and pass to the deprecated overloads, which inflate or bind
 * by layout id. No variables or contained bindings are declared, so the root field is the only
 * link callers get into the layout.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.selnolin.speedservice.R;

/**
 * Base binding for the grab-order tab: its root, into which the order list is added.
 */
public abstract class FragmentGrabOrdersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLlGrabOrderRoot;

  protected FragmentGrabOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout idLlGrabOrderRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    // No included binding is passed, so the root is held as a plain view and nothing is registered
    // as contained.
    this.idLlGrabOrderRoot = idLlGrabOrderRoot;
  }

  @NonNull
  public static FragmentGrabOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrabOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<FragmentGrabOrdersBinding>inflateInternal(inflater, R.layout.fragment_grab_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGrabOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGrabOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root.
    return ViewDataBinding.<FragmentGrabOrdersBinding>inflateInternal(inflater, R.layout.fragment_grab_orders, null, false, component);
  }

  public static FragmentGrabOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGrabOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_grab_orders; the result is cast to this type.
    return (FragmentGrabOrdersBinding)bind(component, view, R.layout.fragment_grab_orders);
  }
}
