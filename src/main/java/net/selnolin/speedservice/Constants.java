/*
 * Gathers app-wide constants in one class, all public static final and none changed at run time.
 * String values act as identifiers and tags, and int values act as request, state and message
 * codes. A number only matters through being distinct from the other numbers it is compared with.
 */
package net.selnolin.speedservice;

/**
 * Every member is a compile-time constant, so code elsewhere holds copies of these values. Editing
 * one takes effect only in code that is built again.
 */
public class Constants {
    /**
     * WXAPPID 、WXAPPSECRET
     */
    public static final String WX_APP_KEY = "YOUR_WX_APP_KEY";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    //用户是否登出
    public static final String IS_LOGIN_OUT = "isLoginOut";
    //唯一的用户信息
    public static final String USER_INFO = "userInfo";
    //默认店铺地址
    public static final String SHOP_ADDR = "shopAddr";
    //远程消息推送的地址
    public static final String MSG_NOTIFY_ADDR = "msg_notify_addr";
    /**
     * 拍照
     */
    public static final int FACE_COMPARE_TAKE_PHOTO = 409;
    /**
     * These two and FACE_COMPARE_TAKE_PHOTO hold the distinct values 401, 400 and 409, so a code
     * compared against all three matches at most one of them.
     */
    public static final int ORDER_DETAIL_TAKE_PHOTO = 401;
    public static final int ORDER_DETAIL_PERFECT_INFO = 400;
    //常勤骑士
    public static final String FULL_TIME_RIDER_TAG = "200001";
    //兼职骑士
    public static final String PART_TIME_RIDER_TAG = "200002";
    //推送通知
    public static final String JPUSH_PUBLIC_NOTIFY_HEAD = "alert";
    public static final String JPUSH_TAGS = "jpushTags";
    public static final String JPUSH_ALIAS = "jpushAlias";
    public static final String JPUSH_TAGS_ALIAS_TAG = "jpushTagsAliasTag";
    /**
     * RIDER_PERSON_CENTER_HEAD_STATE also has the value 301, so the number alone does not show
     * which of the two is meant.
     */
    public static final int JPUSH_TAGS_ALIAS_STATE = 301;
    public static final String JPUSH_TAGS_NOTIFICATION_RECEIVED_TAG = "notification_received";
    public static final int JPUSH_TAGS_NOTIFICATION_RECEIVED_STATE = 302;
    /**
     * The three message codes are 1001, 1002 and 1003, and no other int in this class uses those
     * values.
     */
    public static final int MSG_SET_ALIAS = 1001;
    public static final int MSG_SET_TAGS = 1002;
    public static final int MSG_SET_PUBLIC_NOTIFY_TAG = 1003;
    //图片处理
    public static final String PIC_PATH = "picPath";
    public static final int REQUESTCODE_CAM = 2000;
    public static final int REQUESTCODE_PIC = 1000;
    public static final int REQUESTCODE_CUT = 3000;
    public static final String PIC_TYPE = "picType";
    /**
     * 骑士相关
     */
    //骑士所提现的账户类型：骑士账户
    public static final int RIDER_ACCOUNT_TYPE = 2;
    //骑士所提现快捷支付账户类型：快捷支付账户
    public static final int RIDER_PAY_TYPE = 1;
    //合伙人ID
    public static final String RIDER_PARTNER_ID = "riderPartnerId";
    //合伙人信息
    public static final String RIDER_PARTNER_RANK = "riderPartnerRank";
    //骑士微信支付结果通知
    public static final String RIDER_WX_PAY_RESULT_TAG = "riderWxPayResultTag";
    public static final int RIDER_WX_PAY_RESULT_CODE = 101;
    //骑士刷新订单入口时间戳
    public static final String RIDER_REFRESH_TIMESTAMP = "riderRefreshTimestamp";
    //刷新订单列表
    public static final String REFRESH_ORDER_LIST_TYPE = "refreshOrderListType";
    public static final int RIDER_ORDER_PERSON_TYPE = 0;
    public static final String ORDER_ID = "orderId";
    public static final String ORDER_INFO = "orderInfo";
    //骑士个人中心
    public static final String RIDER_PERSON_CENTER_INFO = "riderPersonCenterInfo";
    //注册相关
    public static final String USER_PHONE_REG = "userPhoneReg";
    public static final String USER_PWD_REG = "userPwdReg";
    /**
     * No other int in this class uses 500.
     */
    public static final int USER_PWD_STATE = 500;
    public static final String USER_PWD_TAG = "user_pwd_tag";
    public static final String MAP_SEARCH_INFO = "mapSearchInfo";
    /**
     * The text of this value is spelled differently from the constant's name. Anything comparing
     * against it matches the text, so the text must stay exactly as written.
     */
    public static final String MAP_LOCATION_INFO = "mapLocaitonInfo";
    public static final String AMAP_LOCATION_INFO = "aMapLocationInfo";
    public static final String KEY_MAP_LOCATION = "MapLocation";

    public static final String RIDER_PERSON_CENTER_HEAD_TAG = "riderPersonCenterHeadTag";
    public static final int RIDER_PERSON_CENTER_HEAD_STATE = 301;
    public static final String RIDER_MSG_TAG = "riderMsgTag";
    public static final String RIDER_MSG_ID = "riderMsgId";
    public static final String RIDER_MSG_TITLE = "riderMsgTitle";
    public static final int RIDER_MSG_STATE = 300;

    public static final String ORDER_STATE = "orderState";
    /**
     * The order states use 1, 2, 3, 4 and 7, so a state of 5 or 6 matches none of them. The 200
     * used for voice playback lies far outside this range.
     */
    public static final int ORDER_STATE_PICKUP = 1;
    public static final int ORDER_STATE_SHIPPING = 2;
    public static final int ORDER_STATE_JIAJI = 3;
    public static final int ORDER_STATE_SHUNDAN = 4;
    public static final int ORDER_STATE_GRAB = 7;
    public static final int ORDER_STATE_PLAYING_VOICE = 200;
    public static final String ORDER_TAG_PICKUP = "pickupOrder";
    public static final String ORDER_TAG_SHIPPING = "shippingOrder";
    public static final String ORDER_TAG_GRAB = "grabOrder";
    public static final String ORDER_TAG_PLAYING_VOICE = "isPlayingVoice";
    public static final String ORDER_VOICE_END = "?isplayed";
    public static final String RIDER_WORK_STATE = "riderWorkState";

    public static final String ITEM_POSITION = "itemPosition";
    //注册区分密码找回以及账号
    public static final String REG_AUDIT_TYPE="regAuditType";
    /**
     * The key text is rejectReason, not a form of the constant's name, and only the text is
     * compared.
     */
    public static final String REG_AUDIT_SEASON="rejectReason";
    //骑士经纬度
    public static final String RIDER_S_LAT = "riderSLat";
    public static final String RIDER_S_LNG = "riderSLng";
    public static final String RIDER_F_LAT = "riderFLat";
    public static final String RIDER_F_LNG = "riderFLng";
    /**
     * 验证码
     */
    public static final int VERIFY_CODE_SOURCE_LIST = 30000;
    /**
     * 30000 and 30001 are the only five-digit codes here, well apart from every other int.
     */
    public static final int VERIFY_CODE_SOURCE_DETAIL = 30001;
    //微信支付订单号
    public static final String WX_PAY_ORDER_NUM  ="wxPayOrderNum";
    /**
     * 获取用户微信个人信息
     */
    public static final String WX_USER_INFO_TAG = "wxUserInfoTag";
    /**
     * This is 100, one below RIDER_WX_PAY_RESULT_CODE (101), and the two stay distinct.
     */
    public static final int WX_USER_INFO_CODE = 100;

}
