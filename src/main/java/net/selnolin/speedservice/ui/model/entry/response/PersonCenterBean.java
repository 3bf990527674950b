package net.selnolin.speedservice.ui.model.entry.response;

/**
 * Reply of rider/rider/CenterIndex: the rider's profile, scores and today/month figures. It is
 * also kept as JSON in the preferences under "riderPersonCenterInfo".
 */
public class PersonCenterBean {
    private String rid_nickname;
    /** head image path, relative to the media host */
    private String rid_head;
    private String mobile;
    private int good_score;
    private int mid_score;
    private int bad_score;
    /** 0: not a partner */
    private int is_partners;
    private int partner_rank;
    private String today_order_num;
    private String today_rider_amount;
    private String today_distance;
    /** month figures without today's */
    private String month_order_num;
    private String month_rider_amount;
    private String month_distance;

    public String getRid_nickname() {
        return rid_nickname;
    }

    public String getRid_head() {
        return rid_head;
    }

    public void setRid_head(String rid_head) {
        this.rid_head = rid_head;
    }

    public String getMobile() {
        return mobile;
    }

    public int getGood_score() {
        return good_score;
    }

    public int getMid_score() {
        return mid_score;
    }

    public int getBad_score() {
        return bad_score;
    }

    public int getIs_partners() {
        return is_partners;
    }

    public int getPartner_rank() {
        return partner_rank;
    }

    public String getToday_order_num() {
        return today_order_num;
    }

    public String getToday_rider_amount() {
        return today_rider_amount;
    }

    public String getToday_distance() {
        return today_distance;
    }

    public String getMonth_order_num() {
        return month_order_num;
    }

    public String getMonth_rider_amount() {
        return month_rider_amount;
    }

    public String getMonth_distance() {
        return month_distance;
    }
}
