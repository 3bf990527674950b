/*
 * Interceptor that sends each common parameter as a request header instead of in the body.
 */
package net.selnolin.speedservice.http.interceptor;

import net.selnolin.speedservice.http.base.HttpCommonBaseInterceptor;

import okhttp3.Request;

/**
 * 添加公共参数到header中
 */

public class HttpCommonHeaderInterceptor extends HttpCommonBaseInterceptor {
    @Override
    protected void subAddCommonParam(Request.Builder builder, String key, String value) {
        super.subAddCommonParam(builder, key, value);
        // header() replaces any existing header with the same name, so the common value overrides
        // one the caller set.
        builder.header(key, value);
    }

    public static class Builder extends BaseBuilder {
        @Override
        public HttpCommonBaseInterceptor getHttpCommonInterceptor() {
            return new HttpCommonHeaderInterceptor();
        }
    }
}
