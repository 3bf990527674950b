/*
 * Binds a funds-manager screen to a FundsManagerVM: it copies the view model's mRiderRemainMoney
 * and mRiderBindWxName observable fields into two TextViews, hands the view model to the included
 * toolbar binding, and routes taps on six views to six view-model methods. All pending work is
 * tracked in one dirty-flag bitmask. Setters and field-change callbacks set bits under the
 * object's lock and ask for a rebind. executeBindings then takes and clears the mask and refreshes
 * only the views whose bits are set. Clicks read the current view model at tap time, so swapping
 * it needs no listener changes.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFundsManagerBindingImpl extends ActivityFundsManagerBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. The root (slot 0) includes the common_toolbar layout, which lands in
        // slot 8. The constructor casts that slot to CommonToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {8},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar});
        // No view is located by id alone; every bound view gets its slot from the layout, so no
        // id-to-slot map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Each of the six click callbacks wraps this binding with a source id (1 to 6) that
     * _internalCallbackOnClick switches on. The number in a field name does not equal its id; for
     * example, mCallback10 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityFundsManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-element array indexed by the slots
        // declared above. The private constructor relies on those exact indices for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFundsManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for mRiderBindWxName, 1 for mRiderRemainMoney and
        // 2 for the toolbar binding. These match the localFieldId cases in onFieldChange.
        super(bindingComponent, root, 3
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after lookup removes the layout's binding markers so the views' tags
        // are free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 5);
        mCallback15 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 6);
        mCallback12 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        mCallback13 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 4);
        mCallback10 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mCallback11 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so listeners and texts are applied even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it, replacing any other bits. Every mask tested
                // in executeBindings includes 0x10, so this one bit forces a complete refresh,
                // including attaching click listeners.
                mDirtyFlags = 0x10L;
        }
        // The toolbar tracks its own dirty state, so it must be invalidated separately for a full
        // refresh to reach it.
        idTlCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this mask or in the included toolbar, so both are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idTlCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the variable id this layout uses for its view model, and the setter reports it
        // back through notifyPropertyChanged. Any other id returns false so the caller knows the
        // variable was not accepted.
        if (34 == variableId) {
            setFundsManagerVM((net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFundsManagerVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM FundsManagerVM) {
        this.mFundsManagerVM = FundsManagerVM;
        synchronized(this) {
            // Bit 0x8 means the view model was replaced. It falls inside masks 0x19, 0x1a and
            // 0x18, so both texts are re-read, their listeners are re-pointed and the toolbar gets
            // the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idTlCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown slot returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFundsManagerVMMRiderBindWxName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFundsManagerVMMRiderRemainMoney((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFundsManagerVMMRiderBindWxName(android.databinding.ObservableField<java.lang.String> FundsManagerVMRiderBindWxName, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty. Notifications for any other
        // property id are ignored and return false.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFundsManagerVMMRiderRemainMoney(android.databinding.ObservableField<android.text.SpannableString> FundsManagerVMRiderRemainMoney, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding IdTlCommon, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot of the mask and clearing it under the lock means a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fundsManagerVMMRiderBindWxNameGet = null;
        net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM fundsManagerVM = mFundsManagerVM;
        android.text.SpannableString fundsManagerVMMRiderRemainMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> fundsManagerVMMRiderBindWxName = null;
        android.databinding.ObservableField<android.text.SpannableString> fundsManagerVMMRiderRemainMoney = null;

        // 0x1b is the union of every bit that needs an observable field read: 0x1, 0x2, 0x8 and
        // 0x10. A change flagged only by 0x4 (the toolbar) skips these reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (fundsManagerVM != null) {
                        // read fundsManagerVM.mRiderBindWxName
                        fundsManagerVMMRiderBindWxName = fundsManagerVM.mRiderBindWxName;
                    }
                    // Re-points listener slot 0 at the current field. With a null view model the
                    // field is null, which drops the old listener, and the text is later set to
                    // null.
                    updateRegistration(0, fundsManagerVMMRiderBindWxName);


                    if (fundsManagerVMMRiderBindWxName != null) {
                        // read fundsManagerVM.mRiderBindWxName.get()
                        fundsManagerVMMRiderBindWxNameGet = fundsManagerVMMRiderBindWxName.get();
                    }
            }
            // 0x1a covers a change to the money field (0x2), a new view model (0x8) or a full
            // refresh (0x10). For example, a money-only change gives 0x2, so this branch runs
            // while the 0x19 name branch above is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (fundsManagerVM != null) {
                        // read fundsManagerVM.mRiderRemainMoney
                        fundsManagerVMMRiderRemainMoney = fundsManagerVM.mRiderRemainMoney;
                    }
                    updateRegistration(1, fundsManagerVMMRiderRemainMoney);


                    if (fundsManagerVMMRiderRemainMoney != null) {
                        // read fundsManagerVM.mRiderRemainMoney.get()
                        fundsManagerVMMRiderRemainMoneyGet = fundsManagerVMMRiderRemainMoney.get();
                    }
            }
        }
        // The toolbar only needs the view model when it is replaced or on a full refresh;
        // field-level changes leave it untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            this.idTlCommon.setBaseVM(fundsManagerVM);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fundsManagerVMMRiderRemainMoneyGet);
        }
        // Listeners depend on no view-model value, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback10);
            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, fundsManagerVMMRiderBindWxNameGet);
        }
        // Runs the toolbar's pending bindings in the same pass, so it never lags behind this
        // layout.
        executeBindingsOn(idTlCommon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFundsManagerVM at tap time and does nothing when it is null. For
        // example, tapping mboundView6 fires mCallback14 with id 5, which calls bindRiderWX.
        switch(sourceId) {
            case 1: {
                // fundsManagerVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM fundsManagerVM = mFundsManagerVM;
                // fundsManagerVM != null
                boolean fundsManagerVMJavaLangObjectNull = false;



                fundsManagerVMJavaLangObjectNull = (fundsManagerVM) != (null);
                if (fundsManagerVMJavaLangObjectNull) {



                    fundsManagerVM.toRiderWithdraw();
                }
                break;
            }
            case 2: {
                // fundsManagerVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM fundsManagerVM = mFundsManagerVM;
                // fundsManagerVM != null
                boolean fundsManagerVMJavaLangObjectNull = false;



                fundsManagerVMJavaLangObjectNull = (fundsManagerVM) != (null);
                if (fundsManagerVMJavaLangObjectNull) {



                    fundsManagerVM.toRiderNeedPay();
                }
                break;
            }
            case 3: {
                // fundsManagerVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM fundsManagerVM = mFundsManagerVM;
                // fundsManagerVM != null
                boolean fundsManagerVMJavaLangObjectNull = false;



                fundsManagerVMJavaLangObjectNull = (fundsManagerVM) != (null);
                if (fundsManagerVMJavaLangObjectNull) {



                    fundsManagerVM.toRiderAccountRecord();
                }
                break;
            }
            case 4: {
                // fundsManagerVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM fundsManagerVM = mFundsManagerVM;
                // fundsManagerVM != null
                boolean fundsManagerVMJavaLangObjectNull = false;



                fundsManagerVMJavaLangObjectNull = (fundsManagerVM) != (null);
                if (fundsManagerVMJavaLangObjectNull) {



                    fundsManagerVM.toRiderPayRecord();
                }
                break;
            }
            case 5: {
                // fundsManagerVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM fundsManagerVM = mFundsManagerVM;
                // fundsManagerVM != null
                boolean fundsManagerVMJavaLangObjectNull = false;



                fundsManagerVMJavaLangObjectNull = (fundsManagerVM) != (null);
                if (fundsManagerVMJavaLangObjectNull) {



                    fundsManagerVM.bindRiderWX();
                }
                break;
            }
            case 6: {
                // fundsManagerVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.FundsManagerVM fundsManagerVM = mFundsManagerVM;
                // fundsManagerVM != null
                boolean fundsManagerVMJavaLangObjectNull = false;



                fundsManagerVMJavaLangObjectNull = (fundsManagerVM) != (null);
                if (fundsManagerVMJavaLangObjectNull) {



                    fundsManagerVM.binPayCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
