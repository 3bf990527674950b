/*
 * Gives typed access to the views of the activity_order_details layout and holds the two bindable
 * inputs, an OrderDetailsVM and an OrderDetailsBean, that a concrete subclass turns into view
 * state. The subclass constructor hands every view to the constructor here, which stores each one
 * in a final field and registers the four included layouts as child bindings. Callers create an
 * instance with one of the static inflate methods or attach one to an existing view with bind,
 * then set the view model and bean through the abstract setters. The getters only read back what
 * those setters stored.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean;
import net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM;

/**
 * Abstract because the setters and the binding logic live in a subclass; only the view references,
 * the variable fields and the factories are declared here.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button idBtnVerfiy;

  @NonNull
  public final ConstraintLayout idClOrderDetailsRoot;

  @NonNull
  public final ImageView idIvIconDeliverOrder;

  @NonNull
  public final ImageView idIvIconReceiverOrder;

  @NonNull
  public final ImageView idIvRecordImg;

  @NonNull
  public final LinearLayout idLlOrderSoundNote;

  @NonNull
  public final LinearLayout idLlOrderSoundOne;

  @NonNull
  public final LinearLayout idLlOrderSoundTwo;

  @NonNull
  public final TextView idOrderCustomerName;

  @NonNull
  public final TextView idOrderEstimatedTime;

  @NonNull
  public final TextView idOrderIdDesc;

  @NonNull
  public final TextView idOrderPayCash;

  /**
   * Binding of an included voice layout rather than a plain view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final CommonOrderVoiceBinding idOrderSoundNote;

  @NonNull
  public final CommonOrderVoiceBinding idOrderSoundOne;

  @NonNull
  public final CommonOrderVoiceBinding idOrderSoundTwo;

  @NonNull
  public final TextView idOrderTextPayCash;

  @NonNull
  public final RecyclerView idRvOrderNoteImg;

  @NonNull
  public final ScrollView idSvOrderDetailsRoot;

  /**
   * Included toolbar binding, registered as a child in the constructor so that its pending
   * bindings are tied to this binding.
   */
  @NonNull
  public final CommonToolbarBinding idTlCommon;

  @NonNull
  public final TextView idTvDeliveryAddress;

  @NonNull
  public final TextView idTvMerchantAddress;

  @NonNull
  public final TextView idTvMerchantName;

  @NonNull
  public final TextView idTvOrderCreateTime;

  @NonNull
  public final TextView idTvOrderDistanse;

  @NonNull
  public final TextView idTvOrderFPhone;

  @NonNull
  public final TextView idTvOrderGoodsType;

  @NonNull
  public final TextView idTvOrderNote;

  @NonNull
  public final TextView idTvOrderNoteText;

  @NonNull
  public final TextView idTvOrderPayState;

  @NonNull
  public final TextView idTvOrderSPhone;

  @NonNull
  public final TextView idTvOrderSPhoneNull;

  @NonNull
  public final TextView idTvOrderTextCreateTime;

  @NonNull
  public final TextView idTvOrderVerState;

  @NonNull
  public final TextView idTvRecordImgDesc;

  @NonNull
  public final TextView idTvRiderLocationDetail;

  @NonNull
  public final TextView idTvSpaceLeft;

  @NonNull
  public final TextView idTvSpaceMid;

  @NonNull
  public final TextView idTvSpaceRight;

  @NonNull
  public final View idVLine01;

  @NonNull
  public final View idVLine011;

  @NonNull
  public final View idVLine02;

  @NonNull
  public final View idVLine03;

  @NonNull
  public final View idVLine04;

  @NonNull
  public final LinearLayout llytTimer;

  @NonNull
  public final TextView tvTimer1;

  @NonNull
  public final TextView tvTimer2;

  @NonNull
  public final TextView tvTimer3;

  @Bindable
  protected OrderDetailsVM mOrderDetailsVM;

  /**
   * Same contract as mOrderDetailsVM, for the order data the screen shows.
   */
  @Bindable
  protected OrderDetailsBean mOrderDetailsBean;

  /**
   * The view arguments arrive in a fixed order that the subclass must match; swapping two
   * arguments of the same type, such as two TextViews, still compiles but points the fields at the
   * wrong widgets. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button idBtnVerfiy, ConstraintLayout idClOrderDetailsRoot, ImageView idIvIconDeliverOrder,
      ImageView idIvIconReceiverOrder, ImageView idIvRecordImg, LinearLayout idLlOrderSoundNote,
      LinearLayout idLlOrderSoundOne, LinearLayout idLlOrderSoundTwo, TextView idOrderCustomerName,
      TextView idOrderEstimatedTime, TextView idOrderIdDesc, TextView idOrderPayCash,
      CommonOrderVoiceBinding idOrderSoundNote, CommonOrderVoiceBinding idOrderSoundOne,
      CommonOrderVoiceBinding idOrderSoundTwo, TextView idOrderTextPayCash,
      RecyclerView idRvOrderNoteImg, ScrollView idSvOrderDetailsRoot,
      CommonToolbarBinding idTlCommon, TextView idTvDeliveryAddress, TextView idTvMerchantAddress,
      TextView idTvMerchantName, TextView idTvOrderCreateTime, TextView idTvOrderDistanse,
      TextView idTvOrderFPhone, TextView idTvOrderGoodsType, TextView idTvOrderNote,
      TextView idTvOrderNoteText, TextView idTvOrderPayState, TextView idTvOrderSPhone,
      TextView idTvOrderSPhoneNull, TextView idTvOrderTextCreateTime, TextView idTvOrderVerState,
      TextView idTvRecordImgDesc, TextView idTvRiderLocationDetail, TextView idTvSpaceLeft,
      TextView idTvSpaceMid, TextView idTvSpaceRight, View idVLine01, View idVLine011,
      View idVLine02, View idVLine03, View idVLine04, LinearLayout llytTimer, TextView tvTimer1,
      TextView tvTimer2, TextView tvTimer3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBtnVerfiy = idBtnVerfiy;
    this.idClOrderDetailsRoot = idClOrderDetailsRoot;
    this.idIvIconDeliverOrder = idIvIconDeliverOrder;
    this.idIvIconReceiverOrder = idIvIconReceiverOrder;
    this.idIvRecordImg = idIvRecordImg;
    this.idLlOrderSoundNote = idLlOrderSoundNote;
    this.idLlOrderSoundOne = idLlOrderSoundOne;
    this.idLlOrderSoundTwo = idLlOrderSoundTwo;
    this.idOrderCustomerName = idOrderCustomerName;
    this.idOrderEstimatedTime = idOrderEstimatedTime;
    this.idOrderIdDesc = idOrderIdDesc;
    this.idOrderPayCash = idOrderPayCash;
    this.idOrderSoundNote = idOrderSoundNote;
    // setContainedBinding makes each included binding a child of this one, so that a rebind
    // request from the child is routed through this parent.
    setContainedBinding(this.idOrderSoundNote);
    this.idOrderSoundOne = idOrderSoundOne;
    setContainedBinding(this.idOrderSoundOne);
    this.idOrderSoundTwo = idOrderSoundTwo;
    setContainedBinding(this.idOrderSoundTwo);
    this.idOrderTextPayCash = idOrderTextPayCash;
    this.idRvOrderNoteImg = idRvOrderNoteImg;
    this.idSvOrderDetailsRoot = idSvOrderDetailsRoot;
    this.idTlCommon = idTlCommon;
    setContainedBinding(this.idTlCommon);
    this.idTvDeliveryAddress = idTvDeliveryAddress;
    this.idTvMerchantAddress = idTvMerchantAddress;
    this.idTvMerchantName = idTvMerchantName;
    this.idTvOrderCreateTime = idTvOrderCreateTime;
    this.idTvOrderDistanse = idTvOrderDistanse;
    this.idTvOrderFPhone = idTvOrderFPhone;
    this.idTvOrderGoodsType = idTvOrderGoodsType;
    this.idTvOrderNote = idTvOrderNote;
    this.idTvOrderNoteText = idTvOrderNoteText;
    this.idTvOrderPayState = idTvOrderPayState;
    this.idTvOrderSPhone = idTvOrderSPhone;
    this.idTvOrderSPhoneNull = idTvOrderSPhoneNull;
    this.idTvOrderTextCreateTime = idTvOrderTextCreateTime;
    this.idTvOrderVerState = idTvOrderVerState;
    this.idTvRecordImgDesc = idTvRecordImgDesc;
    this.idTvRiderLocationDetail = idTvRiderLocationDetail;
    this.idTvSpaceLeft = idTvSpaceLeft;
    this.idTvSpaceMid = idTvSpaceMid;
    this.idTvSpaceRight = idTvSpaceRight;
    this.idVLine01 = idVLine01;
    this.idVLine011 = idVLine011;
    this.idVLine02 = idVLine02;
    this.idVLine03 = idVLine03;
    this.idVLine04 = idVLine04;
    this.llytTimer = llytTimer;
    this.tvTimer1 = tvTimer1;
    this.tvTimer2 = tvTimer2;
    this.tvTimer3 = tvTimer3;
  }

  /**
   * Implemented by the subclass, which stores the value in mOrderDetailsVM and decides whether to
   * mark it for rebinding; null is accepted.
   */
  public abstract void setOrderDetailsVM(@Nullable OrderDetailsVM OrderDetailsVM);

  /**
   * Returns whatever the last setter call stored, or null if no setter call has run yet.
   */
  @Nullable
  public OrderDetailsVM getOrderDetailsVM() {
    return mOrderDetailsVM;
  }

  /**
   * Implemented by the subclass; anything it does beyond storing the bean in mOrderDetailsBean is
   * up to that implementation.
   */
  public abstract void setOrderDetailsBean(@Nullable OrderDetailsBean OrderDetailsBean);

  @Nullable
  public OrderDetailsBean getOrderDetailsBean() {
    return mOrderDetailsBean;
  }

  /**
   * Supplies DataBindingUtil's process-wide default component, so a caller that has no component
   * of its own gets the default one.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_order_details into root only when attachToRoot is true; when root
   * is null, nothing is attached. The cast holds because the layout's binding class extends this
   * type.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of an
   * activity_order_details layout.
   */
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, which builds the binding for the
    // view; the result is then cast down to this type.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
