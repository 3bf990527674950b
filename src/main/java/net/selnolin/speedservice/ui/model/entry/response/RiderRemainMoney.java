package net.selnolin.speedservice.ui.model.entry.response;

/**
 * Reply of rider/rider/GetRiderMoney: the balance, its frozen part and the least amount a
 * withdrawal may take.
 */
public class RiderRemainMoney {
    private String money;
    private String freeze_money;
    private String l_money;

    public String getMoney() {
        return money;
    }

    public String getFreeze_money() {
        return freeze_money;
    }

    public String getL_money() {
        return l_money;
    }
}
