/*
 * Shared view-model logic for an order list tab. It reconciles a server order list with the local
 * OrdersDao table, feeds the list and a tab title to an IOrderResult, and leaves per-item button
 * setup to subclasses. A subclass fetches from the server and passes the response to
 * handleServerOrders. That method filters by orderType, then calls subHandleOrders and
 * resultOrders on the caller's thread. It then syncs the database on the io scheduler and
 * afterwards calls subSecondHandleOrders. getOrdersFromLocal reads the same table for orderType,
 * and mMainModel from initModel must exist before resultOrders builds a tab title.
 */
package net.selnolin.speedservice.ui.viewmodel.fragment.home;

import android.content.Context;

import cn.testin.analysis.bug.BugOutApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.selnolin.mobile.lib_common.bus.RxBus;
import net.selnolin.mobile.lib_common.bus.RxBusMsgEvent;
import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.base.BaseActivity;
import net.selnolin.speedservice.base.BaseFragment;
import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.base.BaseViewModel;
import net.selnolin.speedservice.db.OrdersDao;
import net.selnolin.speedservice.listener.network.IHttpRequestListener;
import net.selnolin.speedservice.listener.order.IGetCommonOrder;
import net.selnolin.speedservice.listener.order.IOrderResult;
import net.selnolin.speedservice.ui.model.data.home.MainModel;
import net.selnolin.speedservice.ui.model.entry.base.BaseResponse;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.viewmodel.recycleview.OrderRVVM;

/**
 * 刷新：IGetOrder需要提供的外部方法,如果父类不重写提供的方法，列表无法实现对应的功能
 * <p>
 * 部分需要特殊处理的提供抽象方法，子类实现防止父类里面代码过多（重写的地方尽量执行super防止遗漏逻辑）
 */
public abstract class BaseOrderVM extends BaseViewModel implements IGetCommonOrder {
    /**
     * Uses the runtime subclass name, so log lines name the concrete tab view model.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Serves as the list type, as the order_status kept when server data is filtered, and as the
     * key for OrdersDao queries; handleServerOrders replaces values of zero or below with 7.
     */
    protected int orderType;
    protected MainModel mMainModel;
    /**
     * Counts local rows deleted because their server copy differed; it is reset only when
     * handleServerOrders gets a listener, and read after the io sync.
     */
    protected int pickupOrderNum;

    public BaseOrderVM(Context context, BaseActivity activity, BaseFragment fragment) {
        super(context, activity, fragment);
    }

    @Override
    public void initModel() {
        mMainModel = new MainModel(mContext);
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public void getBindData(IHttpRequestListener listener) {//不需要做绑定数据
    }


    @Override
    public void getOrdersFromServer(IOrderResult listener) {
        LOG.d(TAG, "-->( " + orderType + " )    getOrdersFromServer: 刷新完成，手动刷新，开始从服务器生上获取数据");
    }

    //把从服务器获取的数据转化为界面要的数据，并同步到本地数据库
    protected void handleServerOrders(BaseResponse<List<GrabOrdersBean>> baseResponse, IOrderResult listener) {
        // This list is modified in place by iterator.remove, and the same instance reaches
        // subHandleOrders, resultOrders and the io-thread sync.
        List<GrabOrdersBean> data = baseResponse.getData();
        OrdersDao ordersDao = OrdersDao.getInstance();
        if (orderType <= 0) {
            //没有设置列表类型时默认为抢单列表
            orderType = 7;
        }
        // With a null listener, filtering and change counting are skipped, so the unfiltered list
        // goes to subHandleOrders and the database.
        if (listener != null) {
            pickupOrderNum = 0;
            LOG.i(TAG, "handleServerOrders: 列表类型==orderType==" + orderType);

            for (Iterator<GrabOrdersBean> iterator = data.iterator(); iterator.hasNext(); ) {
                GrabOrdersBean nearlyBean = iterator.next();
                int orderId = nearlyBean.getOrder_id();
                GrabOrdersBean bean = ordersDao.getOrder(orderId);
                //如果本地数据库存在这个数据先进行比对，不一样就删除本地的
                if (bean != null) {
                    // Gives the server bean the existing row's id before comparison and later
                    // writes.
                    nearlyBean.setId(bean.getId());
                    // Equality is judged by toString, so any field it prints counts as a change;
                    // the stale row is deleted right away on this thread.
                    if (!nearlyBean.toString().equals(bean.toString())) {
                        LOG.i(TAG, "handleServerOrders: 需要删除本地的单子信息==" + bean.toString());
                        ordersDao.deleteGrabOrder(orderId);
                        //有删除的话通知刷新抢单列表
                        pickupOrderNum++;

                    }
                }
                // Example: on the grab list (7), a bean with order_status 1 is logged, reported
                // through BugOutApi and removed; for other list types, mismatches are dropped
                // without a report.
                if (nearlyBean.getOrder_status() != orderType) {
                    if (orderType == 7) {
                        StringBuilder logBuilder = new StringBuilder();
                        logBuilder.append("handleServerOrders: 列表类型为 当前为orderType===" + orderType + "==实际为==" + nearlyBean.getOrder_status());
                        logBuilder.append("\n");
                        logBuilder.append("handleServerOrders: 订单详情为==" + nearlyBean.toString());
                        LOG.e(TAG, logBuilder.toString());
                        BugOutApi.reportException(new Exception(logBuilder.toString()));
                    }
                    //为了防止后端返回的数据类型不一致，剔除这部分数据
                    iterator.remove();
                }
            }
        }

        // Runs even when listener is null, unlike resultOrders below.
        subHandleOrders(data, listener);
        if (listener != null) {
            resultOrders(data, listener);
        }

        //在io线程里同步数据库：删除、插入、更新
        Observable.empty()
                .doOnSubscribe(disposable -> {
                    List<GrabOrdersBean> orders = ordersDao.getOrders(orderType);
                    LOG.i(TAG, orders.size() + "===handleServerOrders: 本地获取的数据===" + orders.toString());
                    LOG.i(TAG, data.size() + "===onRequestSuccess: 服务器获取的数据==" + data.toString());

                    // On a first load everything is inserted; this branch neither checks
                    // pickupOrderNum nor calls subSecondHandleOrders.
                    if (orders.size() <= 0) {//第一次进次页面
                        LOG.i(TAG, "handleServerOrders: 本地没有数据直接插入数据！！");
                        ordersDao.insertOrders(data);
                    } else {
                        List<GrabOrdersBean> localOrders = new ArrayList<>(orders);
                        List<GrabOrdersBean> insertOrders = new ArrayList<>(data);
                        // The set differences rely on GrabOrdersBean.equals. Example: local {A,B},
                        // server {B,C} gives delete {A}, insert {C}, update {B}. Rows the loop
                        // above already deleted are read after that deletion, so their server
                        // copies fall into insertOrders.
                        List<GrabOrdersBean> updateOrders = new ArrayList<>(data);

                        //本地需要删除的单子  在服务器数据中不存在的
                        localOrders.removeAll(data);
                        //服务器需要添加的单子  本地不存在的
                        insertOrders.removeAll(orders);
                        //本地已存在的单子，比较后不一样需要更新
                        updateOrders.removeAll(insertOrders);

                        if (localOrders.size() > 0) {
                            LOG.i(TAG, "onRequestSuccess: 本地需要删除订单==" + localOrders.toString());
                            ordersDao.deleteGrabOrders(localOrders);
                        }

                        if (insertOrders.size() > 0) {
                            LOG.i(TAG, insertOrders.size() + "onRequestSuccess: 服务器需要添加订单 id不为空的  ==" + insertOrders.toString());
                            ordersDao.insertOrders(insertOrders);
                        }

                        if (updateOrders.size() > 0) {
                            LOG.i(TAG, "onRequestSuccess: 服务器需要更新的订单==" + updateOrders.toString());
                            List<GrabOrdersBean> needUpdate = new ArrayList<>();
                            for (int i = 0; i < updateOrders.size(); i++) {
                                GrabOrdersBean nearlyBean = updateOrders.get(i);
                                // The lookup also filters by orderType; an update candidate is in
                                // both lists by equals, so a local row is expected here.
                                GrabOrdersBean localBean = ordersDao.getOrder(nearlyBean.getOrder_id(), orderType);
                                //设置本地的id，防止相同id数据库修改失败的异常
                                nearlyBean.setId(localBean.getId());
                                // Only beans whose printed state differs from the stored row are
                                // written; updateOrders is still called when needUpdate is empty.
                                if (!nearlyBean.toString().equals(localBean.toString())) {
                                    needUpdate.add(nearlyBean);
                                }
                            }
                            LOG.i(TAG, "onRequestSuccess: 服务器需要更新的订单处理过的==" + needUpdate.toString());
                            ordersDao.updateOrders(needUpdate);
                        }
                        // A positive count from the synchronous loop asks the grab list (7) to
                        // refresh through RxBus.
                        if (pickupOrderNum > 0) {
                            //通知更新抢单列表界面
                            RxBus.getInstance().post(new RxBusMsgEvent<>(null, "grabOrder", 7));
                        }

                        //数据库已经更新以后的处理
                        subSecondHandleOrders(data, listener);
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe();

    }


    //界面灌数据
    public void resultOrders(List<GrabOrdersBean> data, IOrderResult listener) {
        // Expects a non-null listener. getOrdersFromLocal and handleServerOrders check for one
        // before calling this.
        listener.orderResult(orderType, data);
        // Copies orderType so the title is tagged with the tab that was loaded. The grab list (7)
        // takes title index 0, and other types use orderType as the index. The first four
        // characters are kept and the count is appended. Example: orderType 2 with 5 orders gives
        // the first four characters of title 2 followed by "5"; each title needs at least four
        // characters.
        int tabType = orderType;
        //这里传orderType是为了防止切换tab，但是还是在刷新而导致tab和灌数据不一致的问题
        listener.tabTitleResult(tabType, mMainModel.getTabTitles(mContext).get(orderType == 7 ? 0 : orderType).substring(0, 4) + data.size());
    }

    //方法为了解耦合界面和数据库操作
    protected void subHandleOrders(List<GrabOrdersBean> data, IOrderResult listener) {

    }

    @Override
    public void getOrdersFromLocal(IOrderResult listener) {

        LOG.d(TAG, "-->( " + orderType + " )   getOrdersFromLocal: 刷新完成，开始从本地获取数据");
        // Observable.just evaluates getOrders immediately on the calling thread; subscribeOn(io)
        // does not move that query, and results arrive on the main thread.
        Observable.just(OrdersDao.getInstance().getOrders(orderType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // If listener is null, the read still happens but nothing is delivered.
                    if (listener != null) {
                        LOG.i(TAG, data.size() + "===getOrdersFromLocal: 本地获取的数据==" + data.toString());
                        resultOrders(data, listener);
                    }
                });

    }

    /**
     * 改状态
     */
    @Override
    public void changeOrderState(GrabOrdersBean grabOrdersBean, IOrderResult listener) {
        // The base version only logs; GrabOrderVM supplies the grab request.
        LOG.d(TAG, "-->( " + orderType + " )   changeOrderState: 改变订单的状态");
    }


    /**
     * 界面中有的试图在界面上的逻辑，最好在VM中，不然代码的阅读难度比较大
     * 有细节的逻辑Activity里面处理
     */
    @Override
    public void handlerRVItem(BaseRVVM rvvm, Object o) {
        LOG.d(TAG, "-->( " + orderType + " )   handlerRVItem: 处理每个列表的itemvm逻辑");
        // Both casts assume order list items; any other item or row view model type throws
        // ClassCastException.
        GrabOrdersBean grabOrdersBean = (GrabOrdersBean) o;
        OrderRVVM orderRVVM = (OrderRVVM) rvvm;
        subHandlerRVItem(orderRVVM, grabOrdersBean);
    }

    /**
     * 子类有自己的逻辑 抢单显示正在抢单
     */
    protected abstract void subHandlerRVItem(OrderRVVM orderRVVM, GrabOrdersBean grabOrdersBean);

    /**
     * 方法为了解耦合界面和数据库操作
     */
    protected void subSecondHandleOrders(List<GrabOrdersBean> data, IOrderResult listener) {

    }

    @Override
    public int orderType() {
        // Exposes the current list type through IGetCommonOrder.
        return orderType;
    }

}
