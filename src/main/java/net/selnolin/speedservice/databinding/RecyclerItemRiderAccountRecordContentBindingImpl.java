/*
 * Fills a rider account record row from a RiderAccountRecordListBean. Four text views get the
 * order amount, cash, log type and create time, and three of them also take a text color from the
 * bean. Setting the bean ORs a dirty bit, notifies the property and requests a rebind.
 * executeBindings reads and clears the bits under the lock and, when the bean or full-rebind bit
 * is set, copies every value in one pass.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RecyclerItemRiderAccountRecordContentBindingImpl extends RecyclerItemRiderAccountRecordContentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the id_v_line view to slot 5 of the bindings array; it is the only view found by
        // resource id.
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_v_line, 5);
    }
    /**
     * Bit 0x2 marks the bean and 0x4 a full rebind. The value is -1 until the constructor's
     * invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public RecyclerItemRiderAccountRecordContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerItemRiderAccountRecordContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order from mapBindings is 0 root, 1 order id, 2 time, 3 cash, 4 account and 5 line;
        // each cast must match the view type found at that slot.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // idVLine, mapped by id, is the one view whose tag is not cleared here.
        this.idClOrderRoot.setTag(null);
        this.idTvOrderAccount.setTag(null);
        this.idTvOrderCache.setTag(null);
        this.idTvOrderId.setTag(null);
        this.idTvOrderTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Replaces all bits with 0x4, which the 0x6 mask in executeBindings includes, so
                // every text and color is rewritten.
                mDirtyFlags = 0x4L;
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
        if (19 == variableId) {
            // The (int) cast unboxes, so id 19 needs a boxed Integer: null throws
            // NullPointerException and any other type throws ClassCastException.
            setItemPosition((int) variable);
        }
        else if (3 == variableId) {
            setItemBean((net.selnolin.speedservice.ui.model.entry.response.RiderAccountRecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    public void setItemBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.RiderAccountRecordListBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Marks 0x2 and notifies property 3 before queuing the rebind.
            mDirtyFlags |= 0x2L;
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
        java.lang.String itemBeanOrderAmount = null;
        java.lang.String itemBeanCash = null;
        java.lang.String itemBeanLogType = null;
        int itemBeanCashColor = 0;
        int itemBeanLogTypeColor = 0;
        java.lang.String itemBeanCreateTime = null;
        int itemBeanAmountColor = 0;

        synchronized(this) {
            // Read and clear the dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.model.entry.response.RiderAccountRecordListBean javaItemBean = mItemBean;
        // 0x6 is bean (0x2) or full rebind (0x4). For example, after setItemBean the check gives
        // 0x2 & 0x6 = 2, so all seven values are read.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bean the strings stay null and the three colors stay 0.
            if (javaItemBean != null) {
                itemBeanOrderAmount = javaItemBean.getOrder_amount();
                itemBeanCash = javaItemBean.getCash();
                itemBeanLogType = javaItemBean.getLog_type();
                itemBeanCreateTime = javaItemBean.getCreate_time();
                itemBeanAmountColor = javaItemBean.getAmountColor();
                itemBeanCashColor = javaItemBean.getCashColor();
                itemBeanLogTypeColor = javaItemBean.getLogTypeColor();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvOrderAccount, itemBeanOrderAmount);

            // A color of 0 is the ARGB value for fully transparent, so text colored from a null
            // bean is not visibly drawn.
            this.idTvOrderAccount.setTextColor(itemBeanAmountColor);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvOrderCache, itemBeanCash);

            this.idTvOrderCache.setTextColor(itemBeanCashColor);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvOrderId, itemBeanLogType);

            this.idTvOrderId.setTextColor(itemBeanLogTypeColor);

            // The time text takes no color from the bean and is not recolored here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvOrderTime, itemBeanCreateTime);

        }
    }
}
