package net.selnolin.speedservice.ui.model.entry.other;

/**
 * Upload token for Qiniu storage, as the backend sends it.
 */
public class QiNiuTolenBean {
    private String imgtoken;

    public String getImgtoken() {
        return imgtoken;
    }
}
