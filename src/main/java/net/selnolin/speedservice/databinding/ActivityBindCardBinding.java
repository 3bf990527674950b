/*
 * Abstract binding for the activity_bind_card layout. It exposes the name, number, bank and code
 * inputs, the phone and code labels, the bank-name frame, the OK button and the included toolbar
 * binding, plus a BindCardVM variable. The subclass constructor passes in every view already found
 * in the layout, and this class stores them in final fields. The static inflate and bind overloads
 * all resolve to inflateInternal or bind with R.layout.activity_bind_card; those without a
 * component use DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.BindCardVM;

public abstract class ActivityBindCardBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final FrameLayout fltyBankName;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @NonNull
  public final EditText tvBank;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVerCode;

  /**
   * Backing field for the bindcardVM variable, written by setBindcardVM in the subclass.
   */
  @Bindable
  protected BindCardVM mBindcardVM;

  protected ActivityBindCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, EditText editCode, EditText editName, EditText editNumber,
      FrameLayout fltyBankName, CommonToolbarBinding idTlCommon, EditText tvBank, TextView tvPhone,
      TextView tvVerCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.editCode = editCode;
    this.editName = editName;
    this.editNumber = editNumber;
    this.fltyBankName = fltyBankName;
    this.idTlCommon = idTlCommon;
    // Registering the toolbar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.idTlCommon);
    this.tvBank = tvBank;
    this.tvPhone = tvPhone;
    this.tvVerCode = tvVerCode;
  }

  /**
   * getBindcardVM returns whatever the implementation stored in mBindcardVM, which is null until
   * this is called.
   */
  public abstract void setBindcardVM(@Nullable BindCardVM bindcardVM);

  @Nullable
  public BindCardVM getBindcardVM() {
    return mBindcardVM;
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast of inflateInternal's result relies on activity_bind_card being a data binding
    // layout whose class is this type.
    return (ActivityBindCardBinding)ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return (ActivityBindCardBinding)ViewDataBinding.<ActivityBindCardBinding>inflateInternal(inflater, R.layout.activity_bind_card, null, false, component);
  }

  public static ActivityBindCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCardBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_bind_card; the cast assumes the binding found for
    // it is of this type.
    return (ActivityBindCardBinding)bind(component, view, R.layout.activity_bind_card);
  }
}
