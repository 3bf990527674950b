/*
 * Lists the rider's payment records on the shared order-list screen. Like the other order-style
 * screens, it hands BaseOrderListActivity its RiderPayRecordVM, a person part inflating the pay
 * record item layout, the toolbar and list bindings, and a fixed title. Paging and display are
 * left to the inherited code.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.os.Bundle;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderPayRecordBinding;
import net.selnolin.speedservice.databinding.CommonOrderListBinding;
import net.selnolin.speedservice.databinding.CommonToolbarBinding;
import net.selnolin.speedservice.ui.view.part.RiderOrderPersonPart;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderPayRecordVM;

/**
 * <pre>
 *     desc   : 骑手端--缴费记录
 * </pre>
 */

public class RiderPayRecordActivity extends BaseOrderListActivity {

    private RiderPayRecordVM mRiderPayRecordVM;
    private ActivityRiderPayRecordBinding mActivityRiderPayRecordBinding;

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mRiderPayRecordVM = new RiderPayRecordVM(mContext, mActivity);
        // Sets the inherited list view model to the same instance that is returned, so both levels
        // work on one object.
        mBaseOrderListVM = mRiderPayRecordVM;
        return mBaseOrderListVM;
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // The toolbar and list hooks read from this typed binding, so it must be assigned first.
        mActivityRiderPayRecordBinding = (ActivityRiderPayRecordBinding) binding;
    }

    @Override
    protected RiderOrderPersonPart subGetRiderPersonPart() {
        // Rows use the pay record item layout.
        return new RiderOrderPersonPart<>(mContext, mActivity, R.layout.recycler_item_rider_pay_record_content);
    }

    @Override
    protected CommonToolbarBinding subGetCommonToolbarBinding() {
        return mActivityRiderPayRecordBinding.idTlCommon;
    }

    @Override
    protected CommonOrderListBinding subGetCommonOrderListBinding() {
        return mActivityRiderPayRecordBinding.idCommonOrderList;
    }

    @Override
    protected String subGetTitle() {
        // Fixed title text, not read from the view model.
        return "缴费记录";
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rider_pay_record;
    }

    @Override
    public int getVariableId() {
        return 7;
    }
}
