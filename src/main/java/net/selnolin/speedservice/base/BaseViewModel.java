/*
 * Base view model for the layouts that activities and fragments bind. Both constructors set up the
 * shared title, back-button and network observables, then call onCreate, which builds the child
 * list and runs the subclass's initModel and initData. Lifecycle callbacks are empty hooks for
 * subclasses. Network changes are encoded in the parity of an ever-growing counter, so bound views
 * are notified on every change.
 */
package net.selnolin.speedservice.base;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.util.Log;
import android.view.View;

import net.selnolin.mobile.lib_common.network.NetWorkUtil;
import net.selnolin.speedservice.listener.life.ILifeListener;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.presenter.IBindingPresenter;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;

/**
 * description: BaseViewModel
 */

public abstract class BaseViewModel<T> implements ILifeListener {

    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected BaseActivity mActivty;
    protected BaseFragment mFragment;


    /**
     * Recreated empty on every onCreate call.
     */
    protected ObservableList<BaseViewModel<T>> mChildVM;//可观察的数据集合

    /**
     * 控制通用头部是否显示  默认不显示
     */
    public ObservableField<String> mTitle;
    public ObservableInt mTitleIsVisi;//标题是否显示
    public ObservableInt mBackIsVisi;//返回键是否显示

    /**
     * Starts at 1, meaning "connected".
     */
    public ObservableInt mNetWork;//网络情况变化：偶数为无网络，奇数为有网络


    public BaseViewModel(Context context, BaseActivity activity) {
        mContext = context;
        mActivty = activity;
        mTitle = new ObservableField<>("标题");
        mTitleIsVisi = new ObservableInt(View.GONE);
        mBackIsVisi = new ObservableInt(View.VISIBLE);
        mNetWork = new ObservableInt(1);
        // Because this runs inside the base constructor, the subclass's initModel and initData
        // execute before its own fields are initialised or its constructor body runs.
        onCreate();
    }

    /**
     * 带fragment
     *
     * @param context
     * @param activity
     * @param fragment
     */
    public BaseViewModel(Context context, BaseActivity activity, BaseFragment fragment) {
        mContext = context;
        mActivty = activity;
        mFragment = fragment;

        mTitle = new ObservableField<>("标题");
        mTitleIsVisi = new ObservableInt(View.GONE);
        mBackIsVisi = new ObservableInt(View.VISIBLE);
        mNetWork = new ObservableInt(1);
        onCreate();
    }

    @Override
    public void onCreate() {
        mChildVM = new ObservableArrayList<>();//初始化
        initModel();
        initData();
    }

    protected void initData() {
    }

    public abstract void initModel();

    protected BaseModel mModel;
    protected BaseResponse<T> data;

    public BaseModel getModel() {
        return mModel;
    }


    public abstract void getBindData(IHttpRequestListener<T> listener);

    protected IBindingPresenter mBindingPresenter;

    public IBindingPresenter getBindingPresenter() {
        // Returns null here, whatever mBindingPresenter holds.
        return null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }


    /**
     * 点击返回键
     */
    public void back() {
    }

    /**
     * 设置通用头
     *
     * @param content
     */
    public void handleCommonTitle(String content) {
        // Also makes the title visible; it starts out GONE.
        mTitle.set(content);
        mTitleIsVisi.set(View.VISIBLE);
    }

    /**
     * 网络变化时改变
     *
     * @param netWorkType
     */
    public void onChangeListener(NetWorkUtil.NetWorkType netWorkType) {
        // Parity holds the state (even means no network), and the value always changes, so bound
        // views are notified even when the same state is reported twice. For example, starting at
        // 1, NONE gives 2, a second NONE gives 4, WIFI gives 5 and another WIFI gives 7.
        int netType = mNetWork.get();
        Log.i(TAG, "onChangeListener: netType==" + netType);
        boolean isNoNet = netType % 2 == 0;
        switch (netWorkType) {
            case NETWORK_NONE:
                mNetWork.set(isNoNet ? netType + 2 : netType + 1);
                break;
            case NETWORK_MOBILE://是否要做处理待定
            case NETWORK_WIFI:
                mNetWork.set(isNoNet ? netType + 1 : netType + 2);
                break;
            default:
                break;
        }
    }

}
