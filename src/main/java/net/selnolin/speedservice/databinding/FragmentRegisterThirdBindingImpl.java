/*
 * Connects the third registration screen to a RegisterThirdVM in both directions. The view model's
 * password text and input type are pushed into the EditText, and text the user types is written
 * back into mUserPwdReg through an inverse listener. The check box passes check changes to a
 * listener taken from the view model, and the button click calls regNext. Setters and field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings applies just the
 * parts whose bits are set, then rebinds the included toolbar.
 */
package net.selnolin.speedservice.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import net.selnolin.speedservice.BR;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.generated.callback.OnClickListener;
import net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterThirdVM;

public class FragmentRegisterThirdBindingImpl extends FragmentRegisterThirdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: under the root, slot 4 gets the inflated common_toolbar, and no view
        // is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {4},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView2;
    @NonNull
    private final Button mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback53;

    public FragmentRegisterThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 is the input type, 1 the toolbar and 2 the password text.
        // bindings[1] is the password EditText.
        super(bindingComponent, root, 3
            , (EditText) bindings[1]
            , (CommonToolbarBinding) bindings[4]
            );
        this.idEtPwdReg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        // Starts with everything pending, so the first pass sets the text, input type, watcher and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask, and it alone gates installing the text watcher and
                // the click listener.
                mDirtyFlags = 0x10L;
        }
        idITlThird.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idITlThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 sets the view model; any other id returns false.
        if (31 == variableId) {
            setRegThirdVM((RegisterThirdVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegThirdVM(@Nullable RegisterThirdVM RegThirdVM) {
        this.mRegThirdVM = RegThirdVM;
        synchronized(this) {
            // 0x8 is in all three field masks, so a new view model causes every field, the check
            // box listener and the toolbar to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idITlThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, and each case
        // raises the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeRegThirdVMMEtInputType((ObservableInt) object, fieldId);
            case 1 :
                return onChangeIdITlThird((CommonToolbarBinding) object, fieldId);
            case 2 :
                return onChangeRegThirdVMMUserPwdReg((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegThirdVMMEtInputType(ObservableInt RegThirdVMMEtInputType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is checked only by the outer 0x1f guard, so a toolbar change leaves this binding's
     * views alone and only executeBindingsOn refreshes the toolbar.
     */
    private boolean onChangeIdITlThird(CommonToolbarBinding IdITlThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegThirdVMMUserPwdReg(ObservableField<String> RegThirdVMMUserPwdReg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps changes that arrive during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CompoundButton.OnCheckedChangeListener regThirdVMOnCheckedChangeListener = null;
        java.lang.String regThirdVMMUserPwdRegGet = null;
        ObservableField<java.lang.String> regThirdVMMUserPwdReg = null;
        int regThirdVMMEtInputTypeGet = 0;
        RegisterThirdVM regThirdVM = mRegThirdVM;
        ObservableInt regThirdVMMEtInputType = null;

        // 0x1f covers all five flags. Example: when mUserPwdReg changes, dirtyFlags is 0x4, so
        // only the 0x1c block reads a value and only setText on idEtPwdReg runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (regThirdVM != null) {
                        // read regThirdVM.mUserPwdReg
                        regThirdVMMUserPwdReg = regThirdVM.mUserPwdReg;
                    }
                    updateRegistration(2, regThirdVMMUserPwdReg);


                    if (regThirdVMMUserPwdReg != null) {
                        // read regThirdVM.mUserPwdReg.get()
                        regThirdVMMUserPwdRegGet = regThirdVMMUserPwdReg.get();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (regThirdVM != null) {
                        // read regThirdVM.mEtInputType
                        regThirdVMMEtInputType = regThirdVM.mEtInputType;
                    }
                    updateRegistration(0, regThirdVMMEtInputType);


                    if (regThirdVMMEtInputType != null) {
                        // read regThirdVM.mEtInputType.get()
                        regThirdVMMEtInputTypeGet = regThirdVMMEtInputType.get();
                    }
            }
            // The check box listener is a plain field, not an observable, so it is read again only
            // when the view model is replaced or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {


                if (regThirdVM != null) {
                    // read regThirdVM.mOnCheckedChangeListener
                    regThirdVMOnCheckedChangeListener = regThirdVM.mOnCheckedChangeListener;
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.idEtPwdReg, regThirdVMMUserPwdRegGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setInputType is applied only when the build SDK level is 3 or higher; below that the
            // EditText keeps its current input type.
            if (getBuildSdkInt() >= 3) {

                this.idEtPwdReg.setInputType(regThirdVMMEtInputTypeGet);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed once, on full invalidation. After each edit it calls
            // idEtPwdRegandroidTextAttrChanged, which copies the text back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.idEtPwdReg, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, idEtPwdRegandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.idITlThird.setBaseVM(regThirdVM);
            // Passing null as the inverse listener means the checked state is not written back to
            // the view model; only the view model's own listener sees changes.
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, regThirdVMOnCheckedChangeListener, (InverseBindingListener)null);
        }
        executeBindingsOn(idITlThird);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // A click is ignored while no view model is set. sourceId is not checked because
        // mCallback53 is the only callback.
        RegisterThirdVM regThirdVM = mRegThirdVM;
        // regThirdVM != null
        boolean regThirdVMJavaLangObjectNull = false;



        regThirdVMJavaLangObjectNull = (regThirdVM) != (null);
        if (regThirdVMJavaLangObjectNull) {


            regThirdVM.regNext();
        }
    }
    /**
     * This field initializer runs before the constructor body, so the listener exists by the time
     * the first pass installs the text watcher.
     */
    private InverseBindingListener idEtPwdRegandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of RegThirdVM.mUserPwdReg.get()
            //         is RegThirdVM.mUserPwdReg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(idEtPwdReg);
            // localize variables for thread safety
            // regThirdVM
            RegisterThirdVM regThirdVM = mRegThirdVM;
            // regThirdVM != null
            boolean regThirdVMJavaLangObjectNull = false;
            // regThirdVM.mUserPwdReg != null
            boolean regThirdVMMUserPwdRegJavaLangObjectNull = false;
            // regThirdVM.mUserPwdReg
            ObservableField<java.lang.String> regThirdVMMUserPwdReg = null;



            regThirdVMJavaLangObjectNull = (regThirdVM) != (null);
            if (regThirdVMJavaLangObjectNull) {




                regThirdVMMUserPwdReg = regThirdVM.mUserPwdReg;

                regThirdVMMUserPwdRegJavaLangObjectNull = (regThirdVMMUserPwdReg) != (null);
                if (regThirdVMMUserPwdRegJavaLangObjectNull) {




                    // If the value changes, set notifies the field's observers, which marks bit
                    // 0x4 and schedules setText with the same string. If the view model or its
                    // field is null, the typed text is not stored anywhere.
                    regThirdVMMUserPwdReg.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): regThirdVM.mEtInputType
        flag 1 (0x2L): idITlThird
        flag 2 (0x4L): regThirdVM.mUserPwdReg
        flag 3 (0x8L): regThirdVM
        flag 4 (0x10L): null
    flag mapping end*/
}
