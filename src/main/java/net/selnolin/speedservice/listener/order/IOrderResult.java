package net.selnolin.speedservice.listener.order;

import java.util.List;

import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;

/**
 * 首页订单列表获取结果的回调
 */
public interface IOrderResult {

    /**
     * @param index 列表类型（-1001 为请求错误）
     * @param list  订单数据
     */
    void orderResult(int index, List<GrabOrdersBean> list);

    /**
     * tab 标题（含订单数）
     */
    void tabTitleResult(int position, String str);

    /**
     * 订单状态改变
     */
    void orderStateChange();
}
