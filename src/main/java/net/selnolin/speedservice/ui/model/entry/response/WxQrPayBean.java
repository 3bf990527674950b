package net.selnolin.speedservice.ui.model.entry.response;

/**
 * Reply of rider/payment/WxQrPay: the WeChat pay QR link, empty once there is nothing to pay.
 */
public class WxQrPayBean {
    private String code_url;

    public String getCode_url() {
        return code_url;
    }
}
