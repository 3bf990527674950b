/*
 * Binds the rider personal info layout to its view model. It shows the head image, nickname,
 * mobile and sex, checks the matching sex radio button, and sends head image and save button
 * clicks to the view model. Each observed view model field has its own bit in mDirtyFlags. Setters
 * and onFieldChange set those bits under the lock. executeBindings clears the bits, reads only the
 * fields whose masks match, re-registers observers and updates only the matching views. Click
 * handlers go through _internalCallbackOnClick, keyed by callback id.
 */
package net.selnolin.speedservice.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;

public class ActivityRiderPersonalInfoBindingImpl extends ActivityRiderPersonalInfoBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 head image, 2 to 4 text views, 5 radio group, 6 and 7 the two sex
        // buttons, 8 the save button and 9 the toolbar include.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {9},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RadioGroup mboundView5;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityRiderPersonalInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must match sIncludes, because the private constructor reads the slots by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRiderPersonalInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the observed values: 0 head, 1 sex name, 2 mobile, 3 toolbar and
        // 4 nickname, matching flags 0x1, 0x2, 0x4, 0x8 and 0x10.
        super(bindingComponent, root, 5
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[9]
            );
        this.idCivImgHeadPersonal.setTag(null);
        this.idRbRiderSexFemale.setTag(null);
        this.idRbRiderSexMale.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        mCallback46 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and callback has been assigned, because the first
        // binding pass uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; it also gates attaching the click listeners.
                mDirtyFlags = 0x40L;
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
        // Only the toolbar is included here, so only its pending state adds to this binding's own.
        if (idTlCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the only variable id this binding accepts; any other id returns false.
        if (40 == variableId) {
            setRiderPersonalInfoVM((net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPersonalInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRiderPersonalInfoVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPersonalInfoVM RiderPersonalInfoVM) {
        this.mRiderPersonalInfoVM = RiderPersonalInfoVM;
        synchronized(this) {
            // 0x20 appears in every view model mask (0x61, 0x62, 0x64, 0x70, 0x60), so replacing
            // the view model re-reads every field and re-registers every observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idTlCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id goes to the handler for that field; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRiderPersonalInfoVMMRiderHead((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRiderPersonalInfoVMMRiderSexName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRiderPersonalInfoVMMRiderMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
            case 4 :
                return onChangeRiderPersonalInfoVMMRiderNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRiderPersonalInfoVMMRiderHead(android.databinding.ObservableField<java.lang.String> RiderPersonalInfoVMMRiderHead, int fieldId) {
        // Only a BR._all notification marks the head as dirty; a specific property id returns
        // false.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiderPersonalInfoVMMRiderSexName(android.databinding.ObservableField<java.lang.String> RiderPersonalInfoVMMRiderSexName, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiderPersonalInfoVMMRiderMobile(android.databinding.ObservableField<java.lang.String> RiderPersonalInfoVMMRiderMobile, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding IdTlCommon, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiderPersonalInfoVMMRiderNickName(android.databinding.ObservableField<java.lang.String> RiderPersonalInfoVMMRiderNickName, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        java.lang.String riderPersonalInfoVMMRiderHeadGet = null;
        java.lang.String riderPersonalInfoVMMRiderHeadGetConcatRiderPers = null;
        java.lang.String riderPersonalInfoVMMRiderSexNameGet = null;
        boolean riderPersonalInfoVMMRiderSexNameGetEqualsMale = false;
        boolean riderPersonalInfoVMMRiderSexNameGetEqualsFemale = false;
        android.widget.RadioGroup.OnCheckedChangeListener riderPersonalInfoVMOnCheckedChangeListener = null;
        java.lang.String riderPersonalInfoVMMRiderMobileGet = null;
        java.lang.String riderPersonalInfoVMMRiderNickNameGet = null;
        net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPersonalInfoVM riderPersonalInfoVM = mRiderPersonalInfoVM;
        android.databinding.ObservableField<java.lang.String> riderPersonalInfoVMMRiderHead = null;
        java.lang.String riderPersonalInfoVMMRiderNickNameGetConcatRiderPers = null;
        android.databinding.ObservableField<java.lang.String> riderPersonalInfoVMMRiderSexName = null;
        android.databinding.ObservableField<java.lang.String> riderPersonalInfoVMMRiderMobile = null;
        android.databinding.ObservableField<java.lang.String> riderPersonalInfoVMMRiderNickName = null;

        // 0x77 joins the field bits 0x1, 0x2, 0x4 and 0x10 with 0x20 and 0x40; a toolbar-only
        // change (0x8) skips every view model read.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null view model the field stays null; registering null then drops any
                    // observer left on slot 0 from an earlier view model.
                    if (riderPersonalInfoVM != null) {
                        // read riderPersonalInfoVM.mRiderHead
                        riderPersonalInfoVMMRiderHead = riderPersonalInfoVM.mRiderHead;
                    }
                    // Once registered, a change to this ObservableField reaches onFieldChange with
                    // local id 0 and sets 0x1, which triggers the next pass.
                    updateRegistration(0, riderPersonalInfoVMMRiderHead);


                    if (riderPersonalInfoVMMRiderHead != null) {
                        // read riderPersonalInfoVM.mRiderHead.get()
                        riderPersonalInfoVMMRiderHeadGet = riderPersonalInfoVMMRiderHead.get();
                    }


                    // Java string concatenation turns a null head value into the text "null", so
                    // with no view model or no head the adapter still receives the fixed prefix
                    // followed by that text.
                    riderPersonalInfoVMMRiderHeadGetConcatRiderPers = "https://media.app.example/" + riderPersonalInfoVMMRiderHeadGet;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (riderPersonalInfoVM != null) {
                        // read riderPersonalInfoVM.mRiderSexName
                        riderPersonalInfoVMMRiderSexName = riderPersonalInfoVM.mRiderSexName;
                    }
                    updateRegistration(1, riderPersonalInfoVMMRiderSexName);


                    if (riderPersonalInfoVMMRiderSexName != null) {
                        // read riderPersonalInfoVM.mRiderSexName.get()
                        riderPersonalInfoVMMRiderSexNameGet = riderPersonalInfoVMMRiderSexName.get();
                    }


                    // read TextUtils.equals(riderPersonalInfoVM.mRiderSexName.get(), "男")
                    riderPersonalInfoVMMRiderSexNameGetEqualsMale = (android.text.TextUtils.equals(riderPersonalInfoVMMRiderSexNameGet, ("男")));
                    // read TextUtils.equals(riderPersonalInfoVM.mRiderSexName.get(), "女")
                    riderPersonalInfoVMMRiderSexNameGetEqualsFemale = (android.text.TextUtils.equals(riderPersonalInfoVMMRiderSexNameGet, ("女")));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (riderPersonalInfoVM != null) {
                        // read riderPersonalInfoVM.mRiderMobile
                        riderPersonalInfoVMMRiderMobile = riderPersonalInfoVM.mRiderMobile;
                    }
                    updateRegistration(2, riderPersonalInfoVMMRiderMobile);


                    if (riderPersonalInfoVMMRiderMobile != null) {
                        // read riderPersonalInfoVM.mRiderMobile.get()
                        riderPersonalInfoVMMRiderMobileGet = riderPersonalInfoVMMRiderMobile.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (riderPersonalInfoVM != null) {
                        // read riderPersonalInfoVM.mRiderNickName
                        riderPersonalInfoVMMRiderNickName = riderPersonalInfoVM.mRiderNickName;
                    }
                    updateRegistration(4, riderPersonalInfoVMMRiderNickName);


                    if (riderPersonalInfoVMMRiderNickName != null) {
                        // read riderPersonalInfoVM.mRiderNickName.get()
                        riderPersonalInfoVMMRiderNickNameGet = riderPersonalInfoVMMRiderNickName.get();
                    }


                    // The nickname is passed on unchanged; no text is joined to it.
                    riderPersonalInfoVMMRiderNickNameGetConcatRiderPers = riderPersonalInfoVMMRiderNickNameGet;
            }
            // The checked-change listener is read only on a view model or full refresh and is not
            // observed, so a later change to that field is not seen until the next such refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (riderPersonalInfoVM != null) {
                        // read riderPersonalInfoVM.mOnCheckedChangeListener
                        riderPersonalInfoVMOnCheckedChangeListener = riderPersonalInfoVM.mOnCheckedChangeListener;
                    }
            }
        }
        // The click listeners are attached only on a full refresh; they look up the current view
        // model when clicked, so replacing the view model needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.idCivImgHeadPersonal.setOnClickListener(mCallback46);
            this.mboundView8.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The project's own adapter loads the head image from the joined path.
            net.selnolin.speedservice.bindingadapter.ViewBindingAdapter.setImgHeadUrl(this.idCivImgHeadPersonal, riderPersonalInfoVMMRiderHeadGetConcatRiderPers);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // If the sex name matches neither literal, both radio buttons end up unchecked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idRbRiderSexFemale, riderPersonalInfoVMMRiderSexNameGetEqualsFemale);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.idRbRiderSexMale, riderPersonalInfoVMMRiderSexNameGetEqualsMale);
            // The raw sex name is also shown as text, whatever its value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, riderPersonalInfoVMMRiderSexNameGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.idTlCommon.setBaseVM(riderPersonalInfoVM);
            // The inverse listener is null, so checking a button does not write back to the sex
            // name; only the view model's listener hears the change.
            android.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView5, riderPersonalInfoVMOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, riderPersonalInfoVMMRiderNickNameGetConcatRiderPers);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, riderPersonalInfoVMMRiderMobileGet);
        }
        // Runs after this binding's own views are updated, so the toolbar uses the view model set
        // just above.
        executeBindingsOn(idTlCommon);
    }
    /**
     * Callback id 2 calls saveUserInfo and id 1 calls uploadHead; with no view model set, or with
     * any other id, a click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPersonalInfoVM riderPersonalInfoVM = mRiderPersonalInfoVM;
        // riderPersonalInfoVM != null
        boolean riderPersonalInfoVMJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // riderPersonalInfoVM != null
                riderPersonalInfoVMJavaLangObjectNull = (riderPersonalInfoVM) != (null);
                if (riderPersonalInfoVMJavaLangObjectNull) {


                    riderPersonalInfoVM.saveUserInfo();
                }
                break;
            }
            case 1: {
                // riderPersonalInfoVM != null
                riderPersonalInfoVMJavaLangObjectNull = (riderPersonalInfoVM) != (null);
                if (riderPersonalInfoVMJavaLangObjectNull) {


                    riderPersonalInfoVM.uploadHead();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riderPersonalInfoVM.mRiderHead
        flag 1 (0x2L): riderPersonalInfoVM.mRiderSexName
        flag 2 (0x4L): riderPersonalInfoVM.mRiderMobile
        flag 3 (0x8L): idTlCommon
        flag 4 (0x10L): riderPersonalInfoVM.mRiderNickName
        flag 5 (0x20L): riderPersonalInfoVM
        flag 6 (0x40L): null
    flag mapping end*/
}
