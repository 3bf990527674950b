/*
 * Declares the view fields and the view-model slot for the rider need-pay screen, along with the
 * static entry points that create its binding from the activity_rider_need_pay layout. The
 * constructor records the included toolbar binding as a contained binding of this one, and the
 * RiderNeedPayVM setter is left to the concrete subclass. Every inflate and bind overload funnels
 * into ViewDataBinding with that layout id and casts the result to this type.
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
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM;

public abstract class ActivityRiderNeedPayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final net.selnolin.speedservice.databinding.CommonToolbarBinding idTlCommon;
    // variables
    @Bindable
    protected RiderNeedPayVM mRiderNeedPayVM;
    protected ActivityRiderNeedPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.selnolin.speedservice.databinding.CommonToolbarBinding idTlCommon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idTlCommon = idTlCommon;
        // Registering the toolbar as a contained binding routes the toolbar's rebind requests
        // through this binding.
        setContainedBinding(this.idTlCommon);
    }
    public abstract void setRiderNeedPayVM(@Nullable RiderNeedPayVM riderNeedPayVM);
    @Nullable
    public RiderNeedPayVM getRiderNeedPayVM() {
        // Returns the value last stored by the setter, which may be null.
        return mRiderNeedPayVM;
    }
    @NonNull
    public static ActivityRiderNeedPayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated with attachToRoot false and the default binding
        // component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRiderNeedPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityRiderNeedPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_need_pay, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRiderNeedPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated view
        // is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRiderNeedPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityRiderNeedPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rider_need_pay, root, attachToRoot, bindingComponent);
    }
    public static ActivityRiderNeedPayBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRiderNeedPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in is expected to be the root of an activity_rider_need_pay layout; no
        // inflation happens, and the result is cast to this type.
        return (ActivityRiderNeedPayBinding)bind(bindingComponent, view, R.layout.activity_rider_need_pay);
    }
}
