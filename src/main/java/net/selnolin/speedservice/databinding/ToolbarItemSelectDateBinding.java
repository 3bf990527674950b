/*
 * Binds a toolbar layout that holds a single date-picker ImageView to a BaseOrderListVM. The
 * abstract class exposes that view and the view-model variable. Its static inflate and bind
 * methods create the concrete binding for R.layout.toolbar_item_select_date and cast it to this
 * type. Callers create a binding through one of these factories, then pass a view model to
 * setBaseOrderListVM, and the subclass wires the click.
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
import android.widget.ImageView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.BaseOrderListVM;

public abstract class ToolbarItemSelectDateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView idIvRiderSelectDate;
    /**
     * Holds the view model last passed to setBaseOrderListVM. It may be null until one is set, and
     * the click handler reads it again on each click.
     */
    @Bindable
    protected BaseOrderListVM mBaseOrderListVM;

    protected ToolbarItemSelectDateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView idIvRiderSelectDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idIvRiderSelectDate = idIvRiderSelectDate;
    }

    public abstract void setBaseOrderListVM(@Nullable BaseOrderListVM baseOrderListVM);

    @Nullable
    public BaseOrderListVM getBaseOrderListVM() {
        return mBaseOrderListVM;
    }

    /**
     * Delegates to the four-argument overload, passing the app-wide default component from
     * DataBindingUtil.
     */
    @NonNull
    public static ToolbarItemSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ToolbarItemSelectDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return (ToolbarItemSelectDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_item_select_date
                , root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy itself.
     */
    @NonNull
    public static ToolbarItemSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ToolbarItemSelectDateBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (ToolbarItemSelectDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_item_select_date
                , null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The cast assumes the view came from
     * toolbar_item_select_date.
     */
    public static ToolbarItemSelectDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ToolbarItemSelectDateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarItemSelectDateBinding) bind(component, view, R.layout.toolbar_item_select_date);
    }
}
