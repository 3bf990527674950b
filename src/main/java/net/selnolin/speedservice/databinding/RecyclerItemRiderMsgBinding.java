/*
 * Declares the typed view holder for a rider message row. It exposes a circular head image, a
 * read-state image and three text views as final fields, plus bindable position, RiderMsgRVVM and
 * RiderMsgBean variables. Static inflate and bind factories pass the row layout resource to
 * ViewDataBinding and cast the result. A concrete subclass implements the three setters and the
 * view refresh.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class RecyclerItemRiderMsgBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView idCivRiderMsgHead;
    @NonNull
    public final android.widget.ImageView idIvRiderMsgReadType;
    @NonNull
    public final android.widget.TextView idTvRiderMsgContent;
    @NonNull
    public final android.widget.TextView idTvRiderMsgName;
    @NonNull
    public final android.widget.TextView idTvRiderMsgTime;

    /**
     * Receives the views already cast by the subclass from its bindings array; _localFieldCount is
     * forwarded unchanged.
     */
    protected RecyclerItemRiderMsgBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView idCivRiderMsgHead
            , android.widget.ImageView idIvRiderMsgReadType
            , android.widget.TextView idTvRiderMsgContent
            , android.widget.TextView idTvRiderMsgName
            , android.widget.TextView idTvRiderMsgTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCivRiderMsgHead = idCivRiderMsgHead;
        this.idIvRiderMsgReadType = idIvRiderMsgReadType;
        this.idTvRiderMsgContent = idTvRiderMsgContent;
        this.idTvRiderMsgName = idTvRiderMsgName;
        this.idTvRiderMsgTime = idTvRiderMsgTime;
    }

    /**
     * The getters expose the protected fields as last written by the subclass setters; the view
     * model and bean may be null.
     */
    public int getItemPosition() {
        return mItemPosition;
    }
    @Nullable
    public net.selnolin.speedservice.ui.viewmodel.recycleview.RiderMsgRVVM getItemVM() {
        return mItemVM;
    }
    @Nullable
    public net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean getItemBean() {
        return mItemBean;
    }
    /**
     * Written by the subclass setters and read again whenever a row click fires.
     */
    @Bindable
    protected int mItemPosition;
    @Bindable
    protected net.selnolin.speedservice.ui.viewmodel.recycleview.RiderMsgRVVM mItemVM;
    @Bindable
    protected net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean mItemBean;

    @NonNull
    public static RecyclerItemRiderMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemRiderMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row itself.
        return (RecyclerItemRiderMsgBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.recycler_item_rider_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerItemRiderMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemRiderMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the row is detached and has no
        // parent-derived layout params.
        return (RecyclerItemRiderMsgBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.recycler_item_rider_msg, null, false, bindingComponent);
    }
    public static RecyclerItemRiderMsgBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerItemRiderMsgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the rider message row layout and casts the binding
        // found for it.
        return (RecyclerItemRiderMsgBinding)bind(bindingComponent, view, net.selnolin.speedservice.R.layout.recycler_item_rider_msg);
    }
    /**
     * The subclass decides how each assignment marks dirty bits and schedules a rebind.
     */
    public abstract void setItemPosition(int ItemPosition);
    public abstract void setItemVM(@Nullable net.selnolin.speedservice.ui.viewmodel.recycleview.RiderMsgRVVM ItemVM);
    public abstract void setItemBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean ItemBean);
}
