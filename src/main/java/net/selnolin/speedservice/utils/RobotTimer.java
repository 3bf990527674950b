/*
 * Runs a single process-wide tick loop on the main thread. A self-reposting runnable fires every
 * 100 ms and calls onSecondCall on each TickListener registered under a string key. The lazily
 * built singleton starts the loop in its constructor, so calling getInstance alone starts the
 * ticks. Listeners are added, replaced or removed by key, and their count is reset on registration
 * and on removal.
 */
package net.selnolin.speedservice.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class RobotTimer {
    private static final String TAG = RobotTimer.class.getName();
    private static volatile RobotTimer robotTimer;

    private Handler handler;

    private Runnable secondRunnable;
    private ConcurrentHashMap<String, TickListener> tickListenerMap;

    private RobotTimer() {
        initRunnable();
        tickListenerMap = new ConcurrentHashMap<String, TickListener>();
        // The main looper means every listener callback runs on the UI thread, whichever thread
        // built the instance.
        handler = new Handler(Looper.getMainLooper());
        checkStart();
    }

    /**
     * 开启计时
     */
    private void checkStart() {
        start();
    }

    public synchronized static RobotTimer getInstance() {
        if (robotTimer == null) {
            robotTimer = new RobotTimer();
        }
        return robotTimer;
    }

    /**
     * 开始 RobotTimer
     */
    public void start() {
        // Dropping any pending post first keeps repeated start calls from queuing a second loop.
        handler.removeCallbacks(secondRunnable);
        handler.postDelayed(secondRunnable, 100);
    }

    /**
     * 暂停 RobotTimer
     */
    void stop() {
        handler.removeCallbacks(secondRunnable);
    }

    /**
     * 注册TickListener
     *
     * @param key          key
     * @param tickListener 计时回调
     */
    public void registerTickListener(String key, TickListener tickListener) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (tickListener != null) {
            tickListener.reset();
        }
        // Registering under a key already in use replaces the old listener without resetting it.
        if (tickListenerMap.containsKey(key)) {
            tickListenerMap.remove(key);
        }
        tickListenerMap.put(key, tickListener);
    }

    /**
     * 移除TickListener
     *
     * @param key key
     */
    public void unRegisterTickListener(String key) {
        if (key != null && tickListenerMap.containsKey(key)) {
            TickListener tickListener = tickListenerMap.remove(key);
            if (tickListener != null) {
                tickListener.reset();
            }
        }
    }

    /**
     * 是否包含TickListener
     *
     * @param key key
     * @return
     */
    public boolean containsTickListener(String key) {
        return tickListenerMap.containsKey(key);
    }

    private void initRunnable() {
        secondRunnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling comes before the callbacks, so a listener that calls stop removes
                // this already queued tick and the loop ends.
                handler.removeCallbacks(secondRunnable);
                handler.postDelayed(secondRunnable, 100);
                for (String key : tickListenerMap.keySet()) {
                    // The entry can vanish between keySet and get if another thread unregisters
                    // it, hence the null check.
                    TickListener tickListener = tickListenerMap.get(key);
                    if (tickListener != null) {
                        tickListener.onSecondCall();
                    }
                }
            }
        };
    }

}
