/*
 * Drives the shared toolbar from a BaseViewModel: the title text, title visibility and back-button
 * visibility come from three of its observables, and a click on the back icon calls back() on it.
 * Setting the view model, or a set on any of those observables, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, rereads only the matching
 * observables, re-registers listeners on them and applies the values. The click listener is
 * attached on a full invalidation and looks up the view model when clicked.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.generated.callback.OnClickListener;

public class CommonToolbarBindingImpl extends CommonToolbarBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback26;

    public CommonToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the Toolbar is the root at index 0, the back icon is 1 and the title is 2; the 3
        // gives one observable slot each to title visibility, back visibility and title.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (Toolbar) bindings[0]
            , (TextView) bindings[2]
            );
        this.idIvBackToolbar.setTag(null);
        this.idTlCommon.setTag(null);
        this.idTvTitleToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // This is the last step, after the views and listener exist, since it schedules
        // executeBindings, which uses both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet every field mask includes it, so the next pass reads
                // everything and attaches the listener.
                mDirtyFlags = 0x10L;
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
        // Only the view model's id is accepted; any other id returns false.
        if (11 == variableId) {
            setBaseVM((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBaseVM(@Nullable BaseViewModel BaseVM) {
        this.mBaseVM = BaseVM;
        synchronized(this) {
            // Bit 0x8 is in every field mask, so a new or null view model rereads all three
            // observables and moves the registrations to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls below: 0 is title visibility, 1 back visibility
        // and 2 title text, setting bits 0x1, 0x2 and 0x4; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseVMMTitleIsVisi((ObservableInt) object, fieldId);
            case 1 :
                return onChangeBaseVMMBackIsVisi((ObservableInt) object, fieldId);
            case 2 :
                return onChangeBaseVMMTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseVMMTitleIsVisi(ObservableInt BaseVMMTitleIsVisi, int fieldId) {
        // Only whole-value notifications (BR._all) mark the bit and, by returning true, lead to a
        // rebind.
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseVMMBackIsVisi(ObservableInt BaseVMMBackIsVisi, int fieldId) {
        if (fieldId == net.selnolin.speedservice.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaseVMMTitle(ObservableField<String> BaseVMMTitle, int fieldId) {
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
        // Taking and clearing the flags under the lock lets a change during the pass set a new bit
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a view model these stay 0, which is View.VISIBLE, so the title and back icon
        // show.
        int baseVMMTitleIsVisiGetInt0 = 0;
        BaseViewModel baseVM = mBaseVM;
        String baseVMMTitleGet = null;
        int baseVMMBackIsVisiGetInt0 = 0;
        ObservableInt baseVMMTitleIsVisi = null;
        ObservableInt baseVMMBackIsVisi = null;
        ObservableField<String> baseVMMTitle = null;


        // Example: mTitle.set raises 0x4, which matches only 0x1c, so only the title text is
        // reread and rewritten; the 0x19 and 0x1a branches are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (baseVM != null) {
                        // read baseVM.mTitleIsVisi
                        baseVMMTitleIsVisi = baseVM.mTitleIsVisi;
                    }
                    // A null observable still goes through, clearing slot 0, so a dropped view
                    // model no longer drives the title visibility.
                    updateRegistration(0, baseVMMTitleIsVisi);


                    if (baseVMMTitleIsVisi != null) {
                        // read baseVM.mTitleIsVisi.get()
                        baseVMMTitleIsVisiGetInt0 = baseVMMTitleIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (baseVM != null) {
                        // read baseVM.mBackIsVisi
                        baseVMMBackIsVisi = baseVM.mBackIsVisi;
                    }
                    updateRegistration(1, baseVMMBackIsVisi);


                    if (baseVMMBackIsVisi != null) {
                        // read baseVM.mBackIsVisi.get()
                        baseVMMBackIsVisiGetInt0 = baseVMMBackIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (baseVM != null) {
                        // read baseVM.mTitle
                        baseVMMTitle = baseVM.mTitle;
                    }
                    updateRegistration(2, baseVMMTitle);


                    if (baseVMMTitle != null) {
                        // read baseVM.mTitle.get()
                        baseVMMTitleGet = baseVMMTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only when bit 0x10 is present; since the click reads mBaseVM when it happens,
            // swapping the view model needs no new listener.
            this.idIvBackToolbar.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The raw int goes to setVisibility, so mBackIsVisi must hold View visibility values.
            this.idIvBackToolbar.setVisibility(baseVMMBackIsVisiGetInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.idTvTitleToolbar, baseVMMTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.idTvTitleToolbar.setVisibility(baseVMMTitleIsVisiGetInt0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // baseVM != null
        boolean baseVMJavaLangObjectNull = false;
        // baseVM
        BaseViewModel baseVM = mBaseVM;



        // A click with no view model does nothing; the check and the call share one local copy.
        baseVMJavaLangObjectNull = (baseVM) != (null);
        if (baseVMJavaLangObjectNull) {




            baseVM.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseVM.mTitleIsVisi
        flag 1 (0x2L): baseVM.mBackIsVisi
        flag 2 (0x4L): baseVM.mTitle
        flag 3 (0x8L): baseVM
        flag 4 (0x10L): null
    flag mapping end*/
}
