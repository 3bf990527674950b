/*
 * Drives the city-selection popup from its variables. The text view mboundView1 shows a prefix
 * plus the location bean's city name, or a fallback when the name is null. A tap on the
 * LinearLayout mboundView2 asks the SelectPresenter to dismiss the popup. Setting the bean or the
 * presenter sets a bit in mDirtyFlags and requests a rebind, and executeBindings then takes and
 * clears the bits and redraws what they cover. With no observable fields, only those setters and
 * invalidateAll start a pass.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.generated.callback.OnClickListener;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM;
import net.selnolin.speedservice.ui.viewmodel.other.AMapLocationVM;

public class PopupRegisterSelectCityBindingImpl extends PopupRegisterSelectCityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id and takes slot 3; slots 0 to 2 are the root
        // LinearLayout, the city text and the tappable layout.
        sViewsWithIds.put(R.id.id_rv_opened_city, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PopupRegisterSelectCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupRegisterSelectCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields: nothing inside the bean is watched, so a changed city name shows
        // only after setLocationBean is called again.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks used in executeBindings (0x9 and 0x8), so the first pass
                // sets the city text and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are recognised; an unknown id returns false and nothing is stored.
        if (48 == variableId) {
            setLocationBean((AMapLocationBean) variable);
        }
        else if (8 == variableId) {
            setLocationVM((AMapLocationVM) variable);
        }
        else if (33 == variableId) {
            setSelectPresenter((RegisterFourthVM.SelectPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationBean(@Nullable AMapLocationBean LocationBean) {
        this.mLocationBean = LocationBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit, notification or rebind follows, and executeBindings
     * never reads it.
     */
    @Override
    public void setLocationVM(@Nullable AMapLocationVM LocationVM) {
        this.mLocationVM = LocationVM;
    }
    @Override
    public void setSelectPresenter(@Nullable RegisterFourthVM.SelectPresenter SelectPresenter) {
        this.mSelectPresenter = SelectPresenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x4; the presenter is read at tap time instead, so
            // the pass this triggers changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean locationBeanCityNameJavaLangObjectNull = false;
        AMapLocationBean locationBean = mLocationBean;
        java.lang.String locationBeanCityName = null;
        java.lang.String cityNameText = null;
        RegisterFourthVM.SelectPresenter selectPresenter = mSelectPresenter;

        if ((dirtyFlags & 0x9L) != 0) {


                    // read locationBean.getCityName()
                    locationBeanCityName = (locationBean) != null ? locationBean.getCityName() : null;


                    // read (locationBean.getCityName()) == (null)
                    locationBeanCityNameJavaLangObjectNull = (locationBeanCityName) == (null);

                // Bits 0x20 and 0x10 record which branch of the text expression applies; they are
                // set only in this local copy, and no later mask tests them.
                if((dirtyFlags & 0x9L) != 0) {
                    if(locationBeanCityNameJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // read ("当前：") + ((CityName) == (null) ? ("未知位置") : (CityName))
            cityNameText = "当前：" + ((locationBeanCityNameJavaLangObjectNull) ? ("未知位置") : (locationBeanCityName));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, cityNameText);
        }
        // Only a full refresh attaches the listener; it reads mSelectPresenter at tap time, so a
        // new presenter needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback44);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // selectPresenter != null
        boolean selectPresenterJavaLangObjectNull = false;
        // selectPresenter
        RegisterFourthVM.SelectPresenter selectPresenter = mSelectPresenter;



        // A tap while no presenter is set does nothing.
        selectPresenterJavaLangObjectNull = (selectPresenter) != (null);
        if (selectPresenterJavaLangObjectNull) {



            selectPresenter.onPopupDismiss();
        }
    }
}
// flag mapping
//   flag 0 (0x1L): locationBean
//   flag 2 (0x4L): selectPresenter
//   flag 3 (0x8L): null
//   flag 4 (0x10L): locationBean.cityName != null
//   flag 5 (0x20L): locationBean.cityName == null
// flag mapping end
