/*
 * Declares the typed binding for a section header in the rider's order list, made of a root
 * ConstraintLayout holding an order date text and an order count text. It has no bindable
 * variables, so callers write the two TextViews directly through the public fields. The inflate
 * and bind overloads all route to recycler_item_rider_order_section through the data binding
 * library, which constructs the concrete subclass.
 */
package net.selnolin.speedservice.databinding;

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

public abstract class RecyclerItemRiderOrderSectionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout idClRiderOrderSection;
    /**
     * Gets no bound value; its text has to be set through this field.
     */
    @NonNull
    public final TextView idTvOrderDate;
    @NonNull
    public final TextView idTvRiderOrderCount;

    /**
     * The local field count is passed straight through; the subclass gives 0 because nothing in
     * the layout is observed.
     */
    protected RecyclerItemRiderOrderSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout idClRiderOrderSection, TextView idTvOrderDate, TextView idTvRiderOrderCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idClRiderOrderSection = idClRiderOrderSection;
        this.idTvOrderDate = idTvOrderDate;
        this.idTvRiderOrderCount = idTvRiderOrderCount;
    }

    /**
     * Call with the parent and false so the header gets the parent's layout params without being
     * attached.
     */
    @NonNull
    public static RecyclerItemRiderOrderSectionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant; both parent-taking forms inflate the same layout id.
     */
    @Deprecated
    @NonNull
    public static RecyclerItemRiderOrderSectionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RecyclerItemRiderOrderSectionBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.recycler_item_rider_order_section, root, attachToRoot, component);
    }

    @NonNull
    public static RecyclerItemRiderOrderSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit component and no parent, so no container layout params are applied.
     */
    @Deprecated
    @NonNull
    public static RecyclerItemRiderOrderSectionBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        return (RecyclerItemRiderOrderSectionBinding) ViewDataBinding.inflateInternal(inflater
            , R.layout.recycler_item_rider_order_section, null, false, component);
    }

    /**
     * Wraps an existing header view of this layout.
     */
    public static RecyclerItemRiderOrderSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerItemRiderOrderSectionBinding bind(@NonNull View view
        , @Nullable Object component) {
        return (RecyclerItemRiderOrderSectionBinding) bind(component, view
            , R.layout.recycler_item_rider_order_section);
    }
}
