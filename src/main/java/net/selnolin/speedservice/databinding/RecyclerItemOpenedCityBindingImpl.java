/*
 * Binds one checkbox row of a list: the root LinearLayout and a CheckBox whose checked state and
 * label come from an OpenedSiteBean, with clicks forwarded to a SelectPresenter. Each setter
 * stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the lock and pushes only the bean-driven values to the
 * CheckBox. The click listener is attached on the full-rebind bit and reads the current position,
 * presenter and bean each time it fires, so changes to those two need no view refresh.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RecyclerItemOpenedCityBindingImpl extends RecyclerItemOpenedCityBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    /**
     * Bit 0x1 marks position, 0x2 presenter, 0x4 bean and 0x8 a full rebind. The value starts at
     * -1 (every bit set) until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemOpenedCityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with index 0 the root layout and index 1 the
        // CheckBox; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerItemOpenedCityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs, since 0x8 alone is enough: both masks tested in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 must carry a non-null Integer, because the cast accepts null but unboxing into
        // setItemPosition(int) then throws NullPointerException.
        if (19 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setItemPresenter((net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM.SelectPresenter) variable);
        }
        else if (3 == variableId) {
            setItemBean((net.selnolin.speedservice.ui.model.entry.response.OpenedSiteBean) variable);
        }
        else {
            // An unknown id leaves every field unchanged and makes the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Position only marks bit 0x1, which no mask in executeBindings tests; the value
            // matters only when a click reads it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemPresenter(@Nullable net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM.SelectPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setItemBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.OpenedSiteBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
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
        java.lang.String itemBeanSiteName = null;
        boolean itemBeanIsChecked = false;

        synchronized(this) {
            // Read and clear the dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaItemPosition = mItemPosition;
        net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM.SelectPresenter javaItemPresenter = mItemPresenter;
        net.selnolin.speedservice.ui.model.entry.response.OpenedSiteBean javaItemBean = mItemBean;

        // 0xc is bean (0x4) or full rebind (0x8). For example, after setItemBean alone dirtyFlags
        // is 0x4 and 0x4 & 0xc = 4, so the CheckBox is refreshed but the listener block below is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null bean keeps the defaults, so the box shows unchecked with null text.
            if (javaItemBean != null) {
                itemBeanSiteName = javaItemBean.getSite_name();
                itemBeanIsChecked = javaItemBean.isChecked();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemBeanIsChecked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemBeanSiteName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback45);
        }

    }

    /**
     * Reads the fields at click time, not the values from the last bind. There is only one
     * callback id, so flag is never checked. With no presenter the click does nothing, and a null
     * bean is still passed through.
     */
    public final void _internalCallbackOnClick(int flag, android.view.View callbackArg_0) {
        int javaItemPosition = mItemPosition;
        net.selnolin.speedservice.ui.viewmodel.fragment.loginregister.RegisterFourthVM.SelectPresenter javaItemPresenter = mItemPresenter;
        net.selnolin.speedservice.ui.model.entry.response.OpenedSiteBean javaItemBean = mItemBean;
        boolean javaItemPresenterJavaNullCmp = false;
        javaItemPresenterJavaNullCmp = (javaItemPresenter) != (null);
        if (javaItemPresenterJavaNullCmp) {


            javaItemPresenter.onSelectedListener(javaItemBean, javaItemPosition);
        }
    }
}
