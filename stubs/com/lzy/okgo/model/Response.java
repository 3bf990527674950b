// Stand-in for OkGo: an HTTP answer with its converted body.
package com.lzy.okgo.model;

public class Response<T> {
    private final int code;
    private final String message;
    private final T body;

    public Response(int code, String message, T body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public T body() {
        return body;
    }

    /**
     * Success here means a 2xx code; OkGo's own Response instead checks that no exception was
     * recorded.
     */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
