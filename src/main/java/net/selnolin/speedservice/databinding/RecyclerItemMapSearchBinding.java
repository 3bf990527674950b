/*
 * Abstract binding for the map search row layout that holds a PoiItem, its list position and a
 * search presenter, with the setters left to a subclass that marks them dirty and applies them.
 * The static inflate and bind methods create a binding for R.layout.recycler_item_map_search or
 * attach one to a view of it, using the default binding component unless the deprecated overloads
 * are given one.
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

import com.amap.api.services.core.PoiItem;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM;

public abstract class RecyclerItemMapSearchBinding extends ViewDataBinding {
    @Bindable
    protected PoiItem mItemBean;
    @Bindable
    protected int mItemPosition;
    @Bindable
    protected AMapPoiSearchVM.AMapSearchPresenter mItemPresenter;
    /**
     * _localFieldCount is passed straight to the superclass as the number of observables the
     * subclass tracks.
     */
    protected RecyclerItemMapSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Setters are abstract so the subclass can record the change and schedule a rebind; the
     * getters here return only the last stored value.
     */
    public abstract void setItemBean(@Nullable PoiItem ItemBean);
    public int getItemPosition() {
        return mItemPosition;
    }
    public abstract void setItemPosition(int ItemPosition);
    @Nullable
    public AMapPoiSearchVM.AMapSearchPresenter getItemPresenter() {
        return mItemPresenter;
    }
    public abstract void setItemPresenter(@Nullable AMapPoiSearchVM.AMapSearchPresenter ItemPresenter);
    @Nullable
    public PoiItem getItemBean() {
        return mItemBean;
    }
    /**
     * Delegates with the default binding component; with attachToRoot true the row is added to
     * root as it is inflated.
     */
    @NonNull
    public static RecyclerItemMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerItemMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RecyclerItemMapSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_map_search, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * parent itself.
     */
    @NonNull
    public static RecyclerItemMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RecyclerItemMapSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RecyclerItemMapSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_map_search, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static RecyclerItemMapSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecyclerItemMapSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RecyclerItemMapSearchBinding)bind(bindingComponent, view, R.layout.recycler_item_map_search);
    }
}
