/*
 * Shows the rider's partner list through the hooks of BaseOrderListActivity, with rows inflated
 * from the partner item layout. The RiderPartnerVM doubles as the base list view model. Unlike the
 * fixed titles on the sibling screens, the toolbar title here is read from the view model's
 * mRiderPartnerDesc field.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.os.Bundle;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderPartnerBinding;
import net.selnolin.speedservice.databinding.CommonOrderListBinding;
import net.selnolin.speedservice.databinding.CommonToolbarBinding;
import net.selnolin.speedservice.ui.view.part.RiderOrderPersonPart;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPartnerVM;

/**
 * Describe: 骑手-合伙人
 */
public class RiderPartnerActivity extends BaseOrderListActivity {

    private RiderPartnerVM mRiderPartnerVM;
    private ActivityRiderPartnerBinding mActivityRiderPartnerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Typed binding used by the toolbar and list hooks, so it must be set before those hooks
        // run.
        mActivityRiderPartnerBinding = (ActivityRiderPartnerBinding) binding;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rider_partner;
    }


    @Override
    public int getVariableId() {
        return 18;
    }


    @Override
    protected BaseViewModel initCurrentViewModel() {
        mRiderPartnerVM = new RiderPartnerVM(mContext, mActivity);

        // Shares the one view model with the inherited list code through mBaseOrderListVM.
        mBaseOrderListVM = mRiderPartnerVM;
        return mBaseOrderListVM;
    }

    @Override
    protected RiderOrderPersonPart subGetRiderPersonPart() {
        // Rows use the partner item layout instead of the order content layout.
        return new RiderOrderPersonPart<>(mContext, mActivity, R.layout.recycler_item_rider_partner);
    }

    @Override
    protected String subGetTitle() {
        // Loads the bound data before reading the description. The title is whatever
        // mRiderPartnerDesc holds right after this call, so the two steps must stay in this order.
        mRiderPartnerVM.getBindData(null);
        return mRiderPartnerVM.mRiderPartnerDesc.get();
    }

    @Override
    protected CommonToolbarBinding subGetCommonToolbarBinding() {
        return mActivityRiderPartnerBinding.idTlCommon;
    }

    @Override
    protected CommonOrderListBinding subGetCommonOrderListBinding() {
        return mActivityRiderPartnerBinding.idCommonOrderList;
    }


}
