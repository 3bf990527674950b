/*
 * Wraps the greenDAO DAO for GrabOrdersBean rows in a singleton created on first use. It offers
 * lookups, inserts, updates, deletes and counts keyed by order id and order status. Each lookup
 * builds a query that filters on Order_status, Order_id or both. The delete and update helpers
 * reuse these lookups to find the rows they change. Most writes use the DAO's in-transaction
 * variants.
 */
package net.selnolin.speedservice.db;

import java.util.List;

import net.selnolin.mobile.lib_common.log.LOG;
import net.selnolin.speedservice.db.gen.DaoSession;
import net.selnolin.speedservice.db.gen.GrabOrdersBeanDao;
import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;

/**
 * Description:订单信息本地数据库存取类 手动单例
 */

public class OrdersDao {
    private static final String TAG = "OrdersDao";

    /**
     * 订单信息的表对应的操作Dao
     */
    private GrabOrdersBeanDao mGrabOrdersBeanDao;

    private OrdersDao() {
        // The session is fetched on the first getInstance call, so GreenDaoHelper must already be
        // able to supply it. If this throws, the holder class fails to initialize.
        DaoSession daoSession = GreenDaoHelper.getInstance().getDaoSession();
        mGrabOrdersBeanDao = daoSession.getGrabOrdersBeanDao();
    }

    public static OrdersDao getInstance() {
        return OrdersDao.Singleton.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is built only when getInstance first touches it, and class
     * initialization makes that creation happen once across threads.
     */
    private static class Singleton {
        private static final OrdersDao INSTANCE = new OrdersDao();
    }


    // 批量添加订单信息
    public void insertOrders(List<GrabOrdersBean> ordersBeans) {
        mGrabOrdersBeanDao.insertInTx(ordersBeans);
    }

    /**
     * @param ordersBean 单条订单信息
     */
    public void insertOrder(GrabOrdersBean ordersBean) {
        mGrabOrdersBeanDao.insertInTx(ordersBean);
    }

    public void deleteGrabOrders(int orderStatus) {
        // Deletes every row with the given status. If nothing matches, nothing is deleted.
        mGrabOrdersBeanDao.deleteInTx(getOrders(orderStatus));
    }


    public void deleteGrabOrder(int orderId, int orderStatus) {
        GrabOrdersBean ordersBean = getOrder(orderId, orderStatus);
        if (ordersBean != null) {
            mGrabOrdersBeanDao.deleteInTx(ordersBean);
        }
    }

    public void deleteGrabOrder(int orderId) {
        // Failures in the lookup or the delete are only logged, so the caller cannot tell whether
        // a row was removed.
        try {
            mGrabOrdersBeanDao.deleteInTx(getOrder(orderId));
        } catch (Exception e) {
            LOG.e(TAG, "deleteGrabOrder: 订单本地不存在");
        }
    }

    public void deleteGrabOrders(List<GrabOrdersBean> ordersBean) {
        mGrabOrdersBeanDao.deleteInTx(ordersBean);
    }

    public List<GrabOrdersBean> getOrders(int orderStatus) {
        // Sorted newest first by order id. For example, ids 3, 9 and 5 with this status come back
        // as 9, 5, 3.
        return mGrabOrdersBeanDao.queryBuilder()
                .where(GrabOrdersBeanDao.Properties.Order_status.eq(orderStatus))
                .orderDesc(GrabOrdersBeanDao.Properties.Order_id)
                .build()
                .list();
    }

    /**
     * 获取状态为 7 的订单中订单号最大的一条
     */
    public GrabOrdersBean getFirstOrder() {
        // limit(1) keeps unique() to at most one row. The result is the status-7 order with the
        // highest id, or null when none exists.
        return mGrabOrdersBeanDao.queryBuilder()
                .where(GrabOrdersBeanDao.Properties.Order_status.eq(7))
                .orderDesc(GrabOrdersBeanDao.Properties.Order_id)
                .limit(1).build().unique();
    }

    public GrabOrdersBean getOrder(int orderId, int orderStatus) {
        // unique() returns null when no row matches both the id and the status.
        return mGrabOrdersBeanDao.queryBuilder()
                .where(GrabOrdersBeanDao.Properties.Order_id.eq(orderId),
                        GrabOrdersBeanDao.Properties.Order_status.eq(orderStatus))
                .build()
                .unique();
    }

    /**
     * 查询订单信息
     */
    public GrabOrdersBean getOrder(int orderId) {
        return mGrabOrdersBeanDao.queryBuilder().where(GrabOrdersBeanDao.Properties.Order_id.eq(orderId)).build().unique();
    }


    /**
     * @param newStatus 新的订单状态
     * @return 找到订单并更新状态时返回 true
     */
    public boolean updateOrder(int orderId, int orderStatus, int newStatus) {
        // Example: updateOrder(12, 3, 5) changes order 12 from status 3 to 5 and returns true. If
        // order 12 is in status 4, nothing is written and the method returns false.
        GrabOrdersBean ordersBean = getOrder(orderId, orderStatus);
        if (ordersBean != null) {
            ordersBean.setOrder_status(newStatus);
            mGrabOrdersBeanDao.updateInTx(ordersBean);
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param grabOrdersBean 修改订单信息
     */
    public void updateOrder(GrabOrdersBean grabOrdersBean) {
        mGrabOrdersBeanDao.updateInTx(grabOrdersBean);
    }

    /**
     * @param grabOrdersBeans 批量修改订单信息
     */
    public void updateOrders(List<GrabOrdersBean> grabOrdersBeans) {
        mGrabOrdersBeanDao.updateInTx(grabOrdersBeans);
    }

    /**
     * @param orderStatus 订单状态
     * @return 返回当前状态下订单的具体数量
     */
    public long getOrdersCount(int orderStatus) {
        return mGrabOrdersBeanDao.queryBuilder().where(GrabOrdersBeanDao.Properties.Order_status.eq
                (orderStatus)).count();
    }

    /**
     * @return 所有订单的数量
     */
    public long getOrdersCount() {
        return mGrabOrdersBeanDao.queryBuilder().count();
    }

    /**
     * 清除数据
     */
    public void clearData() {
        mGrabOrdersBeanDao.deleteAll();// 删除所有
    }
}
