/*
 * Home tab listing orders being delivered, together with the popup that confirms delivery with a
 * verification code. Unlike the pickup tab, it creates its PickupOrShippingVM in
 * initCurrentViewModel and hands it to the base class. initView then sets order type 2 on that
 * same instance, attaches it to a RiderOrderHomePart for the list and passes its popup view model
 * to a PopupVerCodePart. EventBus order-change events reload the list when a held order matches,
 * and handlerVerifyImgPhoto forwards a photo result to the view model.
 */
package net.selnolin.speedservice.ui.view.fragment.home;

import android.content.Intent;

import com.tencent.bugly.crashreport.CrashReport;

import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.CommonOrderListBinding;
import net.selnolin.speedservice.databinding.FragmentForShippingBinding;
import net.selnolin.speedservice.databinding.PopupVerifyCodeOrderBinding;
import net.selnolin.speedservice.ui.model.data.other.OrderChangeEvent;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.view.part.PopupVerCodePart;
import net.selnolin.speedservice.ui.view.part.RiderOrderHomePart;
import net.selnolin.speedservice.ui.viewmodel.fragment.home.PickupOrShippingVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForShippingFragment extends BaseFragment {
    private FragmentForShippingBinding mFragmentForShippingBinding;

    private PopupVerifyCodeOrderBinding mPopupVerifyCodeOrderBinding;

    private RiderOrderHomePart     mCommonOrderPart;
    /**
     * volatile makes the value written in initCurrentViewModel visible to whichever thread later
     * reads it in handlerVerifyImgPhoto.
     */
    private volatile PickupOrShippingVM mShippingVM;

    @Override protected BaseViewModel initCurrentViewModel() {
        mShippingVM = new PickupOrShippingVM(mContext, mActivity, mFragment);
        return mShippingVM;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderChangeEvent event) {
        // Same rule as the other order tabs: a type 0 event whose order id is found in the current
        // list triggers a full reload, and otherwise nothing happens.
        if (event.getType() == 0) {

            GrabOrdersBean goDeleteOrder = null;
            for (GrabOrdersBean existedOrder : mCommonOrderPart.getOrdersVM().mOrderList) {
                if (existedOrder.getOrder_id() == event.order_id) {
                    goDeleteOrder = existedOrder;
                }
            }

            if (goDeleteOrder != null) {
                mCommonOrderPart.getOrdersVM().refreshData();
            }
        }
    }

    @Override
    public void setLocation(AMapLocationBean aMapLocationBean) {
        super.setLocation(aMapLocationBean);

        // Relies on initView having created mCommonOrderPart before any location arrives.
        mCommonOrderPart.getOrdersVM().setLocation(aMapLocationBean);
    }

    @Override protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mFragmentForShippingBinding = (FragmentForShippingBinding) binding;
        CommonOrderListBinding idCommonOrderList = mFragmentForShippingBinding.idCommonOrderList;
        mCommonOrderPart = new RiderOrderHomePart(mContext, mActivity, mFragment);
        // Relies on initCurrentViewModel having run first, since mShippingVM is created there and
        // not here.
        mShippingVM.setOrderType(2);
        mCommonOrderPart.setCommonOrder(mShippingVM);
        mCommonOrderPart.onCreateView(idCommonOrderList);

        PopupVerCodePart mPopupVerCodePart = new PopupVerCodePart(mContext, mActivity, mFragment);
        mPopupVerCodePart.setPopupVerCodeVM(mShippingVM.getPopupVerCodeVM());
        // The popup layout is inflated with no parent, and its contents are driven by the popup
        // view model taken from mShippingVM.
        mPopupVerCodePart.onCreateView(R.layout.popup_verify_code_order, null);
    }

    @Override public void onStop() {
        super.onStop();
        mCommonOrderPart.onStop();
    }

    @Override public void onDestroy() {
        super.onDestroy();

        mCommonOrderPart.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override protected int getLayoutResId() {
        return R.layout.fragment_for_shipping;
    }

    @Override public int getVariableId() {
        return -1;
    }

    public void handlerVerifyImgPhoto(Intent data) {
        // Without the view model the photo cannot be processed. The null state of the three fields
        // is sent to Bugly as a caught exception, and a toast tells the rider that taking the
        // photo failed and that they should tap delivered again from the delivering list or reopen
        // the app.
        if (mShippingVM == null) {
            CrashReport.postCatchedException(new Exception(
                    "mShippingVM" + (mShippingVM == null ? "==" : "!=") + "null" +
                            "mCommonOrderPart" + (mCommonOrderPart == null ? "==" : "!=") + "null" +
                            "mFragmentForShippingBinding" + (mFragmentForShippingBinding != null ? "!=" : "==") + "null"));

            ToastUtils.showLongToast("拍照失败,请去配送中列表点击送达或者重新打开APP尝试");
            return;
        }

        // On the normal path the photo result Intent goes straight to the view model.
        mShippingVM.handlerVerifyImgPhoto(data);
    }
}
