/*
 * Loads one order's details into bindable fields for an order screen and runs the rider's
 * grab-order action from the same screen. getBindData reads "orderId" from the launching intent,
 * fetches the details through OrderDetailsModel and, on success, fills every observable field the
 * layout binds to. It then passes the bean to the caller's listener, which later hands it back to
 * onBtnClick or perfectOrderInfo. Distances are built as coloured spannable text from the location
 * kept in AMapLocationVM.staticLocationBean. Remarks can carry audio played by two OrderVoiceVM
 * instances, and the code stops and destroys them with the screen.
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

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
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
 * View model behind the order screen; initModel and initData must both run before getBindData,
 * because the request callback writes into fields that initData creates through models and players
 * that initModel creates.
 */
public class OrderMapListVM extends BaseViewModel {
    private Gson mGson;

    /**
     * GONE by default and switched to VISIBLE only when the loaded order has status 2, together
     * with the verification label.
     */
    public ObservableInt mEstimatedTimeDescIsVisi;
    public ObservableField<SpannableString> mEstimatedTimeDesc;//预计到达时间 05:30
    public ObservableField<String> mOrderCreateTime;
    public ObservableField<String> mOrderOrderAmount;
    public ObservableField<SpannableStringBuilder> mOrderDistanseDesc;//距离
    public ObservableField<String> mOrserFMerchantName;//商户名
    public ObservableField<String> mOrserFAddress;//取货地址
    public ObservableField<String> mOrderSAddress;//收货地址
    public ObservableInt mOrderSAddressIsVisi;//是否显示收货地址
    public ObservableInt mOrderSoundOneIsVisi;//是否显示第一段收货语音
    public ObservableInt mOrderSoundTwoIsVisi;
    public ObservableInt mVerifyImgIsVisi;//是否显示核销
    public ObservableField<String> mVerifyImgUrl;//核销图片
    public ObservableField<String> mOrderFPhone;//商户电话
    public ObservableField<String> mOrderSPhone;//收货电话
    public ObservableInt mOrderSPhoneIsVisi;//是否显示收货电话
    public ObservableInt mOrderSPhoneNullIsVisi;//是否显示收货电话为空
    public ObservableField<String> mOrderIdDesc;//订单号
    public ObservableField<String> mOrderVerDesc;//核销
    public ObservableInt mOrderVerIsVisi;
    public ObservableField<String> mOrderSUserName;//收货人姓名
    public ObservableField<SpannableString> mOrderPayState;//付款状态：到付
    public ObservableField<String> mOrderGoodsType;//商品类型：食品、化妆品
    public ObservableField<String> mOrderNoteDesc;//商户备注：少辣...
    public ObservableInt mOrderNoteDescIsVisi;
    public ObservableInt mOrderNoteVoiceIsVisi;//商户备注：语音
    public ObservableInt mOrderNoteImgIsVisi;//商户备注：图片
    public ObservableList<String> mOrderNoteImgList;//商户备注：图片地址列表
    public ObservableList<String> mOrderNoteThumbnailImgList;//商户备注：图片缩略地址列表

    public ObservableInt mOrderBtnIsVisi;//抢单、取货、核销
    public ObservableField<String> mOrderBtnName;//抢单、取货、核销的按钮文字显示
    /**
     * Created in initData and started right away, so the location runs while the screen is open.
     */
    public AMapLocationVM mAMapLocationVM;
    public ObservableInt mPerfectOrderInfoIsVisi;//完善订单信息按钮
    /**
     * Public because onBtnClick also uses it for the grab request and the group-order lookup.
     */
    public MainModel mMainModel;
    /**
     * Plays the voice clip attached to the receiving address; loaded in getBindData only when the
     * order has a voice_addr value.
     */
    private OrderVoiceVM mOrderVoiceVMOne;
    /**
     * Plays the voice clip attached to the merchant remark, kept apart from the address clip so
     * each has its own playback state.
     */
    private OrderVoiceVM mOrderVoiceVMNote;
    public PopupVerCodeVM mPopupVerCodeVM;//核销图片显示
    /**
     * Set once in the constructor to the same prefix literal used when the estimated-time text is
     * built.
     */
    private final String DEF_START_DESC;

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
     * Issues the order-details request in getBindData; created in initModel.
     */
    private OrderDetailsModel mOrderDetailsModel;

    public OrderMapListVM(Context context, BaseActivity activity) {
        super(context, activity);
        DEF_START_DESC = "预计到达：";
    }

    /**
     * Builds the models and child view models; mActivty and mFragment come from BaseViewModel, and
     * the verification popup is given the code 30001.
     */
    @Override
    public void initModel() {
        mOrderDetailsModel = new OrderDetailsModel(mContext);
        mMainModel = new MainModel(mContext);
        mOrderVoiceVMOne = new OrderVoiceVM(mContext, mActivty, mFragment);
        mOrderVoiceVMNote = new OrderVoiceVM(mContext, mActivty, mFragment);
        mPopupVerCodeVM = new PopupVerCodeVM(mContext, mActivty, mFragment, 30001);
        mGson = new Gson();
    }

    /**
     * Gives every bound field a starting value so the layout can bind before the details request
     * returns, then starts location.
     */
    @Override
    protected void initData() {
        super.initData();
        // The prefix "预计到达：" is five characters and " 01-01 00:00" is twelve, so the span from 5
        // to 17 colours exactly the placeholder time.
        mEstimatedTimeDesc = new ObservableField<>(getSpannableString("预计到达：" + " 01-01 00:00", 5, 17));
        mEstimatedTimeDescIsVisi = new ObservableInt(View.GONE);
        mOrderCreateTime = new ObservableField<>("01-01 00:00");
        mOrderOrderAmount = new ObservableField<>("￥  0.00");
        // With a null bean getDistanseDesc returns the placeholder "xx- xx -xx" with only the
        // middle "xx" coloured.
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
        // The phone number and its "no phone" hint start opposite: number INVISIBLE, hint VISIBLE,
        // until getBindData finds a receiver mobile.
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
        // Both popup counters start at -1; the image counter is raised by ImagePresenter on each
        // thumbnail click.
        mImagePopup = new ObservableInt(-1);
        mPhonePopup = new ObservableInt(-1);
        mPhone = new ObservableField<>();
        // Starts at 200 and is not changed anywhere in this class.
        mOrderLine04Height = new ObservableInt(200);
        mAMapLocationVM = new AMapLocationVM(mContext, mActivty);

        // setOnceLocation is called twice; the later false call is the one in effect, so location
        // repeats at the 2500 ms interval instead of stopping after one fix.
        AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
        aMapLocationClientOption.setOnceLocation(true);
        //设置定位间隔,单位毫秒
        aMapLocationClientOption.setInterval(2500);
        // 单次定位最新定位模式
        aMapLocationClientOption.setOnceLocationLatest(false);
        // 持续定位
        aMapLocationClientOption.setOnceLocation(false);
        // The options must be applied before startLocation so the first request already uses them.
        mAMapLocationVM.resetOption(aMapLocationClientOption);
        mAMapLocationVM.startLocation();
    }


    /**
     * Wraps the text and paints the characters from start (inclusive) to end (exclusive) in
     * R.color.common_color; the indices must lie within the text or setSpan throws.
     */
    @NonNull
    private SpannableString getSpannableString(String substring, int start, int end) {
        SpannableString spanString = new SpannableString(substring);
        ForegroundColorSpan oRange = new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_color));//特殊文字颜色
        spanString.setSpan(oRange, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Fetches one order and maps it onto the bound fields; with no intent nothing happens, and
     * with a missing order id only a toast is shown and no request is made.
     */
    @Override
    public void getBindData(final IHttpRequestListener listener) {
        Intent intent = mActivty.getIntent();
        if (intent != null) {
            // -1 is the default when the intent carries no "orderId" extra, which is why it
            // doubles as the not-found check.
            final int orderId = intent.getIntExtra("orderId", -1);
            if (orderId == -1) {
                ToastUtils.showShortToast("该订单不存在，请联系管理员!!!");
                return;
            }
            Log.d(TAG, "getBindData: orderid==" + orderId);
            // The progress listener shows "正在获取订单详情..." while the request is pending.
            mOrderDetailsModel.getOrderDetails(mActivty, orderId, new ProgressBarHttpRequstListener<BaseResponse<OrderDetailsBean>>(mContext, "", "正在获取订单详情...") {
                @Override
                public void onRequestSuccess(BaseResponse<OrderDetailsBean> response) {
                    OrderDetailsBean detailsBean = response.getData();
                    Log.d(TAG, "onRequestSuccess: ===" + detailsBean.toString());
                    //预计到达时间
                    int order_status = detailsBean.getOrder_status();
                    // For status 2 the colour span starts after the five-character prefix and runs
                    // to the end, so the whole formatted date is coloured whatever its length.
                    if (order_status == 2) {
                        mEstimatedTimeDescIsVisi.set(View.VISIBLE);
                        String dateDesc = "预计到达：" + DateUtil.longToDateString(detailsBean.getEstimated_time(), "MM-dd  HH:mm");
                        mEstimatedTimeDesc.set(getSpannableString(dateDesc, 5, dateDesc.length()));
                        mOrderVerDesc.set("未核销");
                        mOrderVerIsVisi.set(View.VISIBLE);
                    }
                    mOrderCreateTime.set(DateUtil.longToDateString(detailsBean.getCreate_time(), "MM-dd  HH:mm"));
                    mOrderOrderAmount.set("￥  " + CalculateUtil.formatDataStr(detailsBean.getOrder_amount(), "%.2f"));
                    String aMapLocationInfo = (String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "");
                    SpannableStringBuilder distanseDesc = new SpannableStringBuilder("");

                    double f_lat_d = Double.parseDouble(detailsBean.getF_lat());
                    double f_lng_d = Double.parseDouble(detailsBean.getF_lng());
                    String s_lat = detailsBean.getS_lat();
                    String s_lng = detailsBean.getS_lng();
                    // Statuses 7, 1, 3 and 4 show the distance from the rider to the pickup point,
                    // labelled "我- … -取".
                    if (order_status == 7 || order_status == 1 || order_status == 3 || order_status == 4) {//抢单【我】－－－取
                        distanseDesc.append("我- ");
                        // Without a saved location the distance is shown as a coloured "xx"
                        // placeholder; getDistance takes longitude before latitude for both
                        // points.
                        if (AMapLocationVM.staticLocationBean != null) {
                            double distanse = OrdersHomeVM.getDistance(AMapLocationVM.staticLocationBean.getLgt(), AMapLocationVM.staticLocationBean.getLat(), Double.parseDouble(detailsBean.getF_lng()), Double.parseDouble(detailsBean.getF_lat()));
                            distanseDesc.append(getDistanseType(distanse));
                        } else {
                            distanseDesc.append(getSpannableString("xx", 0, 2));
                        }
                        distanseDesc.append(" -取");
                        mOrderDistanseDesc.set(distanseDesc);
                    } else if (order_status == 2) {//配送【取】－－－送
                        distanseDesc.append(" 取 - ");
                        if (AMapLocationVM.staticLocationBean != null && !TextUtils.isEmpty(detailsBean.getS_lat()) && !TextUtils.isEmpty(detailsBean.getS_lng())) {
                            double distanse = OrdersHomeVM.getDistance(AMapLocationVM.staticLocationBean.getLgt(), AMapLocationVM.staticLocationBean.getLat(), Double.parseDouble(detailsBean.getS_lng()), Double.parseDouble(detailsBean.getS_lat()));
                            distanseDesc.append(getDistanseType(distanse));
                        } else {
                            distanseDesc.append(getSpannableString("xx", 0, 2));
                        }
                        distanseDesc.append(" -送");
                        mOrderDistanseDesc.set(distanseDesc);
                    } else {
                        LOG.e(TAG, "getDistanseDesc: 返回的经纬度有问题");

                    }

                    mOrserFMerchantName.set(detailsBean.getF_name());
                    // The pickup address joins the map address and the detailed address with "-".
                    mOrserFAddress.set(detailsBean.getF_map_addr() + "-" + detailsBean.getF_address());
                    String s_map_addr = detailsBean.getS_map_addr();
                    String s_address = detailsBean.getS_address();
                    String sAddressAll = s_map_addr + "-" + s_address;
                    // Status 7 always shows the action button; for other statuses the button shows
                    // only when the receiving latitude, longitude, map address and detailed
                    // address are all present, and otherwise the "perfect order info" button
                    // replaces it.
                    if (order_status == 7) {//抢单页面
                        mOrderBtnIsVisi.set(View.VISIBLE);
                        mPerfectOrderInfoIsVisi.set(View.GONE);
                    } else {//其他页面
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
                    //收货地址语音
                    if (detailsBean.getVoice_addr() != null && !TextUtils.isEmpty(detailsBean.getVoice_addr())) {
                        String voiceUrl = "https://media.courier.example/" + detailsBean.getVoice_addr();
                        mOrderVoiceVMOne.loadVoice(voiceUrl, orderId);
                    }
                    // Starting values: address shown, both voice slots hidden; only type 1 changes
                    // these visibility values.
                    int order_type = detailsBean.getOrder_type();
                    int addrVisi = View.VISIBLE;
                    int voiceVisi = View.GONE;
                    int voiceTwoVisi = View.GONE;
                    switch (order_type) {
                        case 1:
                            // Type 1 with both address parts shows the address plus the second
                            // voice slot; if either part is empty the address turns INVISIBLE and
                            // the first voice slot shows instead.
                            if (!TextUtils.isEmpty(s_map_addr) && !TextUtils.isEmpty(s_address)) {
                                addrVisi = View.VISIBLE;
                                voiceVisi = View.GONE;
                                voiceTwoVisi = View.VISIBLE;
                            } else {
                                addrVisi = View.INVISIBLE;
                                voiceVisi = View.VISIBLE;
                                voiceTwoVisi = View.GONE;
                            }
                            break;
                        case 2:
                            // A null or blank address shows the "线下配送地址" label.
                            if (StringNullUtil.isEmptyOrNull(s_address)) {
                                sAddressAll = "线下配送地址";
                            }
                            break;
                        case 3:
                            break;
                        case 4://拼单
                            break;
                        default:
                            // Types other than 1 to 4 fall back to "暂无信息" only when both address
                            // parts are empty; if just one is empty the joined text is kept.
                            if (TextUtils.isEmpty(s_map_addr) && TextUtils.isEmpty(s_address)) {
                                sAddressAll = "暂无信息";
                            }
                            break;
                    }
                    mOrderSAddress.set(sAddressAll);
                    mOrderSAddressIsVisi.set(addrVisi);
                    mOrderSoundOneIsVisi.set(voiceVisi);
                    mOrderSoundTwoIsVisi.set(voiceTwoVisi);
                    mOrderFPhone.set(detailsBean.getF_mobile());
                    // With a receiver mobile the number shows and its hint hides; otherwise the
                    // number stays INVISIBLE, the hint shows and a fixed eleven-digit string is
                    // stored as the number.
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
                    // payment_status 0 gives "到付" and any other value gives "已付款"; the span from 5
                    // colours everything after the five-character "付款状态：" prefix.
                    String payState = detailsBean.getPayment_status() == 0 ? "付款状态： 到付" : "付款状态： 已付款";
                    mOrderPayState.set(getSpannableString(payState, 5, payState.length()));
                    // Joins the goods types with "、" and skips it after the last one, so ["食品",
                    // "化妆品"] gives "食品、化妆品" and an empty list gives "".
                    List<String> goods_type = detailsBean.getGoods_type();
                    StringBuilder goodsTypeAll = new StringBuilder();
                    for (int i = 0; i < goods_type.size(); i++) {
                        goodsTypeAll.append(goods_type.get(i));
                        if (i != goods_type.size() - 1) {
                            goodsTypeAll.append("、");
                        }
                    }
                    mOrderGoodsType.set(goodsTypeAll.toString());

                    // An empty remark hides the remark row and leaves mOrderNoteDesc at its
                    // previous value.
                    if (TextUtils.isEmpty(detailsBean.getNote())) {
                        mOrderNoteDescIsVisi.set(View.GONE);
                    } else {
                        mOrderNoteDesc.set(detailsBean.getNote());
                        mOrderNoteDescIsVisi.set(View.VISIBLE);
                    }

                    // The remark clip is loaded into the second player, with the same order id as
                    // the address clip.
                    String noteVoice = detailsBean.getNote_voice();
                    if (noteVoice != null && !TextUtils.isEmpty(noteVoice)) {
                        String voiceUrl = "https://media.courier.example/" + noteVoice;
                        mOrderVoiceVMNote.loadVoice(voiceUrl, orderId);
                        mOrderNoteVoiceIsVisi.set(View.VISIBLE);
                    } else {
                        mOrderNoteVoiceIsVisi.set(View.GONE);
                    }
                    // Remark images arrive as one comma-separated string; empty hides the image
                    // row with INVISIBLE, which keeps its space in the layout.
                    String noteImgList = detailsBean.getNote_img();
                    if (TextUtils.isEmpty(noteImgList)) {
                        mOrderNoteImgIsVisi.set(View.INVISIBLE);
                    } else {
                        // "a.jpg,b.jpg" gives two entries, each rewritten in place to the full
                        // media address, and a thumbnail address that adds a fixed size suffix;
                        // set works on the Arrays.asList view because it replaces items without
                        // resizing.
                        List<String> list = Arrays.asList(noteImgList.split(","));
                        List<String> listThumbnail = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            String imgUrl = "https://media.courier.example/" + list.get(i);
                            list.set(i, imgUrl);
                            listThumbnail.add(imgUrl + "@233w_160h_20q");
                        }
                        // Both lists are cleared before addAll so that reloading the order
                        // replaces the images rather than appending a second copy.
                        if (mOrderNoteImgList.size() > 0) {
                            mOrderNoteImgList.clear();
                        }
                        mOrderNoteThumbnailImgList.clear();
                        mOrderNoteImgList.addAll(list);
                        mOrderNoteThumbnailImgList.addAll(listThumbnail);
                        mOrderNoteImgIsVisi.set(View.VISIBLE);
                    }
                    // Button text follows status: 2 gives "送 达", 1 gives "取 货", and every other
                    // status keeps "抢 单".
                    String btnName = "抢 单";
                    switch (order_status) {
                        case 2:
                            btnName = "送 达";
                            break;
                        case 1:
                            btnName = "取 货";
                            break;
                    }
                    mOrderBtnName.set(btnName);
                    // The listener receives the bean only after all fields are set, so it sees a
                    // fully bound screen.
                    if (listener != null) {
                        listener.onRequestSuccess(detailsBean);
                    }
                }

                // On a failed load the order is removed from the local grab list, the screen
                // closes, and RxBus subscribers of "grabOrder" receive the value 7.
                @Override
                public void onRequestError(BaseResponse<OrderDetailsBean> response) {
                    super.onRequestError(response);
                    OrdersDao.getInstance().deleteGrabOrder(orderId);
                    mActivty.finish();
                    RxBus.getInstance().post(new RxBusMsgEvent<String>(null, "grabOrder", 7));
                }
            });
        }
    }

    /**
     * Builds distance text from a bean and an optional location; a null bean returns the "xx- xx
     * -xx" placeholder with the middle coloured.
     */
    @NonNull
    private SpannableStringBuilder getDistanseDesc(OrderDetailsBean detailsBean, AMapLocationBean aMapLocationBean) {
        double f_lat_d;
        double f_lng_d;
        SpannableStringBuilder distanseDesc = new SpannableStringBuilder("");
        // The placeholder is returned early so the coordinate parsing below runs only for a real
        // bean.
        if (detailsBean == null) {
            distanseDesc.append("xx- ");
            SpannableString spannableString = getSpannableString("xx", 0, 2);
            distanseDesc.append(spannableString);
            distanseDesc.append(" -xx");
            return distanseDesc;
        } else {
            f_lat_d = Double.parseDouble(detailsBean.getF_lat());
            f_lng_d = Double.parseDouble(detailsBean.getF_lng());
            String s_lat = detailsBean.getS_lat();
            String s_lng = detailsBean.getS_lng();
            // When both receiving coordinates are empty the text is rider-to-pickup; getDistanseKM
            // takes latitude before longitude, and no saved location falls back to 0.0 km.
            if (TextUtils.isEmpty(s_lat) && TextUtils.isEmpty(s_lng)) {//抢单【我】－－－取
                distanseDesc.append("我- ");
                SpannableString spannableString = getDistanseType(0.0);
                distanseDesc.append(spannableString);

                double distanse;
                if (aMapLocationBean != null) {
                    distanse = LocationHelper.getDistanseKM(aMapLocationBean.getLat(), aMapLocationBean.getLgt(), f_lat_d, f_lng_d);
                    spannableString = getDistanseType(distanse);
                } else {
                    spannableString = getDistanseType(0.0);
                }
                distanseDesc.append(spannableString);
                distanseDesc.append(" -取");
            } else if (!TextUtils.isEmpty(s_lat) && !TextUtils.isEmpty(s_lng)) {//配送【取】－－－送
                distanseDesc.append("取 - ");
                double distanse_d = LocationHelper.getDistanseKM(f_lat_d, f_lng_d, Double.parseDouble(s_lat), Double.parseDouble(s_lng));
                SpannableString spannableString = getDistanseType(distanse_d);
                distanseDesc.append(spannableString);
                distanseDesc.append(" -送");
            } else {
                LOG.e(TAG, "getDistanseDesc: 返回的经纬度有问题");
            }
            return distanseDesc;
        }

    }


    /**
     * Requests a cycling route between two points asynchronously and, in the callback, replaces
     * the distance text with the route length; the first three arguments are not read here.
     */
    private void getRouteDistanse(final int orderStatus, final String f_lat, final String f_lng, double start_lat, double start_lng, double end_lat, double end_lng) {
        RouteSearch mRouteSearch = new RouteSearch(mContext);
        //出发点、目的地
        RouteSearch.FromAndTo fromAndTo_bus = new RouteSearch.FromAndTo(new LatLonPoint(start_lat, start_lng), new LatLonPoint(end_lat, end_lng));
        //初始化骑行路线查询，fromAndTo包含起终点信息
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo_bus);
        // The search only starts here; the listener set next receives the result through
        // onRideRouteSearched.
        mRouteSearch.calculateRideRouteAsyn(query);
        mRouteSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

            }

            // Only the cycling callback does work, since the query is a RideRouteQuery; the other
            // three callbacks are left empty.
            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {
                SpannableStringBuilder distanseDesc = new SpannableStringBuilder("");
                // Takes the first returned path; its distance is in metres.
                RidePath ridePath = rideRouteResult.getPaths().get(0);
                float distance = ridePath.getDistance();
                // Metres are divided by 1000 and passed as text, so 2350 m becomes "2.35" and is
                // parsed back to 2.35 km before formatting.
                String distanseKm = String.valueOf(distance / 1000);
                if (orderStatus == 7 || orderStatus == 1 || orderStatus == 3 || orderStatus == 4) {//抢单【我】－－－取
                    distanseDesc.append("我- ");
                    distanseDesc.append(getDistanseType(Double.parseDouble(distanseKm)));
                    distanseDesc.append(" -取");
                } else if (orderStatus == 2) {//配送【取】－－－送
                    distanseDesc.append("取 - ");
                    distanseDesc.append(getDistanseType(Double.parseDouble(distanseKm)));
                    distanseDesc.append(" -送");
                }
                mOrderDistanseDesc.set(distanseDesc);
            }
        });
    }

    /**
     * Formats kilometres with the "#0.0" pattern, appends " km", and colours the whole result,
     * number and unit alike.
     */
    private SpannableString getDistanseType(double distanseKm_d) {
        String distanseKm = CalculateUtil.formatDataStr(distanseKm_d, "#0.0") + " km";
        return getSpannableString(distanseKm, 0, distanseKm.length());
    }

    /**
     * 完善订单信息
     *
     * @param detailsBean
     */
    public void perfectOrderInfo(OrderDetailsBean detailsBean) {
        // Only the order id is passed on; Constants.ORDER_DETAIL_PERFECT_INFO is the request code
        // the result comes back under.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", detailsBean.getOrder_id());
        UIHelper.showActivityForResult(mContext, PerfectOrderInfoActivity.class, map, Constants.ORDER_DETAIL_PERFECT_INFO);
    }

    /**
     * Closes the activity after the base class's own back handling.
     */
    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    /**
     * Index of the last clicked remark image, written by ImagePresenter before the popup counter
     * changes so observers read the new index.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Click handler for remark thumbnails handed to the layout through getBindingPresenter.
     */
    public class ImagePresenter implements IBindingPresenter {
        public void onItemClick(int position) {
            setPosition(position);
            // Raising the counter instead of setting a flag ensures ObservableInt notifies on
            // every click, because it only notifies when the value changes; a second click on the
            // same image still fires.
            mImagePopup.set(mImagePopup.get() + 1);
        }
    }

    /**
     * Returns a new presenter on each call; each one writes to this view model's shared position
     * and counter.
     */
    @Override
    public IBindingPresenter getBindingPresenter() {
        return new ImagePresenter();
    }

    /**
     * Counter fields start at -1 in initData; mPhone starts empty.
     */
    public ObservableInt mImagePopup;
    public ObservableInt mPhonePopup;
    public ObservableField<String> mPhone;

    /**
     * Forwards onStop to both voice players; the null checks keep this from failing if initModel
     * never created them.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mOrderVoiceVMOne != null) {
            mOrderVoiceVMOne.onStop();
        }
        if (mOrderVoiceVMNote != null) {
            mOrderVoiceVMNote.onStop();
        }
    }

    /**
     * Releases both voice players after the base class's own teardown, with the same null guards
     * as onStop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mOrderVoiceVMOne != null) {
            mOrderVoiceVMOne.onDestroy();
        }
        if (mOrderVoiceVMNote != null) {
            mOrderVoiceVMNote.onDestroy();
        }

    }

    /**
     * Height value bound by the layout, fixed at 200 from initData.
     */
    public ObservableInt mOrderLine04Height;

    /**
     * 按钮点击事件
     *
     * @param orderDetailsBean
     */
    public void onBtnClick(OrderDetailsBean orderDetailsBean) {
        // The stored work state must equal 1; any other value, including the default 0, stops the
        // action with a toast.
        Object riderWorkState = SharedPreferencesHelper.getInstanse().getParam("riderWorkState", 0);
        if ((int) riderWorkState != 1) {
            ToastUtils.showShortToast("骑士非接单状态，不能抢单、取货、核销操作，请切换工作状态！！！");
            return;
        }
        // Continues only when MoreClickUtil.isFastClick(500) returns true; otherwise the click is
        // ignored.
        if (MoreClickUtil.isFastClick(500)) {
            final OrdersDao ordersDao = OrdersDao.getInstance();
            final int orderId = orderDetailsBean.getOrder_id();
            // Only status 7 has a case, so for any other status the click does nothing after the
            // checks above.
            switch (orderDetailsBean.getOrder_status()) {
                case 7://订单状态为7--抢单
                    showRobOrderDialog(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Runs only after the rider confirms in the dialog; the progress
                            // listener shows "拼命抢单中..." during the request.
                            mMainModel.robOrder(mActivty, String.valueOf(orderId), new ProgressBarHttpRequstListener<BaseResponse<EmptyBean>>(mContext, "", "拼命抢单中...") {
                                @Override
                                public void onRequestSuccess(BaseResponse<EmptyBean> response) {
                                    // The local order is moved from status 7 to 1 before the group
                                    // lookup, so it is updated even if that lookup fails.
                                    ordersDao.updateOrder(orderId, 7, 1);
                                    //抢拼单时，抢某一个拼单单子时，其他拼单也会进入待上门列表
                                    if (orderDetailsBean.getOrder_type() == 4) {
                                        // For type 4 orders every order in the group is fetched
                                        // and each is moved from 7 to 1 as well.
                                        mMainModel.getOrderGroup(mActivty, orderId + "", new ProgressBarHttpRequstListener<BaseResponse<List<GrabOrdersBean>>>(mContext, "", "抢单同步中...") {
                                            @Override
                                            public void onRequestSuccess(BaseResponse<List<GrabOrdersBean>> goodsResponse) {
                                                // A null group list still leads to the same events
                                                // and finish as a filled one, only with the "无顺单!!!"
                                                // toast instead.
                                                if (goodsResponse.getData() != null) {
                                                    for (GrabOrdersBean grabOrdersBean : goodsResponse.getData()) {
                                                        ordersDao.updateOrder(grabOrdersBean.getOrder_id(), 7, 1);
                                                    }
                                                    Log.e(TAG, "抢单列表插入成功：" + goodsResponse.getData().size());
                                                    ToastUtils.showShortToast("抢单成功，请在待取货列表中查看！！");
                                                } else {
                                                    ToastUtils.showShortToast("无顺单!!!");
                                                }
                                                // The same three steps run on every success path:
                                                // post "pickupOrder" with 1 to RxBus, post
                                                // FinishEvent(0) to EventBus, then close this
                                                // screen.
                                                RxBus.getInstance().post(new RxBusMsgEvent<String>(null, "pickupOrder", 1));
                                                EventBus.getDefault().post(new FinishEvent(0));
                                                mActivty.finish();
                                            }


                                            // A failed group lookup still posts both events and
                                            // closes the screen, since the grab itself already
                                            // succeeded.
                                            @Override
                                            public void onRequestError(BaseResponse<List<GrabOrdersBean>> response) {
                                                super.onRequestError(response);
                                                ToastUtils.showShortToast("顺单获取失败");
                                                Log.e(TAG, "顺单列表获取失败");
                                                RxBus.getInstance().post(new RxBusMsgEvent<String>(null, "pickupOrder", 1));
                                                EventBus.getDefault().post(new FinishEvent(0));
                                                mActivty.finish();
                                            }
                                        });
                                    } else {
                                        // Non-group orders skip the lookup and run the same three
                                        // closing steps directly.
                                        RxBus.getInstance().post(new RxBusMsgEvent<String>(null, "pickupOrder", 1));
                                        EventBus.getDefault().post(new FinishEvent(0));
                                        mActivty.finish();
                                    }
                                }

                                // Only code "1004" is handled beyond the base error handling, and
                                // only when the order still exists in the local store.
                                @Override
                                public void onRequestError(BaseResponse<EmptyBean> response) {
                                    super.onRequestError(response);
                                    // In that case the local grab row is deleted, "grabOrder"
                                    // subscribers get 7, and the screen closes; other error codes
                                    // leave the screen open.
                                    if (TextUtils.equals(response.getCode(), "1004")) {
                                        if (ordersDao.getOrder(orderId) != null) {
                                            ordersDao.deleteGrabOrder(orderId);
                                            RxBus.getInstance().post(new RxBusMsgEvent<String>(null, "grabOrder", 7));
                                            EventBus.getDefault().post(new FinishEvent(0));
                                            mActivty.finish();
                                        }
                                    }
                                }
                            });

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Shows the shared confirm dialog for grabbing; cancel only dismisses, confirm runs okListener
     * first and then dismisses.
     */
    private void showRobOrderDialog(View.OnClickListener okListener) {
        final AlertDialog toEvaluate = new AlertDialog.Builder(mActivty).setContentView(R.layout.dialog_common)
                .setCancelable(true).fullWidth().show();
        // Views are looked up after show(), since the content layout is inflated by the builder's
        // show call.
        TextView tv_content = (TextView) toEvaluate.findViewById(R.id.tv_content);
        tv_content.setText("确认要抢该订单吗？");
        toEvaluate.setOnClicklistener(R.id.btn_cancle_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEvaluate.dismiss();
            }
        });
        // The confirm button's text is replaced before its click handler is attached.
        Button btn_sure_evaluate = (Button) toEvaluate.findViewById(R.id.btn_sure_evaluate);
        btn_sure_evaluate.setText("确认");
        // okListener runs before dismiss, so the grab request starts while the dialog is still on
        // screen.
        toEvaluate.setOnClicklistener(R.id.btn_sure_evaluate, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                okListener.onClick(v);
                toEvaluate.dismiss();
            }
        });
    }

    public void openRiderNavi(OrderDetailsBean orderDetailsBean) {
    }

}
