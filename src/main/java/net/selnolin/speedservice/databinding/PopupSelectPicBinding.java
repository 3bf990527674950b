/*
 * Abstract binding for the popup_select_pic layout that holds one bindable SelectPresenter;
 * setSelectPresenter is left to a concrete subclass. The static inflate and bind factories all
 * pass that layout id to ViewDataBinding and cast the result to this type.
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

import net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM;

public abstract class PopupSelectPicBinding extends ViewDataBinding {
    @Bindable
    protected RiderOpenPicVM.SelectPresenter mSelectPresenter;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * PopupSelectPicBindingImpl passes 0.
     */
    protected PopupSelectPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSelectPresenter(@Nullable RiderOpenPicVM.SelectPresenter selectPresenter);

    @Nullable
    public RiderOpenPicVM.SelectPresenter getSelectPresenter() {
        return mSelectPresenter;
    }

    @NonNull
    public static PopupSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; the deprecated overloads take the
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PopupSelectPicBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.popup_select_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupSelectPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupSelectPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // gets no layout params from a parent.
        return (PopupSelectPicBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.popup_select_pic, null, false, bindingComponent);
    }
    public static PopupSelectPicBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupSelectPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PopupSelectPicBinding)bind(bindingComponent, view, net.selnolin.speedservice.R.layout.popup_select_pic);
    }
}
