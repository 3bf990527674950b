/*
 * Fills a rider message row from a RiderMsgBean and forwards row clicks to a RiderMsgRVVM. Each of
 * the three setters stores its variable, ORs a dirty bit, notifies the property and queues a
 * rebind. executeBindings reads and clears the bits under the lock. When the bean or full-rebind
 * bit is set, it derives the head image URL, the date text and the read-marker visibility, and
 * writes them together with the name and content. The root click listener is attached on the
 * full-rebind bit and reads the view model, bean and position at click time.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.mobile.lib_common.date.DateUtil;

public class RecyclerItemRiderMsgBindingImpl extends RecyclerItemRiderMsgBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    /**
     * Bit 0x1 marks position, 0x2 view model, 0x4 bean and 0x8 a full rebind. The value is -1
     * until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public RecyclerItemRiderMsgBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, none found by id: 0 root, 1 read image, 2 head image, 3 name, 4 time and 5
        // content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerItemRiderMsgBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.idCivRiderMsgHead.setTag(null);
        this.idIvRiderMsgReadType.setTag(null);
        this.idTvRiderMsgContent.setTag(null);
        this.idTvRiderMsgName.setTag(null);
        this.idTvRiderMsgTime.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Replaces all bits with 0x8, which both the 0xc mask and the listener mask
                // include.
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
        if (19 == variableId) {
            // Id 19 needs a boxed Integer, because the (int) cast unboxes and throws on null.
            setItemPosition((int) variable);
        }
        else if (42 == variableId) {
            setItemVM((net.selnolin.speedservice.ui.viewmodel.recycleview.RiderMsgRVVM) variable);
        }
        else if (3 == variableId) {
            setItemBean((net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            // Neither 0x1 nor the view model's 0x2 is tested when views are refreshed, so position
            // and view model changes only matter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemVM(@Nullable net.selnolin.speedservice.ui.viewmodel.recycleview.RiderMsgRVVM ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setItemBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean ItemBean) {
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
        java.lang.String itemBeanInformationName = null;
        java.lang.String itemBeanHeadImage = null;
        java.lang.String itemBeanHeadImageUrl = null;
        int javaItemView = 0;
        java.lang.String itemBeanCreateTimeText = null;
        java.lang.String itemBeanContent = null;
        int javaItemBeanCreateTime = 0;
        int itemBeanIsRead = 0;

        synchronized(this) {
            // Read and clear the dirty flags
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int javaItemPosition = mItemPosition;
        net.selnolin.speedservice.ui.viewmodel.recycleview.RiderMsgRVVM javaItemVM = mItemVM;
        net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean javaItemBean = mItemBean;

        // 0xc is bean (0x4) or full rebind (0x8). For example, setItemVM alone gives 0x2 & 0xc =
        // 0, so no view is touched.
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null bean, is_read stays 0, content and name stay null, the head image stays
            // null and the create time stays 0.
            if (javaItemBean != null) {
                itemBeanIsRead = javaItemBean.getIs_read();
                itemBeanContent = javaItemBean.getContent();
                itemBeanInformationName = javaItemBean.getInformation_name();
                itemBeanHeadImage = javaItemBean.getHead_img();
                javaItemBeanCreateTime = javaItemBean.getCreate_time();
            }
            // The read-type marker stays visible while is_read is 0
            boolean itemBeanIsReadZero = itemBeanIsRead == 0;
            // Java string concatenation turns a null head image into the text null after the base
            // address.
            itemBeanHeadImageUrl = "https://media.cdn.example/" + itemBeanHeadImage;
            // create_time is an int widened to long for this call; a null bean passes 0.
            itemBeanCreateTimeText = DateUtil.longToDateString(javaItemBeanCreateTime, "yyyy-MM-dd");
            if ((dirtyFlags & 0xcL) != 0) {
                if (itemBeanIsReadZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Any nonzero is_read gives 4, View.INVISIBLE, which hides the marker but keeps its
            // space; 0 is View.VISIBLE.
            javaItemView = itemBeanIsReadZero ? 0 : 4;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            net.selnolin.speedservice.bindingadapter.ViewBindingAdapter.setImgHeadUrl(this.idCivRiderMsgHead, itemBeanHeadImageUrl);

            this.idIvRiderMsgReadType.setVisibility(javaItemView);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvRiderMsgContent, itemBeanContent);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvRiderMsgName, itemBeanInformationName);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvRiderMsgTime, itemBeanCreateTimeText);

        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only when the full-rebind bit is set, which happens once after construction
            // unless invalidateAll runs again.
            this.mboundView0.setOnClickListener(mCallback90);
        }

    }

    /**
     * Runs only when both the view model and the bean are present; otherwise the click is dropped.
     * It passes the bean's info_id and information_name, with the position read at click time
     * rather than at the last bind.
     */
    public final void _internalCallbackOnClick(int flag, android.view.View callbackArg_0) {
        net.selnolin.speedservice.ui.viewmodel.recycleview.RiderMsgRVVM javaItemVM = mItemVM;
        int javaItemPosition = mItemPosition;
        net.selnolin.speedservice.ui.model.entry.response.RiderMsgBean javaItemBean = mItemBean;
        boolean javaItemVMJavaNullCmp = false;
        boolean javaItemBeanJavaNullCmp = false;
        javaItemVMJavaNullCmp = (javaItemVM) != (null);
        if (javaItemVMJavaNullCmp) {

            javaItemBeanJavaNullCmp = (javaItemBean) != (null);
            if (javaItemBeanJavaNullCmp) {

                javaItemVM.onItemClickListener(javaItemBean.getInfo_id(), javaItemBean.getInformation_name(), javaItemPosition);
            }
        }
    }
}
