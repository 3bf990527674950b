/*
 * Provides an app-wide event bus built on one serialized PublishProcessor: post pushes any object
 * into it, and toFlowable/doSubscribe hand out streams filtered by type. Subscribers only receive
 * events posted after they subscribe. The Disposable returned by doSubscribe can be registered
 * with addSubscription under a tag object, and unSubscribe with a tag of the same class disposes
 * every subscription stored for it. unregisterAll completes the processor, after which posted
 * events reach no subscriber.
 */
package net.selnolin.mobile.lib_common.bus;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 备注：使用RxJava实现EventBus的功能
 */

public class RxBus {

    /**
     * The serialized wrapper lets post be called from several threads at once while subscribers
     * still get events one at a time.
     */
    private final FlowableProcessor<Object> mBus;
    /**
     * Created on the first addSubscription; isSubscribe and unSubscribe treat a null map as having
     * no entries. It is keyed by the tag's class name, so two tags of the same class share one
     * CompositeDisposable.
     */
    private HashMap<String, CompositeDisposable> mSubscriptionMap;

    /**
     * PublishProcessor只会把在订阅发生的时间点之后的数据发射给订阅者
     */
    private RxBus() {
        mBus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getInstance() {
        return Singleton.INSTANCE;
    }


    /**
     * Holder class: INSTANCE is built the first time getInstance touches Singleton, and class
     * initialization runs that creation once.
     */
    private static class Singleton {
        private static RxBus INSTANCE = new RxBus();
    }

    /**
     * 发送消息
     */
    public void post(Object o) {
        mBus.onNext(o);
    }

    /**
     * 返回指定类型的带背压的Flowable实例
     */
    public <T> Flowable<T> toFlowable(Class<T> type) {
        // ofType passes only events that are instances of type, subclasses included; a posted
        // String reaches toFlowable(String.class) and toFlowable(Object.class) subscribers but not
        // toFlowable(Integer.class) ones.
        return mBus.ofType(type);
    }

    /**
     * 返回带背压的Flowable实例
     */
    public Flowable<Object> toFlowable() {
        return mBus;
    }

    /**
     * 一个观察这个 {@link FlowableProcessor} 的订阅
     *
     * @return true: 有订阅
     * false: 没有订阅
     */
    public boolean hasSubscribers() {
        return mBus.hasSubscribers();
    }

    //===========订阅消息的方法, 为了节省了调用方法的代码, 这边做了简单的封装 直接处理消息和异常===================//

    /**
     * @param eventType  需要接收的event
     * @param onNext     收到event后的处理
     * @param onError    处理过程中异常
     * @return 返回订阅关系
     */
    public <T> Disposable doSubscribe(Class<T> eventType, Consumer<T> onNext, Consumer<Throwable> onError) {
        // Subscribing happens on the io scheduler, and onNext/onError are delivered on the Android
        // main thread, so handlers may touch views. An error ends this subscription, and later
        // posts no longer reach it.
        return toFlowable(eventType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);
    }

    //管理订阅
    public void addSubscription(Object tag, Disposable subscription) {
        if (mSubscriptionMap == null) {
            mSubscriptionMap = new HashMap<String, CompositeDisposable>();
        }
        String key = tag.getClass().getName();
        if (mSubscriptionMap.get(key) != null) {
            mSubscriptionMap.get(key).add(subscription);
        } else {
            //一次性容器,可以持有多个并提供 添加和移除。
            CompositeDisposable disposables = new CompositeDisposable();
            disposables.add(subscription);
            mSubscriptionMap.put(key, disposables);
        }
    }

    public  boolean isSubscribe(Object tag) {
        if (mSubscriptionMap == null) {
            return false;
        }
        String key = tag.getClass().getName();
        if (mSubscriptionMap.containsKey(key)) {
            return  true;
        }
        return false;
    }

    //取消订阅
    public void unSubscribe(Object tag) {
        if (mSubscriptionMap == null) {
            return;
        }

        String key = tag.getClass().getName();
        if (!mSubscriptionMap.containsKey(key)) {
            return;
        }
        // Disposing the composite cancels every subscription added under this key. Removing the
        // key matters because a disposed CompositeDisposable disposes anything added to it later,
        // so the next addSubscription for this class needs a fresh container.
        if (mSubscriptionMap.get(key) != null) {
            mSubscriptionMap.get(key).dispose();
        }

        mSubscriptionMap.remove(key);
    }

    /**
     * 注销所有的事件源
     */
    public void unregisterAll() {
        /**会将onComplete事件派发到所有的Subscriber/Observer*/
        mBus.onComplete();
    }


}
