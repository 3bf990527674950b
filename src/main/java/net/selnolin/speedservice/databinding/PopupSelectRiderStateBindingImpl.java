/*
 * Binds a popup holding a radio group and three radio buttons to a MainVM. The integer rider work
 * state chooses which button is checked, and the view model's check-change listener is attached to
 * the group. The setter and the observable callback only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views those bits cover: bit 0x1 is the observed ObservableInt, 0x2 the MainVM reference and 0x4
 * a full refresh.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PopupSelectRiderStateBindingImpl extends PopupSelectRiderStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSelectRiderStateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers indices 0 to 4, which the private constructor casts to the root
        // layout, the group and the three buttons; with both lookup tables null, only those
        // indexed views are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupSelectRiderStateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (index 0) is reserved, which is the slot updateRegistration uses
        // for mRiderWorkState; the cast order must match the superclass constructor's parameters:
        // index 4 leave, 3 rest, 2 working, 1 the group.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[1]
            );
        // Tags are cleared once the views have been mapped, so they no longer carry binding
        // markers.
        this.idRbRdierStateLeave.setTag(null);
        this.idRbRdierStateRest.setTag(null);
        this.idRbRdierStateWorking.setTag(null);
        this.idRgRiderState.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass finds
        // all views present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of 0x4 is enough because every mask tested in executeBindings
                // (0x6 and 0x7) contains 0x4, so this single bit refreshes both the listener and
                // the checked states.
                mDirtyFlags = 0x4L;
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
        // Only id 45 is accepted; any other id returns false and changes nothing.
        if (45 == variableId) {
            setMainVM((net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM mainVM) {
        this.mMainVM = mainVM;
        synchronized(this) {
            // Bit 0x2 falls inside both masks 0x6 and 0x7, so a new view model refreshes the
            // listener and the checked states together. With a null view model the state reads as
            // 0, so the rest button is checked and the listener is cleared.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainVMMRiderWorkState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (fieldId 0) marks bit 0x1 and returns true; any other fieldId
     * returns false and schedules nothing.
     */
    private boolean onChangeMainVMMRiderWorkState(android.databinding.ObservableInt MainVMMRiderWorkState, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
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
            // The flags are copied and cleared inside the lock, so a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangObjectBooleanCompareINT11 = false;
        boolean javaLangObjectBooleanCompareINT10 = false;
        boolean javaLangObjectBooleanCompareINT00 = false;
        net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM mainVM = mMainVM;
        android.widget.RadioGroup.OnCheckedChangeListener MainVMOnCheckedChangeListenerGetValue = null;
        android.databinding.ObservableInt MainVMMRiderWorkState = null;
        int MainVMMRiderWorkStateGetValue = 0;

        // The listener depends only on the view model reference, so a change in the state value
        // alone (bit 0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {


                // read mainVM
                MainVMOnCheckedChangeListenerGetValue = (((dirtyFlags & 0x6L) != 0) && mainVM != null) ? mainVM.mOnCheckedChangeListener : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (mainVM != null) {
                    // read mainVM.mRiderWorkState
                    MainVMMRiderWorkState = mainVM.mRiderWorkState;
                }
                // This moves observation to the current ObservableInt, or drops it when it is
                // null, so later set() calls reach onFieldChange through slot 0.
                updateRegistration(0, MainVMMRiderWorkState);

                if (MainVMMRiderWorkState != null) {
                    // read mainVM.mRiderWorkState.get()
                    MainVMMRiderWorkStateGetValue = MainVMMRiderWorkState.get();
                }
                // read (mainVM.mRiderWorkState.get()) == (1)
                javaLangObjectBooleanCompareINT11 = (MainVMMRiderWorkStateGetValue == 1);
                // read (mainVM.mRiderWorkState.get()) == (0)
                javaLangObjectBooleanCompareINT10 = (MainVMMRiderWorkStateGetValue == 0);
                // read (mainVM.mRiderWorkState.get()) == (2)
                javaLangObjectBooleanCompareINT00 = (MainVMMRiderWorkStateGetValue == 2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idRbRdierStateLeave, javaLangObjectBooleanCompareINT00);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idRbRdierStateRest, javaLangObjectBooleanCompareINT10);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idRbRdierStateWorking, javaLangObjectBooleanCompareINT11);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // No inverse listener is passed, so a user's choice is not written back into
            // mRiderWorkState here; only the view model's listener sees it.
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.idRgRiderState, MainVMOnCheckedChangeListenerGetValue, (android.databinding.InverseBindingListener)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainVM.mRiderWorkState
        flag 1 (0x2L): mainVM
        flag 2 (0x4L): null
    flag mapping end*/
}
