/*
 * Declares the typed binding for one order row in the rider's order list. It exposes the row's ten
 * views, including two icons and a divider line, along with bindable item position and
 * RiderOrderListBean variables. Every inflate and bind overload resolves to
 * recycler_item_rider_order_content through the data binding library. The library builds the
 * concrete subclass and passes the located views up to this constructor. The abstract setters let
 * that subclass track dirty state, and the getters return what it stored.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.model.entry.response.RiderOrderListBean;

public abstract class RecyclerItemRiderOrderContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout idClOrderRoot;
    /**
     * These two icons and idVLine get no values from the bean; they are held only as view
     * references.
     */
    @NonNull
    public final ImageView idIvIconDeliverOrder;
    @NonNull
    public final ImageView idIvIconReceiverOrder;
    @NonNull
    public final TextView idTvDeliveryAddress;
    @NonNull
    public final TextView idTvMerchantAddress;
    @NonNull
    public final TextView idTvMerchantName;
    @NonNull
    public final TextView idTvOrderDistanse;
    @NonNull
    public final TextView idTvOrderId;
    @NonNull
    public final TextView idTvOrderTime;
    @NonNull
    public final View idVLine;
    /**
     * Stored by the subclass without triggering a rebind, and not read when the row's texts are
     * built.
     */
    @Bindable
    protected int mItemPosition;
    /**
     * Order shown in the row; null is allowed and yields placeholder text, for example an order id
     * of 0.
     */
    @Bindable
    protected RiderOrderListBean mItemBean;

    /**
     * View parameters follow id order, not the binding slot order; the subclass maps each slot to
     * its parameter position.
     */
    protected RecyclerItemRiderOrderContentBinding(Object _bindingComponent
        , View _root, int _localFieldCount, ConstraintLayout idClOrderRoot
        , ImageView idIvIconDeliverOrder, ImageView idIvIconReceiverOrder
        , TextView idTvDeliveryAddress, TextView idTvMerchantAddress
        , TextView idTvMerchantName, TextView idTvOrderDistanse, TextView idTvOrderId
        , TextView idTvOrderTime, View idVLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idClOrderRoot = idClOrderRoot;
        this.idIvIconDeliverOrder = idIvIconDeliverOrder;
        this.idIvIconReceiverOrder = idIvIconReceiverOrder;
        this.idTvDeliveryAddress = idTvDeliveryAddress;
        this.idTvMerchantAddress = idTvMerchantAddress;
        this.idTvMerchantName = idTvMerchantName;
        this.idTvOrderDistanse = idTvOrderDistanse;
        this.idTvOrderId = idTvOrderId;
        this.idTvOrderTime = idTvOrderTime;
        this.idVLine = idVLine;
    }

    public abstract void setItemPosition(int itemPosition);

    public int getItemPosition() {
        return mItemPosition;
    }

    public abstract void setItemBean(@Nullable RiderOrderListBean itemBean);

    @Nullable
    public RiderOrderListBean getItemBean() {
        return mItemBean;
    }

    /**
     * Default-component overload: pass the parent and false so layout params come from the parent
     * without attaching the row.
     */
    @NonNull
    public static RecyclerItemRiderOrderContentBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Variant with an explicit component; every inflate form ends at inflateInternal with the same
     * layout id.
     */
    @Deprecated
    @NonNull
    public static RecyclerItemRiderOrderContentBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerItemRiderOrderContentBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.recycler_item_rider_order_content, root, attachToRoot, component);
    }

    /**
     * No parent is given, so no container layout params are applied.
     */
    @NonNull
    public static RecyclerItemRiderOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerItemRiderOrderContentBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return (RecyclerItemRiderOrderContentBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.recycler_item_rider_order_content, null, false, component);
    }

    /**
     * Binds to an existing root view of this layout rather than inflating.
     */
    public static RecyclerItemRiderOrderContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemRiderOrderContentBinding bind(@NonNull View view
        , @Nullable Object component) {
        return (RecyclerItemRiderOrderContentBinding) bind(component, view
            , R.layout.recycler_item_rider_order_content);
    }
}
