/*
 * Backs an order-details screen with data-binding observables. initData seeds every field with a
 * default value. getBindData reads the "orderId" intent extra, requests the order details and, on
 * success, fills the fields, choosing each visibility from the order status, the order type and
 * which address, phone, note, voice and image values are present. onBtnClick runs the grab flow
 * for status 7 orders: confirm dialog, rob request, local DAO update, group sync for type 4
 * orders, then RxBus and EventBus notices and finishing the activity. initModel must run before
 * getBindData or onBtnClick, because both use the models it creates.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.home;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selnolin.mlibrary.dialog.AlertDialog;
import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.mobile.lib_common.location.LocationHelper;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.mobile.lib_common.moreclick.MoreClickUtil;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.mobile.lib_common.toast.ToastUtils;
import net.selnolin.speedservice.Constants;
import net.selnolin.speedservice.FinishEvent;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.model.data.home.MainModel;
import net.selnolin.speedservice.ui.model.data.home.OrderDetailsModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.EmptyBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.model.entry.response.OrderDetailsBean;
import net.selnolin.speedservice.ui.view.activity.home.PerfectOrderInfoActivity;
import net.selnolin.speedservice.ui.viewmodel.other.AMapLocationVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrdersHomeVM;
import net.selnolin.speedservice.ui.viewmodel.other.PopupVerCodeVM;
import net.selnolin.speedservice.utils.StringNullUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * --------订单详情---------
 */

public class OrderMapVM extends BaseViewModel {
    /**
     * Estimated-arrival text. Its span colours only the part after DEF_START_DESC. It is shown
     * through mEstimatedTimeDescIsVisi, which getBindData sets to VISIBLE only for order status 2.
     */
    public ObservableField<SpannableString> mEstimatedTimeDesc;
    /**
     * Its length is the highlight start index in both initData and getBindData, so changing this
     * text moves the coloured range with it.
     */
    private final String DEF_START_DESC = "预计到达：";
    /**
     * 预计送达时间字段显示、隐藏字段
     */
    public ObservableInt mEstimatedTimeDescIsVisi;
    /**
     * 服务器返回的订单创建时间字段
     */
    public ObservableField<String> mOrderCreateTime;
    /**
     * 服务器返回的订单总金额字段
     */
    public ObservableField<String> mOrderOrderAmount;
    /**
     * 骑手与订单商家距离字段
     */
    public ObservableField<SpannableStringBuilder> mOrderDistanseDesc;
    /**
     * 商家名称字段
     */
    public ObservableField<String> mOrserFMerchantName;
    /**
     * 商家地址描述字段
     */
    public ObservableField<String> mOrserFAddress;
    /**
     * 给到地址描述字段
     */
    public ObservableField<String> mOrderSAddress;
    /**
     * 给到地址控件显隐标志位
     */
    public ObservableInt mOrderSAddressIsVisi;
    /**
     * 给到地址是否存在语音布局显隐藏标志位
     */
    public ObservableInt mOrderSoundOneIsVisi;
    /**
     * 显示完善订单信息的按钮
     */
    public ObservableInt mPerfectOrderInfoIsVisi;
    /**
     * 给到地址语音播放布局显隐藏标志位
     */
    public ObservableInt mOrderSoundTwoIsVisi;
    /**
     * 是否显示验证码图片显隐标志
     */
    public ObservableInt mVerifyImgIsVisi;

    /**
     * 核销码图片显示、或展示时使用的url
     */
    public ObservableField<String> mVerifyImgUrl;
    /**
     * 收件人电话按钮显隐标志位
     */
    public ObservableInt mOrderSPhoneIsVisi;
    /**
     * 收件人电话为空时暗按钮显隐标志位
     */
    public ObservableInt mOrderSPhoneNullIsVisi;
    /**
     * 商家对应的电话描述字段
     */
    public ObservableField<String> mOrderFPhone;
    /**
     * 收件人对应的电话描述字段
     */
    public ObservableField<String> mOrderSPhone;
    /**
     * 服务器返回的订单Id描述字段
     */
    public ObservableField<String> mOrderIdDesc;
    /**
     * 订单核销状态文本内容
     */
    public ObservableField<String> mOrderVerDesc;
    /**
     * 订单核销状态文本显示隐藏标志位
     */
    public ObservableInt mOrderVerIsVisi;
    /**
     * 服务器返回的收件人名字字段
     */
    public ObservableField<String> mOrderSUserName;
    /**
     * 付款状态字字段
     */
    public ObservableField<SpannableString> mOrderPayState;
    /**
     * 商品类型字段
     */
    public ObservableField<String> mOrderGoodsType;
    /**
     * 备注文本描述字段
     */
    public ObservableField<String> mOrderNoteDesc;
    /**
     * 备注描述文本显隐标志位
     */
    public ObservableInt mOrderNoteDescIsVisi;
    /**
     * 备注语音描述布局显隐标志位
     */
    public ObservableInt mOrderNoteVoiceIsVisi;
    /**
     * 备注图片列表显隐标志位
     */
    public ObservableInt mOrderNoteImgIsVisi;
    /**
     * 备注图片地址列表
     */
    public ObservableList<String> mOrderNoteImgList;
    /**
     * 备注缩略图地址列表
     */
    public ObservableList<String> mOrderNoteThumbnailImgList;

    /**
     * 骑手目前订单所处状态描述字段
     */
    public ObservableField<String> mOrderBtnName;
    /**
     * 抢拿送按钮显隐藏标志位
     */
    public ObservableInt mOrderBtnIsVisi;
    /**
     * 预览图播放popup对象
     */
    public ObservableInt mImagePopup;

    /**
     * 电话拨打弹出框
     */
    public ObservableInt mPhonePopup;
    /**
     * Created empty in initData; no method of this class assigns it afterwards.
     */
    public ObservableField<String> mPhone;

    private Gson mGson;
    /**
     * Index of the last tapped note image. ImagePresenter.onItemClick writes it before changing
     * mImagePopup, so an observer of mImagePopup can read getPosition for the tapped image.
     */
    private int position;

    /**
     * Fetches order details for getBindData. It stays null until initModel runs, so getBindData
     * needs initModel first.
     */
    private OrderDetailsModel mOrderDetailsModel;

    /**
     * Two separate voice view models: One plays the address voice (voice_addr) and Note plays
     * note_voice. Each receives the order id with its URL and is stopped and destroyed together
     * with this view model.
     */
    private OrderVoiceVM mOrderVoiceVMOne, mOrderVoiceVMNote;
    /**
     * Created in initModel with the same context, activity and fragment as the voice view models,
     * plus a fixed integer argument.
     */
    public PopupVerCodeVM mPopupVerCodeVM;

    /**
     * Height value for a layout line. initData seeds it at 200 and this class does not change it.
     */
    public ObservableInt mOrderLine04Height;

    /**
     * 底部按钮操作接口MODEL
     */
    public MainModel mMainModel;

    /**
     * These accessors return the sub view models built in initModel; before initModel runs they
     * return null.
     */
    public PopupVerCodeVM getPopupVerCodeVM() {
        return mPopupVerCodeVM;
    }

    public OrderVoiceVM getOrderVoiceVMOne() {
        return mOrderVoiceVMOne;
    }

    public OrderVoiceVM getOrderVoiceVMNote() {
        return mOrderVoiceVMNote;
    }

    /**
     * Only forwards to BaseViewModel; the fields are created in initModel and initData, not here.
     */
    public OrderMapVM(Context context, BaseActivity activity) {
        super(context, activity);
    }

    /**
     * 调用VM初始化方法，实例化intiModel对象时使用
     */
    @Override
    public void initModel() {
        // Both voice view models get the same context, activity and fragment, but they are
        // separate instances, one per voice source.
        mOrderDetailsModel = new OrderDetailsModel(mContext);
        mMainModel = new MainModel(mContext);
        mOrderVoiceVMOne = new OrderVoiceVM(mContext, mActivty, mFragment);
        mOrderVoiceVMNote = new OrderVoiceVM(mContext, mActivty, mFragment);
        mPopupVerCodeVM = new PopupVerCodeVM(mContext, mActivty, mFragment, 30001);
        mGson = new Gson();
    }

    @Override
    protected void initData() {
        super.initData();
        // One default date string serves both the estimated time and the creation time until
        // details arrive.
        String tempDesc = "01-01 00:00";
        // Worked example: the prefix has 5 characters, the separator space 1 and the default date
        // 11, giving a 17-character string. The span runs from 5 to 5+1+11 = 17, so the space and
        // the date are coloured.
        mEstimatedTimeDesc = new ObservableField<>(getSpannableString(DEF_START_DESC + " " + tempDesc, DEF_START_DESC.length(), DEF_START_DESC.length() + 1 + tempDesc.length()));
        mEstimatedTimeDescIsVisi = new ObservableInt(View.GONE);
        mOrderCreateTime = new ObservableField<>(tempDesc);
        mOrderOrderAmount = new ObservableField<>("￥  " + "0.00");
        // With a null bean, getDistanseDesc returns the default text "xx- " plus a highlighted
        // "xx" plus " -xx".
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
        // The real-phone button starts INVISIBLE and the no-phone button VISIBLE; getBindData
        // swaps them when s_mobile is non-empty.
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
        // INVISIBLE rather than GONE, so the image row keeps its layout space until note images
        // arrive.
        mOrderNoteImgIsVisi = new ObservableInt(View.INVISIBLE);
        mOrderNoteImgList = new ObservableArrayList<>();
        mOrderNoteThumbnailImgList = new ObservableArrayList<>();
        mOrderBtnName = new ObservableField<>();
        mOrderBtnIsVisi = new ObservableInt(View.VISIBLE);
        // Both popup values start at -1 and work as counters. ObservableInt only notifies when the
        // value changes, so incrementing makes every tap fire, even a repeat tap on the same
        // image.
        mImagePopup = new ObservableInt(-1);
        mPhonePopup = new ObservableInt(-1);
        mPhone = new ObservableField<>();
        mOrderLine04Height = new ObservableInt(200);
    }

    /**
     * 便于改变字段样式的数据转换
     *
     * @param str        原始字符串
     * @param startIndex 开启变色的位置
     * @param endIndex   结束变色的位置
     * @return SpannableString对象，用于改变特殊字段的样式
     */
    @NonNull
    private SpannableString getSpannableString(String str, int startIndex, int endIndex) {
        //设置为公司主题色
        SpannableString spannableString = new SpannableString(str);
        // Every highlight in this class uses this one colour resource, looked up from the
        // context's resources each time.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_color));
        // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the start index but not
        // at the end. The indices need 0 <= start <= end <= length, or setSpan throws
        // IndexOutOfBoundsException.
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void getBindData(IHttpRequestListener requestListener) {
        // With no intent the method returns silently: no toast, no request and no callback to
        // requestListener.
        Intent intent = mActivty.getIntent();
        if (intent != null) {
            // -1 is the default for a missing extra. That case shows a toast and returns without
            // calling requestListener.
            final int orderId = intent.getIntExtra("orderId", -1);
            if (orderId == -1) {
                ToastUtils.showShortToast("该订单不存在，请联系管理员!!!");
                return;
            } else {
                Log.d(TAG, "getBindData: orderid==" + orderId);
                // The anonymous listener gets the progress text; all field updates happen in its
                // success callback, after the network reply.
                mOrderDetailsModel.getOrderDetails(mActivty, orderId, new ProgressBarHttpRequstListener<BaseResponse<OrderDetailsBean>>(mContext, "", "正在获取订单详情...") {
                    @Override
                    public void onRequestSuccess(BaseResponse<OrderDetailsBean> baseResponse) {
                        // The body dereferences detailsBean at once, so a response whose data is
                        // null throws a NullPointerException here, before any field is set.
                        OrderDetailsBean detailsBean = baseResponse.getData();
                        Log.d(TAG, "onRequestSuccess: ===" + detailsBean.toString());

                        // orderStatus drives four separate decisions below: the estimated-time
                        // block (2), the distance text (7, 1, 3, 4 versus 2), the action-button
                        // visibility (7) and the button label (1, 2, others).
                        int orderStatus = detailsBean.getOrder_status();
                        if (orderStatus == 2) {//待送达
                            mEstimatedTimeDescIsVisi.set(View.VISIBLE);
                            // The date uses "MM-dd  HH:mm" with two spaces. For a 5-character
                            // prefix and a 12-character date, the highlight spans 5 to 17.
                            String tempDesc = DEF_START_DESC + DateUtil.longToDateString(detailsBean.getEstimated_time(), "MM-dd  HH:mm");
                            mEstimatedTimeDesc.set(getSpannableString(tempDesc, DEF_START_DESC.length(), tempDesc.length()));

                            mOrderVerDesc.set("未核销");
                            mOrderVerIsVisi.set(View.VISIBLE);
                        }

                        mOrderCreateTime.set(DateUtil.longToDateString(detailsBean.getCreate_time(), "MM-dd  HH:mm"));
                        // The amount is formatted with "%.2f" after a currency sign and two
                        // spaces, matching the initData default.
                        mOrderOrderAmount.set("￥  " + CalculateUtil.formatDataStr(detailsBean.getOrder_amount(), "%.2f"));

                        //最新离线的位置地址信息
                        String aMapLocationInfo = (String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "");
                        SpannableStringBuilder builder = new SpannableStringBuilder("");
                        // Double.parseDouble throws on a null or non-numeric value, so the F
                        // coordinates must be numeric strings before any later field is filled.
                        double f_lat_double = Double.parseDouble(detailsBean.getF_lat());
                        double f_lng_double = Double.parseDouble(detailsBean.getF_lng());
                        String s_lat = detailsBean.getS_lat();
                        String s_lng = detailsBean.getS_lng();

                        // Statuses 7, 1, 3 and 4 show "我- distance -取", measured from
                        // AMapLocationVM.staticLocationBean to the F point. Status 2 shows " 取 -
                        // distance -送", measured from that location to the S point. Any other
                        // status only logs, and mOrderDistanseDesc keeps its earlier value.
                        if (orderStatus != 7
                                && orderStatus != 1
                                && orderStatus != 3
                                && orderStatus != 4) {

                            if (orderStatus == 2) {
                                builder.append(" 取 - ");
                                if (AMapLocationVM.staticLocationBean != null && !TextUtils.isEmpty(detailsBean.getS_lat()) && !TextUtils.isEmpty(detailsBean.getS_lng())) {
                                    // OrdersHomeVM.getDistance takes longitude before latitude for
                                    // both points, so getLgt comes first, and so does getS_lng.
                                    builder.append(getDistanseType(OrdersHomeVM.getDistance(AMapLocationVM.staticLocationBean.getLgt(),
                                            AMapLocationVM.staticLocationBean.getLat(), Double.parseDouble(detailsBean.getS_lng()), Double.parseDouble(detailsBean.getS_lat()))));
                                } else {
                                    // Without a held location or S coordinates, a highlighted "xx"
                                    // stands in for the distance.
                                    builder.append(getSpannableString("xx", 0, 2));
                                }
                                builder.append(" -送");
                                mOrderDistanseDesc.set(builder);
                            } else {
                                LOG.e(TAG, "getDistanseDesc: 返回的经纬度有问题");
                            }
                        } else {
                            builder.append("我- ");
                            if (AMapLocationVM.staticLocationBean != null) {
                                // Same longitude-first order, here toward the F point. The F
                                // strings are parsed again, as at the top of the callback.
                                builder.append(getDistanseType(OrdersHomeVM.getDistance(AMapLocationVM.staticLocationBean.getLgt(),
                                        AMapLocationVM.staticLocationBean.getLat(), Double.parseDouble(detailsBean.getF_lng()), Double.parseDouble(detailsBean.getF_lat()))));
                            } else {
                                builder.append(getSpannableString("xx", 0, 2));
                            }
                            builder.append(" -取");
                            mOrderDistanseDesc.set(builder);
                        }

                        mOrserFMerchantName.set(detailsBean.getF_name());
                        // Java string concatenation turns a null part into the text "null", so a
                        // missing map address shows as "null-detail".
                        mOrserFAddress.set(detailsBean.getF_map_addr() + "-" + detailsBean.getF_address());

                        String s_map_addr = detailsBean.getS_map_addr();
                        String s_address = detailsBean.getS_address();
                        // The default joined S address. The order-type switch below may replace it
                        // before it is written to mOrderSAddress.
                        String orderAddr = s_map_addr + "-" + s_address;

                        // Status 7 always shows the action button. Any other status hides it and
                        // shows the perfect-info entry when any of S lat, S lng, S map address or
                        // S address is null or empty; perfectOrderInfo opens the screen for that
                        // entry.
                        if (orderStatus == 7) {
                            mOrderBtnIsVisi.set(View.VISIBLE);
                            mPerfectOrderInfoIsVisi.set(View.GONE);
                        } else {
                            if (StringNullUtil.isEmptyOrNull(detailsBean.getS_lat())
                                    || StringNullUtil.isEmptyOrNull(detailsBean.getS_lng())
                                    || StringNullUtil.isEmptyOrNull(s_map_addr)
                                    || StringNullUtil.isEmptyOrNull(s_address)) {
                                mOrderBtnIsVisi.set(View.GONE);
                                mPerfectOrderInfoIsVisi.set(View.VISIBLE);
                            } else {
                                mOrderBtnIsVisi.set(View.VISIBLE);
                                mPerfectOrderInfoIsVisi.set(View.GONE);
                            }
                        }

                        // The address voice loads only for a non-empty voice_addr. A fixed media
                        // host prefix is prepended to the stored relative path.
                        if (detailsBean.getVoice_addr() != null && !TextUtils.isEmpty(detailsBean.getVoice_addr())) {
                            String voice_url = "https://media.example/" + detailsBean.getVoice_addr();
                            mOrderVoiceVMOne.loadVoice(voice_url, orderId);
                        }

                        // Type 1 with both S address parts shows the address and the second sound
                        // layout; otherwise the first sound layout shows. Default: "暂无信息" only
                        // when both parts are empty, so s_map_addr "A" with an empty s_address
                        // still shows "A-".
                        switch (detailsBean.getOrder_type()) {
                            case 1:
                                if (!TextUtils.isEmpty(s_map_addr) && !TextUtils.isEmpty(s_address)) {
                                    mOrderSAddressIsVisi.set(View.VISIBLE);
                                    mOrderSoundOneIsVisi.set(View.GONE);
                                    mOrderSoundTwoIsVisi.set(View.VISIBLE);
                                } else {
                                    //地址不全时显示语音地址布局
                                    mOrderSAddressIsVisi.set(View.INVISIBLE);
                                    mOrderSoundOneIsVisi.set(View.VISIBLE);
                                    mOrderSoundTwoIsVisi.set(View.GONE);
                                }
                                break;
                            case 2:
                                // A null or blank s_address for type 2 shows the offline delivery
                                // text.
                                if (StringNullUtil.isEmptyOrNull(s_address)) {
                                    orderAddr = "线下配送地址";
                                }
                                mOrderSAddressIsVisi.set(View.VISIBLE);
                                mOrderSoundOneIsVisi.set(View.GONE);
                                mOrderSoundTwoIsVisi.set(View.GONE);
                                break;
                            case 3:
                            case 4:
                                mOrderSAddressIsVisi.set(View.VISIBLE);
                                mOrderSoundOneIsVisi.set(View.GONE);
                                mOrderSoundTwoIsVisi.set(View.GONE);
                                break;
                            default:
                                if (TextUtils.isEmpty(s_map_addr) && TextUtils.isEmpty(s_address)) {
                                    orderAddr = "暂无信息";
                                }
                                mOrderSAddressIsVisi.set(View.VISIBLE);
                                mOrderSoundOneIsVisi.set(View.GONE);
                                mOrderSoundTwoIsVisi.set(View.GONE);
                                break;
                        }
                        // Written after the switch so any text substitution made by the type cases
                        // is what gets displayed.
                        mOrderSAddress.set(orderAddr);

                        mOrderFPhone.set(detailsBean.getF_mobile());
                        // With an empty s_mobile, the real-phone button becomes INVISIBLE (it
                        // keeps its space) and the no-phone button shows. mOrderSPhone is still
                        // assigned, so it never keeps an earlier value.
                        if (!TextUtils.isEmpty(detailsBean.getS_mobile())) {
                            mOrderSPhoneIsVisi.set(View.VISIBLE);
                            mOrderSPhoneNullIsVisi.set(View.GONE);
                            mOrderSPhone.set(detailsBean.getS_mobile());
                        } else {
                            mOrderSPhoneIsVisi.set(View.INVISIBLE);
                            mOrderSPhoneNullIsVisi.set(View.VISIBLE);
                            mOrderSPhone.set("00000000000");
                        }
                        mOrderIdDesc.set(String.valueOf(detailsBean.getOrder_id()));
                        mOrderSUserName.set(detailsBean.getS_name());

                        // payment_status 0 reads "到付" and every other value "已付款". Index 5 skips
                        // the five-character label, so for "付款状态： 到付" (8 characters) the span
                        // covers 5 to 8.
                        String temp = detailsBean.getPayment_status() == 0 ? "付款状态： 到付" : "付款状态： 已付款";
                        mOrderPayState.set(getSpannableString(temp, 5, temp.length()));

                        List<String> goodsType = detailsBean.getGoods_type();
                        StringBuilder goodsTypeBuilder = new StringBuilder();
                        // Joins with "、" between items only: ["A","B","C"] gives "A、B、C", an empty
                        // list gives "". A null list throws.
                        for (int j = 0; j < goodsType.size(); j++) {
                            goodsTypeBuilder.append(goodsType.get(j));
                            if (j != goodsType.size() - 1) {
                                goodsTypeBuilder.append("、");
                            }
                        }
                        mOrderGoodsType.set(goodsTypeBuilder.toString());

                        // An empty note only hides the text view; mOrderNoteDesc keeps whatever it
                        // held before.
                        if (TextUtils.isEmpty(detailsBean.getNote())) {
                            mOrderNoteDescIsVisi.set(View.GONE);
                        } else {
                            mOrderNoteDesc.set(detailsBean.getNote());
                            mOrderNoteDescIsVisi.set(View.VISIBLE);
                        }

                        String note_voice = detailsBean.getNote_voice();
                        // The note voice layout shows only when a note voice URL was handed to
                        // mOrderVoiceVMNote; otherwise it is GONE.
                        if (note_voice != null && !TextUtils.isEmpty(note_voice)) {
                            String voice_url = "https://media.example/" + note_voice;
                            mOrderVoiceVMNote.loadVoice(voice_url, orderId);
                            mOrderNoteVoiceIsVisi.set(View.VISIBLE);
                        } else {
                            mOrderNoteVoiceIsVisi.set(View.GONE);
                        }

                        // note_img holds comma-separated relative paths. split drops trailing
                        // empty strings, so "a.jpg," yields one entry. The Arrays.asList view is
                        // fixed-size but allows set, so the full URLs overwrite it in place, and
                        // each thumbnail is the same URL with a size suffix.
                        String imgUrlArray = detailsBean.getNote_img();
                        if (TextUtils.isEmpty(imgUrlArray)) {
                            mOrderNoteImgIsVisi.set(View.INVISIBLE);
                        } else {
                            List<String> orderImgList = Arrays.asList(imgUrlArray.split(","));
                            List<String> orderThumbnailImgList = new ArrayList<>();
                            for (int i = 0; i < orderImgList.size(); i++) {
                                String img_url = "https://media.example/" + orderImgList.get(i);
                                orderImgList.set(i, img_url);
                                orderThumbnailImgList.add(img_url + "@233w_160h_20q");
                            }

                            // Both lists are emptied before adding, so loading the details again
                            // does not repeat their images.
                            if (mOrderNoteImgList.size() > 0) {
                                mOrderNoteImgList.clear();
                            }
                            // The image lists are only replaced when note_img is non-empty; an
                            // empty value hides them but leaves their earlier contents.
                            mOrderNoteThumbnailImgList.clear();
                            mOrderNoteImgList.addAll(orderImgList);
                            mOrderNoteThumbnailImgList.addAll(orderThumbnailImgList);
                            mOrderNoteImgIsVisi.set(View.VISIBLE);
                        }

                        // Labels: status 1 gives "取 货", status 2 gives "送 达", and every other
                        // status, 7 included, keeps "抢 单".
                        String btnStr = "抢 单";
                        switch (orderStatus) {
                            case 1:
                                btnStr = "取 货";
                                break;
                            case 2:
                                btnStr = "送 达";
                                break;
                        }
                        mOrderBtnName.set(btnStr);

                        // requestListener hears about success only after every field is set. The
                        // error path below never calls it.
                        if (requestListener != null)
                            requestListener.onRequestSuccess(detailsBean);
                    }

                    @Override
                    public void onRequestError(BaseResponse<OrderDetailsBean> baseResponse) {
                        super.onRequestError(baseResponse);
                        // On failure, the base handling runs first, then the local record is
                        // deleted and the screen closes. The RxBus "grabOrder" event is posted
                        // after finish() is called.
                        OrdersDao.getInstance().deleteGrabOrder(orderId);
                        mActivty.finish();
                        //进行一次订单刷新
                        RxBus.getInstance().post(new RxBusMsgEvent<>(null, "grabOrder", 7));
                    }
                });
            }
        }
    }

    /**
     * Null bean: default text. Both S coordinates empty: "我- ... -取", using the location-to-F
     * distance, or 0 with no location. Both present: the F-to-S distance in km from LocationHelper
     * between "取 - " and " -送". Only one present: logs and returns an empty builder.
     */
    @NonNull
    private SpannableStringBuilder getDistanseDesc(OrderDetailsBean detailsBean, AMapLocationBean aMapLocationBean) {
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        if (detailsBean == null) {
            builder.append("xx- ");
            builder.append(getSpannableString("xx", 0, 2));
            builder.append(" -xx");
            return builder;
        }
        double f_lat_double = Double.parseDouble(detailsBean.getF_lat());
        double f_lng_double = Double.parseDouble(detailsBean.getF_lng());
        String s_lat = detailsBean.getS_lat();
        String s_lng = detailsBean.getS_lng();

        if (TextUtils.isEmpty(s_lat) && TextUtils.isEmpty(s_lng)) {
            builder.append("我- ");
            builder.append(getDistanseType(0));
            double distanse = 0.0;
            if (aMapLocationBean != null) {
                distanse = LocationHelper.getDistanseKM(aMapLocationBean.getLat(), aMapLocationBean.getLgt(), f_lat_double, f_lng_double);
                builder.append(getDistanseType(distanse));
            } else {
                builder.append(getDistanseType(0));
            }
            builder.append(" -取");
        } else if (!TextUtils.isEmpty(s_lat) && !TextUtils.isEmpty(s_lng)) {
            builder.append("取 - ");
            builder.append(getDistanseType(
                    LocationHelper.getDistanseKM(f_lat_double, f_lng_double, Double.parseDouble(s_lat), Double.parseDouble(s_lng))));
            builder.append(" -送");
        } else {
            LOG.e(TAG, "getDistanseDesc: 返回的经纬度有问题");
        }

        return builder;
    }

    /**
     * Requests a ride route between the two points through RouteSearch. The ride callback rebuilds
     * mOrderDistanseDesc with the same status split getBindData uses; the bus, drive and walk
     * callbacks do nothing.
     */
    private void getRouteDistanse(final int orderStatus, final String mapAddr, final String address, double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        //初始化routeSearch 对象
        final RouteSearch routeSearch = new RouteSearch(mContext);

        //构建 RouteSearch 的 FromAndTo 对象，如果要实现起点到终点的驾车路线查询，
        // 需要将驾车起点和终点作为FromAndTo对象的起点start和终点end传入，其他
        // 传输方式都是将起点作为start传入，终点作为end传入
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(startLatitude, startLongitude), new LatLonPoint(endLatitude, endLongitude));
        RouteSearch.RideRouteQuery rideQuery = new RouteSearch.RideRouteQuery(fromAndTo);

        routeSearch.calculateRideRouteAsyn(rideQuery);//开始算路

        //设置数据回调监听器
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
            }

            @Override
            public void onRideRouteSearched(final RideRouteResult rideRouteResult, int i) {
                final SpannableStringBuilder builder = new SpannableStringBuilder("");

                // Takes only the first path and divides its distance by 1000 to get km; for
                // example, 2350 becomes "2.35" before getDistanseType formats it.
                String distance = String.valueOf(rideRouteResult.getPaths().get(0).getDistance() / 1000.0F);

                if (orderStatus != 7
                        && orderStatus != 1
                        && orderStatus != 3
                        && orderStatus != 4) {

                    if (orderStatus == 2) {
                        builder.append("取 - ");
                        builder.append(getDistanseType(Double.parseDouble(distance)));
                        builder.append(" -送");
                    }
                } else {
                    builder.append("我- ");
                    builder.append(getDistanseType(Double.parseDouble(distance)));
                    builder.append(" -取");
                }
                mOrderDistanseDesc.set(builder);
            }
        });
    }

    /**
     * Formats with the "#0.0" pattern, appends " km" and colours the whole string, so every
     * distance segment appears highlighted.
     */
    private SpannableString getDistanseType(double distance) {
        String result = CalculateUtil.formatDataStr(distance, "#0.0") + " km";
        return getSpannableString(result, 0, result.length());
    }

    /**
     * 跳转到完善订单信息界面
     *
     * @param detailsBean 订单详情
     */
    public void perfectOrderInfo(OrderDetailsBean detailsBean) {
        // Only the order id travels to PerfectOrderInfoActivity. The request code
        // Constants.ORDER_DETAIL_PERFECT_INFO identifies the result when that screen returns.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", detailsBean.getOrder_id());
        UIHelper.showActivityForResult(mContext, PerfectOrderInfoActivity.class, params, Constants.ORDER_DETAIL_PERFECT_INFO);
    }

    @Override
    public void back() {
        // The base back handling runs before the activity finishes.
        super.back();
        mActivty.finish();
    }

    /**
     * Read by whoever opens the image preview; only ImagePresenter writes it.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Each call returns a new ImagePresenter. Every instance writes to this view model's position
     * and mImagePopup.
     */
    @Override
    public IBindingPresenter getBindingPresenter() {
        return new ImagePresenter();
    }

    @Override
    public void onStop() {
        // The null checks cover lifecycle calls that arrive before initModel has created the voice
        // view models.
        super.onStop();
        if (mOrderVoiceVMOne != null)
            mOrderVoiceVMOne.onStop();

        if (mOrderVoiceVMNote != null)
            mOrderVoiceVMNote.onStop();
    }

    @Override
    public void onDestroy() {
        // Both voice view models are destroyed together with this one, so neither outlives the
        // screen.
        super.onDestroy();
        if (mOrderVoiceVMOne != null)
            mOrderVoiceVMOne.onDestroy();

        if (mOrderVoiceVMNote != null)
            mOrderVoiceVMNote.onDestroy();
    }

    public void onBtnClick(final OrderDetailsBean detailsBean) {
        // The rider work state comes from SharedPreferences with default 0. Only the value 1
        // passes; anything else shows a toast and stops.
        int roderStatus = (int) SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
        if (roderStatus != 1) {//非接单状态
            ToastUtils.showShortToast("骑士非接单状态，不能抢单、取货、核销操作，请切换工作状态！！！");
            return;
        }

        // A false result from MoreClickUtil.isFastClick(500) ends the click with no action.
        if (!MoreClickUtil.isFastClick(500))
            return;
        final OrdersDao ordersDao = OrdersDao.getInstance();
        final int orderId = detailsBean.getOrder_id();
        final int orderStatus = detailsBean.getOrder_status();
        // Only status 7 has a flow. For any other status the method returns without a request or a
        // message.
        if (orderStatus == 7) {//抢单
            //询问对话框--本地状态限制
            showRobOrderDialog(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rob request runs only after the user confirms in showRobOrderDialog.
                    mMainModel.robOrder(mActivty, String.valueOf(orderId), new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "拼命抢单中...") {
                        @Override
                        public void onRequestSuccess(BaseResponse<EmptyBean> emptyBeanBaseResponse) {
                            ordersDao.updateOrder(orderId, 7, 1);//已抢单状态
                            // Type 4 orders fetch their group and mark each member in the DAO.
                            // Whether that fetch succeeds, errors or returns null data, the code
                            // posts the "pickupOrder" refresh, posts FinishEvent(0) and finishes
                            // the activity.
                            if (detailsBean.getOrder_type() == 4) {//拼单，同步同组订单
                                mMainModel.getOrderGroup(mActivty, orderId + "", new ProgressBarHttpRequstListener<BaseResponse<List<GrabOrdersBean>>>(mContext, "", "抢单同步中...") {
                                    @Override
                                    public void onRequestSuccess(BaseResponse<List<GrabOrdersBean>> listBaseResponse) {
                                        if (listBaseResponse.getData() != null) {
                                            for (GrabOrdersBean grabOrder : listBaseResponse.getData()) {
                                                ordersDao.updateOrder(grabOrder.getOrder_id(), 7, 1);//已抢单
                                            }
                                            Log.e(TAG, "抢单列表插入成功：" + listBaseResponse.getData().size());
                                            ToastUtils.showShortToast("抢单成功，请在待取货列表中查看！！");
                                        } else {
                                            ToastUtils.showShortToast("无顺单!!!");
                                        }
                                        RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));
                                        /**
                                         * 订单详情界面直接结束
                                         */
                                        EventBus.getDefault().post(new FinishEvent(0));
                                        mActivty.finish();
                                    }

                                    @Override
                                    public void onRequestError(BaseResponse<List<GrabOrdersBean>> listBaseResponse) {
                                        super.onRequestError(listBaseResponse);
                                        ToastUtils.showShortToast("顺单获取失败");
                                        Log.e(TAG, "顺单列表获取失败");
                                        RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));
                                        /**
                                         * 订单详情界面直接结束
                                         */
                                        EventBus.getDefault().post(new FinishEvent(0));
                                        mActivty.finish();
                                    }
                                });
                            } else {
                                RxBus.getInstance().post(new RxBusMsgEvent<>(null, "pickupOrder", 1));
                                /**
                                 * 订单详情界面直接结束
                                 */
                                EventBus.getDefault().post(new FinishEvent(0));
                                mActivty.finish();
                            }
                        }

                        @Override
                        public void onRequestError(BaseResponse<EmptyBean> emptyBeanBaseResponse) {
                            super.onRequestError(emptyBeanBaseResponse);
                            // Cleanup happens only for error code "1004", and only when the DAO
                            // still holds the order. Any other code leaves the screen open after
                            // the base error handling.
                            if (TextUtils.equals(emptyBeanBaseResponse.getCode(), "1004")) {
                                if (ordersDao.getOrder(orderId) != null) {
                                    ordersDao.deleteGrabOrder(orderId);
                                    RxBus.getInstance().post(new RxBusMsgEvent<>(null, "grabOrder", 7));
                                    /**
                                     * 订单详情界面直接结束
                                     */
                                    EventBus.getDefault().post(new FinishEvent(0));
                                    mActivty.finish();
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    private void showRobOrderDialog(final View.OnClickListener okListener) {
        // The dialog can be cancelled: the cancel button or backing out only dismisses it, and
        // okListener never runs.
        final AlertDialog toEvaluate = new AlertDialog.Builder(mActivty)
                .setContentView(R.layout.dialog_common)
                .setCancelable(true)
                .fullWidth()
                .show();
        TextView contentText = (TextView) toEvaluate.findViewById(R.id.tv_content);
        contentText.setText("确认要抢该订单吗？");

        toEvaluate.setOnClicklistener(R.id.btn_cancle_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEvaluate.dismiss();
            }
        });
        Button sureBtn = (Button) toEvaluate.findViewById(R.id.btn_sure_evaluate);
        sureBtn.setText("确认");
        toEvaluate.setOnClicklistener(R.id.btn_sure_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before dismiss, so the rob request is already started
                // when the dialog closes.
                okListener.onClick(v);
                toEvaluate.dismiss();
            }
        });
    }

    public void openRiderNavi(OrderDetailsBean detailsBean) {
    }

    /**
     * 适配器共享ViewModel，区分点击实现方式，主要用于区分不同类型的点击实现，从而解耦
     * 不得内部类静态化，否则内部无法获取外部viewModel
     */
    public class ImagePresenter implements IBindingPresenter {
        /**
         * 图片列表item点击事件实现
         *
         * @param position 点击图片索引
         */
        public void onItemClick(int position) {
            // The position is stored before the counter changes, so an observer of mImagePopup
            // already sees the new index through getPosition.
            setPosition(position);
            mImagePopup.set(mImagePopup.get() + 1);
        }
    }
}
