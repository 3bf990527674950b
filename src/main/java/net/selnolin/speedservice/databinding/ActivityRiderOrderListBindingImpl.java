/*
 * Binds the rider order list screen: a LinearLayout root containing an included toolbar binding
 * and an included order-list binding, with one RiderOrderListVM variable passed to the toolbar.
 * Setting the variable, or a change reported by either included binding, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes and clears the bits under the lock, gives the
 * toolbar the model when the model bit or the invalidate-all bit is set, and then runs both
 * included bindings. invalidateAll and setLifecycleOwner are forwarded to the two included
 * bindings.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderOrderListVM;

public class ActivityRiderOrderListBindingImpl extends ActivityRiderOrderListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the toolbar include and 2 the order-list include.
        // sViewsWithIds is null because no other view is looked up.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar", "common_order_list"},
            new int[] {1, 2},
            new int[] {R.layout.common_toolbar, R.layout.common_order_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRiderOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRiderOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field slots differ from view indices: slot 0 is the order list (view index 2) and
        // slot 1 the toolbar (index 1), as onFieldChange expects.
        super(bindingComponent, root, 2
            , (net.selnolin.speedservice.databinding.CommonOrderListBinding) bindings[2]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so earlier bits are dropped; the invalidate-all bit
                // 0x8 alone still passes the 0xc test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        idTlCommon.invalidateAll();
        idCommonOrderList.invalidateAll();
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
        if (idCommonOrderList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is this layout's view-model id; other ids return false, and a value of the wrong type
        // fails the cast.
        if (16 == variableId) {
            setRiderOrderListVM((RiderOrderListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiderOrderListVM(@Nullable RiderOrderListVM RiderOrderListVM) {
        this.mRiderOrderListVM = RiderOrderListVM;
        synchronized(this) {
            // Null is allowed and reaches the toolbar as null on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idTlCommon.setLifecycleOwner(lifecycleOwner);
        idCommonOrderList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdCommonOrderList((net.selnolin.speedservice.databinding.CommonOrderListBinding) object, fieldId);
            case 1 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdCommonOrderList(net.selnolin.speedservice.databinding.CommonOrderListBinding CommonOrderList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1. Because executeBindings tests only 0xc, this bit triggers
            // no setter, but it keeps hasPendingBindings true and the order list is re-run by
            // executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets changes that arrive during binding set fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        RiderOrderListVM riderOrderListVM = mRiderOrderListVM;
        // Example: a model change gives flags 0x4, and 0x4 & 0xc = 0x4, so the toolbar is updated;
        // an order-list change gives 0x1, and 0x1 & 0xc = 0, so only the included bindings are
        // re-run.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target setters
        
            this.idTlCommon.setBaseVM(riderOrderListVM);
        }
        // The toolbar runs first, then the order list, each executing its own pending bindings
        // after this binding's setter has run.
        executeBindingsOn(idTlCommon);
        executeBindingsOn(idCommonOrderList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idCommonOrderList
        flag 1 (0x2L): idTlCommon
        flag 2 (0x4L): riderOrderListVM
        flag 3 (0x8L): null
    flag mapping end*/
}
