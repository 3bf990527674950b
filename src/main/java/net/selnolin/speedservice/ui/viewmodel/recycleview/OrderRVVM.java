/*
 * Builds the display state of one row in the grab-order list from its GrabOrdersBean: button text,
 * amount, a voice clip played through an OrderVoiceVM, a colored distance line and the receiver
 * text. initData drives it all in order. It prepares the voice clip, may seed the static location
 * shared through AMapLocationVM from SharedPreferences, builds the distance line and then sets the
 * receiver text. The distances are measured from that shared location, so rows built before any
 * location is known show "xx" in place of the first distance.
 */
package net.selnolin.speedservice.ui.viewmodel.recycleview;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.google.gson.Gson;

import net.selnolin.mobile.lib_common.date.DateUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.ui.model.entry.other.AMapLocationBean;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.viewmodel.other.AMapLocationVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrderVoiceVM;
import net.selnolin.speedservice.ui.viewmodel.other.OrdersHomeVM;

public class OrderRVVM extends BaseRVVM<GrabOrdersBean> {

    public ObservableInt mRevAddressIsVisi;
    public ObservableInt mVoiceIsVisi;//服务器返回的语音
    public ObservableInt mBtnIsVisi;//按钮是否显示
    public ObservableInt mPerfectTvInfoIsVisi;//完善文字信息
    public ObservableInt mPerfectVoiceInfoIsVisi;//完善语音信息
    public ObservableField<String> mBtnName;//抢单还是去送单
    public ObservableField<String> order_amount;//金额
    public ObservableField<SpannableStringBuilder> mDistanseDesc;//我距离商家
    public ObservableField<String> mReveiverDesc;//收货人信息
    private Gson mGson;
    /**
     * Voice playback state for this row, created in initData and exposed through getOrderVoiceVM.
     */
    private OrderVoiceVM mOrderVoiceVM;

    public OrderRVVM(Context context, BaseActivity activity, GrabOrdersBean grabOrdersBean) {
        super(context, activity, grabOrdersBean);
    }


    public OrderVoiceVM getOrderVoiceVM() {
        return mOrderVoiceVM;
    }

    @Override
    public void initData() {
        mRevAddressIsVisi = new ObservableInt(View.VISIBLE);
        mVoiceIsVisi = new ObservableInt(View.GONE);
        mBtnName = new ObservableField<>("抢单");
        order_amount = new ObservableField<>("");
        mBtnIsVisi = new ObservableInt(View.VISIBLE);
        mPerfectTvInfoIsVisi = new ObservableInt(View.GONE);
        mPerfectVoiceInfoIsVisi = new ObservableInt(View.GONE);
        mGson = new Gson();
        // The amount is copied once from the order at row creation.
        order_amount.set(mT.getOrder_amount());
        mOrderVoiceVM = new OrderVoiceVM(mContext, mActivity, null);

        //快递单语音播报
        if (mT.getVoice_addr() != null && !TextUtils.isEmpty(mT.getVoice_addr())) {
            String voiceAddr = mT.getVoice_addr();
            // A "?isplayed" suffix hides the sound-type marker and is cut off before the URL is
            // built; without it the marker stays visible. For example "a.mp3?isplayed" becomes
            // "a.mp3".
            if(voiceAddr.endsWith("?isplayed")){
                mOrderVoiceVM.mOrderSoundTypeIsVisi.set(View.INVISIBLE);
                voiceAddr = voiceAddr.substring(0,voiceAddr.indexOf("?isplayed"));
            }else{
                mOrderVoiceVM.mOrderSoundTypeIsVisi.set(View.VISIBLE);
            }

            // The fixed media prefix plus the stored address forms the clip URL, which is loaded
            // together with the order id.
            final String path = "https://media.voice-cdn.example/" + voiceAddr;
            mOrderVoiceVM.loadVoice(path,mT.getOrder_id());
        }
        // The location saved as JSON under "aMapLocationInfo" is parsed only while the static bean
        // is still null. The first row that finds a saved value therefore seeds it for every later
        // row, and those rows skip this whole block.
        String mAMapLocationBean = (String) SharedPreferencesHelper.getInstanse().getParam("aMapLocationInfo", "");
        if (AMapLocationVM.staticLocationBean == null && !TextUtils.isEmpty(mAMapLocationBean)) {
            AMapLocationVM.staticLocationBean = mGson.fromJson(mAMapLocationBean, AMapLocationBean.class);
            double sendLat = Double.parseDouble(mT.getF_lat());
            double sendLng = Double.parseDouble(mT.getF_lng());
            String receiveLat = mT.getS_lat();
            String receiveLng = mT.getS_lng();
            int orderStatus = mT.getOrder_status();
            switch (orderStatus) {
                case 7:
                case 1:
                    String wsDistance = mT.getWsDistance();
                    break;
                case 2:
                    // For status 2 the stored distance is written back and the order is persisted
                    // by setDistanseDesc. Its text is discarded because mDistanseDesc is only
                    // created below from getDistanseDesc.
                    setDistanseDesc(mT.getSfDistance(), orderStatus);
                    break;
                default:
                    LOG.e(TAG, "getDistanseDesc: 返回的经纬度有问题");
                    break;
            }
        }
        SpannableStringBuilder distanseDesc = getDistanseDesc();
        mDistanseDesc = new ObservableField<>(distanseDesc);
        // Must run after the visibility fields above exist, since the voice-order case writes to
        // them.
        setRevAddress();
    }

    /**
     * Rebuilds the distance line from the shared location and stores the given distance on the
     * order: wsDistance for statuses 1 and 7, sfDistance for status 2. It then saves the order
     * through OrdersDao for any status. AMapLocationVM.staticLocationBean must already be set
     * before this is called.
     */
    private void setDistanseDesc(String distance, int orderStatus) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        switch (orderStatus) {
            case 7:
            case 1:
                spannableStringBuilder.append("我");
                spannableStringBuilder.append("- ");
                double myToLgt = Double.parseDouble(mT.getF_lng());
                double myTolat = Double.parseDouble(mT.getF_lat());
                spannableStringBuilder.append(getDistanseType(OrdersHomeVM.getDistance(AMapLocationVM.staticLocationBean.getLgt(), AMapLocationVM.staticLocationBean.getLat(), myToLgt, myTolat)));
                spannableStringBuilder.append(" -");
                spannableStringBuilder.append("取");
                spannableStringBuilder.append("-");
                double mSenderLng = Double.parseDouble(mT.getDistance());
                spannableStringBuilder.append(getDistanseType(mSenderLng));
                spannableStringBuilder.append(" -");
                spannableStringBuilder.append("送");
                mT.setWsDistance(distance);
                break;
            case 2:
                spannableStringBuilder.append("取");
                spannableStringBuilder.append(" - ");
                double mTolgt = Double.parseDouble(mT.getS_lng());
                double mTolat = Double.parseDouble(mT.getS_lat());
                spannableStringBuilder.append(getDistanseType(OrdersHomeVM.getDistance(AMapLocationVM.staticLocationBean.getLgt(), AMapLocationVM.staticLocationBean.getLat(), mTolgt, mTolat)));
                spannableStringBuilder.append(" -");
                spannableStringBuilder.append("送");
                mT.setSfDistance(distance);
                break;
        }
        OrdersDao.getInstance().updateOrder(mT);
        //initData 中首次调用时 mDistanseDesc 尚未创建
        if (mDistanseDesc != null) {
            mDistanseDesc.set(spannableStringBuilder);
        }
    }

    /**
     * Voice orders (type 1) hide the address row, show the voice row and leave mReveiverDesc null.
     * Type 2 gets a fixed offline-delivery label. Every other type joins the map address and the
     * detail address with "-", or shows "暂无信息" when either part is empty.
     */
    private void setRevAddress() {
        String revAddress;
        int order_type = mT.getOrder_type();
        switch (order_type) {
            case 1:   //如果是语音发单
                mRevAddressIsVisi.set(View.GONE);
                mVoiceIsVisi.set(View.VISIBLE);
                break;
            case 2://线下配送订单
                mReveiverDesc = new ObservableField<>("线下配送地址");
                break;
            default:
                revAddress = TextUtils.isEmpty(mT.getS_map_addr()) || TextUtils.isEmpty(mT.getS_address()) ? "暂无信息" : mT.getS_map_addr() + "-" + mT.getS_address();
                mReveiverDesc = new ObservableField<>(revAddress);
                break;
        }
    }

    /**
     * 对距离我的距离和跟距离商家的距离的拼接
     */
    @NonNull
    private SpannableStringBuilder getDistanseDesc() {
        // Statuses 1 and 7 read "我- A -取-B -送": A is the distance from the current location to the
        // pickup point, and B is the order's own distance field. Status 2 reads " 取 - C -送", where
        // C is the distance from the current location to the receiver. A missing location, or for
        // status 2 missing receiver coordinates, puts a colored "xx" in place of A or C. Any other
        // status gives an empty line and a log entry.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        double sendLat = Double.parseDouble(mT.getF_lat());
        double sendLng = Double.parseDouble(mT.getF_lng());
        String receiveLat = mT.getS_lat();
        String receiveLng = mT.getS_lng();
        int orderStatus = mT.getOrder_status();
        switch (orderStatus) {
            case 7:
            case 1:
                spannableStringBuilder.append("我");
                spannableStringBuilder.append("- ");
                if (AMapLocationVM.staticLocationBean != null) {
                    double mToLgt = Double.parseDouble(mT.getF_lng());
                    double mTolat = Double.parseDouble(mT.getF_lat());
                    //我到取的距离
                    SpannableString sp = getDistanseType(OrdersHomeVM.getDistance(AMapLocationVM.staticLocationBean.getLgt(), AMapLocationVM.staticLocationBean.getLat(), mToLgt, mTolat));
                    spannableStringBuilder.append(sp);
                } else {
                    spannableStringBuilder.append(getSpannableString("xx", 0, 2));
                }
                spannableStringBuilder.append(" -");
                spannableStringBuilder.append("取");
                spannableStringBuilder.append("-");
                //取到送的距离
                double mSenderLng = Double.parseDouble(mT.getDistance());
                spannableStringBuilder.append(getDistanseType(mSenderLng));
                spannableStringBuilder.append(" -");
                spannableStringBuilder.append("送");
                break;
            case 2:
                spannableStringBuilder.append(" 取");
                spannableStringBuilder.append(" - ");
                if (AMapLocationVM.staticLocationBean != null && !TextUtils.isEmpty(mT.getS_lat()) && !TextUtils.isEmpty(mT.getS_lng())) {
                    double mTolgt = Double.parseDouble(mT.getS_lng());
                    double mTolat = Double.parseDouble(mT.getS_lat());

                    SpannableString sp = getDistanseType(OrdersHomeVM.getDistance(AMapLocationVM.staticLocationBean.getLgt(), AMapLocationVM.staticLocationBean.getLat(), mTolgt, mTolat));
                    spannableStringBuilder.append(sp);
                } else {
                    spannableStringBuilder.append(getSpannableString("xx", 0, 2));
                }
                spannableStringBuilder.append(" -");
                spannableStringBuilder.append("送");
                break;
            default:
                LOG.e(TAG, "getDistanseDesc: 返回的经纬度有问题");
                break;
        }
        return spannableStringBuilder;
    }

    private SpannableString getDistanseType(double distance) {
        // Formats with the "#0.0" pattern, adds " km" and colors the whole string. For example, a
        // formatted "1.2" gives "1.2 km", colored across all 6 characters.
        String distanceFormat = CalculateUtil.formatDataStr(distance, "#0.0") + " km";
        return getSpannableString(distanceFormat, 0, distanceFormat.length());

    }

    @NonNull
    private SpannableString getSpannableString(String distanceFormat, int start, int end) {
        SpannableString sp = new SpannableString(distanceFormat);
        // Colors the characters from start up to but not including end, so
        // getSpannableString("xx", 0, 2) colors both characters.
        sp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.common_color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return sp;
    }


    /**
     * "立即配送" is returned unchanged. Any other value must be a numeric timestamp string, or
     * Long.parseLong throws NumberFormatException. Booked orders dated today become "预约单 今天 HH:mm"
     * and all others "预约单 MM-dd HH:mm". The day check compares the yyyy-MM-dd strings of now and
     * of the order time.
     */
    public String hanlderMeetTime(GrabOrdersBean grabOrdersBean) {
        String meetTime = grabOrdersBean.getMeet_time();
        //即时单
        if (TextUtils.equals(meetTime, "立即配送")) {
        } else {// 预约单
            long meetAppointTime = Long.parseLong(meetTime);
            //获取当前的时间,如果是当天
            String currentDate = DateUtil.getCurrentDateStr("yyyy-MM-dd");
            String orderDate = DateUtil.longToDateString(meetAppointTime, "yyyy-MM-dd");
            if (TextUtils.equals(currentDate, orderDate)) {
                meetTime = "预约单 今天 " + DateUtil.longToDateString(meetAppointTime, "HH:mm");
            } else {
                meetTime = "预约单 " + DateUtil.longToDateString(meetAppointTime, "MM-dd HH:mm");
            }
        }
        return meetTime;
    }
}
