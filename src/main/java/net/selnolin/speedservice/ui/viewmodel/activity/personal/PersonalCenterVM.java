/*
 * Backs the rider's personal center screen through data binding: it loads the rider's profile and
 * earnings through PersonalCenterModel and exposes them as observable fields and lists. The day
 * and month figures become two RiderScoreBean entries whose texts are styled spans. initData
 * creates the observables and asks the server for the current vehicle type, so it needs
 * mPersonalCenterModel, which initModel sets. onCreate subscribes to RxBus so a head-image event
 * can replace the head URL, and onDestroy removes that subscription. The public methods open other
 * screens, show a referral QR code dialog, or let the rider pick a vehicle type, which is saved
 * and then read back.
 */
package net.selnolin.speedservice.ui.viewmodel.activity.personal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.zxing.common.BitmapUtils;

import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.activity.UIHelper;
import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.display.DisplayUtil;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.mobile.lib_common.math.CalculateUtil;
import net.selnolin.mobile.lib_common.sharedPreferences.SharedPreferencesHelper;
import net.selnolin.speedservice.R;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.http.base.URLConstants;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.network.ProgressBarHttpRequstListener;
import net.selnolin.speedservice.ui.model.data.personal.PersonalCenterModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.other.RiderScoreBean;
import net.selnolin.speedservice.ui.model.entry.response.CheLiangType;
import net.selnolin.speedservice.ui.model.entry.response.CheLiangTypeResponse;
import net.selnolin.speedservice.ui.model.entry.response.PersonCenterBean;
import net.selnolin.speedservice.ui.model.entry.response.UserLoginBean;
import net.selnolin.speedservice.ui.view.activity.home.MsgNotifyDetailActivity;
import net.selnolin.speedservice.ui.view.activity.personal.FundsManagerActivity;
import net.selnolin.speedservice.ui.view.activity.personal.MyMerchantActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderOrderListActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderPartnerActivity;
import net.selnolin.speedservice.ui.view.activity.personal.RiderPersonalInfoActivity;
import net.selnolin.speedservice.ui.view.activity.personal.SettingActivity;

public class PersonalCenterVM extends BaseViewModel {
    private PersonalCenterModel mPersonalCenterModel;
    /**
     * Filled from the model on each successful getBindData; entries are appended and not cleared
     * here, so a second load adds the titles again.
     */
    public ObservableList<String> mTabTitles;
    /* 骑手评分数据*/
    public ObservableList<RiderScoreBean> mRiderScoreList;
    /**
     * Set both from the profile response and from the RxBus head-image event, whichever arrives
     * last.
     */
    public ObservableField<String> mPersonalCenterHeadUrl;
    public ObservableField<PersonCenterBean> mPersonCenterHander;
    /**
     * Holds a default label until queryCheliang replaces it with the name whose id matches the
     * server's che_id, or with an empty string when nothing matches.
     */
    public ObservableField<String> mTransportType = new ObservableField<>("电动车");
    /**
     * Keeps the open vehicle picker so a new one can dismiss the old one and the item and cancel
     * listeners can close it.
     */
    private AlertDialog transportDialog;
    /**
     * Starts as VISIBLE and is switched to GONE when the profile says the rider is not a partner;
     * nothing here sets it back to VISIBLE.
     */
    public ObservableInt mIsPartnerVisi;
    /**
     * Copied from the last profile response and handed to RiderPartnerActivity; stays 0 until
     * getBindData succeeds.
     */
    private int partnerRank;

    public PersonalCenterVM(Context context, BaseActivity activty) {
        super(context, activty);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The subscription is registered under this view model as key, which is what lets
        // unSubscribe(this) in onDestroy remove it.
        RxBus.getInstance().addSubscription(this, RxBus.getInstance()
                .doSubscribe(RxBusMsgEvent.class, eventInfo -> {
                    int sendCode = eventInfo.getSendCode();
                    String tag = eventInfo.getTag();
                    LOG.d(TAG, "onCreate: sendCode==" + sendCode + "==tag==" + tag);
                    // Only an event with this tag and send code 301 changes the head URL; any
                    // other event is just logged.
                    if (TextUtils.equals(tag, "riderPersonCenterHeadTag")) {
                        if (sendCode == 301) {
                            mPersonalCenterHeadUrl.set(eventInfo.getData());
                        }
                    }
                }, throwable -> throwable.printStackTrace()));
    }

    @Override
    public void initModel() {
        mPersonalCenterModel = new PersonalCenterModel(mContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unSubscribe(this);
    }

    @Override
    public void getBindData(IHttpRequestListener requestListener) {
        // The requestListener argument is not used; the request reports through its own
        // progress-bar listener, which shows a loading message.
        mPersonalCenterModel.getRiderPersonalCenter(mActivty, new ProgressBarHttpRequstListener<BaseResponse<PersonCenterBean>>(mContext, "", "正在加载个人信息...") {
            @Override
            public void onRequestSuccess(BaseResponse<PersonCenterBean> response) {
                mTabTitles.addAll(mPersonalCenterModel.getTabTitles(mContext));
                /*获取骑手个人中心信息*/
                PersonCenterBean personCenterBean = response.getData();
                // is_partners of 0 hides the partner entry; any other value leaves the visibility
                // as it is.
                if (personCenterBean.getIs_partners() == 0) {
                    mIsPartnerVisi.set(View.GONE);
                }
                partnerRank = personCenterBean.getPartner_rank();
                // Stores the whole profile bean as JSON in SharedPreferences under
                // "riderPersonCenterInfo".
                SharedPreferencesHelper.getInstanse().setParam("riderPersonCenterInfo", new Gson().toJson(personCenterBean));
                /*日数据*/
                RiderScoreBean todayBean = new RiderScoreBean();
                String today_order_num = personCenterBean.getToday_order_num();
                String today_rider_amount = personCenterBean.getToday_rider_amount();
                String today_distance = personCenterBean.getToday_distance();
                todayBean.setOrder_num(getTextStyle(today_order_num, "单"));
                // Amount and distance are parsed as doubles and formatted with the two-decimal
                // pattern "#0.00"; a null or non-numeric string from the server makes the parse
                // throw.
                todayBean.setRider_amount(getTextStyle(CalculateUtil.formatDataStr(Double.parseDouble(today_rider_amount), "#0.00"), "元"));
                todayBean.setDistance(getTextStyle(CalculateUtil.formatDataStr(Double.parseDouble(today_distance), "#0.00"), "km"));
                /*月数据*/
                RiderScoreBean monthBean = new RiderScoreBean();
                String month_order_num = personCenterBean.getMonth_order_num();
                String month_rider_amount = personCenterBean.getMonth_rider_amount();
                String month_distance = personCenterBean.getMonth_distance();
                // The month figures shown are the server's month values plus today's, e.g. month
                // orders "40" and today "5" give "45" followed by the unit.
                String order_num = String.valueOf(Integer.parseInt(month_order_num) + Integer.parseInt(today_order_num));
                String rider_amount = CalculateUtil.formatDataStr(Double.parseDouble(month_rider_amount) + Double.parseDouble(today_rider_amount), "#0.00");
                String distance = CalculateUtil.formatDataStr(Double.parseDouble(month_distance) + Double.parseDouble(today_distance), "#0.00");
                monthBean.setOrder_num(getTextStyle(order_num, "单"));
                monthBean.setRider_amount(getTextStyle(rider_amount, "元"));
                monthBean.setDistance(getTextStyle(distance, "km"));
                // Today goes in first and the month second, so index 0 is the day and index 1 the
                // month; the list is not cleared first, so a repeated load appends two more
                // entries.
                mRiderScoreList.add(todayBean);
                mRiderScoreList.add(monthBean);
                mPersonalCenterHeadUrl.set(personCenterBean.getRid_head());
                mPersonCenterHander.set(personCenterBean);
            }
        });
    }

    /**
     * Builds number plus unit text with the number bold and the unit at an absolute 16sp size,
     * e.g. "12" and "单" give "12单" with bold over characters 0–2 and the size span over 2–3.
     */
    private SpannableString getTextStyle(String str, String end) {
        String text = str + end;
        int start = str.length();
        SpannableString spannableString = new SpannableString(text);
        //设置字体加粗
        StyleSpan negativeStyle = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(negativeStyle, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置字号
        AbsoluteSizeSpan spanColor
                = new AbsoluteSizeSpan(DisplayUtil.sp2pxTypedValue(mContext, 16));
        spannableString.setSpan(spanColor, start, start + end.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void initData() {
        super.initData();
        mTabTitles = new ObservableArrayList<>();
        mRiderScoreList = new ObservableArrayList<>();
        mPersonalCenterHeadUrl = new ObservableField<>();
        mPersonCenterHander = new ObservableField<>();
        mIsPartnerVisi = new ObservableInt(View.VISIBLE);
        // Reads the rider's current vehicle type so mTransportType shows it.
        queryCheliang();
    }

    /**
     * 跳转至资金管理
     */
    public void toFundsManager() {
        UIHelper.showActivity(mContext, FundsManagerActivity.class);
    }

    public void toRiderPersonInfo() {
        UIHelper.showActivity(mContext, RiderPersonalInfoActivity.class);
    }

    @Override
    public void back() {
        super.back();
        mActivty.finish();
    }

    /**
     * 跳转至设置界面
     */
    public void toSetting() {
        UIHelper.showActivity(mContext, SettingActivity.class);
    }

    /**
     * 跳转到骑手订单
     */
    public void toRiderOrderList() {
        UIHelper.showActivity(mContext, RiderOrderListActivity.class);
    }

    /**
     * 推荐骑士
     */
    public void toTjqs() {
        showRCodeDialog(true);
    }

    /**
     * 奖励
     */
    public void toJiangLi() {
        /*从全局变量中获取用户信息*/
        String userStr = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
        // When no "userInfo" string is stored, the method does nothing.
        if (!TextUtils.isEmpty(userStr)) {
            UserLoginBean user = new Gson().fromJson(userStr, UserLoginBean.class);
            LOG.i(TAG, "toLoginOrMain: user==" + user.toString());
            Intent intent = new Intent(mContext, MsgNotifyDetailActivity.class);
            intent.putExtra("type", "jiangli");
            // The page address is built from the base URL and the user's site_id; the "type" extra
            // tells MsgNotifyDetailActivity which kind of page it shows.
            intent.putExtra("msg_notify_addr", URLConstants.BASE_URL_http + "/rider/" + user.getSite_id() + "/getjiangli");
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an
            // Activity; CLEAR_TOP clears activities above an existing instance of the target in
            // the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
    }

    /**
     * 交通工具
     */
    public void toJtgj() {
        // Passing null as the choice fetches the vehicle list and the current choice without
        // changing anything; setCheliang passes a real choice to save it.
        mPersonalCenterModel.cheliangtype(mActivty, null, new ProgressBarHttpRequstListener<BaseResponse<CheLiangTypeResponse>>(mContext, "", "正在加载个人信息...") {
            @Override
            public void onRequestSuccess(final BaseResponse<CheLiangTypeResponse> cheliangResponse) {
                // The names array follows the list order, so the clicked index maps back to the
                // same CheLiangType.
                String[] idNames = new String[cheliangResponse.getData().getCheliang().size()];
                for (int i = 0; i < idNames.length; i++) {
                    idNames[i] = cheliangResponse.getData().getCheliang().get(i).getChename();
                }
                // Dismisses any earlier picker before building a new one, so only one is shown.
                if (transportDialog != null) {
                    transportDialog.dismiss();
                    transportDialog = null;
                }
                transportDialog = new AlertDialog.Builder(mActivty)
                        .setTitle("选择交通工具")
                        .setItems(idNames, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                transportDialog.dismiss();
                                // A negative index is not a list position, so it is ignored after
                                // closing the dialog.
                                if (which < 0) {
                                    return;
                                }
                                CheLiangType cheliang = cheliangResponse.getData().getCheliang().get(which);
                                setCheliang(cheliang);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        transportDialog.dismiss();
                    }
                }).create();
                transportDialog.show();
            }
        });
    }

    private void setCheliang(CheLiangType chooseCheliang) {
        mPersonalCenterModel.cheliangtype(mActivty, chooseCheliang, new ProgressBarHttpRequstListener<BaseResponse<CheLiangTypeResponse>>(mContext, "", "正在加载个人信息...") {
            @Override
            public void onRequestSuccess(BaseResponse<CheLiangTypeResponse> cheliangTypeResponse) {
                // After the choice is saved, the type is read again so the label shows what the
                // server now holds.
                queryCheliang();
            }
        });
    }

    private void queryCheliang() {
        mPersonalCenterModel.cheliangtype(mActivty, null, new ProgressBarHttpRequstListener<BaseResponse<CheLiangTypeResponse>>(mContext, "", "正在加载个人信息...") {
            @Override
            public void onRequestSuccess(BaseResponse<CheLiangTypeResponse> cheliangTypeResponse) {
                String cheliangName = "";
                for (CheLiangType chooseCheliang : cheliangTypeResponse.getData().getCheliang()) {
                    // Ids are compared with ==; if several entries match, the last one wins, and
                    // if none match the label becomes empty.
                    if (chooseCheliang.getChe_id() == cheliangTypeResponse.getData().getChe_id()) {
                        cheliangName = chooseCheliang.getChename();
                    }
                }
                mTransportType.set(cheliangName);
            }
        });
    }

    /**
     * 推荐商家
     */
    public void toTjsj() {
        showRCodeDialog(false);
    }

    private void showRCodeDialog(boolean type) {
        String userStr = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
        if (!TextUtils.isEmpty(userStr)) {
            UserLoginBean user = new Gson().fromJson(userStr, UserLoginBean.class);
            // typeFlag is 1 for recommending a rider (toTjqs) and 0 for recommending a merchant
            // (toTjsj).
            int typeFlag = 0;
            if (type) {
                typeFlag = 1;
            }
            // The QR payload is a URL carrying site_id, rider id and the type flag.
            String value = URLConstants.BASE_URL_http + "/api/salesman?site_id=" + user.getSite_id() + "&rider_id=" + user.getRid_id() + "&type=" + typeFlag;
            // Any exception while making the code or showing the dialog is only printed; depending
            // on where it happens, no dialog appears or the dialog has no image.
            try {
                Bitmap bitmap = BitmapUtils.create2DCode(value);
                // Uses the dialog builder from the mlibrary package, whose shown dialog gives
                // access to the iv_qr image view inside the dialog_code layout.
                ImageView viewById = (ImageView) new net.selnolin.mlibrary.dialog.AlertDialog.Builder(mActivty)
                        .setContentView(R.layout.dialog_code)
                        .setCancelable(true)
                        .show()
                        .findViewById(R.id.iv_qr);
                viewById.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 课堂
     */
    public void toKetang() {
        /*从全局变量中获取用户信息*/
        String userStr = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
        if (!TextUtils.isEmpty(userStr)) {
            UserLoginBean user = new Gson().fromJson(userStr, UserLoginBean.class);
            LOG.i(TAG, "toLoginOrMain: user==" + user.toString());
            Intent intent = new Intent(mContext, MsgNotifyDetailActivity.class);
            intent.putExtra("type", "ketang");
            // Same launch pattern as toJiangLi, with type "ketang" and the getketang address.
            intent.putExtra("msg_notify_addr", URLConstants.BASE_URL_http + "/rider/" + user.getSite_id()+"/getketang");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
    }

    /**
     * 处罚
     */
    public void chengfa() {
        /*从全局变量中获取用户信息*/
        String userStr = (String) SharedPreferencesHelper.getInstanse().getParam("userInfo", "");
        if (!TextUtils.isEmpty(userStr)) {
            UserLoginBean user = new Gson().fromJson(userStr, UserLoginBean.class);
            LOG.i(TAG, "toLoginOrMain: user==" + user.toString());
            Intent intent = new Intent(mContext, MsgNotifyDetailActivity.class);
            intent.putExtra("type", "chengfa");
            // Same launch pattern as toJiangLi, with type "chengfa" and the getchengfa address.
            intent.putExtra("msg_notify_addr", URLConstants.BASE_URL_http + "/rider/" + user.getSite_id()+"/getchengfa");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mContext.startActivity(intent);
        }
    }

    /**
     * 我的商家
     */
    public void toRiderMyMerchantList() {
        UIHelper.showActivity(mContext, MyMerchantActivity.class);
    }

    public void toRiderPartnerList() {
        Map<String, Object> objectMap = new HashMap<>();
        // Passes the rank from the last profile load under "riderPartnerRank"; this is 0 if
        // getBindData has not succeeded yet.
        objectMap.put("riderPartnerRank", partnerRank);
        UIHelper.showActivity(mContext, RiderPartnerActivity.class, objectMap);
    }
}
