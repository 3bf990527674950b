/*
 * Runs the pickup-or-delivery order list: it loads orders, sets each row's button label and
 * visibility, and acts on the row button according to the inherited orderType. For pickup
 * (orderType 1) it asks the server which codes the order needs, may collect a code in a dialog,
 * and then posts the pickup. For delivery (orderType 2) it polls a payment query on every
 * RobotTimer tick. While polling it shows a QR-code dialog or a waiting dialog, until an error
 * response other than 1007 ends the poll. It then starts the photo-and-code step and hands
 * completion to PopupVerCodeVM. Static fields carry the order id, listener and action type across
 * the camera round trip, so verifyUrlTakePhoto must run before handlerVerifyImgPhoto can resume
 * it.
 */
package net.selnolin.speedservice.ui.viewmodel.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitmapUtils;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.selnolin.mlibrary.dialog.AlertDialog;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.camera.CameraHelper;
import net.selnolin.mobile.lib_common.keyboard.KeyBoardUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.mobile.lib_common.widget.viewgroup.InputCodeLayout;
import net.selnolin.speedservice.Constants;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.listener.order.IGetCommonOrder;
import net.selnolin.speedservice.listener.order.IOrderResult;
import net.selnolin.speedservice.listener.other.IPicActivityResult;
import net.selnolin.speedservice.ui.model.data.home.OrderDetailsModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean;
import net.selnolin.speedservice.ui.model.entry.response.VerifyClassBean;
import net.selnolin.speedservice.ui.model.entry.response.WxQrPayBean;
import net.selnolin.speedservice.ui.viewmodel.activity.home.MainVM;
import net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM;
import net.selnolin.speedservice.ui.viewmodel.recycleview.OrderRVVM;
import net.selnolin.speedservice.utils.RobotTimer;
import net.selnolin.speedservice.utils.StringNullUtil;
import net.selnolin.speedservice.utils.TickListener;
import net.selnolin.speedservice.view.GetCodeListener;

/**
 * Inherits orderType, mMainModel, TAG and the list handling from BaseOrderVM, and adds only the
 * pickup and delivery steps on top of them.
 */
public class PickupOrShippingVM extends BaseOrderVM implements IGetCommonOrder {

    private OrderDetailsModel mOrderDetailsModel;
    //取货码
    private PopupVerCodeVM mPopupVerCodeVM;

    /**
     * Static, so it is shared by every instance. A value of 0 makes the verify-class answer read
     * needPickCode, and any other value reads needFinishCode.
     */
    private static int actionType;
    /**
     * Saved together with getCodeOrderId before the camera opens, so handlerVerifyImgPhoto can
     * resume the same order with the same callback when the photo result arrives.
     */
    private static GetCodeListener getCodeListener;
    private static String wxCodeUrl;
    private static int getCodeOrderId;
    /**
     * The photo target file and its path are both static. The path is also written to shared
     * preferences under "PicFilePath".
     */
    private static File mPicFile;

    private static String mPicFilePath;
    /**
     * Holds the QR payment dialog, and null means none has been created. It is read and reset from
     * timer ticks, network callbacks, click handlers and onResume.
     */
    protected volatile AlertDialog adDialog;
    protected volatile AlertDialog orderProgressDialog;
    /**
     * Holds the order being delivered. A value of 0 or less stops the poll on the next tick and
     * makes showAdDialog and the post-payment step return early. The waiting dialog's close button
     * sets it to -1.
     */
    private volatile int tempOrderId;
    /**
     * Kept only so the QR dialog can show this order's amount.
     */
    private GrabOrdersBean tempGrabOrdersBean;

    public PickupOrShippingVM(Context context, BaseActivity activity, BaseFragment fragment) {
        super(context, activity, fragment);
    }

    @Override
    public void initModel() {
        super.initModel();

        mOrderDetailsModel = new OrderDetailsModel(mContext);
        // Owns the verify-code and location state that the finish step fills in, and exposes it
        // through getPopupVerCodeVM.
        mPopupVerCodeVM = new PopupVerCodeVM(mContext, mActivty, mFragment, 30000);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void getOrdersFromServer(IOrderResult listener) {
        super.getOrdersFromServer(listener);
        mMainModel.getPickupOrShippingOrdersFromServer(mFragment, new BaseHttpRequestListener<BaseResponse<List<GrabOrdersBean>>>() {
            @Override
            public void onRequestSuccess(BaseResponse<List<GrabOrdersBean>> response) {
                handleServerOrders(response, listener);
            }

            @Override
            public void onRequestError(BaseResponse<List<GrabOrdersBean>> response) {
                super.onRequestError(response);
                // On a failed request the caller gets code -1001 and a null list, so it can tell a
                // failure apart from an empty result.
                if (null != listener) {
                    listener.orderResult(-1001, null);
                }
            }
        });
    }

    @Override
    protected void subHandleOrders(List<GrabOrdersBean> mList, IOrderResult listener) {

        // Adds nothing to the base grouping except a log of the grouped list.
        LOG.i(TAG, "subHandleOrders: 分组完的信息" + "==" + mList.toString());
    }


    @Override
    public void changeOrderState(GrabOrdersBean grabOrdersBean, IOrderResult listener) {
        super.changeOrderState(grabOrdersBean, listener);
        int orderId = grabOrdersBean.getOrder_id();
        if (orderType == 1) {
            // An empty string, unlike null, skips the camera and goes straight to the verify-class
            // query. Action type 0 then lets needPickCode decide whether a code dialog appears
            // before pickupOrder is sent.
            verifyUrlTakePhoto(orderId, "", 0, new GetCodeListener() {
                @Override
                public void getCode(String verify_url, String verify_code, boolean needPickCode, boolean needFinish) {
                    mMainModel.pickupOrder(mFragment, String.valueOf(orderId), verify_url, verify_code, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在取货...") {
                        @Override
                        public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                            ToastUtils.showShortToast("取货成功!!!");
                            //更新数据表中该配送单的状态
                            OrdersDao.getInstance().updateOrder(orderId, orderType, 2);
                            //刷新该页面的数据
                            RxBus.getInstance().post(new RxBusMsgEvent(null, "shippingOrder", 2));
                        }
                    });
                }
            });
        } else if (orderType == 2) {
            // Stored in fields so the repeating poll and its callbacks can read the order after
            // this method returns.
            tempOrderId = orderId;
            tempGrabOrdersBean = grabOrdersBean;
            queryAndFinishOrder();
        }
    }

    private void queryAndFinishOrder() {
        // Cleared so that the first successful query with a code URL can open a fresh QR dialog.
        adDialog = null;
        // Registered under a fixed key. The tick itself, the error branch, both dialog close
        // buttons and onDestroy all unregister it by that same key.
        RobotTimer.getInstance().registerTickListener("query_order_pay_status", new TickListener(20) {
            @Override
            public void onTick() {
                // Lets a cleared tempOrderId end the poll from inside the tick, for example after
                // the waiting dialog's close button sets it to -1.
                if (tempOrderId <= 0) {
                    RobotTimer.getInstance().unRegisterTickListener("query_order_pay_status");
                    return;
                }
                queryAndFinishOrderTask();
            }
        });
        // Runs one query at once instead of waiting for the first tick.
        queryAndFinishOrderTask();
    }

    private synchronized void queryAndFinishOrderTask() {
        mMainModel.wxQrPay(mActivty, tempOrderId + "", new BaseHttpRequestListener<BaseResponse<WxQrPayBean>>() {
            @Override
            public void onRequestError(BaseResponse<WxQrPayBean> response) {

                // A null response, a missing code or code 1007 keeps the poll running and shows
                // the waiting dialog. showOrderProgressDialog does nothing if a dialog is already
                // up.
                if (response == null || response.getCode() == null || response.getCode().equals("1007")) {
                    showOrderProgressDialog();
                } else {

                    // Any other error code ends polling and closes both dialogs before the proof
                    // step starts.
                    RobotTimer.getInstance().unRegisterTickListener("query_order_pay_status");

                    if (adDialog != null) {
                        adDialog.dismiss();
                        adDialog = null;
                    }

                    if (orderProgressDialog != null) {
                        orderProgressDialog.dismiss();
                        orderProgressDialog = null;
                    }

                    if (tempOrderId <= 0) {
                        return;
                    }
                    // A null URL opens the camera. Action type 1 means that once the photo comes
                    // back, the server's needFinishCode decides whether a code is asked for.
                    verifyUrlTakePhoto(tempOrderId, null, 1, new GetCodeListener() {
                        @Override
                        public void getCode(String verify_url, String verify_code, boolean needPickCode, boolean needFinishCode) {

                            // Fetches the order details to get the order's stored latitude and
                            // longitude, which PopupVerCodeVM takes before it starts locating.
                            mOrderDetailsModel.getOrderDetails(mFragment, tempOrderId, new ProgressBarHttpRequstListener<BaseResponse<OrderDetailsBean>>(mContext, "", "核销准备中...") {
                                @Override
                                public void onRequestSuccess(BaseResponse<OrderDetailsBean> response) {
                                    mPopupVerCodeVM.mOrderId.set(tempOrderId);
                                    mPopupVerCodeVM.mVerifyCodeNeed.set(needFinishCode);
                                    mPopupVerCodeVM.verifyCodeUrl.set(verify_url);
                                    mPopupVerCodeVM.mOrderSLat.set(Double.parseDouble(response.getData().getS_lat()));
                                    mPopupVerCodeVM.mOrderSLng.set(Double.parseDouble(response.getData().getS_lng()));
                                    // When a finish code is needed, the popup counter is raised by
                                    // one, for example from 2 to 3, so its value differs on every
                                    // round. Otherwise the order is completed at once through
                                    // completeOrder(0, false).
                                    if (needFinishCode) {
                                        mPopupVerCodeVM.mVerifyCodeOrderPopup.set(mPopupVerCodeVM.mVerifyCodeOrderPopup.get() + 1);
                                    } else {
                                        mPopupVerCodeVM.completeOrder(0, false);
                                    }
                                    mPopupVerCodeVM.startLocation();
                                }

                                @Override
                                public void onRequestError(BaseResponse<OrderDetailsBean> response) {
                                    super.onRequestError(response);
                                    //移出本地数据库数据
                                    OrdersDao.getInstance().deleteGrabOrder(tempOrderId);

                                    mActivty.finish();
                                    RxBus.getInstance().post(new RxBusMsgEvent(null, "shippingOrder", 2));
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onRequestSuccess(BaseResponse<WxQrPayBean> response) {
                // A QR dialog opens only when a code URL is present and no dialog has been created
                // since the last reset. Later ticks that return a URL therefore do not stack
                // dialogs.
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getCode_url())) {
                    if (adDialog == null) {
                        showAdDialog(response.getData().getCode_url());
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("ttt", "onResume");
        // If either dialog was on screen when the view resumes, both are closed and polling
        // restarts with a fresh dialog state.
        if ((orderProgressDialog != null && orderProgressDialog.isShowing()) || (adDialog != null && adDialog.isShowing())) {

            if (orderProgressDialog != null) {
                orderProgressDialog.dismiss();
                orderProgressDialog = null;
            }

            if (adDialog != null) {
                adDialog.dismiss();
                adDialog = null;
            }
            queryAndFinishOrder();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("ttt", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("ttt", "onDestroy");
        // Stops the poll so that no tick runs after the view is gone.
        RobotTimer.getInstance().unRegisterTickListener("query_order_pay_status");
    }

    @Override
    protected void subHandlerRVItem(OrderRVVM orderRVVM, GrabOrdersBean grabOrdersBean) {

        LOG.d(TAG, "subHandlerRVItem: grabOrdersBean==" + grabOrdersBean.toString());
        // These are the defaults for every row: the pickup label, both info views hidden, and the
        // button shown.
        String btnName = "取 货";
        int perfectTvInfoIsVisi = View.GONE;
        int btnIsVisi = View.VISIBLE;
        int perfectVoiceInfoIsVisi = View.GONE;

        if (orderType == 1) {

            // Order type 1 shows the voice info and type 2 the text info. Any other value leaves
            // both hidden.
            switch (grabOrdersBean.getOrder_type()) {
                case 1:
                    perfectVoiceInfoIsVisi = View.VISIBLE;
                    break;
                case 2:
                    perfectTvInfoIsVisi = View.VISIBLE;
                    break;
            }

            // If any of the four pickup-location fields is null or empty, the row gets no pickup
            // button.
            if (StringNullUtil.isEmptyOrNull(grabOrdersBean.getS_lat()) ||
                    StringNullUtil.isEmptyOrNull(grabOrdersBean.getS_lng()) ||
                    StringNullUtil.isEmptyOrNull(grabOrdersBean.getS_map_addr()) ||
                    StringNullUtil.isEmptyOrNull(grabOrdersBean.getS_address())) {
                //按钮隐藏
                btnIsVisi = View.GONE;
            }

            orderRVVM.mBtnIsVisi.set(btnIsVisi);
            orderRVVM.mPerfectTvInfoIsVisi.set(perfectTvInfoIsVisi);
            orderRVVM.mPerfectVoiceInfoIsVisi.set(perfectVoiceInfoIsVisi);
        } else {
            // Delivery rows only get their label changed here. Their visibility fields are not
            // touched in this method.
            btnName = "送达";
        }

        orderRVVM.mBtnName.set(btnName);
    }


    /**
     * A null URL opens the camera and leaves the rest to handlerVerifyImgPhoto. Any other URL goes
     * straight to the verify-class query. For example, pickup passes "" with 0 and gets
     * needPickCode. Delivery passes null with 1, then returns here with the image URL and 1, and
     * gets needFinishCode.
     */
    private void verifyUrlTakePhoto(final int orderId, final String verify_url, final int actionType, GetCodeListener listener) {
        getCodeOrderId = orderId;
        getCodeListener = listener;
        PickupOrShippingVM.actionType = actionType;
        if (verify_url == null) {
            mPicFile = CameraHelper.getLocalCameraFile();
            mPicFilePath = mPicFile.getAbsolutePath();
            SharedPreferencesHelper.getInstanse().setParam("PicFilePath", mPicFilePath);
            CameraHelper.openCamera(mActivty, null, Constants.ORDER_DETAIL_TAKE_PHOTO, mPicFile);
        } else {
            mMainModel.getOrderVerifyclass(mActivty, String.valueOf(orderId), new ProgressBarHttpRequstListener<BaseResponse<VerifyClassBean>>(mContext, "", "正在取货...") {
                @Override
                public void onRequestSuccess(BaseResponse<VerifyClassBean> response) {
                    // Reads the static field rather than the parameter, so the value saved before
                    // the camera opened is the one used.
                    if (PickupOrShippingVM.actionType == 0) {
                        showPickOrderDialog(response.getData().needPickCode(), "输入取货码", verify_url, getCodeListener);
                    } else {
                        showPickOrderDialog(response.getData().needFinishCode(), "输入核销码", verify_url, getCodeListener);
                    }
                }
            });
        }
    }

    /**
     * Shows the code input dialog when a code is needed, otherwise reports directly to the listener.
     *
     * @param text title shown above the code input
     */
    private void showPickOrderDialog(boolean needPickCode, String text, String verify_url, GetCodeListener listener) {
        // Shows the code entry dialog only when the server says a code is needed. Otherwise the
        // listener is called at once with a null code.
        if (needPickCode) {
            AlertDialog dialog = new AlertDialog.Builder(mActivty)
                    .setContentView(R.layout.popup_pick_code_order)
                    .setCancelable(true)
                    .fullWidth()
                    .show();
            // Holds the latest input because the lambda cannot reassign a local variable. It
            // starts as "", so pressing OK before typing sends an empty code.
            final AtomicReference<String> pickcode = new AtomicReference();
            pickcode.set("");
            dialog.setText(R.id.tv_code_type_name, text);
            InputCodeLayout inputCodeLayout = (InputCodeLayout) dialog.findViewById(R.id.id_icl_ver_code_order);
            inputCodeLayout.setOnInputCompleteListener((pickCode) -> {
                // The keyboard hides only once 4 characters are entered, but any input length is
                // stored.
                if (!TextUtils.isEmpty(pickCode) && pickCode.length() == 4) {
                    KeyBoardUtil.hideSoftKeyboard(inputCodeLayout);
                }

                pickcode.set(pickCode);
            });
            dialog.setOnClicklistener(R.id.btn_cancle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setOnClicklistener(R.id.btn_ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pickCode = pickcode.get();

                    if (mPopupVerCodeVM != null) {
                        // Copies the code into the popup view model before the listener runs, so
                        // later steps can read it there.
                        mPopupVerCodeVM.mVerifyCodeOrder.set(pickCode);
                    }
                    //请求
                    listener.getCode(verify_url, pickCode, needPickCode, false);
                    dialog.dismiss();
                }
            });
        } else {
            listener.getCode(verify_url, null, needPickCode, false);
        }
    }

    public PopupVerCodeVM getPopupVerCodeVM() {
        return mPopupVerCodeVM;
    }

    /**
     * The Intent argument is not read. The photo result comes through PopupVerCodeVM, and a null
     * or empty "picPath" stops the flow.
     */
    public void handlerVerifyImgPhoto(Intent data) {
        if (mPopupVerCodeVM != null) {
            mPopupVerCodeVM.handlerTakePhoto(new IPicActivityResult(1) {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Map<String, Object> data) {
                    //拍照成功
                    String imgUrlEnd = (String) data.get("picPath");
                    Log.e(TAG, "handlerTakePhoto: imgUrlEnd==" + imgUrlEnd);
                    if (imgUrlEnd != null && !TextUtils.isEmpty(imgUrlEnd)) {
                        String imgUrl = "https://media.example/" + imgUrlEnd;
                        Log.e(TAG, "handlerTakePhoto: imgUrl==" + imgUrl);
                        // Resumes with the order id, action type and listener saved before the
                        // camera opened, now with a non-null URL.
                        verifyUrlTakePhoto(getCodeOrderId, imgUrl, actionType, getCodeListener);
                    }
                }
            });
        }
    }

    /**
     * Returns without showing anything when the URL is empty, the order was cleared, or a QR
     * dialog is already showing.
     */
    private synchronized void showAdDialog(String codeUrl) {
        if (TextUtils.isEmpty(codeUrl)) {
            return;
        }

        if (tempOrderId <= 0) {
            return;
        }

        wxCodeUrl = codeUrl;
        Log.v(TAG, codeUrl + "");

        if (adDialog != null && adDialog.isShowing()) {
            return;
        }

        adDialog = new AlertDialog.Builder(mActivty)
                .setContentView(R.layout.dialog_wx_code)
                .setCancelable(false)
                .fullWidth()
                .show();

        ImageView view = (ImageView) adDialog.findViewById(R.id.iv_ad);

        // Sets a white background behind the QR bitmap.
        view.setBackgroundColor(0xffffffff);

        Point p = MainVM.getDisplay(mActivty);

        view.setScaleType(ImageView.ScaleType.FIT_XY);

        if (tempGrabOrdersBean != null) {
            adDialog.setText(R.id.tv_total, CalculateUtil.formatDataStr(tempGrabOrdersBean.getOrder_amount(), "%.2f") + "元");
        }

        ViewGroup.LayoutParams vl = view.getLayoutParams();
        // Width and height are both the screen width minus 60dp, which makes a square. For
        // example, a 1080px-wide screen at 3x density gives 1080 − 180 = 900px on each side.
        vl.width = p.x - MainVM.dp2px(mActivty, 60);
        vl.height = p.x - MainVM.dp2px(mActivty, 60);

        try {
            // If encoding fails, the error is only printed and the dialog stays open without an
            // image.
            view.setImageBitmap(BitmapUtils.create2DCode(codeUrl));
        } catch (WriterException e) {
            e.printStackTrace();
        }

        adDialog.setOnClicklistener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the QR dialog stops polling but leaves tempOrderId unchanged, unlike the
                // waiting dialog's close button.
                RobotTimer.getInstance().unRegisterTickListener("query_order_pay_status");
                adDialog.dismiss();
                adDialog = null;
                if (tempOrderId <= 0) {
                    return;
                }
            }
        });
    }

    private synchronized void showOrderProgressDialog() {
        // The waiting dialog never opens over the QR dialog or over another waiting dialog.
        if ((adDialog != null && adDialog.isShowing()) || (orderProgressDialog != null && orderProgressDialog.isShowing())) {
            return;
        }

        orderProgressDialog = new AlertDialog.Builder(mActivty)
                .setContentView(R.layout.dialog_progress_order)
                .setCancelable(false)
                .fullWidth()
                .show();
        orderProgressDialog.setOnClicklistener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RobotTimer.getInstance().unRegisterTickListener("query_order_pay_status");
                orderProgressDialog.dismiss();
                orderProgressDialog = null;
                // Setting the value to -1 makes any later tick, showAdDialog call or post-payment
                // branch return early.
                tempOrderId = -1;
            }
        });
    }

}
