/*
 * Binds the toolbar_item_search layout to an AMapPoiSearchVM: the view model's text watcher is
 * added to the EditText and its observable current-city string is shown in the TextView. Three
 * dirty bits drive executeBindings: 0x1 for a change of the city field, 0x2 for a new view model
 * and 0x4 for a full refresh. The watcher is only re-read and added on 0x2 or 0x4, while the city
 * text is refreshed on any of the three.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM;

public class ToolbarItemSearchBindingImpl extends ToolbarItemSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes and no id-only views, so mapBindings receives nulls and fills
        // just the three slots.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ToolbarItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, the city ObservableField.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, the full-refresh bit, which both masks in executeBindings contain.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27 is the view-model variable id; other ids are ignored and return false.
        if (27 == variableId) {
            setAMapPoiSearchVM((AMapPoiSearchVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAMapPoiSearchVM(@Nullable AMapPoiSearchVM AMapPoiSearchVM) {
        this.mAMapPoiSearchVM = AMapPoiSearchVM;
        synchronized (this) {
            // 0x2 lies in both masks, so the next pass re-reads the listener and the city field of
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAMapPoiSearchVMMCurLocationCity((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAMapPoiSearchVMMCurLocationCity(ObservableField<String> AMapPoiSearchVMMCurLocationCity, int fieldId) {
        // Only fieldId 0 marks bit 0x1; the true result makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock so changes arriving during the pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        String mCurLocationCityGet = null;
        AMapPoiSearchVM aMapPoiSearchVM = this.mAMapPoiSearchVM;
        ObservableField<String> mCurLocationCity = null;
        TextWatcher mAMapPoiSearchVMAMapPoiSearchListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (aMapPoiSearchVM != null) {
                    // read mAMapPoiSearchVM.mAMapPoiSearchListener
                    mAMapPoiSearchVMAMapPoiSearchListener = aMapPoiSearchVM.mAMapPoiSearchListener;
                }
            }

            // The city field is read whenever any bit is set, since all three lie in 0x7;
            // registering null drops the observer on an old view model's field.
            if (aMapPoiSearchVM != null) {
                // read mAMapPoiSearchVM.mCurLocationCity
                mCurLocationCity = aMapPoiSearchVM.mCurLocationCity;
            }
            updateRegistration(0, mCurLocationCity);

            if (mCurLocationCity != null) {
                // read mAMapPoiSearchVM.mCurLocationCity.get()
                mCurLocationCityGet = mCurLocationCity.get();
            }
        }
        // Example: a city change sets only 0x1, and 0x1 & 0x6 is 0, so no watcher is added and
        // only the text of mboundView2 is updated. Each new view model or full refresh calls
        // addTextChangedListener again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.addTextChangedListener(mAMapPoiSearchVMAMapPoiSearchListener);
        }
        // With no view model or a null city value the TextView text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mCurLocationCityGet);
        }
    }
}
