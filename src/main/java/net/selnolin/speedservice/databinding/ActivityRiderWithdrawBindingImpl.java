/*
 * Connects a RiderWithdrawVM to the withdraw screen's views. The constructor maps seven slots of
 * the inflated tree, creates two click callbacks with source ids 1 and 2, and requests a full
 * refresh. Setters and change callbacks OR bits into mDirtyFlags under a lock and ask for a
 * rebind. executeBindings snapshots and clears those bits and rereads only the values whose bits
 * are set. It re-registers observers on the two ObservableFields and pushes text, the text watcher
 * and click listeners into the views, then runs the toolbar's bindings. Clicks come back through
 * _internalCallbackOnClick, which reads the current model at click time.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds a RiderWithdrawVM to activity_rider_withdraw: the amount field shows
 * mRiderWithdrawMoney and reports edits through the view model's text watcher, the balance
 * line shows mRiderForWithdrawMoney, and the two buttons withdraw all or the typed amount.
 */
public class ActivityRiderWithdrawBindingImpl extends ActivityRiderWithdrawBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes common_toolbar as slot 5; the hint view is found by
        // id as slot 6, and slots 1 to 4 are the amount field, the balance text and the two
        // clickable views.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {5},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.selnolin.speedservice.R.id.tv_hint, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    // values
    @Nullable
    private android.text.TextWatcher mBoundRiderWithdrawVMMWithdrawMoneyListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    // Inverse Binding Event Handlers

    public ActivityRiderWithdrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRiderWithdrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: id 0 is mRiderWithdrawMoney, id 1 is
        // mRiderForWithdrawMoney and id 2 is the toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.idEtWithdrawMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        // Each callback carries the source id that _internalCallbackOnClick switches on: 1 for
        // mCallback100 and 2 for this one.
        mCallback101 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x10 is inside every mask executeBindings tests (0x1b,
                // 0x19, 0x1a, 0x18, 0x10), so assigning it alone makes the next pass redo all
                // reads, the watcher, the toolbar model and the click listeners.
                mDirtyFlags = 0x10L;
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
        // A pending toolbar change keeps this binding pending, because executeBindings finishes by
        // running the toolbar.
        if (idTlCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (26 == variableId) {
            setRiderWithdrawVM((net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderWithdrawVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiderWithdrawVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderWithdrawVM RiderWithdrawVM) {
        this.mRiderWithdrawVM = RiderWithdrawVM;
        // Example: with no other work queued the flags become 0x8, so the next pass rereads both
        // money fields, swaps the watcher if it differs and hands the model to the toolbar, but
        // leaves the click listeners alone because 0x8 & 0x10 is zero.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(net.selnolin.speedservice.BR.riderWithdrawVM);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idTlCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRiderWithdrawVMMRiderWithdrawMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRiderWithdrawVMMRiderForWithdrawMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRiderWithdrawVMMRiderWithdrawMoney(android.databinding.ObservableField<java.lang.String> RiderWithdrawVMMRiderWithdrawMoney, int fieldId) {
        // Only a whole-object notification marks the amount field dirty (bit 0x1); any other field
        // id is ignored and returns false.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRiderWithdrawVMMRiderForWithdrawMoney(android.databinding.ObservableField<java.lang.String> RiderWithdrawVMMRiderForWithdrawMoney, int fieldId) {
        // Same rule as above, for the balance field's bit 0x2.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a change that arrives mid-pass
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderWithdrawVM riderWithdrawVM = mRiderWithdrawVM;
        android.databinding.ObservableField<java.lang.String> riderWithdrawVMMRiderWithdrawMoney = null;
        java.lang.String riderWithdrawVMMRiderWithdrawMoneyGet = null;
        android.databinding.ObservableField<java.lang.String> riderWithdrawVMMRiderForWithdrawMoney = null;
        java.lang.String riderWithdrawVMMRiderForWithdrawMoneyGet = null;
        android.text.TextWatcher riderWithdrawVMMWithdrawMoneyListener = null;

        // 0x1b covers the amount, balance, model and full-refresh bits; a toolbar-only change
        // (0x4) skips every read, so the locals stay null.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With a null model the field stays null, updateRegistration then drops the
                    // observer on the old field, and the amount text becomes empty.
                    if (riderWithdrawVM != null) {
                        // read riderWithdrawVM.mRiderWithdrawMoney
                        riderWithdrawVMMRiderWithdrawMoney = riderWithdrawVM.mRiderWithdrawMoney;
                    }
                    // Registering under local id 0 makes later changes to this field call
                    // onFieldChange with id 0; registering a different field replaces the previous
                    // observer.
                    updateRegistration(0, riderWithdrawVMMRiderWithdrawMoney);


                    if (riderWithdrawVMMRiderWithdrawMoney != null) {
                        // read riderWithdrawVM.mRiderWithdrawMoney.get()
                        riderWithdrawVMMRiderWithdrawMoneyGet = riderWithdrawVMMRiderWithdrawMoney.get();
                    }
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (riderWithdrawVM != null) {
                        // read riderWithdrawVM.mRiderForWithdrawMoney
                        riderWithdrawVMMRiderForWithdrawMoney = riderWithdrawVM.mRiderForWithdrawMoney;
                    }
                    // Same registration for the balance field, under local id 1.
                    updateRegistration(1, riderWithdrawVMMRiderForWithdrawMoney);


                    if (riderWithdrawVMMRiderForWithdrawMoney != null) {
                        // read riderWithdrawVM.mRiderForWithdrawMoney.get()
                        riderWithdrawVMMRiderForWithdrawMoneyGet = riderWithdrawVMMRiderForWithdrawMoney.get();
                    }
            }
            // The watcher is a plain field with no observer, so it is reread only when the model
            // itself changes or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (riderWithdrawVM != null) {
                        // read riderWithdrawVM.mWithdrawMoneyListener
                        riderWithdrawVMMWithdrawMoneyListener = riderWithdrawVM.mWithdrawMoneyListener;
                    }
            }
        }
        // Example: a change to the amount field alone gives flags 0x1; 0x1 & 0x19 is non-zero, so
        // the field's text is updated, while 0x1 & 0x18 and 0x1 & 0x1a are zero, so the watcher,
        // toolbar and balance line are left as they are.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idEtWithdrawMoney, riderWithdrawVMMRiderWithdrawMoneyGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            if (mBoundRiderWithdrawVMMWithdrawMoneyListener != riderWithdrawVMMWithdrawMoneyListener) {
                // replaces the watcher added for a previous view model
                if (mBoundRiderWithdrawVMMWithdrawMoneyListener != null) {
                    this.idEtWithdrawMoney.removeTextChangedListener(mBoundRiderWithdrawVMMWithdrawMoneyListener);
                }
                if (riderWithdrawVMMWithdrawMoneyListener != null) {
                    this.idEtWithdrawMoney.addTextChangedListener(riderWithdrawVMMWithdrawMoneyListener);
                }
                // Remembering the attached watcher lets the next swap remove exactly that one; if
                // the same watcher comes back nothing is done, so it is never added twice.
                mBoundRiderWithdrawVMMWithdrawMoneyListener = riderWithdrawVMMWithdrawMoneyListener;
            }
            // The toolbar gets the model under the same 0x18 test as the watcher, so a new model
            // reaches both in one pass.
            this.idTlCommon.setBaseVM(riderWithdrawVM);
        }
        // The balance line gets a fixed prefix followed by the field's value; when the value or
        // the model is null, Java string concatenation appends the text null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ("可提现余额：￥ ") + (riderWithdrawVMMRiderForWithdrawMoneyGet));
        }
        // The click callbacks are fixed objects that read the current model when clicked, so they
        // are set only on a full refresh and stay valid when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback100);
            this.mboundView4.setOnClickListener(mCallback101);
        }
        // Runs last so the toolbar binds the model just passed to setBaseVM in this same pass.
        executeBindingsOn(idTlCommon);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // riderWithdrawVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderWithdrawVM riderWithdrawVM = mRiderWithdrawVM;
                // riderWithdrawVM != null
                boolean riderWithdrawVMJavaLangObjectNull = false;



                // A click while no model is set is dropped without any call.
                riderWithdrawVMJavaLangObjectNull = (riderWithdrawVM) != (null);
                if (riderWithdrawVMJavaLangObjectNull) {



                    // Source id 1 is mCallback100, attached to mboundView3, so that view calls
                    // allWithdrawMoney.
                    riderWithdrawVM.allWithdrawMoney();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // riderWithdrawVM
                net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderWithdrawVM riderWithdrawVM = mRiderWithdrawVM;
                // riderWithdrawVM != null
                boolean riderWithdrawVMJavaLangObjectNull = false;



                riderWithdrawVMJavaLangObjectNull = (riderWithdrawVM) != (null);
                if (riderWithdrawVMJavaLangObjectNull) {



                    // Source id 2 is mCallback101, attached to the button mboundView4, which calls
                    // withdrawMoney on the model.
                    riderWithdrawVM.withdrawMoney();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): riderWithdrawVM.mRiderWithdrawMoney
        flag 1 (0x2L): riderWithdrawVM.mRiderForWithdrawMoney
        flag 2 (0x4L): idTlCommon
        flag 3 (0x8L): riderWithdrawVM
        flag 4 (0x10L): null
    flag mapping end*/
}
