/*
 * Interceptor that appends the common parameters as text to the end of a POST body. Like the
 * form-body variant, it copies form fields into a per-thread builder on reset and adds each common
 * parameter to that builder. Unlike it, subProceed does not pass the built body to the base class.
 * Instead it joins the original body text and the built form text with "&" and posts the result
 * under the original content type.
 */
package net.selnolin.speedservice.http.interceptor;

import net.selnolin.speedservice.http.base.HttpCommonBaseInterceptor;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 想post的全局参数添加到Body，这是比较特殊情况
 */

public class HttpCommonPostBodyInterceptor extends HttpCommonBaseInterceptor {
    private final ThreadLocal<FormBody.Builder> formBodyBuilder = new ThreadLocal<FormBody.Builder>();

    @Override
    protected void subResetRequestBody(RequestBody body) {
        super.subResetRequestBody(body);
        FormBody.Builder newFormBody = new FormBody.Builder();
        formBodyBuilder.set(newFormBody);
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            for (int i = 0; i < formBody.size(); i++) {
                newFormBody.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
            }
        }
    }

    @Override
    protected void subAddCommonParam(Request.Builder builder, String key, String value) {
        super.subAddCommonParam(builder, key, value);
        FormBody.Builder newFormBody = formBodyBuilder.get();
        if (newFormBody != null) {
            newFormBody.add(key, value);
        }
    }

    @Override
    protected Request subProceed(Request request, Request.Builder requestBuilder, RequestBody newRequestBody) {
        FormBody.Builder newFormBody = formBodyBuilder.get();
        String oldParamsStr = bodyToString(request.body());
        // For a non-form original body "a=1" and a common parameter t=2, the builder holds only
        // t=2, giving "a=1&t=2". An empty original body gives just "t=2".
        String old = oldParamsStr + (oldParamsStr.length() > 0 ? "&" : "") + bodyToString(newFormBody.build());
        // request.body() must be non-null here, since its content type is reused.
        RequestBody body = RequestBody.create(request.body().contentType(), old);
        // The request is rebuilt with post() whatever its original method was.
        return request.newBuilder().post(body).build();
    }

    @Override
    protected String getPramaLocation() {
        return "body";
    }

    public static class Builder extends BaseBuilder {

        @Override
        public HttpCommonBaseInterceptor getHttpCommonInterceptor() {
            return new HttpCommonPostBodyInterceptor();
        }
    }
}
