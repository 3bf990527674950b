package net.selnolin.speedservice.ui.model.entry.response;

/**
 * The newest app version (android-rider.json). MainActivity offers the update for status 0 and 1,
 * each with its own dialog, and ignores other values.
 */
public class UpdateVersionBean {
    private String version;
    private int status;
    private String title;
    private String detail;
    /** download address of the apk */
    private String url;

    public String getVersion() {
        return version;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "UpdateVersionBean{" +
                "version='" + version + '\'' +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", detail='" + detail + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
