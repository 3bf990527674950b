/*
 * Template for an OkHttp interceptor that adds a fixed set of common parameters to each outgoing
 * request. intercept calls the subclass hooks in a set order: resetReqUrl, then
 * subResetRequestBody with the original body, then subAddCommonParam once per stored key and
 * value, then subProceed to build the request that is sent. The parameters live in mParamsMap,
 * filled through the nested BaseBuilder, whose subclasses must supply the interceptor instance.
 */
package net.selnolin.speedservice.http.base;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.selnolin.mobile.lib_common.log.LOG;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 不同地址不同类型请求，统一一些效果，可以实现这个接口
 */

public abstract class HttpCommonBaseInterceptor implements Interceptor {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Shared by every request this instance handles; entries added later through the builder apply
     * to all later requests.
     */
    protected Map<String, String> mParamsMap;

    protected final String PRAMA_LOCATION_HEADER = "header";//header里直接添加
    protected final String PRAMA_LOCATION_BODY = "body";//body里直接添加

    public HttpCommonBaseInterceptor() {
        mParamsMap = new HashMap<>();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        resetReqUrl();
        Request.Builder bodyBuilder = request.newBuilder();
        RequestBody requestBody = request.body();
        // Runs before any parameter is added, so a subclass sees the body as the caller built it.
        subResetRequestBody(requestBody);
        int size = mParamsMap.size();
        // With no parameters nothing is logged or added, but the request is still rebuilt through
        // subProceed.
        if (size > 0) {
            LOG.d(TAG, "--> HttpCommonHeaderInterceptor   公共参数的数量 ： " + size);
            LOG.d(TAG, "请求的method : " + request.method() + " ， 添加位置 ： " + getPramaLocation());
            LOG.d(TAG, "公共参数的key ： value");
            for (Map.Entry<String, String> entry : mParamsMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                LOG.d(TAG, "         " + key + " ： " + value);
                // The default implementation does nothing, so the base class alone leaves the
                // request unchanged apart from the rebuild.
                subAddCommonParam(bodyBuilder, key, value);
            }
            LOG.d(TAG, "--> END HttpCommonHeaderInterceptor  ");
        }
        return chain.proceed(subProceed(request, bodyBuilder, requestBody));
    }

    protected Request subProceed(Request request, Request.Builder bodyBuilder, RequestBody requestBody) {
        // Keeps the original method and body; subclasses override this to send a changed body.
        return bodyBuilder.method(request.method(), requestBody).build();
    }

    /**
     * 子类实现添加不同请求方式的公共参数 例如get ，post
     *
     * @param requestBuilder
     * @param key
     * @param value
     */
    protected void subAddCommonParam(Request.Builder requestBuilder, String key, String value) {
    }

    /**
     * 在添加公共参数前，修改request的url
     */
    protected void resetReqUrl() {

    }

    /**
     * 子类实现改变RequestBody
     *
     * @param oldRequestBody
     */
    protected void subResetRequestBody(RequestBody oldRequestBody) {

    }

    /**
     * Serializes the body into an in-memory buffer and decodes it as UTF-8; a null body gives an
     * empty string and a write failure gives the fixed text "did not work".
     */
    protected String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null)
                request.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Only used for the log line in intercept; subclasses can override it to report where they
     * place the parameters.
     */
    protected String getPramaLocation() {
        return PRAMA_LOCATION_HEADER;
    }

    public static class BaseBuilder {
        HttpCommonBaseInterceptor mHttpCommonBaseInterceptor;

        public BaseBuilder() {
            // Subclasses must override getHttpCommonInterceptor to return an instance; with the
            // base version this is null and addHeaderParams would throw a NullPointerException.
            mHttpCommonBaseInterceptor = getHttpCommonInterceptor();
        }

        public BaseBuilder addHeaderParams(String key, String value) {
            // Puts straight into the interceptor's map, so a repeated key replaces the earlier
            // value, and changes reach an interceptor already installed in a client.
            mHttpCommonBaseInterceptor.mParamsMap.put(key, value);
            return this;
        }

        public BaseBuilder addHeaderParams(String key, int value) {
            // Number overloads store the String.valueOf form, for example 3 becomes "3" and 1.5f
            // becomes "1.5".
            return addHeaderParams(key, String.valueOf(value));
        }

        public BaseBuilder addHeaderParams(String key, CharSequence value) {
            return addHeaderParams(key, String.valueOf(value));
        }

        public BaseBuilder addHeaderParams(String key, float value) {
            return addHeaderParams(key, String.valueOf(value));
        }

        public BaseBuilder addHeaderParams(String key, long value) {
            return addHeaderParams(key, String.valueOf(value));
        }

        public BaseBuilder addHeaderParams(String key, double value) {
            return addHeaderParams(key, String.valueOf(value));
        }

        /**
         * Returns the same instance on every call rather than a new one.
         */
        public HttpCommonBaseInterceptor build() {
            return mHttpCommonBaseInterceptor;
        }

        public HttpCommonBaseInterceptor getHttpCommonInterceptor() {
            return null;
        }

    }
}
