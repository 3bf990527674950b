/*
 * Models one month group of the order management reply: the month label, the month's distance
 * total as text, its order count and the orders themselves.
 */
package net.selnolin.speedservice.ui.model.entry.response;

import java.util.List;

/**
 * One month of rider/rider/OrderMana: its totals and its orders.
 */
public class RiderOrderBean {
    /** month, e.g. "2018-07" */
    private String date;
    private String distance;
    private int order_num;
    /**
     * Null when the reply lacks the key; check before iterating.
     */
    private List<DataBean> data;

    public String getDate() {
        return date;
    }

    public String getDistance() {
        return distance;
    }

    public int getOrder_num() {
        return order_num;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order of the month.
     */
    public static class DataBean {
        /**
         * Creation time as a long number; the row bean keeps it as text.
         */
        private long create_time;
        /**
         * This order's own distance, unlike the month total in the outer distance field.
         */
        private String distance;
        private String f_name;
        private String f_address;
        /**
         * Besides f_name, the f_ and s_ groups each carry an address and a map address, kept as
         * the server sends them.
         */
        private String f_map_addr;
        private String month;
        private int order_id;
        private String s_address;
        private String s_map_addr;

        public long getCreate_time() {
            return create_time;
        }

        public String getDistance() {
            return distance;
        }

        public String getF_name() {
            return f_name;
        }

        public String getF_address() {
            return f_address;
        }

        public String getF_map_addr() {
            return f_map_addr;
        }

        public String getMonth() {
            return month;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getS_address() {
            return s_address;
        }

        public String getS_map_addr() {
            return s_map_addr;
        }
    }
}
