/*
 * Binds one note image row: the String item is handed to ViewBindingAdapter.setImgUrl for the
 * ImageView, and a tap on that ImageView calls the ImagePresenter with the row position. Each
 * setter sets its own dirty bit (0x1 position, 0x2 presenter, 0x4 item), notifies the property and
 * requests a rebind, and invalidateAll sets 0x8. executeBindings attaches the click listener only
 * on the full pass and reloads the image when 0x4 or 0x8 is pending. The click callback reads the
 * position and presenter at tap time.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RecyclerItemNoteImgBindingImpl extends RecyclerItemNoteImgBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public RecyclerItemNoteImgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the outer LinearLayout and 1 the ImageView passed up to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerItemNoteImgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.idIvNoteImg.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x8, so the first pass attaches the listener and loads the image, with
        // a null URL if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 19, 38 and 3 map to position, presenter and item; any other id returns false.
        if (19 == variableId) {
            setItemPosition((int) variable);
        }
        else if (38 == variableId) {
            setItemPresenter((net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM.ImagePresenter) variable);
        }
        else if (3 == variableId) {
            setItemBean((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Bit 0x1 schedules a rebind but changes no view, since 0x1 & 0x8 and 0x1 & 0xc are
            // both 0; the new position is read only when the image is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemPresenter(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM.ImagePresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setItemBean(@Nullable String ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // With flags 0x4, 0x4 & 0xc = 0x4 so the image reloads, while the listener set on the
            // first pass stays in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ItemPosition = mItemPosition;
        net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM.ImagePresenter ItemPresenter = mItemPresenter;
        java.lang.String ItemBean = mItemBean;

        if ((dirtyFlags & 0x8L) != 0) {

            // The listener goes on the ImageView, not on the row layout, and this class sets no
            // listener on the rest of the row.
            this.idIvNoteImg.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            net.selnolin.speedservice.bindingadapter.ViewBindingAdapter.setImgUrl(this.idIvNoteImg, ItemBean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemPosition
        int ItemPosition = mItemPosition;
        // itemPresenter != null
        boolean ItemPresenterJavaLangObjectNull = false;
        // itemPresenter
        net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM.ImagePresenter ItemPresenter = mItemPresenter;



        ItemPresenterJavaLangObjectNull = (ItemPresenter) != (null);
        if (ItemPresenterJavaLangObjectNull) {


            // Nothing is called when the presenter is null; otherwise onItemClick gets the
            // position stored at tap time, such as 2 if setItemPosition(2) was the last call.
            ItemPresenter.onItemClick(ItemPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
