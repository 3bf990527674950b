/*
 * View model for the grab-order tab. It loads the grab list from the server through MainModel and
 * hands it to the shared reconciliation in BaseOrderVM. To grab an order, it first shows a
 * confirmation dialog, and only a confirm sends robOrder. On success it marks the order locally;
 * for a combination order it also fetches the grouped orders and marks each of them. The
 * "pickupOrder" bus event follows in every success path. A 1004 failure removes the local row and
 * posts "grabOrder" so this list refreshes.
 */
package net.selnolin.speedservice.ui.viewmodel.fragment.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import net.selnolin.mlibrary.dialog.AlertDialog;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.listener.order.IGetCommonOrder;
import net.selnolin.speedservice.listener.order.IOrderResult;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.viewmodel.recycleview.OrderRVVM;

public class GrabOrderVM extends BaseOrderVM implements IGetCommonOrder {


    public GrabOrderVM(Context context, BaseActivity mActivity, BaseFragment fragment) {
        super(context, mActivity, fragment);
    }

    /**
     * 拿订单
     */
    @Override
    public void getOrdersFromServer(IOrderResult listener) {
        // Keeps the base logging before the network request.
        super.getOrdersFromServer(listener);
        mMainModel.getGrabOrdersFromServer(mFragment, new BaseHttpRequestListener<BaseResponse<List<GrabOrdersBean>>>() {
            @Override
            public void onRequestSuccess(BaseResponse<List<GrabOrdersBean>> baseResponse) {
                // The listener is passed through unchanged, so a null listener skips filtering and
                // delivery in handleServerOrders.
                handleServerOrders(baseResponse, listener);
            }

            @Override
            public void onRequestError(BaseResponse<List<GrabOrdersBean>> data) {
                super.onRequestError(data);
                if (listener != null) {
                    // Reports -1001 with a null list instead of a list type, so orderResult
                    // implementations must accept a null list.
                    listener.orderResult(-1001, null);
                }
            }

        });
    }

    //抢单
    @Override
    public void changeOrderState(GrabOrdersBean grabOrdersBean, IOrderResult listener) {
        super.changeOrderState(grabOrdersBean, listener);
        OrdersDao ordersDao = OrdersDao.getInstance();
        // Held final so the nested callbacks can use it for local updates and lookups.
        final int orderId = grabOrdersBean.getOrder_id();
        String orderIdStr = String.valueOf(orderId);

        // No request is sent unless the user taps the dialog's confirm button.
        showRobOrderDialog(v -> {

            mMainModel.robOrder(mFragment, orderIdStr, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "拼命抢单中...") {
                @Override
                public void onRequestSuccess(BaseResponse<EmptyBean> emptyBeanBaseResponse) {
                    // The grabbed order is updated with the same arguments later used for each
                    // grouped order.
                    ordersDao.updateOrder(orderId, 7, 1);

                    //抢单成功后,是组合单进行顺单
                    if (grabOrdersBean.getOrder_type() == 4) {
                        // The group request shows its own progress dialog after the grab dialog
                        // has finished.
                        mMainModel.getOrderGroup(mFragment, orderIdStr, new ProgressBarHttpRequstListener<BaseResponse<List<GrabOrdersBean>>>(mContext, "", "抢单同步中...") {
                            @Override
                            public void onRequestSuccess(BaseResponse<List<GrabOrdersBean>> data) {
                                // A null group list still counts as a successful grab and only
                                // changes the toast text.
                                if (data.getData() != null) {
                                    for (GrabOrdersBean grabOrdersBean : data.getData()) {
                                        ordersDao.updateOrder(grabOrdersBean.getOrder_id(), 7, 1);
                                    }
                                    Log.e(TAG, "抢单列表插入成功：" + data.getData().size());
                                    ToastUtils.showShortToast("抢单成功!!!");
                                } else {
                                    ToastUtils.showShortToast("抢单成功,无顺单!!!");
                                }
                                // The "pickupOrder" event is posted after success, after an empty
                                // group and after a group request error.
                                RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));
                            }

                            @Override
                            public void onRequestError(BaseResponse<List<GrabOrdersBean>> data) {
                                super.onRequestError(data);
                                ToastUtils.showShortToast("顺单获取失败");
                                Log.e(TAG, "顺单列表获取失败");
                                RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));
                            }
                        });
                    } else {
                        RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));
                    }

                }

                @Override
                public void onRequestError(BaseResponse<EmptyBean> data) {
                    super.onRequestError(data);

                    //code=1004表示未抢到，删除本地订单并刷新抢单列表
                    if (TextUtils.equals(data.getCode(), "1004") && !"身上有订单时不允许接加急单！".equals(data.getMsg())) {
                        ToastUtils.showLongToast(data.getMsg());
                        // Deleting and refreshing happen only if the order is still stored
                        // locally.
                        GrabOrdersBean order = ordersDao.getOrder(orderId);
                        //本地存在才删除
                        if (order != null) {
                            ordersDao.deleteGrabOrder(orderId);
                            RxBus.getInstance().post(new RxBusMsgEvent<>(null, "grabOrder", 7));
                        }
                    }

                }

            });

        });

    }

    private void showRobOrderDialog(View.OnClickListener listener) {
        // The dialog is shown before its text and click handlers are set.
        AlertDialog toEvaluate = new AlertDialog.Builder(mActivty)
                .setContentView(R.layout.dialog_common)
                .setCancelable(true)
                .fullWidth()
                .show();
        ((TextView) toEvaluate.findViewById(R.id.tv_content)).setText("确认要抢该订单吗？");

        toEvaluate.setOnClicklistener(R.id.btn_cancle_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEvaluate.dismiss();
            }
        });
        ((Button) toEvaluate.findViewById(R.id.btn_sure_evaluate)).setText("确认");
        toEvaluate.setOnClicklistener(R.id.btn_sure_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the grab request first, then closes the dialog.
                listener.onClick(v);
                toEvaluate.dismiss();
            }
        });
    }

    @Override
    protected void subHandlerRVItem(OrderRVVM orderRVVM, GrabOrdersBean grabOrdersBean) {
        // Every row on the grab list shows the grab button label.
        orderRVVM.mBtnName.set("抢 单");
    }
}
