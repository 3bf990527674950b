/*
 * Data source for one home-screen order list. Results come back through IOrderResult; order state
 * changes go through the same callback.
 */
package net.selnolin.speedservice.listener.order;

import net.selnolin.speedservice.base.BaseRVVM;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;

/**
 * 首页订单列表的数据源
 */
public interface IGetCommonOrder {

    /**
     * Results arrive through listener.orderResult, whose index is -1001 on a request error.
     */
    void getOrdersFromServer(IOrderResult listener);

    void getOrdersFromLocal(IOrderResult listener);

    /**
     * Completion is reported through listener.orderStateChange.
     */
    void changeOrderState(GrabOrdersBean grabOrdersBean, IOrderResult listener);

    /**
     * 处理每个列表条目的 itemVM
     */
    void handlerRVItem(BaseRVVM rvvm, Object o);

    /**
     * 列表类型
     */
    int orderType();
}
