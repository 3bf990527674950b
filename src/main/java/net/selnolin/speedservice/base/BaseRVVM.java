/*
 * Base for per-item view models that hold a context, the host activity and one item of type T.
 */
package net.selnolin.speedservice.base;

import android.content.Context;

public abstract class BaseRVVM<T> {

    protected final String TAG = getClass().getSimpleName();
    protected BaseActivity mActivity;
    protected Context mContext;
    protected T mT;

    public BaseRVVM(Context context, BaseActivity activity,T t) {
        mContext = context;
        mActivity = activity;
        mT = t;
        // Runs before any subclass field initialisers or constructor body, so initData may see
        // only these three fields set.
        initData();
    }

    public abstract void initData();
}
