/*
 * Lists the rider's own orders by filling the hooks of BaseOrderListActivity with this screen's
 * parts. It supplies the layout, the RiderOrderListVM, a person part using the rider order item
 * layout, the toolbar and list bindings, and a fixed title. The base class's shared list logic
 * then runs on these pieces.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.os.Bundle;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderOrderListBinding;
import net.selnolin.speedservice.databinding.CommonOrderListBinding;
import net.selnolin.speedservice.databinding.CommonToolbarBinding;
import net.selnolin.speedservice.ui.view.part.RiderOrderPersonPart;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderOrderListVM;

/**
 * Describe:骑手-我的订单
 */
public class RiderOrderListActivity extends BaseOrderListActivity {


    private RiderOrderListVM mRiderOrderListVM;
    private ActivityRiderOrderListBinding mActivityRiderOrderListBinding;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rider_order_list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Stores the typed binding. The toolbar and list hooks below read from it, so it must be
        // set before they are called.
        mActivityRiderOrderListBinding = (ActivityRiderOrderListBinding) binding;
    }


    @Override
    public int getVariableId() {
        return 16;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mRiderOrderListVM = new RiderOrderListVM(mContext, mActivity);
        // Assigning mBaseOrderListVM gives the inherited list code this screen's view model.
        // Returning that same reference keeps the base class and the subclass on one instance.
        mBaseOrderListVM = mRiderOrderListVM;
        return mBaseOrderListVM;
    }

    @Override
    protected RiderOrderPersonPart subGetRiderPersonPart() {
        // Each row of the list is inflated from the rider order content layout.
        return new RiderOrderPersonPart<>(mContext, mActivity, R.layout.recycler_item_rider_order_content);
    }

    @Override
    protected CommonToolbarBinding subGetCommonToolbarBinding() {
        // The toolbar comes from the included common toolbar in this activity's layout.
        return mActivityRiderOrderListBinding.idTlCommon;
    }

    @Override
    protected CommonOrderListBinding subGetCommonOrderListBinding() {
        // The list area is the included common order list, which is shared with the other
        // order-style screens.
        return mActivityRiderOrderListBinding.idCommonOrderList;
    }

    @Override
    protected String subGetTitle() {
        return "我的订单";
    }
}
