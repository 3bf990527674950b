/*
 * Connects the order-detail layout to a PerfectOrderInfoVM. Each observable field of the view
 * model is watched under its own local id, and a change sets one bit in mDirtyFlags.
 * executeBindings later copies only the flagged values into the views. Text typed into the phone
 * and address EditTexts flows the other way through two InverseBindingListener objects that write
 * into the view model's observable strings. Clicks on the map-address text, the map icon and the
 * submit button reach _internalCallbackOnClick by a numeric source id and are forwarded to the
 * view model, while the included toolbar binding gets the same view model, lifecycle owner and
 * rebind passes.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing OnClickListener.Listener lets the three click listeners built in the constructor
 * call back into _internalCallbackOnClick with their source ids.
 */
public class ActivityPerfectOrderInfoBindingImpl extends ActivityPerfectOrderInfoBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    /**
     * Layout slot table of 12 entries: slot 0, the root, includes the common_toolbar layout, and
     * that binding is placed in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The one view found by resource id rather than by tag; it lands in slot 11 and is handed to
     * the superclass, and no value in this class is bound to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{10}, new int[]{net.selnolin.speedservice.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_tv_order_account_desc, 11);
    }

    /**
     * Views kept only by this class; each is taken from the slot array in the constructor, and
     * apart from the root each receives text, visibility or a click listener in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvUserMapAddress;
    @NonNull
    private final android.widget.ImageView ivMapAddress;
    @NonNull
    private final android.widget.TextView tvDistanse;
    @NonNull
    private final android.widget.ProgressBar pbDistanse;
    @NonNull
    private final android.widget.ProgressBar pbFreight;
    @NonNull
    private final android.widget.Button btnSubmit;
    /**
     * Each listener wraps this binding with a source id (1, 3 and 2) that _internalCallbackOnClick
     * switches on; they are created once and attached on the first full pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener3;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener2;
    /**
     * Runs when the user edits idEtUserAddress: it reads the current text and stores it in the
     * view model's mUserAddressDetail, and does nothing if the view model or that field is null.
     * Setting the field notifies this binding under local id 8, so the address text is then
     * rebound from the stored value.
     */
    private android.databinding.InverseBindingListener idEtUserAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerfectOrderInfoVM.mUserAddressDetail.get()
            //         is mPerfectOrderInfoVM.mUserAddressDetail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idEtUserAddress);
            // localize variables for thread safety
            // mPerfectOrderInfoVM.mUserAddressDetail
            android.databinding.ObservableField<java.lang.String> mUserAddressDetail = null;
            // mPerfectOrderInfoVM
            net.selnolin.speedservice.ui.viewmodel.activity.home.PerfectOrderInfoVM mPerfectOrderInfoVM = ActivityPerfectOrderInfoBindingImpl.this.mPerfectOrderInfoVM;
            // mPerfectOrderInfoVM.mUserAddressDetail != null
            boolean mPerfectOrderInfoVMMUserAddressDetailJavaLangObjectNull = false;



            // The one boolean first records that the view model exists and then that its field
            // exists, so the second if passes only when both are non-null.
            mPerfectOrderInfoVMMUserAddressDetailJavaLangObjectNull = (mPerfectOrderInfoVM) != (null);
            if (mPerfectOrderInfoVMMUserAddressDetailJavaLangObjectNull) {


                mUserAddressDetail = mPerfectOrderInfoVM.mUserAddressDetail;

                mPerfectOrderInfoVMMUserAddressDetailJavaLangObjectNull = (mUserAddressDetail) != (null);
            }
            if (mPerfectOrderInfoVMMUserAddressDetailJavaLangObjectNull) {



                mUserAddressDetail.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for idEtUserPhone into mUserMobile (local id 2), written as nested null checks
     * instead of a reused flag.
     */
    private android.databinding.InverseBindingListener idEtUserPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mPerfectOrderInfoVM.mUserMobile.get()
            //         is mPerfectOrderInfoVM.mUserMobile.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(idEtUserPhone);
            // localize variables for thread safety
            // mPerfectOrderInfoVM != null
            boolean mPerfectOrderInfoVMJavaLangObjectNull = false;
            // mPerfectOrderInfoVM.mUserMobile != null
            boolean mPerfectOrderInfoVMMUserMobileJavaLangObjectNull = false;
            // mPerfectOrderInfoVM.mUserMobile
            android.databinding.ObservableField<java.lang.String> mUserMobile = null;
            // mPerfectOrderInfoVM
            net.selnolin.speedservice.ui.viewmodel.activity.home.PerfectOrderInfoVM mPerfectOrderInfoVM = ActivityPerfectOrderInfoBindingImpl.this.mPerfectOrderInfoVM;


            mPerfectOrderInfoVMJavaLangObjectNull = (mPerfectOrderInfoVM) != (null);
            if (mPerfectOrderInfoVMJavaLangObjectNull) {


                mUserMobile = mPerfectOrderInfoVM.mUserMobile;

                mPerfectOrderInfoVMMUserMobileJavaLangObjectNull = (mUserMobile) != (null);
                if (mPerfectOrderInfoVMMUserMobileJavaLangObjectNull) {



                    mUserMobile.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit set of pending work: bits 0x1 to 0x200 follow local field ids 0 to 9 (0x1 shifted left
     * by the id), 0x400 marks a new view model and 0x800 a full invalidate. It starts at -1, every
     * bit set, but the constructor's invalidateAll replaces that with 0x800.
     */
    private long mDirtyFlags = -1;

    /**
     * Maps the inflated view tree into 12 slots using the include and id tables, then hands the
     * slot array to the private constructor.
     */
    public ActivityPerfectOrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPerfectOrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the count of watched local fields, matching ids 0 to 9 in onFieldChange. The slot
        // indexes fix which view goes where: 10 the toolbar binding, 4 the address EditText, 1 the
        // phone EditText, 7 idTvOrderAccount and 11 the id-located text.
        super(bindingComponent, root, 10
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );

        // Tags are cleared once slot mapping has read them.
        this.idEtUserAddress.setTag(null);
        this.idEtUserPhone.setTag(null);
        this.idTvOrderAccount.setTag(null);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.tvUserMapAddress = (android.widget.TextView) bindings[2];
        this.tvUserMapAddress.setTag(null);

        this.ivMapAddress = (android.widget.ImageView) bindings[3];
        this.ivMapAddress.setTag(null);

        this.tvDistanse = (android.widget.TextView) bindings[5];
        this.tvDistanse.setTag(null);

        this.pbDistanse = (android.widget.ProgressBar) bindings[6];
        this.pbDistanse.setTag(null);

        this.pbFreight = (android.widget.ProgressBar) bindings[8];
        this.pbFreight.setTag(null);

        this.btnSubmit = (android.widget.Button) bindings[9];
        this.btnSubmit.setTag(null);

        // Ties this binding to its root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mOnClickListener1 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mOnClickListener3 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        mOnClickListener2 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are created, because the 0x800 pass it schedules attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * Sets only bit 0x800, which every mask in executeBindings includes, so the next pass rereads
     * and rebinds everything; the toolbar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        idCommonTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or if the included toolbar still has its own
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idCommonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 13, the same id setPerfectOrderInfoVM announces; any other id
     * returns false and changes nothing, and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setPerfectOrderInfoVM((net.selnolin.speedservice.ui.viewmodel.activity.home.PerfectOrderInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks 0x400 so every field block reregisters against the new model's
     * observables, then announces property 13 and schedules a rebind. With null, the next pass
     * unregisters all fields and binds null text and visibility 0, which is View.VISIBLE.
     */
    public void setPerfectOrderInfoVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.home.PerfectOrderInfoVM PerfectOrderInfoVM) {
        this.mPerfectOrderInfoVM = PerfectOrderInfoVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idCommonTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local id 0 to 9 to the handler that sets that id's bit; the ids match
     * the updateRegistration calls in executeBindings, for example mUserMobile is id 2 and bit
     * 0x4. Id 4 carries the toolbar binding, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePerfectOrderInfoVMMDistanseIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePerfectOrderInfoVMMDistansePbIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePerfectOrderInfoVMMUserMobile((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePerfectOrderInfoVMMFreightIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIdCommonTitle((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
            case 5 :
                return onChangePerfectOrderInfoVMMUserMapAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePerfectOrderInfoVMMFreightPbIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangePerfectOrderInfoVMMFreight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePerfectOrderInfoVMMUserAddressDetail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePerfectOrderInfoVMMDistanse((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to whole-object notifications (BR._all), which ObservableInt and
     * ObservableField send when their value is set. It marks its bit and returns true so a rebind
     * is requested; any other field id is ignored.
     */
    private boolean onChangePerfectOrderInfoVMMDistanseIsVisi(android.databinding.ObservableInt PerfectOrderInfoVMMDistanseIsVisi, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerfectOrderInfoVMMDistansePbIsVisi(android.databinding.ObservableInt PerfectOrderInfoVMMDistansePbIsVisi, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerfectOrderInfoVMMUserMobile(android.databinding.ObservableField<java.lang.String> PerfectOrderInfoVMMUserMobile, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerfectOrderInfoVMMFreightIsVisi(android.databinding.ObservableInt PerfectOrderInfoVMMFreightIsVisi, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is left out of the 0xfef mask, so a toolbar-only change reads no view-model field;
     * the closing executeBindingsOn call still runs the toolbar's own pass.
     */
    private boolean onChangeIdCommonTitle(net.selnolin.speedservice.databinding.CommonToolbarBinding IdCommonTitle, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerfectOrderInfoVMMUserMapAddress(android.databinding.ObservableField<java.lang.String> PerfectOrderInfoVMMUserMapAddress, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerfectOrderInfoVMMFreightPbIsVisi(android.databinding.ObservableInt PerfectOrderInfoVMMFreightPbIsVisi, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerfectOrderInfoVMMFreight(android.databinding.ObservableField<java.lang.String> PerfectOrderInfoVMMFreight, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerfectOrderInfoVMMUserAddressDetail(android.databinding.ObservableField<java.lang.String> PerfectOrderInfoVMMUserAddressDetail, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePerfectOrderInfoVMMDistanse(android.databinding.ObservableField<java.lang.String> PerfectOrderInfoVMMDistanse, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so a change arriving mid-pass sets a fresh bit
     * for the next pass instead of being lost. Each block's mask is its own bit plus 0x400 and
     * 0x800. Example: a phone edit sets 0x4, so only the 0xc04 blocks run; they reregister id 2,
     * read the string and set idEtUserPhone's text, and every other view is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String perfectOrderInfoVMMUserAddressDetailGet = null;
        int perfectOrderInfoVMMFreightIsVisiGet = 0;
        android.databinding.ObservableField<java.lang.String> perfectOrderInfoVMMUserMobile = null;
        int perfectOrderInfoVMMFreightPbIsVisiGet = 0;
        android.databinding.ObservableField<java.lang.String> perfectOrderInfoVMMDistanse = null;
        int perfectOrderInfoVMMDistansePbIsVisiGet = 0;
        java.lang.String perfectOrderInfoVMMUserMapAddressGet = null;
        android.databinding.ObservableInt perfectOrderInfoVMMFreightPbIsVisi = null;
        int perfectOrderInfoVMMDistanseIsVisiGet = 0;
        java.lang.String perfectOrderInfoVMMDistanseGet = null;
        android.databinding.ObservableField<java.lang.String> perfectOrderInfoVMMUserAddressDetail = null;
        android.databinding.ObservableField<java.lang.String> perfectOrderInfoVMMUserMapAddress = null;
        android.databinding.ObservableInt perfectOrderInfoVMMDistanseIsVisi = null;
        android.databinding.ObservableInt perfectOrderInfoVMMFreightIsVisi = null;
        android.databinding.ObservableField<java.lang.String> perfectOrderInfoVMMFreight = null;
        // Read once into a local so the whole pass uses a single view model even if the setter
        // runs meanwhile.
        net.selnolin.speedservice.ui.viewmodel.activity.home.PerfectOrderInfoVM perfectOrderInfoVM = mPerfectOrderInfoVM;
        java.lang.String perfectOrderInfoVMMFreightGet = null;
        android.databinding.ObservableInt perfectOrderInfoVMMDistansePbIsVisi = null;
        java.lang.String perfectOrderInfoVMMUserMobileGet = null;

        // 0xfef covers every bit except the toolbar's 0x10, so only view-model changes reach the
        // reads below.
        if ((dirtyFlags & 0xfefL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    if (perfectOrderInfoVM != null) {
                        // read PerfectOrderInfoVM.mDistanseIsVisi
                        perfectOrderInfoVMMDistanseIsVisi = perfectOrderInfoVM.mDistanseIsVisi;
                    }
                    // Registering on every pass moves the listener from an old model's field to
                    // the current one; a null value leaves id 0 unregistered.
                    updateRegistration(0, perfectOrderInfoVMMDistanseIsVisi);


                    // With no field present the visibility stays 0.
                    if (perfectOrderInfoVMMDistanseIsVisi != null) {
                        // read PerfectOrderInfoVM.mDistanseIsVisi.get()
                        perfectOrderInfoVMMDistanseIsVisiGet = perfectOrderInfoVMMDistanseIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (perfectOrderInfoVM != null) {
                        // read PerfectOrderInfoVM.mDistansePbIsVisi
                        perfectOrderInfoVMMDistansePbIsVisi = perfectOrderInfoVM.mDistansePbIsVisi;
                    }
                    updateRegistration(1, perfectOrderInfoVMMDistansePbIsVisi);


                    if (perfectOrderInfoVMMDistansePbIsVisi != null) {
                        // read PerfectOrderInfoVM.mDistansePbIsVisi.get()
                        perfectOrderInfoVMMDistansePbIsVisiGet = perfectOrderInfoVMMDistansePbIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (perfectOrderInfoVM != null) {
                        // read PerfectOrderInfoVM.mUserMobile
                        perfectOrderInfoVMMUserMobile = perfectOrderInfoVM.mUserMobile;
                    }
                    updateRegistration(2, perfectOrderInfoVMMUserMobile);


                    if (perfectOrderInfoVMMUserMobile != null) {
                        // read PerfectOrderInfoVM.mUserMobile.get()
                        perfectOrderInfoVMMUserMobileGet = perfectOrderInfoVMMUserMobile.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (perfectOrderInfoVM != null) {
                        // read PerfectOrderInfoVM.mFreightIsVisi
                        perfectOrderInfoVMMFreightIsVisi = perfectOrderInfoVM.mFreightIsVisi;
                    }
                    updateRegistration(3, perfectOrderInfoVMMFreightIsVisi);


                    if (perfectOrderInfoVMMFreightIsVisi != null) {
                        // read PerfectOrderInfoVM.mFreightIsVisi.get()
                        perfectOrderInfoVMMFreightIsVisiGet = perfectOrderInfoVMMFreightIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (perfectOrderInfoVM != null) {
                        // read PerfectOrderInfoVM.mUserMapAddress
                        perfectOrderInfoVMMUserMapAddress = perfectOrderInfoVM.mUserMapAddress;
                    }
                    updateRegistration(5, perfectOrderInfoVMMUserMapAddress);


                    if (perfectOrderInfoVMMUserMapAddress != null) {
                        // read PerfectOrderInfoVM.mUserMapAddress.get()
                        perfectOrderInfoVMMUserMapAddressGet = perfectOrderInfoVMMUserMapAddress.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (perfectOrderInfoVM != null) {
                        // read PerfectOrderInfoVM.mFreightPbIsVisi
                        perfectOrderInfoVMMFreightPbIsVisi = perfectOrderInfoVM.mFreightPbIsVisi;
                    }
                    updateRegistration(6, perfectOrderInfoVMMFreightPbIsVisi);


                    if (perfectOrderInfoVMMFreightPbIsVisi != null) {
                        // read PerfectOrderInfoVM.mFreightPbIsVisi.get()
                        perfectOrderInfoVMMFreightPbIsVisiGet = perfectOrderInfoVMMFreightPbIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (perfectOrderInfoVM != null) {
                        // read PerfectOrderInfoVM.mFreight
                        perfectOrderInfoVMMFreight = perfectOrderInfoVM.mFreight;
                    }
                    updateRegistration(7, perfectOrderInfoVMMFreight);


                    if (perfectOrderInfoVMMFreight != null) {
                        // read PerfectOrderInfoVM.mFreight.get()
                        perfectOrderInfoVMMFreightGet = perfectOrderInfoVMMFreight.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (perfectOrderInfoVM != null) {
                        // read PerfectOrderInfoVM.mUserAddressDetail
                        perfectOrderInfoVMMUserAddressDetail = perfectOrderInfoVM.mUserAddressDetail;
                    }
                    updateRegistration(8, perfectOrderInfoVMMUserAddressDetail);


                    if (perfectOrderInfoVMMUserAddressDetail != null) {
                        // read PerfectOrderInfoVM.mUserAddressDetail.get()
                        perfectOrderInfoVMMUserAddressDetailGet = perfectOrderInfoVMMUserAddressDetail.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (perfectOrderInfoVM != null) {
                        // read PerfectOrderInfoVM.mDistanse
                        perfectOrderInfoVMMDistanse = perfectOrderInfoVM.mDistanse;
                    }
                    updateRegistration(9, perfectOrderInfoVMMDistanse);


                    if (perfectOrderInfoVMMDistanse != null) {
                        // read PerfectOrderInfoVM.mDistanse.get()
                        perfectOrderInfoVMMDistanseGet = perfectOrderInfoVMMDistanse.get();
                    }
            }
        }
        // Only a new view model or a full invalidate passes the model on to the toolbar.
        if ((dirtyFlags & 0xc00L) != 0) {

                this.idCommonTitle.setBaseVM(perfectOrderInfoVM);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtUserAddress, perfectOrderInfoVMMUserAddressDetailGet);
        }
        // Watchers and click listeners are attached only on a full invalidate; they read the view
        // model when the event fires, so swapping models needs no reattachment.
        if ((dirtyFlags & 0x800L) != 0) {

            // The last argument makes each text change call the matching inverse listener, which
            // completes the two-way binding for both EditTexts.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtUserAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtUserAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idEtUserPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idEtUserPhoneandroidTextAttrChanged);
            this.tvUserMapAddress.setOnClickListener(mOnClickListener1);
            this.ivMapAddress.setOnClickListener(mOnClickListener2);
            this.btnSubmit.setOnClickListener(mOnClickListener3);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtUserPhone, perfectOrderInfoVMMUserMobileGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvOrderAccount, perfectOrderInfoVMMFreightGet);
        }
        // setVisibility takes the ObservableInt value as is, so the view model must hold View
        // visibility constants there.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.idTvOrderAccount.setVisibility(perfectOrderInfoVMMFreightIsVisiGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMapAddress, perfectOrderInfoVMMUserMapAddressGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistanse, perfectOrderInfoVMMDistanseGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.tvDistanse.setVisibility(perfectOrderInfoVMMDistanseIsVisiGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.pbDistanse.setVisibility(perfectOrderInfoVMMDistansePbIsVisiGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.pbFreight.setVisibility(perfectOrderInfoVMMFreightPbIsVisiGet);
        }
        // Runs the toolbar's pending bindings in the same pass, after its view model may have been
        // set above.
        executeBindingsOn(idCommonTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mPerfectOrderInfoVM != null
                boolean mPerfectOrderInfoVMJavaLangObjectNull = false;
                // mPerfectOrderInfoVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.PerfectOrderInfoVM mPerfectOrderInfoVM = this.mPerfectOrderInfoVM;


                mPerfectOrderInfoVMJavaLangObjectNull = (mPerfectOrderInfoVM) != (null);
                if (mPerfectOrderInfoVMJavaLangObjectNull) {


                    mPerfectOrderInfoVM.getUserMapAddress();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mPerfectOrderInfoVM != null
                boolean mPerfectOrderInfoVMJavaLangObjectNull = false;
                // mPerfectOrderInfoVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.PerfectOrderInfoVM mPerfectOrderInfoVM = this.mPerfectOrderInfoVM;


                mPerfectOrderInfoVMJavaLangObjectNull = (mPerfectOrderInfoVM) != (null);
                if (mPerfectOrderInfoVMJavaLangObjectNull) {


                    mPerfectOrderInfoVM.perfectOrderInfo(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mPerfectOrderInfoVM != null
                boolean mPerfectOrderInfoVMJavaLangObjectNull = false;
                // mPerfectOrderInfoVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.PerfectOrderInfoVM mPerfectOrderInfoVM = this.mPerfectOrderInfoVM;


                mPerfectOrderInfoVMJavaLangObjectNull = (mPerfectOrderInfoVM) != (null);
                if (mPerfectOrderInfoVMJavaLangObjectNull) {


                    mPerfectOrderInfoVM.getUserMapAddress();
                }
                break;
            }
        }
    }
}
