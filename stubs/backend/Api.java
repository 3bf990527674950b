/*
 * Stand-in for the app's backend (the server behind URLConstants.BASE_URL): the work of each
 * rider/... endpoint, done on the Store from the request's fields. Each method returns the "data"
 * of the reply; a refusal is an ApiError carrying the code the app reacts to (see BaseResponse).
 */
package backend;

import backend.Store.AccountLog;
import backend.Store.Bank;
import backend.Store.Merchant;
import backend.Store.MerchantRecord;
import backend.Store.Message;
import backend.Store.Order;
import backend.Store.Partner;
import backend.Store.PayLog;
import backend.Store.Payment;
import backend.Store.Rider;
import backend.Store.Site;
import backend.Store.Vehicle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.ToLongFunction;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class Api {
    static final String OK = "1000";          // BaseResponse.SUCCESS_CODE
    static final String FAIL = "1001";        // any other refusal: the app shows msg
    static final String AUDITING = "1002";    // registration still in audit
    static final String REJECTED = "1003";    // registration turned down, msg = reason
    static final String ORDER_GONE = "1004";  // order taken by someone else / not the rider's any more
    static final String LOGGED_OUT = "1005";  // token no longer valid (signed in elsewhere)
    static final String NOT_PAID = "1007";    // the receiver has not paid yet

    static class ApiError extends RuntimeException {
        final String code;

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its path and its fields (query and form merged), and the rider it is for. */
    static class Req {
        final String path;
        final Map<String, String> params;
        Rider rider;

        Req(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        String need(String name, String what) {
            String v = str(name);
            if (v.isEmpty()) throw fail(what);
            return v;
        }

        int integer(String name, int def) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        BigDecimal decimal(String name, String what) {
            try {
                return new BigDecimal(need(name, what));
            } catch (NumberFormatException e) {
                throw fail(what);
            }
        }
    }

    private final Store s;
    /** This server's base URL, for the files it serves itself. */
    String base = "";

    Api(Store store) {
        this.s = store;
    }

    static ApiError fail(String msg) {
        return new ApiError(FAIL, msg);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Finds the rider a request is for: by its token, or (for calls the app sends without one) by rider_id. */
    void auth(Req r) {
        String token = r.str("token");
        Rider rider = null;
        if (!token.isEmpty()) {
            rider = s.riderByToken(token);
        } else if (r.integer("rider_id", 0) > 0) {
            rider = s.rider(r.integer("rider_id", 0));
            if (rider != null && rider.token == null) rider = null;   // never signed in
        }
        if (rider == null || !"approved".equals(rider.audit)) {
            throw new ApiError(LOGGED_OUT, "登录已失效，请重新登录");
        }
        r.rider = rider;
    }

    // ------------------------------------------------------------------ sign-in and registration

    Object login(Req r) {
        String mobile = r.need("username", "请输入手机号");
        String password = r.need("password", "请输入密码");
        Rider rider = s.riderByMobile(mobile);
        if (rider == null || rider.password == null || !rider.password.equals(password)) {
            throw fail("手机号或密码错误");
        }
        auditGate(rider);
        rider.token = s.hex(16);   // a new sign-in ends the earlier one (1005 there)
        Store.log("rider " + rider.rider_id + " signed in");
        return map("rider_id", rider.rider_id, "rid_nickname", rider.nickname, "user_token", rider.token,
                "site_id", rider.site_id, "rider_public_topic", "site_" + rider.site_id,
                "part_time", rider.part_time, "user_phone", rider.mobile);
    }

    /** Riders not (yet) approved get the codes that open RegisterAuditActivity. */
    private void auditGate(Rider rider) {
        if ("pending".equals(rider.audit)) throw new ApiError(AUDITING, "您的注册信息正在审核中");
        if ("rejected".equals(rider.audit)) {
            throw new ApiError(REJECTED, rider.reject_reason == null || rider.reject_reason.isEmpty()
                    ? "审核未通过" : rider.reject_reason);
        }
    }

    Object sendRegCode(Req r) {
        String mobile = plainMobile(r.need("mobile", "请输入手机号"));
        Rider rider = s.riderByMobile(mobile);
        if (rider != null && !"rejected".equals(rider.audit)) {   // a turned-down rider may register again
            auditGate(rider);
            throw fail("该手机号已注册，请直接登录");
        }
        s.sendCode("register", mobile);
        return map();
    }

    Object checkRegCode(Req r) {
        String mobile = plainMobile(r.need("mobile", "请输入手机号"));
        if (!s.checkCode("register", mobile, r.str("code"), true)) throw fail("验证码错误或已过期");
        s.verifiedMobiles.put(mobile, Store.now());
        return map();
    }

    Object getSite(Req r) {
        List<Object> list = new ArrayList<>();
        for (Site site : s.sites) list.add(map("site_id", site.site_id, "site_name", site.site_name));
        return list;
    }

    Object register(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        Rider rider = s.riderByMobile(mobile);
        if (rider != null && !"rejected".equals(rider.audit)) {
            auditGate(rider);
            throw fail("该手机号已注册，请直接登录");
        }
        Long verified = s.verifiedMobiles.get(mobile);
        if (verified == null || verified + s.settings.code_minutes * 60L * 3 < Store.now()) {
            throw fail("请先验证手机号");
        }
        int siteId = r.integer("site_id", 0);
        if (s.site(siteId) == null) throw fail("请选择开通的城市");
        if (rider == null) {
            rider = new Store.Rider();
            rider.rider_id = s.nextRiderId();
            rider.mobile = mobile;
            rider.create_time = Store.now();
            s.riders.add(rider);
        }
        rider.password = r.need("password", "请设置密码");
        rider.nickname = r.need("nickname", "请输入姓名");
        rider.sex = r.str("sex");
        rider.site_id = siteId;
        rider.part_time = r.integer("part_time", 0);
        rider.rid_ididimg = r.need("rid_ididimg", "请上传身份证正面照");
        rider.rid_idimgback = r.need("rid_idimgback", "请上传身份证反面照");
        rider.rid_face = r.need("rid_face", "请上传近期免冠照");
        rider.rid_jiankangzheng = r.str("rid_jiankangzheng");
        rider.rid_head = rider.rid_face;
        rider.rid_address = r.need("rid_address", "请输入住址");
        rider.emergency_contact_name = r.need("emergency_contact_name", "请输入紧急联系人");
        rider.emergency_contact_mobile = r.need("emergency_contact_mobile", "请输入紧急联系人手机号");
        rider.training_time = r.need("training_time", "请输入培训时间");
        rider.experience = r.str("experience");
        rider.audit = "pending";
        rider.reject_reason = null;
        rider.token = null;
        s.verifiedMobiles.remove(mobile);
        Store.log("rider " + rider.rider_id + " (" + mobile + ") registered, awaiting audit");
        return map();
    }

    Object backPwdSms(Req r) {
        String mobile = plainMobile(r.need("mobile", "请输入手机号"));
        if (s.riderByMobile(mobile) == null) throw fail("该手机号未注册");
        s.sendCode("backpwd", mobile);
        return map();
    }

    Object backPwd(Req r) {
        String mobile = r.need("mobile", "请输入手机号");
        String password = r.need("password", "请输入新密码");
        Rider rider = s.riderByMobile(mobile);
        if (rider == null) throw fail("该手机号未注册");
        if (!s.checkCode("backpwd", mobile, r.str("code"), true)) throw fail("验证码错误或已过期");
        auditGate(rider);
        rider.password = password;
        rider.token = null;
        Store.log("rider " + rider.rider_id + " set a new password");
        return map();
    }

    Object loginOut(Req r) {
        r.rider.token = null;
        r.rider.work = 0;
        return map();
    }

    /** The SMS screens send the phone number AES-encrypted (VerifyUtils.encryptAES); a plain number passes as it is. */
    String plainMobile(String value) {
        if (value.matches("\\d{5,}") || s.settings.aes_key == null || s.settings.aes_key.isEmpty()) return value;
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(s.settings.aes_key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(c.doFinal(Base64.getMimeDecoder().decode(value)), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            throw fail("手机号格式不正确");
        }
    }

    /** An upload token in Qiniu's form (access key, signature, encoded put policy) for the form upload. */
    Object qiniuToken(Req r) {
        long deadline = Store.now() + 3600;
        String policy = "{\"scope\":\"" + s.settings.qiniu_bucket + "\",\"deadline\":" + deadline + "}";
        String encoded = Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        // Qiniu's own upload tokens carry, as the middle part, the URL-safe Base64 HMAC-SHA1 of
        // the encoded policy under the secret key; here that part is random hex, so Qiniu would
        // refuse the token, and only this server's own list of tokens accepts it.
        String token = s.settings.qiniu_ak + ":" + s.hex(10) + ":" + encoded;
        s.uploadTokens.put(token, deadline);
        return map("imgtoken", token);
    }

    // ------------------------------------------------------------------ orders

    private Order order(Req r) {
        Order o = s.order(r.integer("order_id", 0));
        if (o == null || o.order_status == 8) throw new ApiError(ORDER_GONE, "订单不存在或已取消");
        return o;
    }

    /** The rider's own order in one of the given states. */
    private Order mine(Req r, int... states) {
        Order o = order(r);
        if (o.rider_id != r.rider.rider_id) throw new ApiError(ORDER_GONE, "该订单已不属于您");
        for (int st : states) if (o.order_status == st) return o;
        throw new ApiError(ORDER_GONE, "订单状态已变化，请刷新");
    }

    Object noPickOrder(Req r) {
        List<Object> list = new ArrayList<>();
        for (Order o : s.orders) {
            if (o.order_status == 7 && o.site_id == r.rider.site_id) list.add(grabBean(o));
        }
        return list;
    }

    Object orderList(Req r) {
        List<Object> list = new ArrayList<>();
        for (Order o : s.orders) {
            if (o.rider_id == r.rider.rider_id && o.order_status >= 1 && o.order_status <= 4) list.add(grabBean(o));
        }
        return list;
    }

    Object orderPosition(Req r) {
        List<Object> list = new ArrayList<>();
        for (Order o : s.orders) {
            if (o.rider_id == r.rider.rider_id && (o.order_status == 1 || o.order_status == 2)
                    && isNum(o.f_lat) && isNum(o.f_lng) && isNum(o.s_lat) && isNum(o.s_lng)) {
                list.add(grabBean(o));
            }
        }
        return list;
    }

    Object robOrder(Req r) {
        Order o = order(r);
        if (o.site_id != r.rider.site_id) throw new ApiError(ORDER_GONE, "订单不在您的站点");
        if (o.order_status != 7) throw new ApiError(ORDER_GONE, "手慢了，订单已被抢走");
        List<Order> taken = new ArrayList<>();
        taken.add(o);
        if (o.order_type == 4 && o.group_id != 0) {
            for (Order g : s.orders) {
                if (g != o && g.group_id == o.group_id && g.order_status == 7 && g.site_id == o.site_id) taken.add(g);
            }
        }
        for (Order t : taken) {
            t.rider_id = r.rider.rider_id;
            t.order_status = 1;
            t.receive_time = Store.now();
            Store.log("order " + t.order_id + " grabbed by rider " + r.rider.rider_id);
            if (needsPickCode(t)) {
                if (t.pick_code == null) t.pick_code = s.digits(4);
                Store.log("SMS to " + t.f_mobile + " (pick-up code, order " + t.order_id + "): " + t.pick_code);
            }
        }
        return map();
    }

    Object orderGroup(Req r) {
        Order o = mine(r, 1, 2, 3, 4);
        List<Object> list = new ArrayList<>();
        if (o.group_id != 0) {
            for (Order g : s.orders) {
                if (g != o && g.group_id == o.group_id && g.rider_id == r.rider.rider_id
                        && g.order_status >= 1 && g.order_status <= 4) list.add(grabBean(g));
            }
        }
        return list;
    }

    Object verifyClass(Req r) {
        Order o = order(r);
        return map("verify_class", o.verify_class);
    }

    Object pickUp(Req r) {
        Order o = mine(r, 1, 3, 4);
        if (!isNum(o.s_lat) || !isNum(o.s_lng) || empty(o.s_address)) throw fail("请先完善订单的收货信息");
        if (needsPickCode(o) && !r.str("fetch_code").equals(o.pick_code)) throw fail("取货码错误");
        if (!r.str("fetch_pic").isEmpty()) o.fetch_pic = r.str("fetch_pic");
        startDelivery(o);
        return map();
    }

    private void startDelivery(Order o) {
        o.order_status = 2;
        o.shipping_time = Store.now();
        Store.log("order " + o.order_id + " picked up");
        if (needsFinishCode(o)) {
            o.finish_code = s.digits(4);
            Store.log("SMS to " + o.s_mobile + " (receipt code, order " + o.order_id + "): " + o.finish_code);
        }
    }

    Object sendCodeAgain(Req r) {
        Order o = mine(r, 1, 2, 3, 4);
        if (o.order_status == 2) {
            if (!needsFinishCode(o)) throw fail("该订单无需核销码");
            o.finish_code = s.digits(4);
            Store.log("SMS to " + o.s_mobile + " (receipt code, order " + o.order_id + "): " + o.finish_code);
        } else {
            if (!needsPickCode(o)) throw fail("该订单无需取货码");
            o.pick_code = s.digits(4);
            Store.log("SMS to " + o.f_mobile + " (pick-up code, order " + o.order_id + "): " + o.pick_code);
        }
        return map();
    }

    /** Finishes a delivery: checks the receipt code (or the photo taken instead), then pays the rider. */
    Object checkOrder(Req r) {
        Order o = mine(r, 2);
        String code = r.str("verify_code");
        String pic = r.str("fetch_pic");
        if (needsFinishCode(o)) {
            if (!code.isEmpty() && !code.equals(o.finish_code)) throw fail("核销码错误");
            if (code.isEmpty() && pic.isEmpty()) throw fail("请输入核销码或拍照核销");
        }
        if (o.payment_status != 1) throw new ApiError(NOT_PAID, "用户尚未支付，请让用户扫码支付");
        o.order_status = 5;
        o.finish_time = Store.now();
        o.finish_lat = r.str("lat");
        o.finish_lng = r.str("lng");
        if (!pic.isEmpty()) o.finish_pic = pic;
        Rider rider = r.rider;
        BigDecimal pay = o.rider_amount == null ? BigDecimal.ZERO : o.rider_amount;
        rider.money = rider.money.add(pay);
        AccountLog log = new AccountLog();
        log.id = s.nextLogId();
        log.rider_id = rider.rider_id;
        log.order_id = o.order_id;
        log.log_type = 0;
        log.order_amount = o.order_amount;
        log.cash = "+" + Store.money(pay);
        log.note = "配送收入";
        log.create_time = o.finish_time;
        s.account_logs.add(log);
        Store.log("order " + o.order_id + " finished, rider " + rider.rider_id + " earns " + Store.money(pay));
        return map();
    }

    Object orderInfo(Req r) {
        Order o = order(r);
        boolean open = o.order_status == 7 && o.site_id == r.rider.site_id;
        if (!open && o.rider_id != r.rider.rider_id) throw new ApiError(ORDER_GONE, "订单已被其他骑士抢走");
        return map("order_id", o.order_id, "order_status", o.order_status, "order_type", o.order_type,
                "payment_status", o.payment_status, "member_id", o.member_id,
                // estimated_time: the expected arrival (seconds), estimated_time minutes after the pick-up
                "create_time", o.create_time, "estimated_time", (o.shipping_time > 0 ? o.shipping_time : o.create_time) + o.estimated_time * 60L,
                "end_time", o.end_time,
                "take_time", o.take_time, "shipping_time", o.shipping_time, "meet_time", o.meet_time,
                "receive_time", o.receive_time, "yuyue_time", o.yuyue_time,
                "f_name", o.f_name, "f_mobile", o.f_mobile, "f_address", o.f_address, "f_map_addr", o.f_map_addr,
                "f_lat", o.f_lat, "f_lng", o.f_lng,
                "s_name", o.s_name, "s_mobile", o.s_mobile, "s_address", o.s_address, "s_map_addr", o.s_map_addr,
                "s_lat", o.s_lat, "s_lng", o.s_lng,
                "order_amount", Store.money(o.order_amount), "note", o.note, "note_img", o.note_img,
                "note_voice", o.note_voice, "voice_addr", o.voice_addr, "goods_type", o.goods_type);
    }

    /** Freight for a delivery point: the site's starting price plus a price per km beyond it. */
    Object getMoney(Req r) {
        Order o = mine(r, 1, 2, 3, 4);
        double lat = number(r, "s_lat"), lng = number(r, "s_lng");
        if (!isNum(o.f_lat) || !isNum(o.f_lng)) throw fail("订单缺少取货位置");
        BigDecimal km = BigDecimal.valueOf(km(Double.parseDouble(o.f_lat), Double.parseDouble(o.f_lng), lat, lng))
                .setScale(2, RoundingMode.HALF_UP);
        Site site = s.site(o.site_id) != null ? s.site(o.site_id) : new Site();
        BigDecimal money = site.start_price;
        if (km.compareTo(site.start_km) > 0) money = money.add(km.subtract(site.start_km).multiply(site.km_price));
        return map("distance", km.toPlainString(), "money", Store.money(money));
    }

    /** Saves the delivery address the rider completed; the order then counts as picked up. */
    Object perfectOrder(Req r) {
        Order o = mine(r, 1, 3, 4);
        double lat = number(r, "s_lat"), lng = number(r, "s_lng");
        String mapAddr = r.need("s_map_addr", "请选择收货地址");
        String address = r.need("s_address", "请输入详细地址");
        String mobile = r.need("s_mobile", "请输入收货人手机号");
        BigDecimal amount = r.str("order_amount").isEmpty() ? o.order_amount : r.decimal("order_amount", "运费格式不正确");
        o.s_lat = String.valueOf(lat);
        o.s_lng = String.valueOf(lng);
        o.s_map_addr = mapAddr;
        o.s_address = address;
        o.s_mobile = mobile;
        o.order_amount = amount;
        o.distance = isNum(r.str("distance")) ? r.str("distance") : null;   // else measured from the points
        startDelivery(o);
        return map();
    }

    /** The QR code the receiver pays with; it stays unpaid, since nothing here can pay it. */
    Object wxQrPay(Req r) {
        Order o = mine(r, 2);
        if (o.payment_status == 1) throw fail("用户已支付过订单");
        Payment p = null;
        for (Payment x : s.payments) if (x.order_id == o.order_id && !x.paid) p = x;
        if (p == null) {
            p = newPayment(r.rider, o.order_amount);
            p.order_id = o.order_id;
            // With WeChat native pay, code_url comes back from WeChat's unified-order call; here
            // it is made up locally, so scanning it cannot reach a real WeChat payment.
            p.code_url = "weixin://wxpay/bizpayurl?pr=" + s.hex(6);
            Store.log("WeChat QR payment " + p.out_trade_no + " for order " + o.order_id + " (" + Store.money(p.money) + "), unpaid");
        }
        return map("code_url", p.code_url);
    }

    private Payment newPayment(Rider rider, BigDecimal money) {
        Payment p = new Payment();
        p.out_trade_no = "R" + Store.now() + s.digits(6);
        // In WeChat pay the prepay_id is returned by WeChat's unified-order call; here it is
        // random hex made locally, so the WeChat SDK cannot complete a real payment with it, even
        // though wxPay signs it in WeChat's APP-pay form.
        p.prepay_id = "wx" + s.hex(14);
        p.rider_id = rider.rider_id;
        p.money = money;
        p.create_time = Store.now();
        s.payments.add(p);
        return p;
    }

    // ------------------------------------------------------------------ work state and position

    Object setRiderWork(Req r) {
        int work = r.integer("work", -1);
        if (work < 0 || work > 2) throw fail("工作状态不正确");
        r.rider.work = work;
        Store.log("rider " + r.rider.rider_id + " work state " + work);
        return map();
    }

    Object setRiderWorkCompareFaces(Req r) {
        String pic = r.need("facepic", "请拍摄面部照片");
        if (r.rider.health != 1) throw fail("请先填写健康申报");
        String key = pic.substring(pic.lastIndexOf('/') + 1);
        if (BackendServer.uploaded(s, pic) == null && BackendServer.uploaded(s, key) == null) {
            throw fail("人脸比对失败，请重新拍照");
        }
        r.rider.face_pic = pic;
        r.rider.work = 1;
        Store.log("rider " + r.rider.rider_id + " on duty (face photo " + pic + ")");
        return map();
    }

    Object checkHealth(Req r) {
        return map("health", String.valueOf(r.rider.health));
    }

    Object setRiderLocation(Req r) {
        r.rider.lat = String.valueOf(number(r, "lat"));
        r.rider.lng = String.valueOf(number(r, "lng"));
        r.rider.location_time = Store.now();
        return map();
    }

    Object getAds(Req r) {
        Site site = s.site(r.rider.site_id);
        if (site == null || empty(site.ads)) throw fail("暂无广告");
        return map("ads", site.ads.startsWith("http") ? site.ads : base + site.ads);
    }

    // ------------------------------------------------------------------ personal centre

    Object centerIndex(Req r) {
        Rider me = r.rider;
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        int todayNum = 0, monthNum = 0;
        BigDecimal todayAmount = BigDecimal.ZERO, monthAmount = BigDecimal.ZERO;
        double todayKm = 0, monthKm = 0;
        for (Order o : s.orders) {
            if (o.rider_id != me.rider_id || o.order_status != 5) continue;
            LocalDate day = Instant.ofEpochSecond(o.finish_time).atZone(zone).toLocalDate();
            double km = Double.parseDouble(distance(o));
            BigDecimal pay = o.rider_amount == null ? BigDecimal.ZERO : o.rider_amount;
            if (day.equals(today)) {
                todayNum++;
                todayAmount = todayAmount.add(pay);
                todayKm += km;
            } else if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) {
                monthNum++;   // the month before today: the app adds today's figures to these
                monthAmount = monthAmount.add(pay);
                monthKm += km;
            }
        }
        return map("rid_nickname", me.nickname, "mobile", me.mobile, "rid_head", me.rid_head,
                "is_partners", me.is_partners, "partner_rank", me.partner_rank,
                "today_order_num", String.valueOf(todayNum), "today_rider_amount", Store.money(todayAmount),
                "today_distance", String.format("%.2f", todayKm),
                "month_order_num", String.valueOf(monthNum), "month_rider_amount", Store.money(monthAmount),
                "month_distance", String.format("%.2f", monthKm),
                "good_score", me.good_score, "mid_score", me.mid_score, "bad_score", me.bad_score);
    }

    Object cheliangType(Req r) {
        Site site = s.site(r.rider.site_id);
        List<Vehicle> types = site == null ? new ArrayList<>() : site.cheliang;
        if (!r.str("che_id").isEmpty()) {
            int che = r.integer("che_id", -1);
            boolean known = false;
            for (Vehicle v : types) known |= v.che_id == che;
            if (!known) throw fail("该交通工具不可选");
            r.rider.che_id = che;
        }
        return map("che_id", r.rider.che_id, "cheliang", types);
    }

    Object updateHeadImg(Req r) {
        r.rider.rid_head = r.need("rid_head", "请上传头像");
        return map();
    }

    /** The rider's finished orders, by month of creation. */
    Object orderMana(Req r) {
        List<Order> items = new ArrayList<>();
        for (Order o : s.orders) if (o.rider_id == r.rider.rider_id && o.order_status == 5) items.add(o);
        return grouped(r, items, o -> o.create_time, (head, month) -> {
            double km = 0;
            for (Order o : month) km += Double.parseDouble(distance(o));
            head.put("distance", String.format("%.2f", km));
            head.put("order_num", String.valueOf(month.size()));
        }, o -> map("order_id", o.order_id, "create_time", o.create_time, "month", month(o.create_time),
                "distance", distance(o), "f_name", o.f_name, "f_address", o.f_address, "f_map_addr", o.f_map_addr,
                "s_address", o.s_address, "s_map_addr", o.s_map_addr));
    }

    Object needPayLog(Req r) {
        List<PayLog> items = new ArrayList<>();
        for (PayLog l : s.pay_logs) if (l.rider_id == r.rider.rider_id) items.add(l);
        return grouped(r, items, l -> l.create_time, (head, month) -> {
            BigDecimal sum = BigDecimal.ZERO;
            for (PayLog l : month) sum = sum.add(l.amount);
            head.put("all_amount", Store.money(sum));
        }, l -> map("rider_money_id", l.rider_money_id, "amount", Store.money(l.amount), "money_type", l.money_type,
                "create_time", l.create_time, "month", month(l.create_time)));
    }

    Object riderLog(Req r) {
        List<AccountLog> items = new ArrayList<>();
        for (AccountLog l : s.account_logs) if (l.rider_id == r.rider.rider_id) items.add(l);
        return grouped(r, items, l -> l.create_time, (head, month) -> {
            BigDecimal income = BigDecimal.ZERO, expense = BigDecimal.ZERO, freeze = BigDecimal.ZERO;
            for (AccountLog l : month) {
                BigDecimal cash = new BigDecimal(l.cash.replace("+", ""));
                if (cash.signum() > 0) income = income.add(cash);
                else expense = expense.add(cash.negate());
                if (l.log_type == 1 && l.status == 1) freeze = freeze.add(cash.abs());
            }
            head.put("income", Store.money(income));
            head.put("expense", Store.money(expense));
            head.put("freeze", Store.money(freeze));
        }, l -> map("order_id", l.order_id, "log_type", l.log_type, "status", l.status,
                "order_amount", l.order_amount == null ? "0.00" : Store.money(l.order_amount), "note", l.note,
                "cash", l.cash, "create_time", l.create_time, "month", month(l.create_time), "rider_id", l.rider_id));
    }

    /** Payments and recharges at the merchants the rider brought in. */
    Object partnersMerchant(Req r) {
        List<MerchantRecord> items = new ArrayList<>();
        for (MerchantRecord m : s.merchant_records) {
            Merchant mer = s.merchant(m.member_id);
            if (mer != null && mer.rider_id == r.rider.rider_id) items.add(m);
        }
        return grouped(r, items, m -> m.time, (head, month) -> {
            BigDecimal consume = BigDecimal.ZERO, recharge = BigDecimal.ZERO;
            for (MerchantRecord m : month) {
                if (m.type == 0) consume = consume.add(m.amount);
                else recharge = recharge.add(m.amount);
            }
            long end = monthEnd(month.get(0).time);
            int members = 0;
            for (Merchant mer : s.merchants) if (mer.rider_id == r.rider.rider_id && mer.join_time < end) members++;
            head.put("mem_num", String.valueOf(members));
            head.put("consume", Store.money(consume));
            head.put("recharge", Store.money(recharge));
        }, m -> {
            Merchant mer = s.merchant(m.member_id);
            return map("member_id", m.member_id, "name", mer.name, "order_id", m.order_id,
                    "amount", Store.money(m.amount), "mer_time", m.time, "type", m.type);
        });
    }

    /** The rider's team of partners, by the month they joined, with what they brought in that month. */
    Object partnersTeam(Req r) {
        int me = r.rider.rider_id;
        List<Partner> items = new ArrayList<>();
        for (Partner p : s.partners) if (p.rider_id == me) items.add(p);
        return grouped(r, items, p -> p.join_time, (head, month) -> {
            long start = monthStart(month.get(0).join_time), end = monthEnd(month.get(0).join_time);
            int allPartner = 0, addMember = 0, allMember = 0, addOrder = 0;
            for (Partner p : items) if (p.join_time < end) allPartner++;
            for (Merchant m : s.merchants) {
                if (m.rider_id != me || m.join_time >= end) continue;
                allMember++;
                if (m.join_time >= start) addMember++;
            }
            for (MerchantRecord rec : s.merchant_records) {
                Merchant m = s.merchant(rec.member_id);
                if (m != null && m.rider_id == me && rec.type == 0 && rec.time >= start && rec.time < end) addOrder++;
            }
            head.put("add_partner", month.size());
            head.put("all_partner", allPartner);
            head.put("add_member_num", addMember);
            head.put("all_member", allMember);
            head.put("add_order_num", addOrder);
        }, p -> {
            long start = monthStart(p.join_time), end = monthEnd(p.join_time);
            int[] counts = partnerCounts(p.partner_id, start, end);
            return map("partner_id", p.partner_id, "partner_name", p.partner_name, "mobile", p.mobile,
                    "staff_head", p.staff_head, "partner_rank", p.partner_rank,
                    "member_num", String.valueOf(counts[0]), "order_num", String.valueOf(counts[1]));
        });
    }

    /** Merchants a partner brought in and their payments within [start, end). */
    private int[] partnerCounts(int partnerId, long start, long end) {
        int members = 0, orders = 0;
        for (Merchant m : s.merchants) if (m.partner_id == partnerId && m.join_time >= start && m.join_time < end) members++;
        for (MerchantRecord rec : s.merchant_records) {
            Merchant m = s.merchant(rec.member_id);
            if (m != null && m.partner_id == partnerId && rec.type == 0 && rec.time >= start && rec.time < end) orders++;
        }
        return new int[]{members, orders};
    }

    Object partnerInfo(Req r) {
        Partner p = s.partner(r.integer("partner_id", 0));
        if (p == null || p.rider_id != r.rider.rider_id) throw fail("合伙人不存在");
        int members = 0, orders = 0;
        BigDecimal consume = BigDecimal.ZERO, recharge = BigDecimal.ZERO;
        for (Merchant m : s.merchants) if (m.partner_id == p.partner_id) members++;
        for (MerchantRecord rec : s.merchant_records) {
            Merchant m = s.merchant(rec.member_id);
            if (m == null || m.partner_id != p.partner_id) continue;
            if (rec.type == 0) {
                orders++;
                consume = consume.add(rec.amount);
            } else {
                recharge = recharge.add(rec.amount);
            }
        }
        int team = 0;
        for (Partner x : s.partners) if (x.parent_partner_id == p.partner_id) team++;
        Partner parent = s.partner(p.parent_partner_id);
        return map("partner_name", p.partner_name, "mobile", p.mobile, "partner_head", p.staff_head,
                "parent_partner_name", parent != null ? parent.partner_name : r.rider.nickname, "child_num", String.valueOf(team),
                "mem_num", String.valueOf(members), "order_num", String.valueOf(orders),
                "consume", Store.money(consume), "recharge", Store.money(recharge));
    }

    /**
     * A month-grouped, paged list as the record screens read it: items newest first, kept to the
     * month in "date" (yyyy-M) when one is given, cut to page/length, then one entry per month with
     * that month's totals (over all its items, not only this page) and its rows under "data".
     */
    private <T> List<Object> grouped(Req r, List<T> items, ToLongFunction<T> time,
                                     BiConsumer<Map<String, Object>, List<T>> totals, Function<T, Map<String, Object>> row) {
        String date = r.str("date");
        List<T> kept = new ArrayList<>();
        for (T t : items) if (date.isEmpty() || sameMonth(month(time.applyAsLong(t)), date)) kept.add(t);
        kept.sort(Comparator.comparingLong(time).reversed());
        int page = Math.max(1, r.integer("page", 1)), length = Math.max(1, r.integer("length", 10));
        int from = Math.min(kept.size(), (page - 1) * length), to = Math.min(kept.size(), from + length);
        Map<String, List<T>> pageByMonth = new LinkedHashMap<>();
        for (T t : kept.subList(from, to)) pageByMonth.computeIfAbsent(month(time.applyAsLong(t)), k -> new ArrayList<>()).add(t);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<T>> e : pageByMonth.entrySet()) {
            List<T> wholeMonth = new ArrayList<>();
            for (T t : kept) if (month(time.applyAsLong(t)).equals(e.getKey())) wholeMonth.add(t);
            Map<String, Object> head = map("date", e.getKey());
            totals.accept(head, wholeMonth);
            List<Object> rows = new ArrayList<>();
            for (T t : e.getValue()) rows.add(row.apply(t));
            head.put("data", rows);
            out.add(head);
        }
        return out;
    }

    private static String month(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM"));
    }

    /** "2026-3" and "2026-03" both name March 2026. */
    private static boolean sameMonth(String yyyyMm, String asked) {
        String[] a = yyyyMm.split("-"), b = asked.split("-");
        try {
            return b.length >= 2 && Integer.parseInt(a[0]) == Integer.parseInt(b[0].trim())
                    && Integer.parseInt(a[1]) == Integer.parseInt(b[1].trim());
        } catch (NumberFormatException e) {
            throw fail("日期格式不正确");
        }
    }

    private static long monthStart(long seconds) {
        LocalDate d = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate().withDayOfMonth(1);
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static long monthEnd(long seconds) {
        LocalDate d = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate().withDayOfMonth(1).plusMonths(1);
        return d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    // ------------------------------------------------------------------ money

    Object riderMoney(Req r) {
        Site site = s.site(r.rider.site_id);
        return map("money", Store.money(r.rider.money), "freeze_money", Store.money(r.rider.freeze_money),
                "l_money", site == null ? "" : Store.money(site.l_money));
    }

    Object checkBind(Req r) {
        boolean bound = !empty(r.rider.wx_openid);
        return map("is_bind", bound ? 1 : 0, "nickname", bound ? r.rider.wx_nickname : "");
    }

    Object uploadBind(Req r) {
        r.rider.wx_openid = r.need("openid", "微信授权失败");
        r.rider.wx_nickname = r.str("nickname");
        return riderMoney(r);
    }

    Object unBind(Req r) {
        if (empty(r.rider.wx_openid)) throw fail("尚未绑定微信");
        r.rider.wx_openid = null;
        r.rider.wx_nickname = null;
        return map();
    }

    Object bankList(Req r) {
        List<Object> banks = new ArrayList<>();
        for (Bank b : s.banks) banks.add(map("bank_id", b.bank_id, "bank_name", b.bank_name));
        return map("bankcard", r.rider.bankcard, "cardholder", r.rider.cardholder, "bank_name", r.rider.bank_name,
                "banklist", banks);
    }

    Object bankCode(Req r) {
        s.sendCode("bank", r.rider.mobile);
        return map();
    }

    Object updateBankCard(Req r) {
        String bankName = r.need("bank_name", "请选择开户银行");
        String card = r.need("bankcard", "请输入银行卡号").replace(" ", "");
        String holder = r.need("cardholder", "请输入持卡人姓名");
        if (!card.matches("\\d{12,19}")) throw fail("银行卡号不正确");
        boolean known = s.banks.isEmpty();
        for (Bank b : s.banks) known |= b.bank_name.equals(bankName);
        if (!known) throw fail("暂不支持该银行");
        if (!s.checkCode("bank", r.rider.mobile, r.str("code"), true)) throw fail("验证码错误或已过期");
        r.rider.bank_name = bankName;
        r.rider.bankcard = card;
        r.rider.cardholder = holder;
        return map();
    }

    /** Takes the amount off the balance at once; the withdrawal then waits in review (status 1). */
    Object withdraw(Req r) {
        Rider me = r.rider;
        BigDecimal amount = r.decimal("money", "请输入提现金额");
        Site site = s.site(me.site_id) != null ? s.site(me.site_id) : new Site();
        if (amount.signum() <= 0 || amount.scale() > 2) throw fail("提现金额不正确");
        if (amount.compareTo(site.l_money) < 0) throw fail("提现金额不得少于" + Store.money(site.l_money) + "元");
        if (amount.compareTo(site.max_withdraw) > 0) throw fail("提现金额最高为" + Store.money(site.max_withdraw) + "元");
        if (amount.compareTo(me.money.subtract(me.freeze_money)) > 0) throw fail("提现金额不能大于可提现余额");
        if (empty(me.bankcard) && empty(me.wx_openid)) throw fail("请先绑定银行卡或微信");
        me.money = me.money.subtract(amount);
        AccountLog log = new AccountLog();
        log.id = s.nextLogId();
        log.rider_id = me.rider_id;
        log.log_type = 1;
        log.status = 1;
        log.cash = "-" + Store.money(amount);
        log.note = r.str("desc").isEmpty() ? "骑士提现" : r.str("desc");
        log.create_time = Store.now();
        s.account_logs.add(log);
        Store.log("rider " + me.rider_id + " withdraws " + Store.money(amount) + ", balance " + Store.money(me.money));
        return map();
    }

    Object needPay(Req r) {
        return map("needpay", Store.money(r.rider.need_pay), "money", Store.money(r.rider.money));
    }

    /** Asks WeChat (here: itself) for a prepay order for the fees due; the SDK then shows it unpaid. */
    Object wxPay(Req r) {
        BigDecimal amount = r.decimal("money", "支付金额不正确");
        if (r.rider.need_pay.signum() <= 0) throw fail("您本次没有应缴账单");
        if (amount.signum() <= 0 || amount.compareTo(r.rider.need_pay) > 0) throw fail("支付金额不正确");
        Payment p = newPayment(r.rider, amount);
        String nonce = s.hex(16), timestamp = String.valueOf(Store.now());
        String sign = md5("appid=" + s.settings.wx_appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid="
                + s.settings.wx_mch_id + "&prepayid=" + p.prepay_id + "&timestamp=" + timestamp + "&key=" + s.settings.wx_key);
        Store.log("WeChat prepay " + p.out_trade_no + " for rider " + r.rider.rider_id + " (" + Store.money(amount) + "), unpaid");
        return map("appid", s.settings.wx_appid, "partnerid", s.settings.wx_mch_id, "prepayid", p.prepay_id,
                "package", "Sign=WXPay", "noncestr", nonce, "timestamp", timestamp, "sign", sign, "out_trade_no", p.out_trade_no);
    }

    /** The app's word after WeChat's pay callback: asks WeChat (here: itself) about the trade; nothing here pays it. */
    Object queryOrder(Req r) {
        Payment p = null;
        for (Payment x : s.payments) {
            if (x.out_trade_no.equals(r.str("out_trade_no")) && x.rider_id == r.integer("rider_id", 0)) p = x;
        }
        if (p == null) throw fail("订单不存在");
        Store.log("WeChat order query " + p.out_trade_no + ": " + (p.paid ? "paid" : "unpaid"));
        if (!p.paid) throw fail("订单未支付");
        return map("out_trade_no", p.out_trade_no);
    }

    // ------------------------------------------------------------------ messages

    private boolean visible(Message m, Rider rider) {
        return (m.rider_id == 0 || m.rider_id == rider.rider_id) && (m.site_id == 0 || m.site_id == rider.site_id);
    }

    private Map<String, Object> msgBean(Message m, Rider rider) {
        return map("info_id", m.info_id, "information_name", m.information_name, "content", m.content,
                "head_img", m.head_img, "create_time", m.create_time, "is_read", m.read_by.contains(rider.rider_id) ? 1 : 0);
    }

    Object infoList(Req r) {
        List<Message> mine = new ArrayList<>();
        for (Message m : s.messages) if (visible(m, r.rider)) mine.add(m);
        mine.sort(Comparator.comparingLong((Message m) -> m.create_time).reversed());
        List<Object> out = new ArrayList<>();
        for (Message m : mine) out.add(msgBean(m, r.rider));
        return out;
    }

    Object readInfo(Req r) {
        Message m = s.message(r.integer("info_id", 0));
        if (m == null || !visible(m, r.rider)) throw fail("消息不存在");
        m.read_by.add(r.rider.rider_id);
        List<Object> out = new ArrayList<>();
        out.add(msgBean(m, r.rider));
        return out;
    }

    // ------------------------------------------------------------------ helpers

    /** An order as the order lists read it (GrabOrdersBean): meet_time "立即配送" or its time in seconds. */
    Map<String, Object> grabBean(Order o) {
        return map("order_id", o.order_id, "order_status", o.order_status, "order_type", o.order_type,
                "payment_status", o.payment_status, "member_id", o.member_id, "img_id", o.img_id,
                "create_time", o.create_time, "receive_time", o.receive_time,
                "meet_time", o.meet_time == 0 ? "立即配送" : String.valueOf(o.meet_time),
                "f_name", o.f_name, "f_address", o.f_address, "f_map_addr", o.f_map_addr, "f_lat", o.f_lat, "f_lng", o.f_lng,
                "s_address", o.s_address, "s_map_addr", o.s_map_addr, "s_lat", o.s_lat, "s_lng", o.s_lng,
                "order_amount", Store.money(o.order_amount), "distance", distance(o), "note", o.note,
                "note_voice", o.note_voice, "voice_addr", o.voice_addr, "order_tag", o.order_tag, "goods_type", o.goods_type);
    }

    /** km from pick-up to delivery: as stored, else measured from the two points, else "0". */
    static String distance(Order o) {
        if (isNum(o.distance)) return o.distance;
        if (isNum(o.f_lat) && isNum(o.f_lng) && isNum(o.s_lat) && isNum(o.s_lng)) {
            return String.format("%.2f", km(Double.parseDouble(o.f_lat), Double.parseDouble(o.f_lng),
                    Double.parseDouble(o.s_lat), Double.parseDouble(o.s_lng)));
        }
        return "0";
    }

    private static boolean needsPickCode(Order o) {
        return o.verify_class == 1 || o.verify_class == 2;
    }

    private static boolean needsFinishCode(Order o) {
        return o.verify_class == 1 || o.verify_class == 3;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static boolean isNum(String v) {
        if (empty(v)) return false;
        try {
            Double.parseDouble(v);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static double number(Req r, String name) {
        if (!isNum(r.str(name))) throw fail("位置信息不正确");
        return Double.parseDouble(r.str(name));
    }

    /** Straight-line distance in km (as the app's AMapUtils.calculateLineDistance gives it in m). */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0088 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
