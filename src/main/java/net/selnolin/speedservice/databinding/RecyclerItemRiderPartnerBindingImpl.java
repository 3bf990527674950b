/*
 * Implements the partner row binding. The constructor maps the eight layout views, creates a click
 * callback for the root and marks everything dirty. Each setter ORs a bit into a dirty-flag mask
 * and requests a rebind; executeBindings later takes and clears that mask, reads the bean and
 * writes the views. Root clicks reach _internalCallbackOnClick, which calls the view model with
 * the current bean and position. The mask is the state shared between setters and the deferred
 * rebind, which is why every access to it happens inside synchronized(this).
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RecyclerItemRiderPartnerBindingImpl extends RecyclerItemRiderPartnerBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views found by id alone, so all eight
     * views are located through their binding tags.
     */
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
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Maps the root's view tree into an array of eight views indexed by binding tag. Slot 0 is the
     * root layout, and slot 3 is a text view with no public field, which is kept here as
     * mboundView3.
     */
    public RecyclerItemRiderPartnerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecyclerItemRiderPartnerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no bound value is observable, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find each view, which leaves them free for
        // other uses.
        this.idCivPartnerHead.setTag(null);
        this.idClOrderRoot.setTag(null);
        this.idIvIconParentPartner.setTag(null);
        this.idTvPartnerAddOrder.setTag(null);
        this.idTvPartnerAddPartner.setTag(null);
        this.idTvPartnerName.setTag(null);
        this.idTvPartnerPhone.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, so the first executeBindings writes every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask instead of ORing into it. 0x8 alone is enough because
                // both view checks in executeBindings include it: 0xc covers 0x4 and 0x8.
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
        // Dispatches on the numeric variable id. An unknown id returns false and changes nothing,
        // and for id 19 the cast unboxes, so a null value throws NullPointerException.
        if (19 == variableId) {
            setItemPosition((int) variable);
        }
        else if (42 == variableId) {
            setItemVM((net.selnolin.speedservice.ui.viewmodel.recycleview.RiderPartnerRVVM) variable);
        }
        else if (3 == variableId) {
            setItemBean((net.selnolin.speedservice.ui.model.entry.response.RiderPartnerListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no check in executeBindings tests, so a new position changes nothing on
     * screen and is read only when the row is clicked.
     */
    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x2 also triggers no view update, because the view model is consulted only on click.
     */
    public void setItemVM(@Nullable net.selnolin.speedservice.ui.viewmodel.recycleview.RiderPartnerRVVM ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of the 0xc test, so a new bean, null included, rewrites all four texts, the
     * head image and both rank-dependent visibilities.
     */
    public void setItemBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.RiderPartnerListBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A setter that runs during the pass then sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemPosition = mItemPosition;
        net.selnolin.speedservice.ui.viewmodel.recycleview.RiderPartnerRVVM itemVM = mItemVM;
        net.selnolin.speedservice.ui.model.entry.response.RiderPartnerListBean itemBean = mItemBean;
        java.lang.String itemBeanMember_num = null;
        java.lang.String itemBeanPartnerName = null;
        int itemBeanPartnerRankInt1ViewVISIBLEViewGONE = 0;
        java.lang.String itemBeanStaffHeadUrl = null;
        java.lang.String itemBeanMobile = null;
        java.lang.String itemBeanOrder_num = null;
        java.lang.String itemBeanStaffHead = null;
        int itemBeanPartnerRank = 0;
        boolean itemBeanPartnerRankInt1 = false;

        // After only setItemBean the mask is 0x4, and 0x4 & 0xc = 0x4, so the fields are read and
        // written. After only setItemPosition the mask is 0x1, and 0x1 & 0xc = 0, so nothing is
        // read or written.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every string stays null and the rank stays 0. The texts are
                // cleared, the head URL becomes the fixed prefix followed by "null", and both rank
                // views are hidden.
                if (itemBean != null) {
                    // read itemBean.staff_head
                    itemBeanStaffHead = itemBean.getStaff_head();
                    // read itemBean.member_num
                    itemBeanMember_num = itemBean.getMember_num();
                    // read itemBean.order_num
                    itemBeanOrder_num = itemBean.getOrder_num();
                    // read itemBean.partner_rank
                    itemBeanPartnerRank = itemBean.getPartner_rank();
                    // read itemBean.mobile
                    itemBeanMobile = itemBean.getMobile();
                    // read itemBean.partner_name
                    itemBeanPartnerName = itemBean.getPartner_name();
                }
                // media host prefix + itemBean.staff_head
                itemBeanStaffHeadUrl = ("https://media.courier.example/") + (itemBeanStaffHead);
                // read itemBean.partner_rank == 1
                itemBeanPartnerRankInt1 = (itemBeanPartnerRank) == (1);
            if((dirtyFlags & 0xcL) != 0) {
                if(itemBeanPartnerRankInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read itemBean.partner_rank == 1 ? View.VISIBLE : View.GONE
            itemBeanPartnerRankInt1ViewVISIBLEViewGONE = ((itemBeanPartnerRankInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            net.selnolin.speedservice.bindingadapter.ViewBindingAdapter.setImgHeadUrl(this.idCivPartnerHead, itemBeanStaffHeadUrl);
            // One visibility value drives this icon and mboundView3. A rank of 1 shows both, and
            // any other rank hides both with GONE, so they take no space.
            this.idIvIconParentPartner.setVisibility(itemBeanPartnerRankInt1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvPartnerAddOrder, itemBeanOrder_num);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvPartnerAddPartner, itemBeanMember_num);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvPartnerName, itemBeanPartnerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvPartnerPhone, itemBeanMobile);
            this.mboundView3.setVisibility(itemBeanPartnerRankInt1ViewVISIBLEViewGONE);
        }
        // The listener is attached only on full invalidation. New beans or positions do not need
        // it again, because the callback reads the current fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.idClOrderRoot.setOnClickListener(mCallback20);
        }
    }

    /**
     * Copies the fields into locals so one click sees a consistent view model, bean and position
     * even if a setter runs meanwhile. With a null view model the click is dropped, while a null
     * bean is passed on as is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // itemVM
        net.selnolin.speedservice.ui.viewmodel.recycleview.RiderPartnerRVVM itemVM = mItemVM;
        // itemBean
        net.selnolin.speedservice.ui.model.entry.response.RiderPartnerListBean itemBean = mItemBean;
        // itemPosition
        int itemPosition = mItemPosition;
        // itemVM != null
        boolean itemVMJavaLangObjectNull = (itemVM) != (null);



        if (itemVMJavaLangObjectNull) {

            itemVM.onItemClickListener(itemBean, itemPosition);
        }
    }



    /**
     * Returns false because no observable fields are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemPosition
        flag 1 (0x2L): itemVM
        flag 2 (0x4L): itemBean
        flag 3 (0x8L): null
        flag 4 (0x10L): itemBean.partner_rank == 1 is false
        flag 5 (0x20L): itemBean.partner_rank == 1 is true
    flag mapping end*/
}
