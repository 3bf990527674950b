/*
 * Declares the typed binding for the common_toolbar layout, exposing the back ImageView, the
 * Toolbar root and the title TextView, plus one bindable BaseViewModel whose setter
 * CommonToolbarBindingImpl supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.common_toolbar, and those without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseViewModel;

/**
 * Android DataBinding generated class.
 */
public abstract class CommonToolbarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView idIvBackToolbar;
    @NonNull
    public final Toolbar idTlCommon;
    @NonNull
    public final TextView idTvTitleToolbar;

    /**
     * Set by the subclass setter and read back through getBaseVM.
     */
    @Bindable
    protected BaseViewModel mBaseVM;


    /**
     * Views arrive already looked up by the subclass, and _localFieldCount sets how many
     * observable slots it may register.
     */
    protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView idIvBackToolbar
        , Toolbar idTlCommon
        , TextView idTvTitleToolbar
    ) {
        // super
        super(_bindingComponent, _root, _localFieldCount);
        // views
        this.idIvBackToolbar = idIvBackToolbar;
        this.idTlCommon = idTlCommon;
        this.idTvTitleToolbar = idTvTitleToolbar;
    }
    public abstract void setBaseVM(@Nullable BaseViewModel baseVM);
    // getters
    @Nullable
    public BaseViewModel getBaseVM() { return mBaseVM; }


    public static CommonToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CommonToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the returned root is not attached to any view group.
     */
    public static CommonToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonToolbarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CommonToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_toolbar, null, false, bindingComponent);
    }

    public static CommonToolbarBinding bind(View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonToolbarBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from common_toolbar.
        return (CommonToolbarBinding)bind(bindingComponent, view, R.layout.common_toolbar);
    }

}
