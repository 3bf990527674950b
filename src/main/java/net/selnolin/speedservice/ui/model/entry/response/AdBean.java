package net.selnolin.speedservice.ui.model.entry.response;

/**
 * Ad reply of rider/getAds: the address of the ad shown in the home dialog.
 */
public class AdBean {
    private String ads;

    public String getAds() {
        return ads;
    }
}
