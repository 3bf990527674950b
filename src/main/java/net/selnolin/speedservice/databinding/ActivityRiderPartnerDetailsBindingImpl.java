/*
 * Fills the rider partner details screen from a RiderPartnerDetails record and passes a
 * RiderPartnerDetailsVM to the included toolbar. Each setter stores its value, sets its own dirty
 * bit, notifies observers and requests a rebind. executeBindings then reads and clears the bits.
 * It rebuilds the labelled texts and the avatar address when the record bit or the full-refresh
 * bit is set. It hands the view model to the toolbar when the model bit or the full-refresh bit is
 * set. Changing one variable therefore leaves the views fed by the other one untouched.
 */
package net.selnolin.speedservice.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.bindingadapter.ViewBindingAdapter;
import net.selnolin.speedservice.ui.model.entry.response.RiderPartnerDetails;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPartnerDetailsVM;

public class ActivityRiderPartnerDetailsBindingImpl extends ActivityRiderPartnerDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: the root at 0, the bound widgets at 1 to 9, the toolbar include
        // at 10 and the divider at 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"common_toolbar"},
            new int[] {10},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider carries no binding expression, so it is located by its id and placed in slot
        // 11 rather than found by tag.
        sViewsWithIds.put(R.id.id_v_line, 11);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityRiderPartnerDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRiderPartnerDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the included toolbar is observed, as onFieldChange
        // shows. Slot order differs from parameter order; for example, the partner name text is
        // slot 2 but is the ninth argument passed.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (net.selnolin.speedservice.databinding.CommonToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Tags are cleared on every bound widget and on the root. The divider is skipped because
        // it was located by id, not by tag.
        this.idCivPartnerHead.setTag(null);
        this.idTvChildPartnerNum.setTag(null);
        this.idTvConsume.setTag(null);
        this.idTvMemNum.setTag(null);
        this.idTvOrderNum.setTag(null);
        this.idTvParentPartnerName.setTag(null);
        this.idTvPartnerMobile.setTag(null);
        this.idTvPartnerName.setTag(null);
        this.idTvRecharge.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so every text and the avatar are written once even before a
        // record is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 remains, and it matches both masks in executeBindings, so the next
                // pass rewrites all texts and the toolbar model.
                mDirtyFlags = 0x8L;
        }
        idTlCommon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idTlCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 21 selects the record and id 28 the view model. Any other id returns false and
        // changes nothing. A value of the wrong class throws ClassCastException.
        if (21 == variableId) {
            setRiderPartnerDetails((RiderPartnerDetails) variable);
        }
        else if (28 == variableId) {
            setRiderPartnerDetailVM((RiderPartnerDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiderPartnerDetails(@Nullable RiderPartnerDetails RiderPartnerDetails) {
        this.mRiderPartnerDetails = RiderPartnerDetails;
        synchronized(this) {
            // Bit 0x2 makes only the text and avatar block run on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setRiderPartnerDetailVM(@Nullable RiderPartnerDetailsVM RiderPartnerDetailVM) {
        this.mRiderPartnerDetailVM = RiderPartnerDetailVM;
        synchronized(this) {
            // Bit 0x4 makes only the toolbar hand-off run on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is the only included binding, so it alone receives the owner.
        idTlCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdTlCommon((net.selnolin.speedservice.databinding.CommonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdTlCommon(net.selnolin.speedservice.databinding.CommonToolbarBinding IdTlCommon, int fieldId) {
        switch (fieldId) {
            // Only field id 0, meaning the toolbar binding as a whole, sets bit 0x1 and reports
            // that a rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so a setter called during this
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        net.selnolin.speedservice.ui.model.entry.response.RiderPartnerDetails riderPartnerDetails = mRiderPartnerDetails;
        net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPartnerDetailsVM riderPartnerDetailVM = mRiderPartnerDetailVM;
        java.lang.String orderNumText = null;
        java.lang.String childNumText = null;
        java.lang.String consumeText = null;
        java.lang.String rechargeText = null;
        java.lang.String partnerHeadUrl = null;
        java.lang.String memNumText = null;
        java.lang.String parentPartnerNameText = null;
        double riderPartnerDetailsConsume = 0.000000d;
        int riderPartnerDetailsMemNum = 0;
        int riderPartnerDetailsChildNum = 0;
        int riderPartnerDetailsOrderNum = 0;
        java.lang.String riderPartnerDetailsPartnerName = null;
        java.lang.String riderPartnerDetailsMobile = null;
        java.lang.String riderPartnerDetailsRecharge = null;
        java.lang.String riderPartnerDetailsPartnerHead = null;
        java.lang.String riderPartnerDetailsParentPartnerName = null;
        boolean parentPartnerNameEmpty = false;

        // 0xa combines the record bit 0x2 and the full-refresh bit 0x8. After
        // setRiderPartnerDetails alone the bits are 0x2, and 0x2 & 0xa = 0x2, so this block runs
        // while the 0xc check below fails.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null record skips every getter. The counts then stay 0, consume stays 0.0 and
                // the strings stay null, and the empty parent name selects the placeholder.
                if (riderPartnerDetails != null) {
                    riderPartnerDetailsRecharge = riderPartnerDetails.getRecharge();
                    riderPartnerDetailsPartnerHead = riderPartnerDetails.getPartner_head();
                    riderPartnerDetailsParentPartnerName = riderPartnerDetails.getParent_partner_name();
                    riderPartnerDetailsOrderNum = riderPartnerDetails.getOrder_num();
                    riderPartnerDetailsPartnerName = riderPartnerDetails.getPartner_name();
                    riderPartnerDetailsConsume = riderPartnerDetails.getConsume();
                    riderPartnerDetailsChildNum = riderPartnerDetails.getChild_num();
                    riderPartnerDetailsMemNum = riderPartnerDetails.getMem_num();
                    riderPartnerDetailsMobile = riderPartnerDetails.getMobile();
                }
                // The label is a string resource looked up through the text view's resources,
                // followed by the recharge string as received.
                rechargeText = idTvRecharge.getResources().getString(R.string.rider_partner_recharge) + riderPartnerDetailsRecharge;
                // The avatar address is a fixed base followed directly by the head path, with no
                // separator added here.
                partnerHeadUrl = "https://media.example/" + riderPartnerDetailsPartnerHead;
                // TextUtils.isEmpty is true for both null and the empty string, so either case
                // selects the placeholder below.
                parentPartnerNameEmpty = TextUtils.isEmpty(riderPartnerDetailsParentPartnerName);
                // Each integer count is appended to a fixed label; for example, an order count of
                // 7 gives the label followed by 7.
                orderNumText = "订单总数：" + riderPartnerDetailsOrderNum;
                // The double is appended in Java's default form, so a consume of 12 shows as 12.0
                // and a consume of 12.5 shows as 12.5.
                consumeText = idTvConsume.getResources().getString(R.string.rider_partner_consume) + riderPartnerDetailsConsume;
                childNumText = "下级合伙人：" + riderPartnerDetailsChildNum;
                memNumText = "商户总数：" + riderPartnerDetailsMemNum;
                // remember which branch of the parent partner text is used
                dirtyFlags |= parentPartnerNameEmpty ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The same fixed label is followed by a placeholder text when the parent name is
            // empty, or by the name itself otherwise.
            parentPartnerNameText = "上级合伙人：" + (parentPartnerNameEmpty ? "暂无上级合伙人" : riderPartnerDetailsParentPartnerName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The composed address goes to the project's image adapter each time this block runs.
            ViewBindingAdapter.setImgHeadUrl(this.idCivPartnerHead, partnerHeadUrl);
            // TextViewBindingAdapter.setText compares the new text with the current one and skips
            // the write when they are equal, so repeating a pass with the same record leaves the
            // views as they are.
            TextViewBindingAdapter.setText(this.idTvChildPartnerNum, childNumText);
            TextViewBindingAdapter.setText(this.idTvConsume, consumeText);
            TextViewBindingAdapter.setText(this.idTvMemNum, memNumText);
            TextViewBindingAdapter.setText(this.idTvOrderNum, orderNumText);
            TextViewBindingAdapter.setText(this.idTvParentPartnerName, parentPartnerNameText);
            // Mobile and name are shown exactly as received, with no label.
            TextViewBindingAdapter.setText(this.idTvPartnerMobile, riderPartnerDetailsMobile);
            TextViewBindingAdapter.setText(this.idTvPartnerName, riderPartnerDetailsPartnerName);
            TextViewBindingAdapter.setText(this.idTvRecharge, rechargeText);
        }
        // 0xc combines the view-model bit 0x4 and the full-refresh bit 0x8, so setting only the
        // record leaves the toolbar's model alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.idTlCommon.setBaseVM(riderPartnerDetailVM);
        }
        // The toolbar binding runs on every pass, so its own pending changes are applied in the
        // same pass as this one.
        executeBindingsOn(idTlCommon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idTlCommon
        flag 1 (0x2L): riderPartnerDetails
        flag 2 (0x4L): riderPartnerDetailVM
        flag 3 (0x8L): null
        flag 4 (0x10L): parent partner name present
        flag 5 (0x20L): parent partner name empty
    flag mapping end*/
}
