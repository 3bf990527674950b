/*
 * Holds one process-wide instance that stores a Context and lazily builds a video-caching HTTP
 * proxy from it. init must run before the first getProxy call, because the proxy builder reads the
 * stored Context.
 */
package net.selnolin.mobile.lib_common;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * 通用代码保存
 */

public class CommonApplication {

    private Context mContext ;
    private HttpProxyCacheServer mProxy ;

    private CommonApplication(){

    }


    /**
     * The nested holder class is loaded only on first getInstanse call, so the instance is created
     * then, once, by JVM class initialization.
     */
    private static class Singleton{
        private static CommonApplication INSTANSE = new CommonApplication();
    }
    public static CommonApplication getInstanse(){
        return Singleton.INSTANSE;
    }
    public void init(Context context){
        this.mContext = context;
    }


    /**
     * Builds the proxy on the first call and returns that same object on every later call.
     */
    public HttpProxyCacheServer getProxy(){

        if(mProxy == null){
            mProxy = newProxy();
        }
        return mProxy;
    }

    private HttpProxyCacheServer newProxy() {
        // The cache keeps at most 30 files.
        return new HttpProxyCacheServer.Builder(mContext)
                .maxCacheFilesCount(30)
                .build();
    }

}
