/*
 * Binds a personal-center screen's views to two variables, a PersonCenterBean profile and a
 * PersonalCenterVM, and routes clicks on thirteen views to VM methods. Setters and
 * observable-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock and updates only the views whose bits are set.
 * The bits are 0x1 transport-type observable, 0x2 head-URL observable, 0x4 partner-visibility
 * observable, 0x8 bean, 0x10 VM and 0x20 full refresh. Each click listener carries a source id
 * from 1 to 13, which _internalCallbackOnClick maps to a VM method, reading the VM at click time.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;

/**
 * Implementing the callback Listener lets each listener built in the constructor call back into
 * _internalCallbackOnClick with its own source id, so one method handles every click.
 */
public class ActivityPersonalCenterBindingImpl extends ActivityPersonalCenterBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding expression, so
     * mapBindings can place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab layout goes to slot 23 and the pager to slot 24, the two highest slots of the
        // 25-slot array the public constructor requests.
        sViewsWithIds.put(R.id.id_tl_title_score, 23);
        sViewsWithIds.put(R.id.id_svp_content_score, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * A plain View rather than a layout; executeBindings gives it the same visibility value as
     * mboundView10 and mboundView9.
     */
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Shows the bean's mobile value; mboundView6, 7 and 8 show the good, mid and bad score texts.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its click goes to source id 3, which calls toSetting on the VM.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Source id 1, attached to the back image; the other listeners follow the same pattern with
     * ids 2 to 13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the inflated tree and fills a 25-element array, one slot per tagged or
     * id-mapped view, which the private constructor then unpacks by index.
     */
    public ActivityPersonalCenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observable slots, matching the localFieldId cases 0
     * to 2 in onFieldChange and the slots used by updateRegistration.
     */
    private ActivityPersonalCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (net.selnolin.mobile.lib_common.widget.viewgroup.ScrollViewPager) bindings[24]
            , (android.support.design.widget.TabLayout) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tag mapBindings used to find each view, so the layout tags do not stay on the
        // views after binding.
        this.idCivImgHeadPersonal.setTag(null);
        this.idIvBackPersonal.setTag(null);
        this.idSvPersonCenter.setTag(null);
        this.idTvUserNamePersonal.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvTransport.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback79 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 6);
        mCallback77 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 4);
        // Each listener holds this binding and a fixed source id; the ids are never reused, so the
        // switch in _internalCallbackOnClick can tell the views apart.
        mCallback74 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mCallback86 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 13);
        mCallback84 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 11);
        mCallback82 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 9);
        mCallback80 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 7);
        mCallback78 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 5);
        mCallback76 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        mCallback85 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 12);
        mCallback75 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        mCallback83 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 10);
        mCallback81 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 8);
        // Marks the full-refresh bit so the first executeBindings pass attaches all click
        // listeners and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced, but every mask
                // tested in executeBindings includes 0x20, so no update is skipped.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 before invalidateAll runs, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 32 are the same ids passed to notifyPropertyChanged by the two setters below.
        if (2 == variableId) {
            setPersonCenterBean((net.selnolin.speedservice.ui.model.entry.response.PersonCenterBean) variable);
        }
        else if (32 == variableId) {
            setPersonalCenterVM((net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM) variable);
        }
        else {
            // An unknown id changes nothing; the caller learns from the false result that the
            // variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonCenterBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.PersonCenterBean PersonCenterBean) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new bean; a null bean is allowed and leaves the bean-derived texts at defaults.
        this.mPersonCenterBean = PersonCenterBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells callbacks registered on this binding that property 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPersonalCenterVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM PersonalCenterVM) {
        // Setting a new VM marks 0x10, which is part of masks 0x31, 0x32 and 0x34, so all three
        // observables are re-read and re-registered from the new VM.
        this.mPersonalCenterVM = PersonalCenterVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 transport type, 1 head URL, 2
        // partner visibility. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePersonalCenterVMMTransportType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonalCenterVMMPersonalCenterHeadUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonalCenterVMMIsPartnerVisi((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonalCenterVMMTransportType(android.databinding.ObservableField<java.lang.String> PersonalCenterVMMTransportType, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change sent by set on an ObservableField or
            // ObservableInt. Only that marks the slot dirty; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePersonalCenterVMMPersonalCenterHeadUrl(android.databinding.ObservableField<java.lang.String> PersonalCenterVMMPersonalCenterHeadUrl, int fieldId) {
        switch (fieldId) {
            // Same rule as slot 0, but marks 0x2 so only the head-image URL is recomputed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePersonalCenterVMMIsPartnerVisi(android.databinding.ObservableInt PersonalCenterVMMIsPartnerVisi, int fieldId) {
        switch (fieldId) {
            // Marks 0x4 so only the visibility of the three partner views is reapplied.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and zeroes them under the lock, so a change that arrives
        // while views are being updated sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null for strings and 0 for ints; any branch that does not run leaves these,
        // and they are still passed to views whose bits are set.
        java.lang.String personCenterBeanRidNickname = null;
        java.lang.String personCenterBeanGoodScoreText = null;
        int personCenterBeanBadScore = 0;
        android.databinding.ObservableInt personalCenterVMMIsPartnerVisi = null;
        java.lang.String personCenterBeanBadScoreJavaLangStringBad = null;
        int personCenterBeanGoodScore = 0;
        java.lang.String personCenterBeanMobile = null;
        android.databinding.ObservableField personalCenterVMMPersonalCenterHeadUrl = null;
        java.lang.String personalCenterVMMTransportTypeGet = null;
        net.selnolin.speedservice.ui.model.entry.response.PersonCenterBean personCenterBean = mPersonCenterBean;
        int personCenterBeanMidScore = 0;
        java.lang.String personCenterBeanMidScoreJavaLangStringMid = null;
        java.lang.String personCenterBeanGoodScoreJavaLangStringGood = null;
        java.lang.String personalCenterVMMPersonalCenterHeadUrlGet = null;
        net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;
        android.databinding.ObservableField<java.lang.String> personalCenterVMMTransportType = null;
        int personalCenterVMMIsPartnerVisiGet = 0;
        java.lang.String personCenterBeanBadScoreText = null;
        java.lang.String personCenterBeanMidScoreText = null;

        // Runs when the bean changed or on a full refresh. Each score text is a fixed label
        // prefix, the score number and a closing full-width bracket; for example, good_score 12
        // yields the prefix, then 12, then the bracket.
        if ((dirtyFlags & 0x28L) != 0) {



                // With a null bean the scores stay 0, so the three texts still show 0 inside the
                // brackets, while nickname and mobile stay null.
                if (personCenterBean != null) {
                    // read personCenterBean.mobile
                    personCenterBeanMobile = personCenterBean.getMobile();
                    // read personCenterBean.good_score
                    personCenterBeanGoodScore = personCenterBean.getGood_score();
                    // read personCenterBean.bad_score
                    personCenterBeanBadScore = personCenterBean.getBad_score();
                    // read personCenterBean.rid_nickname
                    personCenterBeanRidNickname = personCenterBean.getRid_nickname();
                    // read personCenterBean.mid_score
                    personCenterBeanMidScore = personCenterBean.getMid_score();
                }


                // read ("好评（") + (personCenterBean.good_score)
                personCenterBeanGoodScoreJavaLangStringGood = ("好评（") + (personCenterBeanGoodScore);
                // read ("差评（") + (personCenterBean.bad_score)
                personCenterBeanBadScoreJavaLangStringBad = ("差评（") + (personCenterBeanBadScore);
                // read ("中评（") + (personCenterBean.mid_score)
                personCenterBeanMidScoreJavaLangStringMid = ("中评（") + (personCenterBeanMidScore);


                // read ("好评（") + (personCenterBean.good_score) + ("）")
                personCenterBeanGoodScoreText = (personCenterBeanGoodScoreJavaLangStringGood) + ("）");
                // read ("差评（") + (personCenterBean.bad_score) + ("）")
                personCenterBeanBadScoreText = (personCenterBeanBadScoreJavaLangStringBad) + ("）");
                // read ("中评（") + (personCenterBean.mid_score) + ("）")
                personCenterBeanMidScoreText = (personCenterBeanMidScoreJavaLangStringMid) + ("）");
        }
        // 0x37 covers the VM, its three observables and full refresh, and skips the work when only
        // the bean changed.
        if ((dirtyFlags & 0x37L) != 0) {

                // Recomputes the transport text when its observable fired, the VM was replaced, or
                // on a full refresh.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (personalCenterVM != null) {
                            // read personalCenterVM.mTransportType
                            personalCenterVMMTransportType = personalCenterVM.mTransportType;
                        }
                        // Moves the listener in slot 0 onto the current observable, so changes to
                        // a replaced VM's field no longer reach this binding; a null argument just
                        // drops the listener.
                        updateRegistration(0, personalCenterVMMTransportType);


                        // A missing VM or observable leaves the text null, which is then set on
                        // tvTransport.
                        if (personalCenterVMMTransportType != null) {
                            // read personalCenterVM.mTransportType.get()
                            personalCenterVMMTransportTypeGet = personalCenterVMMTransportType.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (personalCenterVM != null) {
                            // read personalCenterVM.mPersonalCenterHeadUrl
                            personalCenterVMMPersonalCenterHeadUrl = personalCenterVM.mPersonalCenterHeadUrl;
                        }
                        // Same re-registration for slot 1, keeping head-URL change notifications
                        // tied to the current VM.
                        updateRegistration(1, personalCenterVMMPersonalCenterHeadUrl);


                        // After this read a fixed host prefix is always prepended. With a null VM,
                        // field or value, Java concatenation gives the prefix followed by the text
                        // null.
                        if (personalCenterVMMPersonalCenterHeadUrl != null) {
                            // read personalCenterVM.mPersonalCenterHeadUrl.get()
                            personalCenterVMMPersonalCenterHeadUrlGet = (java.lang.String) personalCenterVMMPersonalCenterHeadUrl.get();
                        }


                        // read (media host prefix) + (personalCenterVM.mPersonalCenterHeadUrl.get())
                        personalCenterVMMPersonalCenterHeadUrlGet = ("https://media.example/") + (personalCenterVMMPersonalCenterHeadUrlGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (personalCenterVM != null) {
                            // read personalCenterVM.mIsPartnerVisi
                            personalCenterVMMIsPartnerVisi = personalCenterVM.mIsPartnerVisi;
                        }
                        // Re-registers slot 2 so later set calls on the visibility observable mark
                        // 0x4.
                        updateRegistration(2, personalCenterVMMIsPartnerVisi);


                        // When the VM or field is absent the value stays 0, which is View.VISIBLE,
                        // so the partner views are shown.
                        if (personalCenterVMMIsPartnerVisi != null) {
                            // read personalCenterVM.mIsPartnerVisi.get()
                            personalCenterVMMIsPartnerVisiGet = personalCenterVMMIsPartnerVisi.get();
                        }
                }
        }
        // The listeners are final and never change, so they are attached only on a full refresh
        // rather than on every pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.idCivImgHeadPersonal.setOnClickListener(mCallback75);
            this.idIvBackPersonal.setOnClickListener(mCallback74);
            this.mboundView11.setOnClickListener(mCallback77);
            this.mboundView12.setOnClickListener(mCallback78);
            this.mboundView14.setOnClickListener(mCallback79);
            this.mboundView15.setOnClickListener(mCallback80);
            this.mboundView16.setOnClickListener(mCallback81);
            this.mboundView17.setOnClickListener(mCallback82);
            this.mboundView18.setOnClickListener(mCallback83);
            this.mboundView19.setOnClickListener(mCallback84);
            this.mboundView20.setOnClickListener(mCallback85);
            this.mboundView21.setOnClickListener(mCallback86);
            this.mboundView5.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The view and the prefixed URL string go to the project's own binding adapter, which
            // handles the head image.
            net.selnolin.speedservice.bindingadapter.ViewBindingAdapter.setImgHeadUrl(this.idCivImgHeadPersonal, personalCenterVMMPersonalCenterHeadUrlGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Bean texts are set together; a null bean clears the nickname and mobile because both
            // values stay null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvUserNamePersonal, personCenterBeanRidNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, personCenterBeanMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, personCenterBeanGoodScoreText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, personCenterBeanMidScoreText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, personCenterBeanBadScoreText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // All three partner views share one visibility value, so it should be a View
            // visibility constant such as VISIBLE or GONE.
            this.mboundView10.setVisibility(personalCenterVMMIsPartnerVisiGet);
            this.mboundView13.setVisibility(personalCenterVMMIsPartnerVisiGet);
            this.mboundView9.setVisibility(personalCenterVMMIsPartnerVisiGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Null clears the transport text when the VM or its observable is missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransport, personalCenterVMMTransportTypeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Ids outside 1 to 13 fall
        // through and do nothing.
        switch(sourceId) {
            // Id 1 comes from the back image and calls back.
            case 1: {
                // localize variables for thread safety
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;



                // The VM field is read once into a local, so the null check and the call use the
                // same reference even if the variable is replaced meanwhile. A click made before a
                // VM is set is ignored.
                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.back();
                }
                break;
            }
            // Id 2 comes from the head image and opens the rider's personal info through the VM.
            case 2: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toRiderPersonInfo();
                }
                break;
            }
            // Id 3 comes from mboundView5 and calls toSetting.
            case 3: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toSetting();
                }
                break;
            }
            // Id 4 comes from mboundView11 and calls toRiderMyMerchantList.
            case 4: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toRiderMyMerchantList();
                }
                break;
            }
            // Id 5 comes from mboundView12 and calls toRiderPartnerList.
            case 5: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toRiderPartnerList();
                }
                break;
            }
            // Id 6 comes from mboundView14 and calls toFundsManager.
            case 6: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toFundsManager();
                }
                break;
            }
            // Id 7 comes from mboundView15 and calls toRiderOrderList.
            case 7: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toRiderOrderList();
                }
                break;
            }
            // Id 8 comes from mboundView16 and calls toKetang.
            case 8: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toKetang();
                }
                break;
            }
            // Id 9 comes from mboundView17 and calls chengfa.
            case 9: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.chengfa();
                }
                break;
            }
            // Id 10 comes from mboundView18 and calls toJiangLi.
            case 10: {
                // localize variables for thread safety
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toJiangLi();
                }
                break;
            }
            // Id 11 comes from mboundView19 and calls toTjsj.
            case 11: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toTjsj();
                }
                break;
            }
            // Id 12 comes from mboundView20 and calls toTjqs.
            case 12: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toTjqs();
                }
                break;
            }
            // Id 13 comes from mboundView21 and calls toJtgj.
            case 13: {
                // localize variables for thread safety
                // personalCenterVM != null
                boolean personalCenterVMJavaLangObjectNull = false;
                // personalCenterVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.PersonalCenterVM personalCenterVM = mPersonalCenterVM;



                personalCenterVMJavaLangObjectNull = (personalCenterVM) != (null);
                if (personalCenterVMJavaLangObjectNull) {




                    personalCenterVM.toJtgj();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
