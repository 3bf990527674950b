/*
 * Declares the binding for one opened-city row. It exposes no view fields, only bindable position,
 * SelectPresenter and OpenedSiteBean variables that a concrete subclass binds. The static inflate
 * and bind helpers resolve to the recycler_item_opened_city layout through ViewDataBinding, using
 * the default DataBindingComponent unless one is passed.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.selnolin.speedservice.ui.model.entry.response.OpenedSiteBean;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM;

public abstract class RecyclerItemOpenedCityBinding extends ViewDataBinding {
    @Bindable
    protected int mItemPosition;
    @Bindable
    protected RegisterFourthVM.SelectPresenter mItemPresenter;
    @Bindable
    protected OpenedSiteBean mItemBean;

    /**
     * Takes no view arguments because the layout names no views for direct access.
     */
    protected RecyclerItemOpenedCityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The abstract setters leave dirty-bit handling to the concrete class; the getters return the
     * stored fields, which are null until set for the object ones and 0 for the position.
     */
    public abstract void setItemPosition(int itemPosition);
    public int getItemPosition() {
        return mItemPosition;
    }
    public abstract void setItemPresenter(@Nullable RegisterFourthVM.SelectPresenter itemPresenter);
    @Nullable
    public RegisterFourthVM.SelectPresenter getItemPresenter() {
        return mItemPresenter;
    }
    public abstract void setItemBean(@Nullable OpenedSiteBean itemBean);
    @Nullable
    public OpenedSiteBean getItemBean() {
        return mItemBean;
    }
    @NonNull
    public static RecyclerItemOpenedCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerItemOpenedCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (RecyclerItemOpenedCityBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.recycler_item_opened_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecyclerItemOpenedCityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerItemOpenedCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return (RecyclerItemOpenedCityBinding)ViewDataBinding.inflateInternal(inflater, net.selnolin.speedservice.R.layout.recycler_item_opened_city, null, false, bindingComponent);
    }
    /**
     * Expects a view that was inflated from recycler_item_opened_city.
     */
    public static RecyclerItemOpenedCityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerItemOpenedCityBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (RecyclerItemOpenedCityBinding)bind(bindingComponent, view, net.selnolin.speedservice.R.layout.recycler_item_opened_city);
    }
}
