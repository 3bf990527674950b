package net.selnolin.speedservice.ui.model.entry.response;

/**
 * The JSON extra of a push notice that carries an object under "data", e.g. an order notice.
 */
public class JPushExtraInfoBean<T> {
    private T data;

    public T getData() {
        return data;
    }
}
