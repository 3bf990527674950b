package net.selnolin.speedservice.ui.model.entry.other;

/**
 * Texts of the WeChat bind/unbind confirm popup (popup_rider_bind_wx): FundsManagerVM fills
 * them, the popup binding reads them.
 */
public class BindWxDescBean {
    private String title;
    private String desc;
    private String cancle;
    private String ok;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCancle() {
        return cancle;
    }

    public void setCancle(String cancle) {
        this.cancle = cancle;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }
}
