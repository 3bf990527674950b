/*
 * Gives typed access to the views of one partner row in a list and holds three bindable inputs:
 * the row's position, a per-row view model and the partner data bean. An instance comes from the
 * inflate overloads, which build the row from its layout resource, or from bind, which attaches to
 * a row view that was already inflated. The concrete subclass implements the setters and copies
 * the bean's values into the views.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerListBean;
import net.selnolin.speedservice.ui.viewmodel.recycleview.RiderPartnerRVVM;

public abstract class RecyclerItemRiderPartnerBinding extends ViewDataBinding {

    /**
     * Position of this row in its list. The implementing subclass passes it, with the bean, to the
     * view model when the root is clicked, and never displays it.
     */
    @Bindable
    protected int mItemPosition;

    /**
     * Receives row clicks. When it is null, a click on the row does nothing.
     */
    @Bindable
    protected RiderPartnerRVVM mItemVM;

    /**
     * Supplies every displayed value: name, phone, order count, member count, head image and the
     * rank-based visibility of two views.
     */
    @Bindable
    protected RiderPartnerListBean mItemBean;

    @NonNull
    public final CircleImageView idCivPartnerHead;

    @NonNull
    public final ConstraintLayout idClOrderRoot;

    @NonNull
    public final ImageView idIvIconParentPartner;

    @NonNull
    public final TextView idTvPartnerAddOrder;

    @NonNull
    public final TextView idTvPartnerAddPartner;

    @NonNull
    public final TextView idTvPartnerName;

    @NonNull
    public final TextView idTvPartnerPhone;

    /**
     * Receives views that are already located in the inflated layout. The subclass chooses which
     * slot of its mapped view array feeds each argument, so the argument order here must match its
     * call.
     */
    protected RecyclerItemRiderPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView idCivPartnerHead, ConstraintLayout idClOrderRoot, ImageView idIvIconParentPartner,
        TextView idTvPartnerAddOrder, TextView idTvPartnerAddPartner, TextView idTvPartnerName,
        TextView idTvPartnerPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCivPartnerHead = idCivPartnerHead;
        this.idClOrderRoot = idClOrderRoot;
        this.idIvIconParentPartner = idIvIconParentPartner;
        this.idTvPartnerAddOrder = idTvPartnerAddOrder;
        this.idTvPartnerAddPartner = idTvPartnerAddPartner;
        this.idTvPartnerName = idTvPartnerName;
        this.idTvPartnerPhone = idTvPartnerPhone;
    }

    /**
     * The setters are abstract so the concrete class can handle dirty tracking and rebinding; the
     * getters only read the protected fields.
     */
    public abstract void setItemPosition(int itemPosition);

    public int getItemPosition() {
        return mItemPosition;
    }

    public abstract void setItemVM(@Nullable RiderPartnerRVVM itemVM);

    @Nullable
    public RiderPartnerRVVM getItemVM() {
        return mItemVM;
    }

    public abstract void setItemBean(@Nullable RiderPartnerListBean itemBean);

    @Nullable
    public RiderPartnerListBean getItemBean() {
        return mItemBean;
    }

    /**
     * Uses the default binding component. By LayoutInflater rules, true adds the row to root at
     * once, while false uses root only for layout parameters.
     */
    @NonNull
    public static RecyclerItemRiderPartnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemRiderPartnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecyclerItemRiderPartnerBinding>inflateInternal(inflater, R.layout.recycler_item_rider_partner, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and no parent layout parameters are
     * applied.
     */
    @NonNull
    public static RecyclerItemRiderPartnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemRiderPartnerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RecyclerItemRiderPartnerBinding>inflateInternal(inflater, R.layout.recycler_item_rider_partner, null, false, component);
    }

    /**
     * For a view inflated elsewhere from the same layout; the result is cast to this type.
     */
    public static RecyclerItemRiderPartnerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemRiderPartnerBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecyclerItemRiderPartnerBinding)bind(component, view, R.layout.recycler_item_rider_partner);
    }
}
