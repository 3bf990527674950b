/*
 * Connects a ForgetPwdVM to the forgot-password layout through dirty bits. Setters and observable
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears
 * the bits, reads only the view-model fields whose bits are set, re-registers on their observables
 * and writes the values to the views. Three inverse listeners copy typed text back into the view
 * model, and two click callbacks call getVerCode or regNext on whichever view model is current.
 * The included toolbar binding is invalidated, checked and executed along with this one.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a ForgetPwdVM to activity_forget_pwd: the phone, code and new-password fields are
 * two-way bound, the code button and its countdown follow the view model, and the toolbar
 * receives the view model.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    /**
     * Declares one include, the common_toolbar layout, placed inside the root view at binding
     * index 8, out of 15 bound views in total.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by id, at indices 9 to 14; they are passed to the base class but get no
     * values or listeners here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {8},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_rv_user_phone, 9);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_iv_icon_phone, 10);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_rl_ver_code, 11);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_iv_icon_ver_code, 12);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_rl_new_pwd, 13);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_iv_icon_new_pwd, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 to mboundView7 are reached only by binding index: 3 calls getVerCode when
     * clicked, 4 shows mForgetVerCodeOnceDesc, 6 gets the view model's checked-change listener,
     * and 7 calls regNext when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    /**
     * mCallback93 and mCallback94 pass clicks to _internalCallbackOnClick with source ids 1 and 2,
     * and that method picks the view-model method by the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener idEtPhoneForgetPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when the phone EditText's text changes, through the watcher installed in the first
        // executeBindings pass. It writes the text into mUserPhoneReg; when the view model or that
        // field is null, the change is dropped.
        @Override
        public void onChange() {
            // Inverse of forgetPwdVM.mUserPhoneReg.get()
            //         is forgetPwdVM.mUserPhoneReg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idEtPhoneForgetPwd);
            // localize variables for thread safety
            // forgetPwdVM
            net.selnolin.speedservice.ui.viewmodel.activity.loginregister.ForgetPwdVM forgetPwdVM = mForgetPwdVM;
            // forgetPwdVM != null
            boolean forgetPwdVMJavaLangObjectNull = false;
            // forgetPwdVM.mUserPhoneReg
            android.databinding.ObservableField<java.lang.String> forgetPwdVMMUserPhoneReg = null;
            // forgetPwdVM.mUserPhoneReg != null
            boolean forgetPwdVMMUserPhoneRegJavaLangObjectNull = false;



            forgetPwdVMJavaLangObjectNull = (forgetPwdVM) != (null);
            if (forgetPwdVMJavaLangObjectNull) {


                forgetPwdVMMUserPhoneReg = forgetPwdVM.mUserPhoneReg;

                forgetPwdVMMUserPhoneRegJavaLangObjectNull = (forgetPwdVMMUserPhoneReg) != (null);
                if (forgetPwdVMMUserPhoneRegJavaLangObjectNull) {




                    // Setting the field notifies this binding, which sets flag 0x1 and later calls
                    // setText with the same string; the text adapter does not reset an EditText
                    // whose contents already match, so the round trip stops there.
                    forgetPwdVMMUserPhoneReg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the phone listener, for the verification-code EditText and mUserVerCodeReg.
     */
    private android.databinding.InverseBindingListener idEtVerCodeForgetPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgetPwdVM.mUserVerCodeReg.get()
            //         is forgetPwdVM.mUserVerCodeReg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idEtVerCodeForgetPwd);
            // localize variables for thread safety
            // forgetPwdVM
            net.selnolin.speedservice.ui.viewmodel.activity.loginregister.ForgetPwdVM forgetPwdVM = mForgetPwdVM;
            // forgetPwdVM != null
            boolean forgetPwdVMJavaLangObjectNull = false;
            // forgetPwdVM.mUserVerCodeReg
            android.databinding.ObservableField<java.lang.String> forgetPwdVMMUserVerCodeReg = null;
            // forgetPwdVM.mUserVerCodeReg != null
            boolean forgetPwdVMMUserVerCodeRegJavaLangObjectNull = false;



            forgetPwdVMJavaLangObjectNull = (forgetPwdVM) != (null);
            if (forgetPwdVMJavaLangObjectNull) {


                forgetPwdVMMUserVerCodeReg = forgetPwdVM.mUserVerCodeReg;

                forgetPwdVMMUserVerCodeRegJavaLangObjectNull = (forgetPwdVMMUserVerCodeReg) != (null);
                if (forgetPwdVMMUserVerCodeRegJavaLangObjectNull) {




                    forgetPwdVMMUserVerCodeReg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path, for the new-password EditText and mUserPwdReg.
     */
    private android.databinding.InverseBindingListener idEtNewPwdForgetPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgetPwdVM.mUserPwdReg.get()
            //         is forgetPwdVM.mUserPwdReg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idEtNewPwdForgetPwd);
            // localize variables for thread safety
            // forgetPwdVM
            net.selnolin.speedservice.ui.viewmodel.activity.loginregister.ForgetPwdVM forgetPwdVM = mForgetPwdVM;
            // forgetPwdVM != null
            boolean forgetPwdVMJavaLangObjectNull = false;
            // forgetPwdVM.mUserPwdReg
            android.databinding.ObservableField<java.lang.String> forgetPwdVMMUserPwdReg = null;
            // forgetPwdVM.mUserPwdReg != null
            boolean forgetPwdVMMUserPwdRegJavaLangObjectNull = false;



            forgetPwdVMJavaLangObjectNull = (forgetPwdVM) != (null);
            if (forgetPwdVMJavaLangObjectNull) {


                forgetPwdVMMUserPwdReg = forgetPwdVM.mUserPwdReg;

                forgetPwdVMMUserPwdRegJavaLangObjectNull = (forgetPwdVMMUserPwdReg) != (null);
                if (forgetPwdVMMUserPwdRegJavaLangObjectNull) {




                    forgetPwdVMMUserPwdReg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgetPwdBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 15-slot array with the views and the
        // include binding, at the indices given by sIncludes, sViewsWithIds and the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPwdBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching local field ids 0 to 7 as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.idEtNewPwdForgetPwd.setTag(null);
        this.idEtPhoneForgetPwd.setTag(null);
        this.idEtVerCodeForgetPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mCallback94 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x200 alone and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is set only here, and it is the one bit that makes executeBindings install
                // the text watchers and click listeners; since every field mask also contains it,
                // all values are re-read too.
                mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated as well, so it refreshes in the same pass through
        // executeBindingsOn.
        idITlForget.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding.
        if (idITlForget.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 44 is accepted, and it goes to setForgetPwdVM; any other id returns
        // false, which tells the caller this layout does not use it.
        if (44 == variableId) {
            setForgetPwdVM((net.selnolin.speedservice.ui.viewmodel.activity.loginregister.ForgetPwdVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgetPwdVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.loginregister.ForgetPwdVM ForgetPwdVM) {
        this.mForgetPwdVM = ForgetPwdVM;
        synchronized(this) {
            // 0x100 is part of every field mask in executeBindings, so a new view model makes the
            // next pass re-read all its fields and move each registration to its observables. The
            // watchers and click listeners installed under 0x200 stay as they are.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.forgetPwdVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idITlForget.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot given to updateRegistration, and its handler sets bit 1
        // << id: a change in slot 3, mEtInputType, sets 0x8. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeForgetPwdVMMUserPhoneReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeForgetPwdVMMUserVerCodeReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeForgetPwdVMMUserPwdReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeForgetPwdVMMEtInputType((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeForgetPwdVMMForgetVerCodeIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeForgetPwdVMMForgetVerCodeOnceIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeForgetPwdVMMForgetVerCodeOnceDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIdITlForget((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetPwdVMMUserPhoneReg(android.databinding.ObservableField<java.lang.String> ForgetPwdVMMUserPhoneReg, int fieldId) {
        // A plain set() on an ObservableField or ObservableInt notifies with BR._all, so only that
        // id marks the field dirty; any other id returns false and requests nothing.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPwdVMMUserVerCodeReg(android.databinding.ObservableField<java.lang.String> ForgetPwdVMMUserVerCodeReg, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPwdVMMUserPwdReg(android.databinding.ObservableField<java.lang.String> ForgetPwdVMMUserPwdReg, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPwdVMMEtInputType(android.databinding.ObservableInt ForgetPwdVMMEtInputType, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPwdVMMForgetVerCodeIsVisi(android.databinding.ObservableInt ForgetPwdVMMForgetVerCodeIsVisi, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPwdVMMForgetVerCodeOnceIsVisi(android.databinding.ObservableInt ForgetPwdVMMForgetVerCodeOnceIsVisi, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForgetPwdVMMForgetVerCodeOnceDesc(android.databinding.ObservableField<java.lang.String> ForgetPwdVMMForgetVerCodeOnceDesc, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change reported by the toolbar sets 0x80, which no mask in executeBindings tests, so such
     * a pass only runs the toolbar through executeBindingsOn.
     */
    private boolean onChangeIdITlForget(net.selnolin.speedservice.databinding.CommonToolbarBinding IdITlForget, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.loginregister.ForgetPwdVM forgetPwdVM = mForgetPwdVM;
        android.databinding.ObservableField<java.lang.String> forgetPwdVMMUserPhoneReg = null;
        java.lang.String forgetPwdVMMUserPhoneRegGet = null;
        android.databinding.ObservableField<java.lang.String> forgetPwdVMMUserVerCodeReg = null;
        java.lang.String forgetPwdVMMUserVerCodeRegGet = null;
        android.databinding.ObservableField<java.lang.String> forgetPwdVMMUserPwdReg = null;
        java.lang.String forgetPwdVMMUserPwdRegGet = null;
        android.databinding.ObservableInt forgetPwdVMMEtInputType = null;
        int forgetPwdVMMEtInputTypeGet = 0;
        android.databinding.ObservableInt forgetPwdVMMForgetVerCodeIsVisi = null;
        int forgetPwdVMMForgetVerCodeIsVisiGet = 0;
        android.databinding.ObservableInt forgetPwdVMMForgetVerCodeOnceIsVisi = null;
        int forgetPwdVMMForgetVerCodeOnceIsVisiGet = 0;
        android.databinding.ObservableField<java.lang.String> forgetPwdVMMForgetVerCodeOnceDesc = null;
        java.lang.String forgetPwdVMMForgetVerCodeOnceDescGet = null;
        // Each write below uses the same mask as its read, so a local left at null or 0 reaches a
        // view only when the view model or that field is null.
        android.widget.CompoundButton.OnCheckedChangeListener forgetPwdVMOnCheckedChangeListener = null;

        // 0x37f covers flags 0 to 6, 8 and 9, every bit except the toolbar's 0x80, so the reads
        // are skipped when only the toolbar changed.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each block tests its own field bit plus 0x300 (the view-model and first-pass bits).
            // For example, mUserVerCodeReg.set("1234") sets 0x2, so only the 0x302 blocks run, and
            // only the code EditText gets new text.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (forgetPwdVM != null) {
                        // read forgetPwdVM.mUserPhoneReg
                        forgetPwdVMMUserPhoneReg = forgetPwdVM.mUserPhoneReg;
                    }
                    // updateRegistration listens to the observable now in slot 0 and drops the
                    // listener on any earlier one; with a null view model it is given null, and
                    // the slot is left without a listener.
                    updateRegistration(0, forgetPwdVMMUserPhoneReg);


                    if (forgetPwdVMMUserPhoneReg != null) {
                        // read forgetPwdVM.mUserPhoneReg.get()
                        forgetPwdVMMUserPhoneRegGet = forgetPwdVMMUserPhoneReg.get();
                    }
            }

            if ((dirtyFlags & 0x302L) != 0) {

                    if (forgetPwdVM != null) {
                        // read forgetPwdVM.mUserVerCodeReg
                        forgetPwdVMMUserVerCodeReg = forgetPwdVM.mUserVerCodeReg;
                    }
                    updateRegistration(1, forgetPwdVMMUserVerCodeReg);


                    if (forgetPwdVMMUserVerCodeReg != null) {
                        // read forgetPwdVM.mUserVerCodeReg.get()
                        forgetPwdVMMUserVerCodeRegGet = forgetPwdVMMUserVerCodeReg.get();
                    }
            }

            if ((dirtyFlags & 0x304L) != 0) {

                    if (forgetPwdVM != null) {
                        // read forgetPwdVM.mUserPwdReg
                        forgetPwdVMMUserPwdReg = forgetPwdVM.mUserPwdReg;
                    }
                    updateRegistration(2, forgetPwdVMMUserPwdReg);


                    if (forgetPwdVMMUserPwdReg != null) {
                        // read forgetPwdVM.mUserPwdReg.get()
                        forgetPwdVMMUserPwdRegGet = forgetPwdVMMUserPwdReg.get();
                    }
            }

            if ((dirtyFlags & 0x308L) != 0) {

                    if (forgetPwdVM != null) {
                        // read forgetPwdVM.mEtInputType
                        forgetPwdVMMEtInputType = forgetPwdVM.mEtInputType;
                    }
                    updateRegistration(3, forgetPwdVMMEtInputType);


                    if (forgetPwdVMMEtInputType != null) {
                        // read forgetPwdVM.mEtInputType.get()
                        forgetPwdVMMEtInputTypeGet = forgetPwdVMMEtInputType.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {

                    if (forgetPwdVM != null) {
                        // read forgetPwdVM.mForgetVerCodeIsVisi
                        forgetPwdVMMForgetVerCodeIsVisi = forgetPwdVM.mForgetVerCodeIsVisi;
                    }
                    updateRegistration(4, forgetPwdVMMForgetVerCodeIsVisi);


                    if (forgetPwdVMMForgetVerCodeIsVisi != null) {
                        // read forgetPwdVM.mForgetVerCodeIsVisi.get()
                        forgetPwdVMMForgetVerCodeIsVisiGet = forgetPwdVMMForgetVerCodeIsVisi.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {

                    if (forgetPwdVM != null) {
                        // read forgetPwdVM.mForgetVerCodeOnceIsVisi
                        forgetPwdVMMForgetVerCodeOnceIsVisi = forgetPwdVM.mForgetVerCodeOnceIsVisi;
                    }
                    updateRegistration(5, forgetPwdVMMForgetVerCodeOnceIsVisi);


                    if (forgetPwdVMMForgetVerCodeOnceIsVisi != null) {
                        // read forgetPwdVM.mForgetVerCodeOnceIsVisi.get()
                        forgetPwdVMMForgetVerCodeOnceIsVisiGet = forgetPwdVMMForgetVerCodeOnceIsVisi.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {

                    if (forgetPwdVM != null) {
                        // read forgetPwdVM.mForgetVerCodeOnceDesc
                        forgetPwdVMMForgetVerCodeOnceDesc = forgetPwdVM.mForgetVerCodeOnceDesc;
                    }
                    updateRegistration(6, forgetPwdVMMForgetVerCodeOnceDesc);


                    if (forgetPwdVMMForgetVerCodeOnceDesc != null) {
                        // read forgetPwdVM.mForgetVerCodeOnceDesc.get()
                        forgetPwdVMMForgetVerCodeOnceDescGet = forgetPwdVMMForgetVerCodeOnceDesc.get();
                    }
            }
            // mOnCheckedChangeListener is a plain field, not an observable, so it is read only
            // under 0x300: replacing it on the same view model does not reach the checkbox until a
            // view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (forgetPwdVM != null) {
                        // read forgetPwdVM.mOnCheckedChangeListener
                        forgetPwdVMOnCheckedChangeListener = forgetPwdVM.mOnCheckedChangeListener;
                    }
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtPhoneForgetPwd, forgetPwdVMMUserPhoneRegGet);
        }
        // Only the 0x200 pass attaches the inverse text watchers and the two click callbacks;
        // later passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtPhoneForgetPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtPhoneForgetPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtVerCodeForgetPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtVerCodeForgetPwdandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback93);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtNewPwdForgetPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtNewPwdForgetPwdandroidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtVerCodeForgetPwd, forgetPwdVMMUserVerCodeRegGet);
        }
        // The ObservableInt value goes straight to setVisibility; when the view model or field is
        // null it stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x310L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(forgetPwdVMMForgetVerCodeIsVisiGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, forgetPwdVMMForgetVerCodeOnceDescGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(forgetPwdVMMForgetVerCodeOnceIsVisiGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtNewPwdForgetPwd, forgetPwdVMMUserPwdRegGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 3) {

                this.idEtNewPwdForgetPwd.setInputType(forgetPwdVMMEtInputTypeGet);
            }
        }
        // The checkbox gets the view model's listener, and with a null inverse listener its
        // checked state is not written back into the view model.
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, forgetPwdVMOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
            // The toolbar binding receives the same view model through setBaseVM, null included.
            this.idITlForget.setBaseVM(forgetPwdVM);
        }
        // The included toolbar runs its own pending bindings at the end of every pass, whatever
        // bits were set here.
        executeBindingsOn(idITlForget);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the number given when mCallback93 (1) and mCallback94 (2) were built.
        // The view model is read at click time, so clicks follow the current one and do nothing
        // while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // forgetPwdVM
                net.selnolin.speedservice.ui.viewmodel.activity.loginregister.ForgetPwdVM forgetPwdVM = mForgetPwdVM;
                // forgetPwdVM != null
                boolean forgetPwdVMJavaLangObjectNull = false;



                forgetPwdVMJavaLangObjectNull = (forgetPwdVM) != (null);
                if (forgetPwdVMJavaLangObjectNull) {



                    forgetPwdVM.getVerCode();
                }
                break;
            }
            // Source id 2 comes from the click on mboundView7.
            case 2: {
                // localize variables for thread safety
                // forgetPwdVM
                net.selnolin.speedservice.ui.viewmodel.activity.loginregister.ForgetPwdVM forgetPwdVM = mForgetPwdVM;
                // forgetPwdVM != null
                boolean forgetPwdVMJavaLangObjectNull = false;



                forgetPwdVMJavaLangObjectNull = (forgetPwdVM) != (null);
                if (forgetPwdVMJavaLangObjectNull) {



                    forgetPwdVM.regNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgetPwdVM.mUserPhoneReg
        flag 1 (0x2L): forgetPwdVM.mUserVerCodeReg
        flag 2 (0x4L): forgetPwdVM.mUserPwdReg
        flag 3 (0x8L): forgetPwdVM.mEtInputType
        flag 4 (0x10L): forgetPwdVM.mForgetVerCodeIsVisi
        flag 5 (0x20L): forgetPwdVM.mForgetVerCodeOnceIsVisi
        flag 6 (0x40L): forgetPwdVM.mForgetVerCodeOnceDesc
        flag 7 (0x80L): idITlForget
        flag 8 (0x100L): forgetPwdVM
        flag 9 (0x200L): null
    flag mapping end*/
}
