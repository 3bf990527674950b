/*
 * Wraps a list of CheLiangType entries with a separate che_id. An unset che_id reads as 0 and an
 * unset list as null, so check the list before iterating.
 */
package net.selnolin.speedservice.ui.model.entry.response;

import java.util.List;

public class CheLiangTypeResponse {
    private int che_id;
    private List<CheLiangType> cheliang;

    public int getChe_id() {
        return che_id;
    }

    public void setChe_id(int che_id) {
        this.che_id = che_id;
    }

    public List<CheLiangType> getCheliang() {
        return cheliang;
    }

    public void setCheliang(List<CheLiangType> cheliang) {
        this.cheliang = cheliang;
    }
}
