/*
 * Connects the rider partner layout to its data. It maps the inflated hierarchy into slots and
 * keeps a set of dirty bits. On each rebind it passes the current RiderPartnerVM to the included
 * toolbar binding and then runs both included bindings. Setters and child-change callbacks only
 * set bits and request a rebind. executeBindings later reads and clears the bits under the object
 * lock and applies only the parts those bits select. invalidateAll forces a full pass on this
 * binding and on both children.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPartnerVM;

public class ActivityRiderPartnerBindingImpl extends ActivityRiderPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at 0, the toolbar include at 1 and the order list
        // include at 2. These match the indexes the private constructor reads back.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar", "common_order_list"},
            new int[] {1, 2},
            new int[] {R.layout.common_toolbar, R.layout.common_order_list});
        // No view in this layout is found by id alone, so mapBindings receives no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityRiderPartnerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree, and the private constructor
        // casts its entries into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRiderPartnerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per included binding, matching the two ids handled
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (net.selnolin.speedservice.databinding.CommonOrderListBinding) bindings[2]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the toolbar receives the view model, even a null one, on
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of OR-ing them. Only the full-refresh bit 0x8
                // remains, and it satisfies the mask tested in executeBindings.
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
        // Id 18 is the only variable this layout accepts. Any other id returns false, so the
        // caller knows the value was not applied. A value of the wrong class throws
        // ClassCastException.
        if (18 == variableId) {
            setRiderPartnerVM((RiderPartnerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiderPartnerVM(@Nullable RiderPartnerVM RiderPartnerVM) {
        this.mRiderPartnerVM = RiderPartnerVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are notified for id 18 before the rebind is requested.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps both included layouts tied to the same lifecycle as this
        // screen.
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
    private boolean onChangeIdCommonOrderList(net.selnolin.speedservice.databinding.CommonOrderListBinding IdCommonOrderList, int fieldId) {
        switch (fieldId) {
            // Only field id 0, meaning the included binding as a whole, sets the bit and reports
            // that a rebind is needed. Other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding IdTlCommon, int fieldId) {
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
            // The bits are snapshotted and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPartnerVM riderPartnerVM = mRiderPartnerVM;
        // 0xc combines the view-model bit 0x4 and the full-refresh bit 0x8. For example, after
        // setRiderPartnerVM the bits are 0x4, and 0x4 & 0xc = 0x4, so the toolbar receives the new
        // model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.idTlCommon.setBaseVM(riderPartnerVM);
        }
        // Both included bindings run on every pass regardless of the bits, so their own pending
        // changes are applied in the same pass.
        executeBindingsOn(idTlCommon);
        executeBindingsOn(idCommonOrderList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idCommonOrderList
        flag 1 (0x2L): idTlCommon
        flag 2 (0x4L): riderPartnerVM
        flag 3 (0x8L): null
    flag mapping end*/
}
