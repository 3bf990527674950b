package net.selnolin.speedservice.ui.model.entry.response;

/**
 * A rider message of rider/rider/InfoList and rider/rider/ReadInfo.
 */
public class RiderMsgBean {
    private int info_id;
    private String information_name;
    private String content;
    /** relative to the media host */
    private String head_img;
    /** in seconds */
    private int create_time;
    /** 0: not read yet */
    private int is_read;

    public int getInfo_id() {
        return info_id;
    }

    public String getInformation_name() {
        return information_name;
    }

    public String getContent() {
        return content;
    }

    public String getHead_img() {
        return head_img;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
