/*
 * Binds the rider message list screen: a ConstraintLayout root holding an included toolbar
 * binding, an included no-data binding and a RecyclerView, with one RiderMessageListVM variable
 * that is handed to the toolbar. Setting the variable, or a change reported by either included
 * binding, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock. It pushes the view model to the toolbar only when the
 * model bit or the invalidate-all bit is set, then runs the pending bindings of both included
 * layouts. invalidateAll and setLifecycleOwner fan out to the two included bindings so parent and
 * children stay in step.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.ridermsg.RiderMessageListVM;

public class ActivityRiderMessageListBindingImpl extends ActivityRiderMessageListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root, 1 and 2 are the included toolbar and no-data
        // layouts, and 3 is the RecyclerView; mapBindings fills an array of this size.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar", "common_list_no_data"},
            new int[] {1, 2},
            new int[] {R.layout.common_toolbar, R.layout.common_list_no_data});
        // Views listed here have an id but no binding expression, so the RecyclerView is only
        // looked up to be handed to the super constructor, and executeBindings never writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_rv_rider_msg_list, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityRiderMessageListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRiderMessageListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the no-data binding and slot 1
        // the toolbar binding, matching the cases in onFieldChange. The casts take the objects
        // mapBindings placed at indices 2, 3 and 1.
        super(bindingComponent, root, 2
            , (net.selnolin.speedservice.databinding.CommonListNoDataBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout tag that marked it for binding; setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones field initializer with only the invalidate-all bit
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It is assigned, not ORed, so earlier bits are
                // dropped, but the 0xc test in executeBindings still passes, so the next pass
                // pushes the view model.
                mDirtyFlags = 0x8L;
        }
        idTlCommon.invalidateAll();
        idIRiderMsgNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; the included bindings are asked only when
            // this binding has nothing pending, and one pending child is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idTlCommon.hasPendingBindings()) {
            return true;
        }
        if (idIRiderMsgNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id this layout uses for the view model; any other id returns false,
        // and a value of another type under id 15 fails the cast with a ClassCastException.
        if (15 == variableId) {
            setRiderMessageListVM((RiderMessageListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiderMessageListVM(@Nullable RiderMessageListVM RiderMessageListVM) {
        this.mRiderMessageListVM = RiderMessageListVM;
        synchronized(this) {
            // Null is accepted and is passed to the toolbar as is; the bit is ORed so it survives
            // alongside pending child bits until executeBindings clears it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idTlCommon.setLifecycleOwner(lifecycleOwner);
        idIRiderMsgNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is a slot number from the constructor's count of 2; unknown slots return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIdIRiderMsgNoData((net.selnolin.speedservice.databinding.CommonListNoDataBinding) object, fieldId);
            case 1 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdIRiderMsgNoData(net.selnolin.speedservice.databinding.CommonListNoDataBinding IRiderMsgNoData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1; any other property id is ignored. The bit drives no
            // setter here because executeBindings tests only 0xc, but it makes hasPendingBindings
            // true, and the included binding is re-run by executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding TlCommon, int fieldId) {
        switch (fieldId) {
            // Same rule for the toolbar, using bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RiderMessageListVM riderMessageListVM = mRiderMessageListVM;
        // 0xc is the view-model bit 0x4 plus the invalidate-all bit 0x8. Example: after only
        // setRiderMessageListVM the flags are 0x4, and 0x4 & 0xc = 0x4, so the toolbar gets the
        // model; after only a toolbar change they are 0x2, and 0x2 & 0xc = 0, so the setter is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target setters
        
            this.idTlCommon.setBaseVM(riderMessageListVM);
        }
        // The included bindings run after the model is handed to the toolbar, so the toolbar's own
        // pass sees the new model.
        executeBindingsOn(idTlCommon);
        executeBindingsOn(idIRiderMsgNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idIRiderMsgNoData
        flag 1 (0x2L): idTlCommon
        flag 2 (0x4L): riderMessageListVM
        flag 3 (0x8L): null
    flag mapping end*/
}
