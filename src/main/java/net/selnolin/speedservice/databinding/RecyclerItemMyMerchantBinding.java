/*
 * Declares the binding for one merchant list row. It holds public handles to the row
 * ConstraintLayout, four TextViews and a divider View, plus the bindable position and
 * RiderMerchantListBean that the subclass turns into text. The static inflate and bind helpers all
 * end at ViewDataBinding.inflateInternal or bind with the recycler_item_my_merchant layout, using
 * the default DataBindingComponent unless one is passed. Callers set variables through the
 * abstract setters, and the getters return whatever was last stored.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.selnolin.speedservice.ui.model.entry.response.RiderMerchantListBean;

public abstract class RecyclerItemMyMerchantBinding extends ViewDataBinding {
    @NonNull
    public final android.support.constraint.ConstraintLayout idClOrderRoot;
    @NonNull
    public final android.widget.TextView idTvMerchantAmount;
    @NonNull
    public final android.widget.TextView idTvMerchantName;
    @NonNull
    public final android.widget.TextView idTvMerchantTime;
    @NonNull
    public final android.widget.TextView idTvMerchantType;
    @NonNull
    public final android.view.View idVLine;
    @Bindable
    protected int mItemPosition;
    @Bindable
    protected RiderMerchantListBean mItemBean;

    /**
     * The view arguments arrive already resolved from the layout, and _localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    protected RecyclerItemMyMerchantBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout idClOrderRoot
        , android.widget.TextView idTvMerchantAmount
        , android.widget.TextView idTvMerchantName
        , android.widget.TextView idTvMerchantTime
        , android.widget.TextView idTvMerchantType
        , android.view.View idVLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idClOrderRoot = idClOrderRoot;
        this.idTvMerchantAmount = idTvMerchantAmount;
        this.idTvMerchantName = idTvMerchantName;
        this.idTvMerchantTime = idTvMerchantTime;
        this.idTvMerchantType = idTvMerchantType;
        this.idVLine = idVLine;
    }
    /**
     * Abstract so the concrete binding decides which dirty bit, if any, a change sets.
     */
    public abstract void setItemPosition(int itemPosition);
    public int getItemPosition() {
        return mItemPosition;
    }
    public abstract void setItemBean(@Nullable RiderMerchantListBean itemBean);
    @Nullable
    public RiderMerchantListBean getItemBean() {
        return mItemBean;
    }
    @NonNull
    public static RecyclerItemMyMerchantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerItemMyMerchantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (RecyclerItemMyMerchantBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.recycler_item_my_merchant, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerItemMyMerchantBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerItemMyMerchantBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (RecyclerItemMyMerchantBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.recycler_item_my_merchant, null, false, bindingComponent);
    }
    /**
     * Expects a view that was inflated from recycler_item_my_merchant.
     */
    public static RecyclerItemMyMerchantBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerItemMyMerchantBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (RecyclerItemMyMerchantBinding)bind(bindingComponent, view, net.selnolin.speedservice.R.layout.recycler_item_my_merchant);
    }
}
