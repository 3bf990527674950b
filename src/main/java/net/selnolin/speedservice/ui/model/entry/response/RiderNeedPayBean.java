package net.selnolin.speedservice.ui.model.entry.response;

/**
 * Reply of rider/rider/GetRiderNeedPay: the amount due and the balance.
 */
public class RiderNeedPayBean {
    private String needpay;
    /** balance */
    private String money;

    public String getNeedpay() {
        return needpay;
    }

    public String getMoney() {
        return money;
    }
}
