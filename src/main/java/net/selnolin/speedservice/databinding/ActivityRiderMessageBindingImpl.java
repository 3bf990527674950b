/*
 * Wires the rider message layout to its model. The constructor finds the root, the toolbar include
 * and the list in the inflated tree, then requests a full refresh. Setters and change callbacks
 * record work as bits in mDirtyFlags under a lock and ask for a rebind. executeBindings takes and
 * clears those bits, hands the model to the toolbar when needed, and then runs the toolbar's
 * pending bindings.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a RiderMessageVM to activity_rider_message. Only the included toolbar reads the view
 * model; the list is filled by the activity.
 */
public class ActivityRiderMessageBindingImpl extends ActivityRiderMessageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, which holds the common_toolbar include in slot 1; the
        // list, found by its id, goes to slot 2, which gives the three slots passed to
        // mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_rv_rider_msg_details, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRiderMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRiderMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the toolbar binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because the full-refresh bit 0x4 passes
                // the only test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        idTlCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idTlCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false, so the caller knows
        // nothing was set.
        if (14 == variableId) {
            setRiderMessageVM((net.selnolin.speedservice.ui.viewmodel.activity.ridermsg.RiderMessageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiderMessageVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.ridermsg.RiderMessageVM RiderMessageVM) {
        this.mRiderMessageVM = RiderMessageVM;
        // The bit is set under the same lock executeBindings uses to take and clear the flags, so
        // a model set during a pass is picked up by the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.riderMessageVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idTlCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding IdTlCommon, int fieldId) {
        // Only a whole-object change notification marks the toolbar dirty; any other field id is
        // ignored and returns false.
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
        // Taking and clearing the flags in one locked step means a change made while binding lands
        // in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.ridermsg.RiderMessageVM riderMessageVM = mRiderMessageVM;
        // Example: after setRiderMessageVM alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so
        // the toolbar gets the new model; a toolbar-only change (0x1) gives 0x1 & 0x6 = 0 and
        // skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.idTlCommon.setBaseVM(riderMessageVM);
        }
        // Runs after setBaseVM so the toolbar shows the new model in this same pass.
        executeBindingsOn(idTlCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idTlCommon
        flag 1 (0x2L): riderMessageVM
        flag 2 (0x4L): null
    flag mapping end*/
}
