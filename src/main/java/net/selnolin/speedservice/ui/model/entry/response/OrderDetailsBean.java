/*
 * Holds the data of one order in private fields with getters and setters, and lets the whole
 * object move between Android components as a Parcelable. writeToParcel writes every field in a
 * fixed sequence, and the protected Parcel constructor reads the fields back in that same
 * sequence. CREATOR is the entry point Android calls to rebuild the object. The getters for
 * shipping_time, meet_time, receive_time and yuyue_time return the stored value multiplied by
 * 1000. Every other getter, including those for the int time fields and take_time, returns its
 * field unchanged.
 */
package net.selnolin.speedservice.ui.model.entry.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OrderDetailsBean implements Parcelable {
    /**
     * An int, unlike the long time fields below, and its getter returns it with no scaling.
     */
    private int create_time;

    private int estimated_time;

    private int end_time;
    private String f_address;

    /**
     * Kept as a String. This class never parses it into a number, so any conversion happens in the
     * caller.
     */
    private String f_lat;

    private String f_lng;

    private String f_map_addr;

    private String f_mobile;

    private String f_name;

    private String note;

    private String note_img;

    private String note_voice;

    /**
     * Kept as text, so this class does no rounding or currency arithmetic on it.
     */
    private String order_amount;

    /**
     * The four long fields from here down to yuyue_time are stored exactly as set or as read from
     * a parcel. Only their getters apply the factor of 1000.
     */
    private long shipping_time;
    private long meet_time;
    private long receive_time;
    private long yuyue_time;

    /**
     * Unlike the four long time fields above it, getTake_time returns this value exactly as
     * stored, with no factor of 1000.
     */
    private long take_time;

    public long getShipping_time() {
        // Scales on every read, so a stored 1500 comes back as 1500000. Long multiplication wraps,
        // so stored values above Long.MAX_VALUE / 1000 come back wrong without any error.
        return shipping_time * 1000;
    }

    public void setShipping_time(long shipping_time) {
        // Takes the unscaled value. Passing a getShipping_time() result back in would make the
        // next read 1000 times larger again.
        this.shipping_time = shipping_time;
    }

    public long getMeet_time() {
        // Same scaling as getShipping_time: a stored 2 reads as 2000.
        return meet_time * 1000;
    }

    public void setMeet_time(long meet_time) {
        // Stores the raw value; the getter multiplies it on the way out.
        this.meet_time = meet_time;
    }

    public long getReceive_time() {
        // Multiplied by 1000 on each call; the field itself is never changed.
        return receive_time * 1000;
    }

    public void setReceive_time(long receive_time) {
        this.receive_time = receive_time;
    }

    public long getYuyue_time() {
        // Same factor of 1000 as the other scaled time getters.
        return yuyue_time * 1000;
    }

    public void setYuyue_time(long yuyue_time) {
        // Expects the unscaled value, as the other scaled time setters do.
        this.yuyue_time = yuyue_time;
    }

    private int order_id;

    private int order_status;

    private int order_type;

    private int payment_status;

    private int member_id;

    private String s_address;

    private String s_lat;

    private String s_lng;

    private String s_map_addr;

    private String s_mobile;


    private String s_name;

    private String voice_addr;

    @Override
    public String toString() {
        // Builds a debug string. end_time and the five long time fields are not included, so read
        // those through their getters when logging.
        return "OrderDetailsBean{" +
                "create_time=" + create_time +
                ", estimated_time=" + estimated_time +
                ", f_address='" + f_address + '\'' +
                ", f_lat='" + f_lat + '\'' +
                ", f_lng='" + f_lng + '\'' +
                ", f_map_addr='" + f_map_addr + '\'' +
                ", f_mobile='" + f_mobile + '\'' +
                ", f_name='" + f_name + '\'' +
                ", note='" + note + '\'' +
                ", note_img='" + note_img + '\'' +
                ", note_voice='" + note_voice + '\'' +
                ", order_amount='" + order_amount + '\'' +
                ", order_id=" + order_id +
                ", order_status=" + order_status +
                ", order_type=" + order_type +
                ", payment_status=" + payment_status +
                ", member_id=" + member_id +
                ", s_address='" + s_address + '\'' +
                ", s_lat='" + s_lat + '\'' +
                ", s_lng='" + s_lng + '\'' +
                ", s_map_addr='" + s_map_addr + '\'' +
                ", s_mobile='" + s_mobile + '\'' +
                ", s_name='" + s_name + '\'' +
                ", voice_addr='" + voice_addr + '\'' +
                ", goods_type=" + goods_type +
                '}';
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getEstimated_time() {
        return estimated_time;
    }

    public void setEstimated_time(int estimated_time) {
        this.estimated_time = estimated_time;
    }

    public String getF_address() {
        return f_address;
    }

    public void setF_address(String f_address) {
        this.f_address = f_address;
    }

    public String getF_lat() {
        return f_lat;
    }

    public void setF_lat(String f_lat) {
        this.f_lat = f_lat;
    }

    public String getF_lng() {
        return f_lng;
    }

    public void setF_lng(String f_lng) {
        this.f_lng = f_lng;
    }

    public String getF_map_addr() {
        return f_map_addr;
    }

    public void setF_map_addr(String f_map_addr) {
        this.f_map_addr = f_map_addr;
    }

    public String getF_mobile() {
        return f_mobile;
    }

    public void setF_mobile(String f_mobile) {
        this.f_mobile = f_mobile;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote_img() {
        return note_img;
    }

    public void setNote_img(String note_img) {
        this.note_img = note_img;
    }

    public String getNote_voice() {
        return note_voice;
    }

    public void setNote_voice(String note_voice) {
        this.note_voice = note_voice;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getS_address() {
        return s_address;
    }

    public void setS_address(String s_address) {
        this.s_address = s_address;
    }

    public String getS_lat() {
        return s_lat;
    }

    public void setS_lat(String s_lat) {
        this.s_lat = s_lat;
    }

    public String getS_lng() {
        return s_lng;
    }

    public void setS_lng(String s_lng) {
        this.s_lng = s_lng;
    }

    public String getS_map_addr() {
        return s_map_addr;
    }

    public void setS_map_addr(String s_map_addr) {
        this.s_map_addr = s_map_addr;
    }

    public String getS_mobile() {
        return s_mobile;
    }

    public void setS_mobile(String s_mobile) {
        this.s_mobile = s_mobile;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getVoice_addr() {
        return voice_addr;
    }

    public void setVoice_addr(String voice_addr) {
        this.voice_addr = voice_addr;
    }

    /**
     * Returns the stored list reference itself, so changes made by the caller show up in this
     * object.
     */
    public List<String> getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(List<String> goods_type) {
        this.goods_type = goods_type;
    }

    /**
     * May be null. A null list goes through writeStringList and createStringArrayList and comes
     * back as null.
     */
    private List<String> goods_type;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    /**
     * Leaves every field at its Java default: 0 for numbers, and null for the Strings and the
     * list.
     */
    public OrderDetailsBean() {
    }

    public long getTake_time() {
        return take_time;
    }

    public void setTake_time(long take_time) {
        this.take_time = take_time;
    }

    @Override
    public int describeContents() {
        // 0 marks the parcel contents as carrying no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel has no field names, only position. The order and value types here must match
        // the Parcel constructor one for one, or every later field is read into the wrong place.
        dest.writeInt(this.create_time);
        dest.writeInt(this.estimated_time);
        dest.writeInt(this.end_time);
        dest.writeString(this.f_address);
        dest.writeString(this.f_lat);
        dest.writeString(this.f_lng);
        dest.writeString(this.f_map_addr);
        dest.writeString(this.f_mobile);
        dest.writeString(this.f_name);
        dest.writeString(this.note);
        dest.writeString(this.note_img);
        dest.writeString(this.note_voice);
        dest.writeString(this.order_amount);
        // The raw long values are written, not the getter results, so the factor of 1000 is not
        // applied twice after unparceling.
        dest.writeLong(this.shipping_time);
        dest.writeLong(this.meet_time);
        dest.writeLong(this.receive_time);
        dest.writeLong(this.yuyue_time);
        dest.writeLong(this.take_time);
        dest.writeInt(this.order_id);
        dest.writeInt(this.order_status);
        dest.writeInt(this.order_type);
        dest.writeInt(this.payment_status);
        dest.writeInt(this.member_id);
        dest.writeString(this.s_address);
        dest.writeString(this.s_lat);
        dest.writeString(this.s_lng);
        dest.writeString(this.s_map_addr);
        dest.writeString(this.s_mobile);
        dest.writeString(this.s_name);
        dest.writeString(this.voice_addr);
        // Written last, and must stay last to match createStringArrayList at the end of the
        // constructor.
        dest.writeStringList(this.goods_type);
    }

    protected OrderDetailsBean(Parcel in) {
        // Reads in exactly the order writeToParcel writes. A new field needs an entry at the same
        // position in both methods.
        this.create_time = in.readInt();
        this.estimated_time = in.readInt();
        this.end_time = in.readInt();
        this.f_address = in.readString();
        this.f_lat = in.readString();
        this.f_lng = in.readString();
        this.f_map_addr = in.readString();
        this.f_mobile = in.readString();
        this.f_name = in.readString();
        this.note = in.readString();
        this.note_img = in.readString();
        this.note_voice = in.readString();
        this.order_amount = in.readString();
        // The long time fields come back unscaled, so their getters give the same results on the
        // rebuilt object as on the sender's.
        this.shipping_time = in.readLong();
        this.meet_time = in.readLong();
        this.receive_time = in.readLong();
        this.yuyue_time = in.readLong();
        this.take_time = in.readLong();
        this.order_id = in.readInt();
        this.order_status = in.readInt();
        this.order_type = in.readInt();
        this.payment_status = in.readInt();
        this.member_id = in.readInt();
        this.s_address = in.readString();
        this.s_lat = in.readString();
        this.s_lng = in.readString();
        this.s_map_addr = in.readString();
        this.s_mobile = in.readString();
        this.s_name = in.readString();
        this.voice_addr = in.readString();
        // Builds a new ArrayList, so the rebuilt object does not share its list with the instance
        // that was written.
        this.goods_type = in.createStringArrayList();
    }

    /**
     * Android finds this public static field by name to turn a parcel back into an
     * OrderDetailsBean through the protected constructor.
     */
    public static final Creator<OrderDetailsBean> CREATOR = new Creator<OrderDetailsBean>() {
        @Override
        public OrderDetailsBean createFromParcel(Parcel source) {
            return new OrderDetailsBean(source);
        }

        @Override
        public OrderDetailsBean[] newArray(int size) {
            // Only allocates the array; every slot starts as null.
            return new OrderDetailsBean[size];
        }
    };
}
