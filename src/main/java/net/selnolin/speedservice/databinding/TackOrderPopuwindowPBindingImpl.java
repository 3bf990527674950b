/*
 * Binds a popup layout to a TackOrderPopuWindowMV: nine observable fields of the view model set
 * the text and visibility of the address, distance and time views and of the voice container, and
 * two clicks call back into the view model. Each observable, the view model variable, the included
 * voice binding and a full refresh own one bit of mDirtyFlags. Setters and change callbacks only
 * set bits and request a rebind; executeBindings later takes and clears the bits, re-reads only
 * the affected observables and updates only their views. The included common_order_voice binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package net.selnolin.speedservice.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.TimeCountView;
import net.selnolin.speedservice.generated.callback.OnClickListener;
import net.selnolin.speedservice.ui.viewmodel.fragment.TackOrderPopuWindowMV;

/**
 * Receives clicks from the two OnClickListener instances built in the constructor through
 * _internalCallbackOnClick, which tells them apart by the id each was created with.
 */
public class TackOrderPopuwindowPBindingImpl extends TackOrderPopuwindowPBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout is split into 16 binding slots; slot 4, the LinearLayout, includes
        // common_order_voice, whose binding is stored in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, new String[]{"common_order_voice"},
                new int[]{8},
                new int[]{R.layout.common_order_voice});
        // Views that have ids but no binding expressions, mapped to slots 9 to 15 so the base
        // class can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.const_top, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.img_get, 11);
        sViewsWithIds.put(R.id.id_cl_get_addr, 12);
        sViewsWithIds.put(R.id.img_send, 13);
        sViewsWithIds.put(R.id.const_bottom, 14);
        sViewsWithIds.put(R.id.rad_view, 15);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback51;
    /**
     * Bits 0x1 to 0x100 are the nine view-model observables in the order of onFieldChange, 0x200
     * is the included voice binding, 0x400 the view model variable and 0x800 a full refresh; -1
     * keeps every bit set until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public TackOrderPopuwindowPBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 16-element array indexed by the slot
        // numbers above, which the private constructor then casts element by element.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private TackOrderPopuwindowPBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, ids 0 to 9, matching the cases of
        // onFieldChange and the indices passed to updateRegistration.
        super(bindingComponent, root, 10
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[12]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (CommonOrderVoiceBinding) bindings[8]
                , (TimeCountView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
        );
        // Views bound by expressions but without ids are kept here; their tags are reset to null
        // once mapBindings has matched them.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDistance.setTag(null);
        this.tvGetAddr.setTag(null);
        this.tvGetAddrDetial.setTag(null);
        this.tvSendAddr.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback52 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 1);
        // Leaves only the full-refresh bit set, so the first executeBindings reads every
        // observable and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800, a bit contained in every mask of executeBindings, so all views are
            // rebound; it is also the only bit that attaches the click listeners.
            mDirtyFlags = 2048;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        inlVoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in the included binding counts too, since executeBindings runs it as
            // part of this binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inlVoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the variable id of the view model; any other id is ignored and reported as not set
        // with false.
        if (9 == variableId) {
            setTackorderPopuMV((TackOrderPopuWindowMV) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTackorderPopuMV(@Nullable TackOrderPopuWindowMV TackorderPopuMV) {
        this.mTackorderPopuMV = TackorderPopuMV;
        synchronized (this) {
            // 0x400 is in every mask of executeBindings, so a new or null view model makes the
            // next pass re-read all nine observables and move the registrations from the old view
            // model's fields to the new one's.
            mDirtyFlags |= 0x400;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner as this one.
        inlVoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; each case
        // casts to the type registered at that index and marks the matching dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeTackorderPopuMVMVoiceIsVISI((ObservableInt) object, fieldId);
            case 1:
                return onChangeTackorderPopuMVMDistanceVISI((ObservableInt) object, fieldId);
            case 2:
                return onChangeTackorderPopuMVMGetmapAddr((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeTackorderPopuMVMSendAdderVISI((ObservableInt) object, fieldId);
            case 4:
                return onChangeTackorderPopuMVMSendAddr((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeTackorderPopuMVMGetAddrDetial((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeTackorderPopuMVMGrabIsVisi((ObservableInt) object, fieldId);
            case 7:
                return onChangeTackorderPopuMVMTime((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeTackorderPopuMVMDistance((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeInlVoice((CommonOrderVoiceBinding) object, fieldId);
        }
        // An unknown id causes no rebind.
        return false;
    }

    private boolean onChangeTackorderPopuMVMVoiceIsVISI(ObservableInt TackorderPopuMVVoiceIsVISI, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; returning true asks the base
        // class for a rebind, and false ignores the notification. The other handlers follow the
        // same pattern.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTackorderPopuMVMDistanceVISI(ObservableInt TackorderPopuMVDistanceVISI, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTackorderPopuMVMGetmapAddr(ObservableField<String> TackorderPopuMVGetmapAddr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTackorderPopuMVMSendAdderVISI(ObservableInt TackorderPopuMVSendAdderVISI, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTackorderPopuMVMSendAddr(ObservableField<String> TackorderPopuMVSendAddr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTackorderPopuMVMGetAddrDetial(ObservableField<String> TackorderPopuMVGetAddrDetial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTackorderPopuMVMGrabIsVisi(ObservableInt TackorderPopuMVGrabIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTackorderPopuMVMTime(ObservableField<String> TackorderPopuMVTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTackorderPopuMVMDistance(ObservableField<String> TackorderPopuMVDistance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInlVoice(CommonOrderVoiceBinding InlVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x200 is left out of mask 0xdff, so a change reported by the included binding
                // reads no view-model field; the included binding is still executed at the end of
                // every pass.
                mDirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change arriving during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: text becomes null and
        // visibility 0, which is View.VISIBLE.
        String tackorderPopuMVTime1 = null;
        String tackorderPopuMVGetAddrDetial1 = null;
        int tackorderPopuMVVoiceIsVISIGet = 0;
        int tackorderPopuMVDistanceVISIGet = 0;
        int tackorderPopuMVSendAdderVISIGet = 0;
        int tackorderPopuMVGrabIsVisiGet = 0;
        ObservableInt tackorderPopuMVSendAdderVISI = null;
        String tackorderPopuMVGetmapAddr1 = null;
        ObservableField<String> tackorderPopuMVTime = null;
        ObservableInt tackorderPopuMVVoiceIsVISI = null;
        String tackorderPopuMVDistance1 = null;
        ObservableField<String> tackorderPopuMVGetAddrDetial = null;
        TackOrderPopuWindowMV tackorderPopuMV = mTackorderPopuMV;
        ObservableInt tackorderPopuMVDistanceVISI = null;
        ObservableField<String> tackorderPopuMVGetmapAddr = null;
        ObservableField<String> tackorderPopuMVSendAddr = null;
        String tackorderPopuMVSendAddr1 = null;
        ObservableInt tackorderPopuMVGrabIsVisi = null;
        ObservableField<String> tackorderPopuMVDistance = null;

        // 0xdff is every bit except 0x200; each inner mask combines 0xc00 (view model or full
        // refresh) with one field bit, for example 0xc01 for mVoiceIsVISI.
        if ((dirtyFlags & 0xdffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {

                if (tackorderPopuMV != null) {
                    // read tackorderPopuMV.mVoiceIsVISI
                    tackorderPopuMVVoiceIsVISI = tackorderPopuMV.mVoiceIsVISI;
                }
                // Points the observer at index 0 to the current field; with null the registration
                // to an old view model's field is dropped.
                updateRegistration(0, tackorderPopuMVVoiceIsVISI);

                if (tackorderPopuMVVoiceIsVISI != null) {
                    // read tackorderPopuMV.mVoiceIsVISI.get()
                    tackorderPopuMVVoiceIsVISIGet = tackorderPopuMVVoiceIsVISI.get();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (tackorderPopuMV != null) {
                    // read tackorderPopuMV.mDistanceVISI
                    tackorderPopuMVDistanceVISI = tackorderPopuMV.mDistanceVISI;
                }
                updateRegistration(1, tackorderPopuMVDistanceVISI);

                if (tackorderPopuMVDistanceVISI != null) {
                    // read tackorderPopuMV.mDistanceVISI.get()
                    tackorderPopuMVDistanceVISIGet = tackorderPopuMVDistanceVISI.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (tackorderPopuMV != null) {
                    // read tackorderPopuMV.mGetmapAddr
                    tackorderPopuMVGetmapAddr = tackorderPopuMV.mGetmapAddr;
                }
                updateRegistration(2, tackorderPopuMVGetmapAddr);

                if (tackorderPopuMVGetmapAddr != null) {
                    // read tackorderPopuMV.mGetmapAddr.get()
                    tackorderPopuMVGetmapAddr1 = tackorderPopuMVGetmapAddr.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (tackorderPopuMV != null) {
                    // read tackorderPopuMV.mSendAdderVISI
                    tackorderPopuMVSendAdderVISI = tackorderPopuMV.mSendAdderVISI;
                }
                updateRegistration(3, tackorderPopuMVSendAdderVISI);

                if (tackorderPopuMVSendAdderVISI != null) {
                    // read tackorderPopuMV.mSendAdderVISI.get()
                    tackorderPopuMVSendAdderVISIGet = tackorderPopuMVSendAdderVISI.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (tackorderPopuMV != null) {
                    // read tackorderPopuMV.mSendAddr
                    tackorderPopuMVSendAddr = tackorderPopuMV.mSendAddr;
                }
                updateRegistration(4, tackorderPopuMVSendAddr);

                if (tackorderPopuMVSendAddr != null) {
                    // read tackorderPopuMV.mSendAddr.get()
                    tackorderPopuMVSendAddr1 = tackorderPopuMVSendAddr.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (tackorderPopuMV != null) {
                    // read tackorderPopuMV.mGetAddrDetial
                    tackorderPopuMVGetAddrDetial = tackorderPopuMV.mGetAddrDetial;
                }
                updateRegistration(5, tackorderPopuMVGetAddrDetial);

                if (tackorderPopuMVGetAddrDetial != null) {
                    // read tackorderPopuMV.mGetAddrDetial.get()
                    tackorderPopuMVGetAddrDetial1 = tackorderPopuMVGetAddrDetial.get();
                }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                if (tackorderPopuMV != null) {
                    // read tackorderPopuMV.mGrabIsVisi
                    tackorderPopuMVGrabIsVisi = tackorderPopuMV.mGrabIsVisi;
                }
                updateRegistration(6, tackorderPopuMVGrabIsVisi);

                if (tackorderPopuMVGrabIsVisi != null) {
                    // read tackorderPopuMV.mGrabIsVisi.get()
                    tackorderPopuMVGrabIsVisiGet = tackorderPopuMVGrabIsVisi.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                if (tackorderPopuMV != null) {
                    // read tackorderPopuMV.mTime
                    tackorderPopuMVTime = tackorderPopuMV.mTime;
                }
                updateRegistration(7, tackorderPopuMVTime);

                if (tackorderPopuMVTime != null) {
                    // read tackorderPopuMV.mTime.get()
                    tackorderPopuMVTime1 = tackorderPopuMVTime.get();
                }
            }
            // Example: when mDistance changes, onChangeTackorderPopuMVMDistance sets 0x100, so
            // dirtyFlags is 0x100; only this block (0xd00 = 0x800|0x400|0x100) reads a value, and
            // below only the tvDistance text is set.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (tackorderPopuMV != null) {
                    // read tackorderPopuMV.mDistance
                    tackorderPopuMVDistance = tackorderPopuMV.mDistance;
                }
                updateRegistration(8, tackorderPopuMVDistance);

                if (tackorderPopuMVDistance != null) {
                    // read tackorderPopuMV.mDistance.get()
                    tackorderPopuMVDistance1 = tackorderPopuMVDistance.get();
                }
            }
        }
        // All writes follow the reads, each under the same mask as the read of its value, so a
        // view is touched only when its source was re-read.
        if ((dirtyFlags & 0xc01L) != 0) {
            this.mboundView4.setVisibility(tackorderPopuMVVoiceIsVISIGet);
        }
        // Listeners are attached only on a full refresh because they do not depend on the view
        // model; the view model is looked up when the click arrives.
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView5.setOnClickListener(mCallback51);
            this.tvTime.setOnClickListener(mCallback52);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.tvDistance, tackorderPopuMVDistance1);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.tvDistance.setVisibility(tackorderPopuMVDistanceVISIGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.tvGetAddr, tackorderPopuMVGetmapAddr1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.tvGetAddrDetial, tackorderPopuMVGetAddrDetial1);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.tvSendAddr.setVisibility(tackorderPopuMVSendAdderVISIGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.tvSendAddr, tackorderPopuMVSendAddr1);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.tvTime.setVisibility(tackorderPopuMVGrabIsVisiGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, tackorderPopuMVTime1);
        }
        // The included binding runs on every pass, whatever bits were set, and uses its own flags
        // to decide what to update.
        executeBindingsOn(inlVoice);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TackOrderPopuWindowMV tackorderPopuMV = mTackorderPopuMV;
        boolean tackorderPopuMVJavaLangObjectNull = false;

        // sourceId is the id given to OnClickListener in the constructor: 2, from tvTime, calls
        // starTackOrder and 1, from mboundView5, calls closePopup; with no view model set, a click
        // does nothing.
        switch (sourceId) {
            case 2: {
                tackorderPopuMVJavaLangObjectNull = (tackorderPopuMV) != (null);
                if (tackorderPopuMVJavaLangObjectNull) {
                    tackorderPopuMV.starTackOrder();
                }
                break;
            }
            case 1: {
                tackorderPopuMVJavaLangObjectNull = (tackorderPopuMV) != (null);
                if (tackorderPopuMVJavaLangObjectNull) {
                    tackorderPopuMV.closePopup();
                }
                break;
            }
        }
    }
}
