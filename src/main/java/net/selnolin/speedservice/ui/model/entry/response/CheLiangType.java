/*
 * Pairs a name, chename, with a numeric che_id through plain getters and setters; an unset che_id
 * reads as 0.
 */
package net.selnolin.speedservice.ui.model.entry.response;

public class CheLiangType {
    private String chename;
    private int che_id;

    public String getChename() {
        return chename;
    }

    public void setChename(String chename) {
        this.chename = chename;
    }

    public int getChe_id() {
        return che_id;
    }

    public void setChe_id(int che_id) {
        this.che_id = che_id;
    }
}
