/*
 * Maps the root, the toolbar include, the map view and the navigation button into four slots and
 * keeps a four-bit change mask. Each typed setter, whether called directly or through setVariable,
 * stores its value, sets its bit under the object lock, notifies listeners of that property and
 * schedules a rebind. executeBindings swaps the mask for zero, uses it to decide whether the
 * toolbar must take the view model again, and executes the include on every pass.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the order route map. The toolbar receives the OrderMapVM; the map view and the
 * navigation button are found by id and driven by the activity. The order bean is held for
 * the activity and is not read by any expression here.
 */
public class ActivityOrderMapBindingImpl extends ActivityOrderMapBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 toolbar include, 2 map view, 3 button; the array from mapBindings
        // is indexed the same way.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {1},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The map view and button carry no expressions, so these id entries are how mapBindings
        // places them in slots 2 and 3.
        sViewsWithIds.put(net.selnolin.speedservice.R.id.mMapView, 2);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.btn_nav, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOrderMapBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOrderMapBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button, toolbar and map view in that order, slots 3, 1
        // and 2; the toolbar is the single observed local field.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[1]
            , (com.amap.api.maps.MapView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0xa = 0x8, so after a full refresh the toolbar is given the current map
                // view model.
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
        // Two ids are accepted: 35 routes to the map view model and 47 to the order bean; any
        // other id returns false.
        if (35 == variableId) {
            setOrderMapVM((net.selnolin.speedservice.ui.viewmodel.activity.home.OrderMapVM) variable);
        }
        else if (47 == variableId) {
            setOrderDetailsBean((net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderMapVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.home.OrderMapVM OrderMapVM) {
        this.mOrderMapVM = OrderMapVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.orderMapVM);
        super.requestRebind();
    }

    @Override
    public void setOrderDetailsBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean OrderDetailsBean) {
        this.mOrderDetailsBean = OrderDetailsBean;
        synchronized(this) {
            // The bean's bit is 0x4, and 0x4 & 0xa = 0, so setting only the bean schedules a pass
            // that updates no view here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.orderDetailsBean);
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
        // Only a whole-object change from the toolbar sets bit 0x1; other property ids return
        // false.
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
            // Zeroing under the lock lets a change that arrives during this pass set a fresh bit
            // for the next one.
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.home.OrderMapVM orderMapVM = mOrderMapVM;
        net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean orderDetailsBean = mOrderDetailsBean;
        // 0xa = 0x2 | 0x8: the view model bit or the full-refresh bit; the toolbar bit 0x1 alone
        // skips this.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.idTlCommon.setBaseVM(orderMapVM);
        }
        // The include runs on every pass, since its own pending changes are tracked apart from
        // this mask.
        executeBindingsOn(idTlCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idTlCommon
        flag 1 (0x2L): orderMapVM
        flag 2 (0x4L): orderDetailsBean
        flag 3 (0x8L): null
    flag mapping end*/
}
