// Stand-in for VideoCache: no local proxy. getProxyUrl hands back a fully cached local copy when one exists in
// the cache folder, otherwise the original URL, which the player can play directly. A listener registered for a
// URL hears at once when a full copy is already cached (nothing is downloaded into the cache here).
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final int maxCacheFilesCount;
    private final Map<CacheListener, String> listeners = new HashMap<>();

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public String getProxyUrl(String url) {
        File cached = getCacheFile(url);
        return cached.isFile() && cached.length() > 0 ? Uri.fromFile(cached).toString() : url;
    }

    public void registerCacheListener(CacheListener listener, String url) {
        listeners.put(listener, url);
        File cached = getCacheFile(url);
        if (cached.isFile() && cached.length() > 0) listener.onCacheAvailable(cached, url, 100);
    }

    public void unregisterCacheListener(CacheListener listener) {
        listeners.remove(listener);
    }

    /** The file a fully cached copy of the URL is kept in (named by the URL's MD5). */
    public File getCacheFile(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return new File(cacheRoot, String.format("%032x", new BigInteger(1, digest)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private final File cacheRoot;
        private int maxCacheFilesCount;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
