/*
 * Stand-in for the app's backend (the server behind URLConstants.BASE_URL): its stored state.
 * Everything enters through the JSON data file given at the start; the field names of these
 * classes are the keys of that file. A time (seconds) given as a negative number counts back from
 * the moment the data is loaded, so sample records stay in the current day and month.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    public static class Settings {
        public String aes_key = "";          // key VerifyUtils.encryptAES uses for SMS phone numbers (AES/ECB/PKCS5, Base64)
        public String wx_appid = "";
        public String wx_mch_id = "";
        public String wx_key = "";
        public String qiniu_ak = "backend-ak";
        public String qiniu_bucket = "rider";
        public int code_minutes = 10;         // lifetime of an SMS code
    }

    public static class Update {
        public String version, title, detail, url;
        public int status;
    }

    public static class Vehicle {
        public int che_id;
        public String chename;
    }

    public static class Site {
        public int site_id;
        public String site_name;
        public BigDecimal start_price = new BigDecimal("8.00");  // freight up to start_km
        public BigDecimal start_km = new BigDecimal("3");
        public BigDecimal km_price = new BigDecimal("2.00");     // freight per km beyond start_km
        public BigDecimal l_money = new BigDecimal("10.00");     // smallest withdrawal
        public BigDecimal max_withdraw = new BigDecimal("10000.00");
        public String ads;                                       // ad image shown on the main screen
        public String jiangli, ketang, chengfa;                  // texts of the rewards, lessons and penalties pages
        public List<Vehicle> cheliang = new ArrayList<>();
    }

    public static class Rider {
        public int rider_id;
        public String mobile, password, nickname, sex;
        public int site_id;
        public String audit = "approved";   // approved | pending | rejected
        public String reject_reason;
        public int part_time;
        public String rid_head, rid_face, rid_ididimg, rid_idimgback, rid_jiankangzheng, rid_address;
        public String training_time, emergency_contact_name, emergency_contact_mobile, experience;
        public int che_id;
        public BigDecimal money = BigDecimal.ZERO;        // balance
        public BigDecimal freeze_money = BigDecimal.ZERO; // part of the balance that can't be drawn
        public BigDecimal need_pay = BigDecimal.ZERO;     // fees due
        public int health;                                // 1 = health declaration filed
        public int work;                                  // 0 rest, 1 working, 2 leave
        public String face_pic;
        public String lat, lng;
        public long location_time;
        public int is_partners, partner_rank;
        public int good_score, mid_score, bad_score;
        public String bank_name, bankcard, cardholder;
        public String wx_nickname, wx_openid;
        public String token;
        public long create_time;
    }

    public static class Order {
        public int order_id, site_id, rider_id;
        public int order_status = 7;        // 7 open, 1 to pick up, 2 delivering, 5 finished, 8 cancelled
        public int order_type;              // 1 voice note, 2 text note, 4 grouped order
        public int group_id;                // orders of one group are grabbed together
        public int payment_status = 1;      // 1 paid, 0 the receiver still has to pay
        public int verify_class;            // 1 codes at pick-up and finish, 2 pick-up only, 3 finish only
        public int member_id;
        public String f_name, f_mobile, f_address, f_map_addr, f_lat, f_lng;
        public String s_name, s_mobile, s_address, s_map_addr, s_lat, s_lng;
        public BigDecimal order_amount = BigDecimal.ZERO;
        public BigDecimal rider_amount = BigDecimal.ZERO; // what the rider earns when it is finished
        public String distance;                           // km from pick-up to delivery
        public List<String> goods_type = new ArrayList<>();
        public String note, note_img, note_voice, voice_addr, order_tag;
        public long create_time, meet_time, yuyue_time, receive_time, shipping_time, finish_time;
        public int take_time = 30, end_time = 60, estimated_time = 45, img_id;
        public String pick_code, finish_code;
        public String fetch_pic, finish_pic, finish_lat, finish_lng;
    }

    public static class Merchant {
        public int member_id, rider_id, partner_id;  // partner_id 0: brought in by the rider himself
        public String name;
        public long join_time;
    }

    public static class MerchantRecord {
        public int member_id, order_id;
        public int type;                    // 0 consume, 1 recharge
        public BigDecimal amount = BigDecimal.ZERO;
        public long time;
    }

    public static class Partner {
        public int partner_id, rider_id;    // rider_id: the rider whose team it is in
        public int parent_partner_id;       // 0: brought in by the rider himself
        public String partner_name, mobile, staff_head;
        public int partner_rank;
        public long join_time;
    }

    public static class Message {
        public int info_id;
        public int rider_id, site_id;       // 0: every rider / every site
        public String information_name, content, head_img;
        public long create_time;
        public Set<Integer> read_by = new LinkedHashSet<>();
    }

    public static class AccountLog {
        public int id, rider_id, order_id;
        public int log_type;                // 0 order income, 1 withdrawal, 2 other
        public int status;                  // withdrawal: 1 in review, 2 paid out, 3 failed
        public BigDecimal order_amount;
        public String cash;                 // signed, e.g. "+6.50", "-100.00"
        public String note;
        public long create_time;
    }

    public static class PayLog {
        public int rider_money_id, rider_id;
        public BigDecimal amount = BigDecimal.ZERO;
        public int money_type;              // 1 balance, 2 WeChat, 3 Alipay
        public long create_time;
    }

    public static class Bank {
        public String bank_id, bank_name;
    }

    /** A WeChat payment the server asked for; nothing on the device can pay it, so it stays unpaid. */
    public static class Payment {
        public String out_trade_no, prepay_id, code_url;
        public int rider_id, order_id;
        public BigDecimal money;
        public boolean paid;
        public long create_time;
    }

    /** An SMS code as the server sent it (and logged it). */
    public static class Code {
        public String code;
        public long expires;
    }

    public Settings settings = new Settings();
    public String agreement, about;  // texts of the rider agreement and "about us" pages
    public Update update;
    public List<Site> sites = new ArrayList<>();
    public List<Rider> riders = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Merchant> merchants = new ArrayList<>();
    public List<MerchantRecord> merchant_records = new ArrayList<>();
    public List<Partner> partners = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<AccountLog> account_logs = new ArrayList<>();
    public List<PayLog> pay_logs = new ArrayList<>();
    public List<Bank> banks = new ArrayList<>();
    public List<Payment> payments = new ArrayList<>();

    /** SMS codes by "purpose:mobile" (purpose: register, backpwd, bank). */
    public transient Map<String, Code> codes = new HashMap<>();
    /** Phone numbers that passed checkRegCode, with the time they did. */
    public transient Map<String, Long> verifiedMobiles = new HashMap<>();
    /** Upload tokens handed out, with their deadline. */
    public transient Map<String, Long> uploadTokens = new HashMap<>();
    public transient Path uploadDir;

    private transient final SecureRandom random = new SecureRandom();

    static Store load(Reader data) {
        Gson gson = new GsonBuilder().create();
        Store s = gson.fromJson(data, Store.class);
        if (s == null) s = new Store();
        s.codes = new HashMap<>();
        s.verifiedMobiles = new HashMap<>();
        s.uploadTokens = new HashMap<>();
        if (s.settings == null) s.settings = new Settings();
        long now = now();
        for (Order o : s.orders) {
            o.create_time = at(o.create_time, now);
            o.meet_time = at(o.meet_time, now);
            o.yuyue_time = at(o.yuyue_time, now);
            o.receive_time = at(o.receive_time, now);
            o.shipping_time = at(o.shipping_time, now);
            o.finish_time = at(o.finish_time, now);
            if (o.goods_type == null) o.goods_type = new ArrayList<>();
            boolean pick = o.verify_class == 1 || o.verify_class == 2, finish = o.verify_class == 1 || o.verify_class == 3;
            if (o.order_status >= 1 && o.order_status <= 4 && o.order_status != 2 && pick && o.pick_code == null) {
                o.pick_code = s.digits(4);
                log("SMS to " + o.f_mobile + " (pick-up code, order " + o.order_id + "): " + o.pick_code);
            }
            if (o.order_status == 2 && finish && o.finish_code == null) {
                o.finish_code = s.digits(4);
                log("SMS to " + o.s_mobile + " (receipt code, order " + o.order_id + "): " + o.finish_code);
            }
        }
        for (Rider r : s.riders) r.create_time = at(r.create_time, now);
        for (Merchant m : s.merchants) m.join_time = at(m.join_time, now);
        for (MerchantRecord m : s.merchant_records) m.time = at(m.time, now);
        for (Partner p : s.partners) p.join_time = at(p.join_time, now);
        for (Message m : s.messages) {
            m.create_time = at(m.create_time, now);
            if (m.read_by == null) m.read_by = new LinkedHashSet<>();
        }
        for (AccountLog l : s.account_logs) l.create_time = at(l.create_time, now);
        for (PayLog l : s.pay_logs) l.create_time = at(l.create_time, now);
        for (Site site : s.sites) if (site.cheliang == null) site.cheliang = new ArrayList<>();
        return s;
    }

    private static long at(long t, long now) {
        return t < 0 ? now + t : t;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public Site site(int id) {
        for (Site s : sites) if (s.site_id == id) return s;
        return null;
    }

    public Rider rider(int id) {
        for (Rider r : riders) if (r.rider_id == id) return r;
        return null;
    }

    public Rider riderByMobile(String mobile) {
        for (Rider r : riders) if (r.mobile != null && r.mobile.equals(mobile)) return r;
        return null;
    }

    public Rider riderByToken(String token) {
        for (Rider r : riders) if (r.token != null && r.token.equals(token)) return r;
        return null;
    }

    public Order order(int id) {
        for (Order o : orders) if (o.order_id == id) return o;
        return null;
    }

    public Partner partner(int id) {
        for (Partner p : partners) if (p.partner_id == id) return p;
        return null;
    }

    public Merchant merchant(int id) {
        for (Merchant m : merchants) if (m.member_id == id) return m;
        return null;
    }

    public Message message(int id) {
        for (Message m : messages) if (m.info_id == id) return m;
        return null;
    }

    /** The code last sent for this purpose and phone number, or null. */
    public String code(String purpose, String mobile) {
        Code c = codes.get(purpose + ":" + mobile);
        return c == null ? null : c.code;
    }

    int nextRiderId() {
        int max = 0;
        for (Rider r : riders) max = Math.max(max, r.rider_id);
        return max + 1;
    }

    int nextLogId() {
        int max = 0;
        for (AccountLog l : account_logs) max = Math.max(max, l.id);
        return max + 1;
    }

    int nextPayLogId() {
        int max = 0;
        for (PayLog l : pay_logs) max = Math.max(max, l.rider_money_id);
        return max + 1;
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Makes a new SMS code for the purpose and phone number, keeps it and writes it to the log. */
    String sendCode(String purpose, String mobile) {
        Code c = new Code();
        c.code = digits(4);
        c.expires = now() + settings.code_minutes * 60L;
        codes.put(purpose + ":" + mobile, c);
        log("SMS to " + mobile + " (" + purpose + "): code " + c.code);
        return c.code;
    }

    /** True if the code matches the one last sent; a matching code is used up. */
    boolean checkCode(String purpose, String mobile, String code, boolean useUp) {
        Code c = codes.get(purpose + ":" + mobile);
        if (c == null || code == null || c.expires < now() || !c.code.equals(code)) return false;
        if (useUp) codes.remove(purpose + ":" + mobile);
        return true;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
        System.out.flush();
    }

    static String money(BigDecimal v) {
        return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
