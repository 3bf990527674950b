/*
 * Holds typed references to the views of the recycler_item_grad_order row layout, plus four
 * bindable variables that drive the row: position, item view model, presenter and order bean. The
 * static inflate methods build a new row, and bind wraps a row view that already exists. Each of
 * them passes through ViewDataBinding with a binding component, using the default one when none is
 * given. The getters read the protected fields, while each setter is abstract, so a concrete
 * subclass stores the value and refreshes the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.viewmodel.other.OrdersHomeVM;
import net.selnolin.speedservice.ui.viewmodel.recycleview.OrderRVVM;

public abstract class RecyclerItemGradOrderBinding extends ViewDataBinding {
    @NonNull
    public final FlexboxLayout fblyTags;
    /**
     * This is the binding of an included layout nested in this row, not a plain view.
     */
    @NonNull
    public final CommonOrderVoiceBinding idIncludeOrderVoice;
    @NonNull
    public final ImageView idIvIconDeliverOrder;
    @NonNull
    public final ImageView idIvIconReceiverOrder;
    @NonNull
    public final LinearLayout idLlOrderRoot;
    @NonNull
    public final TextView idTvDeliAddressOrder;
    @NonNull
    public final TextView idTvDeliNameOrder;
    @NonNull
    public final TextView idTvDeliType;
    @NonNull
    public final TextView idTvReceiverAddressOrder;
    @NonNull
    public final TextView idTvSDesc;
    @NonNull
    public final TextView idTvSNote;
    @NonNull
    public final TextView tvAmount;
    /**
     * These start as 0 or null until the matching setter is called, so the getters below can
     * return null before binding.
     */
    @Bindable
    protected int mItemPosition;
    @Bindable
    protected OrderRVVM mItemVM;
    @Bindable
    protected OrdersHomeVM.OrderPresenter mItemPresenter;
    @Bindable
    protected GrabOrdersBean mItemBean;


    /**
     * The view arguments arrive already found in the inflated root, and localFieldCount is passed
     * through to the superclass unchanged.
     */
    protected RecyclerItemGradOrderBinding(Object bindingComponent, View root, int localFieldCount
        , FlexboxLayout fblyTags
        , CommonOrderVoiceBinding idIncludeOrderVoice
        , ImageView idIvIconDeliverOrder
        , ImageView idIvIconReceiverOrder
        , LinearLayout idLlOrderRoot
        , TextView idTvDeliAddressOrder
        , TextView idTvDeliNameOrder
        , TextView idTvDeliType
        , TextView idTvReceiverAddressOrder
        , TextView idTvSDesc
        , TextView idTvSNote
        , TextView tvAmount
        ) {
        super(bindingComponent, root, localFieldCount);
        this.fblyTags = fblyTags;
        this.idIncludeOrderVoice = idIncludeOrderVoice;
        // This registers the included binding as a child of this one, so the nested layout is tied
        // to this binding instead of standing alone.
        setContainedBinding(this.idIncludeOrderVoice);
        this.idIvIconDeliverOrder = idIvIconDeliverOrder;
        this.idIvIconReceiverOrder = idIvIconReceiverOrder;
        this.idLlOrderRoot = idLlOrderRoot;
        this.idTvDeliAddressOrder = idTvDeliAddressOrder;
        this.idTvDeliNameOrder = idTvDeliNameOrder;
        this.idTvDeliType = idTvDeliType;
        this.idTvReceiverAddressOrder = idTvReceiverAddressOrder;
        this.idTvSDesc = idTvSDesc;
        this.idTvSNote = idTvSNote;
        this.tvAmount = tvAmount;
    }

    /**
     * The setter is abstract because storing the value and updating the views depend on the
     * concrete layout binding.
     */
    public abstract void setItemPosition(int itemPosition);

    public int getItemPosition() {
        return mItemPosition;
    }

    public abstract void setItemVM(@Nullable OrderRVVM itemVM);

    @Nullable
    public OrderRVVM getItemVM() {
        return mItemVM;
    }

    public abstract void setItemPresenter(@Nullable OrdersHomeVM.OrderPresenter itemPresenter);

    @Nullable
    public OrdersHomeVM.OrderPresenter getItemPresenter() {
        return mItemPresenter;
    }

    public abstract void setItemBean(@Nullable GrabOrdersBean itemBean);

    @Nullable
    public GrabOrdersBean getItemBean() {
        return mItemBean;
    }

    @NonNull
    public static RecyclerItemGradOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // This picks up the default binding component, which is the same as passing it to the
        // deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemGradOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the view itself, as a RecyclerView adapter expects.
        return (RecyclerItemGradOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_grad_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerItemGradOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemGradOrderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // With no parent, the row is inflated without parent layout parameters and is left
        // detached.
        return (RecyclerItemGradOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_grad_order, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a recycler_item_grad_order layout.
     */
    public static RecyclerItemGradOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerItemGradOrderBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // The cast relies on the layout id matching this binding class. A view from a different
        // layout would not produce this type.
        return (RecyclerItemGradOrderBinding)bind(bindingComponent, view, R.layout.recycler_item_grad_order);
    }
}
