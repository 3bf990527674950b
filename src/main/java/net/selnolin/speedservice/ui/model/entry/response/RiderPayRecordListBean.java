/*
 * Holds one pay record row. Its amounts, dates and type are Strings and its id is an int,
 * alongside the same three layout fields used by the partner list bean. Every field has a plain
 * getter and setter with no conversion, and toString prints all ten fields.
 */
package net.selnolin.speedservice.ui.model.entry.response;

public class RiderPayRecordListBean {

    /**
     * Amounts are kept as text, so this class does no parsing or rounding; a malformed value only
     * fails where a caller converts it.
     */
    private String all_amount;
    private String date;
    private int rider_money_id;
    /**
     * A String here, while OrderDetailsBean holds its create_time as an int, so the two cannot be
     * compared without conversion.
     */
    private String create_time;
    private String amount;
    private String money_type;
    private String month;

    public String getAll_amount() {
        return all_amount;
    }

    public void setAll_amount(String all_amount) {
        this.all_amount = all_amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getRider_money_id() {
        return rider_money_id;
    }

    public void setRider_money_id(int rider_money_id) {
        this.rider_money_id = rider_money_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMoney_type() {
        return money_type;
    }

    public void setMoney_type(String money_type) {
        this.money_type = money_type;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Layout values with no setter calls inside this class. They stay 0, false and 0 until the
     * code that builds the list sets them.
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

    public int getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    /**
     * The boolean accessor pair is isGroupLast/setGroupLast, the bean form for a property named
     * groupLast.
     */
    public boolean isGroupLast() {
        return isGroupLast;
    }

    public void setGroupLast(boolean groupLast) {
        isGroupLast = groupLast;
    }

    @Override
    public String toString() {
        return "RiderPayRecordListBean{" +
                "all_amount='" + all_amount + '\'' +
                ", date='" + date + '\'' +
                ", rider_money_id=" + rider_money_id +
                ", create_time='" + create_time + '\'' +
                ", amount='" + amount + '\'' +
                ", money_type='" + money_type + '\'' +
                ", month='" + month + '\'' +
                ", childIndex=" + childIndex +
                ", isGroupLast=" + isGroupLast +
                ", bottomMargin=" + bottomMargin +
                '}';
    }
}
