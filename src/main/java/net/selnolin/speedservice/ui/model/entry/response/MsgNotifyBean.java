package net.selnolin.speedservice.ui.model.entry.response;

/**
 * A general push notice: shown in the message popup, its url opens the detail page.
 */
public class MsgNotifyBean {
    private String title;
    private String description;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "MsgNotifyBean{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
