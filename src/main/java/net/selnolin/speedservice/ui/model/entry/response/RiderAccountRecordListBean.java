/*
 * Flattens one account entry and its month into a single list row, so a flat list can draw section
 * headers from date, income and expense and the entry body from the rest. Amounts and times arrive
 * here as display text and colours as ints, so the binding does no formatting; whoever builds the
 * rows sets everything through the setters.
 */
package net.selnolin.speedservice.ui.model.entry.response;

/**
 * One row of the account record list: an entry with its month's totals (for the section
 * header), its texts and colours, and the row layout values.
 */
public class RiderAccountRecordListBean {
    private String date;
    private String income;
    private String expense;
    private String freeze;
    private int order_id;
    private int rider_id;
    /**
     * Display text for the entry type, not the int code 0, 1 or 2 of
     * RiderAccountRecordBean.DataBean.
     */
    private String log_type;
    private String order_amount;
    private String cash;
    /**
     * Formatted time text; the source entry has it as a long.
     */
    private String create_time;
    private String month;
    /**
     * Colour ints picked per entry by the row builder and bound as text colours for the amount,
     * cash and type texts.
     */
    private int amountColor;
    private int cashColor;
    private int logTypeColor;
    /**
     * Index of this row within its month's entries, set by the row builder and read by the layout.
     */
    private int childIndex;
    private boolean isGroupLast;
    /**
     * Margin under the row, read by the layout; its value and unit are whatever the row builder
     * passes.
     */
    private int bottomMargin;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getExpense() {
        return expense;
    }

    public void setExpense(String expense) {
        this.expense = expense;
    }

    public void setFreeze(String freeze) {
        this.freeze = freeze;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setRider_id(int rider_id) {
        this.rider_id = rider_id;
    }

    public String getLog_type() {
        return log_type;
    }

    public void setLog_type(String log_type) {
        this.log_type = log_type;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getAmountColor() {
        return amountColor;
    }

    public void setAmountColor(int amountColor) {
        this.amountColor = amountColor;
    }

    public int getCashColor() {
        return cashColor;
    }

    public void setCashColor(int cashColor) {
        this.cashColor = cashColor;
    }

    public int getLogTypeColor() {
        return logTypeColor;
    }

    public void setLogTypeColor(int logTypeColor) {
        this.logTypeColor = logTypeColor;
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
