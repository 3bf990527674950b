/*
 * Holds one lazily created instance that builds Retrofit service proxies against BASE_URL. Two
 * client setups exist: a plain one used by createService, and one whose OkHttp builder also
 * carries a common-parameter interceptor, used by createServiceWithCommon. Both use the base
 * response converter and Gson, RxJava 1 and 2 call adapters, timeouts, a header interceptor, a
 * cache network interceptor and full body logging. The common-parameter builder and interceptor
 * are kept across calls, so parameters passed on each call accumulate.
 */
package net.selnolin.speedservice.http.base;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.selnolin.speedservice.http.converter.BaseResultResponeConverterFactory;
import net.selnolin.speedservice.http.interceptor.HttpCacheInterceptor;
import net.selnolin.speedservice.http.interceptor.HttpCommonFormBodyInterceptor;
import net.selnolin.speedservice.http.interceptor.HttpHeaderInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

public class RetrofitServiceGenerator {
    private static final int DEFAULT_CONNECT_TIMEOUT = 5;
    private static final int DEFAULT_WRITE_TIMEOUT = 30;
    private static final int DEFAULT_READ_TIMEOUT = 30;
    private static final String TAG = "RetrofitServiceGenerato";
    private HttpCommonBaseInterceptor mHttpCommonBaseInterceptor;//添加公共参数的拦截器

    /**
     * Holder class: the JVM creates INSTANCE on first access from getInstance, without explicit
     * locking.
     */
    private static class Singleton {
        private final static RetrofitServiceGenerator INSTANCE = new RetrofitServiceGenerator();
    }

    public static RetrofitServiceGenerator getInstance() {
        return Singleton.INSTANCE;
    }

    private RetrofitServiceGenerator() {
    }

    /**
     * Field initializers run in textual order, and createRetrofitBuilder reads httpClient, so
     * httpClient must stay declared before any Retrofit builder field.
     */
    private OkHttpClient.Builder httpClient = createHttpClientBuilder();
    private Retrofit.Builder builder = createRetrofitBuilder();

    /**
     * 带有公共请求内容处理的
     */
    private HttpCommonBaseInterceptor.BaseBuilder mCommonBaseInterceptorBuild;//公共参数拦截器的构建器
    private OkHttpClient.Builder httpClientWithCommon = createHttpClientBuilder();
    /**
     * Starts with the plain client; createServiceWithCommon replaces its client before each build.
     */
    private Retrofit.Builder builderWithCommon = createRetrofitBuilder();


    @NonNull
    private Retrofit.Builder createRetrofitBuilder() {
        // BASE_URL is read once here, so changing it later does not affect these builders. The
        // base response converter is added first so Retrofit tries it before Gson.
        return new Retrofit.Builder()
                .baseUrl(URLConstants.BASE_URL)
                .client(httpClient.build())
                .addConverterFactory(BaseResultResponeConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()));
    }

    private OkHttpClient.Builder createHttpClientBuilder() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY);
        // Timeouts are in seconds: 5 to connect, 30 to read and write. The logging interceptor is
        // added after the header interceptor, so it logs the request as the header interceptor
        // left it.
        return new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new HttpHeaderInterceptor.Builder().build())//请求头统一处理
                .addNetworkInterceptor(new HttpCacheInterceptor())//缓存离线处理
                .addInterceptor(httpLoggingInterceptor);
    }

    /**
     * 创建基本的Service
     *
     * @param serviceClass
     * @param <T>
     * @return
     */
    public <T> T createService(Class<T> serviceClass) {
        // Builds a new Retrofit instance and proxy on every call from the shared builder.
        return builder.build().create(serviceClass);
    }

    /**
     * 创建拥有公共参数的Service
     *
     * @param serviceClass
     * @param params       公共参数
     * @param <T>
     * @return
     */
    public <T> T createServiceWithCommon(Class<T> serviceClass, Map<String, Object> params) {
        // A null map falls back to the plain client; an empty map still goes through the common
        // client.
        if (params == null) {
            return createService(serviceClass);
        }
        if (mCommonBaseInterceptorBuild == null) {
            mCommonBaseInterceptorBuild = new HttpCommonFormBodyInterceptor.Builder();
        }
        // Values are converted by type; a null value or an unlisted type such as Boolean is
        // skipped. For example {uid: 7} reaches the int overload and is stored as "7".
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                mCommonBaseInterceptorBuild.addHeaderParams(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                mCommonBaseInterceptorBuild.addHeaderParams(entry.getKey(), (Integer) value);
            } else if (value instanceof Double) {
                mCommonBaseInterceptorBuild.addHeaderParams(entry.getKey(), (Double) value);
            } else if (value instanceof Float) {
                mCommonBaseInterceptorBuild.addHeaderParams(entry.getKey(), (Float) value);
            } else if (value instanceof Character) {
                mCommonBaseInterceptorBuild.addHeaderParams(entry.getKey(), (Character) value);
            } else if (value instanceof Long) {
                mCommonBaseInterceptorBuild.addHeaderParams(entry.getKey(), (Long) value);
            } else if (value instanceof CharSequence) {
                mCommonBaseInterceptorBuild.addHeaderParams(entry.getKey(), (CharSequence) value);
            }
        }
        List<Interceptor> interceptors = httpClientWithCommon.interceptors();//用于判断原来有公共参数的拦截器添加
        // build returns the same interceptor object each time, so after the first call indexOf
        // finds it and the list keeps a single copy instead of growing.
        mHttpCommonBaseInterceptor = mCommonBaseInterceptorBuild.build();
        if (interceptors != null) {
            int indexOfHttpCommonInterceptor = httpClientWithCommon.interceptors().indexOf(mHttpCommonBaseInterceptor);//公共参数是否已存在
            if (indexOfHttpCommonInterceptor >= 0)
                interceptors.set(indexOfHttpCommonInterceptor, mHttpCommonBaseInterceptor);
            else
                interceptors.add(mHttpCommonBaseInterceptor);
        } else {
            httpClientWithCommon.addInterceptor(mHttpCommonBaseInterceptor);
        }
        // The OkHttpClient is rebuilt so the new service uses the interceptor list as it stands
        // now.
        builderWithCommon.client(httpClientWithCommon.build());
        return builderWithCommon.build().create(serviceClass);
    }


}
