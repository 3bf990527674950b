/*
 * Home tab for grabbing new orders, which can also pop up a full-screen new-order prompt. initView
 * registers for EventBus, places a GrabOrderVM of order type 7 in a RiderOrderHomePart, adds the
 * part's inflated list to the root layout and caches the part's view model in mOrdersVM. Changes
 * to mIsShowNewOrder on that view model open or close the prompt. Each prompt gets its own
 * TackOrderPopuWindowMV, which is destroyed when its dialog is dismissed, and onDestroy forwards
 * to the part, closes the last prompt's view model and unsubscribes.
 */
package net.selnolin.speedservice.ui.view.fragment.home;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.selnolin.mobile.lib_common.popupwindow.PopupDialog;
import net.selnolin.mobile.lib_common.popupwindow.PopupItem;
import net.selnolin.mobile.lib_common.popupwindow.PopupManager;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.CommonOrderVoiceBinding;
import net.selnolin.speedservice.databinding.FragmentGrabOrdersBinding;
import net.selnolin.speedservice.databinding.TackOrderPopuwindowPBinding;
import net.selnolin.speedservice.ui.model.data.other.OrderChangeEvent;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.view.part.RiderOrderHomePart;
import net.selnolin.speedservice.ui.viewmodel.fragment.TackOrderPopuWindowMV;
import net.selnolin.speedservice.ui.viewmodel.fragment.home.GrabOrderVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrdersHomeVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrabOrdersFragment extends BaseFragment {
    private FragmentGrabOrdersBinding mFragmentGrabOrdersBinding;
    private RiderOrderHomePart        mCommonOrderPart;

    private OrdersHomeVM mOrdersVM;
    /**
     * Holds the view model of the most recently shown prompt only; each showNewOrderPopup call
     * replaces it, and onDestroy closes whatever it holds.
     */
    private TackOrderPopuWindowMV tackorderPopuMV;//提示听单声音
    private TackOrderPopuwindowPBinding tackOrderBinding;//提示听单声音


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderChangeEvent event) {
        if (event.getType() == 0) {

            GrabOrdersBean goDeleteOrder = null;
            // mOrdersVM is the object returned by mCommonOrderPart.getOrdersVM(), assigned in
            // initView, so the scan here and the reload below act on one list. A type 0 event
            // whose id matches triggers refreshData, and no match leaves the list unchanged.
            for (GrabOrdersBean existedOrder : mOrdersVM.mOrderList) {
                if (existedOrder.getOrder_id() == event.order_id) {
                    goDeleteOrder = existedOrder;
                }
            }

            if (goDeleteOrder != null) {
                mCommonOrderPart.getOrdersVM().refreshData();
            }
        }
    }

    @Override public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mFragmentGrabOrdersBinding = (FragmentGrabOrdersBinding) binding;

        mCommonOrderPart = new RiderOrderHomePart(mContext, mActivity, mFragment);
        GrabOrderVM grabOrderVM = new GrabOrderVM(mContext, mActivity, mFragment);
        grabOrderVM.setOrderType(7);
        mCommonOrderPart.setCommonOrder(grabOrderVM);

        // onCreateView receives the root as its parent, and the view it returns is then added to
        // that root explicitly.
        mFragmentGrabOrdersBinding.idLlGrabOrderRoot.addView(mCommonOrderPart.onCreateView(R.layout.common_order_list,
                mFragmentGrabOrdersBinding.idLlGrabOrderRoot));

        // Cached after setCommonOrder so it is the view model the part now uses; onEvent and
        // setLocation read this field.
        mOrdersVM = mCommonOrderPart.getOrdersVM();

        mOrdersVM.mIsShowNewOrder.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) {
                ObservableInt isShowNewOrder = (ObservableInt) sender;
                int isShow = isShowNewOrder.get();
                Log.i(TAG, "onPropertyChanged: isShow===" + isShow);
                // Any value of 0 or more asks for the prompt, which is skipped while PopupManager
                // reports a popup already showing; a negative value such as -1 dismisses the
                // current popup dialog.
                if (isShow >= 0) {
                    if (!PopupManager.isPopupShowing()) {
                        showNewOrderPopup();
                    }
                }
                else {
                    PopupManager.dismissPopupDialog();
                }
            }
        });
    }

    @SuppressLint("NewApi")
    private void showNewOrderPopup() {


        // Every call builds a new binding with no parent view, because its root becomes the
        // popup's custom view.
        tackOrderBinding = DataBindingUtil.inflate(LayoutInflater.from
                (mContext), R.layout.tack_order_popuwindow_p, null, false);

        CommonOrderVoiceBinding idOrderVoice = tackOrderBinding.inlVoice;
        tackorderPopuMV=new TackOrderPopuWindowMV(mContext, mActivity,mFragment);
        // The new view model loads its data before its voice section and the popup layout are
        // bound to it.
        tackorderPopuMV.getBindData(null);
        idOrderVoice.setOrderVoiceVM(tackorderPopuMV.getOrderVoiceVMOne());
        tackOrderBinding.setTackorderPopuMV(tackorderPopuMV);
        tackorderPopuMV.mGrabIsVisi.set(0);

        tackOrderBinding.radView.stop();
        tackOrderBinding.radView.setVisibility(View.GONE);

        PopupItem popupItem = new PopupItem();
        popupItem.setFouse(true);
        popupItem.setClickable(true);
        // The prompt fills the screen, takes focus and cannot be cancelled by touching outside, so
        // it ends only through the view model or a dismiss call.
        popupItem.setOutsideCancel(false);
        popupItem.setvWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupItem.setvHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupItem.setCustomView(tackOrderBinding.getRoot());
        // The local copy ties the dismiss listener and the callback below to this prompt's view
        // model, so a later prompt that replaces the field does not redirect them.
        TackOrderPopuWindowMV popuMV = tackorderPopuMV;
        // Dismissing the dialog destroys the view model that belongs to it.
        popupItem.setDismissListener(popuMV::onDestroy);
        PopupDialog popupDialog = PopupManager.createPopupDialog(mContext, popupItem);
        // The view model closes the popup by counting mPopuShow up.
        popuMV.mPopuShow.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override public void onPropertyChanged(Observable sender, int propertyId) {
                popupDialog.dismiss();
            }
        });
        // No popup is shown over an activity that is already finishing.
        if (!mActivity.isFinishing()) {
            popupDialog.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override public void setLocation(AMapLocationBean aMapLocationBean) {
        super.setLocation(aMapLocationBean);
        // Relies on initView having set mOrdersVM before any location arrives.
        mOrdersVM.setLocation(aMapLocationBean);
    }

    @Override public void onStop() {
        super.onStop();
        mCommonOrderPart.onStop();

    }

    @Override public void onDestroy() {
        super.onDestroy();
        mCommonOrderPart.onDestroy();
        // The field stays null until the first prompt has been shown.
        if (tackorderPopuMV != null) {
            tackorderPopuMV.closePopup();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override protected int getLayoutResId() {return R.layout.fragment_grab_orders;}

    @Override public int getVariableId() {return -1;}

    @Override protected BaseViewModel initCurrentViewModel() {
        return null;
    }
}
