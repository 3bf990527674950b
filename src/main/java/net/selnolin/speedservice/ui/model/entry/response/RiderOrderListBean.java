/*
 * Flattens one order and its month into a single list row: date, distanceCount and order_num feed
 * the section header, the order fields the row body. Unlike the account and merchant rows it
 * carries a top margin and no group-last flag, so spacing is given above a row rather than below
 * it.
 */
package net.selnolin.speedservice.ui.model.entry.response;

/**
 * One row of the rider's order list: an order with its month's totals (for the section
 * header) and the row layout values.
 */
public class RiderOrderListBean {
    private String date;
    /**
     * The month's total distance, kept apart from the order's own distance field so both can show
     * on one row.
     */
    private String distanceCount;
    /**
     * The month's order count as an int, so the header binding has to turn it into text.
     */
    private int order_num;
    private int order_id;
    /**
     * Formatted time text; RiderOrderBean.DataBean has it as a long.
     */
    private String create_time;
    private String distance;
    private String f_name;
    private String f_address;
    private String f_map_addr;
    private String s_address;
    private String s_map_addr;
    private String month;
    /**
     * Index of the order within its month, set by the row builder and read by the layout.
     */
    private int childIndex;
    /**
     * Margin above the row, passed in by the row builder and read by the layout.
     */
    private int topMargin;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDistanceCount() {
        return distanceCount;
    }

    public void setDistanceCount(String distanceCount) {
        this.distanceCount = distanceCount;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getF_address() {
        return f_address;
    }

    public void setF_address(String f_address) {
        this.f_address = f_address;
    }

    public String getF_map_addr() {
        return f_map_addr;
    }

    public void setF_map_addr(String f_map_addr) {
        this.f_map_addr = f_map_addr;
    }

    public String getS_address() {
        return s_address;
    }

    public void setS_address(String s_address) {
        this.s_address = s_address;
    }

    public String getS_map_addr() {
        return s_map_addr;
    }

    public void setS_map_addr(String s_map_addr) {
        this.s_map_addr = s_map_addr;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }
}
