/*
 * Home tab listing orders that wait for pickup. It builds a RiderOrderHomePart around a
 * PickupOrShippingVM set to order type 1 and lets the part inflate and drive the shared order
 * list; the fragment returns no view model of its own. It subscribes to EventBus in initView and
 * unsubscribes in onDestroy, reloading the list when an order it holds is reported changed, and it
 * forwards location updates and stop and destroy calls to the part.
 */
package net.selnolin.speedservice.ui.view.fragment.home;

import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.CommonOrderListBinding;
import net.selnolin.speedservice.databinding.FragmentForPickupBinding;
import net.selnolin.speedservice.ui.model.data.other.OrderChangeEvent;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.view.part.RiderOrderHomePart;
import net.selnolin.speedservice.ui.viewmodel.fragment.home.PickupOrShippingVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForPickupFragment extends BaseFragment {
    private FragmentForPickupBinding mFragmentForPickupBinding;

    private RiderOrderHomePart mCommonOrderPart;

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderChangeEvent event) {
        // Only type 0 events are handled. The loop scans the whole list and keeps the last order
        // whose id matches, but only whether a match exists matters: with ids 5, 8 and 9 and event
        // id 8 the list is reloaded, while event id 7 leaves it alone.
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
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mFragmentForPickupBinding = (FragmentForPickupBinding) binding;
        CommonOrderListBinding idCommonOrderList = mFragmentForPickupBinding.idCommonOrderList;
        mCommonOrderPart = new RiderOrderHomePart(mContext, mActivity, mFragment);
        PickupOrShippingVM mPickupVM = new PickupOrShippingVM(mContext, mActivity, mFragment);
        mPickupVM.setOrderType(1);//待取货
        mCommonOrderPart.setCommonOrder(mPickupVM);
        // The part inflates the order list into the included layout and uses the pickup view model
        // set just above.
        mCommonOrderPart.onCreateView(idCommonOrderList);
    }

    @Override
    public void setLocation(AMapLocationBean aMapLocationBean) {
        super.setLocation(aMapLocationBean);
        // Relies on initView having created mCommonOrderPart before any location arrives.
        mCommonOrderPart.getOrdersVM().setLocation(aMapLocationBean);
    }

    @Override
    public void onStop() {
        super.onStop();
        mCommonOrderPart.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCommonOrderPart.onDestroy();

        // Unregistering in onDestroy keeps events from reaching a fragment whose part has already
        // been destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_for_pickup;
    }

    @Override
    public int getVariableId() {
        return -1;
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        return null;
    }
}
