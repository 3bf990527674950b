/*
 * Fills one merchant list row from a RiderMerchantListBean, copying its type description, name,
 * merchant time and amount into four TextViews. Setting the bean sets dirty bit 0x2 and requests a
 * rebind, and invalidateAll sets 0x4. executeBindings refreshes all four texts when either bit is
 * pending. There is no click handling and there are no observed fields, so onFieldChange always
 * returns false.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RecyclerItemMyMerchantBindingImpl extends RecyclerItemMyMerchantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider line is the one view found by its id, at slot 5, and it has no binding
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.selnolin.speedservice.R.id.id_v_line, 5);
    }

    public RecyclerItemMyMerchantBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 name, 2 time, 3 amount, 4 type and 5 the divider, in
        // the order the super call below casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerItemMyMerchantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Only the tagged views are reset; the divider was located by id and is left untouched.
        this.idClOrderRoot.setTag(null);
        this.idTvMerchantAmount.setTag(null);
        this.idTvMerchantName.setTag(null);
        this.idTvMerchantTime.setTag(null);
        this.idTvMerchantType.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass writes all four texts,
        // which stay null while no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned rather than OR-ed because that bit alone already triggers every
                // text update.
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
        // Id 19 goes to position and 3 to the bean; any unknown id returns false.
        if (19 == variableId) {
            setItemPosition((int) variable);
        }
        else if (3 == variableId) {
            setItemBean((net.selnolin.speedservice.ui.model.entry.response.RiderMerchantListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(int ItemPosition) {
        // Only stores the value; the position appears in no text, so no flag is set and no rebind
        // follows.
        this.mItemPosition = ItemPosition;
    }
    public void setItemBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.RiderMerchantListBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // After one bean change the flags are 0x2, and 0x2 & 0x6 = 0x2 is non-zero, so
            // executeBindings rewrites every text.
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
        synchronized(this) {
            // Copy and clear happen under the lock, so bits set by a setter during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.model.entry.response.RiderMerchantListBean ItemBean = mItemBean;
        java.lang.String itemBeanTypeDesc = null;
        java.lang.String itemBeanName = null;
        java.lang.String itemBeanMerTime = null;
        java.lang.String itemBeanAmount = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all four strings stay null, and the TextViews are cleared
                // instead of showing a recycled row's data.
                if (ItemBean != null) {
                    // read itemBean.typeDesc
                    itemBeanTypeDesc = ItemBean.getTypeDesc();
                    // read itemBean.name
                    itemBeanName = ItemBean.getName();
                    // read itemBean.merTime
                    itemBeanMerTime = ItemBean.getMer_time();
                    // read itemBean.amount
                    itemBeanAmount = ItemBean.getAmount();
                }
        }
        // Uses the same mask as the read above, so the strings are written only on a pass where
        // they were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvMerchantAmount, itemBeanAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvMerchantName, itemBeanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvMerchantTime, itemBeanMerTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvMerchantType, itemBeanTypeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
