/*
 * Abstract binding for the activity_forget_pwd layout. It holds the phone, verification code and
 * new password fields with their icons and row layouts, the included toolbar binding, and a
 * ForgetPwdVM variable. The protected constructor only stores views that the subclass has found.
 * Every static inflate or bind overload ends in inflateInternal or bind with
 * R.layout.activity_forget_pwd, passing DataBindingUtil.getDefaultComponent() when no component is
 * given.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.loginregister.ForgetPwdVM;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText idEtNewPwdForgetPwd;

  @NonNull
  public final EditText idEtPhoneForgetPwd;

  @NonNull
  public final EditText idEtVerCodeForgetPwd;

  @NonNull
  public final CommonToolbarBinding idITlForget;

  @NonNull
  public final ImageView idIvIconNewPwd;

  @NonNull
  public final ImageView idIvIconPhone;

  @NonNull
  public final ImageView idIvIconVerCode;

  @NonNull
  public final RelativeLayout idRlNewPwd;

  @NonNull
  public final RelativeLayout idRlVerCode;

  @NonNull
  public final RelativeLayout idRvUserPhone;

  /**
   * Written by the subclass's setForgetPwdVM; getForgetPwdVM returns null until then.
   */
  @Bindable
  protected ForgetPwdVM mForgetPwdVM;

  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idEtNewPwdForgetPwd, EditText idEtPhoneForgetPwd, EditText idEtVerCodeForgetPwd,
      CommonToolbarBinding idITlForget, ImageView idIvIconNewPwd, ImageView idIvIconPhone,
      ImageView idIvIconVerCode, RelativeLayout idRlNewPwd, RelativeLayout idRlVerCode,
      RelativeLayout idRvUserPhone) {
    // _localFieldCount sizes the table of observed fields that the subclass registers through
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.idEtNewPwdForgetPwd = idEtNewPwdForgetPwd;
    this.idEtPhoneForgetPwd = idEtPhoneForgetPwd;
    this.idEtVerCodeForgetPwd = idEtVerCodeForgetPwd;
    this.idITlForget = idITlForget;
    // Registering the toolbar as a contained binding routes its rebind requests through this
    // binding. The call comes after the assignment so it receives the stored toolbar binding.
    setContainedBinding(this.idITlForget);
    this.idIvIconNewPwd = idIvIconNewPwd;
    this.idIvIconPhone = idIvIconPhone;
    this.idIvIconVerCode = idIvIconVerCode;
    this.idRlNewPwd = idRlNewPwd;
    this.idRlVerCode = idRlVerCode;
    this.idRvUserPhone = idRvUserPhone;
  }

  /**
   * The concrete binding decides what a new model marks dirty and when it rebinds.
   */
  public abstract void setForgetPwdVM(@Nullable ForgetPwdVM forgetPwdVM);

  @Nullable
  public ForgetPwdVM getForgetPwdVM() {
    return mForgetPwdVM;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_forget_pwd mapping to this binding class.
    return (ActivityForgetPwdBinding)ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityForgetPwdBinding)ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_forget_pwd, using the given component.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
