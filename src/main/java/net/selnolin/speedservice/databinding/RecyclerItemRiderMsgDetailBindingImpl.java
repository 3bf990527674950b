/*
 * Binds a RiderMsgBean into the message row: the head image name is appended to a fixed base URL
 * and loaded into the round avatar, the content goes to the content text, and the create time is
 * formatted as a year-month-day date. Pending work lives in mDirtyFlags, a bit set guarded by
 * synchronized(this). Setters and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the bits in one step and updates the views only when a bit in mask 0x6 is
 * set (1<<1 for itemBean, 1<<2 for invalidate-all).
 */
package net.selnolin.speedservice.databinding;

import android.annotation.SuppressLint;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.speedservice.bindingadapter.ViewBindingAdapter;
import net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean;

@SuppressWarnings("ConstantConditions")
@SuppressLint("RestrictedApi")
public class RecyclerItemRiderMsgDetailBindingImpl extends RecyclerItemRiderMsgDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so a binding is pending even before the constructor's
     * invalidateAll narrows it to the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public RecyclerItemRiderMsgDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views into a four-slot array; there are no includes
        // or id-only views, hence the two null tables.
        this((DataBindingComponent) bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerItemRiderMsgDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, 1 the avatar, 2 the time text and 3 the content
        // text; each cast must match its parameter position in the base constructor.
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (ConstraintLayout) bindings[0]
            , (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the tags that mapBindings used to find the views.
        this.idCivRiderMsgHead.setTag(null);
        this.idClRiderMsgRoot.setTag(null);
        this.idTvRiderMsgContent.setTag(null);
        this.idTvRiderMsgDetailsTime.setTag(null);
        setRootTag(root);

        // Schedules the first full bind so a freshly inflated row shows its bean, or placeholders,
        // on the next binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 1<<2 is 4, and 4 & 0x6 is non-zero, so the next
            // executeBindings refreshes every view.
            this.mDirtyFlags = 1L << 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable ids 19 and 3. Any other id returns false so the caller knows this
     * layout has no such variable. The value for id 19 must be a non-null Integer because it is
     * unboxed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19: itemPosition, 3: itemBean
        if (19 == variableId) {
            setItemPosition((Integer) variable);
        } else if (3 == variableId) {
            setItemBean((RiderMsgBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
    }

    @Override
    public void setItemBean(@Nullable RiderMsgBean ItemBean) {
        this.mItemBean = ItemBean;
        // Sets bit 1<<1 (2), which lies inside mask 0x6, so the new bean reaches the views on the
        // next rebind.
        synchronized (this) {
            this.mDirtyFlags |= 1L << 1;
        }
        // Notifies property listeners of id 3, the same itemBean id handled in setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs during binding sets a
            // fresh bit and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RiderMsgBean itemBean = this.mItemBean;
        String headImg = null;
        long createTime = 0;
        String content = null;
        String itemBeanHeadImg = null;
        String strDateTimeUtil = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean the locals keep their defaults: a null image name, time 0 and null
            // content.
            if (itemBean != null) {
                headImg = itemBean.getHead_img();
                createTime = itemBean.getCreate_time();
                content = itemBean.getContent();
            }

            // Appending a null name yields the base URL followed by the text null, so the avatar
            // adapter gets a non-null string whenever it is called.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("https://media.courier.example/");
            stringBuilder.append(headImg);
            itemBeanHeadImg = stringBuilder.toString();

            // Formats createTime with the year-month-day pattern; a null bean passes 0.
            strDateTimeUtil = DateUtil.longToDateString(createTime, "yyyy-MM-dd");
        }

        // Same mask as the computation above, so views are written only when their values were
        // just recomputed.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setImgHeadUrl(this.idCivRiderMsgHead, itemBeanHeadImg);
            TextViewBindingAdapter.setText(this.idTvRiderMsgContent, content);
            TextViewBindingAdapter.setText(this.idTvRiderMsgDetailsTime, strDateTimeUtil);
        }
    }
}
