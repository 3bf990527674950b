/*
 * Interceptor type produced by its Builder; the header handling it adds to requests comes from
 * HttpCommonHeaderInterceptor.
 */
package net.selnolin.speedservice.http.interceptor;

import net.selnolin.speedservice.http.base.HttpCommonBaseInterceptor;

/**
 * 请求头统一处理：每个请求都带上Builder给的header（同名header被替换）
 */
public class HttpHeaderInterceptor extends HttpCommonHeaderInterceptor {

    /**
     * BaseBuilder obtains the interceptor through this override; each call returns a new
     * HttpHeaderInterceptor.
     */
    public static class Builder extends BaseBuilder {
        @Override
        public HttpCommonBaseInterceptor getHttpCommonInterceptor() {
            return new HttpHeaderInterceptor();
        }
    }
}
