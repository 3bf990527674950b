package net.selnolin.speedservice.ui.model.entry.response;

/**
 * Reply of rider/order/GetMoney: distance in km and the freight for the chosen address.
 */
public class OrderPerfectBean {
    private double distance;
    private String money;

    public double getDistance() {
        return distance;
    }

    public String getMoney() {
        return money;
    }
}
