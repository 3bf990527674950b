/*
 * Declares the first registration step's binding. It holds public handles for the phone field,
 * next button, agreement check image and clause text, the contained toolbar binding, and one
 * bindable RegisterFirstVM. Callers set the view model through the abstract setRegFirstVM, which
 * the concrete subclass implements, and read it back with getRegFirstVM. The static overloads
 * either add DataBindingUtil's default component or inflate or bind by the fragment_register_first
 * layout id.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFirstVM;

/**
 * Base binding for the first registration step: the phone field, the next button, the
 * included toolbar and the agreement controls.
 */
public abstract class FragmentRegisterFirstBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnNextRegister;

  @NonNull
  public final EditText idEtPhoneRegister;

  @NonNull
  public final CommonToolbarBinding idITlFirst;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView mTvClause;

  /**
   * Holds the model the layout reads. It stays null until setRegFirstVM is called.
   */
  @Bindable
  protected RegisterFirstVM mRegFirstVM;

  protected FragmentRegisterFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button idBtnNextRegister, EditText idEtPhoneRegister, CommonToolbarBinding idITlFirst,
      ImageView ivSelect, TextView mTvClause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnNextRegister = idBtnNextRegister;
    this.idEtPhoneRegister = idEtPhoneRegister;
    this.idITlFirst = idITlFirst;
    // The toolbar is registered as contained so it is rebound and given a lifecycle along with
    // this binding.
    setContainedBinding(this.idITlFirst);
    this.ivSelect = ivSelect;
    this.mTvClause = mTvClause;
  }

  public abstract void setRegFirstVM(@Nullable RegisterFirstVM regFirstVM);

  @Nullable
  public RegisterFirstVM getRegFirstVM() {
    // Returns the last model stored, or null before any set.
    return mRegFirstVM;
  }

  @NonNull
  public static FragmentRegisterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRegisterFirstBinding>inflateInternal(inflater, R.layout.fragment_register_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<FragmentRegisterFirstBinding>inflateInternal(inflater, R.layout.fragment_register_first, null, false, component);
  }

  public static FragmentRegisterFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from fragment_register_first; the result is cast to this type.
    return (FragmentRegisterFirstBinding)bind(component, view, R.layout.fragment_register_first);
  }
}
