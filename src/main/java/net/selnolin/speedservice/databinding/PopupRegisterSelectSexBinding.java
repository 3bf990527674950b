/*
 * Gives typed access to the sex-selection popup layout. It holds a SelectPresenter nested in
 * RegisterFourthVM and a SelectSexBean as bindable variables, whose setters a subclass implements.
 * No view of the layout is kept as a field. The static inflate and bind factories create or attach
 * an instance for R.layout.popup_register_select_sex, and the shorter overloads supply
 * DataBindingUtil's default component.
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
import net.selnolin.speedservice.ui.model.entry.other.SelectSexBean;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM;

public abstract class PopupRegisterSelectSexBinding extends ViewDataBinding {
  /**
   * Null until setSelectPresenter runs; the getter below returns it as stored.
   */
  @Bindable
  protected RegisterFourthVM.SelectPresenter mSelectPresenter;

  /**
   * Null until setSelectSexBean runs; the getter below returns it as stored.
   */
  @Bindable
  protected SelectSexBean mSelectSexBean;

  /**
   * Takes no view arguments; only the component, the root and the field count reach
   * ViewDataBinding.
   */
  protected PopupRegisterSelectSexBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelectPresenter(@Nullable RegisterFourthVM.SelectPresenter selectPresenter);

  public abstract void setSelectSexBean(@Nullable SelectSexBean selectSexBean);

  @Nullable
  public RegisterFourthVM.SelectPresenter getSelectPresenter() {
    return mSelectPresenter;
  }

  @Nullable
  public SelectSexBean getSelectSexBean() {
    return mSelectSexBean;
  }

  @NonNull
  public static PopupRegisterSelectSexBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PopupRegisterSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRegisterSelectSexBinding>inflateInternal(inflater, R.layout.popup_register_select_sex, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRegisterSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupRegisterSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRegisterSelectSexBinding>inflateInternal(inflater, R.layout.popup_register_select_sex, null, false, component);
  }

  public static PopupRegisterSelectSexBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout; the cast in the overload it calls assumes
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PopupRegisterSelectSexBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupRegisterSelectSexBinding)bind(component, view, R.layout.popup_register_select_sex);
  }
}
