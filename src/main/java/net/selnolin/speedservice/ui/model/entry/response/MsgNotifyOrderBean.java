package net.selnolin.speedservice.ui.model.entry.response;

/**
 * The order part of an order push notice (order_status 8 = the order was deleted); posted on
 * EventBus to MainActivity.
 */
public class MsgNotifyOrderBean {
    private int order_id;
    private int order_status;
    /** the rider who holds the order now */
    private String rider_mobile;

    public int getOrder_id() {
        return order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getRider_mobile() {
        return rider_mobile;
    }
}
