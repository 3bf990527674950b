/*
 * Holds a bank card number, its holder and bank name, together with a list of banks given as name
 * and id pairs.
 */
package net.selnolin.speedservice.ui.model.entry.response;

import java.util.List;

public class BankInfo {
    public String bankcard;
    public String cardholder;
    public String bank_name;
    public List<BankBean> banklist;

    public static class BankBean {
        public String bank_name;
        public String bank_id;
    }
}
