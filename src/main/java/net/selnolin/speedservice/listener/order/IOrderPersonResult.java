package net.selnolin.speedservice.listener.order;

import java.util.List;

/**
 * 我的订单（个人中心列表）获取结果的回调
 */
public interface IOrderPersonResult<T> {

    /**
     * @param code 结果标识（-1001 为请求错误）
     * @param list 列表数据
     */
    void orderPersonResult(int code, List<T> list);
}
