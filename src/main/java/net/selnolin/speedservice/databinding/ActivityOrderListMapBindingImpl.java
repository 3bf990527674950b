/*
 * Concrete binding for activity_order_list_map that records which inputs changed in a bitmask and
 * copies the OrderMapVM into the included toolbar binding on each binding pass that needs it. The
 * static tables describe the layout: slot 0 is the root LinearLayout, slot 1 the included
 * common_toolbar, and slots 2 and 3 the map view and the navigation button. Setters and toolbar
 * changes set dirty bits and request a rebind. executeBindings later reads and clears those bits
 * under the object's lock, applies the view model, and then runs the toolbar's own bindings.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;

public class ActivityOrderListMapBindingImpl extends ActivityOrderListMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, matching the count passed to mapBindings; setIncludes(0, ...) records that
        // the root includes common_toolbar, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mMapView, 2);
        sViewsWithIds.put(R.id.btn_nav, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderListMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the toolbar, which
        // onFieldChange watches as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[1]
            , (com.amap.api.maps.MapView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag attaches this binding to the root view so
        // that the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags become 0x8 here and the first binding
        // pass applies the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already satisfies every mask that
                // executeBindings tests.
                mDirtyFlags = 0x8L;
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
        // 35 and 47 are the generated BR ids of OrderMapVM and OrderDetailsBean
        if (35 == variableId) {
            setOrderMapVM((net.selnolin.speedservice.ui.viewmodel.activity.home.OrderMapVM) variable);
        }
        else if (47 == variableId) {
            setOrderDetailsBean((net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderMapVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.home.OrderMapVM OrderMapVM) {
        this.mOrderMapVM = OrderMapVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setOrderDetailsBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean OrderDetailsBean) {
        // Only stores the bean; it sets no dirty bit, requests no rebind, and executeBindings does
        // not read it.
        this.mOrderDetailsBean = OrderDetailsBean;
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
        // Only a whole-object change of the toolbar (BR._all) sets bit 0x1; any other field id
        // returns false and leaves the flags as they are.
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
            // Takes a snapshot and clears it under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.home.OrderMapVM mOrderMapVM = this.mOrderMapVM;
        // 0xa is 0x8 | 0x2. After setOrderMapVM the flags are 0x2, and 0x2 & 0xa is nonzero, so
        // the view model is pushed; a change that touches only the toolbar gives 0x1 & 0xa = 0 and
        // skips this step.
        if ((dirtyFlags & 0xaL) != 0) {

            this.idTlCommon.setBaseVM(mOrderMapVM);
        }
        // Runs whatever the flags are, so the toolbar always gets to apply its own pending
        // bindings.
        executeBindingsOn(idTlCommon);
    }
    // dirty flags: 0x1 idTlCommon, 0x2 OrderMapVM, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
