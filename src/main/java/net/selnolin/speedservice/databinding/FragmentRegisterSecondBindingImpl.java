/*
 * Binds the second registration screen to a RegisterSecondVM. The view model's observable fields
 * set the text, visibility, enabled state and color of three TextViews, and a click on the third
 * one calls onceGetVerCode. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under a lock and updates
 * only the views whose bits are set. The included toolbar binding gets the same view model, and it
 * is invalidated, rebound and given the lifecycle owner together with this binding.
 */
package net.selnolin.speedservice.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selnolin.mobile.lib_common.widget.viewgroup.InputCodeLayout;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.generated.callback.OnClickListener;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterSecondVM;

/**
 * Implements OnClickListener.Listener so that the one click callback built in the constructor
 * routes back into _internalCallbackOnClick.
 */
public class FragmentRegisterSecondBindingImpl extends FragmentRegisterSecondBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; under the root (slot 0), slot 4 is filled by inflating the
        // common_toolbar layout and becomes the idITlSecond binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {4},
            new int[] {R.layout.common_toolbar});
        // The code input has no binding expression, so it is found by its id and stored in slot 5,
        // which the constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_icl_ver_code, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback21;

    public FragmentRegisterSecondBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and included bindings
        // indexed by slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, local field ids 0 to 6, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (CommonToolbarBinding) bindings[4]
            , (InputCodeLayout) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once the view has been mapped, so the view no longer carries a
        // binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // Starts with everything pending, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so all views are rewritten, and
                // it alone gates attaching the click listener. Assigning it instead of OR-ing
                // drops other bits, which loses nothing because 0x100 already covers them.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        idITlSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (idITlSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted, the same id passed to notifyPropertyChanged in
        // setRegSecondVM. Any other id returns false and leaves the binding unchanged.
        if (39 == variableId) {
            setRegSecondVM((RegisterSecondVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegSecondVM(@Nullable RegisterSecondVM RegSecondVM) {
        // The view model is stored before the flag is raised, so the next executeBindings reads
        // the new object. Flag 0x80 is in every field mask, so every field is re-read and
        // re-registered against the new object.
        this.mRegSecondVM = RegSecondVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idITlSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // each case marks the matching dirty bit. Returning true asks the base class for a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRegSecondVMMVerCodeError((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRegSecondVMMOnceVerCodeColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeRegSecondVMMUserCodeDesc((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIdITlSecond((CommonToolbarBinding) object, fieldId);
            case 4 :
                return onChangeRegSecondVMMVerCodeDesc((ObservableInt) object, fieldId);
            case 5 :
                return onChangeRegSecondVMMOnceVerCode((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeRegSecondVMMOnceCodeDesc((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all) and ignores other field ids.
     * This one marks bit 0x1, which drives mboundView2's visibility.
     */
    private boolean onChangeRegSecondVMMVerCodeError(ObservableInt RegSecondVMMVerCodeError, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegSecondVMMOnceVerCodeColor(ObservableInt RegSecondVMMOnceVerCodeColor, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegSecondVMMUserCodeDesc(ObservableField<java.lang.String> RegSecondVMMUserCodeDesc, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is checked only by the outer 0x1ff guard, so a toolbar change updates none of this
     * binding's own views. The toolbar itself is refreshed by executeBindingsOn.
     */
    private boolean onChangeIdITlSecond(CommonToolbarBinding IdITlSecond, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegSecondVMMVerCodeDesc(ObservableInt RegSecondVMMVerCodeDesc, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegSecondVMMOnceVerCode(ObservableBoolean RegSecondVMMOnceVerCode, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegSecondVMMOnceCodeDesc(ObservableField<java.lang.String> RegSecondVMMOnceCodeDesc, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that arrives while
        // bindings run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int regSecondVMMVerCodeError = 0;
        ObservableInt regSecondVMMVerCodeError1 = null;
        int regSecondVMMOnceVerCodeColor = 0;
        ObservableInt regSecondVMMOnceVerCodeColor1 = null;
        java.lang.String regSecondVMMUserCodeDescGet = null;
        ObservableField<java.lang.String> regSecondVMMUserCodeDesc = null;
        int regSecondVMMVerCodeDesc = 0;
        ObservableInt regSecondVMMVerCodeDesc1 = null;
        RegisterSecondVM regSecondVM = mRegSecondVM;
        boolean regSecondVMMOnceVerCode = false;
        ObservableBoolean regSecondVMMOnceVerCode1 = null;
        java.lang.String regSecondVMMOnceCodeDescGet = null;
        ObservableField<java.lang.String> regSecondVMMOnceCodeDesc = null;

        // 0x1ff covers all nine flags. Each inner mask pairs one field bit with 0x80 (view model
        // replaced) and 0x100 (full invalidation). Example: if only mVerCodeError changes,
        // dirtyFlags is 0x1, so only the 0x181 block reads a value and only mboundView2's
        // visibility is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null view model each value stays at its default (0, false or null),
                    // so the views are reset rather than skipped.
                    if (regSecondVM != null) {
                        // read regSecondVM.mVerCodeError
                        regSecondVMMVerCodeError1 = regSecondVM.mVerCodeError;
                    }
                    // Registration runs even when the field is null, which replaces whatever slot
                    // 0 was observing from a previous view model.
                    updateRegistration(0, regSecondVMMVerCodeError1);


                    if (regSecondVMMVerCodeError1 != null) {
                        // read regSecondVM.mVerCodeError.get()
                        regSecondVMMVerCodeError = regSecondVMMVerCodeError1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (regSecondVM != null) {
                        // read regSecondVM.mOnceVerCodeColor
                        regSecondVMMOnceVerCodeColor1 = regSecondVM.mOnceVerCodeColor;
                    }
                    updateRegistration(1, regSecondVMMOnceVerCodeColor1);


                    if (regSecondVMMOnceVerCodeColor1 != null) {
                        // read regSecondVM.mOnceVerCodeColor.get()
                        regSecondVMMOnceVerCodeColor = regSecondVMMOnceVerCodeColor1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (regSecondVM != null) {
                        // read regSecondVM.mUserCodeDesc
                        regSecondVMMUserCodeDesc = regSecondVM.mUserCodeDesc;
                    }
                    updateRegistration(2, regSecondVMMUserCodeDesc);


                    if (regSecondVMMUserCodeDesc != null) {
                        // read regSecondVM.mUserCodeDesc.get()
                        regSecondVMMUserCodeDescGet = regSecondVMMUserCodeDesc.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (regSecondVM != null) {
                        // read regSecondVM.mVerCodeDesc
                        regSecondVMMVerCodeDesc1 = regSecondVM.mVerCodeDesc;
                    }
                    updateRegistration(4, regSecondVMMVerCodeDesc1);


                    if (regSecondVMMVerCodeDesc1 != null) {
                        // read regSecondVM.mVerCodeDesc.get()
                        regSecondVMMVerCodeDesc = regSecondVMMVerCodeDesc1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (regSecondVM != null) {
                        // read regSecondVM.mOnceVerCode
                        regSecondVMMOnceVerCode1 = regSecondVM.mOnceVerCode;
                    }
                    updateRegistration(5, regSecondVMMOnceVerCode1);


                    if (regSecondVMMOnceVerCode1 != null) {
                        // read regSecondVM.mOnceVerCode.get()
                        regSecondVMMOnceVerCode = regSecondVMMOnceVerCode1.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (regSecondVM != null) {
                        // read regSecondVM.mOnceCodeDesc
                        regSecondVMMOnceCodeDesc = regSecondVM.mOnceCodeDesc;
                    }
                    updateRegistration(6, regSecondVMMOnceCodeDesc);


                    if (regSecondVMMOnceCodeDesc != null) {
                        // read regSecondVM.mOnceCodeDesc.get()
                        regSecondVMMOnceCodeDescGet = regSecondVMMOnceCodeDesc.get();
                    }
            }
        }
        // The toolbar gets the view model only when the view model is replaced or everything is
        // invalidated (0x180).
        if ((dirtyFlags & 0x180L) != 0) {

                this.idITlSecond.setBaseVM(regSecondVM);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, regSecondVMMUserCodeDescGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The int goes straight to setVisibility, so mVerCodeDesc must hold a View visibility
            // constant. The default of 0 when the view model is null leaves the view visible.
            this.mboundView1.setVisibility(regSecondVMMVerCodeDesc);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Same rule as above: mVerCodeError must hold a visibility constant, and it defaults
            // to 0 (visible).
            this.mboundView2.setVisibility(regSecondVMMVerCodeError);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView3.setEnabled(regSecondVMMOnceVerCode);
        }
        // mCallback21 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView3.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, regSecondVMMOnceCodeDescGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // setTextColor takes the int as a color value; a null view model gives 0, which is
            // fully transparent.
            this.mboundView3.setTextColor(regSecondVMMOnceVerCodeColor);
        }
        // Runs the included toolbar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(idITlSecond);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // The field is copied to a local so the null check and the call see the same object. A
        // click with no view model does nothing, and sourceId is not checked because mCallback21
        // is the only callback.
        RegisterSecondVM regSecondVM = mRegSecondVM;
        // regSecondVM != null
        boolean regSecondVMJavaLangObjectNull = false;



        regSecondVMJavaLangObjectNull = (regSecondVM) != (null);
        if (regSecondVMJavaLangObjectNull) {


            regSecondVM.onceGetVerCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regSecondVM.mVerCodeError
        flag 1 (0x2L): regSecondVM.mOnceVerCodeColor
        flag 2 (0x4L): regSecondVM.mUserCodeDesc
        flag 3 (0x8L): idITlSecond
        flag 4 (0x10L): regSecondVM.mVerCodeDesc
        flag 5 (0x20L): regSecondVM.mOnceVerCode
        flag 6 (0x40L): regSecondVM.mOnceCodeDesc
        flag 7 (0x80L): regSecondVM
        flag 8 (0x100L): null
    flag mapping end*/
}
