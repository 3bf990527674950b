/*
 * Data source for the personal order lists. selectDateStr is an interface field, so it is one
 * static object shared by every implementation and every list. Results come back through
 * IOrderPersonResult.
 */
package net.selnolin.speedservice.listener.order;

import android.databinding.ObservableField;

import java.util.Map;

import net.selnolin.speedservice.listener.adapter.IGroupSectionListener;

/**
 * 我的订单（个人中心列表）的数据源
 */
public interface IGetCommonOrderPerson {

    /**
     * 选择的日期（所有列表共用）
     */
    ObservableField<String> selectDateStr = new ObservableField<>();

    /**
     * 获取上个月或者下个月的日期
     */
    String getNextDate(int mVPPosition, int buttonType, String date);

    /**
     * type selects the list and params carries the query; results arrive through listener, with
     * code -1001 on a request error.
     */
    void getOrdersFromServer(int type, Map params, IOrderPersonResult listener);

    /**
     * Gives the section logic that decides group heads for this source's list.
     */
    IGroupSectionListener getIGroupSectionListener();
}
