/*
 * Binds popup_verify_code_order to a PopupVerCodeVM: seven observables on the view model drive the
 * text, visibility and enabled state of image, text and button views, and five click listeners
 * send taps back to the view model. The setter and onFieldChange only OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, then re-reads and
 * re-registers only the observables whose own bit, the view model bit 0x80 or the full-refresh bit
 * 0x100 is set. Clicks reach _internalCallbackOnClick through OnClickListener wrappers built with
 * ids 1 to 5, and it dispatches on that id.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.generated.callback.OnClickListener;

/**
 * Implementing Listener lets the OnClickListener wrappers built in the constructor call back into
 * _internalCallbackOnClick.
 */
public class PopupVerifyCodeOrderBindingImpl extends PopupVerifyCodeOrderBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The InputCodeLayout is the one view located by id, at index 8; indices 0 to 7 are filled
        // from the layout's indexed views.
        sViewsWithIds.put(R.id.id_icl_ver_code_order, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public PopupVerifyCodeOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupVerifyCodeOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, 0 to 6, one per observable handled in onFieldChange and passed
        // to updateRegistration.
        super(bindingComponent, root, 7
            , (net.selnolin.mobile.lib_common.widget.viewgroup.InputCodeLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 3);
        mCallback39 = new OnClickListener(this, 4);
        mCallback36 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 5);
        // Called after the wrappers exist, so the first pass attaches non-null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x1ff, 0x181 to 0x1c0, 0x100) contains 0x100, so
                // this one bit forces every read and is the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is accepted; other ids return false with no change.
        if (36 == variableId) {
            setPopupVerCodeVM((net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupVerCodeVM(@Nullable net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM popupVerCodeVM) {
        this.mPopupVerCodeVM = popupVerCodeVM;
        synchronized(this) {
            // Bit 0x80 is in every observable's mask, so all seven are re-read and re-registered,
            // but the click listeners are not reattached; they read mPopupVerCodeVM at click time,
            // so they already reach the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration indices in executeBindings, and each handler
        // sets bit 1 shifted left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangePopupVerCodeVMMVerifyCodeOrderError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePopupVerCodeVMMVerifyCodeOrderCountdownIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePopupVerCodeVMMVerifyCodeOrderCountdownEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePopupVerCodeVMMVerifyCodeOrderErrorIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePopupVerCodeVMMVerifyCodeNotCan((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePopupVerCodeVMMVerifyCodeDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePopupVerCodeVMMVerifyCodeOrderCountdownDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change, marks bit 0x1 and triggers a rebind; other ids return
     * false.
     */
    private boolean onChangePopupVerCodeVMMVerifyCodeOrderError(android.databinding.ObservableField<java.lang.String> PopupVerCodeVMMVerifyCodeOrderError, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupVerCodeVMMVerifyCodeOrderCountdownIsVisi(android.databinding.ObservableInt PopupVerCodeVMMVerifyCodeOrderCountdownIsVisi, int fieldId) {
        // Slot 1 maps to bit 0x2, which gates the visibility of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupVerCodeVMMVerifyCodeOrderCountdownEnable(android.databinding.ObservableBoolean PopupVerCodeVMMVerifyCodeOrderCountdownEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupVerCodeVMMVerifyCodeOrderErrorIsVisi(android.databinding.ObservableInt PopupVerCodeVMMVerifyCodeOrderErrorIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, drives the enabled state of button mboundView6.
     */
    private boolean onChangePopupVerCodeVMMVerifyCodeNotCan(android.databinding.ObservableBoolean PopupVerCodeVMMVerifyCodeNotCan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopupVerCodeVMMVerifyCodeDesc(android.databinding.ObservableField<java.lang.String> PopupVerCodeVMMVerifyCodeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives the text of mboundView3.
     */
    private boolean onChangePopupVerCodeVMMVerifyCodeOrderCountdownDesc(android.databinding.ObservableField<java.lang.String> PopupVerCodeVMMVerifyCodeOrderCountdownDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set bits for the next one.
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM popupVerCodeVM = mPopupVerCodeVM;
        android.databinding.ObservableField<java.lang.String> popupVerCodeVMMVerifyCodeOrderError = null;
        java.lang.String popupVerCodeVMMVerifyCodeOrderErrorGetValue = null;
        android.databinding.ObservableInt popupVerCodeVMMVerifyCodeOrderCountdownIsVisi = null;
        int popupVerCodeVMMVerifyCodeOrderCountdownIsVisiGetValue = 0;
        android.databinding.ObservableBoolean popupVerCodeVMMVerifyCodeOrderCountdownEnable = null;
        boolean popupVerCodeVMMVerifyCodeOrderCountdownEnableGetValue = false;
        android.databinding.ObservableInt popupVerCodeVMMVerifyCodeOrderErrorIsVisi = null;
        int popupVerCodeVMMVerifyCodeOrderErrorIsVisiGetValue = 0;
        android.databinding.ObservableBoolean popupVerCodeVMMVerifyCodeNotCan = null;
        boolean popupVerCodeVMMVerifyCodeNotCanGetValue = false;
        android.databinding.ObservableField<java.lang.String> popupVerCodeVMMVerifyCodeDesc = null;
        java.lang.String popupVerCodeVMMVerifyCodeDescGetValue = null;
        android.databinding.ObservableField<java.lang.String> popupVerCodeVMMVerifyCodeOrderCountdownDesc = null;
        java.lang.String popupVerCodeVMMVerifyCodeOrderCountdownDescGetValue = null;

        // 0x1ff is the union of all nine bits, so the reads are skipped entirely when nothing is
        // pending.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: 0x181 is 0x100, 0x80 and 0x1 combined, so the error text is re-read on its
            // own change, on a new view model or on a full refresh.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (popupVerCodeVM != null) {
                        // read popupVerCodeVM.mVerifyCodeOrderError
                        popupVerCodeVMMVerifyCodeOrderError = popupVerCodeVM.mVerifyCodeOrderError;
                    }
                    // Registering before reading moves observation to the current field, or drops
                    // it when it is null, so later changes reach slot 0.
                    updateRegistration(0, popupVerCodeVMMVerifyCodeOrderError);

                    // With no view model or no field, the text stays null.
                    if (popupVerCodeVMMVerifyCodeOrderError != null) {
                        // read popupVerCodeVM.mVerifyCodeOrderError.get()
                        popupVerCodeVMMVerifyCodeOrderErrorGetValue = popupVerCodeVMMVerifyCodeOrderError.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (popupVerCodeVM != null) {
                        // read popupVerCodeVM.mVerifyCodeOrderCountdownIsVisi
                        popupVerCodeVMMVerifyCodeOrderCountdownIsVisi = popupVerCodeVM.mVerifyCodeOrderCountdownIsVisi;
                    }
                    updateRegistration(1, popupVerCodeVMMVerifyCodeOrderCountdownIsVisi);

                    // The default of 0 equals View.VISIBLE, so without a view model mboundView2 is
                    // shown.
                    if (popupVerCodeVMMVerifyCodeOrderCountdownIsVisi != null) {
                        // read popupVerCodeVM.mVerifyCodeOrderCountdownIsVisi.get()
                        popupVerCodeVMMVerifyCodeOrderCountdownIsVisiGetValue = popupVerCodeVMMVerifyCodeOrderCountdownIsVisi.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (popupVerCodeVM != null) {
                        // read popupVerCodeVM.mVerifyCodeOrderCountdownEnable
                        popupVerCodeVMMVerifyCodeOrderCountdownEnable = popupVerCodeVM.mVerifyCodeOrderCountdownEnable;
                    }
                    updateRegistration(2, popupVerCodeVMMVerifyCodeOrderCountdownEnable);

                    // Without a view model this stays false, which disables mboundView3.
                    if (popupVerCodeVMMVerifyCodeOrderCountdownEnable != null) {
                        // read popupVerCodeVM.mVerifyCodeOrderCountdownEnable.get()
                        popupVerCodeVMMVerifyCodeOrderCountdownEnableGetValue = popupVerCodeVMMVerifyCodeOrderCountdownEnable.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (popupVerCodeVM != null) {
                        // read popupVerCodeVM.mVerifyCodeOrderErrorIsVisi
                        popupVerCodeVMMVerifyCodeOrderErrorIsVisi = popupVerCodeVM.mVerifyCodeOrderErrorIsVisi;
                    }
                    updateRegistration(3, popupVerCodeVMMVerifyCodeOrderErrorIsVisi);

                    if (popupVerCodeVMMVerifyCodeOrderErrorIsVisi != null) {
                        // read popupVerCodeVM.mVerifyCodeOrderErrorIsVisi.get()
                        popupVerCodeVMMVerifyCodeOrderErrorIsVisiGetValue = popupVerCodeVMMVerifyCodeOrderErrorIsVisi.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (popupVerCodeVM != null) {
                        // read popupVerCodeVM.mVerifyCodeNotCan
                        popupVerCodeVMMVerifyCodeNotCan = popupVerCodeVM.mVerifyCodeNotCan;
                    }
                    updateRegistration(4, popupVerCodeVMMVerifyCodeNotCan);

                    // The value goes straight to mboundView6.setEnabled, so true enables the
                    // button.
                    if (popupVerCodeVMMVerifyCodeNotCan != null) {
                        // read popupVerCodeVM.mVerifyCodeNotCan.get()
                        popupVerCodeVMMVerifyCodeNotCanGetValue = popupVerCodeVMMVerifyCodeNotCan.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (popupVerCodeVM != null) {
                        // read popupVerCodeVM.mVerifyCodeDesc
                        popupVerCodeVMMVerifyCodeDesc = popupVerCodeVM.mVerifyCodeDesc;
                    }
                    updateRegistration(5, popupVerCodeVMMVerifyCodeDesc);

                    if (popupVerCodeVMMVerifyCodeDesc != null) {
                        // read popupVerCodeVM.mVerifyCodeDesc.get()
                        popupVerCodeVMMVerifyCodeDescGetValue = popupVerCodeVMMVerifyCodeDesc.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (popupVerCodeVM != null) {
                        // read popupVerCodeVM.mVerifyCodeOrderCountdownDesc
                        popupVerCodeVMMVerifyCodeOrderCountdownDesc = popupVerCodeVM.mVerifyCodeOrderCountdownDesc;
                    }
                    updateRegistration(6, popupVerCodeVMMVerifyCodeOrderCountdownDesc);

                    if (popupVerCodeVMMVerifyCodeOrderCountdownDesc != null) {
                        // read popupVerCodeVM.mVerifyCodeOrderCountdownDesc.get()
                        popupVerCodeVMMVerifyCodeOrderCountdownDescGetValue = popupVerCodeVMMVerifyCodeOrderCountdownDesc.get();
                    }
            }
        }
        // Click listeners are attached only on a full refresh, never on a single field's change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback37);
            this.mboundView3.setOnClickListener(mCallback38);
            this.mboundView5.setOnClickListener(mCallback39);
            this.mboundView6.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The int goes straight to setVisibility, so the view model must supply View.VISIBLE,
            // INVISIBLE or GONE (0, 4 or 8).
            this.mboundView2.setVisibility(popupVerCodeVMMVerifyCodeOrderCountdownIsVisiGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView3.setEnabled(popupVerCodeVMMVerifyCodeOrderCountdownEnableGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // mboundView3 takes its enabled state from 0x4 and its text from 0x40, so each updates
            // on its own.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, popupVerCodeVMMVerifyCodeOrderCountdownDescGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, popupVerCodeVMMVerifyCodeOrderErrorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The error text and its visibility use separate bits, so showing or hiding
            // mboundView4 leaves its text untouched.
            this.mboundView4.setVisibility(popupVerCodeVMMVerifyCodeOrderErrorIsVisiGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView6.setEnabled(popupVerCodeVMMVerifyCodeNotCanGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, popupVerCodeVMMVerifyCodeDescGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the int given to each wrapper: 1 comes from mboundView1, 2 and 3 from
        // mboundView2 and mboundView3 (both refresh the code), and 4 and 5 from the two buttons.
        switch(sourceId) {
            case 1: {
                // mPopupVerCodeVM != null
                java.lang.Boolean popupVerCodeVMJavaLangObjectNull4 = false;
                // mPopupVerCodeVM
                net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM popupVerCodeVM = mPopupVerCodeVM;

                // The view model is read when the click happens, so a click made before one is set
                // does nothing.
                popupVerCodeVMJavaLangObjectNull4 = (popupVerCodeVM) != (null);
                if (popupVerCodeVMJavaLangObjectNull4) {




                    popupVerCodeVM.closePopup();
                }
                break;
            }
            case 2: {
                // mPopupVerCodeVM != null
                java.lang.Boolean popupVerCodeVMJavaLangObjectNull = false;
                // mPopupVerCodeVM
                net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM popupVerCodeVM = mPopupVerCodeVM;

                popupVerCodeVMJavaLangObjectNull = (popupVerCodeVM) != (null);
                if (popupVerCodeVMJavaLangObjectNull) {




                    popupVerCodeVM.refreshCode();
                }
                break;
            }
            case 3: {
                // mPopupVerCodeVM != null
                java.lang.Boolean popupVerCodeVMJavaLangObjectNull6 = false;
                // mPopupVerCodeVM
                net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM popupVerCodeVM = mPopupVerCodeVM;

                popupVerCodeVMJavaLangObjectNull6 = (popupVerCodeVM) != (null);
                if (popupVerCodeVMJavaLangObjectNull6) {




                    popupVerCodeVM.refreshCode();
                }
                break;
            }
            case 4: {
                // mPopupVerCodeVM != null
                java.lang.Boolean popupVerCodeVMJavaLangObjectNull5 = false;
                // mPopupVerCodeVM
                net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM popupVerCodeVM = mPopupVerCodeVM;

                popupVerCodeVMJavaLangObjectNull5 = (popupVerCodeVM) != (null);
                if (popupVerCodeVMJavaLangObjectNull5) {

                    // Button mboundView5 passes 0 to completeOrder.
                    popupVerCodeVM.completeOrder(0);
                }
                break;
            }
            case 5: {
                // mPopupVerCodeVM != null
                java.lang.Boolean popupVerCodeVMJavaLangObjectNull7 = false;
                // mPopupVerCodeVM
                net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM popupVerCodeVM = mPopupVerCodeVM;

                popupVerCodeVMJavaLangObjectNull7 = (popupVerCodeVM) != (null);
                if (popupVerCodeVMJavaLangObjectNull7) {

                    // Button mboundView6 passes 1 to completeOrder; its enabled state follows
                    // mVerifyCodeNotCan.
                    popupVerCodeVM.completeOrder(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupVerCodeVM.mVerifyCodeOrderError
        flag 1 (0x2L): popupVerCodeVM.mVerifyCodeOrderCountdownIsVisi
        flag 2 (0x4L): popupVerCodeVM.mVerifyCodeOrderCountdownEnable
        flag 3 (0x8L): popupVerCodeVM.mVerifyCodeOrderErrorIsVisi
        flag 4 (0x10L): popupVerCodeVM.mVerifyCodeNotCan
        flag 5 (0x20L): popupVerCodeVM.mVerifyCodeDesc
        flag 6 (0x40L): popupVerCodeVM.mVerifyCodeOrderCountdownDesc
        flag 7 (0x80L): popupVerCodeVM
        flag 8 (0x100L): null
    flag mapping end*/
}
