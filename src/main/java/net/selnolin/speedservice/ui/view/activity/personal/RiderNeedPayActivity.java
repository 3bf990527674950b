/*
 * Shows the rider's pay-on-behalf screen and, when its view model asks, a full-screen payment
 * popup. initParam keeps the typed binding, initCurrentViewModel creates the RiderNeedPayVM, and
 * initView sets the toolbar and title, loads the bound data and listens to mRiderNeedPayPopup.
 * Each change of that field first closes any open popup dialog. A value other than -1 then opens a
 * fresh payment popup that is bound to the same view model.
 */
package net.selnolin.speedservice.ui.view.activity.personal;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.selnolin.mobile.lib_common.popupwindow.PopupDialog;
import net.selnolin.mobile.lib_common.popupwindow.PopupItem;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityRiderNeedPayBinding;
import net.selnolin.speedservice.databinding.PopupRiderWxPayBinding;
import net.selnolin.speedservice.ui.viewmodel.activity.personal.RiderNeedPayVM;

/**
 * Describe:骑手-代缴收费
 */
public class RiderNeedPayActivity extends BaseActivity {

    private RiderNeedPayVM mRiderNeedPayVM;
    private ActivityRiderNeedPayBinding mActivityRiderNeedPayBinding;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_rider_need_pay;
    }

    @Override
    public int getVariableId() {
        return 20;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        // Casts the base class's generic binding to this layout's type. initView reads the toolbar
        // from this field, so the cast must happen before initView runs.
        mActivityRiderNeedPayBinding = (ActivityRiderNeedPayBinding) binding;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        // Kept in a field so that initView and the popup can use the same instance that the base
        // class receives.
        mRiderNeedPayVM = new RiderNeedPayVM(mContext, mActivity);
        return mRiderNeedPayVM;
    }

    @Override
    protected void initView() {

        resetToolbar(mActivityRiderNeedPayBinding.idTlCommon);
        mRiderNeedPayVM.handleCommonTitle("代缴收费");
        mRiderNeedPayVM.getBindData(null);
        mRiderNeedPayVM.mRiderNeedPayPopup.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                // The watched field is an ObservableInt, so the sender can be cast to read the new
                // value.
                ObservableInt p = (ObservableInt) sender;
                int pp = p.get();
                // Runs on every change, before the value is checked. A value of -1 therefore only
                // closes the popup, and any other value closes it and then reopens a new one
                // instead of stacking a second.
                PopupManager.dismissPopupDialog();
                if (pp != -1) {

                    // The balance is read at the moment of the change. For example, a
                    // mRiderRemainMoney of 12.50 gives the text 账户余额：￥ 12.50.
                    showRiderWXPay("账户余额：￥ " + mRiderNeedPayVM.mRiderRemainMoney.get());
                }
            }
        });
    }


    private void showRiderWXPay(String remainMoneyText) {
        // Inflated with no parent and without attaching, so the view belongs only to the popup
        // built below.
        PopupRiderWxPayBinding popupRiderWxPayBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_rider_wx_pay,
                null, false);
        // Binding the activity's view model lets the popup's controls act on the same state as the
        // screen behind it.
        popupRiderWxPayBinding.setRiderNeedPayVM(mRiderNeedPayVM);
        popupRiderWxPayBinding.setRiderRemainMoney(remainMoneyText);
        View view = popupRiderWxPayBinding.getRoot();
        PopupItem popupItem = new PopupItem();
        // Full-screen and focusable over a half-transparent background. Outside taps do not cancel
        // it, so it closes through a dismiss call such as the one in initView's callback.
        popupItem.setBgDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent_50)));
        popupItem.setFouse(true);
        popupItem.setClickable(true);
        popupItem.setOutsideCancel(false);
        popupItem.setvWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupItem.setvHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popupItem.setCustomView(view);
        PopupDialog psi = PopupManager.createPopupDialog(mContext, popupItem);

        // With clipping off, the full-screen window may extend past the screen bounds instead of
        // being trimmed at the edges.
        psi.setClippingEnabled(false);
        // A window is not shown on an activity that is already finishing; in that case the popup
        // is simply never displayed.
        if (!mActivity.isFinishing()) {
            psi.showAtLocation(mActivity.getWindow().getDecorView(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        }
    }

}
