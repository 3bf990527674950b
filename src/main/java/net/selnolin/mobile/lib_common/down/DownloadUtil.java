/*
 * Keeps one shared OkHttp client and a main-thread Handler behind a lazily created singleton.
 * download works out the target file on the calling thread, records its path and then enqueues the
 * request. OkHttp's callback thread streams the body to disk and posts every listener call through
 * the Handler, so listeners run on the main thread. Each download overwrites the recorded path, so
 * getSaveFileName reports the most recently started one. rechangeCall is a separate form POST
 * whose response is only logged.
 */
package net.selnolin.mobile.lib_common.down;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.selnolin.mobile.lib_common.log.LOG;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file through OkHttp into a directory under external storage and reports progress
 * on the main thread; also sends the payment result notice to the server.
 */
public class DownloadUtil {

    private static final String TAG = "DownloadUtil";

    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set on the caller's thread before the request is enqueued, so it can be read as soon as
     * download returns.
     */
    private String mSaveFileName;

    private DownloadUtil() {
    }

    private static class Singleton {
        private static final DownloadUtil INSTANCE = new DownloadUtil();
    }

    public static DownloadUtil getInstance() {
        return Singleton.INSTANCE;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        /**
         * @param progress percent, 0 to 100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }

    /**
     * Absolute path of the file the last download writes.
     */
    public String getSaveFileName() {
        return mSaveFileName;
    }

    /**
     * @param saveDir directory relative to external storage, e.g. "App/Download"; the file keeps
     *                the url's last path segment as its name
     */
    public void download(String url, String saveDir, final OnDownloadListener listener) {
        // If the directory still does not exist, opening the FileOutputStream throws later and the
        // listener receives onDownloadFailed.
        File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A url whose path ends in /files/app.apk saves as app.apk, since the query string is not
        // part of the name. An empty or missing segment falls back to a timestamped name.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "download_" + System.currentTimeMillis();
        }
        final File file = new File(dir, name);
        mSaveFileName = file.getAbsolutePath();

        Request request = new Request.Builder().url(url).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LOG.e(TAG, "download onFailure: " + e);
                postFailed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure, and nothing is written.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    postFailed(listener);
                    return;
                }
                InputStream is = null;
                OutputStream os = null;
                try {
                    // contentLength is -1 when the server sends no length; progress is then
                    // skipped in the loop and only the final 100 is reported.
                    long total = body.contentLength();
                    is = body.byteStream();
                    os = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    long sum = 0;
                    int lastProgress = -1;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Computed as a long, so sum * 100 cannot overflow an int on large
                            // files: 5,000 of 20,000 bytes gives 500,000 / 20,000 = 25.
                            final int progress = (int) (sum * 100 / total);
                            // Posting only when the percent changes sends one update per percent
                            // rather than one per 8192-byte chunk.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onDownloading(progress);
                                    }
                                });
                            }
                        }
                    }
                    os.flush();
                    // Reports 100 once if the loop never posted it, for example when the length
                    // was unknown.
                    if (lastProgress != 100) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onDownloading(100);
                            }
                        });
                    }
                    // Posted after the flush and after the progress posts; the Handler runs posts
                    // in order, so success arrives last.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadSuccess();
                        }
                    });
                } catch (IOException e) {
                    LOG.e(TAG, "download write: " + e);
                    postFailed(listener);
                } finally {
                    // The streams and the response are closed on success, on a write failure and
                    // on any other exit from the try.
                    closeQuietly(is);
                    closeQuietly(os);
                    response.close();
                }
            }
        });
    }

    private void postFailed(final OnDownloadListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Tells the server that the WeChat payment of order outTradeNo by rider riderId succeeded:
     * POST form fields rider_id and out_trade_no to url. The answer is only logged.
     */
    public void rechangeCall(String url, String riderId, String outTradeNo) {
        // A null id is sent as an empty field value rather than left out.
        FormBody body = new FormBody.Builder()
                .add("rider_id", riderId == null ? "" : riderId)
                .add("out_trade_no", outTradeNo == null ? "" : outTradeNo)
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LOG.e(TAG, "rechangeCall onFailure: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody responseBody = response.body();
                // string() reads the whole body into memory before it is logged.
                LOG.d(TAG, "rechangeCall: " + response.code() + " " + (responseBody == null ? "" : responseBody.string()));
                response.close();
            }
        });
    }
}
