/*
 * Binds a payment popup's eight views to a RiderNeedPayVM. Setting the view model, or a change in
 * any of its five observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes a snapshot of those bits and clears them. It rereads only the fields
 * whose bits are set, re-registers observers on them and pushes their values into the views. Four
 * click listeners, created once in the constructor, all route into _internalCallbackOnClick, which
 * reads mRiderNeedPayVM at click time and calls the view-model action for that listener.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback Listener so each OnClickListener built here can hand its source id back
 * to _internalCallbackOnClick.
 */
public class PopupRiderWxPayBindingImpl extends PopupRiderWxPayBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With both null, mapBindings has no included layouts or id-only views to resolve and
        // collects only the eight tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.CheckBox mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills bindings[0..7] in the order the private constructor casts them. In
     * mDirtyFlags, bits 0x1 to 0x10 mirror observable slots 0 to 4, 0x20 marks a new view model
     * and 0x80 marks a full invalidate.
     */
    public PopupRiderWxPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupRiderWxPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 5 observable slots, the ids 0 to 4 that executeBindings passes to
        // updateRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 5
            );
        final android.widget.LinearLayout temp_android_databinding_inst_mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0 = temp_android_databinding_inst_mboundView0;
        mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 4);
        mCallback23 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        mCallback24 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        mCallback22 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 flags with 0x80 and queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending per-field bits without loss, because
                // every mask tested in executeBindings includes 0x80, so each field is reread.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 20 and 41 are accepted; any other id returns false, telling the caller the
        // variable is not part of this binding.
        if (20 == variableId) {
            setRiderNeedPayVM((net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM) variable);
        }
        else if (41 == variableId) {
            setRiderRemainMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiderNeedPayVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM RiderNeedPayVM) {
        this.mRiderNeedPayVM = RiderNeedPayVM;
        synchronized(this) {
            // 0x20 is part of every field mask (0xa1 to 0xb0), so a new view model makes
            // executeBindings reread all five observables and move their registrations to the new
            // instance's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setRiderRemainMoney(@Nullable java.lang.String RiderRemainMoney) {
        this.mRiderRemainMoney = RiderRemainMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 mRiderMoneySufficientIsVisi, 1
        // mRemainPayType, 2 mRiderMoneyNoSufficient, 3 mRiderMoneyNoSufficientIsVisi, 4
        // mWXPayType. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRiderNeedPayVMMRiderMoneySufficientIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRiderNeedPayVMMRemainPayType((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRiderNeedPayVMMRiderMoneyNoSufficient((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRiderNeedPayVMMRiderMoneyNoSufficientIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeRiderNeedPayVMMWXPayType((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRiderNeedPayVMMRiderMoneySufficientIsVisi(android.databinding.ObservableInt MRiderNeedPayVMMRiderMoneySufficientIsVisi, int fieldId) {
        // Only fieldId 0 sets the bit; returning true lets the base class schedule a rebind, and
        // other field ids are ignored. The four handlers below follow the same pattern with bits
        // 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiderNeedPayVMMRemainPayType(android.databinding.ObservableBoolean MRiderNeedPayVMMRemainPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiderNeedPayVMMRiderMoneyNoSufficient(android.databinding.ObservableBoolean MRiderNeedPayVMMRiderMoneyNoSufficient, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiderNeedPayVMMRiderMoneyNoSufficientIsVisi(android.databinding.ObservableInt MRiderNeedPayVMMRiderMoneyNoSufficientIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiderNeedPayVMMWXPayType(android.databinding.ObservableBoolean MRiderNeedPayVMMWXPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // These defaults reach the views when the view model or one of its fields is null; 0
        // passed to setVisibility is View.VISIBLE.
        long dirtyFlags = 0;
        int riderNeedPayVMMRiderMoneySufficientIsVisi = 0;
        boolean riderNeedPayVMMRemainPayType = false;
        boolean riderNeedPayVMMRiderMoneyNoSufficient = false;
        int riderNeedPayVMMRiderMoneyNoSufficientIsVisi = 0;
        boolean riderNeedPayVMMWXPayType = false;
        boolean riderNeedPayVMMRiderMoneyNoSufficientRiderNeedPayVMMRiderMoneyNoSufficient = false;

        // The snapshot and clear happen under the lock, so a change that arrives mid-bind sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM riderNeedPayVM = mRiderNeedPayVM;

        if ((dirtyFlags & 0xbfL) != 0) {


            // Each mask is the field's own bit plus 0x20 and 0x80. For example, 0xa1 =
            // 0x80|0x20|0x1, so this block runs on a full invalidate, a new view model, or a
            // change in slot 0.
            if ((dirtyFlags & 0xa1L) != 0) {
                    android.databinding.ObservableInt mRiderMoneySufficientIsVisi = null;

                    if (riderNeedPayVM != null) {
                        // read riderNeedPayVM.mRiderMoneySufficientIsVisi
                        mRiderMoneySufficientIsVisi = riderNeedPayVM.mRiderMoneySufficientIsVisi;
                    }
                    // Re-registers slot 0 on whatever observable the view model holds now, even
                    // null, so only the current field reports to onFieldChange case 0.
                    updateRegistration(0, mRiderMoneySufficientIsVisi);

                    if (mRiderMoneySufficientIsVisi != null) {
                        riderNeedPayVMMRiderMoneySufficientIsVisi = mRiderMoneySufficientIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    android.databinding.ObservableBoolean mRemainPayType = null;

                    if (riderNeedPayVM != null) {
                        // read riderNeedPayVM.mRemainPayType
                        mRemainPayType = riderNeedPayVM.mRemainPayType;
                    }
                    updateRegistration(1, mRemainPayType);

                    if (mRemainPayType != null) {
                        riderNeedPayVMMRemainPayType = mRemainPayType.get();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    android.databinding.ObservableBoolean mRiderMoneyNoSufficient = null;

                    if (riderNeedPayVM != null) {
                        // read riderNeedPayVM.mRiderMoneyNoSufficient
                        mRiderMoneyNoSufficient = riderNeedPayVM.mRiderMoneyNoSufficient;
                    }
                    updateRegistration(2, mRiderMoneyNoSufficient);

                    if (mRiderMoneyNoSufficient != null) {
                        riderNeedPayVMMRiderMoneyNoSufficient = mRiderMoneyNoSufficient.get();
                    }


                    // read !riderNeedPayVM.mRiderMoneyNoSufficient
                    riderNeedPayVMMRiderMoneyNoSufficientRiderNeedPayVMMRiderMoneyNoSufficient = !riderNeedPayVMMRiderMoneyNoSufficient;
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    android.databinding.ObservableInt mRiderMoneyNoSufficientIsVisi = null;

                    if (riderNeedPayVM != null) {
                        // read riderNeedPayVM.mRiderMoneyNoSufficientIsVisi
                        mRiderMoneyNoSufficientIsVisi = riderNeedPayVM.mRiderMoneyNoSufficientIsVisi;
                    }
                    updateRegistration(3, mRiderMoneyNoSufficientIsVisi);

                    if (mRiderMoneyNoSufficientIsVisi != null) {
                        riderNeedPayVMMRiderMoneyNoSufficientIsVisi = mRiderMoneyNoSufficientIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                    android.databinding.ObservableBoolean mWXPayType = null;

                    if (riderNeedPayVM != null) {
                        // read riderNeedPayVM.mWXPayType
                        mWXPayType = riderNeedPayVM.mWXPayType;
                    }
                    updateRegistration(4, mWXPayType);

                    if (mWXPayType != null) {
                        riderNeedPayVMMWXPayType = mWXPayType.get();
                    }
            }
        }
        // Writes happen in a separate pass after all reads. Each write is guarded by the same mask
        // as its read block, so a view is touched only when its source may have changed.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.mboundView2.setEnabled(riderNeedPayVMMRiderMoneyNoSufficientRiderNeedPayVMMRiderMoneyNoSufficient);
        }
        // Listeners are attached only on a full invalidate, that is, on the constructor's first
        // bind. They look up the view model when clicked, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // setOnClick sets mCallback23 and the clickable state together, using the same negated
            // flag as setEnabled. For example, mRiderMoneyNoSufficient true gives false, so
            // mboundView2 is disabled and remainTypePay cannot fire from it.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView2, mCallback23, riderNeedPayVMMRiderMoneyNoSufficientRiderNeedPayVMMRiderMoneyNoSufficient);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The int from the view model goes straight to setVisibility, so it must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView3.setVisibility(riderNeedPayVMMRiderMoneyNoSufficientIsVisi);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, riderNeedPayVMMRemainPayType);
        }
        // mboundView4 takes its checked state from slot 1 and its visibility from slot 0, and each
        // is updated on its own mask.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.mboundView4.setVisibility(riderNeedPayVMMRiderMoneySufficientIsVisi);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, riderNeedPayVMMWXPayType);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is mboundView1, 2 mboundView2, 3 mboundView5 and 4
        // mboundView7. Each case copies mRiderNeedPayVM to a local so a concurrent setter cannot
        // null it between the check and the call. With no view model set, a click does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM riderNeedPayVM = mRiderNeedPayVM;
                // riderNeedPayVM != null
                boolean riderNeedPayVMJavaLangObjectNull = false;



                riderNeedPayVMJavaLangObjectNull = (riderNeedPayVM) != (null);
                if (riderNeedPayVMJavaLangObjectNull) {


                    riderNeedPayVM.riderWXPay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM riderNeedPayVM = mRiderNeedPayVM;
                // riderNeedPayVM != null
                boolean riderNeedPayVMJavaLangObjectNull = false;



                riderNeedPayVMJavaLangObjectNull = (riderNeedPayVM) != (null);
                if (riderNeedPayVMJavaLangObjectNull) {


                    riderNeedPayVM.remainTypePay();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM riderNeedPayVM = mRiderNeedPayVM;
                // riderNeedPayVM != null
                boolean riderNeedPayVMJavaLangObjectNull = false;



                riderNeedPayVMJavaLangObjectNull = (riderNeedPayVM) != (null);
                if (riderNeedPayVMJavaLangObjectNull) {


                    riderNeedPayVM.wxTypePay();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM riderNeedPayVM = mRiderNeedPayVM;
                // riderNeedPayVM != null
                boolean riderNeedPayVMJavaLangObjectNull = false;



                riderNeedPayVMJavaLangObjectNull = (riderNeedPayVM) != (null);
                if (riderNeedPayVMJavaLangObjectNull) {


                    riderNeedPayVM.closePopup();
                }
                break;
            }
        }
    }
}
