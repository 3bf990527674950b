/*
 * Concrete binding for the POI search layout that keeps the toolbar's view model and a
 * RelativeLayout's visibility in step with AMapPoiSearchVM. Setting the view model, or a change in
 * its observable mPoiMapIsVisi, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and applies only the updates whose bits are
 * set. Because the toolbar is an included binding, invalidation, pending checks, lifecycle owner
 * and execution are each forwarded to it.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM;

public class ActivityAmapPoiSearchBindingImpl extends ActivityAmapPoiSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots: 0 is the root LinearLayout, 1 the RelativeLayout whose visibility is
        // bound, 2 the included toolbar, 3 the map view and 4 the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_mv_poi_search, 3);
        sViewsWithIds.put(R.id.id_rv_poi_search, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityAmapPoiSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-entry array from these tables. The
        // private constructor then casts each entry by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAmapPoiSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the ObservableInt and slot 1 the
        // toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[2]
            , (com.amap.api.maps.MapView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers from these views once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first full bind. The field initializer's all-ones value is replaced by 0x8,
        // which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        idCommonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending for this binding.
        if (idCommonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted. Any other id leaves everything untouched and returns
        // false, so a caller can tell the variable does not belong to this layout.
        if (27 == variableId) {
            setAMapPoiSearchVM((AMapPoiSearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAMapPoiSearchVM(@Nullable AMapPoiSearchVM AMapPoiSearchVM) {
        this.mAMapPoiSearchVM = AMapPoiSearchVM;
        synchronized(this) {
            // Bit 0x4 selects both the visibility read (mask 0xd) and the toolbar update (mask
            // 0xc) on the next executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idCommonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAMapPoiSearchVMMPoiMapIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIdCommonTitle((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAMapPoiSearchVMMPoiMapIsVisi(android.databinding.ObservableInt AMapPoiSearchVMMPoiMapIsVisi, int fieldId) {
        // Only fieldId 0 marks the field dirty and returns true; other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCommonTitle(net.selnolin.speedservice.databinding.CommonToolbarBinding IdCommonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // After this bit is set, the toolbar's own bindings run through
                    // executeBindingsOn at the end of executeBindings.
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
            // Copying and zeroing the flags under the lock means changes that arrive during the
            // bind set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Defaults to 0, so a null view model or null field leaves the RelativeLayout at
        // View.VISIBLE (0).
        int androidxDatabindingViewDataBindingSafeUnboxAMapPoiSearchVMMPoiMapIsVisiGet = 0;
        net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM aMapPoiSearchVM = mAMapPoiSearchVM;
        android.databinding.ObservableInt aMapPoiSearchVMMPoiMapIsVisi = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (aMapPoiSearchVM != null) {
                    // read aMapPoiSearchVM.mPoiMapIsVisi
                    aMapPoiSearchVMMPoiMapIsVisi = aMapPoiSearchVM.mPoiMapIsVisi;
                }
                // Registers the current ObservableInt as local field 0, or drops the old
                // registration when it is null. A later set() on it then lands in
                // onChangeAMapPoiSearchVMMPoiMapIsVisi.
                updateRegistration(0, aMapPoiSearchVMMPoiMapIsVisi);


                if (aMapPoiSearchVMMPoiMapIsVisi != null) {
                    // read aMapPoiSearchVM.mPoiMapIsVisi.get()
                    androidxDatabindingViewDataBindingSafeUnboxAMapPoiSearchVMMPoiMapIsVisiGet = aMapPoiSearchVMMPoiMapIsVisi.get();
                }
        }
        // Example: after setAMapPoiSearchVM alone, dirtyFlags is 0x4, which passes both 0xc and
        // 0xd, so both updates run. After only a field change, dirtyFlags is 0x1, which passes 0xd
        // but not 0xc, so just the visibility is reapplied.
        if ((dirtyFlags & 0xcL) != 0) {

            this.idCommonTitle.setBaseVM(aMapPoiSearchVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int from mPoiMapIsVisi goes straight to setVisibility, so the model must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAMapPoiSearchVMMPoiMapIsVisiGet);
        }
        // Runs the toolbar's own pending bindings after its view model has been set above.
        executeBindingsOn(idCommonTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aMapPoiSearchVM.mPoiMapIsVisi
        flag 1 (0x2L): idCommonTitle
        flag 2 (0x4L): aMapPoiSearchVM
        flag 3 (0x8L): null
    flag mapping end*/
}
