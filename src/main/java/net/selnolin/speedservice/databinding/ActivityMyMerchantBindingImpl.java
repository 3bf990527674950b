/*
 * Implements the merchant list binding by mapping the root and two includes into slots and keeping
 * a four-bit change mask. Setters and include callbacks set bits under the object lock and
 * schedule a rebind. executeBindings swaps the mask for zero and, when needed, gives the view
 * model to the toolbar, then executes both includes. The order list include gets no variable from
 * here; it is only invalidated, watched and executed together with the toolbar.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the merchant list screen. It binds nothing itself besides the root and only
 * drives the toolbar (slot 1) and the order list (slot 2) includes.
 */
public class ActivityMyMerchantBindingImpl extends ActivityMyMerchantBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the toolbar and slot 2 the order list, in the same order as the names
        // array; slot 0 is the root.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar", "common_order_list"},
            new int[] {1, 2},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar,
                net.selnolin.speedservice.R.layout.common_order_list});
        // No view is reached by id alone, so only the root and the two includes are mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityMyMerchantBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array that the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyMerchantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the toolbar and id 1 the order list, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (net.selnolin.speedservice.databinding.CommonOrderListBinding) bindings[2]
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
                // The full-refresh bit is 0x8, and 0x8 & 0xc = 0x8, so the next pass gives the
                // view model to the toolbar again.
                mDirtyFlags = 0x8L;
        }
        idTlCommon.invalidateAll();
        // Both includes are invalidated so that neither keeps values from before the refresh.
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
        // Pending work in either include counts even when this binding's own mask is zero.
        if (idCommonOrderList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other id returns false and changes nothing.
        if (37 == variableId) {
            setMyMerchantVM((net.selnolin.speedservice.ui.viewmodel.activity.personal.MyMerchantVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyMerchantVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.personal.MyMerchantVM MyMerchantVM) {
        this.mMyMerchantVM = MyMerchantVM;
        synchronized(this) {
            // Bit 0x4 marks the view model so the next pass hands it to the toolbar, null
            // included.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.myMerchantVM);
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
                // Local ids follow the order in which the includes were counted: 0 for the
                // toolbar, 1 for the order list.
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIdCommonOrderList((net.selnolin.speedservice.databinding.CommonOrderListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding IdTlCommon, int fieldId) {
        // Only a whole-object change sets a bit; narrower property notices are ignored and return
        // false.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCommonOrderList(net.selnolin.speedservice.databinding.CommonOrderListBinding IdCommonOrderList, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a change that arrives while the pass runs sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.personal.MyMerchantVM myMerchantVM = mMyMerchantVM;
        // 0xc = 0x4 | 0x8, that is a new view model or a full refresh; the include bits 0x1 and
        // 0x2 never reach this call.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.idTlCommon.setBaseVM(myMerchantVM);
        }
        // Both includes run on every pass, toolbar first, whatever this mask holds.
        executeBindingsOn(idTlCommon);
        executeBindingsOn(idCommonOrderList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idTlCommon
        flag 1 (0x2L): idCommonOrderList
        flag 2 (0x4L): myMerchantVM
        flag 3 (0x8L): null
    flag mapping end*/
}
