/*
 * Abstract binding for the toolbar_item_search layout: its static methods inflate that layout or
 * bind an already inflated view and cast the result to this type, and it holds the AMapPoiSearchVM
 * that the concrete subclass binds to the views.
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

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM;

public abstract class ToolbarItemSearchBinding extends ViewDataBinding {
    @NonNull
    public static ToolbarItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component to the deprecated
        // overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ToolbarItemSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_item_search, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarItemSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the result.
        return (ToolbarItemSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_item_search, null, false, component);
    }

    public static ToolbarItemSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view using this layout id and casts the result to this type.
        return (ToolbarItemSearchBinding) bind(component, view, R.layout.toolbar_item_search);
    }

    /**
     * Written by the subclass's setAMapPoiSearchVM, which also schedules a rebind.
     */
    @Bindable
    protected AMapPoiSearchVM mAMapPoiSearchVM;
    /**
     * _localFieldCount is the number of observables the subclass watches.
     */
    protected ToolbarItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setAMapPoiSearchVM(@Nullable AMapPoiSearchVM aMapPoiSearchVM);

    @Nullable
    public AMapPoiSearchVM getAMapPoiSearchVM() {
        return mAMapPoiSearchVM;
    }
}
