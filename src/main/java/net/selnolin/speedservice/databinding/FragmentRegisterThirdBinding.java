/*
 * Declares the binding type for the fragment_register_third layout. It holds the password
 * EditText, the included toolbar binding and the RegisterThirdVM variable, while the concrete
 * subclass supplies setRegThirdVM and the update logic. The static inflate and bind methods
 * resolve the layout through ViewDataBinding and cast the result to this type. The overloads
 * without a component use the default DataBindingComponent.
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

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterThirdVM;

public abstract class FragmentRegisterThirdBinding extends ViewDataBinding {
  @NonNull
  public final EditText idEtPwdReg;

  @NonNull
  public final CommonToolbarBinding idITlThird;

  @Bindable
  protected RegisterThirdVM mRegThirdVM;

  protected FragmentRegisterThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idEtPwdReg, CommonToolbarBinding idITlThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEtPwdReg = idEtPwdReg;
    this.idITlThird = idITlThird;
    // Registers the toolbar binding as contained in this one, so it is treated as a child of this
    // binding.
    setContainedBinding(this.idITlThird);
  }

  public abstract void setRegThirdVM(@Nullable RegisterThirdVM regThirdVM);

  @Nullable
  public RegisterThirdVM getRegThirdVM() {
    return mRegThirdVM;
  }

  @NonNull
  public static FragmentRegisterThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRegisterThirdBinding)ViewDataBinding.<FragmentRegisterThirdBinding>inflateInternal(inflater, R.layout.fragment_register_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is inflated detached, without parent layout params.
    return (FragmentRegisterThirdBinding)ViewDataBinding.<FragmentRegisterThirdBinding>inflateInternal(inflater, R.layout.fragment_register_third, null, false, component);
  }

  public static FragmentRegisterThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_register_third; the layout id is passed so the matching
    // binding class is built.
    return (FragmentRegisterThirdBinding)bind(component, view, R.layout.fragment_register_third);
  }
}
