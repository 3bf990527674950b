package net.selnolin.speedservice;

/**
 * EventBus event that closes order screens; OrderDetailsActivity finishes on type 0.
 */
public class FinishEvent {
    private int type;

    public FinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
