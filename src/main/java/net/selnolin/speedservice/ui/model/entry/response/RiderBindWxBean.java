package net.selnolin.speedservice.ui.model.entry.response;

/**
 * Reply of rider/rider/CheckBind: whether a WeChat account is bound, and its nickname.
 */
public class RiderBindWxBean {
    /** 1: bound, 0: not bound */
    private int is_bind;
    private String nickname;

    public RiderBindWxBean() {
    }

    public RiderBindWxBean(int is_bind, String nickname) {
        this.is_bind = is_bind;
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
