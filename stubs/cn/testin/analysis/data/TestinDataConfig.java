// Stand-in for Testin analytics: the collection settings (kept, nothing is collected).
package cn.testin.analysis.data;

/**
 * Setters store their flag and return this for chaining; nothing reads the flags.
 */
public class TestinDataConfig {
    boolean openShake, collectCrash, collectANR, collectLogCat, collectUserSteps;

    public TestinDataConfig openShake(boolean on) {
        openShake = on;
        return this;
    }

    public TestinDataConfig collectCrash(boolean on) {
        collectCrash = on;
        return this;
    }

    public TestinDataConfig collectANR(boolean on) {
        collectANR = on;
        return this;
    }

    public TestinDataConfig collectLogCat(boolean on) {
        collectLogCat = on;
        return this;
    }

    public TestinDataConfig collectUserSteps(boolean on) {
        collectUserSteps = on;
        return this;
    }
}
