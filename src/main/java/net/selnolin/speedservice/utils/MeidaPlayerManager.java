/*
 * Plays one bundled raw audio resource at a time through a lazily created singleton. Starting a
 * new clip releases whichever player is still active, and a clip that finishes releases itself.
 */
package net.selnolin.speedservice.utils;

import android.media.MediaPlayer;

import net.selnolin.speedservice.MyApp;

/**
 * 播放本地 raw 音频的管理类（单例），新的播报会停止正在播放的
 */
public class MeidaPlayerManager {

    private MediaPlayer mMediaPlayer;

    private MeidaPlayerManager() {
    }

    public static MeidaPlayerManager getInstance() {
        return Singleton.INSTANCE;
    }

    private static class Singleton {
        private static final MeidaPlayerManager INSTANCE = new MeidaPlayerManager();
    }

    /**
     * If create returns null, the call plays nothing, but the earlier clip has already been
     * released.
     */
    public synchronized void playRaw(int rawId) {
        release();
        MediaPlayer mediaPlayer = MediaPlayer.create(MyApp.getInstance(), rawId);
        if (mediaPlayer == null) {
            return;
        }
        mMediaPlayer = mediaPlayer;
        mediaPlayer.setOnCompletionListener(mp -> {
            synchronized (MeidaPlayerManager.this) {
                // The field is cleared only if it still holds this player, so a clip that ends
                // after a newer one has started does not drop the newer reference.
                if (mMediaPlayer == mp) {
                    mMediaPlayer = null;
                }
            }
            mp.release();
        });
        mediaPlayer.start();
    }

    private void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
