package net.selnolin.mobile.lib_common.media;

import android.media.MediaPlayer;

import java.io.File;

/**
 * Callbacks of MediaPlayerHelper; _onCacheAvailable reports the caching of a url loaded through
 * the video cache proxy.
 */
public interface IMediaPlayerListener {

    void _onPrepared(MediaPlayer mp);

    void _onCompletion(MediaPlayer mp);

    boolean _onError(MediaPlayer mp, int what, int extra);

    void _onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
