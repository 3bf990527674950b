/*
 * Declares the binding for the rider personal info layout. It exposes the head image, the two sex
 * radio buttons and the included toolbar binding as final fields, and holds the screen's view
 * model. The static inflate and bind methods build an instance from the
 * activity_rider_personal_info layout. Subclasses provide the view model setter.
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
import android.widget.RadioButton;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPersonalInfoVM;

public abstract class ActivityRiderPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView idCivImgHeadPersonal;

  @NonNull
  public final RadioButton idRbRiderSexFemale;

  @NonNull
  public final RadioButton idRbRiderSexMale;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  /**
   * The setter declared below writes this field and the getter reads it; the binding expressions
   * read the view model from here.
   */
  @Bindable
  protected RiderPersonalInfoVM mRiderPersonalInfoVM;

  protected ActivityRiderPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView idCivImgHeadPersonal, RadioButton idRbRiderSexFemale,
      RadioButton idRbRiderSexMale, CommonToolbarBinding idTlCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCivImgHeadPersonal = idCivImgHeadPersonal;
    this.idRbRiderSexFemale = idRbRiderSexFemale;
    this.idRbRiderSexMale = idRbRiderSexMale;
    this.idTlCommon = idTlCommon;
    // Registers the included toolbar binding as contained in this one, so the toolbar's binding
    // work is tied to this binding's passes.
    setContainedBinding(this.idTlCommon);
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setRiderPersonalInfoVM(
      @Nullable RiderPersonalInfoVM riderPersonalInfoVM);

  @Nullable
  public RiderPersonalInfoVM getRiderPersonalInfoVM() {
    return mRiderPersonalInfoVM;
  }

  @NonNull
  public static ActivityRiderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default binding component was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate; the result is cast from the
    // shared inflateInternal helper.
    return (ActivityRiderPersonalInfoBinding)ViewDataBinding.<ActivityRiderPersonalInfoBinding>inflateInternal(inflater, net.selnolin.speedservice.R.layout.activity_rider_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return (ActivityRiderPersonalInfoBinding)ViewDataBinding.<ActivityRiderPersonalInfoBinding>inflateInternal(inflater, net.selnolin.speedservice.R.layout.activity_rider_personal_info, null, false, component);
  }

  public static ActivityRiderPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of the activity_rider_personal_info layout.
    return (ActivityRiderPersonalInfoBinding)bind(component, view, net.selnolin.speedservice.R.layout.activity_rider_personal_info);
  }
}
