/*
 * Models one month group of the pay log reply: the month label, the month's total paid as text and
 * the month's payments.
 */
package net.selnolin.speedservice.ui.model.entry.response;

import java.util.List;

/**
 * One month of rider/rider/NeedPayLog: its total and its payments.
 */
public class RiderPayRecordBean {
    private String date;
    private String all_amount;
    /**
     * Null when the reply lacks the key; check before iterating.
     */
    private List<DataBean> data;

    public String getDate() {
        return date;
    }

    public String getAll_amount() {
        return all_amount;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One payment; money_type 1 balance, 2 WeChat, 3 Alipay.
     */
    public static class DataBean {
        private String amount;
        private long create_time;
        private int rider_money_id;
        private String month;
        /**
         * Pay channel code as listed on the class; a missing key reads as 0.
         */
        private int money_type;

        public String getAmount() {
            return amount;
        }

        public long getCreate_time() {
            return create_time;
        }

        public int getRider_money_id() {
            return rider_money_id;
        }

        public String getMonth() {
            return month;
        }

        public int getMoney_type() {
            return money_type;
        }
    }
}
