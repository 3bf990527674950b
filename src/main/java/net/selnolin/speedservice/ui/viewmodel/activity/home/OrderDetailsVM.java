/*
 * Backs the order details screen: getBindData reads the order id from the launching Intent, loads
 * the order, and fills the observable fields the layout binds to, picking texts and visibilities
 * from the order status and order type. The bottom button then runs one of three flows chosen by
 * status: confirm and grab the order (7), take a photo and optionally enter a pickup code before
 * pickup (1), or poll the WeChat QR payment query on a RobotTimer tick and then photograph and
 * verify delivery through PopupVerCodeVM (2). The photo steps span two calls: verifyUrlTakePhoto
 * stores the order id, listener and action type in fields and opens the camera, and
 * handlerTakePhoto later resumes from those fields with the returned image path. Payment polling
 * shares tempOrderId, tempOrderDetailsBean and the two dialog fields, and setting tempOrderId to
 * -1 makes the next tick stop the polling.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import net.selnolin.mlibrary.dialog.AlertDialog;
import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.camera.CameraHelper;
import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.mobile.lib_common.dialog.ProgressDialogHelper;
import net.selnolin.mobile.lib_common.keyboard.KeyBoardUtil;
import net.selnolin.mobile.lib_common.location.LocationHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.mobile.lib_common.moreclick.MoreClickUtil;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.mobile.lib_common.widget.viewgroup.InputCodeLayout;
import net.selnolin.speedservice.Constants;
import net.selnolin.speedservice.FinishEvent;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.network.BaseHttpRequestListener;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.listener.other.IPicActivityResult;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.model.data.home.MainModel;
import net.selnolin.speedservice.ui.model.data.home.OrderDetailsModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean;
import net.selnolin.speedservice.ui.model.entry.response.VerifyClassBean;
import net.selnolin.speedservice.ui.model.entry.response.WxQrPayBean;
import net.selnolin.speedservice.ui.view.activity.home.OrderMapActivity;
import net.selnolin.speedservice.ui.view.activity.home.PerfectOrderInfoActivity;
import net.selnolin.speedservice.ui.view.activity.home.RiderLocationDetailActivity;
import net.selnolin.speedservice.ui.viewmodel.other.AMapLocationVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrdersHomeVM;
import net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM;
import net.selnolin.speedservice.utils.RobotTimer;
import net.selnolin.speedservice.utils.StringNullUtil;
import net.selnolin.speedservice.utils.TickListener;
import net.selnolin.speedservice.view.GetCodeListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情页面的ViewModel
 */
public class OrderDetailsVM extends BaseViewModel {


    /**
     * Binding presenter handed to the layout by getBindingPresenter; clicking an image stores its
     * index in position and bumps mImagePopup so whoever observes that counter can open the viewer
     * at getPosition().
     */
    public class ImagePresenter implements IBindingPresenter {
        public void onItemClick(int position) {
            setPosition(position);
            // mImagePopup works as a change counter starting at -1: ObservableInt only notifies
            // when the value differs, so incrementing fires a change even when the same image is
            // clicked twice in a row.
            mImagePopup.set(mImagePopup.get() + 1);
        }
    }

    /**
     * mMainModel carries the order actions (grab, group fetch, pickup, verify class, WeChat QR
     * pay), while mOrderDetailsModel is only used to load the details.
     */
    private MainModel mMainModel;
    private OrderDetailsModel mOrderDetailsModel;
    /**
     * Two independent voice players: One plays the order's voice_addr and Note plays the note's
     * voice; both are stopped in onStop and destroyed in onDestroy.
     */
    private OrderVoiceVM mOrderVoiceVMOne;
    private OrderVoiceVM mOrderVoiceVMNote;
    /**
     * Shared with the delivery verification step: queryAndFinishOrderTask writes the order id,
     * delivery coordinates, code requirement and image url into it before it either opens its code
     * popup or completes the order.
     */
    public PopupVerCodeVM mPopupVerCodeVM;
    /**
     * Only used by openRiderNavi to turn the cached location JSON into an AMapLocationBean.
     */
    private Gson mGson;
    /**
     * Set only when the order status is 2; the part after the prefix is colored by
     * getSpannableString.
     */
    public ObservableField<SpannableString> mEstimatedTimeDesc;
    public ObservableInt mEstimatedTimeDescIsVisi;
    //订单创建时间
    public ObservableField<String> mOrderCreateTime;
    //订单金额
    public ObservableField<String> mOrderOrderAmount;
    //订单行程里程提示显示多少km
    public ObservableField<SpannableStringBuilder> mOrderDistanseDesc;
    //订单行程取货商户名字
    public ObservableField<String> mOrserFMerchantName;
    //订单行程取货详细地址
    public ObservableField<String> mOrserFAddress;
    //订单行程送货地址
    public ObservableField<String> mOrderSAddress;
    //订单行程送货地址
    public ObservableInt mOrderSAddressIsVisi;
    //订单语音exp1
    public ObservableInt mOrderSoundOneIsVisi;
    //完善订单信息提示
    public ObservableInt mPerfectOrderInfoIsVisi;
    //订单语音exp2
    public ObservableInt mOrderSoundTwoIsVisi;
    //订单核销信息
    public ObservableInt mVerifyImgIsVisi;
    /**
     * Reset to an empty string by handlerTakePhoto before a new photo is taken.
     */
    public ObservableField<String> mVerifyImgUrl;
    //订单取货电话
    public ObservableField<String> mOrderFPhone;
    //送货电话
    public ObservableField<String> mOrderSPhone;
    /**
     * Delivery phone visibility: INVISIBLE when the number is empty, GONE for statuses 7 and 1,
     * VISIBLE otherwise; mOrderSPhoneNullIsVisi is VISIBLE only in the empty case.
     */
    public ObservableInt mOrderSPhoneIsVisi;
    /**
     * 送货电话为空时的提示显示
     */
    public ObservableInt mOrderSPhoneNullIsVisi;
    //订单id
    public ObservableField<String> mOrderIdDesc;
    //订单核销
    public ObservableField<String> mOrderVerDesc;
    //订单核销
    public ObservableInt mOrderVerIsVisi;
    //订单用户名字
    public ObservableField<String> mOrderSUserName;
    //订单 支付状态
    public ObservableField<SpannableString> mOrderPayState;
    //订单 商品类型
    public ObservableField<String> mOrderGoodsType;
    //订单 商品说明
    public ObservableField<String> mOrderNoteDesc;
    //订单 商品说明
    public ObservableInt mOrderNoteDescIsVisi;
    //订单 商品说明语音
    public ObservableInt mOrderNoteVoiceIsVisi;
    //订单 商品说明 图片凭证
    public ObservableInt mOrderNoteImgIsVisi;
    /**
     * Number taken from a tapped phone TextView by onClickPhone, with its first character removed.
     */
    public ObservableField<String> mPhone;
    //订单 商品说明 图片凭证链接
    public ObservableList<String> mOrderNoteImgList;
    /**
     * Kept in step with mOrderNoteImgList, same order and length; each entry is the full image URL
     * followed by a fixed size suffix.
     */
    public ObservableList<String> mOrderNoteThumbnailImgList;
    //订单底部操作按钮名称
    public ObservableField<String> mOrderBtnName;
    //订单底部操作按钮显示
    public ObservableInt mOrderBtnIsVisi;
    /**
     * 图片查看器
     */
    public ObservableInt mImagePopup;
    /**
     * 调用电话
     */
    public ObservableInt mPhonePopup;
    //预计到达时间前缀
    private final String DEF_START_DESC = "预计到达：";

    /**
     * Called by ImagePresenter before the viewer counter is bumped, so the viewer reads the new
     * index.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Index of the last clicked note image, read back through getPosition.
     */
    private int position;       //选中图片的位置


    /**
     * 行程高度
     */
    public ObservableInt mOrderLine04Height;


    public OrderDetailsVM(Context context, BaseActivity baseActivity) {
        super(context, baseActivity);
    }

    public PopupVerCodeVM getPopupVerCodeVM() {
        return mPopupVerCodeVM;
    }

    /**
     * 获取订单详情语音控制类型一
     *
     * @return
     */
    public OrderVoiceVM getOrderVoiceVMOne() {
        return mOrderVoiceVMOne;
    }

    /**
     * 获取订单详情语音控制类型二 （商品说明）
     *
     * @return
     */
    public OrderVoiceVM getOrderVoiceVMNote() {
        return mOrderVoiceVMNote;
    }

    @Override
    public void initModel() {
        mOrderDetailsModel = new OrderDetailsModel(mContext);
        mMainModel = new MainModel(mContext);
        mOrderVoiceVMOne = new OrderVoiceVM(mContext, mActivty, mFragment);
        mOrderVoiceVMNote = new OrderVoiceVM(mContext, mActivty, mFragment);
        // Creates both models, both voice players and the code popup view model against the same
        // context, activity and fragment; 30001 is passed to PopupVerCodeVM as is.
        mPopupVerCodeVM = new PopupVerCodeVM(mContext, mActivty, mFragment, 30001);
        mGson = new Gson();
    }

    @Override
    protected void initData() {
        super.initData();
        // Placeholder shown before the request returns: "预计到达：" is 5 characters, so indexes 5 to
        // 17 cover the space and the 12-character time, which gets the color.
        mEstimatedTimeDesc = new ObservableField<>(getSpannableString("预计到达： 01-01 00:00", 5, 17));
        mEstimatedTimeDescIsVisi = new ObservableInt(View.GONE);
        mOrderCreateTime = new ObservableField<>("01-01 00:00");
        mOrderOrderAmount = new ObservableField<>("¥  0.00");
        // With a null bean getDistanseDesc returns "xx- xx -xx" with the middle xx colored.
        mOrderDistanseDesc = new ObservableField<>(getDistanseDesc(null, null));
        mOrserFMerchantName = new ObservableField<>();
        mOrserFAddress = new ObservableField<>();
        mOrderSAddress = new ObservableField<>();
        mOrderSAddressIsVisi = new ObservableInt(View.VISIBLE);
        mOrderSoundOneIsVisi = new ObservableInt(View.GONE);
        mPerfectOrderInfoIsVisi = new ObservableInt(View.GONE);
        mOrderSoundTwoIsVisi = new ObservableInt(View.GONE);
        mVerifyImgIsVisi = new ObservableInt(View.GONE);
        mVerifyImgUrl = new ObservableField<>();
        // The delivery phone starts hidden and the no-number hint visible until the loaded order
        // says otherwise.
        mOrderSPhoneIsVisi = new ObservableInt(View.INVISIBLE);
        mOrderSPhoneNullIsVisi = new ObservableInt(View.VISIBLE);
        mOrderFPhone = new ObservableField<>();
        mOrderSPhone = new ObservableField<>();
        mOrderIdDesc = new ObservableField<>();
        mOrderVerDesc = new ObservableField<>();
        mOrderVerIsVisi = new ObservableInt(View.GONE);
        mOrderSUserName = new ObservableField<>();
        mOrderPayState = new ObservableField<>();
        mOrderGoodsType = new ObservableField<>();
        mOrderNoteDesc = new ObservableField<>();
        mOrderNoteDescIsVisi = new ObservableInt(View.VISIBLE);
        mOrderNoteVoiceIsVisi = new ObservableInt(View.GONE);
        mOrderNoteImgIsVisi = new ObservableInt(View.INVISIBLE);
        mOrderNoteImgList = new ObservableArrayList<>();
        mOrderNoteThumbnailImgList = new ObservableArrayList<>();
        mOrderBtnName = new ObservableField<>();
        mOrderBtnIsVisi = new ObservableInt(View.VISIBLE);
        // Both popup counters start at -1, so the first increment to 0 is already a real change
        // that notifies observers.
        mImagePopup = new ObservableInt(-1);
        mPhonePopup = new ObservableInt(-1);
        mPhone = new ObservableField<>();
        mOrderLine04Height = new ObservableInt(200);
    }

    /**
     * 准备spannableString
     *
     * @param str
     * @return
     */
    @NonNull
    private SpannableString getSpannableString(String str, int start, int end) {
        // Colors the characters from start up to but not including end with common_color; with
        // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at start takes the color while text added at end
        // does not. If setSpan throws, for example when end is past the string length, the error
        // is logged and the uncolored string is still returned.
        SpannableString spannableString = new SpannableString(str);
        try {
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_color)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            Log.v(TAG, str, e);
        }
        return spannableString;
    }

    /**
     * 初始化
     */
    @Override
    public void getBindData(final IHttpRequestListener iHttpRequestListener) {
        // Without a launching Intent nothing is requested and all fields keep their initData
        // placeholders.
        final Intent intent = mActivty.getIntent();
        if (intent == null) {
            return;
        }
        // -1 is the default when the extra is absent, so a missing id shows a toast and no request
        // is sent.
        final int orderId = intent.getIntExtra("orderId", -1);
        if (orderId == -1) {
            ToastUtils.showShortToast("该订单不存在，请联系管理员!!!");
            return;
        }
        Log.d(TAG, "getBindData: orderid==" + orderId);
        //请求订单数据
        mOrderDetailsModel.getOrderDetails(mActivty, orderId, new ProgressBarHttpRequstListener<BaseResponse<OrderDetailsBean>>(mContext,
                "", "正在获取订单详情...") {
            @Override
            public void onRequestSuccess(BaseResponse<OrderDetailsBean> responce) {
                // Everything below runs in the success callback of a request shown with a progress
                // dialog; fields are set one by one, and the caller's listener is notified only at
                // the end.
                final OrderDetailsBean orderDetailsBean = responce.getData();
                Log.d(TAG, "onRequestSuccess: ===" + orderDetailsBean.toString());
                //订单状态
                final int order_status = orderDetailsBean.getOrder_status();
                //订单状态为送达的时候显示，预计到达时间
                if (order_status == 2) {
                    mEstimatedTimeDescIsVisi.set(View.VISIBLE);
                    String temDesc = DEF_START_DESC + DateUtil.longToDateString(orderDetailsBean.getEstimated_time(), "MM-dd  HH:mm");
                    mEstimatedTimeDesc.set(getSpannableString(temDesc, DEF_START_DESC.length(), temDesc.length()));
                    mOrderVerDesc.set("未核销");
                    mOrderVerIsVisi.set(View.VISIBLE);
                }
                //订单创建时间
                mOrderCreateTime.set(DateUtil.longToDateString(orderDetailsBean.getCreate_time(), "MM-dd  HH:mm"));
                //订单金额
                mOrderOrderAmount.set("¥  " + CalculateUtil.formatDataStr(orderDetailsBean.getOrder_amount(), "%.2f"));
                //距离显示
                final String locaitonInfo = (String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
                //1.1获取f的经纬度
                final double f_lat = Double.parseDouble(orderDetailsBean.getF_lat());
                final double f_lng = Double.parseDouble(orderDetailsBean.getF_lng());
                //1.2获取s的经纬度
                final String s_lat = orderDetailsBean.getS_lat();
                final String s_lng = orderDetailsBean.getS_lng();
                //2.这些状态只显示我到取货的距离（我-取）
                if (order_status == 7 || order_status == 1
                        || order_status == 3 || order_status == 4) {
                    spannableStringBuilder.append("我- ");
                    //当前定位
                    if (AMapLocationVM.staticLocationBean != null) {
                        spannableStringBuilder.append(getDistanseType(OrdersHomeVM.getDistance(
                                AMapLocationVM.staticLocationBean.getLgt()
                                , AMapLocationVM.staticLocationBean.getLat()
                                , Double.parseDouble(orderDetailsBean.getF_lng())
                                , Double.parseDouble(orderDetailsBean.getF_lat()))));
                    } else {
                        spannableStringBuilder.append(getSpannableString("xx", 0, 2));
                    }
                    spannableStringBuilder.append(" -取");
                    mOrderDistanseDesc.set(spannableStringBuilder);
                }
                //3.配送中的时候显示（取-送）
                else if (order_status == 2) {
                    spannableStringBuilder.append(" 取 - ");
                    //当前定位
                    if (AMapLocationVM.staticLocationBean != null && !TextUtils.isEmpty(s_lat) && !TextUtils.isEmpty(s_lng)) {
                        spannableStringBuilder.append(getDistanseType(OrdersHomeVM.getDistance(
                                AMapLocationVM.staticLocationBean.getLgt()
                                , AMapLocationVM.staticLocationBean.getLat()
                                , Double.parseDouble(orderDetailsBean.getS_lng())
                                , Double.parseDouble(orderDetailsBean.getS_lat()))));
                    } else {
                        spannableStringBuilder.append(getSpannableString("xx", 0, 2));
                    }
                    spannableStringBuilder.append(" -送");
                    mOrderDistanseDesc.set(spannableStringBuilder);
                } else {
                    LOG.e(TAG, "getDistanseDesc: 返回的经纬度有问题");
                }

                //取货点信息
                mOrserFMerchantName.set(orderDetailsBean.getF_name());
                // String concatenation turns a null part into "null", so a missing map address or
                // detail shows as that text here.
                mOrserFAddress.set(orderDetailsBean.getF_map_addr() + "-" + orderDetailsBean.getF_address());
                //送货地址信息显示
                String orderSetMapAddrDetail = orderDetailsBean.getS_map_addr();
                String orderSetAddress = orderDetailsBean.getS_address();
                String tempSetDesc;
                // Defaults for the delivery address row and the two voice rows; the order-type
                // switch below may change them, then all three are published together.
                int orderSAddress = View.VISIBLE, orderSoundOneIsVisi = View.GONE, orderSoundTwoIsVisi = View.GONE;
                tempSetDesc = orderSetMapAddrDetail + "-" + orderSetAddress;

                //当订单状态为待抢单(1 按钮显示 2 完善订单信息隐藏)
                if (order_status == 7) {
                    mOrderBtnIsVisi.set(View.VISIBLE);
                    mPerfectOrderInfoIsVisi.set(View.GONE);
                } else {
                    if (StringNullUtil.isEmptyOrNull(s_lat) || StringNullUtil.isEmptyOrNull(s_lng)
                            || StringNullUtil.isEmptyOrNull(orderSetMapAddrDetail) || StringNullUtil.isEmptyOrNull(orderSetAddress)) {
                        mOrderBtnIsVisi.set(View.GONE);
                        mPerfectOrderInfoIsVisi.set(View.VISIBLE);
                    } else {
                        mOrderBtnIsVisi.set(View.VISIBLE);
                        mPerfectOrderInfoIsVisi.set(View.GONE);
                    }
                }

                //订单语音exp1
                if (orderDetailsBean.getVoice_addr() != null && !TextUtils.isEmpty(orderDetailsBean.getVoice_addr())) {
                    String overUrl = "https://media.example/" + orderDetailsBean.getVoice_addr();
                    mOrderVoiceVMOne.loadVoice(overUrl, orderId);
                }

                // Type 1 with a missing address part makes the address row INVISIBLE (keeping its
                // space) and shows voice row one; with both parts it shows voice row two. Type 2
                // without a detail address shows "线下配送地址". Types 3 and 4 keep the joined text. Any
                // other type shows "暂无信息" only when both parts are empty.
                final int orderark_type = orderDetailsBean.getOrder_type();
                switch (orderark_type) {
                    case 1:
                        if (TextUtils.isEmpty(orderSetMapAddrDetail) || TextUtils.isEmpty(orderSetAddress)) {
                            orderSAddress = View.INVISIBLE;
                            orderSoundOneIsVisi = View.VISIBLE;
                        } else {
                            orderSoundTwoIsVisi = View.VISIBLE;
                        }
                        break;
                    case 2:
                        tempSetDesc = StringNullUtil.isEmptyOrNull(orderSetAddress) ? "线下配送地址" : tempSetDesc;
                        break;
                    case 3:
                    case 4:
                        break;
                    default:
                        tempSetDesc = TextUtils.isEmpty(orderSetMapAddrDetail) && TextUtils.isEmpty(orderSetAddress) ? "暂无信息" : tempSetDesc;
                        break;
                }
                mOrderSAddress.set(tempSetDesc);
                mOrderSAddressIsVisi.set(orderSAddress);
                mOrderSoundOneIsVisi.set(orderSoundOneIsVisi);
                mOrderSoundTwoIsVisi.set(orderSoundTwoIsVisi);
                //取货人电话号码
                mOrderFPhone.set(orderDetailsBean.getF_mobile());
                //送货电话号码设置以及显示
                tempSetDesc = "00000000000";
                if (TextUtils.isEmpty(orderDetailsBean.getS_mobile())) {
                    mOrderSPhoneIsVisi.set(View.INVISIBLE);
                    mOrderSPhoneNullIsVisi.set(View.VISIBLE);
                } else {
                    // Statuses 7 and 1 hide an existing number with GONE, so it takes no space
                    // until later statuses.
                    if (orderDetailsBean.getOrder_status() == 7 || orderDetailsBean.getOrder_status() == 1) {
                        mOrderSPhoneIsVisi.set(View.GONE);
                    } else {
                        mOrderSPhoneIsVisi.set(View.VISIBLE);
                    }
                    mOrderSPhoneNullIsVisi.set(View.GONE);
                    tempSetDesc = orderDetailsBean.getS_mobile();
                }
                mOrderSPhone.set(tempSetDesc);
                //订单id
                mOrderIdDesc.set(String.valueOf(orderDetailsBean.getOrder_id()));
                //用户名
                mOrderSUserName.set(orderDetailsBean.getS_name());
                //订单 支付状态
                String payStateDesc = orderDetailsBean.getPayment_status() == 0 ? "付款状态： 到付" : "付款状态： 已付款";
                mOrderPayState.set(getSpannableString(payStateDesc, 5, payStateDesc.length()));
                //订单 商品类型
                List<String> goodsTypes = orderDetailsBean.getGoods_type();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < goodsTypes.size(); i++) {
                    sb.append(goodsTypes.get(i));
                    if (i != goodsTypes.size() - 1) {
                        sb.append("、");
                    }
                }
                mOrderGoodsType.set(sb.toString());
                //订单 商品说明
                if (TextUtils.isEmpty(orderDetailsBean.getNote())) {
                    mOrderNoteDescIsVisi.set(View.GONE);
                } else {
                    mOrderNoteDesc.set(orderDetailsBean.getNote());
                    mOrderNoteDescIsVisi.set(View.VISIBLE);
                }
                //订单 商品说明语音
                String object2Url = orderDetailsBean.getNote_voice();
                if (object2Url != null && !TextUtils.isEmpty(object2Url)) {
                    String overUrl = "https://media.example/" + object2Url;
                    mOrderVoiceVMNote.loadVoice(overUrl, orderId);
                    mOrderNoteVoiceIsVisi.set(View.VISIBLE);
                } else {
                    mOrderNoteVoiceIsVisi.set(View.GONE);
                }
                //底部操作按钮显示
                String btnName = "抢 单";
                //订单 商品说明 图片凭证链接
                final String imgUrls = orderDetailsBean.getNote_img();
                if (TextUtils.isEmpty(imgUrls)) {
                    mOrderNoteImgIsVisi.set(View.INVISIBLE);
                } else {
                    // Arrays.asList over the split array is fixed-size but supports set, so the
                    // loop rewrites each entry in place with the full URL; "a.jpg,b.jpg" yields
                    // two full URLs and two thumbnail URLs in the same order.
                    List<String> imgs = Arrays.asList(imgUrls.split(","));
                    final List<String> thumbnailImgs = new ArrayList<>();
                    for (int i = 0; i < imgs.size(); i++) {
                        String overUrl = "https://media.example/" + imgs.get(i);
                        imgs.set(i, overUrl);
                        thumbnailImgs.add(overUrl + "@233w_160h_20q");
                    }
                    // Both lists are cleared before addAll so a repeated load replaces the images
                    // instead of adding to them.
                    if (mOrderNoteImgList.size() > 0) {
                        mOrderNoteImgList.clear();
                    }
                    if (mOrderNoteThumbnailImgList.size() > 0) {
                        mOrderNoteThumbnailImgList.clear();
                    }
                    mOrderNoteImgList.addAll(imgs);
                    mOrderNoteThumbnailImgList.addAll(thumbnailImgs);
                    mOrderNoteImgIsVisi.set(View.VISIBLE);
                }
                // Status 1 turns the button into pickup and status 2 into delivered; all other
                // statuses keep the grab text.
                switch (order_status) {
                    case 1:
                        btnName = "取 货";
                        break;
                    case 2:
                        btnName = "送 达";
                        break;
                }

                mOrderBtnName.set(btnName);
                // The caller gets the raw bean only after every bound field has been set, and not
                // at all when the listener is null.
                if (iHttpRequestListener != null) {
                    iHttpRequestListener.onRequestSuccess(orderDetailsBean);
                }
            }

            // A failed load removes the order from the local grab list, closes the screen, and
            // posts a grabOrder RxBus event with null data and code 7.
            @Override
            public void onRequestError(BaseResponse<OrderDetailsBean> responce) {
                super.onRequestError(responce);
                OrdersDao.getInstance().deleteGrabOrder(orderId);
                mActivty.finish();
                RxBus.getInstance().post(new RxBusMsgEvent<List<GrabOrdersBean>>(null, "grabOrder", 7));
            }
        });
    }

    /**
     * 生成距离描述（我-取 或 取-送）
     *
     * @param orderDetailsBean
     * @param aMapLocationBean
     * @return
     */
    @NonNull
    private SpannableStringBuilder getDistanseDesc(OrderDetailsBean orderDetailsBean, AMapLocationBean aMapLocationBean) {
        // With no bean it returns "xx- xx -xx" with the middle colored. With a bean, empty
        // delivery coordinates give a rider-to-pickup text, two present delivery coordinates give
        // the straight pickup-to-delivery distance from LocationHelper, and only one present logs
        // and returns an empty builder.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        if (orderDetailsBean == null) {
            spannableStringBuilder.append("xx- ");
            spannableStringBuilder.append(getSpannableString("xx", 0, 2));
            spannableStringBuilder.append(" -xx");
            return spannableStringBuilder;

        }

        //1.1获取f的经纬度
        final double f_lat = Double.parseDouble(orderDetailsBean.getF_lat());
        final double f_lng = Double.parseDouble(orderDetailsBean.getF_lng());
        //1.2获取s的经纬度
        final String s_lat = orderDetailsBean.getS_lat();
        final String s_lng = orderDetailsBean.getS_lng();
        //2.没有送货经纬度时显示（我-取）
        if (TextUtils.isEmpty(s_lat) && TextUtils.isEmpty(s_lng)) {
            spannableStringBuilder.append("我- ");
            spannableStringBuilder.append(getDistanseType(0));
            if (aMapLocationBean != null) {
                spannableStringBuilder.append(getDistanseType(LocationHelper.getDistanseKM(aMapLocationBean.getLat(), aMapLocationBean.getLgt(), f_lat, f_lng)));
            } else {
                spannableStringBuilder.append(getDistanseType(0));
            }
            spannableStringBuilder.append(" -取");
        }
        //3.有送货经纬度时显示（取-送）
        else if (!TextUtils.isEmpty(s_lat) && !TextUtils.isEmpty(s_lng)) {
            spannableStringBuilder.append("取 - ");
            spannableStringBuilder.append(getDistanseType(LocationHelper.getDistanseKM(f_lat, f_lng, Double.parseDouble(s_lat), Double.parseDouble(s_lng))));
            spannableStringBuilder.append(" -送");
        } else {
            LOG.e(TAG, "getDistanseDesc: 返回的经纬度有问题");
        }
        return spannableStringBuilder;
    }

    /**
     * 通过高德骑行路径规划获取两地之间的距离
     *
     * @param latStart 我
     * @param lngStart 我
     * @param latEnd   取
     * @param lngEnd   取
     */
    private void getRouteDistanse(final int orderStatus, String addressStart, String addressEnd, final double latStart, final double lngStart, double latEnd, final double lngEnd) {
        // Starts an asynchronous riding route search between the two points and, when the result
        // arrives, writes the first path's distance into mOrderDistanseDesc using the same status
        // labels as getBindData.
        final RouteSearch mRouteSearch = new RouteSearch(mContext);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(latStart, lngStart), new LatLonPoint(latEnd, lngEnd));
        RouteSearch.RideRouteQuery mRideRouteQuery = new RouteSearch.RideRouteQuery(fromAndTo);
        mRouteSearch.calculateRideRouteAsyn(mRideRouteQuery);//异步路径规划方式

        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult recommendRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
                // RidePath distance is in metres and is divided by 1000f; 2500 m becomes "2.5" and
                // is displayed as "2.5 km". A result with no paths would make get(0) throw.
                String temps = String.valueOf(rideRouteResult.getPaths().get(0).getDistance() / 1000f);
                if (orderStatus == 7 || orderStatus == 1 || orderStatus == 3 || orderStatus == 4) {
                    spannableStringBuilder.append("我- ");
                    spannableStringBuilder.append(getDistanseType(Double.parseDouble(temps)));
                    spannableStringBuilder.append(" -取");
                } else if (orderStatus == 2) {
                    spannableStringBuilder.append("取 - ");
                    spannableStringBuilder.append(getDistanseType(Double.parseDouble(temps)));
                    spannableStringBuilder.append(" -送");
                }
                mOrderDistanseDesc.set(spannableStringBuilder);
            }
        });
    }

    /**
     * 处理距离
     *
     * @param orderDistanse
     * @return
     */
    private SpannableString getDistanseType(double orderDistanse) {
        // Formats with the pattern "#0.0", one decimal and at least one integer digit, appends "
        // km" and colors the whole text; 0 gives "0.0 km".
        String temp = CalculateUtil.formatDataStr(orderDistanse, "#0.0") + " km";
        return getSpannableString(temp, 0, temp.length());
    }

    /**
     * 骑士导航，
     * 读取保存的定位信息后进入订单地图界面
     *
     * @param orderDetailsBean
     */
    public void openRiderNavi(OrderDetailsBean orderDetailsBean) {
        // Reads the cached location JSON. An empty cache shows a toast and stops; otherwise the
        // pickup and delivery coordinate strings, the parsed location and the whole bean are put
        // into the Intent extras for OrderMapActivity. The progress dialog is dismissed on both
        // branches before anything else happens.
        try {
            ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper(mContext);
            progressDialogHelper.show("", "正在定位...");
            //订单路径地图导航
            String riderLocaitonInfo = (String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "");
            if (!TextUtils.isEmpty(riderLocaitonInfo)) {
                AMapLocationBean aMapLocationBean = mGson.fromJson(riderLocaitonInfo, AMapLocationBean.class);
                progressDialogHelper.dismiss();
                Map<String, Object> intentMap = new HashMap<>();
                intentMap.put("riderFLat", orderDetailsBean.getF_lat());
                intentMap.put("riderFLng", orderDetailsBean.getF_lng());
                intentMap.put("riderSLat", orderDetailsBean.getS_lat());
                intentMap.put("riderSLng", orderDetailsBean.getS_lng());
                intentMap.put("mapLocaitonInfo", aMapLocationBean);
                intentMap.put("orderInfo", orderDetailsBean);
                UIHelper.showActivity(mContext, OrderMapActivity.class, intentMap);
            } else {
                progressDialogHelper.dismiss();
                ToastUtils.showLongToast("定位失败，请重新点击...");
            }
        } catch (Exception e) {

        }
    }

    /**
     * 进入完善订单信息界面
     *
     * @param orderDetailsBean
     */
    public void perfectOrderInfo(OrderDetailsBean orderDetailsBean) {
        // Started for a result with request code ORDER_DETAIL_PERFECT_INFO, so the outcome comes
        // back through the activity's onActivityResult with that code.
        Map<String, Object> intentMap = new HashMap<>();
        intentMap.put("orderId", orderDetailsBean.getOrder_id());
        UIHelper.showActivityForResult(mContext, PerfectOrderInfoActivity.class, intentMap, Constants.ORDER_DETAIL_PERFECT_INFO);
    }

    /**
     * adDialog holds the QR payment dialog and orderProgressDialog the waiting dialog; each is set
     * back to null when dismissed, and null is what allows it to be shown again.
     */
    protected volatile AlertDialog adDialog;
    protected volatile AlertDialog orderProgressDialog;
    /**
     * Order in the payment polling flow; closing either dialog sets it to -1, which the next tick
     * sees and uses to stop polling.
     */
    private volatile int tempOrderId;
    private OrderDetailsBean tempOrderDetailsBean;

    /**
     * Last QR payment link given to showAdDialog, held in a static field shared by all instances.
     */
    private static String wxCodeUrl;

    /**
     * 底部操作按钮操作
     *
     * @param orderDetailsBean
     */
    public void onBtnClick(OrderDetailsBean orderDetailsBean) {
        //只有骑士处于接单状态的时候才能执行（抢单、取货，核销）
        int riderState = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
        if (riderState != 1) {
            ToastUtils.showShortToast("骑士非接单状态，不能抢单、取货、核销操作，请切换工作状态！！！");
            return;
        }
        // The click is dropped when MoreClickUtil.isFastClick(500) returns false, which guards
        // against repeated taps within its 500 ms rule.
        if (!MoreClickUtil.isFastClick(500)) {
            return;
        }
        final OrdersDao ordersDao = OrdersDao.getInstance();
        final int orderId = orderDetailsBean.getOrder_id();
        // Only statuses 7, 1 and 2 have an action; any other status does nothing after the checks
        // above.
        switch (orderDetailsBean.getOrder_status()) {
            case 7://待抢单
                showRobOrderDialog(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMainModel.robOrder(mActivty, String.valueOf(orderId), new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "拼命抢单中...") {
                            @Override
                            public void onRequestSuccess(BaseResponse<EmptyBean> responce) {
                                // The local record is updated with updateOrder(orderId, 7, 1),
                                // moving it from the grab list to the pickup list as those
                                // statuses are used elsewhere here.
                                ordersDao.updateOrder(orderId, 7, 1);
                                /*用于凑单时候的业务需求*/
                                int orderType = orderDetailsBean.getOrder_type();
                                // Type 4 orders also fetch their group and move every returned
                                // order from 7 to 1 locally before the screen closes; a null list
                                // only shows a toast.
                                if (orderType == 4) {
                                    mMainModel.getOrderGroup(mActivty, orderId + "", new ProgressBarHttpRequstListener<BaseResponse<List<GrabOrdersBean>>>(mContext, "", "抢单同步中...") {
                                        @Override
                                        public void onRequestSuccess(BaseResponse<List<GrabOrdersBean>> responce) {
                                            if (responce.getData() != null) {
                                                for (GrabOrdersBean orderBean : responce.getData()) {
                                                    ordersDao.updateOrder(orderBean.getOrder_id(), 7, 1);
                                                }
                                                Log.e(TAG, "抢单列表插入成功：" + responce.getData().size());
                                                ToastUtils.showShortToast("抢单成功，请在待取货列表中查看！！");
                                            } else {
                                                ToastUtils.showShortToast("无顺单!!!");
                                            }
                                            RxBus.getInstance().post(new RxBusMsgEvent<GrabOrdersBean>(null, "pickupOrder", 1));
                                            EventBus.getDefault().post(new FinishEvent(0));
                                            mActivty.finish();
                                        }

                                        @Override
                                        public void onRequestError(BaseResponse<List<GrabOrdersBean>> responce) {
                                            super.onRequestError(responce);
                                            ToastUtils.showShortToast("顺单获取失败");
                                            Log.e(TAG, "顺单列表获取失败");
                                            // A failed group fetch still posts the pickupOrder
                                            // event and closes the screen, but sends no
                                            // FinishEvent.
                                            RxBus.getInstance().post(new RxBusMsgEvent<GrabOrdersBean>(null, "pickupOrder", 1));
                                            mActivty.finish();
                                        }
                                    });
                                } else {
                                    RxBus.getInstance().post(new RxBusMsgEvent<GrabOrdersBean>(null, "pickupOrder", 1));
                                    EventBus.getDefault().post(new FinishEvent(0));
                                    mActivty.finish();
                                }
                            }

                            @Override
                            public void onRequestError(BaseResponse<EmptyBean> responce) {
                                super.onRequestError(responce);
                                // Only error code "1004" with the order still in the local table
                                // removes it, notifies both buses and closes the screen; any other
                                // error leaves the screen open after the base handler runs.
                                if (TextUtils.equals(responce.getCode(), "1004") && ordersDao.getOrder(orderId) != null) {
                                    ordersDao.deleteGrabOrder(orderId);
                                    RxBus.getInstance().post(new RxBusMsgEvent<GrabOrdersBean>(null, "grabOrder", 7));
                                    EventBus.getDefault().post(new FinishEvent(0));
                                    mActivty.finish();
                                }
                            }
                        });
                    }
                });

                break;
            case 1://待取货
                // The url is an empty string, not null, so verifyUrlTakePhoto skips the camera and
                // asks the server which codes are needed; with action type 0, needPickCode decides
                // whether a pickup code dialog appears before pickupOrder runs with that empty
                // url.
                verifyUrlTakePhoto(orderId, "", 0, new GetCodeListener() {
                    @Override
                    public void getCode(String url, final String code, boolean needPickCode, boolean needVerifyCode) {
                        mMainModel.pickupOrder(mActivty, String.valueOf(orderId), url, code, new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "正在取货...") {
                            @Override
                            public void onRequestSuccess(BaseResponse<EmptyBean> responce) {
                                // On pickup the local record moves from 1 to 2 and a shippingOrder
                                // event is posted before the screen closes.
                                ordersDao.updateOrder(orderId, 1, 2);
                                RxBus.getInstance().post(new RxBusMsgEvent<GrabOrdersBean>(null, "shippingOrder", 2));
                                ToastUtils.showShortToast("取货成功，请在待配送列表中查看！！");
                                mActivty.finish();
                            }
                        });
                    }
                });

                break;
            case 2://待送达
                //先轮询扫码支付状态，再进入核销流程
                tempOrderId = orderId;
                tempOrderDetailsBean = orderDetailsBean;
                queryAndFinishOrder();
                break;
        }
    }




    /**
     * 轮询支付状态并完成订单
     */
    private void queryAndFinishOrder() {
        // Clears adDialog so the first response with a QR link can open one, registers a tick
        // listener under query_order_pay_status with 20 passed to TickListener, and runs one query
        // at once instead of waiting for the first tick. Each tick unregisters the key once
        // tempOrderId is 0 or less.
        adDialog = null;
        RobotTimer.getInstance().registerTickListener("query_order_pay_status", new TickListener(20) {
            @Override
            public void onTick() {
                if (tempOrderId <= 0) {
                    RobotTimer.getInstance().unRegisterTickListener("query_order_pay_status");
                    return;
                }
                queryAndFinishOrderTask();
            }
        });
        queryAndFinishOrderTask();
    }

    /**
     * 查询服务
     */
    private synchronized void queryAndFinishOrderTask() {
        //查询微信扫码支付状态：错误码为1007时显示等待框，其他错误码进入核销流程；有二维码链接时弹出支付二维码
        mMainModel.wxQrPay(mActivty, tempOrderId + "", new BaseHttpRequestListener<BaseResponse<WxQrPayBean>>() {
            @Override
            public void onRequestError(BaseResponse<WxQrPayBean> responce) {

                // A non-null code other than "1007" ends polling: the key is unregistered, both
                // dialogs are dismissed, and unless the order was cancelled the verification
                // starts with a null url, so verifyUrlTakePhoto opens the camera with action type
                // 1. A null response, a null code or "1007" shows the waiting dialog instead.
                if (responce != null && responce.getCode() != null && !responce.getCode().equals("1007")) {
                    RobotTimer.getInstance().unRegisterTickListener("query_order_pay_status");
                    //清理dialog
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
                    verifyUrlTakePhoto(tempOrderId, null, 1, new GetCodeListener() {
                        @Override
                        public void getCode(String verifyCodeUrl, final String verifyCode, boolean isNeedVerifyCodeOrder, boolean isNeedPickCodeOrder) {
                            mPopupVerCodeVM.mOrderId.set(tempOrderId);
                            // The delivery coordinates must parse as numbers here;
                            // Double.parseDouble throws on null or empty text.
                            mPopupVerCodeVM.mOrderSLat.set(Double.parseDouble(tempOrderDetailsBean.getS_lat()));
                            mPopupVerCodeVM.mOrderSLng.set(Double.parseDouble(tempOrderDetailsBean.getS_lng()));
                            mPopupVerCodeVM.mVerifyCodeNeed.set(isNeedPickCodeOrder);
                            mPopupVerCodeVM.verifyCodeUrl.set(verifyCodeUrl);
                            if (isNeedPickCodeOrder) {
                                mPopupVerCodeVM.mVerifyCodeOrderPopup.set(mPopupVerCodeVM.mVerifyCodeOrderPopup.get() + 1);
                            } else {
                                mPopupVerCodeVM.completeOrder(0, false);
                            }
                            // Location starts on both paths, after all fields of PopupVerCodeVM
                            // have been set.
                            mPopupVerCodeVM.startLocation();

                        }
                    });
                } else {
                    showOrderProgressDialog();
                }
            }

            @Override
            public void onRequestSuccess(BaseResponse<WxQrPayBean> responce) {
                // Only a non-empty code_url opens the QR dialog, and only while none is held, so
                // repeated ticks with the same answer do not stack dialogs; a response without a
                // link changes nothing.
                if (responce.getData() != null && !TextUtils.isEmpty(responce.getData().getCode_url())) {
                    if (adDialog == null) {
                        showAdDialog(responce.getData().getCode_url());
                    }
                }
            }
        });
    }


    /**
     * State carried from verifyUrlTakePhoto into the photo callback in handlerTakePhoto, which
     * calls verifyUrlTakePhoto again with the same order, action type and listener once the image
     * path is known.
     */
    private int getCodeOrderId;
    private GetCodeListener getCodeListener;
    private int actionType;
    /**
     * The photo file path is also saved under PicFilePath in shared preferences when the camera is
     * opened.
     */
    private File mPicFile;
    private String mPicFilePath;

    /**
     * Two phases: a null url opens the camera with request code ORDER_DETAIL_TAKE_PHOTO; any
     * non-null url, including "", asks the server which codes the order needs and opens the code
     * dialog, for the pickup code when action type is 0 and the finish code for any other value.
     */
    private void verifyUrlTakePhoto(final int getCodeOrderId, final String verify_url, int actionType, GetCodeListener getCodeListener) {
        this.getCodeOrderId = getCodeOrderId;
        this.getCodeListener = getCodeListener;
        this.actionType = actionType;
        //核销url为空，先进行拍照，后进行请求核销显示码
        if (verify_url == null) {
            mPicFile = CameraHelper.getLocalCameraFile();
            mPicFilePath = mPicFile.getAbsolutePath();
            SharedPreferencesHelper.getInstanse().setParam("PicFilePath", mPicFilePath);
            CameraHelper.openCamera(mActivty, null, Constants.ORDER_DETAIL_TAKE_PHOTO, mPicFile);
        } else {
            //获取当前订单是否需要输入取货码或核销码
            mMainModel.getOrderVerifyclass(mActivty, String.valueOf(getCodeOrderId), new ProgressBarHttpRequstListener<BaseResponse<VerifyClassBean>>(mContext, "", "正在取货...") {
                @Override
                public void onRequestSuccess(BaseResponse<VerifyClassBean> responce) {
                    // Reads the fields rather than the parameters, so the action type and listener
                    // from the most recent call are the ones used.
                    if (OrderDetailsVM.this.actionType == 0) {
                        showPickOrderDialog(responce.getData().needPickCode(), verify_url, "输入取货码", OrderDetailsVM.this.getCodeListener);
                    } else {
                        showPickOrderDialog(responce.getData().needFinishCode(), verify_url, "输入核销码", OrderDetailsVM.this.getCodeListener);
                    }
                }
            });
        }

    }

    /**
     * 输入核销码弹框
     *
     * @param verify_url
     * @param codeTypeName 核销名字
     * @param getCodeListener
     */
    private void showPickOrderDialog(boolean needVerifyCode, final String verify_url, final String codeTypeName, final GetCodeListener getCodeListener) {
        // When no code is needed, the listener is called immediately with a null code and no
        // dialog is shown.
        if (!needVerifyCode) {
            getCodeListener.getCode(verify_url, null, needVerifyCode, false);
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(mActivty).setContentView(R.layout.popup_pick_code_order)
                .setCancelable(true)
                .fullWidth()
                .show();
        /**
         * 核销、取货码名字
         */
        alertDialog.setText(R.id.tv_code_type_name, codeTypeName);
        // The AtomicReference gives the input lambda and the OK handler one shared mutable holder;
        // it starts as "", so pressing OK before any input sends an empty code.
        final AtomicReference<String> pickcode = new AtomicReference<>("");
        final InputCodeLayout inputCodeLayout = (InputCodeLayout) alertDialog.findViewById(R.id.id_icl_ver_code_order);
        inputCodeLayout.setOnInputCompleteListener(s -> {
            // The keyboard hides only on exactly 4 characters, but every completion value is
            // stored, whatever its length.
            if (!TextUtils.isEmpty(s) && s.length() == 4) {
                //收起软键盘
                KeyBoardUtil.hideSoftKeyboard(inputCodeLayout);
            }
            pickcode.set(s);
        });
        alertDialog.setOnClicklistener(R.id.btn_cancle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnClicklistener(R.id.btn_ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered code is also copied into PopupVerCodeVM before the listener runs and
                // the dialog closes.
                String s = pickcode.get();
                if (mPopupVerCodeVM != null) {
                    mPopupVerCodeVM.mVerifyCodeOrder.set(s);
                }
                getCodeListener.getCode(verify_url, s, needVerifyCode, false);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 抢单提示框
     */
    private void showRobOrderDialog(final View.OnClickListener okListener) {
        // OK runs the supplied listener first and then dismisses; cancel only dismisses, so no
        // request is sent.
        final AlertDialog alertDialog = new AlertDialog.Builder(mActivty).setContentView(R.layout.dialog_common)
                .setCancelable(true)
                .fullWidth()
                .show();

        TextView contentTv = (TextView) alertDialog.findViewById(R.id.tv_content);
        contentTv.setText("确认要抢该订单吗？");
        alertDialog.setOnClicklistener(R.id.btn_cancle_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        Button btn_sure_evaluate = (Button) alertDialog.findViewById(R.id.btn_sure_evaluate);
        btn_sure_evaluate.setText("确认");
        alertDialog.setOnClicklistener(R.id.btn_sure_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okListener.onClick(v);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 进入骑士位置详情界面
     */
    public void toRiderLocationDetail(OrderDetailsBean orderDetailsBean) {
        // A null bean shows a toast; otherwise the order id and the pickup address joined with a
        // space are passed to RiderLocationDetailActivity.
        if (orderDetailsBean == null) {
            ToastUtils.showLongToast("订单异常请重试");
            return;
        }
        Map<String, Object> intentMap = new HashMap<>();
        intentMap.put("orderId", orderDetailsBean.getOrder_id());
        intentMap.put("shopAddr", orderDetailsBean.getF_map_addr() + " " + orderDetailsBean.getF_address());
        UIHelper.showActivity(mContext, RiderLocationDetailActivity.class, intentMap);
    }

    /**
     * 点击手机
     *
     * @param phone
     */
    public void onClickPhone(View phone) {
        // Expects a TextView whose trimmed text starts with 取 or 送; the first character is cut and
        // the rest becomes mPhone, so "送12345" gives "12345", and the popup counter is bumped. Any
        // other text is ignored.
        String temp = ((TextView) phone).getText().toString().trim();
        if (!TextUtils.isEmpty(temp) && (temp.startsWith("取") || temp.startsWith("送"))) {
            mPhone.set(temp.substring(1));
            mPhonePopup.set(mPhonePopup.get() + 1);
        }
    }

    /**
     * 简单拍照
     */
    public void handlerTakePhoto() {
        // Hides the previous verify image and hands the photo to PopupVerCodeVM. When its result
        // map has a non-empty picPath, the full media URL goes back into verifyUrlTakePhoto with
        // the stored order, action type and listener, and because the url is now non-null the
        // server branch runs. Nothing happens when PopupVerCodeVM is null.
        if (mPopupVerCodeVM != null) {
            mVerifyImgUrl.set("");
            mVerifyImgIsVisi.set(View.GONE);
            mPopupVerCodeVM.handlerTakePhoto(new IPicActivityResult(1) {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Map<String, Object> map) {
                    String imgUrlEnd = (String) map.get("picPath");
                    Log.e(TAG, "handlerTakePhoto: imgUrlEnd==" + imgUrlEnd);
                    if (imgUrlEnd != null && !TextUtils.isEmpty(imgUrlEnd)) {
                        String imgUrl = "https://media.example/" + imgUrlEnd;
                        Log.e(TAG, "handlerTakePhoto: imgUrl==" + imgUrl);
                        Log.e(TAG, "handlerTakePhoto: mOrderNoteImgIsVisi==" + mOrderNoteImgIsVisi.get());
                        verifyUrlTakePhoto(getCodeOrderId, imgUrl, actionType, getCodeListener);
                    }
                }
            });
        }
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    public int getPosition() {
        return position;
    }

    @Override
    public IBindingPresenter getBindingPresenter() {
        // A new presenter is created on each call; it shares this view model's fields, so any
        // instance works.
        return new ImagePresenter();
    }

    @Override
    public void onStop() {
        // Stops both voice players when the screen leaves the foreground.
        super.onStop();
        if (mOrderVoiceVMOne != null) {
            mOrderVoiceVMOne.onStop();

        }
        if (mOrderVoiceVMNote != null) {
            mOrderVoiceVMNote.onStop();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the polling key so no tick queries the payment after the screen is destroyed.
        RobotTimer.getInstance().unRegisterTickListener("query_order_pay_status");
        if (mOrderVoiceVMOne != null) {
            mOrderVoiceVMOne.onDestroy();
        }
        if (mOrderVoiceVMNote != null) {
            mOrderVoiceVMNote.onDestroy();
        }
    }

    /**
     * 弹出支付对话框
     *
     * @param wxCodeUrl
     */
    private synchronized void showAdDialog(final String wxCodeUrl) {
        // Returns early for an empty link, a cancelled order (tempOrderId 0 or less) or a QR
        // dialog already showing. The dialog cannot be cancelled with back, only with its close
        // icon.
        if (TextUtils.isEmpty(wxCodeUrl)) {
            return;
        }

        //提示扫码支付
        if (tempOrderId <= 0) {
            return;
        }
        this.wxCodeUrl = wxCodeUrl;
        Log.v(TAG, "" + wxCodeUrl);
        if (adDialog != null && adDialog.isShowing()) {
            return;
        }
        adDialog = new AlertDialog.Builder(mActivty).setContentView(R.layout.dialog_wx_code)
                .setCancelable(false)
                .fullWidth()
                .show();
        ImageView imageView = (ImageView) adDialog.findViewById(R.id.iv_ad);
        imageView.setBackgroundColor(Color.WHITE);
        // The QR image is square with a side equal to the display width minus
        // MainVM.dp2px(mActivty, 60); if that conversion gives 180 on a 1080-pixel-wide display,
        // the side is 900.
        Point display = MainVM.getDisplay(mActivty);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        if (tempOrderDetailsBean != null) {
            adDialog.setText(R.id.tv_total, CalculateUtil.formatDataStr(tempOrderDetailsBean.getOrder_amount(), "%.2f") + "元");
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        //根据手机实际尺寸设置宽度
        params.width = display.x - MainVM.dp2px(mActivty, 60);
        params.height = display.x - MainVM.dp2px(mActivty, 60);
        try {
            // If the QR bitmap cannot be created, the stack trace is printed and the view shows
            // only its white background.
            imageView.setImageBitmap(BitmapUtils.create2DCode(wxCodeUrl));
        } catch (
                WriterException e) {
            e.printStackTrace();
        }
        adDialog.

                setOnClicklistener(R.id.iv_close, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        /**
                         * 关闭则代表服务的关闭
                         */
                        RobotTimer.getInstance().unRegisterTickListener("query_order_pay_status");
                        adDialog.dismiss();
                        adDialog = null;
                        tempOrderId = -1;
                    }
                });

    }

    /**
     * 订单等待显示框
     */
    private synchronized void showOrderProgressDialog() {


        // Skipped while the QR dialog or a waiting dialog is showing, so repeated "1007" answers
        // keep a single waiting dialog; its close icon stops polling the same way as the QR
        // dialog's.
        if (adDialog != null && adDialog.isShowing()) {
            return;
        }
        if (orderProgressDialog != null && orderProgressDialog.isShowing()) {
            return;
        }

        orderProgressDialog = new AlertDialog.Builder(mActivty).setContentView(R.layout.dialog_progress_order)
                .setCancelable(false)
                .fullWidth()
                .show();
        orderProgressDialog.setOnClicklistener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 关闭则代表服务的关闭
                 */
                RobotTimer.getInstance().unRegisterTickListener("query_order_pay_status");
                orderProgressDialog.dismiss();
                orderProgressDialog = null;
                tempOrderId = -1;
            }
        });

    }
}
