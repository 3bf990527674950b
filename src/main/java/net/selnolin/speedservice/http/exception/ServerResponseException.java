/*
 * Runtime exception whose message joins the server's error code and reason.
 */
package net.selnolin.speedservice.http.exception;

public class ServerResponseException extends RuntimeException {
    public ServerResponseException(int errorCode, String errorReason) {
        super("服务器响应失败，错误码：" + errorCode + "，错误原因" + errorReason, new Throwable("Server error"));
    }
}
