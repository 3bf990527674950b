package net.selnolin.mobile.lib_common.bus;

/**
 * Event posted on RxBus: data, the tag naming the sender, and a send code. Subscribers receive it
 * as the raw type (doSubscribe(RxBusMsgEvent.class, ...)), so getData is declared in a
 * non-generic base class and takes its type from the place it is read into.
 */
public class RxBusMsgEvent<T> extends RxBusMsgEventBase {

    public RxBusMsgEvent(T data, String tag, int sendCode) {
        super(data, tag, sendCode);
    }
}

class RxBusMsgEventBase {

    private final Object data;
    private final String tag;
    private final int sendCode;

    RxBusMsgEventBase(Object data, String tag, int sendCode) {
        this.data = data;
        this.tag = tag;
        this.sendCode = sendCode;
    }

    @SuppressWarnings("unchecked")
    public <D> D getData() {
        return (D) data;
    }

    public String getTag() {
        return tag;
    }

    public int getSendCode() {
        return sendCode;
    }
}
