/*
 * Models one month group of the merchant reply: the month label, member count, consume and
 * recharge totals, and the month's records. The totals are doubles here, so a value such as 12.5
 * has to be turned into text by the caller before it is shown.
 */
package net.selnolin.speedservice.ui.model.entry.response;

import java.util.List;

/**
 * One month of rider/rider/PartnersMerchant: its totals and its merchant records.
 */
public class RiderMerchantBean {
    private String date;
    private int mem_num;
    private double consume;
    private double recharge;
    /**
     * Null when the reply lacks the key, since nothing here initialises it.
     */
    private List<DataBean> data;

    public String getDate() {
        return date;
    }

    public int getMem_num() {
        return mem_num;
    }

    public double getConsume() {
        return consume;
    }

    public double getRecharge() {
        return recharge;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One record; type 0 consume, 1 recharge.
     */
    public static class DataBean {
        private String name;
        private int member_id;
        private int order_id;
        private double amount;
        /**
         * Record time as a long number; the list row bean keeps it as text instead.
         */
        private long mer_time;
        private int type;

        public String getName() {
            return name;
        }

        public int getMember_id() {
            return member_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public double getAmount() {
            return amount;
        }

        public long getMer_time() {
            return mer_time;
        }

        public int getType() {
            return type;
        }
    }
}
