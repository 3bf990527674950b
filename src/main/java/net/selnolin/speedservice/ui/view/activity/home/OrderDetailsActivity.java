/*
 * Shows one order's details: its voice clips, a grid of note images with a full-screen preview,
 * phone dialing, and a countdown-style timer for orders waiting pickup or in delivery. initView
 * wires the parts and view-model observables, then requests the order. The success callback stores
 * the bean and calls onSuccessData, which picks visibility by status and seeds totalTime from
 * server timestamps. A static Handler then ticks notifyTimer every second until onDestroy clears
 * its queue. EventBus is registered in initView and unregistered in onDestroy so a FinishEvent of
 * type 0 can close the screen.
 */
package net.selnolin.speedservice.ui.view.activity.home;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;

import java.lang.ref.WeakReference;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.dialog.DialogHelper;
import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.Constants;
import net.selnolin.speedservice.FinishEvent;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.adapter.BaseRVAdapter;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.databinding.ActivityOrderDetailsBinding;
import net.selnolin.speedservice.listener.adapter.RecycleViewChangeListener;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean;
import net.selnolin.speedservice.ui.view.part.CommonOrderVoicePart;
import net.selnolin.speedservice.ui.view.part.PopupVerCodePart;
import net.selnolin.speedservice.ui.viewmodel.activity.home.OrderDetailsVM;
import net.selnolin.speedservice.utils.ListChangeHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsActivity extends BaseActivity {
    private ActivityOrderDetailsBinding mActivityOrderDetailsBinding;

    private OrderDetailsVM mOrderDetailsVM;
    /**
     * Elapsed milliseconds since the status's reference timestamp (receive, meet or shipping
     * time). It is seeded in onSuccessData and grows by 1000 on each notifyTimer call.
     */
    private long totalTime;
    /**
     * Set in the success callback before onSuccessData runs; notifyTimer reads its status and time
     * limits on every tick.
     */
    private OrderDetailsBean orderDetailsBean;

    protected Transferee transferee;
    protected TransferConfig config;

    @Override
    protected void initParam(Bundle savedInstanceState) {
        super.initParam(savedInstanceState);
        mActivityOrderDetailsBinding = (ActivityOrderDetailsBinding) binding;
        // Image-preview controller; the configuration it applies is built in initView and reused
        // for every preview.
        transferee = Transferee.getDefault(mContext);
    }

    @Override
    protected BaseViewModel initCurrentViewModel() {
        mOrderDetailsVM = new OrderDetailsVM(mContext, mActivity);
        return mOrderDetailsVM;
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when this instance isn't registered yet.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mActivityOrderDetailsBinding.idSvOrderDetailsRoot.smoothScrollTo(0, 0);
        // Keeps the nested image grid from taking focus, so the page is not scrolled away from the
        // top set just above.
        mActivityOrderDetailsBinding.idRvOrderNoteImg.setFocusable(false);

        resetToolbar(mActivityOrderDetailsBinding.idTlCommon);
        mOrderDetailsVM.handleCommonTitle("订单详情");
        CommonOrderVoicePart orderVoiceVMOne = new CommonOrderVoicePart(mContext, mActivity, null);
        orderVoiceVMOne.onCreateView(mActivityOrderDetailsBinding.idOrderSoundOne);
        orderVoiceVMOne.setOrderVoiceVM(mOrderDetailsVM.getOrderVoiceVMOne());

        CommonOrderVoicePart orderVoiceVMTwo = new CommonOrderVoicePart(mContext, mActivity, null);
        orderVoiceVMTwo.onCreateView(mActivityOrderDetailsBinding.idOrderSoundTwo);
        orderVoiceVMTwo.setOrderVoiceVM(mOrderDetailsVM.getOrderVoiceVMOne());

        CommonOrderVoicePart orderVoiceVMNote = new CommonOrderVoicePart(mContext, mActivity, null);
        orderVoiceVMNote.onCreateView(mActivityOrderDetailsBinding.idOrderSoundNote);
        orderVoiceVMNote.setOrderVoiceVM(mOrderDetailsVM.getOrderVoiceVMNote());

        // Binds each entry of the view model's note-image list with the item layout, using the
        // view model's presenter for item events.
        BaseRVAdapter baseRVAdapter = new BaseRVAdapter(mContext, mOrderDetailsVM.mOrderNoteImgList, R.layout.recycler_item_note_img) {
            @Override
            protected IBindingPresenter setItemPresenter() {
                return mOrderDetailsVM.getBindingPresenter();
            }
        };
        // Three images per row.
        mActivityOrderDetailsBinding.idRvOrderNoteImg.setLayoutManager(new GridLayoutManager(mContext, 3));


        //大图预览
        config = TransferConfig.build()
                .setThumbnailImageList(mOrderDetailsVM.mOrderNoteThumbnailImgList)
                .setSourceImageList(mOrderDetailsVM.mOrderNoteImgList)
                .setMissPlaceHolder(R.mipmap.nopic)
                .setErrorPlaceHolder(R.mipmap.nopic)
                .setProgressIndicator(new ProgressBarIndicator())
                .setIndexIndicator(new NumberIndexIndicator())
                .setJustLoadHitImage(true)
                .setRecyclerView(mActivityOrderDetailsBinding.idRvOrderNoteImg)
                .setImageId(R.id.id_iv_note_img)
                .create();

        mActivityOrderDetailsBinding.idRvOrderNoteImg.setAdapter(baseRVAdapter);
        // Inserts and changes rebind the whole grid, removals use the default handling, and moves
        // are ignored.
        mOrderDetailsVM.mOrderNoteImgList.
                addOnListChangedCallback(ListChangeHelper.recycleViewChangedCallback(baseRVAdapter, new RecycleViewChangeListener() {
                    @Override
                    public void onItemRangeChanged(RecyclerView.Adapter recycleViewAdapter, ObservableList observableList, int positionStart, int itemCount) {
                        recycleViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeInserted(RecyclerView.Adapter recycleViewAdapter, ObservableList observableList, int positionStart, int itemCount) {
                        recycleViewAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(RecyclerView.Adapter recycleViewAdapter, ObservableList observableList, int positionStart, int itemCount) {
                        super.onItemRangeRemoved(recycleViewAdapter, observableList, positionStart, itemCount);
                    }

                    @Override
                    public void onItemRangeMoved(RecyclerView.Adapter recycleViewAdapter, ObservableList observableList, int fromPosition, int toPosition, int itemCount) {

                    }

                }));

        PopupVerCodePart popupVerCodePart = new PopupVerCodePart(mContext, mActivity, null);
        popupVerCodePart.setPopupVerCodeVM(mOrderDetailsVM.getPopupVerCodeVM());
        popupVerCodePart.onCreateView(R.layout.popup_verify_code_order, null);

        // Only success is handled: the bean goes into the binding and the field before
        // onSuccessData reads it. Start, completion and error leave the screen as it is.
        mOrderDetailsVM.getBindData(new IHttpRequestListener<OrderDetailsBean>() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestCompleted() {

            }

            @Override
            public void onRequestSuccess(OrderDetailsBean orderDetailsBean) {
                mActivityOrderDetailsBinding.setOrderDetailsBean(orderDetailsBean);
                OrderDetailsActivity.this.orderDetailsBean = orderDetailsBean;
                onSuccessData();

            }

            @Override
            public void onRequestError(OrderDetailsBean orderDetailsBean) {

            }
        });

        //大图预览
        mOrderDetailsVM.mImagePopup.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int position) {
                // -1 means no preview. Any other value opens the preview at the view model's
                // position, with Glide requests paused while it shows and resumed on dismiss.
                if (((ObservableInt) observable).get() != -1) {
                    config.setNowThumbnailIndex(mOrderDetailsVM.getPosition());
                    transferee.apply(config).show(new Transferee.OnTransfereeStateChangeListener() {
                        @Override
                        public void onShow() {
                            Glide.with(mContext).pauseRequests();
                        }

                        @Override
                        public void onDismiss() {
                            Glide.with(mContext).resumeRequests();
                        }
                    });
                }
            }
        });

        //电话弹窗通知
        mOrderDetailsVM.mPhonePopup.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Same -1 convention. The number is read when the change fires and captured by the
                // confirm lambda. ACTION_CALL dials at once and needs the CALL_PHONE permission.
                if (((ObservableInt) observable).get() != -1) {
                    String phone = mOrderDetailsVM.mPhone.get();
                    DialogHelper.showDefAlertDialog(mContext, "提示！", "确定拨打电话：" + phone, "确定", (dialog, which) -> {
                        LOG.e(TAG, "onPropertyChanged: " + phone);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        mContext.startActivity(intent);
                    }, "取消", (dialog1, which) -> {
                        dialog1.dismiss();
                    }).setCanceledOnTouchOutside(false);
                }
            }
        });

        //行竖线
        mOrderDetailsVM.mOrderLine04Height.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Only 200 and 40 are recognized and converted from dp to pixels. Any other value
                // reapplies the current params unchanged.
                int height = ((ObservableInt) observable).get();
                ViewGroup.LayoutParams layoutParams = mActivityOrderDetailsBinding.idVLine04.getLayoutParams();
                if (height == 200) {
                    layoutParams.height = DisplayUtil.dip2px(mContext, 200f);
                } else if (height == 40) {
                    layoutParams.height = DisplayUtil.dip2px(mContext, 40f);
                }
                mActivityOrderDetailsBinding.idVLine04.setLayoutParams(layoutParams);
            }
        });

    }

    /**
     * Status 7 hides the timer and the phone views, and starts nothing. Status 1 times against
     * take_time minutes from meet_time, or from receive_time when meet_time is 0; a meet time
     * still in the future shows a waiting text and starts no timer. Status 2 times against
     * end_time minutes from shipping_time. Any other status returns without a timer. For example,
     * status 2 with shipping 90 s ago seeds 90000, and the immediate notifyTimer call shows 01:31.
     */
    private void onSuccessData() {
        // Hidden for every status, before any branch can return.
        mActivityOrderDetailsBinding.idTvRiderLocationDetail.setVisibility(View.INVISIBLE);

        int order_status = orderDetailsBean.getOrder_status();
        if (order_status == 7) {
            // 订单完成
            mActivityOrderDetailsBinding.llytTimer.setVisibility(View.GONE);
            mActivityOrderDetailsBinding.llytTimer.postDelayed(() -> {
                mActivityOrderDetailsBinding.idTvOrderSPhone.setVisibility(View.INVISIBLE);
                mActivityOrderDetailsBinding.idTvOrderFPhone.setVisibility(View.INVISIBLE);
            }, 150);
            return;
        }

        // 如果订单为待取时，开启计时器
        else if (order_status == 1) {
            mActivityOrderDetailsBinding.llytTimer.postDelayed(() -> {
                mActivityOrderDetailsBinding.idTvOrderSPhone.setVisibility(View.VISIBLE);
                mActivityOrderDetailsBinding.idTvOrderFPhone.setVisibility(View.VISIBLE);
            }, 150);

            mActivityOrderDetailsBinding.llytTimer.setVisibility(View.VISIBLE);
            mActivityOrderDetailsBinding.tvTimer3.setText("内取货完成");
            mActivityOrderDetailsBinding.tvTimer2.setText(orderDetailsBean.getTake_time() + "分钟");
            if (orderDetailsBean.getMeet_time() == 0) {
                totalTime = System.currentTimeMillis() - orderDetailsBean.getReceive_time();
            } else {
                if (System.currentTimeMillis() <= orderDetailsBean.getMeet_time()) {
                    mActivityOrderDetailsBinding.tvTimer1.setText("未到取货时间");
                    return;
                } else {
                    totalTime = System.currentTimeMillis() - orderDetailsBean.getMeet_time();
                }
            }

            // 如果订单为进行中时，开启计时器
        } else if (order_status == 2) {
            {
                mActivityOrderDetailsBinding.idTvOrderSPhone.setVisibility(View.VISIBLE);
                mActivityOrderDetailsBinding.idTvOrderFPhone.setVisibility(View.VISIBLE);
                mActivityOrderDetailsBinding.llytTimer.setVisibility(View.VISIBLE);
                mActivityOrderDetailsBinding.tvTimer3.setText("内送货完成");
                mActivityOrderDetailsBinding.tvTimer2.setText(orderDetailsBean.getEnd_time() + "分钟");
                totalTime = System.currentTimeMillis() - orderDetailsBean.getShipping_time();
            }
        } else {
            return;
        }
        // The first queued tick fires after one second; the direct call refreshes the text at
        // once.
        handler.sendEmptyMessageDelayed(0x1001, 1000);
        notifyTimer();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //订单详情部分状态操作
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.ORDER_DETAIL_PERFECT_INFO:
                    // Broadcasts a "shippingOrder" event with value 2 on RxBus, then closes this
                    // screen.
                    RxBus.getInstance().post(new RxBusMsgEvent(null, "shippingOrder", 2));
                    mActivity.finish();

                    break;
                case Constants.ORDER_DETAIL_TAKE_PHOTO:
                    //照片|视频
                    mOrderDetailsVM.handlerTakePhoto();
                    break;
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishEvent event) {
        // Other event types are ignored.
        if (event.getType() == 0) {
            finish();
        }
    }


    //计时器功能开启
    private MemoryLeakHandler handler = new MemoryLeakHandler(this);

    /**
     * A static class with a weak reference, so queued messages do not keep the activity reachable.
     * If the activity is gone, the message is dropped and the loop ends.
     */
    private static class MemoryLeakHandler extends Handler {
        private WeakReference<OrderDetailsActivity> weakReference;

        public MemoryLeakHandler(OrderDetailsActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderDetailsActivity activity = weakReference.get();
            if (activity != null) {
                if (msg.what == 0x1001) {
                    activity.notifyTimer();
                    // Each tick queues the next, so the loop runs until onDestroy removes all
                    // messages.
                    sendEmptyMessageDelayed(0x1001, 1000);
                }
            }
        }
    }

    private void notifyTimer() {
        totalTime += 1000;
        // Minutes and seconds with two digits each: 125000 ms gives 125000/60000 = 2 and (125000 %
        // 60000)/1000 = 5, so "02:05". Minutes above 99 show three digits.
        mActivityOrderDetailsBinding.tvTimer1.setText(String.format("%02d", totalTime / 60000) + ":" + String.format("%02d", (totalTime % 60000) / 1000));
        // The limit is take_time minutes for status 1 and end_time minutes otherwise, converted to
        // milliseconds. Once red, the color is never reset.
        if (totalTime > (orderDetailsBean.getOrder_status() == 1 ? orderDetailsBean.getTake_time() * 60 * 1000L : orderDetailsBean.getEnd_time() * 60 * 1000)) {
            //超时后显示为红色
            mActivityOrderDetailsBinding.tvTimer1.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer loop by clearing every pending message of this handler.
        handler.removeCallbacksAndMessages(null);

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_details;
    }

    @Override
    public int getVariableId() {
        return 29;
    }


}
