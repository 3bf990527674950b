/*
 * Connects the rider pay record screen's root layout to two included layouts, a toolbar and an
 * order list, and passes the screen's view model into the toolbar. Setters and change callbacks
 * record what is stale as bits in mDirtyFlags, always under the object's lock. executeBindings
 * takes and clears those bits in one step, then pushes the view model into the toolbar and runs
 * both included bindings.
 */
package net.selnolin.speedservice.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;

public class ActivityRiderPayRecordBindingImpl extends ActivityRiderPayRecordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are reserved: 0 is the root layout, 1 the toolbar include and 2 the order
        // list include; setIncludes on slot 0 ties each include tag to its slot and layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar", "common_order_list"},
            new int[] {1, 2},
            new int[] {R.layout.common_toolbar,
                R.layout.common_order_list});
        // Null means mapBindings looks up no extra views by id beyond the root and the two
        // includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRiderPayRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings has 3 entries, and the private constructor casts them by
        // index, so this count must stay in step with sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRiderPayRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, which onFieldChange sees as
        // local ids 0 and 1.
        super(bindingComponent, root, 2
            , (net.selnolin.speedservice.databinding.CommonOrderListBinding) bindings[2]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and it is assigned rather than OR-ed; it falls
                // inside the 0xc mask in executeBindings, so a full refresh always re-sends the
                // view model to the toolbar.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own flags, so they must be invalidated separately.
        idTlCommon.invalidateAll();
        idCommonOrderList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work may sit either in this binding's bits or in either included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idTlCommon.hasPendingBindings()) {
            return true;
        }
        if (idCommonOrderList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the variable was not set.
        if (7 == variableId) {
            setRiderPayRecordVM((net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPayRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRiderPayRecordVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPayRecordVM RiderPayRecordVM) {
        this.mRiderPayRecordVM = RiderPayRecordVM;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced; it is tested through the 0xc mask when the
            // bindings run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so that they observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        idTlCommon.setLifecycleOwner(lifecycleOwner);
        idCommonOrderList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the order list (flag 0x1) and local id 1 is the toolbar (flag 0x2); any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIdCommonOrderList((net.selnolin.speedservice.databinding.CommonOrderListBinding) object, fieldId);
            case 1 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdCommonOrderList(net.selnolin.speedservice.databinding.CommonOrderListBinding IdCommonOrderList, int fieldId) {
        // Only the catch-all BR._all change marks this include as dirty; a change to any single
        // property returns false and sets nothing.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding IdTlCommon, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPayRecordVM riderPayRecordVM = mRiderPayRecordVM;

        // 0xc is 0x4 | 0x8. After setRiderPayRecordVM the flags are 0x4, and 0x4 & 0xc is
        // non-zero, so the toolbar gets the view model; after a toolbar-only change (0x2) the
        // result is 0 and this step is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.idTlCommon.setBaseVM(riderPayRecordVM);
        }
        // Both included bindings run on every pass and decide from their own flags what to
        // refresh.
        executeBindingsOn(idTlCommon);
        executeBindingsOn(idCommonOrderList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idCommonOrderList
        flag 1 (0x2L): idTlCommon
        flag 2 (0x4L): riderPayRecordVM
        flag 3 (0x8L): null
    flag mapping end*/
}
