/*
 * Abstract binding for the popup_verify_code_order layout: it holds the InputCodeLayout view and a
 * bindable PopupVerCodeVM, and leaves setPopupVerCodeVM to a subclass that applies the value. Its
 * static inflate and bind helpers build instances through ViewDataBinding, using either a given
 * component or DataBindingUtil's default component.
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
import net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM;

public abstract class PopupVerifyCodeOrderBinding extends ViewDataBinding {
    @NonNull
    public final InputCodeLayout idIclVerCodeOrder;
    @Bindable
    protected PopupVerCodeVM mPopupVerCodeVM;

    protected PopupVerifyCodeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InputCodeLayout idIclVerCodeOrder) {
        // _localFieldCount sizes the observable slots in the base class; the subclass passes 7.
        super(_bindingComponent, _root, _localFieldCount);
        this.idIclVerCodeOrder = idIclVerCodeOrder;
    }
    public abstract void setPopupVerCodeVM(@Nullable PopupVerCodeVM PopupVerCodeVM);

    @Nullable
    public PopupVerCodeVM getPopupVerCodeVM() {
        return mPopupVerCodeVM;
    }

    @NonNull
    public static PopupVerifyCodeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupVerifyCodeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PopupVerifyCodeOrderBinding)ViewDataBinding.<PopupVerifyCodeOrderBinding>inflateInternal(inflater, R.layout.popup_verify_code_order, root, attachToRoot, component);
    }
    @NonNull
    public static PopupVerifyCodeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PopupVerifyCodeOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached for the caller
        // to place.
        return (PopupVerifyCodeOrderBinding)ViewDataBinding.<PopupVerifyCodeOrderBinding>inflateInternal(inflater, R.layout.popup_verify_code_order, null, false, component);
    }

    public static PopupVerifyCodeOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupVerifyCodeOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from popup_verify_code_order and casts the result to this
        // type.
        return (PopupVerifyCodeOrderBinding)bind(component, view, R.layout.popup_verify_code_order);
    }
}
