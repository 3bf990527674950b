/*
 * Connects a registration form layout to a RegisterFourthVM: eleven text views show string
 * ObservableFields of the view model, five of them also write typed text back into their fields,
 * and ten tappable views forward clicks to view-model methods. Changes arrive through
 * onFieldChange or setRegFourthVM, each setting a bit in mDirtyFlags and requesting a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Clicks pass through OnClickListener wrappers into _internalCallbackOnClick, which picks the
 * method by source id. An included toolbar binding, idITlFourth, receives the same view model,
 * lifecycle owner and invalidations, and runs its own bindings at the end of each pass.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The class is both the binding and the single listener target of its ten click wrappers; each
 * wrapper hands back its own source id, 1 to 10, so one method can serve every tappable view.
 */
public class FragmentRegisterFourthBindingImpl extends FragmentRegisterFourthBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: inside the view at slot 0, a common_toolbar layout is
     * bound to slot 22 of the 35-slot bindings array, where the constructor picks it up as a
     * CommonToolbarBinding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings finds them by id and stores
     * them at slots 23 to 34, which the constructor hands to the superclass as plain ImageViews
     * and TextViews.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 35 to match the count given to mapBindings; slots 0 to 21 are tagged views, 22 is
        // the include and 23 to 34 come from the id table.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(35);
        // The three arrays must stay index-aligned: include name, the slot it fills (22) and its
        // layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {22},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_tv_user_name_desc, 23);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_tv_user_phone_desc, 24);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_iv_icon_user_sex, 25);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_iv_icon_user_type, 26);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_iv_icon_user_address, 27);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_tv_user_address_desc, 28);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_tv_enmerge_name, 29);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_tv_enmerge_phone_desc, 30);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_tv_rec_experience, 31);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_iv_icon_experience, 32);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_tv_learn_time, 33);
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_iv_learn_time, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids that the layout's expressions or listeners touch; the number in each name
     * is its slot in the bindings array, so mboundView12 comes from bindings[12].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Click wrappers, one per tappable view; the number in each name minus 59 gives the source id
     * it carries, so mCallback62 sends id 3 and mCallback69 sends id 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the inflated root and fills a 35-slot array using the include and id
     * tables; the private constructor then unpacks that array by slot.
     */
    public FragmentRegisterFourthBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 handed to the superclass is how many observable slots this binding can register,
     * matching the local field ids 0 to 11 used by onFieldChange and updateRegistration.
     */
    private FragmentRegisterFourthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[22]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (net.selnolin.mobile.lib_common.widget.view.RoundImageView) bindings[17]
            , (net.selnolin.mobile.lib_common.widget.view.RoundImageView) bindings[19]
            , (net.selnolin.mobile.lib_common.widget.view.RoundImageView) bindings[20]
            , (net.selnolin.mobile.lib_common.widget.view.RoundImageView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Bound views are located through their tags during mapping; once located, each tag is
        // reset to null so the layout tags are not left on the views.
        this.idEtEnmergeName.setTag(null);
        this.idEtEnmergePhone.setTag(null);
        this.idEtRecPhone.setTag(null);
        this.idEtUserAddress.setTag(null);
        this.idEtUserName.setTag(null);
        this.idRivFrontReg.setTag(null);
        this.idRivHealthCard.setTag(null);
        this.idRivRecentHead.setTag(null);
        this.idRivReverseReg.setTag(null);
        // Slot 0 is the root LinearLayout, which is also the parent that hosts the toolbar
        // include.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback67 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 8);
        mCallback62 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        mCallback68 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 9);
        mCallback63 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 4);
        mCallback69 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 10);
        mCallback65 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 6);
        mCallback64 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 5);
        mCallback60 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mCallback66 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 7);
        mCallback61 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        // Replaces the field's starting value of all ones with the full-invalidation bit 0x2000
        // and requests the first bind.
        invalidateAll();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Bit layout of mDirtyFlags: 0x1 to 0x800 mark local field slots 0 to 11 (0x200 is the toolbar
     * binding), 0x1000 marks a new view model and 0x2000 a full invalidation. Every mask in
     * executeBindings includes 0x2000, so one full pass refreshes all texts and is also the only
     * pass that attaches the watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately; otherwise it would
        // keep showing stale values.
        idITlFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of mDirtyFlags, since other threads may set bits in it
        // through the change handlers.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs it at the
        // end of each pass.
        if (idITlFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted, and its value must be a RegisterFourthVM or null, or
        // the cast throws ClassCastException; for any other id nothing changes and false is
        // returned.
        if (30 == variableId) {
            setRegFourthVM((net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegFourthVM(@Nullable net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM) {
        // The field is assigned before the bit is set, so any pass triggered by this request reads
        // the new model. Bit 0x1000 makes every text block reread its ObservableField and
        // re-register on it and hands the model to the toolbar; watchers and click listeners are
        // not reattached, because they read mRegFourthVM at the moment they fire.
        this.mRegFourthVM = regFourthVM;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same moment.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 30 changed, then schedules a pass.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included toolbar binding follow the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        idITlFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // case sets the matching dirty bit, for example slot 5 (learn time) sets 0x20, which is 1
        // << 5. A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRegFourthVMMUserEnmergeNameReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegFourthVMMRecPhoneReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRegFourthVMMExperienceReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegFourthVMMUserEnmergePhoneReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRegFourthVMMRegUserCity((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRegFourthVMMLearnTimeReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRegFourthVMMRegUserType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRegFourthVMMUserAddressReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRegFourthVMMUserNameReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIdITlFourth((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
            case 10 :
                return onChangeRegFourthVMMRegUserSex((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeRegFourthVMMUserPhoneReg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot number is ignored and requests no rebind.
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the field dirty; a notice for any other field id
     * returns false and leaves the flags as they were. Each handler below keeps the same rule with
     * its own bit.
     */
    private boolean onChangeRegFourthVMMUserEnmergeNameReg(android.databinding.ObservableField<java.lang.String> RegFourthVMMUserEnmergeNameReg, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegFourthVMMRecPhoneReg(android.databinding.ObservableField<java.lang.String> RegFourthVMMRecPhoneReg, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegFourthVMMExperienceReg(android.databinding.ObservableField<java.lang.String> RegFourthVMMExperienceReg, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegFourthVMMUserEnmergePhoneReg(android.databinding.ObservableField<java.lang.String> RegFourthVMMUserEnmergePhoneReg, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegFourthVMMRegUserCity(android.databinding.ObservableField<java.lang.String> RegFourthVMMRegUserCity, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegFourthVMMLearnTimeReg(android.databinding.ObservableField<java.lang.String> RegFourthVMMLearnTimeReg, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegFourthVMMRegUserType(android.databinding.ObservableField<java.lang.String> RegFourthVMMRegUserType, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegFourthVMMUserAddressReg(android.databinding.ObservableField<java.lang.String> RegFourthVMMUserAddressReg, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegFourthVMMUserNameReg(android.databinding.ObservableField<java.lang.String> RegFourthVMMUserNameReg, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the included toolbar binding, not an ObservableField; its bit 0x200 is set here,
     * but no mask in executeBindings tests that bit, and the toolbar's own bindings run at the end
     * of every pass anyway.
     */
    private boolean onChangeIdITlFourth(net.selnolin.speedservice.databinding.CommonToolbarBinding IdITlFourth, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegFourthVMMRegUserSex(android.databinding.ObservableField<java.lang.String> RegFourthVMMRegUserSex, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegFourthVMMUserPhoneReg(android.databinding.ObservableField<java.lang.String> RegFourthVMMUserPhoneReg, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null; when the model or one of its fields is null, the text stays
        // null and the matching view is given null.
        java.lang.String androidTextString = null;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMRegUserSexGet = null;
        java.lang.String androidTextString1 = null;
        java.lang.String androidTextString2 = null;
        java.lang.String androidTextString3 = null;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMRegUserTypeGet = null;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMUserEnmergeNameRegGet = null;
        java.lang.String androidTextString4 = null;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMUserAddressRegGet = null;
        java.lang.String androidTextString5 = null;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMLearnTimeRegGet = null;
        java.lang.String androidTextString6 = null;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMRecPhoneRegGet = null;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMUserEnmergePhoneRegGet = null;
        java.lang.String androidTextString7 = null;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMExperienceRegGet = null;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMRegUserCityGet = null;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMUserNameRegGet = null;
        // The model is read once, so every block in this pass uses the same instance even if
        // setRegFourthVM runs meanwhile.
        net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
        android.databinding.ObservableField<java.lang.String> RegFourthVMMUserPhoneRegGet = null;
        java.lang.String androidTextString9 = null;
        java.lang.String androidTextString10 = null;
        java.lang.String androidTextString12 = null;

        // 0x3dff covers every field bit except 0x200, plus the model and full-invalidation bits,
        // so a change reported for the toolbar alone skips all field reads.
        if ((dirtyFlags & 0x3dffL) != 0) {


            // Each block runs when its own bit, a new model (0x1000) or a full invalidation
            // (0x2000) is set. Example: only mRecPhoneReg changes, so dirtyFlags is 0x2; 0x2 &
            // 0x3001 is zero, 0x2 & 0x3002 is nonzero, so only the slot 1 block reads, and later
            // only idEtRecPhone gets setText.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mUserEnmergeNameReg
                        RegFourthVMMUserEnmergeNameRegGet = regFourthVM.mUserEnmergeNameReg;
                    }
                    // updateRegistration moves the slot 0 listener to whatever field was just
                    // read; with a null model it passes null and drops the previous field's
                    // listener, so an old model can no longer mark this binding dirty.
                    updateRegistration(0, RegFourthVMMUserEnmergeNameRegGet);


                    // get() returns the field's current string; a field holding null leaves the
                    // local null too.
                    if (RegFourthVMMUserEnmergeNameRegGet != null) {
                        // read regFourthVM.mUserEnmergeNameReg.get()
                        androidTextString1 = RegFourthVMMUserEnmergeNameRegGet.get();
                    }
            }
            // Same pattern for slot 1; each later block differs only in slot number, bit and the
            // local it fills.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mRecPhoneReg
                        RegFourthVMMRecPhoneRegGet = regFourthVM.mRecPhoneReg;
                    }
                    updateRegistration(1, RegFourthVMMRecPhoneRegGet);


                    if (RegFourthVMMRecPhoneRegGet != null) {
                        // read regFourthVM.mRecPhoneReg.get()
                        androidTextString5 = RegFourthVMMRecPhoneRegGet.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mExperienceReg
                        RegFourthVMMExperienceRegGet = regFourthVM.mExperienceReg;
                    }
                    updateRegistration(2, RegFourthVMMExperienceRegGet);


                    if (RegFourthVMMExperienceRegGet != null) {
                        // read regFourthVM.mExperienceReg.get()
                        androidTextString9 = RegFourthVMMExperienceRegGet.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mUserEnmergePhoneReg
                        RegFourthVMMUserEnmergePhoneRegGet = regFourthVM.mUserEnmergePhoneReg;
                    }
                    updateRegistration(3, RegFourthVMMUserEnmergePhoneRegGet);


                    if (RegFourthVMMUserEnmergePhoneRegGet != null) {
                        // read regFourthVM.mUserEnmergePhoneReg.get()
                        androidTextString3 = RegFourthVMMUserEnmergePhoneRegGet.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mRegUserCity
                        RegFourthVMMRegUserCityGet = regFourthVM.mRegUserCity;
                    }
                    updateRegistration(4, RegFourthVMMRegUserCityGet);


                    if (RegFourthVMMRegUserCityGet != null) {
                        // read regFourthVM.mRegUserCity.get()
                        androidTextString6 = RegFourthVMMRegUserCityGet.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mLearnTimeReg
                        RegFourthVMMLearnTimeRegGet = regFourthVM.mLearnTimeReg;
                    }
                    updateRegistration(5, RegFourthVMMLearnTimeRegGet);


                    if (RegFourthVMMLearnTimeRegGet != null) {
                        // read regFourthVM.mLearnTimeReg.get()
                        androidTextString7 = RegFourthVMMLearnTimeRegGet.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mRegUserType
                        RegFourthVMMRegUserTypeGet = regFourthVM.mRegUserType;
                    }
                    updateRegistration(6, RegFourthVMMRegUserTypeGet);


                    if (RegFourthVMMRegUserTypeGet != null) {
                        // read regFourthVM.mRegUserType.get()
                        androidTextString4 = RegFourthVMMRegUserTypeGet.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mUserAddressReg
                        RegFourthVMMUserAddressRegGet = regFourthVM.mUserAddressReg;
                    }
                    updateRegistration(7, RegFourthVMMUserAddressRegGet);


                    if (RegFourthVMMUserAddressRegGet != null) {
                        // read regFourthVM.mUserAddressReg.get()
                        androidTextString2 = RegFourthVMMUserAddressRegGet.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mUserNameReg
                        RegFourthVMMUserNameRegGet = regFourthVM.mUserNameReg;
                    }
                    updateRegistration(8, RegFourthVMMUserNameRegGet);


                    if (RegFourthVMMUserNameRegGet != null) {
                        // read regFourthVM.mUserNameReg.get()
                        androidTextString10 = RegFourthVMMUserNameRegGet.get();
                    }
            }
            // Slot 9 is skipped in this sequence because it belongs to the toolbar, so sex uses
            // slot 10 and bit 0x400.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mRegUserSex
                        RegFourthVMMRegUserSexGet = regFourthVM.mRegUserSex;
                    }
                    updateRegistration(10, RegFourthVMMRegUserSexGet);


                    if (RegFourthVMMRegUserSexGet != null) {
                        // read regFourthVM.mRegUserSex.get()
                        androidTextString = RegFourthVMMRegUserSexGet.get();
                    }
            }
            // Slot 11, the user phone, is shown in the TextView mboundView2 rather than an
            // EditText, so it has no inverse listener and flows one way only.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (regFourthVM != null) {
                        // read regFourthVM.mUserPhoneReg
                        RegFourthVMMUserPhoneRegGet = regFourthVM.mUserPhoneReg;
                    }
                    updateRegistration(11, RegFourthVMMUserPhoneRegGet);


                    if (RegFourthVMMUserPhoneRegGet != null) {
                        // read regFourthVM.mUserPhoneReg.get()
                        androidTextString12 = RegFourthVMMUserPhoneRegGet.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {

            // After the user types, the inverse listener stores the text and this line then writes
            // that same string back; TextViewBindingAdapter.setText compares old and new contents
            // first and skips an unchanged value, so the cursor and the watcher are not disturbed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtEnmergeName, androidTextString1);
        }
        // Runs only on full invalidation, that is the first pass after construction or a later
        // invalidateAll. It attaches the five text watchers that feed typed text back into the
        // model, and the ten click wrappers.
        if ((dirtyFlags & 0x2000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.idEtEnmergeName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtEnmergeNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idEtEnmergePhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtEnmergePhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idEtRecPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtRecPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idEtUserAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtUserAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.idEtUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtUserNameandroidTextAttrChanged);
            // Tap mapping: mboundView3 sends id 1, mboundView5 id 2, mboundView7 id 3,
            // mboundView12 id 4, mboundView15 id 5, the RoundImageViews idRivFrontReg,
            // idRivReverseReg, idRivHealthCard and idRivRecentHead ids 6 to 9, and the Button
            // mboundView21 id 10.
            this.idRivFrontReg.setOnClickListener(mCallback65);
            this.idRivHealthCard.setOnClickListener(mCallback67);
            this.idRivRecentHead.setOnClickListener(mCallback68);
            this.idRivReverseReg.setOnClickListener(mCallback66);
            this.mboundView12.setOnClickListener(mCallback63);
            this.mboundView15.setOnClickListener(mCallback64);
            this.mboundView21.setOnClickListener(mCallback69);
            this.mboundView3.setOnClickListener(mCallback60);
            this.mboundView5.setOnClickListener(mCallback61);
            this.mboundView7.setOnClickListener(mCallback62);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtEnmergePhone, androidTextString3);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtRecPhone, androidTextString5);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtUserAddress, androidTextString2);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtUserName, androidTextString10);
        }
        // On a new model or a full invalidation the toolbar binding receives the same model, or
        // null when none is set.
        if ((dirtyFlags & 0x3000L) != 0) {

            this.idITlFourth.setBaseVM(regFourthVM);
        }
        // The six plain TextViews from here on show experience, learn time, user phone, sex, user
        // type and city; they have no watchers, so they change only when the model's fields
        // change.
        if ((dirtyFlags & 0x3004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, androidTextString9);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, androidTextString7);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidTextString12);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidTextString);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, androidTextString4);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidTextString6);
        }
        // The toolbar's pending updates run last, after setBaseVM, so it sees the new model within
        // this same pass.
        executeBindingsOn(idITlFourth);
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each wrapper was built with in the constructor: 1 to 5 call the
        // popupSelect methods, 6 to 9 the selectPic methods and 10 regNext. A tap while no model
        // is set does nothing, and an id outside 1 to 10 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
                // regFourthVM != null
                boolean regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
                // Testing and calling through the same local means a model cleared between the
                // test and the call cannot cause a NullPointerException here.
                if (regFourthVMJavaLangObjectNull) {
                    regFourthVM.popupSelectSex();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
                // regFourthVM != null
                boolean regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
                if (regFourthVMJavaLangObjectNull) {
                    regFourthVM.popupSelectUserType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
                // regFourthVM != null
                boolean regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
                if (regFourthVMJavaLangObjectNull) {
                    regFourthVM.popupSelectCity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
                // regFourthVM != null
                boolean regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
                if (regFourthVMJavaLangObjectNull) {
                    regFourthVM.popupSelectExperience();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
                // regFourthVM != null
                boolean regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
                if (regFourthVMJavaLangObjectNull) {
                    regFourthVM.popupSelectLearnTime();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
                // regFourthVM != null
                boolean regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
                if (regFourthVMJavaLangObjectNull) {
                    regFourthVM.selectPicFront();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
                // regFourthVM != null
                boolean regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
                if (regFourthVMJavaLangObjectNull) {
                    regFourthVM.selectPicReverse();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
                // regFourthVM != null
                boolean regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
                if (regFourthVMJavaLangObjectNull) {
                    regFourthVM.selectPicHealthCard();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
                // regFourthVM != null
                boolean regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
                if (regFourthVMJavaLangObjectNull) {
                    regFourthVM.selectPicRecentHead();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
                // regFourthVM != null
                boolean regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
                if (regFourthVMJavaLangObjectNull) {
                    // Reached only from the Button mboundView21, through mCallback69.
                    regFourthVM.regNext();
                }
                break;
            }
        }
    }
    // Listeners for Bindings
    private android.databinding.InverseBindingListener idEtEnmergeNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the watcher attached on full invalidation each time idEtEnmergeName's text
        // changes. It reads the view's current text and stores it in mUserEnmergeNameReg; if the
        // model or that field is null the text is dropped. The set reports a change for slot 0,
        // which marks bit 0x1 and schedules a pass that writes the same text back, skipped by
        // setText because the contents match.
        @Override
        public void onChange() {
            // Inverse of: regFourthVM.mUserEnmergeNameReg.get()
            //         is regFourthVM.mUserEnmergeNameReg.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // regFourthVM.mUserEnmergeNameReg
            android.databinding.ObservableField<java.lang.String> RegFourthVMMUserEnmergeNameReg = null;
            // regFourthVM
            net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
            // regFourthVM.mUserEnmergeNameReg != null
            boolean RegFourthVMMUserEnmergeNameRegJavaLangObjectNull = false;
            // regFourthVM != null
            boolean regFourthVMJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = null;

            // regFourthVM != null
            regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
            // callbackArg_0 = TextViewBindingAdapter.getTextString(idEtEnmergeName)
            callbackArg0 = TextViewBindingAdapter.getTextString(idEtEnmergeName);
            // The text is read before this check, so a null model still costs a read but stores
            // nothing.
            if (regFourthVMJavaLangObjectNull) {

                RegFourthVMMUserEnmergeNameReg = regFourthVM.mUserEnmergeNameReg;
                // regFourthVM.mUserEnmergeNameReg != null
                RegFourthVMMUserEnmergeNameRegJavaLangObjectNull = (RegFourthVMMUserEnmergeNameReg) != (null);
                if (RegFourthVMMUserEnmergeNameRegJavaLangObjectNull) {

                    RegFourthVMMUserEnmergeNameReg.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same flow for idEtEnmergePhone into mUserEnmergePhoneReg; the write comes back through slot
     * 3 and bit 0x8.
     */
    private android.databinding.InverseBindingListener idEtEnmergePhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: regFourthVM.mUserEnmergePhoneReg.get()
            //         is regFourthVM.mUserEnmergePhoneReg.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // regFourthVM
            net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
            // regFourthVM.mUserEnmergePhoneReg != null
            boolean RegFourthVMMUserEnmergePhoneRegJavaLangObjectNull = false;
            // regFourthVM != null
            boolean regFourthVMJavaLangObjectNull = false;
            // regFourthVM.mUserEnmergePhoneReg
            android.databinding.ObservableField<java.lang.String> RegFourthVMMUserEnmergePhoneReg = null;
            // callbackArg_0
            java.lang.String callbackArg0 = null;

            // regFourthVM != null
            regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
            // callbackArg_0 = TextViewBindingAdapter.getTextString(idEtEnmergePhone)
            callbackArg0 = TextViewBindingAdapter.getTextString(idEtEnmergePhone);
            if (regFourthVMJavaLangObjectNull) {

                RegFourthVMMUserEnmergePhoneReg = regFourthVM.mUserEnmergePhoneReg;
                // regFourthVM.mUserEnmergePhoneReg != null
                RegFourthVMMUserEnmergePhoneRegJavaLangObjectNull = (RegFourthVMMUserEnmergePhoneReg) != (null);
                if (RegFourthVMMUserEnmergePhoneRegJavaLangObjectNull) {

                    RegFourthVMMUserEnmergePhoneReg.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same flow for idEtRecPhone into mRecPhoneReg; the write comes back through slot 1 and bit
     * 0x2.
     */
    private android.databinding.InverseBindingListener idEtRecPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: regFourthVM.mRecPhoneReg.get()
            //         is regFourthVM.mRecPhoneReg.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // regFourthVM.mRecPhoneReg != null
            boolean RegFourthVMMRecPhoneRegJavaLangObjectNull = false;
            // regFourthVM.mRecPhoneReg
            android.databinding.ObservableField<java.lang.String> RegFourthVMMRecPhoneReg = null;
            // regFourthVM
            net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;
            // callbackArg_0
            java.lang.String callbackArg0 = null;
            // regFourthVM != null
            boolean regFourthVMJavaLangObjectNull = false;

            // regFourthVM != null
            regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
            // callbackArg_0 = TextViewBindingAdapter.getTextString(idEtRecPhone)
            callbackArg0 = TextViewBindingAdapter.getTextString(idEtRecPhone);
            if (regFourthVMJavaLangObjectNull) {

                RegFourthVMMRecPhoneReg = regFourthVM.mRecPhoneReg;
                // regFourthVM.mRecPhoneReg != null
                RegFourthVMMRecPhoneRegJavaLangObjectNull = (RegFourthVMMRecPhoneReg) != (null);
                if (RegFourthVMMRecPhoneRegJavaLangObjectNull) {

                    RegFourthVMMRecPhoneReg.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same flow for idEtUserAddress into mUserAddressReg; the write comes back through slot 7 and
     * bit 0x80.
     */
    private android.databinding.InverseBindingListener idEtUserAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: regFourthVM.mUserAddressReg.get()
            //         is regFourthVM.mUserAddressReg.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // regFourthVM.mUserAddressReg != null
            boolean RegFourthVMMUserAddressRegJavaLangObjectNull = false;
            // regFourthVM.mUserAddressReg
            android.databinding.ObservableField<java.lang.String> RegFourthVMMUserAddressReg = null;
            // regFourthVM != null
            boolean regFourthVMJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = null;
            // regFourthVM
            net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;

            // regFourthVM != null
            regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
            // callbackArg_0 = TextViewBindingAdapter.getTextString(idEtUserAddress)
            callbackArg0 = TextViewBindingAdapter.getTextString(idEtUserAddress);
            if (regFourthVMJavaLangObjectNull) {

                RegFourthVMMUserAddressReg = regFourthVM.mUserAddressReg;
                // regFourthVM.mUserAddressReg != null
                RegFourthVMMUserAddressRegJavaLangObjectNull = (RegFourthVMMUserAddressReg) != (null);
                if (RegFourthVMMUserAddressRegJavaLangObjectNull) {

                    RegFourthVMMUserAddressReg.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same flow for idEtUserName into mUserNameReg; the write comes back through slot 8 and bit
     * 0x100.
     */
    private android.databinding.InverseBindingListener idEtUserNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: regFourthVM.mUserNameReg.get()
            //         is regFourthVM.mUserNameReg.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // regFourthVM.mUserNameReg
            android.databinding.ObservableField<java.lang.String> RegFourthVMMUserNameReg = null;
            // regFourthVM.mUserNameReg != null
            boolean RegFourthVMMUserNameRegJavaLangObjectNull = false;
            // regFourthVM != null
            boolean regFourthVMJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = null;
            // regFourthVM
            net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM regFourthVM = mRegFourthVM;

            // regFourthVM != null
            regFourthVMJavaLangObjectNull = (regFourthVM) != (null);
            // callbackArg_0 = TextViewBindingAdapter.getTextString(idEtUserName)
            callbackArg0 = TextViewBindingAdapter.getTextString(idEtUserName);
            if (regFourthVMJavaLangObjectNull) {

                RegFourthVMMUserNameReg = regFourthVM.mUserNameReg;
                // regFourthVM.mUserNameReg != null
                RegFourthVMMUserNameRegJavaLangObjectNull = (RegFourthVMMUserNameReg) != (null);
                if (RegFourthVMMUserNameRegJavaLangObjectNull) {

                    RegFourthVMMUserNameReg.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
