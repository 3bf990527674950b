/*
 * Holds one order offered for grabbing: pickup and delivery addresses with string coordinates,
 * times, voice note, amount, tags, goods types, payment and member data, and two extra distances.
 * Identity is the integer order_id alone, so equals and hashCode let collections treat two copies
 * of the same order as one. A few getters normalise values, turning a null amount or tag into an
 * empty string and splitting the tag string into a list. A data binding adapter and an instance
 * method turn order_type into a short label.
 */
package net.selnolin.speedservice.ui.model.entry.response;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GrabOrdersBean {

    /**
     * Boxed Long, so it can be null, unlike the int fields below, which default to 0.
     */
    private Long id;
    private int order_id;
    private int order_status;
    private String f_address;
    private String f_map_addr;
    private String s_address;
    private String s_map_addr;
    /**
     * create_time and receive_time are plain int values; this class does no time conversion on
     * them.
     */
    private int create_time;
    private int img_id;
    private String meet_time;
    /**
     * Coordinates are kept as strings, so any arithmetic on them needs parsing first.
     */
    private String f_lng;
    private String f_lat;
    private String s_lng;
    private String s_lat;
    private String note_voice;
    private String voice_addr;
    private String f_name;
    private String order_amount;
    private String note;
    private String order_tag;


    private List<String> goods_type;
    private int order_type;
    private int payment_status;
    private int member_id;
    private int receive_time;
    private String distance;

    private String sfDistance;//始发点距离
    private String wsDistance;//收货点距离

    public String getSfDistance() {
        return sfDistance;
    }
    public void setSfDistance(String sfDistance) {
        this.sfDistance = sfDistance;
    }

    public String getWsDistance() {
        return wsDistance;
    }
    public void setWsDistance(String wsDistance) {
        this.wsDistance = wsDistance;
    }

    /**
     * Parameter order does not follow field order. After order_tag come goods_type, receive_time,
     * f_name, order_type, payment_status, member_id, distance, sfDistance and wsDistance, so
     * positional arguments must be matched to this list. Two adjacent String or int arguments that
     * are swapped still compile.
     */
    public GrabOrdersBean(Long id, int order_id, int order_status, String f_address, String f_map_addr, String s_address, String s_map_addr, int create_time, int img_id, String meet_time, String f_lng, String f_lat, String s_lng, String s_lat, String note_voice, String voice_addr, String order_amount, String note, String order_tag, List<String> goods_type, int receive_time, String f_name, int order_type, int payment_status, int member_id, String distance, String sfDistance, String wsDistance) {
        this.id = id;
        this.order_id = order_id;
        this.order_status = order_status;
        this.f_address = f_address;
        this.f_map_addr = f_map_addr;
        this.s_address = s_address;
        this.s_map_addr = s_map_addr;
        this.create_time = create_time;
        this.img_id = img_id;
        this.meet_time = meet_time;
        this.f_lng = f_lng;
        this.f_lat = f_lat;
        this.s_lng = s_lng;
        this.s_lat = s_lat;
        this.note_voice = note_voice;
        this.voice_addr = voice_addr;
        this.order_amount = order_amount;
        this.note = note;
        this.order_tag = order_tag;
        this.goods_type = goods_type;
        this.receive_time = receive_time;
        this.f_name = f_name;
        this.order_type = order_type;
        this.payment_status = payment_status;
        this.member_id = member_id;
        this.distance = distance;
        this.sfDistance = sfDistance;
        this.wsDistance = wsDistance;
    }

    /**
     * Leaves order_id at 0, so any beans built this way that never get an id are all equal to one
     * another.
     */
    public GrabOrdersBean() {
    }

    /**
     * Returns order_id directly, matching equals, so equal beans always hash alike, and changing
     * status or addresses never moves an object to another hash bucket.
     */
    @Override
    public int hashCode() {
        return order_id;
    }

    /**
     * Compares only order_id. Order 17 with status 1 and order 17 with status 2 are equal, so a
     * HashSet keeps only the first, and List.contains or remove matches either one. Null or
     * another type gives false through instanceof.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GrabOrdersBean)) {
            return false;
        }

        GrabOrdersBean other = (GrabOrdersBean) obj;
        return order_id == other.order_id;
    }

    /**
     * Replaces a null amount with an empty string and stores it back, so from the first call on
     * the field itself no longer holds null.
     */
    public String getOrder_amount() {
        if (order_amount == null) {
            order_amount = "";
        }
        return order_amount;
    }

    public void setOrder_amount(String order_amount) { this.order_amount = order_amount; }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Same null-to-empty replacement as getOrder_amount; getOrderTags depends on it to avoid
     * splitting null.
     */
    public String getOrder_tag() {
        if (order_tag == null) {
            order_tag = "";
        }
        return order_tag;
    }

    /**
     * split takes a regex, so the pipe is escaped. "a|b|c" gives three tags, and null or "" gives
     * an empty list. Trailing empty parts are dropped: "a|" gives ["a"], while "|a" gives ["",
     * "a"].
     */
    public List<String> getOrderTags() {
        if (TextUtils.isEmpty(getOrder_tag())) {
            return new ArrayList<>();
        }
        // Arrays.asList returns a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException, while the empty branch returns a growable ArrayList.
        return Arrays.asList(getOrder_tag().split("\\|"));
    }

    public void setOrder_tag(String order_tag) {
        this.order_tag = order_tag;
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

    public String getF_address() {
        return f_address;
    }

    public void setF_address(String f_address) {
        this.f_address = f_address;
    }

    public String getF_map_addr() {
        return f_map_addr;
    }

    public void setF_map_addr(String f_map_addr) {
        this.f_map_addr = f_map_addr;
    }

    public String getS_address() {
        return s_address;
    }

    public void setS_address(String s_address) {
        this.s_address = s_address;
    }

    public String getS_map_addr() {
        return s_map_addr;
    }

    public void setS_map_addr(String s_map_addr) {
        this.s_map_addr = s_map_addr;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getMeet_time() {
        return meet_time;
    }

    public void setMeet_time(String meet_time) {
        this.meet_time = meet_time;
    }

    public String getF_lng() {
        return f_lng;
    }

    public void setF_lng(String f_lng) {
        this.f_lng = f_lng;
    }

    public String getF_lat() {
        return f_lat;
    }

    public void setF_lat(String f_lat) {
        this.f_lat = f_lat;
    }

    public String getS_lng() {
        return s_lng;
    }

    public void setS_lng(String s_lng) {
        this.s_lng = s_lng;
    }

    public String getS_lat() {
        return s_lat;
    }

    public void setS_lat(String s_lat) {
        this.s_lat = s_lat;
    }

    public String getNote_voice() {
        return note_voice;
    }

    public void setNote_voice(String note_voice) {
        this.note_voice = note_voice;
    }

    public String getVoice_addr() {
        return voice_addr;
    }

    public void setVoice_addr(String voice_addr) {
        this.voice_addr = voice_addr;
    }

    public int getReceive_time() {
        return receive_time;
    }

    public void setReceive_time(int receive_time) {
        this.receive_time = receive_time;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public List<String> getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(List<String> goods_type) {
        this.goods_type = goods_type;
    }

    /**
     * Data binding adapter for the itemType layout attribute. The view is made visible first so
     * that a reused TextView hidden for an earlier item shows again. A value of 3 shows 急, 4 shows
     * 顺, and any other value, for example 1, sets GONE.
     */
    @BindingAdapter({"itemType"})
    public static void getItemType(TextView textView, int oderType){
        textView.setVisibility(View.VISIBLE);
        if(oderType==3){
            textView.setText("急");
        }else if(oderType==4){
            textView.setText("顺");
        }else{
            textView.setVisibility(View.GONE);
        }

    }

    /**
     * Label for order_type used from code rather than layouts: 3 gives 专送, 4 gives 顺 and any other
     * value gives an empty string.
     */
    public String getItemType(){
        if(order_type==3){
            return "专送";
        }else if(order_type==4){
            return "顺";
        }else{
            return "";
        }
    }

    @Override
    public String toString() {
        return "GrabOrdersBean{" +
                "id=" + id +
                ", order_id=" + order_id +
                ", order_status=" + order_status +
                ", f_address='" + f_address + '\'' +
                ", f_map_addr='" + f_map_addr + '\'' +
                ", s_address='" + s_address + '\'' +
                ", s_map_addr='" + s_map_addr + '\'' +
                ", create_time=" + create_time +
                ", meet_time='" + meet_time + '\'' +
                ", f_lng='" + f_lng + '\'' +
                ", f_lat='" + f_lat + '\'' +
                ", s_lng='" + s_lng + '\'' +
                ", s_lat='" + s_lat + '\'' +
                ", note_voice='" + note_voice + '\'' +
                ", voice_addr='" + voice_addr + '\'' +
                ", receive_time=" + receive_time +
                ", f_name='" + f_name + '\'' +
                ", order_type=" + order_type +
                ", payment_status=" + payment_status +
                ", member_id=" + member_id +
                '}';
    }

    public int getImg_id() {
        return img_id;
    }

    public void setImg_id(int img_id) {
        this.img_id = img_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(int payment_status) {
        this.payment_status = payment_status;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }
}
