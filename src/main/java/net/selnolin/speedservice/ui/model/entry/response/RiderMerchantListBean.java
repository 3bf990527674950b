/*
 * Flattens one merchant record and its month into a single list row: date, mem_num, consume and
 * recharge feed the section header and the rest the row body. Month totals stay doubles while the
 * record's amount and time are already text, so the header binding must format numbers but the
 * body need not.
 */
package net.selnolin.speedservice.ui.model.entry.response;

/**
 * One row of the merchant list: a record with its month's totals (for the section header),
 * its texts and the row layout values.
 */
public class RiderMerchantListBean {
    private String date;
    private int mem_num;
    private double consume;
    private double recharge;
    private String name;
    private int member_id;
    private int order_id;
    /**
     * Display text of the amount; the source record holds it as a double.
     */
    private String amount;
    private String mer_time;
    /**
     * Text shown for the record type, in place of the int type code (0 consume, 1 recharge) of
     * RiderMerchantBean.DataBean.
     */
    private String typeDesc;
    /**
     * Index of the row within its month's records, set by the row builder for the layout.
     */
    private int childIndex;
    private boolean isGroupLast;
    /**
     * Margin under the row, passed in by the row builder and read by the layout.
     */
    private int bottomMargin;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getMem_num() {
        return mem_num;
    }

    public void setMem_num(int mem_num) {
        this.mem_num = mem_num;
    }

    public double getConsume() {
        return consume;
    }

    public void setConsume(double consume) {
        this.consume = consume;
    }

    public double getRecharge() {
        return recharge;
    }

    public void setRecharge(double recharge) {
        this.recharge = recharge;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMer_time() {
        return mer_time;
    }

    public void setMer_time(String mer_time) {
        this.mer_time = mer_time;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public void setGroupLast(boolean groupLast) {
        this.isGroupLast = groupLast;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }
}
