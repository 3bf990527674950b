/*
 * Abstract binding for the popup_select_rider_state layout. It exposes a RadioGroup and three
 * RadioButtons as public final fields and holds a bindable MainVM, leaving setMainVM to a concrete
 * subclass. The static inflate and bind factories create or attach the binding for that layout id
 * and cast the result to this type, using DataBindingUtil's default component unless one is
 * passed.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM;

public abstract class PopupSelectRiderStateBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton idRbRdierStateLeave;
    @NonNull
    public final RadioButton idRbRdierStateRest;
    @NonNull
    public final RadioButton idRbRdierStateWorking;
    @NonNull
    public final RadioGroup idRgRiderState;
    /**
     * Written by the subclass's setMainVM and returned by getMainVM; it stays null until a view
     * model is set.
     */
    @Bindable
    protected MainVM mMainVM;

    /**
     * The subclass passes in the views it found in the layout. They are assigned once and are
     * final, so callers can read them directly right after inflation.
     */
    protected PopupSelectRiderStateBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton idRbRdierStateLeave, RadioButton idRbRdierStateRest, RadioButton idRbRdierStateWorking, RadioGroup idRgRiderState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idRbRdierStateLeave = idRbRdierStateLeave;
        this.idRbRdierStateRest = idRbRdierStateRest;
        this.idRbRdierStateWorking = idRbRdierStateWorking;
        this.idRgRiderState = idRgRiderState;
    }
    public abstract void setMainVM(@Nullable MainVM mainVM);

    @Nullable
    public MainVM getMainVM() {
        return mMainVM;
    }

    @NonNull
    public static PopupSelectRiderStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSelectRiderStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout's root is attached to root only when attachToRoot is true and root is not
        // null.
        return (PopupSelectRiderStateBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.popup_select_rider_state, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupSelectRiderStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSelectRiderStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the popup's root view stays detached
        // until the caller places it.
        return (PopupSelectRiderStateBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.popup_select_rider_state, null, false, bindingComponent);
    }
    public static PopupSelectRiderStateBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupSelectRiderStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PopupSelectRiderStateBinding)bind(bindingComponent, view, net.selnolin.speedservice.R.layout.popup_select_rider_state);
    }
}
