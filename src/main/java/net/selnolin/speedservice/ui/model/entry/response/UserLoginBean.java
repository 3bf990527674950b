/*
 * Holds the login result: rider id, nickname, token, phone, site, notification topic and a
 * part-time code. It can be parcelled between Android components. writeToParcel and the protected
 * Parcel constructor handle the seven fields in one shared order, and CREATOR connects the
 * constructor to the Android framework. The Gson annotation on the id field maps a JSON key that
 * differs from the field name.
 */
package net.selnolin.speedservice.ui.model.entry.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserLoginBean implements Parcelable {
    /**
     * Gson reads and writes the JSON key rider_id into this field. Fields without the annotation
     * use their own names as keys.
     */
    @SerializedName("rider_id")
    private int rid_id;
    private String rid_nickname;
    /**
     * Held as plain text with no expiry or format check. It is carried through parcels unchanged.
     */
    private String user_token;

    public int getRid_id() {
        return rid_id;
    }

    public void setRid_id(int rid_id) {
        this.rid_id = rid_id;
    }

    public String getRid_nickname() {
        return rid_nickname;
    }

    public void setRid_nickname(String rid_nickname) {
        this.rid_nickname = rid_nickname;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    private int site_id;
    /**
     * 骑手接单通知topic
     */
    private String rider_public_topic;
    /**
     * 0: 全职 1：兼职
     */
    private int part_time;

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public String getRider_public_topic() {
        return rider_public_topic;
    }

    public void setRider_public_topic(String rider_public_topic) {
        this.rider_public_topic = rider_public_topic;
    }

    public int getPart_time() {
        return part_time;
    }

    public void setPart_time(int part_time) {
        this.part_time = part_time;
    }

    @Override
    public String toString() {
        // user_phone is not part of this string, so it does not appear when the object is logged.
        return "UserLoginBean{" +
                "rid_id=" + rid_id +
                ", rid_nickname='" + rid_nickname + '\'' +
                ", user_token='" + user_token + '\'' +
                ", site_id=" + site_id +
                ", rider_public_topic='" + rider_public_topic + '\'' +
                ", part_time=" + part_time +
                '}';
    }

    private String user_phone;

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // user_phone is declared lower in the class but is written fourth. The constructor reads
        // it fourth too, and the two sequences must stay matched.
        dest.writeInt(this.rid_id);
        dest.writeString(this.rid_nickname);
        dest.writeString(this.user_token);
        dest.writeString(this.user_phone);
        dest.writeInt(this.site_id);
        dest.writeString(this.rider_public_topic);
        dest.writeInt(this.part_time);
    }

    /**
     * Leaves the ints at 0 and the Strings at null.
     */
    public UserLoginBean() {
    }

    protected UserLoginBean(Parcel in) {
        // Each read mirrors the write at the same position; a swapped pair would put, for example,
        // the token into the nickname.
        this.rid_id = in.readInt();
        this.rid_nickname = in.readString();
        this.user_token = in.readString();
        this.user_phone = in.readString();
        this.site_id = in.readInt();
        this.rider_public_topic = in.readString();
        this.part_time = in.readInt();
    }

    /**
     * Android looks up this static field by name to rebuild the object through the protected
     * Parcel constructor.
     */
    public static final Creator<UserLoginBean> CREATOR = new Creator<UserLoginBean>() {
        @Override
        public UserLoginBean createFromParcel(Parcel source) {
            return new UserLoginBean(source);
        }

        @Override
        public UserLoginBean[] newArray(int size) {
            return new UserLoginBean[size];
        }
    };
}
