/*
 * Declares the abstract binding for the second registration layout. It exposes the included
 * toolbar binding, the InputCodeLayout and the bindable RegisterSecondVM in mRegSecondVM. Its
 * inflate and bind factories resolve R.layout.fragment_register_second through ViewDataBinding and
 * cast the result to this type. setRegSecondVM is left to a concrete subclass.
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

import net.selnolin.mobile.lib_common.widget.viewgroup.InputCodeLayout;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterSecondVM;

/**
* 注册流程第二步，输入验证码
*/
public abstract class FragmentRegisterSecondBinding extends ViewDataBinding {

    /**
     * Only read here, through getRegSecondVM; it stays null until a subclass sets it.
     */
    @Bindable
    protected RegisterSecondVM mRegSecondVM;
    @NonNull
    public final CommonToolbarBinding idITlSecond;

    @NonNull
    public final InputCodeLayout idIclVerCode;

    protected FragmentRegisterSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonToolbarBinding idITlSecond,
        InputCodeLayout idIclVerCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idITlSecond = idITlSecond;
        // Registers the toolbar as a contained binding so its rebinds are coordinated with this
        // one.
        setContainedBinding(this.idITlSecond);
        this.idIclVerCode = idIclVerCode;
    }

    public abstract void setRegSecondVM(@Nullable RegisterSecondVM RegSecondVM);

    @Nullable
    public RegisterSecondVM getRegSecondVM() {
        return mRegSecondVM;
    }

    @NonNull
    public static FragmentRegisterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding generated for fragment_register_second is of this type.
        return (FragmentRegisterSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRegisterSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root is null and attachToRoot is false; the caller must
        // attach the returned view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRegisterSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentRegisterSecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_second, null, false, bindingComponent);
    }
    public static FragmentRegisterSecondBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_register_second layout; binding uses
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterSecondBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRegisterSecondBinding)bind(bindingComponent, view, R.layout.fragment_register_second);
    }
}
