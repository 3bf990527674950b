/*
 * Gives typed access to the city-selection popup layout. It holds the one view with an id, a
 * RecyclerView. It also holds three bindable variables: a location view model, a location bean and
 * a SelectPresenter nested in RegisterFourthVM, whose setters a subclass implements. The static
 * inflate and bind factories create or attach an instance for R.layout.popup_register_select_city,
 * and the shorter overloads supply DataBindingUtil's default component.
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
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM;
import net.selnolin.speedservice.ui.viewmodel.other.AMapLocationVM;

public abstract class PopupRegisterSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView idRvOpenedCity;

  /**
   * Stored here, but in the subclass shown assigning it causes no redraw.
   */
  @Bindable
  protected AMapLocationVM mLocationVM;

  /**
   * Source of the city name text bound in the layout.
   */
  @Bindable
  protected AMapLocationBean mLocationBean;

  /**
   * Read when the tappable layout is clicked, and its onPopupDismiss is called then.
   */
  @Bindable
  protected RegisterFourthVM.SelectPresenter mSelectPresenter;

  /**
   * The subclass shown passes 0 for _localFieldCount, so no observable field is watched.
   */
  protected PopupRegisterSelectCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView idRvOpenedCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idRvOpenedCity = idRvOpenedCity;
  }

  public abstract void setLocationVM(@Nullable AMapLocationVM locationVM);

  /**
   * Null is allowed; the subclass then shows the fallback text in place of a city name.
   */
  public abstract void setLocationBean(@Nullable AMapLocationBean locationBean);

  public abstract void setSelectPresenter(@Nullable RegisterFourthVM.SelectPresenter selectPresenter);

  @Nullable
  public AMapLocationVM getLocationVM() {
    return mLocationVM;
  }

  @Nullable
  public AMapLocationBean getLocationBean() {
    return mLocationBean;
  }

  @Nullable
  public RegisterFourthVM.SelectPresenter getSelectPresenter() {
    return mSelectPresenter;
  }

  @NonNull
  public static PopupRegisterSelectCityBinding inflate(@NonNull LayoutInflater inflater,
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
  public static PopupRegisterSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupRegisterSelectCityBinding>inflateInternal(inflater, R.layout.popup_register_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRegisterSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopupRegisterSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRegisterSelectCityBinding>inflateInternal(inflater, R.layout.popup_register_select_city, null, false, component);
  }

  public static PopupRegisterSelectCityBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static PopupRegisterSelectCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupRegisterSelectCityBinding)bind(component, view, R.layout.popup_register_select_city);
  }
}
