/*
 * Keeps the order-details screen's views in step with an OrderDetailsVM view model and routes
 * clicks on six of its views back into that view model. Construction resolves the inflated layout
 * into 50 binding slots, four of which hold nested layout bindings, and then schedules a full
 * first pass. A change to one of the view model's observable fields, a call to either variable
 * setter, or invalidateAll sets bits in mDirtyFlags under this object's lock and requests a
 * rebind. executeBindings then takes and clears those bits, re-reads only the affected fields,
 * writes them to the matching views and lets the nested bindings run their own passes. Clicks call
 * view-model methods with whichever OrderDetailsBean is bound at the moment of the click.
 */
package net.selnolin.speedservice.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.bindingadapter.ViewBindingAdapter;

/**
 * Implements the click-callback listener interface so that each numbered OnClickListener created
 * in the constructor can report back to this object; the source id each listener carries selects
 * the branch taken in _internalCallbackOnClick.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    /**
     * Describes where the four nested layouts sit. For each parent slot it gives the included
     * layout's name, the slot its binding occupies and the layout resource, so that mapBindings
     * can create the nested bindings while it walks the view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 31 to 49 for views that are found by id alone. None of these
     * views is written by executeBindings; they are only cast and handed to the superclass
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the same 50 slots the public constructor passes to mapBindings. Slots 0 to 26
        // hold the tagged views that carry expressions or listeners, 27 to 30 the nested bindings,
        // and 31 to 49 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The root slot 0 receives the toolbar layout, and its binding lands in slot 27; that is
        // the binding later invalidated, flushed and given the view model as idTlCommon.
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {27},
            new int[] {net.selnolin.speedservice.R.layout.common_toolbar});
        // The same voice layout is included three times, under the containers in slots 9, 11 and
        // 21, with bindings in slots 28, 29 and 30. Each copy therefore has its own binding and
        // keeps its own state, and hiding one container hides only that copy.
        sIncludes.setIncludes(9, 
            new String[] {"common_order_voice"},
            new int[] {28},
            new int[] {net.selnolin.speedservice.R.layout.common_order_voice});
        sIncludes.setIncludes(11, 
            new String[] {"common_order_voice"},
            new int[] {29},
            new int[] {net.selnolin.speedservice.R.layout.common_order_voice});
        sIncludes.setIncludes(21, 
            new String[] {"common_order_voice"},
            new int[] {30},
            new int[] {net.selnolin.speedservice.R.layout.common_order_voice});
        // Each entry pairs a layout id with a fixed slot, and the private constructor casts by
        // those same slot numbers. For example, slot 31 is cast as a ScrollView and slot 32 as a
        // ConstraintLayout, so an entry here and its cast below must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_sv_order_details_root, 31);
        sViewsWithIds.put(R.id.id_cl_order_details_root, 32);
        sViewsWithIds.put(R.id.llyt_timer, 33);
        sViewsWithIds.put(R.id.tv_timer1, 34);
        sViewsWithIds.put(R.id.tv_timer2, 35);
        sViewsWithIds.put(R.id.tv_timer3, 36);
        sViewsWithIds.put(R.id.id_v_line_0_1, 37);
        sViewsWithIds.put(R.id.id_tv_order_text_create_time, 38);
        sViewsWithIds.put(R.id.id_order_text_pay_cash, 39);
        sViewsWithIds.put(R.id.id_v_line_01, 40);
        sViewsWithIds.put(R.id.id_v_line_02, 41);
        sViewsWithIds.put(R.id.id_iv_icon_deliver_order, 42);
        sViewsWithIds.put(R.id.id_iv_icon_receiver_order, 43);
        sViewsWithIds.put(R.id.id_tv_space_left, 44);
        sViewsWithIds.put(R.id.id_tv_space_mid, 45);
        sViewsWithIds.put(R.id.id_tv_space_right, 46);
        sViewsWithIds.put(R.id.id_v_line_03, 47);
        sViewsWithIds.put(R.id.id_tv_order_note_text, 48);
        sViewsWithIds.put(R.id.id_v_line_04, 49);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Text view in slot 10. Its visibility follows mPerfectOrderInfoIsVisi, and a click on it goes
     * through the listener with source id 2 to perfectOrderInfo.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Image view in slot 5. No data is written to it; it serves only as the click target whose
     * listener, source id 1, calls openRiderNavi.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Listener with source id 3, attached to idTvOrderFPhone; a click calls onClickPhone with the
     * clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Listener with source id 2, attached to the slot-10 text view; a click calls perfectOrderInfo
     * with the bound bean.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    /**
     * Listener with source id 6, attached to idBtnVerfiy; a click calls onBtnClick with the bound
     * bean.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Listener with source id 4, attached to idTvOrderSPhone. It reaches the same onClickPhone as
     * id 3, and only the view argument tells the two apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Listener with source id 5, attached to idTvRiderLocationDetail; a click calls
     * toRiderLocationDetail with the bound bean.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * Public entry point. mapBindings walks the root view once and fills a 50-element array from
     * view tags, from the id table and from the include table; the private constructor then casts
     * the slots of that array.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Every cast below depends on the slot numbers in the static
     * tables and on the layout itself, so the three must stay in agreement or a cast fails when
     * the screen is inflated.
     */
    private ActivityOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 is the number of local observable slots this binding can register. It matches slots 0
        // to 31 as used by updateRegistration and onFieldChange, and a slot at or above 32 would
        // fall outside it.
        super(bindingComponent, root, 32
            , (android.widget.Button) bindings[24]
            , (android.support.constraint.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (net.selnolin.speedservice.databinding.CommonOrderVoiceBinding) bindings[30]
            , (net.selnolin.speedservice.databinding.CommonOrderVoiceBinding) bindings[28]
            , (net.selnolin.speedservice.databinding.CommonOrderVoiceBinding) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.ScrollView) bindings[31]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        // The lookup tag of each view that mapBindings located through its tag is cleared here, so
        // that tag does not remain on the view after binding.
        this.idBtnVerfiy.setTag(null);
        this.idIvRecordImg.setTag(null);
        this.idLlOrderSoundNote.setTag(null);
        this.idLlOrderSoundOne.setTag(null);
        this.idLlOrderSoundTwo.setTag(null);
        this.idOrderCustomerName.setTag(null);
        this.idOrderEstimatedTime.setTag(null);
        this.idOrderIdDesc.setTag(null);
        this.idOrderPayCash.setTag(null);
        this.idRvOrderNoteImg.setTag(null);
        this.idTvDeliveryAddress.setTag(null);
        this.idTvMerchantAddress.setTag(null);
        this.idTvMerchantName.setTag(null);
        this.idTvOrderCreateTime.setTag(null);
        this.idTvOrderDistanse.setTag(null);
        this.idTvOrderFPhone.setTag(null);
        this.idTvOrderGoodsType.setTag(null);
        this.idTvOrderNote.setTag(null);
        this.idTvOrderPayState.setTag(null);
        this.idTvOrderSPhone.setTag(null);
        this.idTvOrderSPhoneNull.setTag(null);
        this.idTvOrderVerState.setTag(null);
        this.idTvRecordImgDesc.setTag(null);
        this.idTvRiderLocationDetail.setTag(null);
        // Slots 0, 10 and 5 are held in private fields of this class. Slots 10 and 5 receive click
        // listeners, and slot 10 also receives a visibility.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Associates the root view with this binding so the binding can later be retrieved from
        // the view.
        setRootTag(root);
        // listeners
        mCallback30 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 6 are the values _internalCallbackOnClick switches on. The listeners are
        // created once here, but they are attached to views only in a pass that carries the
        // full-refresh bit.
        mCallback32 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        mCallback31 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        mCallback35 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 6);
        mCallback33 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 4);
        mCallback34 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 5);
        // Sets the full-refresh bit and schedules the first pass, so every view is filled and
        // every listener attached even before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written by the setters, the field-change handlers and
        // executeBindings, and every one of those accesses is made under this object's lock.
        synchronized(this) {
                // Assigns bit 34 rather than OR-ing it in. Other pending bits become redundant
                // because every test in executeBindings includes bit 34. Example: a pending 0x80
                // is replaced by 0x400000000, and 0x400000000 & 0x600000080L is non-zero, so the
                // button text is still rewritten along with everything else.
                mDirtyFlags = 0x400000000L;
        }
        // The nested bindings keep flags of their own, so each one is invalidated separately here;
        // this binding's flag word does not cover their content.
        idTlCommon.invalidateAll();
        idOrderSoundOne.invalidateAll();
        idOrderSoundTwo.invalidateAll();
        idOrderSoundNote.invalidateAll();
        // Schedules executeBindings instead of running it immediately, so several invalidations in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four nested bindings has unflushed
        // changes. The lock covers only the read of this binding's own flags; the nested bindings
        // answer for themselves.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idTlCommon.hasPendingBindings()) {
            return true;
        }
        if (idOrderSoundOne.hasPendingBindings()) {
            return true;
        }
        if (idOrderSoundTwo.hasPendingBindings()) {
            return true;
        }
        if (idOrderSoundNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 47 and 29 are the same ids the setters announce through
        // notifyPropertyChanged. Any other id returns false so the caller learns that the variable
        // does not belong to this layout. A value of the wrong type fails at the cast with a
        // ClassCastException.
        if (47 == variableId) {
            setOrderDetailsBean((net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean) variable);
        }
        else if (29 == variableId) {
            setOrderDetailsVM((net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailsBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean OrderDetailsBean) {
        // The bean is never read by executeBindings. Bit 32 lies outside the outer mask
        // 0x6fdff7febL, so a new bean changes no view; it only changes what the click handlers
        // pass along on the next click.
        this.mOrderDetailsBean = OrderDetailsBean;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(47);
        // A rebind is still requested. With only bit 32 set, that pass skips every field block and
        // view write and just lets the nested bindings flush.
        super.requestRebind();
    }
    @Override
    public void setOrderDetailsVM(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM OrderDetailsVM) {
        // Replacing the view model sets bit 33, which is part of every per-field mask. The next
        // pass therefore re-reads all fields from the new object, moves each observable
        // registration to the new fields and hands the new object to the toolbar binding. With
        // null, every value reads as null or 0 and each registration slot is cleared.
        this.mOrderDetailsVM = OrderDetailsVM;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to each nested binding, so this binding and all four nested
        // bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        idTlCommon.setLifecycleOwner(lifecycleOwner);
        idOrderSoundOne.setLifecycleOwner(lifecycleOwner);
        idOrderSoundTwo.setLifecycleOwner(lifecycleOwner);
        idOrderSoundNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots 2, 4, 15 and 25 belong to
        // the nested bindings. Each case casts the sender and calls a handler that marks one bit,
        // and a true result lets the base class schedule a rebind. Example: setting
        // mOrderBtnName's value reports slot 7 with fieldId 0, so bit 0x80 is set and the next
        // pass rewrites only idBtnVerfiy's text.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailsVMMOrderCreateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOrderDetailsVMMVerifyImgUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIdOrderSoundTwo((net.selnolin.speedservice.databinding.CommonOrderVoiceBinding) object, fieldId);
            case 3 :
                return onChangeOrderDetailsVMMVerifyImgIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeIdOrderSoundOne((net.selnolin.speedservice.databinding.CommonOrderVoiceBinding) object, fieldId);
            case 5 :
                return onChangeOrderDetailsVMMOrserFMerchantName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOrderDetailsVMMOrderSoundOneIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeOrderDetailsVMMOrderBtnName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeOrderDetailsVMMOrderNoteDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeOrderDetailsVMMOrderSPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeOrderDetailsVMMOrderGoodsType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeOrderDetailsVMMOrderSAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeOrderDetailsVMMOrderIdDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeOrderDetailsVMMOrderSPhoneIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeOrderDetailsVMMOrderSAddressIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeIdOrderSoundNote((net.selnolin.speedservice.databinding.CommonOrderVoiceBinding) object, fieldId);
            case 16 :
                return onChangeOrderDetailsVMMPerfectOrderInfoIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeOrderDetailsVMMOrderSUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeOrderDetailsVMMOrderOrderAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeOrderDetailsVMMOrderFPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeOrderDetailsVMMOrderNoteDescIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 21 :
                return onChangeOrderDetailsVMMOrderDistanseDesc((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 22 :
                return onChangeOrderDetailsVMMOrderVerDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeOrderDetailsVMMOrderPayState((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 24 :
                return onChangeOrderDetailsVMMOrderNoteVoiceIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
            case 26 :
                return onChangeOrderDetailsVMMOrderNoteImgIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 27 :
                return onChangeOrderDetailsVMMOrderSPhoneNullIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 28 :
                return onChangeOrderDetailsVMMOrderSoundTwoIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeOrderDetailsVMMOrderBtnIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 30 :
                return onChangeOrderDetailsVMMEstimatedTimeDesc((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 31 :
                return onChangeOrderDetailsVMMOrserFAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField or ObservableInt reports when set() changes its value.
     * In that case bit 0x1 is set so the next pass rewrites idTvOrderCreateTime's text. Any other
     * fieldId returns false and causes no rebind.
     */
    private boolean onChangeOrderDetailsVMMOrderCreateTime(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 so the next pass hands the new verify image URL to the image adapter for
     * idIvRecordImg.
     */
    private boolean onChangeOrderDetailsVMMVerifyImgUrl(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMVerifyImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for the second voice binding. No test in executeBindings reads this bit; its
     * effect is the rebind requested by the true result, in which executeBindingsOn flushes that
     * binding.
     */
    private boolean onChangeIdOrderSoundTwo(net.selnolin.speedservice.databinding.CommonOrderVoiceBinding IdOrderSoundTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8. One value drives the visibility of both the record image and its description
     * text.
     */
    private boolean onChangeOrderDetailsVMMVerifyImgIsVisi(android.databinding.ObservableInt OrderDetailsVMMVerifyImgIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for the first voice binding. As with the other nested bindings, the bit only
     * causes a pass in which that binding is flushed.
     */
    private boolean onChangeIdOrderSoundOne(net.selnolin.speedservice.databinding.CommonOrderVoiceBinding IdOrderSoundOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 so the next pass rewrites idTvMerchantName from mOrserFMerchantName.
     */
    private boolean onChangeOrderDetailsVMMOrserFMerchantName(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrserFMerchantName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40, which controls the visibility of the slot-9 container holding the first
     * voice binding.
     */
    private boolean onChangeOrderDetailsVMMOrderSoundOneIsVisi(android.databinding.ObservableInt OrderDetailsVMMOrderSoundOneIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 so the next pass rewrites the text of idBtnVerfiy; its visibility is handled
     * separately under bit 29.
     */
    private boolean onChangeOrderDetailsVMMOrderBtnName(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderBtnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for the note text of idTvOrderNote; the note's visibility has its own bit,
     * 20.
     */
    private boolean onChangeOrderDetailsVMMOrderNoteDesc(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderNoteDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200. The next pass rebuilds idTvOrderSPhone's text as a resource prefix followed
     * by the new value.
     */
    private boolean onChangeOrderDetailsVMMOrderSPhone(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderSPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400. The goods-type text is rebuilt with its own resource prefix.
     */
    private boolean onChangeOrderDetailsVMMOrderGoodsType(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderGoodsType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800 so the next pass rewrites idTvDeliveryAddress's text; its visibility follows
     * bit 14.
     */
    private boolean onChangeOrderDetailsVMMOrderSAddress(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderSAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000. The order id text is rebuilt with a fixed literal prefix.
     */
    private boolean onChangeOrderDetailsVMMOrderIdDesc(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderIdDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000 for the visibility of idTvOrderSPhone.
     */
    private boolean onChangeOrderDetailsVMMOrderSPhoneIsVisi(android.databinding.ObservableInt OrderDetailsVMMOrderSPhoneIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000 for the visibility of idTvDeliveryAddress.
     */
    private boolean onChangeOrderDetailsVMMOrderSAddressIsVisi(android.databinding.ObservableInt OrderDetailsVMMOrderSAddressIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000 for the third voice binding, whose container is slot 21; like the other
     * nested bits, it only causes a pass.
     */
    private boolean onChangeIdOrderSoundNote(net.selnolin.speedservice.databinding.CommonOrderVoiceBinding IdOrderSoundNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10000, which controls the visibility of the slot-10 text view that also serves
     * as the perfectOrderInfo click target.
     */
    private boolean onChangeOrderDetailsVMMPerfectOrderInfoIsVisi(android.databinding.ObservableInt OrderDetailsVMMPerfectOrderInfoIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20000. idOrderCustomerName's text is rebuilt as a resource prefix plus the user
     * name.
     */
    private boolean onChangeOrderDetailsVMMOrderSUserName(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderSUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40000 so the next pass writes the amount string to idOrderPayCash as it is, with
     * no prefix.
     */
    private boolean onChangeOrderDetailsVMMOrderOrderAmount(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderOrderAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80000. idTvOrderFPhone's text is rebuilt as a resource prefix plus the phone
     * value.
     */
    private boolean onChangeOrderDetailsVMMOrderFPhone(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderFPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100000 for the visibility of idTvOrderNote.
     */
    private boolean onChangeOrderDetailsVMMOrderNoteDescIsVisi(android.databinding.ObservableInt OrderDetailsVMMOrderNoteDescIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x200000. The value is a SpannableStringBuilder, and setText keeps its spans on
     * idTvOrderDistanse.
     */
    private boolean onChangeOrderDetailsVMMOrderDistanseDesc(android.databinding.ObservableField<android.text.SpannableStringBuilder> OrderDetailsVMMOrderDistanseDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x400000 so the next pass rewrites idTvOrderVerState's text.
     */
    private boolean onChangeOrderDetailsVMMOrderVerDesc(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrderVerDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x800000. The spannable pay state is written to idTvOrderPayState with its spans
     * kept.
     */
    private boolean onChangeOrderDetailsVMMOrderPayState(android.databinding.ObservableField<android.text.SpannableString> OrderDetailsVMMOrderPayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x1000000 for the visibility of the slot-21 container that holds the third voice
     * binding.
     */
    private boolean onChangeOrderDetailsVMMOrderNoteVoiceIsVisi(android.databinding.ObservableInt OrderDetailsVMMOrderNoteVoiceIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2000000 for the toolbar binding; the bit is read nowhere else, and the toolbar
     * is flushed in the pass it causes.
     */
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding IdTlCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4000000 for the visibility of the note image list idRvOrderNoteImg.
     */
    private boolean onChangeOrderDetailsVMMOrderNoteImgIsVisi(android.databinding.ObservableInt OrderDetailsVMMOrderNoteImgIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8000000 for the visibility of idTvOrderSPhoneNull, which is independent of
     * idTvOrderSPhone's own visibility bit.
     */
    private boolean onChangeOrderDetailsVMMOrderSPhoneNullIsVisi(android.databinding.ObservableInt OrderDetailsVMMOrderSPhoneNullIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10000000 for the visibility of the slot-11 container holding the second voice
     * binding.
     */
    private boolean onChangeOrderDetailsVMMOrderSoundTwoIsVisi(android.databinding.ObservableInt OrderDetailsVMMOrderSoundTwoIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20000000 for the visibility of idBtnVerfiy.
     */
    private boolean onChangeOrderDetailsVMMOrderBtnIsVisi(android.databinding.ObservableInt OrderDetailsVMMOrderBtnIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40000000. The spannable estimated-time text is written to idOrderEstimatedTime.
     */
    private boolean onChangeOrderDetailsVMMEstimatedTimeDesc(android.databinding.ObservableField<android.text.SpannableString> OrderDetailsVMMEstimatedTimeDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80000000 so the next pass rewrites idTvMerchantAddress; the literal needs the L
     * suffix because the value does not fit in an int.
     */
    private boolean onChangeOrderDetailsVMMOrserFAddress(android.databinding.ObservableField<java.lang.String> OrderDetailsVMMOrserFAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step. A change that arrives while the
        // views are being written sets new bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every block below uses this local copy, so all parts of
        // one pass see the same object.
        net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM orderDetailsVM = mOrderDetailsVM;
        java.lang.String orderDetailsVMMOrderCreateTimeGet = null;
        java.lang.String orderDetailsVMMVerifyImgUrlGet = null;
        // Visibility defaults are 0, which is View.VISIBLE, and object defaults are null. A null
        // view model therefore shows every view this class controls. Each write below is guarded
        // by the same mask as the read of its value, so a default is never written in place of a
        // value that was not read.
        int orderDetailsVMMVerifyImgIsVisiGet = 0;
        java.lang.String orderDetailsVMMOrserFMerchantNameGet = null;
        int orderDetailsVMMOrderSoundOneIsVisiGet = 0;
        java.lang.String orderDetailsVMMOrderBtnNameGet = null;
        java.lang.String orderDetailsVMMOrderNoteDescGet = null;
        java.lang.String orderDetailsVMMOrderSPhoneText = null;
        java.lang.String orderDetailsVMMOrderGoodsTypeText = null;
        java.lang.String orderDetailsVMMOrderSAddressGet = null;
        java.lang.String orderDetailsVMMOrderIdDescText = null;
        int orderDetailsVMMOrderSPhoneIsVisiGet = 0;
        int orderDetailsVMMOrderSAddressIsVisiGet = 0;
        int orderDetailsVMMPerfectOrderInfoIsVisiGet = 0;
        java.lang.String orderDetailsVMMOrderSUserNameText = null;
        java.lang.String orderDetailsVMMOrderOrderAmountGet = null;
        java.lang.String orderDetailsVMMOrderFPhoneText = null;
        int orderDetailsVMMOrderNoteDescIsVisiGet = 0;
        android.text.SpannableStringBuilder orderDetailsVMMOrderDistanseDescGet = null;
        java.lang.String orderDetailsVMMOrderVerDescGet = null;
        android.text.SpannableString orderDetailsVMMOrderPayStateGet = null;
        int orderDetailsVMMOrderNoteVoiceIsVisiGet = 0;
        int orderDetailsVMMOrderNoteImgIsVisiGet = 0;
        int orderDetailsVMMOrderSPhoneNullIsVisiGet = 0;
        int orderDetailsVMMOrderSoundTwoIsVisiGet = 0;
        int orderDetailsVMMOrderBtnIsVisiGet = 0;
        android.text.SpannableString orderDetailsVMMEstimatedTimeDescGet = null;
        java.lang.String orderDetailsVMMOrserFAddressGet = null;

        // The outer test gathers every view-model field bit plus bits 33 and 34; the
        // nested-binding bits (2, 4, 15, 25) and the bean bit 32 are left out. Example: a lone
        // mOrderBtnName change gives 0x80, 0x80 & 0x6fdff7febL is 0x80, and only the 0x600000080L
        // block below reads a value.
        if ((dirtyFlags & 0x6fdff7febL) != 0) {

            // Each block follows one pattern: fetch the observable from the view model, register
            // it under its slot so later changes reach onFieldChange, then read its current value.
            // The mask 0x600000001L lets this block run for bit 0, for a new view model (bit 33)
            // or for a full refresh (bit 34).
            if ((dirtyFlags & 0x600000001L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderCreateTime = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderCreateTime = orderDetailsVM.mOrderCreateTime;
                }
                // Registration happens even when the view model is null. Passing null clears the
                // listener on whatever this slot watched before, so a replaced view model's fields
                // stop causing rebinds.
                updateRegistration(0, orderDetailsVMMOrderCreateTime);
                if (orderDetailsVMMOrderCreateTime != null) {
                    orderDetailsVMMOrderCreateTimeGet = orderDetailsVMMOrderCreateTime.get();
                }
            }
            // Same pattern for the verify image URL in slot 1; the value is later passed to the
            // project image adapter.
            if ((dirtyFlags & 0x600000002L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMVerifyImgUrl = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMVerifyImgUrl = orderDetailsVM.mVerifyImgUrl;
                }
                updateRegistration(1, orderDetailsVMMVerifyImgUrl);
                if (orderDetailsVMMVerifyImgUrl != null) {
                    orderDetailsVMMVerifyImgUrlGet = orderDetailsVMMVerifyImgUrl.get();
                }
            }
            // ObservableInt fields such as this one are read as plain ints and written directly
            // with setVisibility.
            if ((dirtyFlags & 0x600000008L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMVerifyImgIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMVerifyImgIsVisi = orderDetailsVM.mVerifyImgIsVisi;
                }
                updateRegistration(3, orderDetailsVMMVerifyImgIsVisi);
                if (orderDetailsVMMVerifyImgIsVisi != null) {
                    orderDetailsVMMVerifyImgIsVisiGet = orderDetailsVMMVerifyImgIsVisi.get();
                }
            }
            if ((dirtyFlags & 0x600000020L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrserFMerchantName = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrserFMerchantName = orderDetailsVM.mOrserFMerchantName;
                }
                updateRegistration(5, orderDetailsVMMOrserFMerchantName);
                if (orderDetailsVMMOrserFMerchantName != null) {
                    orderDetailsVMMOrserFMerchantNameGet = orderDetailsVMMOrserFMerchantName.get();
                }
            }
            if ((dirtyFlags & 0x600000040L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMOrderSoundOneIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderSoundOneIsVisi = orderDetailsVM.mOrderSoundOneIsVisi;
                }
                updateRegistration(6, orderDetailsVMMOrderSoundOneIsVisi);
                if (orderDetailsVMMOrderSoundOneIsVisi != null) {
                    orderDetailsVMMOrderSoundOneIsVisiGet = orderDetailsVMMOrderSoundOneIsVisi.get();
                }
            }
            if ((dirtyFlags & 0x600000080L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderBtnName = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderBtnName = orderDetailsVM.mOrderBtnName;
                }
                updateRegistration(7, orderDetailsVMMOrderBtnName);
                if (orderDetailsVMMOrderBtnName != null) {
                    orderDetailsVMMOrderBtnNameGet = orderDetailsVMMOrderBtnName.get();
                }
            }
            if ((dirtyFlags & 0x600000100L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderNoteDesc = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderNoteDesc = orderDetailsVM.mOrderNoteDesc;
                }
                updateRegistration(8, orderDetailsVMMOrderNoteDesc);
                if (orderDetailsVMMOrderNoteDesc != null) {
                    orderDetailsVMMOrderNoteDescGet = orderDetailsVMMOrderNoteDesc.get();
                }
            }
            if ((dirtyFlags & 0x600000200L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderSPhone = null;
                java.lang.String orderDetailsVMMOrderSPhoneGet = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderSPhone = orderDetailsVM.mOrderSPhone;
                }
                updateRegistration(9, orderDetailsVMMOrderSPhone);
                if (orderDetailsVMMOrderSPhone != null) {
                    orderDetailsVMMOrderSPhoneGet = orderDetailsVMMOrderSPhone.get();
                }
                // The label is a string-resource prefix followed by the value, taken from the
                // target view's own resources. A null field or value is concatenated as the text
                // null after the prefix.
                orderDetailsVMMOrderSPhoneText = this.idTvOrderSPhone.getResources().getString(R.string.order_detail_s_desc) + orderDetailsVMMOrderSPhoneGet;
            }
            if ((dirtyFlags & 0x600000400L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderGoodsType = null;
                java.lang.String orderDetailsVMMOrderGoodsTypeGet = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderGoodsType = orderDetailsVM.mOrderGoodsType;
                }
                updateRegistration(10, orderDetailsVMMOrderGoodsType);
                if (orderDetailsVMMOrderGoodsType != null) {
                    orderDetailsVMMOrderGoodsTypeGet = orderDetailsVMMOrderGoodsType.get();
                }
                // Same prefix-plus-value construction as the phone label, using the goods-type
                // string resource.
                orderDetailsVMMOrderGoodsTypeText = this.idTvOrderGoodsType.getResources().getString(R.string.order_detail_s_goods_type_desc) + orderDetailsVMMOrderGoodsTypeGet;
            }
            if ((dirtyFlags & 0x600000800L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderSAddress = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderSAddress = orderDetailsVM.mOrderSAddress;
                }
                updateRegistration(11, orderDetailsVMMOrderSAddress);
                if (orderDetailsVMMOrderSAddress != null) {
                    orderDetailsVMMOrderSAddressGet = orderDetailsVMMOrderSAddress.get();
                }
            }
            if ((dirtyFlags & 0x600001000L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderIdDesc = null;
                java.lang.String orderDetailsVMMOrderIdDescGet = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderIdDesc = orderDetailsVM.mOrderIdDesc;
                }
                updateRegistration(12, orderDetailsVMMOrderIdDesc);
                if (orderDetailsVMMOrderIdDesc != null) {
                    orderDetailsVMMOrderIdDescGet = orderDetailsVMMOrderIdDesc.get();
                }
                // Unlike the other labelled fields, this prefix is a fixed literal in the code and
                // is not looked up from resources.
                orderDetailsVMMOrderIdDescText = "\u8ba2\u5355\u53f7\uff1a" + orderDetailsVMMOrderIdDescGet;
            }
            if ((dirtyFlags & 0x600002000L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMOrderSPhoneIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderSPhoneIsVisi = orderDetailsVM.mOrderSPhoneIsVisi;
                }
                updateRegistration(13, orderDetailsVMMOrderSPhoneIsVisi);
                if (orderDetailsVMMOrderSPhoneIsVisi != null) {
                    orderDetailsVMMOrderSPhoneIsVisiGet = orderDetailsVMMOrderSPhoneIsVisi.get();
                }
            }
            if ((dirtyFlags & 0x600004000L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMOrderSAddressIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderSAddressIsVisi = orderDetailsVM.mOrderSAddressIsVisi;
                }
                updateRegistration(14, orderDetailsVMMOrderSAddressIsVisi);
                if (orderDetailsVMMOrderSAddressIsVisi != null) {
                    orderDetailsVMMOrderSAddressIsVisiGet = orderDetailsVMMOrderSAddressIsVisi.get();
                }
            }
            if ((dirtyFlags & 0x600010000L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMPerfectOrderInfoIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMPerfectOrderInfoIsVisi = orderDetailsVM.mPerfectOrderInfoIsVisi;
                }
                updateRegistration(16, orderDetailsVMMPerfectOrderInfoIsVisi);
                if (orderDetailsVMMPerfectOrderInfoIsVisi != null) {
                    orderDetailsVMMPerfectOrderInfoIsVisiGet = orderDetailsVMMPerfectOrderInfoIsVisi.get();
                }
            }
            if ((dirtyFlags & 0x600020000L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderSUserName = null;
                java.lang.String orderDetailsVMMOrderSUserNameGet = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderSUserName = orderDetailsVM.mOrderSUserName;
                }
                updateRegistration(17, orderDetailsVMMOrderSUserName);
                if (orderDetailsVMMOrderSUserName != null) {
                    orderDetailsVMMOrderSUserNameGet = orderDetailsVMMOrderSUserName.get();
                }
                // Customer name label: resource prefix plus the user name, read through
                // idOrderCustomerName's resources.
                orderDetailsVMMOrderSUserNameText = this.idOrderCustomerName.getResources().getString(R.string.order_detail_s_user_name) + orderDetailsVMMOrderSUserNameGet;
            }
            if ((dirtyFlags & 0x600040000L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderOrderAmount = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderOrderAmount = orderDetailsVM.mOrderOrderAmount;
                }
                updateRegistration(18, orderDetailsVMMOrderOrderAmount);
                if (orderDetailsVMMOrderOrderAmount != null) {
                    orderDetailsVMMOrderOrderAmountGet = orderDetailsVMMOrderOrderAmount.get();
                }
            }
            if ((dirtyFlags & 0x600080000L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderFPhone = null;
                java.lang.String orderDetailsVMMOrderFPhoneGet = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderFPhone = orderDetailsVM.mOrderFPhone;
                }
                updateRegistration(19, orderDetailsVMMOrderFPhone);
                if (orderDetailsVMMOrderFPhone != null) {
                    orderDetailsVMMOrderFPhoneGet = orderDetailsVMMOrderFPhone.get();
                }
                // Merchant phone label built the same way, with the order_detail_f_desc prefix.
                orderDetailsVMMOrderFPhoneText = this.idTvOrderFPhone.getResources().getString(R.string.order_detail_f_desc) + orderDetailsVMMOrderFPhoneGet;
            }
            if ((dirtyFlags & 0x600100000L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMOrderNoteDescIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderNoteDescIsVisi = orderDetailsVM.mOrderNoteDescIsVisi;
                }
                updateRegistration(20, orderDetailsVMMOrderNoteDescIsVisi);
                if (orderDetailsVMMOrderNoteDescIsVisi != null) {
                    orderDetailsVMMOrderNoteDescIsVisiGet = orderDetailsVMMOrderNoteDescIsVisi.get();
                }
            }
            // The distance value is kept as a SpannableStringBuilder, so its spans pass straight
            // through to the text view.
            if ((dirtyFlags & 0x600200000L) != 0) {
                android.databinding.ObservableField<android.text.SpannableStringBuilder> orderDetailsVMMOrderDistanseDesc = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderDistanseDesc = orderDetailsVM.mOrderDistanseDesc;
                }
                updateRegistration(21, orderDetailsVMMOrderDistanseDesc);
                if (orderDetailsVMMOrderDistanseDesc != null) {
                    orderDetailsVMMOrderDistanseDescGet = orderDetailsVMMOrderDistanseDesc.get();
                }
            }
            if ((dirtyFlags & 0x600400000L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrderVerDesc = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderVerDesc = orderDetailsVM.mOrderVerDesc;
                }
                updateRegistration(22, orderDetailsVMMOrderVerDesc);
                if (orderDetailsVMMOrderVerDesc != null) {
                    orderDetailsVMMOrderVerDescGet = orderDetailsVMMOrderVerDesc.get();
                }
            }
            if ((dirtyFlags & 0x600800000L) != 0) {
                android.databinding.ObservableField<android.text.SpannableString> orderDetailsVMMOrderPayState = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderPayState = orderDetailsVM.mOrderPayState;
                }
                updateRegistration(23, orderDetailsVMMOrderPayState);
                if (orderDetailsVMMOrderPayState != null) {
                    orderDetailsVMMOrderPayStateGet = orderDetailsVMMOrderPayState.get();
                }
            }
            if ((dirtyFlags & 0x601000000L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMOrderNoteVoiceIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderNoteVoiceIsVisi = orderDetailsVM.mOrderNoteVoiceIsVisi;
                }
                updateRegistration(24, orderDetailsVMMOrderNoteVoiceIsVisi);
                if (orderDetailsVMMOrderNoteVoiceIsVisi != null) {
                    orderDetailsVMMOrderNoteVoiceIsVisiGet = orderDetailsVMMOrderNoteVoiceIsVisi.get();
                }
            }
            if ((dirtyFlags & 0x604000000L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMOrderNoteImgIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderNoteImgIsVisi = orderDetailsVM.mOrderNoteImgIsVisi;
                }
                updateRegistration(26, orderDetailsVMMOrderNoteImgIsVisi);
                if (orderDetailsVMMOrderNoteImgIsVisi != null) {
                    orderDetailsVMMOrderNoteImgIsVisiGet = orderDetailsVMMOrderNoteImgIsVisi.get();
                }
            }
            if ((dirtyFlags & 0x608000000L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMOrderSPhoneNullIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderSPhoneNullIsVisi = orderDetailsVM.mOrderSPhoneNullIsVisi;
                }
                updateRegistration(27, orderDetailsVMMOrderSPhoneNullIsVisi);
                if (orderDetailsVMMOrderSPhoneNullIsVisi != null) {
                    orderDetailsVMMOrderSPhoneNullIsVisiGet = orderDetailsVMMOrderSPhoneNullIsVisi.get();
                }
            }
            if ((dirtyFlags & 0x610000000L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMOrderSoundTwoIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderSoundTwoIsVisi = orderDetailsVM.mOrderSoundTwoIsVisi;
                }
                updateRegistration(28, orderDetailsVMMOrderSoundTwoIsVisi);
                if (orderDetailsVMMOrderSoundTwoIsVisi != null) {
                    orderDetailsVMMOrderSoundTwoIsVisiGet = orderDetailsVMMOrderSoundTwoIsVisi.get();
                }
            }
            if ((dirtyFlags & 0x620000000L) != 0) {
                android.databinding.ObservableInt orderDetailsVMMOrderBtnIsVisi = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrderBtnIsVisi = orderDetailsVM.mOrderBtnIsVisi;
                }
                updateRegistration(29, orderDetailsVMMOrderBtnIsVisi);
                if (orderDetailsVMMOrderBtnIsVisi != null) {
                    orderDetailsVMMOrderBtnIsVisiGet = orderDetailsVMMOrderBtnIsVisi.get();
                }
            }
            if ((dirtyFlags & 0x640000000L) != 0) {
                android.databinding.ObservableField<android.text.SpannableString> orderDetailsVMMEstimatedTimeDesc = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMEstimatedTimeDesc = orderDetailsVM.mEstimatedTimeDesc;
                }
                updateRegistration(30, orderDetailsVMMEstimatedTimeDesc);
                if (orderDetailsVMMEstimatedTimeDesc != null) {
                    orderDetailsVMMEstimatedTimeDescGet = orderDetailsVMMEstimatedTimeDesc.get();
                }
            }
            if ((dirtyFlags & 0x680000000L) != 0) {
                android.databinding.ObservableField<java.lang.String> orderDetailsVMMOrserFAddress = null;
                if (orderDetailsVM != null) {
                    orderDetailsVMMOrserFAddress = orderDetailsVM.mOrserFAddress;
                }
                updateRegistration(31, orderDetailsVMMOrserFAddress);
                if (orderDetailsVMMOrserFAddress != null) {
                    orderDetailsVMMOrserFAddressGet = orderDetailsVMMOrserFAddress.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Listeners are attached only under bit 34, that is, on the first pass and after
            // invalidateAll. A new view model needs no reattachment because the handlers read
            // mOrderDetailsVM at click time.
            this.idBtnVerfiy.setOnClickListener(mCallback35);
            this.idTvOrderFPhone.setOnClickListener(mCallback32);
            this.idTvOrderSPhone.setOnClickListener(mCallback33);
            this.idTvRiderLocationDetail.setOnClickListener(mCallback34);
            this.mboundView10.setOnClickListener(mCallback31);
            this.mboundView5.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0x600000080L) != 0) {
            // From here on, each write uses the same mask as the read of its value, so a view is
            // touched only when its source may have changed.
            TextViewBindingAdapter.setText(this.idBtnVerfiy, orderDetailsVMMOrderBtnNameGet);
        }
        if ((dirtyFlags & 0x620000000L) != 0) {
            // setVisibility takes the raw int from mOrderBtnIsVisi, which must be one of the View
            // visibility constants for the call to make sense.
            this.idBtnVerfiy.setVisibility(orderDetailsVMMOrderBtnIsVisiGet);
        }
        if ((dirtyFlags & 0x600000008L) != 0) {
            // One visibility value drives both the record image and its description text.
            this.idIvRecordImg.setVisibility(orderDetailsVMMVerifyImgIsVisiGet);
            this.idTvRecordImgDesc.setVisibility(orderDetailsVMMVerifyImgIsVisiGet);
        }
        if ((dirtyFlags & 0x600000002L) != 0) {
            // The URL is applied through the project adapter ViewBindingAdapter.setImgHeadUrl
            // rather than a platform setter.
            ViewBindingAdapter.setImgHeadUrl(this.idIvRecordImg, orderDetailsVMMVerifyImgUrlGet);
        }
        if ((dirtyFlags & 0x601000000L) != 0) {
            // Slot 21 contains the third nested voice binding, so hiding this container also hides
            // that included layout.
            this.idLlOrderSoundNote.setVisibility(orderDetailsVMMOrderNoteVoiceIsVisiGet);
        }
        if ((dirtyFlags & 0x600000040L) != 0) {
            // Container in slot 9, which holds the first voice binding in slot 28.
            this.idLlOrderSoundOne.setVisibility(orderDetailsVMMOrderSoundOneIsVisiGet);
        }
        if ((dirtyFlags & 0x610000000L) != 0) {
            // Container in slot 11, which holds the second voice binding in slot 29.
            this.idLlOrderSoundTwo.setVisibility(orderDetailsVMMOrderSoundTwoIsVisiGet);
        }
        if ((dirtyFlags & 0x600020000L) != 0) {
            TextViewBindingAdapter.setText(this.idOrderCustomerName, orderDetailsVMMOrderSUserNameText);
        }
        if ((dirtyFlags & 0x640000000L) != 0) {
            // The spannable estimated-time value is written as is, so its spans appear on
            // idOrderEstimatedTime.
            TextViewBindingAdapter.setText(this.idOrderEstimatedTime, orderDetailsVMMEstimatedTimeDescGet);
        }
        if ((dirtyFlags & 0x600001000L) != 0) {
            TextViewBindingAdapter.setText(this.idOrderIdDesc, orderDetailsVMMOrderIdDescText);
        }
        if ((dirtyFlags & 0x600040000L) != 0) {
            TextViewBindingAdapter.setText(this.idOrderPayCash, orderDetailsVMMOrderOrderAmountGet);
        }
        if ((dirtyFlags & 0x604000000L) != 0) {
            this.idRvOrderNoteImg.setVisibility(orderDetailsVMMOrderNoteImgIsVisiGet);
        }
        // The toolbar receives the whole view model only when the view model is replaced or
        // everything is refreshed, because this mask holds only bits 33 and 34.
        if ((dirtyFlags & 0x600000000L) != 0) {
            this.idTlCommon.setBaseVM(orderDetailsVM);
        }
        if ((dirtyFlags & 0x600000800L) != 0) {
            TextViewBindingAdapter.setText(this.idTvDeliveryAddress, orderDetailsVMMOrderSAddressGet);
        }
        if ((dirtyFlags & 0x600004000L) != 0) {
            // The delivery address's text and visibility come from two separate observables with
            // separate bits, so either one can change without the other being rewritten.
            this.idTvDeliveryAddress.setVisibility(orderDetailsVMMOrderSAddressIsVisiGet);
        }
        if ((dirtyFlags & 0x680000000L) != 0) {
            TextViewBindingAdapter.setText(this.idTvMerchantAddress, orderDetailsVMMOrserFAddressGet);
        }
        if ((dirtyFlags & 0x600000020L) != 0) {
            TextViewBindingAdapter.setText(this.idTvMerchantName, orderDetailsVMMOrserFMerchantNameGet);
        }
        if ((dirtyFlags & 0x600000001L) != 0) {
            TextViewBindingAdapter.setText(this.idTvOrderCreateTime, orderDetailsVMMOrderCreateTimeGet);
        }
        if ((dirtyFlags & 0x600200000L) != 0) {
            TextViewBindingAdapter.setText(this.idTvOrderDistanse, orderDetailsVMMOrderDistanseDescGet);
        }
        if ((dirtyFlags & 0x600080000L) != 0) {
            TextViewBindingAdapter.setText(this.idTvOrderFPhone, orderDetailsVMMOrderFPhoneText);
        }
        if ((dirtyFlags & 0x600000400L) != 0) {
            TextViewBindingAdapter.setText(this.idTvOrderGoodsType, orderDetailsVMMOrderGoodsTypeText);
        }
        if ((dirtyFlags & 0x600000100L) != 0) {
            TextViewBindingAdapter.setText(this.idTvOrderNote, orderDetailsVMMOrderNoteDescGet);
        }
        if ((dirtyFlags & 0x600100000L) != 0) {
            this.idTvOrderNote.setVisibility(orderDetailsVMMOrderNoteDescIsVisiGet);
        }
        if ((dirtyFlags & 0x600800000L) != 0) {
            TextViewBindingAdapter.setText(this.idTvOrderPayState, orderDetailsVMMOrderPayStateGet);
        }
        if ((dirtyFlags & 0x600000200L) != 0) {
            TextViewBindingAdapter.setText(this.idTvOrderSPhone, orderDetailsVMMOrderSPhoneText);
        }
        if ((dirtyFlags & 0x600002000L) != 0) {
            // idTvOrderSPhone and idTvOrderSPhoneNull take their visibility from two separate
            // fields. Nothing here keeps them opposite; both values come from the view model as
            // they are.
            this.idTvOrderSPhone.setVisibility(orderDetailsVMMOrderSPhoneIsVisiGet);
        }
        if ((dirtyFlags & 0x608000000L) != 0) {
            this.idTvOrderSPhoneNull.setVisibility(orderDetailsVMMOrderSPhoneNullIsVisiGet);
        }
        if ((dirtyFlags & 0x600400000L) != 0) {
            TextViewBindingAdapter.setText(this.idTvOrderVerState, orderDetailsVMMOrderVerDescGet);
        }
        if ((dirtyFlags & 0x600010000L) != 0) {
            // The slot-10 click target is shown or hidden by mPerfectOrderInfoIsVisi. A hidden
            // view receives no clicks, so perfectOrderInfo is reachable only while this value
            // shows it.
            this.mboundView10.setVisibility(orderDetailsVMMPerfectOrderInfoIsVisiGet);
        }
        // The nested bindings run after this binding's own writes in every pass, whatever the
        // flags, so changes queued in them are flushed in the same pass.
        executeBindingsOn(idTlCommon);
        executeBindingsOn(idOrderSoundOne);
        executeBindingsOn(idOrderSoundTwo);
        executeBindingsOn(idOrderSoundNote);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click by the source id of the listener that fired. Each case copies the
        // current fields into locals and does nothing when no view model is bound, so a click
        // before setOrderDetailsVM is ignored.
        switch(sourceId) {
            // Id 1 comes from the slot-5 image. It calls openRiderNavi with whatever bean is
            // currently bound, which may be null since setOrderDetailsBean accepts null.
            case 1: {
                // localize variables for thread safety
                // orderDetailsBean
                net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean orderDetailsBean = mOrderDetailsBean;
                // orderDetailsVM != null
                boolean orderDetailsVMJavaLangObjectNull = false;
                // orderDetailsVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM orderDetailsVM = mOrderDetailsVM;

                // The null check is made on the local copy, so the object checked is the same one
                // that receives the call.
                orderDetailsVMJavaLangObjectNull = (orderDetailsVM) != (null);
                if (orderDetailsVMJavaLangObjectNull) {

                    orderDetailsVM.openRiderNavi(orderDetailsBean);
                }
                break;
            }
            // Id 2 comes from the slot-10 text view and calls perfectOrderInfo with the current
            // bean.
            case 2: {
                // localize variables for thread safety
                // orderDetailsBean
                net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean orderDetailsBean = mOrderDetailsBean;
                // orderDetailsVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM orderDetailsVM = mOrderDetailsVM;
                // orderDetailsVM != null
                boolean orderDetailsVMJavaLangObjectNull = false;

                orderDetailsVMJavaLangObjectNull = (orderDetailsVM) != (null);
                if (orderDetailsVMJavaLangObjectNull) {

                    orderDetailsVM.perfectOrderInfo(orderDetailsBean);
                }
                break;
            }
            // Id 3 comes from idTvOrderFPhone. Only the clicked view is passed, and no bean.
            case 3: {
                // localize variables for thread safety
                // orderDetailsVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM orderDetailsVM = mOrderDetailsVM;
                // orderDetailsVM != null
                boolean orderDetailsVMJavaLangObjectNull = false;

                orderDetailsVMJavaLangObjectNull = (orderDetailsVM) != (null);
                if (orderDetailsVMJavaLangObjectNull) {

                    orderDetailsVM.onClickPhone(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from idTvOrderSPhone and calls the same onClickPhone as id 3, so the
            // handler must tell the two apart by the view it receives.
            case 4: {
                // localize variables for thread safety
                // orderDetailsVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM orderDetailsVM = mOrderDetailsVM;
                // orderDetailsVM != null
                boolean orderDetailsVMJavaLangObjectNull = false;

                orderDetailsVMJavaLangObjectNull = (orderDetailsVM) != (null);
                if (orderDetailsVMJavaLangObjectNull) {

                    orderDetailsVM.onClickPhone(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from idTvRiderLocationDetail and calls toRiderLocationDetail with the
            // current bean.
            case 5: {
                // localize variables for thread safety
                // orderDetailsBean
                net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean orderDetailsBean = mOrderDetailsBean;
                // orderDetailsVM != null
                boolean orderDetailsVMJavaLangObjectNull = false;
                // orderDetailsVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM orderDetailsVM = mOrderDetailsVM;

                orderDetailsVMJavaLangObjectNull = (orderDetailsVM) != (null);
                if (orderDetailsVMJavaLangObjectNull) {

                    orderDetailsVM.toRiderLocationDetail(orderDetailsBean);
                }
                break;
            }
            // Id 6 comes from idBtnVerfiy, whose text and visibility follow mOrderBtnName and
            // mOrderBtnIsVisi. It calls onBtnClick with the current bean.
            case 6: {
                // localize variables for thread safety
                // orderDetailsBean
                net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean orderDetailsBean = mOrderDetailsBean;
                // orderDetailsVM
                net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM orderDetailsVM = mOrderDetailsVM;
                // orderDetailsVM != null
                boolean orderDetailsVMJavaLangObjectNull = false;

                orderDetailsVMJavaLangObjectNull = (orderDetailsVM) != (null);
                if (orderDetailsVMJavaLangObjectNull) {

                    orderDetailsVM.onBtnClick(orderDetailsBean);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailsVM.mOrderCreateTime
        flag 1 (0x2L): orderDetailsVM.mVerifyImgUrl
        flag 2 (0x4L): idOrderSoundTwo
        flag 3 (0x8L): orderDetailsVM.mVerifyImgIsVisi
        flag 4 (0x10L): idOrderSoundOne
        flag 5 (0x20L): orderDetailsVM.mOrserFMerchantName
        flag 6 (0x40L): orderDetailsVM.mOrderSoundOneIsVisi
        flag 7 (0x80L): orderDetailsVM.mOrderBtnName
        flag 8 (0x100L): orderDetailsVM.mOrderNoteDesc
        flag 9 (0x200L): orderDetailsVM.mOrderSPhone
        flag 10 (0x400L): orderDetailsVM.mOrderGoodsType
        flag 11 (0x800L): orderDetailsVM.mOrderSAddress
        flag 12 (0x1000L): orderDetailsVM.mOrderIdDesc
        flag 13 (0x2000L): orderDetailsVM.mOrderSPhoneIsVisi
        flag 14 (0x4000L): orderDetailsVM.mOrderSAddressIsVisi
        flag 15 (0x8000L): idOrderSoundNote
        flag 16 (0x10000L): orderDetailsVM.mPerfectOrderInfoIsVisi
        flag 17 (0x20000L): orderDetailsVM.mOrderSUserName
        flag 18 (0x40000L): orderDetailsVM.mOrderOrderAmount
        flag 19 (0x80000L): orderDetailsVM.mOrderFPhone
        flag 20 (0x100000L): orderDetailsVM.mOrderNoteDescIsVisi
        flag 21 (0x200000L): orderDetailsVM.mOrderDistanseDesc
        flag 22 (0x400000L): orderDetailsVM.mOrderVerDesc
        flag 23 (0x800000L): orderDetailsVM.mOrderPayState
        flag 24 (0x1000000L): orderDetailsVM.mOrderNoteVoiceIsVisi
        flag 25 (0x2000000L): idTlCommon
        flag 26 (0x4000000L): orderDetailsVM.mOrderNoteImgIsVisi
        flag 27 (0x8000000L): orderDetailsVM.mOrderSPhoneNullIsVisi
        flag 28 (0x10000000L): orderDetailsVM.mOrderSoundTwoIsVisi
        flag 29 (0x20000000L): orderDetailsVM.mOrderBtnIsVisi
        flag 30 (0x40000000L): orderDetailsVM.mEstimatedTimeDesc
        flag 31 (0x80000000L): orderDetailsVM.mOrserFAddress
        flag 32 (0x100000000L): orderDetailsBean
        flag 33 (0x200000000L): orderDetailsVM
        flag 34 (null)
    flag mapping end*/
}
