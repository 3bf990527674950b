/*
 * Binds one order row of a list to an item model, an order bean, a presenter and a position, and
 * sends clicks on the row and three of its views back to the presenter. Setters and
 * observable-change handlers only set bits in a shared dirty mask under the instance lock and ask
 * for a rebind. executeBindings later takes and clears that mask and touches only the views whose
 * bits are set. The item model's observable fields are registered again on each relevant pass, so
 * their later changes arrive through onFieldChange. The nested voice binding is invalidated,
 * flushed and given the lifecycle owner together with this one.
 */
package net.selnolin.speedservice.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.selnolin.speedservice.R;

/**
 * Implements the click listener interface so the four click wrappers built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class RecyclerItemGradOrderBindingImpl extends RecyclerItemGradOrderBinding implements net.selnolin.speedservice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 18 slots, one for each view index 0 to 17 that mapBindings fills; the constructor reads
        // every one of those slots back out of the array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        // The layout in slot 6 holds one include, put in slot 11 and inflated from
        // common_order_voice; that slot becomes the nested binding handed to the superclass.
        sIncludes.setIncludes(6, new String[]{"common_order_voice"}, new int[]{11}, new int[]{R.layout.common_order_voice});
        // Views that have ids but no bound expressions, mapped to slots 12 to 17 so the superclass
        // can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_amount, 12);
        sViewsWithIds.put(R.id.id_iv_icon_deliver_order, 13);
        sViewsWithIds.put(R.id.id_tv_deli_type, 14);
        sViewsWithIds.put(R.id.id_iv_icon_receiver_order, 15);
        sViewsWithIds.put(R.id.fbly_tags, 16);
        sViewsWithIds.put(R.id.id_tv_s_note, 17);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Click wrappers with source ids 4, 3 and 2 (mCallback6 above uses id 1); each forwards to
     * _internalCallbackOnClick with its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Maps the inflated tree under root into the 18-slot array first, then hands that array to the
     * private constructor.
     */
    public RecyclerItemGradOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RecyclerItemGradOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of observable local fields and matches cases 0 to 8 of onFieldChange; the
        // casts decide which slot becomes each superclass view field, so slot numbers must follow
        // the layout's order.
        super(bindingComponent, root, 9
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (net.selnolin.speedservice.databinding.CommonOrderVoiceBinding) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Bound views come out of the layout tagged for slot lookup; clearing those tags leaves
        // the root tag set below as the link between this tree and the binding.
        this.idLlOrderRoot.setTag(null);
        this.idTvDeliAddressOrder.setTag(null);
        this.idTvDeliNameOrder.setTag(null);
        this.idTvReceiverAddressOrder.setTag(null);
        this.idTvSDesc.setTag(null);
        // Views with expressions but no id are kept only as these private fields, cast from their
        // slots.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties the root view to this binding so later lookups on the same view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback6 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 1);
        mCallback9 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 4);
        mCallback8 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 3);
        mCallback7 = new net.selnolin.speedservice.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit, replacing the all-ones value from the field initializer, so
        // the first pass refreshes every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * 0x2000 is the full-refresh bit, and every block in executeBindings except the goods-type one
     * tests a mask containing it; assigning instead of OR-ing drops older bits, which that bit
     * already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The include gets its own full refresh as well, since its views are not covered by this
        // mask.
        idIncludeOrderVoice.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this mask has any bit set or when the include still has bindings of its own to
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idIncludeOrderVoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps variable ids to typed setters: 38 presenter, 19 position, 42 item model, 3 bean; the
     * same ids are passed to notifyPropertyChanged in those setters. An unknown id returns false
     * so the caller can tell this layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setItemPresenter((net.selnolin.speedservice.ui.viewmodel.other.OrdersHomeVM.OrderPresenter) variable);
        }
        else if (19 == variableId) {
            setItemPosition((Integer) variable);
        }
        else if (42 == variableId) {
            setItemVM((net.selnolin.speedservice.ui.viewmodel.recycleview.OrderRVVM) variable);
        }
        else if (3 == variableId) {
            setItemBean((net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets one dirty bit under the lock, notifies observers with the
     * variable's id and schedules a rebind. The presenter bit 0x200 and position bit 0x400 drive
     * no view update, because those values are only read when a click arrives.
     */
    @Override
    public void setItemPresenter(@Nullable net.selnolin.speedservice.ui.viewmodel.other.OrdersHomeVM.OrderPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setItemPosition(int ItemPosition) {
        this.mItemPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in the mask of every item-model block and of the meet-time text, so a new model
     * makes the pass read again and register again all of its observables.
     */
    @Override
    public void setItemVM(@Nullable net.selnolin.speedservice.ui.viewmodel.recycleview.OrderRVVM ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 makes the pass read the four bean getters again and recompute the meet-time text;
     * the bean itself is not observed, so edits inside an unchanged bean show only after
     * setItemBean or invalidateAll.
     */
    @Override
    public void setItemBean(@Nullable net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean ItemBean) {
        this.mItemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the include so its bindings can observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        idIncludeOrderVoice.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 to 8, slot 6
     * being the include); each case hands off to a handler that sets that slot's dirty bit. Any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVMMRevAddressIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemVMMPerfectTvInfoIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemVMMDistanseDesc((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeItemVMMVoiceIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemVMMPerfectVoiceInfoIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemVMMReveiverDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeIdIncludeOrderVoice((net.selnolin.speedservice.databinding.CommonOrderVoiceBinding) object, fieldId);
            case 7 :
                return onChangeItemVMMBtnIsVisi((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeItemVMMBtnName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; other field ids on the same object are
     * ignored. The handlers below follow the same pattern with bits 0x2 through 0x100.
     */
    private boolean onChangeItemVMMRevAddressIsVisi(android.databinding.ObservableInt ItemVMMRevAddressIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVMMPerfectTvInfoIsVisi(android.databinding.ObservableInt ItemVMMPerfectTvInfoIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVMMDistanseDesc(android.databinding.ObservableField<android.text.SpannableStringBuilder> ItemVMMDistanseDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVMMVoiceIsVisi(android.databinding.ObservableInt ItemVMMVoiceIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVMMPerfectVoiceInfoIsVisi(android.databinding.ObservableInt ItemVMMPerfectVoiceInfoIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVMMReveiverDesc(android.databinding.ObservableField<java.lang.String> ItemVMMReveiverDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, but no view block tests that bit; changes inside the include are applied by
     * executeBindingsOn at the end of the pass.
     */
    private boolean onChangeIdIncludeOrderVoice(net.selnolin.speedservice.databinding.CommonOrderVoiceBinding IdIncludeOrderVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVMMBtnIsVisi(android.databinding.ObservableInt ItemVMMBtnIsVisi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVMMBtnName(android.databinding.ObservableField<java.lang.String> ItemVMMBtnName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: take the dirty mask, compute values only for dirty sources, then push
     * them into the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits set by changes that arrive during this
        // pass survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so one pass works with one consistent set of values even
        // if a setter runs meanwhile.
        net.selnolin.speedservice.ui.viewmodel.other.OrdersHomeVM.OrderPresenter itemPresenter = mItemPresenter;
        int itemPosition = mItemPosition;
        net.selnolin.speedservice.ui.viewmodel.recycleview.OrderRVVM itemVM = mItemVM;
        net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean itemBean = mItemBean;
        // Defaults used when a source is null: visibility 0, which is View.VISIBLE, and null
        // texts.
        android.databinding.ObservableInt itemVMMRevAddressIsVisi = null;
        int itemVMMRevAddressIsVisiGet = 0;
        android.databinding.ObservableInt itemVMMPerfectTvInfoIsVisi = null;
        int itemVMMPerfectTvInfoIsVisiGet = 0;
        android.databinding.ObservableField<android.text.SpannableStringBuilder> itemVMMDistanseDesc = null;
        android.text.SpannableStringBuilder itemVMMDistanseDescGet = null;
        android.databinding.ObservableInt itemVMMVoiceIsVisi = null;
        int itemVMMVoiceIsVisiGet = 0;
        android.databinding.ObservableInt itemVMMPerfectVoiceInfoIsVisi = null;
        int itemVMMPerfectVoiceInfoIsVisiGet = 0;
        android.databinding.ObservableField<java.lang.String> itemVMMReveiverDesc = null;
        java.lang.String itemVMMReveiverDescGet = null;
        android.databinding.ObservableInt itemVMMBtnIsVisi = null;
        int itemVMMBtnIsVisiGet = 0;
        android.databinding.ObservableField<java.lang.String> itemVMMBtnName = null;
        java.lang.String itemVMMBtnNameGet = null;
        java.lang.String itemVMHanlderMeetTimeItemBean = null;
        java.lang.String itemBeanFMapAddr = null;
        java.lang.String itemBeanFName = null;
        java.util.List<java.lang.String> itemBeanGoodsType = null;
        java.lang.String itemBeanFAddress = null;
        int itemBeanGoodsTypeSize = 0;
        boolean itemBeanGoodsTypeSizeInt0 = false;
        java.lang.String orderInfo = null;
        java.lang.String itemBeanFMapAddrItemBeanFAddress = null;
        java.lang.String itemBeanGoodsTypeGet0 = null;
        java.lang.String itemBeanGoodsTypeText = null;

        // 0x39bf is the full-refresh, item-model and bean bits plus the eight item-model
        // observable bits; it leaves out the include, presenter and position bits, so a change to
        // those alone skips all reading here.
        if ((dirtyFlags & 0x39bfL) != 0) {


            // Each sub-block's mask is 0x2000 | 0x800 | its own bit, here 0x2801 for bit 0, so it
            // runs on a full refresh, a new item model or a change to that one observable.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.mRevAddressIsVisi
                        itemVMMRevAddressIsVisi = itemVM.mRevAddressIsVisi;
                    }
                    // Attaches a listener to the current observable under slot 0 and drops any
                    // listener on the one registered before, so a replaced item model stops
                    // driving this row; with a null model nothing is registered and the value
                    // stays 0.
                    updateRegistration(0, itemVMMRevAddressIsVisi);


                    // The value is read after registering, so a change between the two still marks
                    // the bit for another pass.
                    if (itemVMMRevAddressIsVisi != null) {
                        // read itemVM.mRevAddressIsVisi.get()
                        itemVMMRevAddressIsVisiGet = itemVMMRevAddressIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.mPerfectTvInfoIsVisi
                        itemVMMPerfectTvInfoIsVisi = itemVM.mPerfectTvInfoIsVisi;
                    }
                    updateRegistration(1, itemVMMPerfectTvInfoIsVisi);


                    if (itemVMMPerfectTvInfoIsVisi != null) {
                        // read itemVM.mPerfectTvInfoIsVisi.get()
                        itemVMMPerfectTvInfoIsVisiGet = itemVMMPerfectTvInfoIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.mDistanseDesc
                        itemVMMDistanseDesc = itemVM.mDistanseDesc;
                    }
                    updateRegistration(2, itemVMMDistanseDesc);


                    if (itemVMMDistanseDesc != null) {
                        // read itemVM.mDistanseDesc.get()
                        itemVMMDistanseDescGet = itemVMMDistanseDesc.get();
                    }
            }
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.mVoiceIsVisi
                        itemVMMVoiceIsVisi = itemVM.mVoiceIsVisi;
                    }
                    updateRegistration(3, itemVMMVoiceIsVisi);


                    if (itemVMMVoiceIsVisi != null) {
                        // read itemVM.mVoiceIsVisi.get()
                        itemVMMVoiceIsVisiGet = itemVMMVoiceIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.mPerfectVoiceInfoIsVisi
                        itemVMMPerfectVoiceInfoIsVisi = itemVM.mPerfectVoiceInfoIsVisi;
                    }
                    updateRegistration(4, itemVMMPerfectVoiceInfoIsVisi);


                    if (itemVMMPerfectVoiceInfoIsVisi != null) {
                        // read itemVM.mPerfectVoiceInfoIsVisi.get()
                        itemVMMPerfectVoiceInfoIsVisiGet = itemVMMPerfectVoiceInfoIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.mReveiverDesc
                        itemVMMReveiverDesc = itemVM.mReveiverDesc;
                    }
                    updateRegistration(5, itemVMMReveiverDesc);


                    if (itemVMMReveiverDesc != null) {
                        // read itemVM.mReveiverDesc.get()
                        itemVMMReveiverDescGet = itemVMMReveiverDesc.get();
                    }
            }
            // Slot 6 is skipped in this sequence because it belongs to the include; the item
            // model's button fields use slots 7 and 8.
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.mBtnIsVisi
                        itemVMMBtnIsVisi = itemVM.mBtnIsVisi;
                    }
                    updateRegistration(7, itemVMMBtnIsVisi);


                    if (itemVMMBtnIsVisi != null) {
                        // read itemVM.mBtnIsVisi.get()
                        itemVMMBtnIsVisiGet = itemVMMBtnIsVisi.get();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.mBtnName
                        itemVMMBtnName = itemVM.mBtnName;
                    }
                    updateRegistration(8, itemVMMBtnName);


                    if (itemVMMBtnName != null) {
                        // read itemVM.mBtnName.get()
                        itemVMMBtnNameGet = itemVMMBtnName.get();
                    }
            }
        }
        // 0x3800 is full refresh | item model | bean, because the meet-time text depends on both
        // the model and the bean.
        if ((dirtyFlags & 0x3800L) != 0) {


            // Bean-derived strings are rebuilt only on a full refresh or a new bean, not on a new
            // item model alone.
            if ((dirtyFlags & 0x3000L) != 0) {

                // A null bean leaves all four values null.
                if(itemBean != null) {
                    // read itemBean.getF_map_addr()
                    itemBeanFMapAddr = itemBean.getF_map_addr();
                    // read itemBean.getF_name()
                    itemBeanFName = itemBean.getF_name();
                    // read itemBean.getGoods_type()
                    itemBeanGoodsType = itemBean.getGoods_type();
                    // read itemBean.getF_address()
                    itemBeanFAddress = itemBean.getF_address();
                }


                        // Java string concatenation turns null into "null": map address "A" and
                        // address "B" give "A-B", while a null bean gives "null-null".
                        orderInfo = ((itemBeanFMapAddr) + ("-"));
                // A null list keeps the size at 0, so it is handled the same as an empty one.
                if(itemBeanGoodsType != null) {
                    // read itemBean.getGoods_type().size()
                    itemBeanGoodsTypeSize = itemBeanGoodsType.size();
                }
                        itemBeanFMapAddrItemBeanFAddress = ((orderInfo) + (itemBeanFAddress));
                    // read itemBean.getGoods_type().size() > 0
                    itemBeanGoodsTypeSizeInt0 = (itemBeanGoodsTypeSize > 0);
                // Always true inside this block; it records the branch in the local mask, 0x8000
                // for a non-empty list and 0x4000 for an empty one, so the first element is read
                // only when one exists.
                if((dirtyFlags & 0x3000L) != 0) {
                    if(itemBeanGoodsTypeSizeInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }


            // Called with itemBean even when it is null; a null item model leaves the meet-time
            // text null.
            if (itemVM != null) {
                // read itemVM.hanlderMeetTime(itemBean)
                itemVMHanlderMeetTimeItemBean = itemVM.hanlderMeetTime(itemBean);
            }
        }
        // Reached only through the local bit set above, so get(0) never runs on an empty list.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (itemBeanGoodsType != null) {
                    // read itemBean.getGoods_type().get(0)
                    itemBeanGoodsTypeGet0 = itemBeanGoodsType.get(0);
                }
        }
        // An empty or null list shows ""; a list ["X", "Y"] shows "X".
        if ((dirtyFlags & 0x3000L) != 0) {

                // read itemBean.getGoods_type().size() > 0 ? itemBean.getGoods_type().get(0) : ""
                itemBeanGoodsTypeText = ((itemBeanGoodsTypeSizeInt0) ? (itemBeanGoodsTypeGet0) : (""));
        }
        // Listeners are attached only on a full refresh; they read presenter, bean and position at
        // click time, so changing those values needs no new attachment.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.idLlOrderRoot.setOnClickListener(mCallback6);
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback8);
        }
        // The three bean-derived texts share one mask, so they always change together.
        if ((dirtyFlags & 0x3000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDeliAddressOrder, itemBeanFMapAddrItemBeanFAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvDeliNameOrder, itemBeanFName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemBeanGoodsTypeText);
        }
        // Text and visibility of the receiver address use different masks (0x2820 and 0x2801)
        // because they come from two separate observables.
        if ((dirtyFlags & 0x2820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvReceiverAddressOrder, itemVMMReveiverDescGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            this.idTvReceiverAddressOrder.setVisibility(itemVMMRevAddressIsVisiGet);
        }
        // Meet-time text is pushed whenever the item model or the bean changes.
        if ((dirtyFlags & 0x3800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.idTvSDesc, itemVMHanlderMeetTimeItemBean);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemVMMDistanseDescGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, itemVMMBtnNameGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            this.mboundView10.setVisibility(itemVMMBtnIsVisiGet);
        }
        if ((dirtyFlags & 0x2802L) != 0) {

            this.mboundView5.setVisibility(itemVMMPerfectTvInfoIsVisiGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            // mboundView6 is the container holding the include, so this visibility shows or hides
            // the whole voice section.
            this.mboundView6.setVisibility(itemVMMVoiceIsVisiGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            this.mboundView7.setVisibility(itemVMMPerfectVoiceInfoIsVisiGet);
        }
        // The include is flushed last, after its container's visibility is set, applying its own
        // pending changes, including those that raised bit 0x40.
        executeBindingsOn(idIncludeOrderVoice);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemPresenter
        net.selnolin.speedservice.ui.viewmodel.other.OrdersHomeVM.OrderPresenter itemPresenter = mItemPresenter;
        // itemPosition
        int itemPosition = mItemPosition;
        // itemPresenter != null
        boolean itemPresenterJavaLangObjectNull = false;
        // itemBean
        net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean itemBean = mItemBean;



        // Source ids map to views: 1 root, 2 mboundView5, 3 mboundView7, 4 button. Presenter, bean
        // and position are read once at the top, and a null presenter makes any click do nothing.
        switch(sourceId) {
            // Clicking the row's root reports the whole item with its position.
            case 1: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onItemClickListener(itemBean, itemPosition);
                }
                break;
            }
            // The button in slot 10, whose text and visibility come from the item model's button
            // fields.
            case 4: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.onBtnClickListener(itemBean, itemPosition);
                }
                break;
            }
            // Ids 2 and 3 both call perfectOrderInfo; they come from the two views whose
            // visibility follows the item model's two perfect-info fields.
            case 2: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.perfectOrderInfo(itemBean, itemPosition);
                }
                break;
            }
            case 3: {
                // itemPresenter != null
                itemPresenterJavaLangObjectNull = (itemPresenter) != (null);
                if (itemPresenterJavaLangObjectNull) {
                    itemPresenter.perfectOrderInfo(itemBean, itemPosition);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVM.mRevAddressIsVisi
        flag 1 (0x2L): itemVM.mPerfectTvInfoIsVisi
        flag 2 (0x4L): itemVM.mDistanseDesc
        flag 3 (0x8L): itemVM.mVoiceIsVisi
        flag 4 (0x10L): itemVM.mPerfectVoiceInfoIsVisi
        flag 5 (0x20L): itemVM.mReveiverDesc
        flag 6 (0x40L): idIncludeOrderVoice
        flag 7 (0x80L): itemVM.mBtnIsVisi
        flag 8 (0x100L): itemVM.mBtnName
        flag 9 (0x200L): itemPresenter
        flag 10 (0x400L): itemPosition
        flag 11 (0x800L): itemVM
        flag 12 (0x1000L): itemBean
        flag 13 (0x2000L): null
        flag 14 (0x4000L): itemBean.getGoods_type() is empty
        flag 15 (0x8000L): itemBean.getGoods_type() is not empty
    flag mapping end*/
}
