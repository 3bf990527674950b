/*
 * Holds one partner row's counts and profile text, together with three layout values (childIndex,
 * isGroupLast, bottomMargin) that sit beside the data fields. The class has no logic of its own:
 * each field has a plain getter and setter, and toString lists all sixteen fields for logging.
 */
package net.selnolin.speedservice.ui.model.entry.response;

public class RiderPartnerListBean {
    /**
     * The add_ and all_ counters are ints, so they read as 0 when never set.
     */
    private int add_member_num;
    private int add_order_num;
    private int add_partner;
    private int all_member;
    private int all_partner;
    private String date;
    /**
     * member_num and order_num are Strings, unlike the int add_ and all_ counts. Any sum or
     * comparison on them needs a parse by the caller, and a null value stays null.
     */
    private String member_num;
    private String mobile;
    private String order_num;
    private int partner_id;
    private String partner_name;
    private int partner_rank;
    /**
     * Stored as given, with no check on its format or on null.
     */
    private String staff_head;

    public int getAdd_member_num() {
        return add_member_num;
    }

    public void setAdd_member_num(int add_member_num) {
        this.add_member_num = add_member_num;
    }

    public int getAdd_order_num() {
        return add_order_num;
    }

    public void setAdd_order_num(int add_order_num) {
        this.add_order_num = add_order_num;
    }

    public int getAdd_partner() {
        return add_partner;
    }

    public void setAdd_partner(int add_partner) {
        this.add_partner = add_partner;
    }

    public int getAll_member() {
        return all_member;
    }

    public void setAll_member(int all_member) {
        this.all_member = all_member;
    }

    public int getAll_partner() {
        return all_partner;
    }

    public void setAll_partner(int all_partner) {
        this.all_partner = all_partner;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public int getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(int partner_id) {
        this.partner_id = partner_id;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public void setPartner_name(String partner_name) {
        this.partner_name = partner_name;
    }

    public int getPartner_rank() {
        return partner_rank;
    }

    public void setPartner_rank(int partner_rank) {
        this.partner_rank = partner_rank;
    }

    public String getStaff_head() {
        return staff_head;
    }

    public void setStaff_head(String staff_head) {
        this.staff_head = staff_head;
    }


    /**
     * Nothing in this class sets these three fields. Whatever code arranges the list has to fill
     * them; otherwise they stay at 0, false and 0.
     */
    private int childIndex;
    private boolean isGroupLast;

    private int bottomMargin;

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    /**
     * The isGroupLast/setGroupLast pair follows the bean naming for booleans, so tools that use
     * that convention see a property called groupLast.
     */
    public boolean isGroupLast() {
        return isGroupLast;
    }

    public void setGroupLast(boolean groupLast) {
        isGroupLast = groupLast;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    /**
     * Takes the value as given, with no range check; negative numbers are stored unchanged.
     */
    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    @Override
    public String toString() {
        // Includes the three layout fields as well as the data fields.
        return "RiderPartnerListBean{" +
                "add_member_num=" + add_member_num +
                ", add_order_num=" + add_order_num +
                ", add_partner=" + add_partner +
                ", all_member=" + all_member +
                ", all_partner=" + all_partner +
                ", date='" + date + '\'' +
                ", member_num='" + member_num + '\'' +
                ", mobile='" + mobile + '\'' +
                ", order_num='" + order_num + '\'' +
                ", partner_id=" + partner_id +
                ", partner_name='" + partner_name + '\'' +
                ", partner_rank=" + partner_rank +
                ", staff_head='" + staff_head + '\'' +
                ", childIndex=" + childIndex +
                ", isGroupLast=" + isGroupLast +
                ", bottomMargin=" + bottomMargin +
                '}';
    }
}
