package net.selnolin.mobile.lib_common.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * Stack of the app's open activities: BaseActivity adds itself on create and removes itself on
 * destroy.
 */
public class ActivityHelper {

    private final Stack<Activity> mActivityStack = new Stack<>();

    private ActivityHelper() {
    }

    private static class Singleton {
        private static final ActivityHelper INSTANCE = new ActivityHelper();
    }

    public static ActivityHelper getInstance() {
        return Singleton.INSTANCE;
    }

    public Stack<Activity> getActivityStack() {
        return mActivityStack;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    /**
     * The activity added last; null when the stack is empty.
     */
    public Activity currentActivity() {
        return mActivityStack.isEmpty() ? null : mActivityStack.lastElement();
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityStack.clear();
    }

    /**
     * Finishes every activity except those of class cls, which stay on the stack.
     */
    public void finishAllActivityButClass(Class<?> cls) {
        Iterator<Activity> iterator = mActivityStack.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity != null && !activity.getClass().equals(cls)) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                iterator.remove();
            }
        }
    }
}
