/*
 * Interceptor that rebuilds a form request body with the common parameters added. For each
 * request, subResetRequestBody makes a fresh per-thread builder and copies the original form
 * fields into it. subAddCommonParam then appends each common parameter, and subProceed builds the
 * result and passes it to the base class. The reset must run first on the same thread: without it,
 * common parameters are skipped and subProceed finds no builder.
 */
package net.selnolin.speedservice.http.interceptor;

import net.selnolin.speedservice.http.base.HttpCommonBaseInterceptor;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * formbody中添加公共参数的拦截器
 */

public class HttpCommonFormBodyInterceptor extends HttpCommonBaseInterceptor {

    /**
     * Per-thread state, replaced each time subResetRequestBody runs on that thread.
     */
    private final ThreadLocal<FormBody.Builder> formBodyBuilder = new ThreadLocal<FormBody.Builder>();

    @Override
    protected void subResetRequestBody(RequestBody body) {
        super.subResetRequestBody(body);
        FormBody.Builder newFormBody = new FormBody.Builder();
        formBodyBuilder.set(newFormBody);
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            for (int i = 0; i < formBody.size(); i++) {
                // addEncoded keeps the existing pairs as already encoded. A body that is not a
                // FormBody adds no fields.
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
        // Cleared so that the next request on this thread starts from its own reset.
        formBodyBuilder.remove();
        return super.subProceed(request, requestBuilder, newFormBody.build());
    }

    @Override
    protected String getPramaLocation() {
        return "body";
    }


    public static class Builder extends BaseBuilder {
        @Override
        public HttpCommonBaseInterceptor getHttpCommonInterceptor() {
            return new HttpCommonFormBodyInterceptor();
        }
    }
}
