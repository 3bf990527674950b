/*
 * Exposes the views of one payment record row, which are a root layout, three text views and a
 * divider view. It also holds two bindable inputs: a row position and a record bean. The inflate
 * overloads create the row from its layout resource, and bind attaches to an existing row view.
 * The subclass fills the texts from the bean's amount, money type and creation time.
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
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.model.entry.response.RiderPayRecordListBean;

public abstract class RecyclerItemRiderPayRecordContentBinding extends ViewDataBinding {

    /**
     * Row position. The implementing class stores it but no binding reads it, so changing it
     * alters nothing shown.
     */
    @Bindable
    protected int mItemPosition;

    /**
     * Supplies all three displayed strings; a null bean clears them.
     */
    @Bindable
    protected RiderPayRecordListBean mItemBean;

    @NonNull
    public final ConstraintLayout idClOrderRoot;

    @NonNull
    public final TextView idTvOrderAccount;

    @NonNull
    public final TextView idTvOrderId;

    @NonNull
    public final TextView idTvOrderTime;

    /**
     * Divider with no bound value. It is found by its resource id rather than by a binding tag.
     */
    @NonNull
    public final View idVLine;

    /**
     * The argument order must match the slots the subclass takes from its mapped view array.
     */
    protected RecyclerItemRiderPayRecordContentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout idClOrderRoot, TextView idTvOrderAccount,
        TextView idTvOrderId, TextView idTvOrderTime, View idVLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idClOrderRoot = idClOrderRoot;
        this.idTvOrderAccount = idTvOrderAccount;
        this.idTvOrderId = idTvOrderId;
        this.idTvOrderTime = idTvOrderTime;
        this.idVLine = idVLine;
    }

    public abstract void setItemPosition(int itemPosition);

    public int getItemPosition() {
        return mItemPosition;
    }

    public abstract void setItemBean(@Nullable RiderPayRecordListBean itemBean);

    @Nullable
    public RiderPayRecordListBean getItemBean() {
        return mItemBean;
    }

    /**
     * Uses the default component. With attachToRoot false, root only provides layout parameters.
     */
    @NonNull
    public static RecyclerItemRiderPayRecordContentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemRiderPayRecordContentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<RecyclerItemRiderPayRecordContentBinding>inflateInternal(inflater, R.layout.recycler_item_rider_pay_record_content, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view is not attached and no parent layout parameters are
     * applied.
     */
    @NonNull
    public static RecyclerItemRiderPayRecordContentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecyclerItemRiderPayRecordContentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecyclerItemRiderPayRecordContentBinding>inflateInternal(inflater, R.layout.recycler_item_rider_pay_record_content, null, false, component);
    }

    /**
     * Attaches to a view already inflated from this layout, using the default component.
     */
    public static RecyclerItemRiderPayRecordContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemRiderPayRecordContentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (RecyclerItemRiderPayRecordContentBinding)bind(component, view, R.layout.recycler_item_rider_pay_record_content);
    }
}
