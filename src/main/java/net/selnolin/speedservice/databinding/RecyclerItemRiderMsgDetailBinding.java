/*
 * Declares the typed binding for the rider message detail list row. It holds the four views of
 * that layout and two bindable variables, an item position and a RiderMsgBean. All static inflate
 * and bind overloads go through the data binding library with the same layout resource. The
 * library builds the concrete subclass, whose constructor fills these view fields. The variable
 * setters are abstract so the subclass can mark its own dirty state and schedule a rebind, while
 * the getters here just read the protected fields that subclass writes.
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

import de.hdodenhof.circleimageview.CircleImageView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean;

public abstract class RecyclerItemRiderMsgDetailBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView idCivRiderMsgHead;
    @NonNull
    public final ConstraintLayout idClRiderMsgRoot;
    @NonNull
    public final TextView idTvRiderMsgContent;
    @NonNull
    public final TextView idTvRiderMsgDetailsTime;
    /**
     * Row index from the caller; the subclass only stores it and its binding pass never reads it.
     */
    @Bindable
    protected int mItemPosition;
    /**
     * Message shown in the row; may be null, in which case the subclass still binds placeholder
     * values.
     */
    @Bindable
    protected RiderMsgBean mItemBean;

    /**
     * Receives the views the subclass has already located, and each becomes a final field so
     * callers reach them without findViewById.
     */
    protected RecyclerItemRiderMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView idCivRiderMsgHead, ConstraintLayout idClRiderMsgRoot, TextView idTvRiderMsgContent
        , TextView idTvRiderMsgDetailsTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCivRiderMsgHead = idCivRiderMsgHead;
        this.idClRiderMsgRoot = idClRiderMsgRoot;
        this.idTvRiderMsgContent = idTvRiderMsgContent;
        this.idTvRiderMsgDetailsTime = idTvRiderMsgDetailsTime;
    }

    public abstract void setItemPosition(int itemPosition);

    public int getItemPosition() {
        return mItemPosition;
    }

    public abstract void setItemBean(@Nullable RiderMsgBean itemBean);

    @Nullable
    public RiderMsgBean getItemBean() {
        return mItemBean;
    }

    /**
     * Uses the default binding component; with attachToRoot false the view is not added to root,
     * which only supplies layout params.
     */
    @NonNull
    public static RecyclerItemRiderMsgDetailBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerItemRiderMsgDetailBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerItemRiderMsgDetailBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.recycler_item_rider_msg_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the row's root gets no layout params from a container.
     */
    @NonNull
    public static RecyclerItemRiderMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecyclerItemRiderMsgDetailBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return (RecyclerItemRiderMsgDetailBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.recycler_item_rider_msg_detail, null, false, component);
    }

    /**
     * Wraps an already inflated view that must be the root of this layout instead of inflating a
     * new one.
     */
    public static RecyclerItemRiderMsgDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemRiderMsgDetailBinding bind(@NonNull View view
        , @Nullable Object component) {
        return (RecyclerItemRiderMsgDetailBinding) bind(component, view
            , R.layout.recycler_item_rider_msg_detail);
    }
}
