/*
 * Binds one map search result row. A PoiItem's title and snippet go into two TextViews, and a tap
 * on the row layout goes to the AMapSearchPresenter. Each setter stores a variable, sets its bit
 * in mDirtyFlags under the object lock and requests a rebind. executeBindings later copies the
 * flags, clears them, and updates only the views whose bits were set. The click path reads the
 * presenter and bean at the moment of the tap, not when bindings last ran.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback listener interface, so the shared click listener can call back into
 * _internalCallbackOnClick.
 */
public class RecyclerItemMapSearchBindingImpl extends RecyclerItemMapSearchBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout includes no other layouts and lists no views that are
        // bound by id only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView snippetView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public RecyclerItemMapSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 is the row LinearLayout, 1 the title TextView and 2
        // the snippet TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerItemMapSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view has been taken from the bindings array.
        this.itemLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.snippetView = (android.widget.TextView) bindings[2];
        this.snippetView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x8, so the first executeBindings both sets
        // the texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything and is assigned rather than OR-ed, which drops narrower
                // pending bits because every view update in executeBindings also checks 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags; a presenter-only change
            // (0x2) still reports pending even though it updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 19, 38 and 3 route to position, presenter and bean; any other id returns false so
        // the caller knows this layout has no such variable.
        if (19 == variableId) {
            setItemPosition((int) variable);
        }
        else if (38 == variableId) {
            setItemPresenter((net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM.AMapSearchPresenter) variable);
        }
        else if (3 == variableId) {
            setItemBean((com.amap.api.services.core.PoiItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(int ItemPosition) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and nothing in this
        // class reads mItemPosition.
        this.mItemPosition = ItemPosition;
    }
    public void setItemPresenter(@Nullable net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM.AMapSearchPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter, but executeBindings has no view work for it because the
            // click callback reads mItemPresenter at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setItemBean(@Nullable com.amap.api.services.core.PoiItem ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x4 marks the bean; with flags 0x4, 0x4 & 0xc = 0x4 so both texts refresh, while
            // 0x4 & 0x8 = 0 leaves the listener alone.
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
            // Flags are copied and cleared in one locked step, so a setter running during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM.AMapSearchPresenter ItemPresenter = mItemPresenter;
        com.amap.api.services.core.PoiItem ItemBean = mItemBean;
        java.lang.String itemBeanTitle = null;
        java.lang.String itemBeanSnippet = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean leaves both strings null, so the TextViews get null text rather than
                // keeping a previous row's values.
                if (ItemBean != null) {
                    // read itemBean.title
                    itemBeanTitle = ItemBean.getTitle();
                    // read itemBean.snippet
                    itemBeanSnippet = ItemBean.getSnippet();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on the full-invalidate pass; later bean or presenter
            // changes do not set it again.
            this.itemLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snippetView, itemBeanSnippet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // itemPresenter != null
        boolean ItemPresenterJavaLangObjectNull = false;
        // itemPresenter
        net.selnolin.speedservice.ui.viewmodel.activity.amap.AMapPoiSearchVM.AMapSearchPresenter ItemPresenter = mItemPresenter;
        // itemBean
        com.amap.api.services.core.PoiItem ItemBean = mItemBean;



        ItemPresenterJavaLangObjectNull = (ItemPresenter) != (null);
        if (ItemPresenterJavaLangObjectNull) {


            // A null presenter makes the tap do nothing; the bean is passed as it is, so
            // onItemClickListener may receive null.
            ItemPresenter.onItemClickListener(ItemBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
