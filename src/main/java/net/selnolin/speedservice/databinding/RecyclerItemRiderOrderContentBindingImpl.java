/*
 * Fills an order row from a RiderOrderListBean. It shows the merchant name, the merchant address
 * (map address then street address), and the delivery address (street then map address). The order
 * id and create time appear behind fixed Chinese labels, and the distance sits between a prefix
 * and a unit taken from string resources. mDirtyFlags, guarded by synchronized(this), records
 * pending work: setItemBean sets 1<<1 and invalidateAll sets 1<<2. executeBindings takes and
 * clears the flags, recomputes all text when mask 0x6 matches, and writes six text views, leaving
 * the icons and divider untouched.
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
import android.widget.ImageView;
import android.widget.TextView;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.ui.model.entry.response.RiderOrderListBean;

@SuppressLint("RestrictedApi")
public class RecyclerItemRiderOrderContentBindingImpl extends RecyclerItemRiderOrderContentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1<<2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views without binding expressions are located by id instead of tag and placed in slots
        // 7, 8 and 9, after the root and the six bound texts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_v_line, 7);
        sViewsWithIds.put(R.id.id_iv_icon_deliver_order, 8);
        sViewsWithIds.put(R.id.id_iv_icon_receiver_order, 9);
    }

    public RecyclerItemRiderOrderContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the six bound texts at 1 to 6, and the three id-only views.
        this((DataBindingComponent) bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RecyclerItemRiderOrderContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 1 order id, 2 merchant name, 3 merchant address, 4 delivery address, 5 order
        // time, 6 distance, 7 divider, 8 and 9 icons; each cast must match its parameter position.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[8]
            , (ImageView) bindings[9], (TextView) bindings[4], (TextView) bindings[3]
            , (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[5]
            , (View) bindings[7]);
        // Only the tagged views are cleared; the id-only views are not touched here.
        this.idClOrderRoot.setTag(null);
        this.idTvDeliveryAddress.setTag(null);
        this.idTvMerchantAddress.setTag(null);
        this.idTvMerchantName.setTag(null);
        this.idTvOrderDistanse.setTag(null);
        this.idTvOrderId.setTag(null);
        this.idTvOrderTime.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 & 0x6 is 4, so a full invalidate recomputes every text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; id 19 unboxes its argument, so that value must be a non-null
        // Integer.
        boolean variableSet = true;
        // 19: itemPosition, 3: itemBean
        if (19 == variableId) {
            setItemPosition((Integer) variable);
        } else if (3 == variableId) {
            setItemBean((RiderOrderListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemPosition(int ItemPosition) {
        // Stored only; no dirty bit is set, so a new position alone triggers no rebind.
        this.mItemPosition = ItemPosition;
    }

    @Override
    public void setItemBean(@Nullable RiderOrderListBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized (this) {
            // Bit 2 falls within mask 0x6, so the next executeBindings refreshes the row.
            this.mDirtyFlags |= 1L << 1;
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
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together, so a concurrent setItemBean sets a new bit for a
            // later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RiderOrderListBean itemBean = this.mItemBean;
        String fMapAddr = null;
        String merchantAddress = null;
        String resultOrderDistanse = null;
        String prefixOrderId = null;
        String fAddress = null;
        String fName = null;
        String prefixOrderTime = null;
        String createTime = null;
        String sAddress = null;
        String sMapAddr = null;
        // The primitive id defaults to 0, so a null bean shows the order-id label followed by 0.
        int resultOrderId = 0;
        String distance = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bean the string locals stay null, and the builders below append each one
            // as the text null.
            if (itemBean != null) {
                fMapAddr = itemBean.getF_map_addr();
                sAddress = itemBean.getS_address();
                resultOrderId = itemBean.getOrder_id();
                distance = itemBean.getDistance();
                fAddress = itemBean.getF_address();
                fName = itemBean.getF_name();
                createTime = itemBean.getCreate_time();
                sMapAddr = itemBean.getS_map_addr();
            }

            // Merchant text is the map address, a space, then the street address; map A and street
            // B give "A B".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(fMapAddr);
            stringBuilder.append(" ");
            stringBuilder.append(fAddress);
            merchantAddress = stringBuilder.toString();

            // Joins s_address then s_map_addr with a space, the reverse of the merchant
            // order. The local sAddress is overwritten with the joined text.
            StringBuilder sStringBuilder = new StringBuilder();
            sStringBuilder.append(sAddress);
            sStringBuilder.append(" ");
            sStringBuilder.append(sMapAddr);
            sAddress = sStringBuilder.toString();

            // Fixed label followed by the numeric id; id 1024 gives the label then 1024.
            StringBuilder prefixOrderIdBuilder = new StringBuilder();
            prefixOrderIdBuilder.append("订单号：");
            prefixOrderIdBuilder.append(resultOrderId);
            prefixOrderId = prefixOrderIdBuilder.toString();

            // Prefix and unit are read from this row's Resources, and the distance string sits
            // between them with no spaces added; prefix P, distance 3.2 and unit U give P3.2U.
            String stringResOrder = this.idTvOrderDistanse.getResources().getString(R.string.rider_order_distanse);
            StringBuilder distanceBuilder = new StringBuilder();
            distanceBuilder.append(stringResOrder);
            distanceBuilder.append(distance);
            String fDistance = distanceBuilder.toString();
            StringBuilder resultOrderDistanseBuilder = new StringBuilder();
            resultOrderDistanseBuilder.append(fDistance);
            resultOrderDistanseBuilder.append(this.idTvOrderDistanse.getResources().getString(R.string.rider_order_distanse_unit));
            resultOrderDistanse = resultOrderDistanseBuilder.toString();

            // create_time is a string here and is appended as is, with no date formatting.
            StringBuilder prefixOrderTimeBulder = new StringBuilder();
            prefixOrderTimeBulder.append("下单时间：");
            prefixOrderTimeBulder.append(createTime);
            prefixOrderTime = prefixOrderTimeBulder.toString();
        }

        // Same mask guard; when no relevant bit was set, the view texts stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.idTvDeliveryAddress, sAddress);
            TextViewBindingAdapter.setText(this.idTvMerchantAddress, merchantAddress);
            TextViewBindingAdapter.setText(this.idTvMerchantName, fName);
            TextViewBindingAdapter.setText(this.idTvOrderDistanse, resultOrderDistanse);
            TextViewBindingAdapter.setText(this.idTvOrderId, prefixOrderId);
            TextViewBindingAdapter.setText(this.idTvOrderTime, prefixOrderTime);
        }
    }
}
