/*
 * Declares the typed binding for the notice detail layout and the static helpers that inflate or
 * bind activity_msg_notify_detail and return an instance of this type. A concrete subclass calls
 * the constructor with the views it has mapped, and the constructor stores them in public final
 * fields. The view model lives in a protected field that getMsgNotifyVM reads. The setter is
 * abstract, so the subclass decides how a change is recorded and when a rebind is scheduled.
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
import android.webkit.WebView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.home.MsgNotifyDetailVM;

/**
 * Base binding for the notice detail layout: the included toolbar and the page WebView.
 */
public abstract class ActivityMsgNotifyDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @NonNull
  public final WebView idWvLocatDetail;

  @Bindable
  protected MsgNotifyDetailVM mMsgNotifyVM;

  protected ActivityMsgNotifyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding idTlCommon, WebView idWvLocatDetail) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes how
    // many objects it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.idTlCommon = idTlCommon;
    // Registering the include as contained makes its rebind requests go through this parent rather
    // than run on their own.
    setContainedBinding(this.idTlCommon);
    this.idWvLocatDetail = idWvLocatDetail;
  }

  /**
   * Left abstract so the implementation can flag the change and request a rebind along with
   * storing the value.
   */
  public abstract void setMsgNotifyVM(@Nullable MsgNotifyDetailVM msgNotifyVM);

  @Nullable
  public MsgNotifyDetailVM getMsgNotifyVM() {
    return mMsgNotifyVM;
  }

  @NonNull
  public static ActivityMsgNotifyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNotifyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_msg_notify_detail with root as parent; when attachToRoot is false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActivityMsgNotifyDetailBinding>inflateInternal(inflater, R.layout.activity_msg_notify_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgNotifyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<ActivityMsgNotifyDetailBinding>inflateInternal(inflater, R.layout.activity_msg_notify_detail, null, false, component);
  }

  public static ActivityMsgNotifyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgNotifyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_msg_notify_detail; the base result is cast to
    // this type.
    return (ActivityMsgNotifyDetailBinding)bind(component, view, R.layout.activity_msg_notify_detail);
  }
}
