/*
 * Merchant-list screen built on BaseOrderListActivity. It supplies its own view model, the toolbar
 * and list bindings from its layout, the merchant row layout, and the title. The base class then
 * builds the toolbar, the date picker and the list from these.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.os.Bundle;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityMyMerchantBinding;
import net.selnolin.speedservice.databinding.CommonOrderListBinding;
import net.selnolin.speedservice.databinding.CommonToolbarBinding;
import net.selnolin.speedservice.ui.view.part.RiderOrderPersonPart;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.MyMerchantVM;

public class MyMerchantActivity extends BaseOrderListActivity {
  private MyMerchantVM mMyMerchantVM;
  private ActivityMyMerchantBinding mActivityMyMerchantBinding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override protected BaseViewModel initCurrentViewModel() {
    mMyMerchantVM = new MyMerchantVM(mContext, mActivity);
    // The same view model is stored both here and in the base field that initView and the date
    // picker read.
    return mBaseOrderListVM = mMyMerchantVM;
  }

  @Override protected void initParam(Bundle savedInstanceState) {
    super.initParam(savedInstanceState);
    // The two subGet methods read from this binding, so initParam must run before initView.
    mActivityMyMerchantBinding = (ActivityMyMerchantBinding) binding;
  }

  @Override protected RiderOrderPersonPart subGetRiderPersonPart() {
    // A new part is created per call; the base calls this once and keeps the result.
    return new RiderOrderPersonPart(mContext, mActivity, R.layout.recycler_item_my_merchant);
  }

  @Override protected CommonToolbarBinding subGetCommonToolbarBinding() {
    return mActivityMyMerchantBinding.idTlCommon;
  }

  @Override protected CommonOrderListBinding subGetCommonOrderListBinding() {
    return mActivityMyMerchantBinding.idCommonOrderList;
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_my_merchant;
  }

  @Override public int getVariableId() {
    return 37;
  }

  @Override protected String subGetTitle() {
    return "我的商户";
  }
}
