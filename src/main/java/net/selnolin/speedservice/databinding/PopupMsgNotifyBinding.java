/*
 * Gives typed access to the popup message layout. The seven views that carry ids are kept as final
 * fields. The view model sits in a bindable field that only a subclass assigns, through setMsgVM.
 * The static inflate and bind factories create or attach an instance for
 * R.layout.popup_msg_notify. Overloads without a component argument pass DataBindingUtil's default
 * component to the ones that take it, and those leave the work to ViewDataBinding.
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
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.other.PopupMsgNotifyVM;

public abstract class PopupMsgNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvBgMsg;

  @NonNull
  public final Space idSLeft;

  @NonNull
  public final Space idSRight;

  @NonNull
  public final ScrollView idSvMsgContent;

  @NonNull
  public final TextView idTvMsgContent;

  @NonNull
  public final TextView idTvMsgDetail;

  @NonNull
  public final TextView idTvMsgTitle;

  /**
   * Read by the concrete subclass when it refreshes the views and when a click arrives; stays null
   * until setMsgVM is called.
   */
  @Bindable
  protected PopupMsgNotifyVM mMsgVM;

  /**
   * Called only by the subclass once each view is located; _localFieldCount tells ViewDataBinding
   * how many observable fields can be watched at once.
   */
  protected PopupMsgNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvBgMsg, Space idSLeft, Space idSRight, ScrollView idSvMsgContent,
      TextView idTvMsgContent, TextView idTvMsgDetail, TextView idTvMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvBgMsg = idIvBgMsg;
    this.idSLeft = idSLeft;
    this.idSRight = idSRight;
    this.idSvMsgContent = idSvMsgContent;
    this.idTvMsgContent = idTvMsgContent;
    this.idTvMsgDetail = idTvMsgDetail;
    this.idTvMsgTitle = idTvMsgTitle;
  }

  /**
   * In the subclass shown, this stores the model, marks it changed and schedules a rebind; with
   * null, the next pass gives all three texts null.
   */
  public abstract void setMsgVM(@Nullable PopupMsgNotifyVM msgVM);

  @Nullable
  public PopupMsgNotifyVM getMsgVM() {
    return mMsgVM;
  }

  @NonNull
  public static PopupMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMsgNotifyBinding>inflateInternal(inflater, R.layout.popup_msg_notify, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMsgNotifyBinding>inflateInternal(inflater, R.layout.popup_msg_notify, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of creating one.
   */
  public static PopupMsgNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PopupMsgNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMsgNotifyBinding)bind(component, view, R.layout.popup_msg_notify);
  }
}
