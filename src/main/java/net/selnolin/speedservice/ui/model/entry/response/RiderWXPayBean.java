package net.selnolin.speedservice.ui.model.entry.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of rider/payment/WxPay: the fields of the WeChat PayReq, signed by the server, and the
 * trade number.
 */
public class RiderWXPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /** JSON key "package", a Java keyword */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String out_trade_no;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
