/*
 * Binds popup_select_pic's root LinearLayout and three buttons to a SelectPresenter. The
 * constructor builds three click listeners, each carrying a source id, and the first bind attaches
 * them. On a click, _internalCallbackOnClick reads the current mSelectPresenter and calls the
 * action for that id. In mDirtyFlags, 0x1 marks a presenter change and 0x2 a full invalidate; with
 * zero observable slots nothing else sets a bit.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PopupSelectPicBindingImpl extends PopupSelectPicBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PopupSelectPicBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views, indexed 0 to 3 as the private constructor casts them; null
        // sIncludes and sViewsWithIds leave nothing else to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupSelectPicBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        final android.widget.LinearLayout temp_android_databinding_inst_mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0 = temp_android_databinding_inst_mboundView0;
        mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mCallback28 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        mCallback29 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this assignment is what gets the
                // listeners attached.
                mDirtyFlags = 0x2L;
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
        // Only variable id 33 is accepted; any other id returns false.
        if (33 == variableId) {
            setSelectPresenter((net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM.SelectPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectPresenter(@Nullable net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM.SelectPresenter SelectPresenter) {
        this.mSelectPresenter = SelectPresenter;
        synchronized(this) {
            // Setting 0x1 alone leads to a bind pass that changes no view, because the listeners
            // look up the presenter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Always false, since no observable is registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        // The snapshot and clear happen under the lock, so a change made during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM.SelectPresenter selectPresenter = mSelectPresenter;

        // For example, after the constructor the flags are 0x2, so the listeners are set once; a
        // later setSelectPresenter sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback29);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mSelectPresenter to a local before the null check, so a concurrent
        // setter cannot swap it between the check and the call. With no presenter a tap does
        // nothing, and unknown ids match no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM.SelectPresenter selectPresenter = mSelectPresenter;
                // selectPresenter != null
                boolean selectPresenterJavaLangObjectNull = false;
                    // selectPresenter.onPopupTakePhoto()



                selectPresenterJavaLangObjectNull = (selectPresenter) != (null);
                if (selectPresenterJavaLangObjectNull) {


                    selectPresenter.onPopupTakePhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM.SelectPresenter selectPresenter = mSelectPresenter;
                // selectPresenter != null
                boolean selectPresenterJavaLangObjectNull = false;
                    // selectPresenter.onPopupSelectPic()



                selectPresenterJavaLangObjectNull = (selectPresenter) != (null);
                if (selectPresenterJavaLangObjectNull) {


                    selectPresenter.onPopupSelectPic();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                net.selnolin.speedservice.ui.viewmodel.other.RiderOpenPicVM.SelectPresenter selectPresenter = mSelectPresenter;
                // selectPresenter != null
                boolean selectPresenterJavaLangObjectNull = false;
                    // selectPresenter.onPopupDismiss()



                selectPresenterJavaLangObjectNull = (selectPresenter) != (null);
                if (selectPresenterJavaLangObjectNull) {


                    selectPresenter.onPopupDismiss();
                }
                break;
            }
        }
    }
}
