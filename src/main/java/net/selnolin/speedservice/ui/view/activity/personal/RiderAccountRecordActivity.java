/*
 * Account-record screen built on BaseOrderListActivity. It provides its own view model, the
 * toolbar and list bindings from its layout, the account-record row layout, and the title. Through
 * the base class it gets the date picker and the list, and picked months go to this view model.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.os.Bundle;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderAccountRecordBinding;
import net.selnolin.speedservice.databinding.CommonOrderListBinding;
import net.selnolin.speedservice.databinding.CommonToolbarBinding;
import net.selnolin.speedservice.ui.view.part.RiderOrderPersonPart;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderAccountRecordVM;

public class RiderAccountRecordActivity extends BaseOrderListActivity {

  private RiderAccountRecordVM mRiderAccountRecordVM;
  private ActivityRiderAccountRecordBinding mActivityRiderAccountRecordBinding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected BaseViewModel initCurrentViewModel() {
    mRiderAccountRecordVM = new RiderAccountRecordVM(mContext, mActivity);
    // The same view model is stored in the base field as well, which the inherited initView needs.
    return mBaseOrderListVM = mRiderAccountRecordVM;
  }

  @Override protected void initParam(Bundle savedInstanceState) {
    super.initParam(savedInstanceState);
    // subGetCommonToolbarBinding and subGetCommonOrderListBinding read this binding, so it must be
    // set before initView runs.
    mActivityRiderAccountRecordBinding = (ActivityRiderAccountRecordBinding) binding;
  }

  @Override protected RiderOrderPersonPart subGetRiderPersonPart() {
    // Each call builds a new part with the account-record row layout; the base keeps the one it
    // gets.
    return new RiderOrderPersonPart(mContext, mActivity,
        R.layout.recycler_item_rider_account_record_content);
  }

  @Override protected CommonToolbarBinding subGetCommonToolbarBinding() {
    return mActivityRiderAccountRecordBinding.idTlCommon;
  }

  @Override protected CommonOrderListBinding subGetCommonOrderListBinding() {
    return mActivityRiderAccountRecordBinding.idCommonOrderList;
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_rider_account_record;
  }

  @Override public int getVariableId() {
    return 25;
  }

  @Override protected String subGetTitle() {
    return "账户记录";
  }
}
