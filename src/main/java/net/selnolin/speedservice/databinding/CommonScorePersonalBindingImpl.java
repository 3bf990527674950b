/*
 * Fills three text views in the common_score_personal row from a RiderScoreBean: order count,
 * rider amount and distance, each read as a SpannableString. Setting the bean marks bit 0x2 and
 * requests a rebind. executeBindings then takes and clears the flags and, when either the bean bit
 * or the invalidate bit 0x4 is set, reads the three getters and writes them together. No
 * observables are registered, so edits inside an already-set bean show only after it is set again
 * or the binding is invalidated.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.ui.model.entry.other.RiderScoreBean;

public class CommonScorePersonalBindingImpl extends CommonScorePersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public CommonScorePersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the LinearLayout root and 1 to 3 are the text views in the order they are
     * written; the 0 passed up means no observable slots are used.
     */
    private CommonScorePersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.idTlCommon.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Placed after all views are assigned, since it schedules executeBindings, which writes to
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Two variable ids are accepted; any other id returns false with nothing changed.
        if (11 == variableId) {
            setBaseVM((BaseViewModel) variable);
        }
        else if (3 == variableId) {
            setItemBean((RiderScoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no bit is set and no rebind is requested.
     */
    public void setBaseVM(@Nullable BaseViewModel BaseVM) {
        this.mBaseVM = BaseVM;
    }
    public void setItemBean(@Nullable RiderScoreBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads all three texts from the new
            // bean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots this never matches and always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString itemBeanOrderNum = null;
        SpannableString itemBeanRiderAmount = null;
        SpannableString itemBeanDistance = null;
        RiderScoreBean itemBean = mItemBean;

        // Example: after setItemBean the flags hold 0x2, and 0x2 & 0x6 is non-zero, so the bean is
        // read; a null bean leaves all three locals null and the texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemBean != null) {
                    // read itemBean.distance
                    itemBeanDistance = itemBean.getDistance();
                    // read itemBean.rider_amount
                    itemBeanRiderAmount = itemBean.getRider_amount();
                    // read itemBean.order_num
                    itemBeanOrderNum = itemBean.getOrder_num();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemBeanOrderNum);
            TextViewBindingAdapter.setText(this.mboundView2, itemBeanRiderAmount);
            TextViewBindingAdapter.setText(this.mboundView3, itemBeanDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
    flag mapping end*/
}
