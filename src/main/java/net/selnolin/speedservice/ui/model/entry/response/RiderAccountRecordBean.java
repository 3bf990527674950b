/*
 * Models one month group of the account log reply: the month label, its income, expense and freeze
 * totals as the server's strings, and the month's entries. The totals stay text, so any arithmetic
 * on them needs parsing first.
 */
package net.selnolin.speedservice.ui.model.entry.response;

import java.util.List;

/**
 * One month of rider/rider/RiderLog: its totals and its account entries.
 */
public class RiderAccountRecordBean {
    private String date;
    private String income;
    private String expense;
    private String freeze;
    /**
     * Null when the reply lacks the key, since nothing here initialises it; check before
     * iterating.
     */
    private List<DataBean> data;

    public String getDate() {
        return date;
    }

    public String getIncome() {
        return income;
    }

    public String getExpense() {
        return expense;
    }

    public String getFreeze() {
        return freeze;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One entry; log_type 0 order, 1 withdrawal (status 1 auditing, 2 done, 3 failed), 2 other.
     */
    public static class DataBean {
        private int order_id;
        private int rider_id;
        private int log_type;
        /**
         * Meaningful for withdrawal entries (log_type 1), per the codes on this class.
         */
        private int status;
        private String order_amount;
        private String cash;
        private String note;
        /**
         * Kept as a long number, unlike the list row bean, which holds create_time as ready text.
         */
        private long create_time;
        private String month;

        public int getOrder_id() {
            return order_id;
        }

        public int getRider_id() {
            return rider_id;
        }

        public int getLog_type() {
            return log_type;
        }

        public int getStatus() {
            return status;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getCash() {
            return cash;
        }

        public String getNote() {
            return note;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getMonth() {
            return month;
        }
    }
}
