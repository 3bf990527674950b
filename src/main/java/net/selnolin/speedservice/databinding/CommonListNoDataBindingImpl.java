/*
 * Wires up common_list_no_data, with the root ConstraintLayout in slot 0 and the included
 * section-header binding in slot 1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own state and then reach idIRiderOrderSection. When
 * the child reports a change to all its fields, bit 0x1 is set, so this binding has pending work
 * until its next executeBindings.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for common_list_no_data. It has no variables; the root and the included section
 * header are driven by the screens that include it.
 */
public class CommonListNoDataBindingImpl extends CommonListNoDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has two slots. The include sits under the view at index 0 (the root), is named
        // recycler_item_rider_order_section and is placed in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"recycler_item_rider_order_section"},
            new int[] {1},
            new int[] {net.selnolin.speedservice.R.layout.recycler_item_rider_order_section});
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CommonListNoDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the IncludedLayouts size: slot 0 is the root and slot 1 is the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonListNoDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1. Its single observed slot, index 0, is the one onFieldChange maps
        // to the included binding.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBinding) bindings[1]
            );
        // The root is passed up as idClListNoData, so its mapping tag is cleared through that
        // field. It has no separate mboundView0.
        this.idClListNoData.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is the "null" entry in the mapping. The child is invalidated next, so a
                // full refresh here also redoes the header's bindings.
                mDirtyFlags = 0x2L;
        }
        idIRiderOrderSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here. For example, if mDirtyFlags is 0 but
        // the header is still dirty, the result is true.
        if (idIRiderOrderSection.hasPendingBindings()) {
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
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        idIRiderOrderSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdIRiderOrderSection((net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIRiderOrderSection(net.selnolin.speedservice.databinding.RecyclerItemRiderOrderSectionBinding IdIRiderOrderSection, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any other field id returns false and leaves
        // the flags alone.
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
        // The child's bindings run inside this pass, after this binding's flags are cleared. Since
        // this binding updates no views of its own, this is the only work done.
        executeBindingsOn(idIRiderOrderSection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idIRiderOrderSection
        flag 1 (0x2L): null
    flag mapping end*/
}
