/*
 * Declares the typed binding for the rider partner details layout. It exposes the circular avatar,
 * eight text views, a divider view and the included toolbar binding as final fields, and holds two
 * bindable variables: the details record and its view model. The concrete subclass implements the
 * abstract setters, turning the record into text and the avatar address and passing the view model
 * to the toolbar. The static inflate and bind factories return that subclass for
 * R.layout.activity_rider_partner_details.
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
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerDetails;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPartnerDetailsVM;

public abstract class ActivityRiderPartnerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView idCivPartnerHead;

  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @NonNull
  public final TextView idTvChildPartnerNum;

  @NonNull
  public final TextView idTvConsume;

  @NonNull
  public final TextView idTvMemNum;

  @NonNull
  public final TextView idTvOrderNum;

  @NonNull
  public final TextView idTvParentPartnerName;

  @NonNull
  public final TextView idTvPartnerMobile;

  @NonNull
  public final TextView idTvPartnerName;

  @NonNull
  public final TextView idTvRecharge;

  /**
   * A plain View that no binding expression writes to; it is held only so code can reach it
   * directly.
   */
  @NonNull
  public final View idVLine;

  /**
   * Feeds only the included toolbar, through setBaseVM in the subclass.
   */
  @Bindable
  protected RiderPartnerDetailsVM mRiderPartnerDetailVM;

  /**
   * Source of every text and of the avatar address that the subclass writes. When it is null,
   * those views receive default values.
   */
  @Bindable
  protected RiderPartnerDetails mRiderPartnerDetails;

  protected ActivityRiderPartnerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView idCivPartnerHead, CommonToolbarBinding idTlCommon,
      TextView idTvChildPartnerNum, TextView idTvConsume, TextView idTvMemNum,
      TextView idTvOrderNum, TextView idTvParentPartnerName, TextView idTvPartnerMobile,
      TextView idTvPartnerName, TextView idTvRecharge, View idVLine) {
    // The toolbar is the only included layout, so it is the one binding registered as contained;
    // the other fields are plain widgets.
    super(_bindingComponent, _root, _localFieldCount);
    this.idCivPartnerHead = idCivPartnerHead;
    this.idTlCommon = idTlCommon;
    setContainedBinding(this.idTlCommon);
    this.idTvChildPartnerNum = idTvChildPartnerNum;
    this.idTvConsume = idTvConsume;
    this.idTvMemNum = idTvMemNum;
    this.idTvOrderNum = idTvOrderNum;
    this.idTvParentPartnerName = idTvParentPartnerName;
    this.idTvPartnerMobile = idTvPartnerMobile;
    this.idTvPartnerName = idTvPartnerName;
    this.idTvRecharge = idTvRecharge;
    this.idVLine = idVLine;
  }

  /**
   * Both setters are abstract so the subclass can record which variable changed and update only
   * the views fed by it.
   */
  public abstract void setRiderPartnerDetailVM(
      @Nullable RiderPartnerDetailsVM riderPartnerDetailVM);

  @Nullable
  public RiderPartnerDetailsVM getRiderPartnerDetailVM() {
    return mRiderPartnerDetailVM;
  }

  public abstract void setRiderPartnerDetails(@Nullable RiderPartnerDetails riderPartnerDetails);

  @Nullable
  public RiderPartnerDetails getRiderPartnerDetails() {
    return mRiderPartnerDetails;
  }

  @NonNull
  public static ActivityRiderPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiderPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library creates the concrete subclass for this layout resource.
    return (ActivityRiderPartnerDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_partner_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiderPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRiderPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRiderPartnerDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_partner_details, null, false, component);
  }

  public static ActivityRiderPartnerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiderPartnerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_rider_partner_details.
    return (ActivityRiderPartnerDetailsBinding)bind(component, view, R.layout.activity_rider_partner_details);
  }
}
