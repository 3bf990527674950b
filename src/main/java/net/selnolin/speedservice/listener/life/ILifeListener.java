/*
 * Lifecycle steps, from create to destroy, that a screen forwards to objects following it.
 */
package net.selnolin.speedservice.listener.life;

/**
 * 生命周期的监听：ViewModel 和 Part 跟随界面的生命周期
 */
public interface ILifeListener {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
