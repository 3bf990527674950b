/*
 * Builds common_order_list from five binding slots: the root FrameLayout, the empty-list include
 * and three views found by id. The constructor hands the slots to the base class in parameter
 * order, clears the root's tag, stores the binding on the root and marks it dirty. The invalidate,
 * pending-check, lifecycle and execute steps each continue into idINoData. A change the include
 * reports for all its fields sets bit 0x1.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for common_order_list. It has no variables; the list, refresh layout, empty-list
 * include and map shortcut are driven by the order parts.
 */
public class CommonOrderListBindingImpl extends CommonOrderListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots in total. The common_list_no_data include sits under the root at
        // index 0 and fills slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_list_no_data"},
            new int[] {1},
            new int[] {net.selnolin.speedservice.R.layout.common_list_no_data});
        // The remaining views are found by their ids: id_srl_order_list goes to slot 2,
        // id_rv_order_list to slot 3 and tv_show_map_list to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_srl_order_list, 2);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_rv_order_list, 3);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.tv_show_map_list, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not the slot order. The RecyclerView
        // comes from slot 3 before the SmartRefreshLayout from slot 2, so swapping the casts would
        // throw ClassCastException.
        super(bindingComponent, root, 1
            , (net.selnolin.speedservice.databinding.CommonListNoDataBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root FrameLayout's mapping tag is cleared. setRootTag then registers this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2, the "null" entry, then invalidates the empty-list include. That
                // include in turn invalidates its own section header.
                mDirtyFlags = 0x2L;
        }
        idINoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include, or a dirty include nested inside it, makes this binding report pending
        // work even when its own flags are 0.
        if (idINoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down one level. CommonListNoDataBindingImpl then passes it on to its
        // own include.
        idINoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdINoData((net.selnolin.speedservice.databinding.CommonListNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdINoData(net.selnolin.speedservice.databinding.CommonListNoDataBinding IdINoData, int fieldId) {
        // Only BR._all is treated as a change. Other field ids return false without touching
        // mDirtyFlags.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are copied and cleared under the lock, then the include's bindings run. This
        // binding has no views of its own to set.
        executeBindingsOn(idINoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idINoData
        flag 1 (0x2L): null
    flag mapping end*/
}
