package net.selnolin.speedservice.ui.model.data.other;

/**
 * EventBus event: an order changed. With type 0 the order lists that show order_id reload.
 */
public class OrderChangeEvent {
    public int order_id;
    private int type;

    public OrderChangeEvent(int order_id, int type) {
        this.order_id = order_id;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
