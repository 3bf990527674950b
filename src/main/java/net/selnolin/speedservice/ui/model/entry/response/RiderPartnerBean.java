/*
 * Models one month group of the partner team reply: the month label, the add_ and all_ counts as
 * ints, and the month's partners as DataBean items.
 */
package net.selnolin.speedservice.ui.model.entry.response;

import java.util.List;

/**
 * One month of rider/rider/PartnersTeam: its totals and its partners.
 */
public class RiderPartnerBean {
    private String date;
    /**
     * Ints default to 0, so a count missing from the reply shows as 0 rather than as null.
     */
    private int add_member_num;
    private int add_order_num;
    private int add_partner;
    private int all_member;
    private int all_partner;
    /**
     * Null when the reply lacks the key; check before iterating.
     */
    private List<DataBean> data;

    public String getDate() {
        return date;
    }

    public int getAdd_member_num() {
        return add_member_num;
    }

    public int getAdd_order_num() {
        return add_order_num;
    }

    public int getAdd_partner() {
        return add_partner;
    }

    public int getAll_member() {
        return all_member;
    }

    public int getAll_partner() {
        return all_partner;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One partner.
     */
    public static class DataBean {
        private int partner_id;
        private String partner_name;
        private int partner_rank;
        private String mobile;
        private String staff_head;
        /**
         * Member and order counts come as strings here while the month counts above are ints, so
         * they need parsing before any sum.
         */
        private String member_num;
        private String order_num;

        public int getPartner_id() {
            return partner_id;
        }

        public String getPartner_name() {
            return partner_name;
        }

        public int getPartner_rank() {
            return partner_rank;
        }

        public String getMobile() {
            return mobile;
        }

        public String getStaff_head() {
            return staff_head;
        }

        public String getMember_num() {
            return member_num;
        }

        public String getOrder_num() {
            return order_num;
        }
    }
}
