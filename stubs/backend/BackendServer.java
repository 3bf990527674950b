/*
 * Stand-in for the app's backend (the server behind URLConstants.BASE_URL), which can't be had:
 * a small HTTP server on 127.0.0.1 that answers the rider/... endpoints of the app's Retrofit
 * services as {"code","msg","data"}, serves the update file android-rider.json, takes the Qiniu
 * form upload (multipart POST to the root), serves the stored files back by GET, and the app's own
 * web pages as plain HTML (health declaration, dispatch, and the texts of the data file: agreement,
 * "about us", and each site's rewards, lessons and penalties).
 *
 *   java -cp gson.jar:<classes> backend.BackendServer --port 0 --data sample-data.json
 */
package backend;

import backend.Api.ApiError;
import backend.Api.Req;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static class Route {
        final boolean signedIn;
        final Function<Req, Object> work;

        Route(boolean signedIn, Function<Req, Object> work) {
            this.signedIn = signedIn;
            this.work = work;
        }
    }

    private final Store store;
    private final Api api;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        this.api = new Api(store);
        store.uploadDir = Files.createTempDirectory("backend-uploads");
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
        api.base = baseUrl();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one) with the data read from the JSON reader. */
    public static BackendServer start(int port, Reader data) throws IOException {
        return new BackendServer(port, Store.load(data));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The stored state (riders, orders, codes, uploads...); lock on it while reading during requests. */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private void routes() {
        open("rider/Login", api::login);
        open("rider/sendRegCode", api::sendRegCode);
        open("rider/checkRegCode", api::checkRegCode);
        open("rider/GetSite", api::getSite);
        open("rider/Register", api::register);
        open("rider/BackPwdSms", api::backPwdSms);
        open("rider/BackPwd", api::backPwd);
        open("rider/GetQiniuToken", api::qiniuToken);
        open("rider/payment/QueryOrder", api::queryOrder);
        open("android-rider.json", r -> {
            if (store.update == null) throw Api.fail("暂无版本信息");
            return store.update;
        });

        signed("rider/order/NoPickOrder", api::noPickOrder);
        signed("rider/order/OrderList", api::orderList);
        signed("rider/order/GetOrderPosition", api::orderPosition);
        signed("rider/order/RobOrder", api::robOrder);
        signed("rider/order/getOrderGroup", api::orderGroup);
        signed("rider/order/GetOrder", api::pickUp);
        signed("rider/order/getOrderVerifyclass", api::verifyClass);
        signed("rider/order/CheckOrder", api::checkOrder);
        signed("rider/order/SendCodeAgain", api::sendCodeAgain);
        signed("rider/order/OrderInfo", api::orderInfo);
        signed("rider/order/GetMoney", api::getMoney);
        signed("rider/order/PerfectOrder", api::perfectOrder);
        signed("rider/payment/WxQrPay", api::wxQrPay);
        signed("rider/payment/WxPay", api::wxPay);
        signed("rider/payment/WithDraw", api::withdraw);
        signed("rider/payment/checkCode", api::bankCode);
        signed("rider/payment/getBanklist", api::bankList);
        signed("rider/payment/updateBankCard", api::updateBankCard);
        signed("rider/getAds", api::getAds);
        signed("rider/rider/SetRiderWork", api::setRiderWork);
        signed("rider/rider/SetRiderWorkCompareFaces", api::setRiderWorkCompareFaces);
        signed("rider/rider/checkhealth", api::checkHealth);
        signed("rider/rider/SetRiderLocation", api::setRiderLocation);
        signed("rider/rider/CenterIndex", api::centerIndex);
        signed("rider/rider/cheliangtype", api::cheliangType);
        signed("rider/rider/UpdateHeadImg", api::updateHeadImg);
        signed("rider/rider/OrderMana", api::orderMana);
        signed("rider/rider/NeedPayLog", api::needPayLog);
        signed("rider/rider/RiderLog", api::riderLog);
        signed("rider/rider/PartnersMerchant", api::partnersMerchant);
        signed("rider/rider/PartnersTeam", api::partnersTeam);
        signed("rider/rider/PartnerInfo", api::partnerInfo);
        signed("rider/rider/GetRiderMoney", api::riderMoney);
        signed("rider/rider/CheckBind", api::checkBind);
        signed("rider/rider/UploadBind", api::uploadBind);
        signed("rider/rider/UnBind", api::unBind);
        signed("rider/rider/GetRiderNeedPay", api::needPay);
        signed("rider/rider/InfoList", api::infoList);
        signed("rider/rider/ReadInfo", api::readInfo);
        signed("rider/rider/LoginOut", api::loginOut);
    }

    private void open(String path, Function<Req, Object> work) {
        routes.put(path, new Route(false, work));
    }

    private void signed(String path, Function<Req, Object> work) {
        routes.put(path, new Route(true, work));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String raw = uri.getRawPath() == null ? "" : uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) raw = uri.getRawAuthority() + raw; // "//rider/..." (base URL + "/rider/...")
            String path = URLDecoder.decode(raw.replace("+", "%2B"), "UTF-8").replaceAll("/+", "/").replaceFirst("^/", "");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Route route = routes.get(path);
            if (route != null) {
                answer(ex, route, new Req(path, params));
            } else if (path.isEmpty() && type != null && type.startsWith("multipart/form-data")) {
                upload(ex, type, body);
            } else if (path.equals("rider/rider/sethealth")) {
                healthPage(ex, params);
            } else if (path.equals("rider/diaodu.html")) {
                dispatchPage(ex, params);
            } else if (path.equals("static/app/web/agreement-rider.html")) {
                textPage(ex, "骑士协议", store.agreement);
            } else if (path.equals("rider/xieyilist")) {
                textPage(ex, "关于我们", store.about);
            } else if (path.matches("rider/\\d+/get(jiangli|ketang|chengfa)")) {
                sitePage(ex, path);
            } else if (path.equals("v2/query")) {
                zone(ex);
            } else {
                serveFile(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(Api.map("code", "505", "msg", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void answer(HttpExchange ex, Route route, Req req) throws IOException {
        Map<String, Object> reply;
        synchronized (store) {
            try {
                if (route.signedIn) api.auth(req);
                reply = Api.map("code", Api.OK, "msg", "成功", "data", route.work.apply(req));
            } catch (ApiError e) {
                reply = Api.map("code", e.code, "msg", e.getMessage());
            }
        }
        Store.log(ex.getRequestMethod() + " /" + req.path + " -> " + reply.get("code")
                + (Api.OK.equals(reply.get("code")) ? "" : " " + reply.get("msg")));
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ Qiniu form upload

    /** The Qiniu SDK's form upload: fields token, key and file; the reply is {"key","hash"}. */
    private void upload(HttpExchange ex, String type, byte[] body) throws IOException {
        // Only the token, key and file fields are read from the form; any other fields that
        // Qiniu's form upload accepts, such as custom x: variables, are parsed but ignored here.
        Map<String, byte[]> parts = multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : "";
        byte[] file = parts.get("file");
        int status;
        Map<String, Object> reply;
        synchronized (store) {
            // The token is only looked up among the tokens this server handed out, and its stored
            // deadline is checked; Qiniu itself verifies the token's signature and upload policy,
            // such as the bucket scope, before it stores anything.
            Long deadline = store.uploadTokens.get(token);
            if (deadline == null || deadline < Store.now()) {
                status = 401;
                reply = Api.map("error", "invalid upload token");
            } else if (file == null || file.length == 0) {
                status = 400;
                reply = Api.map("error", "file is empty");
            } else {
                String hash = etag(file);
                String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : hash;
                Files.write(fileFor(store, key), file);
                Store.log("upload stored: " + key + " (" + file.length + " bytes)");
                status = 200;
                // The reply is always key and hash here, whereas Qiniu builds it from the token's
                // returnBody policy when one is set.
                reply = Api.map("key", key, "hash", hash);
            }
        }
        ex.getResponseHeaders().set("X-Reqid", store.hex(8));
        send(ex, status, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The SDK's zone query (AutoZone): every upload host is this server. */
    private void zone(HttpExchange ex) throws IOException {
        Map<String, Object> hosts = Api.map("main", new String[]{"127.0.0.1:" + http.getAddress().getPort()}, "backup", new String[0]);
        Map<String, Object> reply = Api.map("ttl", 86400, "up", Api.map("acc", hosts, "src", hosts, "old_acc", hosts, "old_src", hosts));
        send(ex, 200, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static Path fileFor(Store store, String key) {
        try {
            return store.uploadDir.resolve(URLEncoder.encode(key, "UTF-8"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stored upload for a key, or null. */
    public static Path uploaded(Store store, String key) {
        Path p = fileFor(store, key);
        return Files.isRegularFile(p) ? p : null;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String key = path;
        Path file = uploaded(store, key);
        if (file == null && key.contains("@")) file = uploaded(store, key.substring(0, key.indexOf('@'))); // thumbnail suffix
        if (file == null || !ex.getRequestMethod().equals("GET")) {
            send(ex, 404, "application/json; charset=utf-8",
                    gson.toJson(Api.map("code", Api.FAIL, "msg", "not found: /" + path)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file);
        if (type == null) {
            String name = key.toLowerCase();
            type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                    : name.endsWith(".amr") ? "audio/amr" : name.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
        }
        send(ex, 200, type, Files.readAllBytes(file));
    }

    /** Qiniu's etag: URL-safe Base64 of 0x16 + SHA-1 (one 4 MB block) or 0x96 + SHA-1 of the blocks' SHA-1s. */
    static String etag(byte[] data) {
        try {
            int block = 4 * 1024 * 1024;
            byte[] out;
            if (data.length <= block) {
                byte[] sha = MessageDigest.getInstance("SHA-1").digest(data);
                out = new byte[21];
                out[0] = 0x16;
                System.arraycopy(sha, 0, out, 1, 20);
            } else {
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (int i = 0; i < data.length; i += block) {
                    MessageDigest md = MessageDigest.getInstance("SHA-1");
                    md.update(data, i, Math.min(block, data.length - i));
                    all.write(md.digest());
                }
                byte[] sha = MessageDigest.getInstance("SHA-1").digest(all.toByteArray());
                out = new byte[21];
                out[0] = (byte) 0x96;
                System.arraycopy(sha, 0, out, 1, 20);
            }
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        Map<String, byte[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(headers);
            String name = m.find() ? m.group(1) : "";
            int dataEnd = next - 2;  // the CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            parts.put(name, data);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ health declaration page

    /** The page MainVM opens in a WebView when checkhealth says the declaration is missing. */
    private void healthPage(HttpExchange ex, Map<String, String> params) throws IOException {
        String text;
        synchronized (store) {
            Store.Rider rider = store.rider(parseInt(params.get("rider_id")));
            if (rider == null) {
                text = "<p>骑士不存在</p>";
            } else if ("1".equals(params.get("declare"))) {
                rider.health = 1;
                Store.log("rider " + rider.rider_id + " filed the health declaration");
                text = "<p>健康申报已提交，请关闭本页。</p>";
            } else {
                text = "<form method=\"post\"><input type=\"hidden\" name=\"rider_id\" value=\"" + rider.rider_id + "\">"
                        + "<input type=\"hidden\" name=\"declare\" value=\"1\">"
                        + "<p>" + rider.nickname + "：本人承诺今日体温正常、身体健康。</p>"
                        + "<button type=\"submit\">提交健康申报</button></form>";
            }
        }
        sendPage(ex, "健康申报", text);
    }

    // ------------------------------------------------------------------ dispatch page

    /**
     * The page RiderLocationDetailActivity opens in a WebView (rider/diaodu.html?addr=..&order_id=..): where the
     * order's rider is, by the last position the app reported (SetRiderLocation), and how far that is from the
     * pick-up address given in addr.
     */
    private void dispatchPage(HttpExchange ex, Map<String, String> params) throws IOException {
        String text;
        synchronized (store) {
            Store.Order o = store.order(parseInt(params.get("order_id")));
            Store.Rider rider = o == null ? null : store.rider(o.rider_id);
            if (o == null) {
                text = "<p>订单不存在</p>";
            } else if (rider == null) {
                text = "<p>订单 " + o.order_id + " 尚未被骑士接单</p>";
            } else if (rider.lat == null || rider.lng == null) {
                text = "<p>骑士 " + html(rider.nickname) + " 暂无位置信息</p>";
            } else {
                String when = java.time.Instant.ofEpochSecond(rider.location_time).atZone(java.time.ZoneId.systemDefault())
                        .format(java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm"));
                text = "<p>订单 " + o.order_id + "，骑士 " + html(rider.nickname) + " " + html(rider.mobile) + "</p>"
                        + "<p id=\"rider\">骑士位置：" + rider.lat + "," + rider.lng + "（" + when + " 上报）</p>"
                        + "<p>取货地址：" + html(params.get("addr")) + "</p>";
                try {
                    double km = Api.km(Double.parseDouble(rider.lat), Double.parseDouble(rider.lng),
                            Double.parseDouble(o.f_lat), Double.parseDouble(o.f_lng));
                    text += "<p>距取货点 " + String.format("%.2f", km) + " km</p>";
                } catch (RuntimeException e) {
                    // no pick-up point to measure to
                }
            }
        }
        sendPage(ex, "骑士详情", text);
    }

    // ------------------------------------------------------------------ text pages

    /** The rewards, lessons or penalties page of a site (rider/{site_id}/getjiangli, getketang, getchengfa). */
    private void sitePage(HttpExchange ex, String path) throws IOException {
        String[] parts = path.split("/");
        String kind = parts[2].substring(3);
        String text;
        synchronized (store) {
            Store.Site site = store.site(parseInt(parts[1]));
            text = site == null ? null : kind.equals("jiangli") ? site.jiangli : kind.equals("ketang") ? site.ketang : site.chengfa;
        }
        textPage(ex, kind.equals("jiangli") ? "奖励" : kind.equals("ketang") ? "课堂" : "惩罚", text);
    }

    /** A plain page of a text from the data file, a paragraph a line; with no text, a page that says so. */
    private void textPage(HttpExchange ex, String title, String text) throws IOException {
        StringBuilder body = new StringBuilder();
        if (text == null || text.isEmpty()) {
            body.append("<p>暂无").append(title).append("内容</p>");
        } else {
            for (String line : text.split("\n")) body.append("<p>").append(html(line)).append("</p>");
        }
        sendPage(ex, title, body.toString());
    }

    /** Sends a plain HTML page of the given title and body. */
    private void sendPage(HttpExchange ex, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String html(String v) {
        return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ------------------------------------------------------------------ plumbing

    private static int parseInt(String v) {
        try {
            return Integer.parseInt(v == null ? "" : v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = 0;
        String data = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--data")) data = args[i + 1];
        }
        if (data == null) {
            System.err.println("usage: backend.BackendServer --port N --data FILE");
            System.exit(2);
        }
        BackendServer server;
        try (Reader in = Files.newBufferedReader(Paths.get(data), StandardCharsets.UTF_8)) {
            server = start(port, in);
        }
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("backend listening on " + server.baseUrl());
        System.out.println("backend uploads in " + server.store.uploadDir);
        System.out.flush();
    }
}
