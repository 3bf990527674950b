/*
 * Binds the first registration screen's layout to a RegisterFirstVM. The phone EditText is kept
 * two-way in sync with the view model's mUserPhoneReg observable, the next button calls regNext,
 * and the view model is also handed to the included toolbar binding. The setter, the observable
 * callbacks and invalidateAll each record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits and updates only the views they select.
 * The toolbar binding is invalidated, checked for pending work and executed together with this
 * one.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentRegisterFirstBindingImpl extends FragmentRegisterFirstBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in total: slot 0, the root, includes common_toolbar into slot 3, so
        // the constructor finds the toolbar binding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {3},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar});
        // Views looked up by id rather than by binding tag land in slots 4 and 5, while slots 1
        // and 2 are the tagged EditText and Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.selnolin.speedservice.R.id.iv_select, 4);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.m_tv_clause, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback54;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idEtPhoneRegisterandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the EditText's current text back into vm.mUserPhoneReg and does nothing if the
        // view model or its field is null. mRegFirstVM is read once into a local, so the null
        // check and the write use the same object.
        @Override
        public void onChange() {
            // Inverse of vm.mUserPhoneReg.get()
            //         is vm.mUserPhoneReg.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idEtPhoneRegister);
            // localize variables for thread safety
            // vm
            net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFirstVM vm = mRegFirstVM;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mUserPhoneReg
            android.databinding.ObservableField<java.lang.String> vmUserPhoneReg = null;
            // vm.mUserPhoneReg != null
            boolean vmUserPhoneRegJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserPhoneReg = vm.mUserPhoneReg;

                vmUserPhoneRegJavaLangObjectNull = (vmUserPhoneReg) != (null);
                if (vmUserPhoneRegJavaLangObjectNull) {




                    vmUserPhoneReg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentRegisterFirstBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterFirstBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for vm.mUserPhoneReg and id 1 for the
        // toolbar binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.idBtnNextRegister.setTag(null);
        this.idEtPhoneRegister.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1, so this first pass installs the listeners and sets every bound
        // value. The click callback above uses source id 1 and routes to _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x8 alone already matches the 0xd, 0xc and
                // 0x8 masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        idITlFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, because executeBindings also runs the
        // toolbar's bindings.
        if (idITlFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id that setRegFirstVM announces. Any other id returns false, so the
        // caller can tell the value wasn't applied.
        if (17 == variableId) {
            setRegFirstVM((net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFirstVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegFirstVM(@Nullable net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFirstVM RegFirstVM) {
        this.mRegFirstVM = RegFirstVM;
        synchronized(this) {
            // Bit 0x4 selects the phone text (mask 0xd) and toolbar view model (mask 0xc) updates,
            // but not the one-time listener setup under 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idITlFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the registrations: 0 is the phone observable registered in
        // executeBindings and 1 is the toolbar. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRegFirstVMMUserPhoneReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIdITlFirst((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegFirstVMMUserPhoneReg(android.databinding.ObservableField<java.lang.String> RegFirstVMMUserPhoneReg, int fieldId) {
        // fieldId 0 signals a whole-object change. Any other property id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdITlFirst(net.selnolin.speedservice.databinding.CommonToolbarBinding IdITlFirst, int fieldId) {
        // Bit 0x2 selects none of the view updates. Returning true still schedules a rebind, whose
        // executeBindingsOn call refreshes the toolbar.
        if (fieldId == 0) {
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
            // Copying and clearing the flags under the lock means changes that arrive while views
            // update set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String regFirstVMMUserPhoneRegGet = null;
        net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFirstVM regFirstVM = mRegFirstVM;
        android.databinding.ObservableField<java.lang.String> regFirstVMMUserPhoneReg = null;
        boolean regFirstVMJavaLangObjectNull = false;

        // 0xd covers a field change (0x1), a new view model (0x4) or a full invalidate (0x8). For
        // example, after setRegFirstVM on a settled binding the flags are 0x4, and 0x4 & 0xd =
        // 0x4, so the field is re-read.
        if ((dirtyFlags & 0xdL) != 0) {

                regFirstVMJavaLangObjectNull = (regFirstVM) != (null);
                if (regFirstVMJavaLangObjectNull) {


                    regFirstVMMUserPhoneReg = regFirstVM.mUserPhoneReg;
                }
                // Re-points observer slot 0 at the current view model's field so its changes reach
                // onFieldChange. Passing null, when there is no view model, drops the old
                // registration.
                updateRegistration(0, regFirstVMMUserPhoneReg);

                if (regFirstVMMUserPhoneReg != null) {
                    // read vm.mUserPhoneReg.get()
                    regFirstVMMUserPhoneRegGet = regFirstVMMUserPhoneReg.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full invalidate, so the click listener and the text watcher
            // carrying the inverse listener are installed once rather than on every rebind.
            this.idBtnNextRegister.setOnClickListener(mCallback54);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtPhoneRegister, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtPhoneRegisterandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model, regFirstVMMUserPhoneRegGet stays null and the EditText is given
            // null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtPhoneRegister, regFirstVMMUserPhoneRegGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Under 0xc, only a view model change or a full invalidate pushes the view model into
            // the toolbar; phone edits (0x1) skip this step.
            this.idITlFirst.setBaseVM(regFirstVM);
        }
        executeBindingsOn(idITlFirst);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFirstVM vm = mRegFirstVM;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Clicks with no view model bound are dropped. sourceId isn't checked because mCallback54
        // (id 1) is the only callback created.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.regNext();
        }
    }
}
