/*
 * Binds the rider need-pay screen: a LinearLayout root with a money TextView, a Button and a
 * description TextView, plus an included toolbar, all driven by one RiderNeedPayVM. Four
 * observables read from the view model and the toolbar binding fill five listener slots. A change
 * in any of them, a new view model, or invalidateAll sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits, then for each dirty group re-reads the
 * observable, re-registers its listener and updates only the affected view. Button clicks go
 * through a numbered callback to _internalCallbackOnClick, which calls the view model's
 * riderPopupNeedPay.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM;

public class ActivityRiderNeedPayBindingImpl extends ActivityRiderNeedPayBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 are the two TextViews and the Button inside it, and 4
        // is the included toolbar. No views are looked up by id alone, so sViewsWithIds is null.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {4},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityRiderNeedPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRiderNeedPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 counts observed local fields, not views: slots 0, 1, 3 and 4 hold the view model's
        // observables and slot 2 the toolbar binding, matching onFieldChange and the
        // updateRegistration calls.
        super(bindingComponent, root, 5
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that marked the view for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit, and every mask in executeBindings contains it.
                // This single bit therefore re-reads all four fields, hands the model to the
                // toolbar, and attaches the click listener, which happens on no other pass.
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
        if (idTlCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is this layout's id for the view model; other ids return false, and a value of the
        // wrong type under id 20 fails the cast.
        if (20 == variableId) {
            setRiderNeedPayVM((RiderNeedPayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiderNeedPayVM(@Nullable RiderNeedPayVM RiderNeedPayVM) {
        this.mRiderNeedPayVM = RiderNeedPayVM;
        synchronized(this) {
            // 0x20 is part of every per-field mask (0x61, 0x62, 0x68, 0x70) and of 0x60. A new
            // model therefore re-reads all four observables, moves their listeners to the new
            // model's fields and reaches the toolbar, but does not reattach the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idTlCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the indices passed to updateRegistration in executeBindings;
        // each cast type matches what is registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeRiderNeedPayVMMRiderPaySucessDescIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRiderNeedPayVMMRiderPaySucessDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
            case 3 :
                return onChangeRiderNeedPayVMMRiderNeedPayMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRiderNeedPayVMMRiderMoneyComIsVisi((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRiderNeedPayVMMRiderPaySucessDescIsVisi(android.databinding.ObservableInt RiderNeedPayVMMRiderPaySucessDescIsVisi, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts as a change; it marks the description-visibility bit 0x1,
            // which executeBindings tests through mask 0x61. Other ids return false and cause no
            // rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRiderNeedPayVMMRiderPaySucessDesc(android.databinding.ObservableField<java.lang.String> RiderNeedPayVMMRiderPaySucessDesc, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 feeds mask 0x62, which sets the description text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding TlCommon, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 appears in no setter mask; it only keeps hasPendingBindings true until the
            // next pass, where executeBindingsOn re-runs the toolbar.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRiderNeedPayVMMRiderNeedPayMoney(android.databinding.ObservableField<java.lang.String> RiderNeedPayVMMRiderNeedPayMoney, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 feeds mask 0x68, which sets the money text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRiderNeedPayVMMRiderMoneyComIsVisi(android.databinding.ObservableInt RiderNeedPayVMMRiderMoneyComIsVisi, int fieldId) {
        switch (fieldId) {
            // Bit 0x10 feeds mask 0x70, which sets the button's visibility.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a field change that lands while bindings
            // run sets new bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep these defaults when the model or an observable is null: strings stay
        // null and visibility ints stay 0, which is View.VISIBLE. With no model, the button and
        // the description are shown.
        java.lang.String riderNeedPayVMMRiderPaySucessDescGet = null;
        int riderNeedPayVMMRiderMoneyComIsVisiInt0 = 0;
        java.lang.String riderNeedPayVMMRiderNeedPayMoneyGet = null;
        android.databinding.ObservableInt riderNeedPayVMMRiderPaySucessDescIsVisi = null;
        android.databinding.ObservableField<java.lang.String> riderNeedPayVMMRiderPaySucessDesc = null;
        RiderNeedPayVM riderNeedPayVM = mRiderNeedPayVM;
        android.databinding.ObservableField<java.lang.String> riderNeedPayVMMRiderNeedPayMoney = null;
        int riderNeedPayVMMRiderPaySucessDescIsVisiInt0 = 0;
        android.databinding.ObservableInt riderNeedPayVMMRiderMoneyComIsVisi = null;

        // 0x7b is every bit except the toolbar's 0x4, so a pass caused only by a toolbar change
        // skips all reads.
        if ((dirtyFlags & 0x7bL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (riderNeedPayVM != null) {
                        // read riderNeedPayVM.mRiderPaySucessDescIsVisi
                        riderNeedPayVMMRiderPaySucessDescIsVisi = riderNeedPayVM.mRiderPaySucessDescIsVisi;
                    }
                    // updateRegistration runs even when the model is null, so the listener in slot
                    // 0 moves from the old model's observable to the new one, or is dropped when
                    // there is none.
                    updateRegistration(0, riderNeedPayVMMRiderPaySucessDescIsVisi);


                    if (riderNeedPayVMMRiderPaySucessDescIsVisi != null) {
                        // read riderNeedPayVM.mRiderPaySucessDescIsVisi.get()
                        riderNeedPayVMMRiderPaySucessDescIsVisiInt0 = riderNeedPayVMMRiderPaySucessDescIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (riderNeedPayVM != null) {
                        // read riderNeedPayVM.mRiderPaySucessDesc
                        riderNeedPayVMMRiderPaySucessDesc = riderNeedPayVM.mRiderPaySucessDesc;
                    }
                    updateRegistration(1, riderNeedPayVMMRiderPaySucessDesc);


                    if (riderNeedPayVMMRiderPaySucessDesc != null) {
                        // read riderNeedPayVM.mRiderPaySucessDesc.get()
                        riderNeedPayVMMRiderPaySucessDescGet = riderNeedPayVMMRiderPaySucessDesc.get();
                    }
            }
            // Example: after mRiderNeedPayMoney changes, onFieldChange sets 0x8. Both 0x8 & 0x7b
            // and 0x8 & 0x68 are non-zero, while 0x8 & 0x61, 0x62 and 0x70 are 0, so only the
            // money string is re-read and only mboundView1's text is updated.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (riderNeedPayVM != null) {
                        // read riderNeedPayVM.mRiderNeedPayMoney
                        riderNeedPayVMMRiderNeedPayMoney = riderNeedPayVM.mRiderNeedPayMoney;
                    }
                    updateRegistration(3, riderNeedPayVMMRiderNeedPayMoney);


                    if (riderNeedPayVMMRiderNeedPayMoney != null) {
                        // read riderNeedPayVM.mRiderNeedPayMoney.get()
                        riderNeedPayVMMRiderNeedPayMoneyGet = riderNeedPayVMMRiderNeedPayMoney.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (riderNeedPayVM != null) {
                        // read riderNeedPayVM.mRiderMoneyComIsVisi
                        riderNeedPayVMMRiderMoneyComIsVisi = riderNeedPayVM.mRiderMoneyComIsVisi;
                    }
                    updateRegistration(4, riderNeedPayVMMRiderMoneyComIsVisi);


                    if (riderNeedPayVMMRiderMoneyComIsVisi != null) {
                        // read riderNeedPayVM.mRiderMoneyComIsVisi.get()
                        riderNeedPayVMMRiderMoneyComIsVisiInt0 = riderNeedPayVMMRiderMoneyComIsVisi.get();
                    }
            }
        }
        // Mask 0x60 hands the model to the toolbar on a new model or a full invalidation;
        // observable changes alone never do.
        if ((dirtyFlags & 0x60L) != 0) {
            // api target setters
        
            this.idTlCommon.setBaseVM(riderNeedPayVM);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target setters
        
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, riderNeedPayVMMRiderNeedPayMoneyGet);
        }
        // The listener is attached only on the invalidate-all pass, because mCallback1 never
        // changes and reads the model at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target setters
        
            this.mboundView2.setOnClickListener(mCallback1);
        }
        // The int read from mRiderMoneyComIsVisi is used as the button's visibility value as is.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target setters
        
            this.mboundView2.setVisibility(riderNeedPayVMMRiderMoneyComIsVisiInt0);
        }
        // The same description view takes its visibility from mRiderPaySucessDescIsVisi here and
        // its text from mRiderPaySucessDesc below, under separate masks.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target setters
        
            this.mboundView3.setVisibility(riderNeedPayVMMRiderPaySucessDescIsVisiInt0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // api target setters
        
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, riderNeedPayVMMRiderPaySucessDescGet);
        }
        // The toolbar's own pending bindings run last, after it has received the model.
        executeBindingsOn(idTlCommon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // riderNeedPayVM
        RiderNeedPayVM riderNeedPayVM = mRiderNeedPayVM;
        // riderNeedPayVM != null
        boolean riderNeedPayVMJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. The model is read at
        // click time, so a click while no model is set does nothing.
        riderNeedPayVMJavaLangObjectNull = (riderNeedPayVM) != (null);
        if (riderNeedPayVMJavaLangObjectNull) {



            riderNeedPayVM.riderPopupNeedPay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riderNeedPayVM.mRiderPaySucessDescIsVisi
        flag 1 (0x2L): riderNeedPayVM.mRiderPaySucessDesc
        flag 2 (0x4L): idTlCommon
        flag 3 (0x8L): riderNeedPayVM.mRiderNeedPayMoney
        flag 4 (0x10L): riderNeedPayVM.mRiderMoneyComIsVisi
        flag 5 (0x20L): riderNeedPayVM
        flag 6 (0x40L): null
    flag mapping end*/
}
