/*
 * Declares the view fields and the view-model slot for the rider order list screen, whose layout
 * includes a common order list and a common toolbar, and provides the static inflate and bind
 * entry points for the activity_rider_order_list layout. The constructor records both included
 * bindings as contained bindings of this one. The concrete subclass implements the
 * RiderOrderListVM setter and decides what the model drives. All overloads end in ViewDataBinding
 * calls with the same layout id and cast the result to this type.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderOrderListVM;

public abstract class ActivityRiderOrderListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final net.selnolin.speedservice.databinding.CommonOrderListBinding idCommonOrderList;
    @NonNull
    public final net.selnolin.speedservice.databinding.CommonToolbarBinding idTlCommon;
    // variables
    @Bindable
    protected RiderOrderListVM mRiderOrderListVM;
    protected ActivityRiderOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.selnolin.speedservice.databinding.CommonOrderListBinding idCommonOrderList
        , net.selnolin.speedservice.databinding.CommonToolbarBinding idTlCommon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCommonOrderList = idCommonOrderList;
        // Each included binding is registered as contained, so its rebind requests route through
        // this parent binding.
        setContainedBinding(this.idCommonOrderList);
        this.idTlCommon = idTlCommon;
        setContainedBinding(this.idTlCommon);
    }
    public abstract void setRiderOrderListVM(@Nullable RiderOrderListVM riderOrderListVM);
    @Nullable
    public RiderOrderListVM getRiderOrderListVM() {
        // Null until the setter runs; afterwards it holds whatever value was last set, which may
        // also be null.
        return mRiderOrderListVM;
    }
    @NonNull
    public static ActivityRiderOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and inflates without a parent, so the view is
        // not attached anywhere.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRiderOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRiderOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_order_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRiderOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRiderOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRiderOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_order_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityRiderOrderListBinding bind(@NonNull View view) {
        // Binds an existing view that is the root of this layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRiderOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityRiderOrderListBinding)bind(bindingComponent, view, R.layout.activity_rider_order_list);
    }
}
