// Stand-in for OkGo: a GET request; query parameters are added to the URL and the call runs on OkHttp.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest<T> {
    private final String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private Converter<T> converter;

    public GetRequest(String url) {
        this.url = url;
    }

    public GetRequest<T> params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public GetRequest<T> converter(Converter<T> converter) {
        this.converter = converter;
        return this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** Runs the request on the calling thread and converts the body with the converter. */
    public Response<T> execute() throws Throwable {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) builder.addQueryParameter(e.getKey(), e.getValue());
        try (okhttp3.Response raw = OkGo.getOkHttpClient().newCall(new Request.Builder().url(builder.build()).get().build()).execute()) {
            if (converter == null) throw new IllegalStateException("converter not set");
            return new Response<>(raw.code(), raw.message(), converter.convertResponse(raw));
        }
    }
}
