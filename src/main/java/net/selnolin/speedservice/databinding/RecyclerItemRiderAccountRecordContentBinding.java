/*
 * Declares the typed view holder for a rider account record row. It exposes the root
 * ConstraintLayout, four text views and a plain View as final fields, plus two bindable item
 * variables: a position and a RiderAccountRecordListBean. Callers obtain an instance through the
 * static inflate or bind factories, which hand the row layout resource to ViewDataBinding and cast
 * the result. A concrete subclass implements the setters and pushes the bean onto the views.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class RecyclerItemRiderAccountRecordContentBinding extends ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout idClOrderRoot;
    @NonNull
    public final android.widget.TextView idTvOrderAccount;
    @NonNull
    public final android.widget.TextView idTvOrderCache;
    @NonNull
    public final android.widget.TextView idTvOrderId;
    @NonNull
    public final android.widget.TextView idTvOrderTime;
    @NonNull
    public final android.view.View idVLine;

    /**
     * The subclass resolves the views from its mapped bindings array before calling this
     * constructor; _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected RecyclerItemRiderAccountRecordContentBinding(Object _bindingComponent, View _root
            , int _localFieldCount
            , android.support.constraint.ConstraintLayout idClOrderRoot
            , android.widget.TextView idTvOrderAccount
            , android.widget.TextView idTvOrderCache
            , android.widget.TextView idTvOrderId
            , android.widget.TextView idTvOrderTime
            , android.view.View idVLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idClOrderRoot = idClOrderRoot;
        this.idTvOrderAccount = idTvOrderAccount;
        this.idTvOrderCache = idTvOrderCache;
        this.idTvOrderId = idTvOrderId;
        this.idTvOrderTime = idTvOrderTime;
        this.idVLine = idVLine;
    }

    /**
     * The getters return the protected fields as last stored by the subclass setters; mItemBean
     * may be null.
     */
    public int getItemPosition() {
        return mItemPosition;
    }
    @Nullable
    public net.selnolin.speedservice.ui.model.entry.response.RiderAccountRecordListBean getItemBean() {
        return mItemBean;
    }
    @Bindable
    protected int mItemPosition;
    @Bindable
    protected net.selnolin.speedservice.ui.model.entry.response.RiderAccountRecordListBean mItemBean;

    @NonNull
    public static RecyclerItemRiderAccountRecordContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemRiderAccountRecordContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // row itself.
        return (RecyclerItemRiderAccountRecordContentBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.recycler_item_rider_account_record_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerItemRiderAccountRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecyclerItemRiderAccountRecordContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the row is detached and has no
        // parent-derived layout params.
        return (RecyclerItemRiderAccountRecordContentBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.recycler_item_rider_account_record_content, null, false, bindingComponent);
    }
    public static RecyclerItemRiderAccountRecordContentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerItemRiderAccountRecordContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the record-content row layout and casts the binding
        // found for it.
        return (RecyclerItemRiderAccountRecordContentBinding)bind(bindingComponent, view, net.selnolin.speedservice.R.layout.recycler_item_rider_account_record_content);
    }
    /**
     * Implemented by the concrete subclass, which decides whether an assignment marks a dirty bit
     * and schedules a rebind.
     */
    public abstract void setItemPosition(int ItemPosition);
    public abstract void setItemBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.RiderAccountRecordListBean ItemBean);
}
