/*
 * Declares the typed binding for the common_score_personal layout. It exposes the root
 * LinearLayout and two bindable slots, a BaseViewModel and a RiderScoreBean, and leaves the
 * setters to CommonScorePersonalBindingImpl. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.ui.model.entry.other.RiderScoreBean;

/**
 * Android DataBinding generated class.
 */
public abstract class CommonScorePersonalBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout idTlCommon;

    /**
     * Written by the subclass setters and read back by the getters below.
     */
    @Bindable
    protected BaseViewModel mBaseVM;
    @Bindable
    protected RiderScoreBean mItemBean;


    /**
     * _localFieldCount is the number of observable slots the subclass may register; the view comes
     * in already looked up.
     */
    protected CommonScorePersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout idTlCommon
    ) {
        // super
        super(_bindingComponent, _root, _localFieldCount);
        // views
        this.idTlCommon = idTlCommon;
    }
    public abstract void setBaseVM(@Nullable BaseViewModel baseVM);
    public abstract void setItemBean(@Nullable RiderScoreBean itemBean);
    // getters
    @Nullable
    public BaseViewModel getBaseVM() { return mBaseVM; }
    @Nullable
    public RiderScoreBean getItemBean() { return mItemBean; }


    /**
     * Inflates into root, attaching only when attachToRoot is true, and returns the binding tied
     * to the new views.
     */
    public static CommonScorePersonalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater,root,attachToRoot,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonScorePersonalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CommonScorePersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_score_personal, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the returned root is not attached.
     */
    public static CommonScorePersonalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonScorePersonalBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CommonScorePersonalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_score_personal, null, false, bindingComponent);
    }

    public static CommonScorePersonalBinding bind(View view){
        return bind(view,DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonScorePersonalBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from common_score_personal, since bind is given
        // that layout id.
        return (CommonScorePersonalBinding)bind(bindingComponent, view, R.layout.common_score_personal);
    }

}
