/*
 * Hosts a reusable piece of screen built with data binding, plus an optional view model that
 * receives the host's lifecycle calls. Both onCreateView variants store or inflate the binding.
 * They then run initParam, initCurrentViewModel, initView and initData in that order, so
 * subclasses can cast the binding in initParam before the later hooks use it. Only the variant
 * that takes a ready binding also watches the view model's mNetWork value and calls subHandler on
 * even values. The lifecycle methods forward to the view model only when initCurrentViewModel
 * returned one.
 */
package net.selnolin.speedservice.ui.view.part;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.selnolin.mobile.lib_common.toast.ToastHelper;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.listener.life.ILifeListener;

/**
 * ---------------------------------------------------------------------------------------
 * |   class name  | BasePart
 * |  Describe     | 没有顶部和底部，中间的部分，Part 类    Presenter 和 ViewModel  的区别
 * |               |
 * |               | 如果没有ViewModel  逻辑操作只在view 或者 part 中进行，但数据只存在在这里
 * |               |
 * |               | 如果有ViewModel 逻辑操作，数据都可以在次中放置，
 **/

public abstract class BasePart implements ILifeListener {
    /**
     * Uses the runtime subclass name, so each part logs under its own class.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * 父容器
     */
    protected ViewGroup mParent;
    protected BaseActivity mActivity;
    protected Context mContext;
    /**
     * 当前part 的 vm
     */
    protected BaseViewModel mVM;
    protected ViewDataBinding mViewDataBinding;

    /**
     * Stays null when the two-argument constructor is used; subclasses check it to choose where
     * popups are anchored.
     */
    protected BaseFragment mFragment;

    public BasePart(Context mContext, BaseActivity activity) {
        this.mContext = mContext;
        this.mActivity = activity;
    }

    public BasePart(Context mContext, BaseActivity activity, BaseFragment fragment) {
        this.mContext = mContext;
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    /**
     * 创建视图
     */
    public void onCreateView(ViewDataBinding viewDataBinding) {
        // Stored before initParam so that subclasses can cast it to their generated binding type
        // there.
        this.mViewDataBinding = viewDataBinding;

        // 初始化参数
        initParam();
        // 绑定 ViewModel
        mVM = initCurrentViewModel();
        // 初始化View
        initView();

        //网络监听
        if (mVM != null){
            // Registered once per call of this method. An even value shows a no-network toast and
            // runs subHandler; odd values are only logged.
            mVM.mNetWork.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    int netType = ((ObservableInt) observable).get();
                    Log.e(TAG, "onPropertyChanged: netType==" + netType);
                    if (netType % 2 == 0) {
                        ToastHelper.showToastShort(mContext, "网络异常，请连接网络！！！");
                        subHandler();

                    }
                }
            });
        }

        //初始化数据
        initData();
    }

    /**
     * 直接对外开放
     */
    public View onCreateView(int layoutId, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the caller must add the returned root to its parent
        // itself. No network callback is registered on this path.
        mViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, viewGroup, false);

        // 初始化参数
        initParam();
        // 绑定 ViewModel
        mVM = initCurrentViewModel();
        // 初始化View
        initView();
        // 初始化数据
        initData();

        return mViewDataBinding.getRoot();
    }

    /**
     * 初始化 VM
     */
    protected abstract BaseViewModel initCurrentViewModel();

    /**
     * 子类可以重写该方法，做相应操作(初始化参数)
     */
    public void initParam() {

    }

    /**
     * 子类可以重写该方法，做相应操作(控件初始化)
     */
    public void initView() {

    }

    /**
     * 子类可以重写该方法，做相应操作(填充数据)
     */
    public void initData() {

    }

    /**
     * Hook for reacting when the network value turns even; the default does nothing.
     */
    protected void subHandler() {
    }

    /****************************** 生命周期管理 ********************************/
    @Override
    public void onCreate() {
        // Each lifecycle call is dropped when the part has no view model, as happens for parts
        // whose initCurrentViewModel returns null.
        if (mVM != null)
            mVM.onCreate();
    }

    @Override
    public void onStart() {
        if (mVM != null)
            mVM.onStart();
    }

    @Override
    public void onResume() {
        if (mVM != null)
            mVM.onResume();
    }

    @Override
    public void onPause() {
        if (mVM != null)
            mVM.onPause();
    }

    @Override
    public void onStop() {
        if (mVM != null)
            mVM.onStop();
    }

    @Override
    public void onDestroy() {
        if (mVM != null)
            mVM.onDestroy();
    }
}
