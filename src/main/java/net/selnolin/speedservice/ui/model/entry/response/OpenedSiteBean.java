package net.selnolin.speedservice.ui.model.entry.response;

/**
 * A site (city) the service is opened in, from rider/GetSite. checked is local: the site
 * ticked in the choose-city popup.
 */
public class OpenedSiteBean {
    private String site_id;
    private String site_name;
    private boolean isChecked;

    public String getSite_id() {
        return site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked;
    }
}
