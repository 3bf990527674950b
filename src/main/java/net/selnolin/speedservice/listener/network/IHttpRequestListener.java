/*
 * A request reports start, then success or error with the same body type, then completion.
 */
package net.selnolin.speedservice.listener.network;

/**
 * Http请求的监听：开始、成功、错误、结束
 */
public interface IHttpRequestListener<T> {

    void onRequestStart();

    void onRequestSuccess(T t);

    void onRequestError(T t);

    void onRequestCompleted();
}
