/*
 * Holds one partner's detail as the reply sends it: name, head image, mobile, parent partner name
 * and the order, child, member, consume and recharge figures.
 */
package net.selnolin.speedservice.ui.model.entry.response;

/**
 * Reply of rider/rider/PartnerInfo: one partner of the rider's team.
 */
public class RiderPartnerDetails {
    private String partner_name;
    private String partner_head;
    private String mobile;
    private String parent_partner_name;
    /**
     * Counts are ints and read as 0 when absent from the reply.
     */
    private int order_num;
    private int child_num;
    private int mem_num;
    /**
     * consume is a double but recharge a string, so the two need different handling before
     * display.
     */
    private double consume;
    private String recharge;

    public String getPartner_name() {
        return partner_name;
    }

    public String getPartner_head() {
        return partner_head;
    }

    public String getMobile() {
        return mobile;
    }

    public String getParent_partner_name() {
        return parent_partner_name;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getChild_num() {
        return child_num;
    }

    public int getMem_num() {
        return mem_num;
    }

    public double getConsume() {
        return consume;
    }

    public String getRecharge() {
        return recharge;
    }
}
