/*
 * Keeps an order-voice row in step with an OrderVoiceVM: a ConstraintLayout holding a sound icon,
 * a sound-type icon and a duration text. Setting the view model, or a set on one of its four
 * observables, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, rereads only the observables whose bits are set, re-registers listeners on
 * them, and pushes visibility and text into the views. Clicks on the sound icon go through a
 * single listener that calls playVoice on whatever view model is attached at click time.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.selnolin.speedservice.generated.callback.OnClickListener;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;

public class CommonOrderVoiceBindingImpl extends CommonOrderVoiceBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts and no extra id-only views, so mapBindings finds the four
     * views purely by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback72;

    public CommonOrderVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the four views in an array indexed as the layout
        // numbers them, and the private constructor takes that array apart by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonOrderVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout, 1 and 2 are the two icons, and 3 is the duration
        // text; the 4 passed here sizes the observable slots used by updateRegistration, one per
        // observable from 0 to 3.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.idIvOrderSound.setTag(null);
        this.idIvOrderSoundType.setTag(null);
        this.idTvSoundTime.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        // Runs last, after every view and the click listener exist, because it schedules
        // executeBindings, which touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced with bit 0x20 rather than ORed; every mask tested in
        // executeBindings includes 0x20, so the next pass rereads all four observables and also
        // attaches the click listener.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed.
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
        // Only this one variable id belongs to the layout; any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable was not accepted.
        if (43 == variableId) {
            setOrderVoiceVM((OrderVoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderVoiceVM(@Nullable OrderVoiceVM OrderVoiceVM) {
        this.mOrderVoiceVM = OrderVoiceVM;
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so a new view model, or null, makes the next
            // pass reread all four observables from it and move the listener registrations over to
            // them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is sound-type
        // visibility, 1 duration visibility, 2 sound-icon visibility and 3 duration text; each
        // handler sets the matching bit from 0x1 to 0x8, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderVoiceVMMOrderSoundTypeIsVisi((ObservableInt) object, fieldId);
            case 1 :
                return onChangeOrderVoiceVMMOrderSoundLengthIsVisi((ObservableInt) object, fieldId);
            case 2 :
                return onChangeOrderVoiceVMMOrderSoundIsVisi((ObservableInt) object, fieldId);
            case 3 :
                return onChangeOrderVoiceVMMOrderSoundLength((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderVoiceVMMOrderSoundTypeIsVisi(ObservableInt OrderVoiceVMMOrderSoundTypeIsVisi, int fieldId) {
        // Only a whole-value notification (BR._all), the kind ObservableInt and ObservableField
        // send from set, marks the bit; returning true lets the base class schedule a rebind,
        // while false skips it.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderVoiceVMMOrderSoundLengthIsVisi(ObservableInt OrderVoiceVMMOrderSoundLengthIsVisi, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderVoiceVMMOrderSoundIsVisi(ObservableInt OrderVoiceVMMOrderSoundIsVisi, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderVoiceVMMOrderSoundLength(ObservableField<String> OrderVoiceVMMOrderSoundLength, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A missing view model or observable leaves these ints at 0, the value of View.VISIBLE, so
        // the views then show.
        int orderVoiceVMMOrderSoundTypeIsVisiGetInt0 = 0;
        int orderVoiceVMMOrderSoundLengthIsVisiGetInt0 = 0;
        OrderVoiceVM orderVoiceVM = mOrderVoiceVM;
        String orderVoiceVMMOrderSoundLengthGet = null;
        ObservableInt orderVoiceVMMOrderSoundTypeIsVisi = null;
        int orderVoiceVMMOrderSoundIsVisiGetInt0 = 0;
        ObservableField<String> orderVoiceVMMOrderSoundLength = null;
        ObservableInt orderVoiceVMMOrderSoundLengthIsVisi = null;
        ObservableInt orderVoiceVMMOrderSoundIsVisi = null;


        // 0x3f covers all six bits, and each inner mask pairs one observable's own bit with the
        // view-model bit 0x10 and the invalidate bit 0x20. For example, a set on mOrderSoundLength
        // alone raises 0x8, which matches only 0x38, so only the duration text is reread and
        // reapplied.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (orderVoiceVM != null) {
                        // read orderVoiceVM.mOrderSoundTypeIsVisi
                        orderVoiceVMMOrderSoundTypeIsVisi = orderVoiceVM.mOrderSoundTypeIsVisi;
                    }
                    // Called even when the observable is null; a null clears whatever slot 0
                    // watched, so a replaced view model stops driving this view.
                    updateRegistration(0, orderVoiceVMMOrderSoundTypeIsVisi);


                    if (orderVoiceVMMOrderSoundTypeIsVisi != null) {
                        // read orderVoiceVM.mOrderSoundTypeIsVisi.get()
                        orderVoiceVMMOrderSoundTypeIsVisiGetInt0 = orderVoiceVMMOrderSoundTypeIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (orderVoiceVM != null) {
                        // read orderVoiceVM.mOrderSoundLengthIsVisi
                        orderVoiceVMMOrderSoundLengthIsVisi = orderVoiceVM.mOrderSoundLengthIsVisi;
                    }
                    updateRegistration(1, orderVoiceVMMOrderSoundLengthIsVisi);


                    if (orderVoiceVMMOrderSoundLengthIsVisi != null) {
                        // read orderVoiceVM.mOrderSoundLengthIsVisi.get()
                        orderVoiceVMMOrderSoundLengthIsVisiGetInt0 = orderVoiceVMMOrderSoundLengthIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (orderVoiceVM != null) {
                        // read orderVoiceVM.mOrderSoundIsVisi
                        orderVoiceVMMOrderSoundIsVisi = orderVoiceVM.mOrderSoundIsVisi;
                    }
                    updateRegistration(2, orderVoiceVMMOrderSoundIsVisi);


                    if (orderVoiceVMMOrderSoundIsVisi != null) {
                        // read orderVoiceVM.mOrderSoundIsVisi.get()
                        orderVoiceVMMOrderSoundIsVisiGetInt0 = orderVoiceVMMOrderSoundIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (orderVoiceVM != null) {
                        // read orderVoiceVM.mOrderSoundLength
                        orderVoiceVMMOrderSoundLength = orderVoiceVM.mOrderSoundLength;
                    }
                    updateRegistration(3, orderVoiceVMMOrderSoundLength);


                    if (orderVoiceVMMOrderSoundLength != null) {
                        // read orderVoiceVM.mOrderSoundLength.get()
                        orderVoiceVMMOrderSoundLengthGet = orderVoiceVMMOrderSoundLength.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidation; the click reads mOrderVoiceVM when it happens,
            // so swapping the view model needs no new listener.
            this.idIvOrderSound.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE values.
            this.idIvOrderSound.setVisibility(orderVoiceVMMOrderSoundIsVisiGetInt0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.idIvOrderSoundType.setVisibility(orderVoiceVMMOrderSoundTypeIsVisiGetInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null text, from a missing view model or field, is passed through to the adapter
            // unchanged.
            TextViewBindingAdapter.setText(this.idTvSoundTime, orderVoiceVMMOrderSoundLengthGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.idTvSoundTime.setVisibility(orderVoiceVMMOrderSoundLengthIsVisiGetInt0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // orderVoiceVM
        OrderVoiceVM orderVoiceVM = mOrderVoiceVM;
        // orderVoiceVM != null
        boolean orderVoiceVMJavaLangObjectNull = false;



        // The null check and the call use the same local copy, so a click with no view model
        // attached does nothing.
        orderVoiceVMJavaLangObjectNull = (orderVoiceVM) != (null);
        if (orderVoiceVMJavaLangObjectNull) {




            orderVoiceVM.playVoice();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderVoiceVM.mOrderSoundTypeIsVisi
        flag 1 (0x2L): orderVoiceVM.mOrderSoundLengthIsVisi
        flag 2 (0x4L): orderVoiceVM.mOrderSoundIsVisi
        flag 3 (0x8L): orderVoiceVM.mOrderSoundLength
        flag 4 (0x10L): orderVoiceVM
        flag 5 (0x20L): null
    flag mapping end*/
}
