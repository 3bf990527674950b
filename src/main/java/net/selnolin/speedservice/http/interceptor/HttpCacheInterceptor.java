package net.selnolin.speedservice.http.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存处理（网络拦截器）：响应的缓存策略取请求的Cache-Control，请求没有时缓存MAX_AGE秒，
 * 并去掉会让缓存失效的Pragma。只有OkHttpClient设置了Cache时才会真正缓存。
 */
public class HttpCacheInterceptor implements Interceptor {
    private static final int MAX_AGE = 60;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Is empty when the request carried no cache directives.
        String cacheControl = request.cacheControl().toString();
        if (TextUtils.isEmpty(cacheControl)) {
            // Example: a request with no Cache-Control gets a response that can be served from the
            // cache for 60 seconds.
            cacheControl = "public, max-age=" + MAX_AGE;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", cacheControl)
                .build();
    }
}
