/*
 * Counts timer ticks and calls onTick once every intervalCounts ticks. RobotTimer drives
 * onSecondCall and resets the count on registration.
 */
package net.selnolin.speedservice.utils;

public abstract class TickListener {
    private int count;
    private int intervalCounts;
    boolean beforehandExcute;

    /**
     * @param intervalCounts 触发回调周期
     */
    public TickListener(int intervalCounts) {
        this.intervalCounts = intervalCounts;
        beforehandExcute = false;
    }

    /**
     * @param intervalCounts   触发回调周期
     * @param beforehandExcute 是否提前执行一次
     */
    public TickListener(int intervalCounts, boolean beforehandExcute) {
        this.intervalCounts = intervalCounts;
        this.beforehandExcute = beforehandExcute;
        // Here onTick runs during construction, before any subclass field initializers have run.
        if (beforehandExcute) {
            onTick();
        }
    }

    /**
     * 监听回调
     */
    public abstract void onTick();

    protected void onSecondCall() {
        // With intervalCounts 10, the tenth call fires and zeroes count; values of 1 or less fire
        // on every call.
        if (++count >= intervalCounts) {
            count = 0;
            onTick();
        }
    }

    public void reset() {
        count = 0;
    }
}
