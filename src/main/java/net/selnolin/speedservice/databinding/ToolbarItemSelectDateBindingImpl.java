/*
 * Keeps one bit mask of pending work and applies it on rebind. invalidateAll, called from the
 * constructor, sets bit 0x2 and schedules executeBindings. executeBindings takes and clears the
 * mask under the lock and installs the click listener on the ImageView. Setting the view model
 * only sets bit 0x1, because the click callback reads the current view model at click time and
 * calls its selectDate when one is present.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import net.selnolin.speedservice.generated.callback.OnClickListener;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.BaseOrderListVM;

public class ToolbarItemSelectDateBindingImpl extends ToolbarItemSelectDateBinding implements
        net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set. Bit 0x1 marks a new view model and bit 0x2 marks a full rebind.
     * All access is inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;

    public ToolbarItemSelectDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of views to collect into the bindings array. With no includes and no
        // id map, index 0 is the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ToolbarItemSelectDateBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[0]
        );
        // Clears the tag used to locate the view while mapping, then marks the root as belonging
        // to this binding.
        this.idIvRiderSelectDate.setTag(null);
        setRootTag(root);
        mCallback92 = new net.selnolin.speedservice.generated.callback.OnClickListener
                (this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 46 is the same id that setBaseOrderListVM passes to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (46 == variableId) {
            setBaseOrderListVM((BaseOrderListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseOrderListVM(@Nullable BaseOrderListVM BaseOrderListVM) {
        this.mBaseOrderListVM = BaseOrderListVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.personal.BaseOrderListVM BaseOrderListVM = mBaseOrderListVM;
        // Only a full invalidation reinstalls the listener. A view-model change alone (0x1) has
        // nothing to update here, because the listener is not tied to a particular view model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.idIvRiderSelectDate.setOnClickListener(mCallback92);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.selnolin.speedservice.ui.viewmodel.activity.personal.BaseOrderListVM BaseOrderListVM = mBaseOrderListVM;
        // BaseOrderListVM != null
        boolean BaseOrderListVMJavaLangObjectNull = false;


        // sourceId is not consulted because this layout has one callback. When no view model is
        // set, the click does nothing.
        BaseOrderListVMJavaLangObjectNull = (BaseOrderListVM) != (null);
        if (BaseOrderListVMJavaLangObjectNull) {


            BaseOrderListVM.selectDate();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because this binding observes no fields; it was created
        // with a local field count of zero.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): BaseOrderListVM
        flag 1 (0x2L): BaseOrderListVM.selectDate()
    flag mapping end*/
}
