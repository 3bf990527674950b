/*
 * Implements the payment record row binding around a dirty-flag mask guarded by
 * synchronized(this). The constructor maps five views and calls invalidateAll. setItemBean sets a
 * bit and requests a rebind, and executeBindings later takes and clears the mask and copies the
 * bean's amount, money type and creation time into the three text views. The position is stored
 * but triggers nothing, and no click handling exists here.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;

public class RecyclerItemRiderPayRecordContentBindingImpl extends RecyclerItemRiderPayRecordContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider is put in slot 4 by its id because it has no binding tag; slots 0 to 3 come
        // from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.id_v_line, 4);
    }

    public RecyclerItemRiderPayRecordContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five slots: 0 is the root, 1 to 3 are the text views and 4 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerItemRiderPayRecordContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags on the four tagged views. The divider has no tag, so it is left
        // alone.
        this.idClOrderRoot.setTag(null);
        this.idTvOrderAccount.setTag(null);
        this.idTvOrderId.setTag(null);
        this.idTvOrderTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full refresh. It falls inside the 0x6 test, so the first pass
                // writes all three texts.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false. Id 19 unboxes its value, so a null value throws
        // NullPointerException.
        if (19 == variableId) {
            setItemPosition((int) variable);
        }
        else if (3 == variableId) {
            setItemBean((net.selnolin.speedservice.ui.model.entry.response.RiderPayRecordListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no flag, no notification and no rebind, which matches executeBindings
     * never reading it.
     */
    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
    }
    /**
     * Bit 0x2 plus requestRebind schedules an update. Bits are ORed, so several calls before the
     * pass collapse into one write using the latest bean.
     */
    public void setItemBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.RiderPayRecordListBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock, so a bit set by a concurrent setter is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.model.entry.response.RiderPayRecordListBean itemBean = mItemBean;
        java.lang.String itemBeanMoney_type = null;
        java.lang.String itemBeanCreate_time = null;
        java.lang.String itemBeanAmount = null;

        // setItemBean leaves the mask at 0x2, and 0x2 & 0x6 = 0x2, so the bean is read and the
        // texts are written. Only setItemBean and invalidateAll set bits here, so every non-empty
        // mask passes this test.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all three strings null, which clears the texts.
                if (itemBean != null) {
                    // read itemBean.money_type
                    itemBeanMoney_type = itemBean.getMoney_type();
                    // read itemBean.create_time
                    itemBeanCreate_time = itemBean.getCreate_time();
                    // read itemBean.amount
                    itemBeanAmount = itemBean.getAmount();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvOrderAccount, itemBeanAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvOrderId, itemBeanMoney_type);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvOrderTime, itemBeanCreate_time);
        }
    }


    /**
     * Returns false because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
