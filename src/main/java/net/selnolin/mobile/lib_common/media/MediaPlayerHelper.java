/*
 * Keeps a single MediaPlayer and plays either a network url or a raw resource through it. A url is
 * routed through the application's HttpProxyCacheServer, so the stream is cached while it plays.
 * Both load methods call newPlayer, which creates the player on first use and resets it on later
 * loads, and then prepare asynchronously. onPrepared sets isPrepared, and until then start, pause
 * and resume do nothing and isPlaying returns false. The helper is the player's prepared,
 * completion and error listener and the proxy's cache listener, and it forwards each event to the
 * IMediaPlayerListener when one is set.
 */
package net.selnolin.mobile.lib_common.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;

import net.selnolin.mobile.lib_common.CommonApplication;
import net.selnolin.mobile.lib_common.log.LOG;

/**
 * Plays one sound at a time through android.media.MediaPlayer: a url (through the
 * CommonApplication cache proxy) or a raw resource. Loading prepares asynchronously and reports
 * through the listener, which may be set after the load call.
 */
public class MediaPlayerHelper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, CacheListener {

    private static final String TAG = "MediaPlayerHelper";

    private MediaPlayer mMediaPlayer;
    private IMediaPlayerListener mListener;
    /**
     * Set only by onPrepared and cleared by each load, by onError and by release, so control calls
     * made while a load is still preparing are ignored.
     */
    private boolean isPrepared;
    /**
     * True only between a successful pause and the next start, resume, completion, error, load or
     * release; resume requires it.
     */
    private boolean isPause;
    /**
     * Url whose cache listener is registered with the proxy, or null when none is; unregisterCache
     * uses it as its flag.
     */
    private String mCacheUrl;

    public void setIMediaPlayerListener(IMediaPlayerListener listener) {
        this.mListener = listener;
    }

    public void loadUrl(String url) throws Exception {
        MediaPlayer player = newPlayer();
        HttpProxyCacheServer proxy = CommonApplication.getInstanse().getProxy();
        // Drops the registration for any previous url before registering for this one, so cache
        // progress of an older url is no longer forwarded.
        unregisterCache();
        proxy.registerCacheListener(this, url);
        mCacheUrl = url;
        // The player is given the proxy's local url rather than the original, so the proxy fetches
        // the stream and caches it.
        player.setDataSource(proxy.getProxyUrl(url));
        player.prepareAsync();
    }

    public void loadResId(Context context, int resId) {
        MediaPlayer player = newPlayer();
        try {
            AssetFileDescriptor afd = context.getResources().openRawResourceFd(resId);
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer does not need the descriptor to stay open once setDataSource returns, so
            // it is closed straight away.
            afd.close();
            player.prepareAsync();
        } catch (Exception e) {
            LOG.e(TAG, "loadResId: " + e);
            // Failing to open or set the resource is reported to the listener the same way as a
            // player error, and it also clears the prepared state.
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private MediaPlayer newPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setOnPreparedListener(this);
            mMediaPlayer.setOnCompletionListener(this);
            mMediaPlayer.setOnErrorListener(this);
        } else {
            // reset returns the existing player to its idle state so that a new data source can be
            // set.
            mMediaPlayer.reset();
        }
        isPrepared = false;
        isPause = false;
        return mMediaPlayer;
    }

    /**
     * Starts (or restarts after completion) a prepared sound; does nothing before preparation.
     */
    public void start() {
        if (mMediaPlayer != null && isPrepared) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public void pause() {
        // isPlaying already checks for a player and for preparation, so pause on an idle or
        // unprepared player does nothing.
        if (isPlaying()) {
            mMediaPlayer.pause();
            isPause = true;
        }
    }

    public void resume() {
        if (mMediaPlayer != null && isPrepared && isPause) {
            mMediaPlayer.start();
            isPause = false;
        }
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && isPrepared && mMediaPlayer.isPlaying();
    }

    public boolean isPause() {
        return isPause;
    }

    public void release() {
        // Unregisters from the proxy before freeing the player, and the fields are reset so that a
        // later load builds a fresh player.
        unregisterCache();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        isPrepared = false;
        isPause = false;
    }

    private void unregisterCache() {
        if (mCacheUrl != null) {
            CommonApplication.getInstanse().getProxy().unregisterCacheListener(this);
            mCacheUrl = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPrepared = true;
        if (mListener != null) {
            mListener._onPrepared(mp);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // After completion the sound is neither playing nor paused, so resume does nothing and
        // start has to be used to play it again.
        isPause = false;
        if (mListener != null) {
            mListener._onCompletion(mp);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LOG.e(TAG, "onError: what==" + what + "==extra==" + extra);
        isPrepared = false;
        isPause = false;
        // Returns true only when a listener exists and handles the error; when false is returned,
        // MediaPlayer goes on to call onCompletion.
        return mListener != null && mListener._onError(mp, what, extra);
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        if (mListener != null) {
            mListener._onCacheAvailable(cacheFile, url, percentsAvailable);
        }
    }
}
