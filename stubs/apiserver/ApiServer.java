/*
 * Stands in for the app's own API server (the base URL App.kt passes to SpUtils.init), which can't be had.
 * A small HTTP server on 127.0.0.1 (a free port) with the JDK's com.sun.net.httpserver and Gson, serving only
 * the paths the app calls. Requests are plain JSON bodies (query parameters are read too); every answer is
 * {"code":200,"msg":"ok","data":...}, any other code is an error. The session id goes in the "sessionid" header.
 * Prices, pay ways, coupons, ad positions, popups, watermark styles, weather and places come from the JSON
 * files beside this one. Orders stay unpaid until a test calls markPaid; WeChat and Huawei codes pass only
 * through the verifier the sign-in stand-ins (or tests) set with setCodeVerifier. Huawei ("HW") codes are
 * checked by default against the codes the Account Kit stand-in (HuaweiAccountStandIn) issued.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.huawei.hms.support.account.HuaweiAccountStandIn;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class ApiServer {

    /** The header the app sends its session id in (the value it keeps under "sessionid"). */
    public static final String SESSION_HEADER = "sessionid";
    public static final int OK = 200;
    private static final long DAY = 24L * 60 * 60 * 1000;

    /** Login type ("WX" for loginOrBindByWxCode, loginV2's loginType e.g. "HW") → code → account id, null refuses. */
    private static final Map<String, Function<String, String>> verifiers = new ConcurrentHashMap<>();
    private static ApiServer shared;

    static {
        verifiers.put("HW", HuaweiAccountStandIn::accountOf);
    }

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final JsonObject config = load("config.json").getAsJsonObject();
    private final JsonObject member = load("member.json").getAsJsonObject();
    private final JsonObject ads = load("ads.json").getAsJsonObject();
    private final JsonArray styles = load("styles.json").getAsJsonArray();
    private final JsonArray weather = load("weather.json").getAsJsonArray();
    private final JsonArray places = load("places.json").getAsJsonArray();

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> accounts = new HashMap<>();   // "mobile:…", "WX:…" → user id
    private final Map<String, String> sessions = new HashMap<>();   // session id → user id
    private final Map<String, String> verifyCodes = new HashMap<>(); // mobile → last issued code
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<String> closedUsers = new ArrayList<>();
    private final List<JsonObject> adInfoReports = new ArrayList<>();
    private final List<JsonObject> adStateReports = new ArrayList<>();
    private final List<JsonObject> userStateReports = new ArrayList<>();
    private int nextUserId = 10001;
    private int nextOrder = 1;

    /** Starts the shared server once and returns its base URL ("http://127.0.0.1:port/"). */
    public static synchronized String start() {
        if (shared == null) shared = new ApiServer();
        return shared.baseUrl();
    }

    /** The running shared server, or null before start(). */
    public static synchronized ApiServer get() {
        return shared;
    }

    /** Stops the shared server; the next start() begins with no users, sessions or orders. */
    public static synchronized void stop() {
        if (shared != null) shared.http.stop(0);
        shared = null;
    }

    /** Sets (or with null removes) how the codes of one login type are checked. */
    public static void setCodeVerifier(String loginType, Function<String, String> verifier) {
        if (verifier == null) verifiers.remove(loginType);
        else verifiers.put(loginType, verifier);
    }

    private ApiServer() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        endpoints.put("api/app/getConfig", c -> configFor(c.user));
        endpoints.put("api/user/guestLogin", c -> userJson(newSession(newUser("游客", true))));
        endpoints.put("api/user/getVerifyCode", this::issueVerifyCode);
        endpoints.put("api/user/loginByMobile", this::loginByMobile);
        endpoints.put("api/user/loginOrBindByWxCode", c -> loginByCode(c, "WX", c.str("code")));
        endpoints.put("api/user/loginV2", c -> loginByCode(c, c.str("loginType"), c.str("code")));
        endpoints.put("api/user/logout", this::logout);
        endpoints.put("api/app/getStyleConfig", c -> styles);
        endpoints.put("api/syxj/getCityWeatherNew", this::cityWeather);
        endpoints.put("api/syxj/searchAddress", this::searchAddress);
        endpoints.put("api/ad/viewAd", c -> listFor(ads.getAsJsonObject("positions"), c.str("key")));
        endpoints.put("api/ad/getAdsList", c -> listFor(ads.getAsJsonObject("popups"), c.str("key")));
        endpoints.put("api/ad/adInfo", this::adInfo);
        endpoints.put("api/ad/reports", this::adReports);
        endpoints.put("api/app/reportUserToken", this::userState);
        endpoints.put("api/pay/memberList", this::memberList);
        endpoints.put("api/pay/coupons", this::coupons);
        endpoints.put("api/pay/createOrder", this::createOrder);
        endpoints.put("api/pay/queryOrder", this::queryOrder);
        http.createContext("/", this::serve);
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---- calls for tests (no SMS or payment can happen here) ----

    /** The last verification code issued for this mobile, or null. */
    public synchronized String verifyCode(String mobile) {
        return verifyCodes.get(mobile);
    }

    /** Marks an order paid now, as a payment notice would; false when there is no such order. */
    public synchronized boolean markPaid(String orderNo) {
        Order order = orders.get(orderNo);
        if (order == null) return false;
        if (order.paidAt == 0) order.paidAt = System.currentTimeMillis();
        return true;
    }

    /** The user id behind a session id, or null. */
    public synchronized String userOf(String sessionId) {
        return sessions.get(sessionId);
    }

    public synchronized List<String> closedUsers() {
        return new ArrayList<>(closedUsers);
    }

    public synchronized List<JsonObject> adInfoReports() {
        return new ArrayList<>(adInfoReports);
    }

    public synchronized List<JsonObject> adStateReports() {
        return new ArrayList<>(adStateReports);
    }

    public synchronized List<JsonObject> userStateReports() {
        return new ArrayList<>(userStateReports);
    }

    // ---- HTTP ----

    private interface Endpoint {
        JsonElement handle(Call call) throws ApiError;
    }

    private static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Call {
        final JsonObject params;
        final String sessionId;
        final User user;

        Call(JsonObject params, String sessionId, User user) {
            this.params = params;
            this.sessionId = sessionId;
            this.user = user;
        }

        String str(String key) {
            JsonElement e = params.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(String key, int orElse) throws ApiError {
            String s = str(key);
            if (s.isEmpty()) return orElse;
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new ApiError(400, key + " is not a number");
            }
        }

        User signedIn() throws ApiError {
            if (user == null) throw new ApiError(401, "not logged in");
            return user;
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject reply = new JsonObject();
        try {
            if (ex.getRequestURI().getPath().equals("/pay/page")) {
                payPage(ex);
                return;
            }
            Endpoint endpoint = endpoints.get(ex.getRequestURI().getPath().substring(1));
            if (endpoint == null) {
                send(ex, 404, "application/json", "{\"code\":404,\"msg\":\"no such path\"}");
                return;
            }
            JsonObject params = params(ex);
            JsonElement data;
            synchronized (this) {
                Integer failure = failures.remove(ex.getRequestURI().getPath().substring(1));
                if (failure != null) throw new ApiError(failure, "failed on request");
                String sid = ex.getRequestHeaders().getFirst(SESSION_HEADER);
                String userId = sid == null ? null : sessions.get(sid);
                data = endpoint.handle(new Call(params, sid, userId == null ? null : users.get(userId)));
            }
            reply.addProperty("code", OK);
            reply.addProperty("msg", "ok");
            reply.add("data", data == null ? JsonNull.INSTANCE : data);
        } catch (ApiError e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply.addProperty("code", 500);
            reply.addProperty("msg", String.valueOf(e));
        }
        send(ex, status, "application/json", reply.toString());
    }

    private JsonObject params(HttpExchange ex) throws IOException, ApiError {
        JsonObject params = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) params.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (!body.isEmpty()) {
            try {
                JsonElement json = JsonParser.parseString(body);
                if (!json.isJsonObject()) throw new ApiError(400, "body is not a JSON object");
                json.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            } catch (RuntimeException e) {
                throw new ApiError(400, "body is not JSON");
            }
        }
        return params;
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonElement load(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing data file apiserver/" + name);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users and sessions ----

    private static final class User {
        final String id;
        String nickName;
        boolean guest;

        User(String id, String nickName, boolean guest) {
            this.id = id;
            this.nickName = nickName;
            this.guest = guest;
        }
    }

    private User newUser(String nickName, boolean guest) {
        User user = new User(String.valueOf(nextUserId++), nickName, guest);
        users.put(user.id, user);
        return user;
    }

    private String newSession(User user) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sid = new StringBuilder();
        for (byte b : bytes) sid.append(String.format("%02x", b));
        sessions.put(sid.toString(), user.id);
        return sid.toString();
    }

    /** The login answer, the shape of the app's AppUserData: {sessionid, user{id, nickName, isGuest}}. */
    private JsonObject userJson(String sessionId) {
        User user = users.get(sessions.get(sessionId));
        JsonObject u = new JsonObject();
        u.addProperty("id", user.id);
        u.addProperty("nickName", user.nickName);
        u.addProperty("isGuest", user.guest ? 1 : 0);
        JsonObject json = new JsonObject();
        json.addProperty("sessionid", sessionId);
        json.add("user", u);
        return json;
    }

    /**
     * Signs in the user of an account: an unknown account binds to the calling guest (who keeps its orders)
     * or else gets a new user. The calling session ends; a new one is issued.
     */
    private JsonObject signIn(Call c, String account, String nickName) {
        String userId = accounts.get(account);
        User user = userId != null ? users.get(userId) : c.user != null && c.user.guest ? c.user : newUser(nickName, false);
        if (userId == null) {
            user.guest = false;
            user.nickName = nickName;
            accounts.put(account, user.id);
        }
        if (c.sessionId != null) sessions.remove(c.sessionId);
        return userJson(newSession(user));
    }

    private JsonElement issueVerifyCode(Call c) throws ApiError {
        String mobile = c.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw new ApiError(400, "invalid mobile number");
        verifyCodes.put(mobile, String.format("%06d", random.nextInt(1_000_000)));
        return new JsonPrimitive("验证码已发送");
    }

    private JsonElement loginByMobile(Call c) throws ApiError {
        String mobile = c.str("mobile");
        String code = verifyCodes.get(mobile);
        if (code == null || !code.equals(c.str("verifyCode"))) throw new ApiError(403, "验证码错误");
        verifyCodes.remove(mobile);
        return signIn(c, "mobile:" + mobile, mobile.substring(0, 3) + "****" + mobile.substring(7));
    }

    private JsonElement loginByCode(Call c, String loginType, String code) throws ApiError {
        Function<String, String> verifier = verifiers.get(loginType);
        String account = verifier == null || code.isEmpty() ? null : verifier.apply(code);
        if (account == null) throw new ApiError(403, "login refused");
        return signIn(c, loginType + ":" + account, loginType + "用户");
    }

    private JsonElement logout(Call c) throws ApiError {
        User user = c.signedIn();
        sessions.remove(c.sessionId);
        if (c.num("isCloseAccount", 0) == 1) {
            users.remove(user.id);
            sessions.values().removeIf(user.id::equals);
            accounts.values().removeIf(user.id::equals);
            closedUsers.add(user.id);
        }
        return new JsonPrimitive("ok");
    }

    // ---- config and VIP ----

    /** The end of the user's VIP time from the paid orders, in payment order; 0 when nothing is paid. */
    private long vipEnd(User user) {
        List<Order> paid = new ArrayList<>();
        for (Order o : orders.values()) if (user != null && o.userId.equals(user.id) && o.paidAt > 0) paid.add(o);
        paid.sort((a, b) -> Long.compare(a.paidAt, b.paidAt));
        long end = 0;
        for (Order o : paid) end = Math.max(end, o.paidAt) + o.days * DAY;
        return end;
    }

    private JsonObject configFor(User user) {
        JsonObject json = config.deepCopy();
        configOverrides.entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
        long end = vipEnd(user);
        boolean vip = end > System.currentTimeMillis();
        boolean couponsShown = json.get("isEnabledVip").getAsInt() == 1 && !vip;
        json.addProperty("isLogin", user == null ? 0 : 1);
        json.addProperty("isGuest", user == null || user.guest ? 1 : 0);
        json.addProperty("vipIsValid", vip ? 1 : 0);
        json.addProperty("vipTime", end == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(end)));
        json.addProperty("isShowCoupon4", couponsShown ? json.get("isShowCoupon4").getAsInt() : 0);
        json.addProperty("isShowCoupon5", couponsShown ? json.get("isShowCoupon5").getAsInt() : 0);
        if (user != null && whiteUsers.contains(user.id)) json.addProperty("isTokenWhite", 1);
        return json;
    }

    // ---- data lookups ----

    private static JsonArray listFor(JsonObject byKey, String key) {
        JsonElement list = byKey.get(key);
        return list == null ? new JsonArray() : list.getAsJsonArray();
    }

    private JsonElement cityWeather(Call c) throws ApiError {
        String province = c.str("province");
        String city = c.str("city");
        for (JsonElement e : weather) {
            JsonObject entry = e.getAsJsonObject();
            boolean cityMatches = !city.isEmpty() && city.startsWith(entry.get("city").getAsString());
            boolean provinceOnly = city.isEmpty() && province.startsWith(entry.get("province").getAsString());
            if (cityMatches || provinceOnly) {
                JsonObject json = new JsonObject();
                json.add("today", entry.get("today"));
                return json;
            }
        }
        throw new ApiError(404, "no weather for " + province + city);
    }

    private JsonElement searchAddress(Call c) throws ApiError {
        String keyword = c.str("keyword").trim();
        if (keyword.isEmpty()) throw new ApiError(400, "keyword is empty");
        JsonArray found = new JsonArray();
        for (JsonElement e : places) {
            JsonObject p = e.getAsJsonObject();
            String text = p.get("province").getAsString() + p.get("city").getAsString()
                    + p.get("district").getAsString() + p.get("address").getAsString();
            if (text.contains(keyword)) found.add(p);
        }
        return found;
    }

    // ---- reports ----

    private JsonObject report(Call c) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", c.user == null ? "" : c.user.id);
        r.addProperty("time", System.currentTimeMillis());
        return r;
    }

    /** ECPM logs: {data: list, or that list as a JSON string}. */
    private JsonElement adInfo(Call c) throws ApiError {
        JsonElement data = c.params.get("data");
        if (data != null && data.isJsonPrimitive()) data = JsonParser.parseString(data.getAsString());
        if (data == null || !data.isJsonArray()) throw new ApiError(400, "data is not a list");
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject r = report(c);
            r.add("ecpm", e);
            adInfoReports.add(r);
        }
        return new JsonPrimitive("ok");
    }

    /** Ad state logs: {adData: [{type, adId, msg}]}. */
    private JsonElement adReports(Call c) throws ApiError {
        JsonElement data = c.params.get("adData");
        if (data == null || !data.isJsonArray()) throw new ApiError(400, "adData is not a list");
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject r = report(c);
            r.add("state", e);
            adStateReports.add(r);
        }
        return new JsonPrimitive("ok");
    }

    /** User states state1..state16, as {statusMap: {...}} or flat. */
    private JsonElement userState(Call c) {
        JsonElement map = c.params.get("statusMap");
        JsonObject r = report(c);
        r.add("states", map != null && map.isJsonObject() ? map : c.params);
        userStateReports.add(r);
        return new JsonPrimitive("ok");
    }

    // ---- member prices, coupons, orders ----

    private static final class Order {
        String orderNo;
        String userId;
        int money;
        int days;
        long paidAt;
    }

    private JsonObject find(String list, int id) {
        for (JsonElement e : member.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static String yuan(int fen) {
        return fen % 100 == 0 ? String.valueOf(fen / 100) : String.format("%d.%02d", fen / 100, fen % 100);
    }

    /** {priceType, scheme?, isIap?} → {payPrices, payWays}: the scheme's prices (else the plain ones). */
    private JsonElement memberList(Call c) throws ApiError {
        String scheme = c.str("scheme");
        boolean iap = c.num("isIap", 0) == 10;
        JsonArray prices = new JsonArray();
        for (String wanted : new String[] {scheme, ""}) {
            for (JsonElement e : member.getAsJsonArray("prices")) {
                JsonObject p = e.getAsJsonObject();
                if (!p.get("scheme").getAsString().equals(wanted)) continue;
                JsonObject out = new JsonObject();
                for (String k : new String[] {"id", "productId", "name", "money", "originalPrice", "tag", "label", "desc"}) {
                    out.add(k, p.get(k));
                }
                out.addProperty("showPrice", yuan(p.get("money").getAsInt()));
                prices.add(out);
            }
            if (prices.size() > 0) break;
        }
        JsonArray ways = new JsonArray();
        for (JsonElement e : member.getAsJsonArray("payWays")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("channel").getAsString().equals("iap") != iap) continue;
            JsonObject out = new JsonObject();
            for (String k : new String[] {"id", "payType", "name", "icon"}) out.add(k, w.get(k));
            ways.add(out);
        }
        JsonObject json = new JsonObject();
        json.add("payPrices", prices);
        json.add("payWays", ways);
        return json;
    }

    /** {priceType, scheme} → {payCoupons}: the scheme's coupons. */
    private JsonElement coupons(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : member.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject().deepCopy();
            if (coupon.remove("scheme").getAsString().equals(c.str("scheme"))) list.add(coupon);
        }
        JsonObject json = new JsonObject();
        json.add("payCoupons", list);
        return json;
    }

    /** {payPriceId, payWayId, couponId?} → {money, orderNo, payParam (WeChat) | payUrl (web) | neither (IAP)}. */
    private JsonElement createOrder(Call c) throws ApiError {
        User user = c.signedIn();
        JsonObject price = find("prices", c.num("payPriceId", -1));
        JsonObject way = find("payWays", c.num("payWayId", -1));
        if (price == null || way == null) throw new ApiError(400, "unknown price or pay way");
        int money = price.get("money").getAsInt();
        int couponId = c.num("couponId", -1);
        if (couponId != -1) {
            JsonObject coupon = find("coupons", couponId);
            if (coupon == null) throw new ApiError(400, "unknown coupon");
            if (money < Integer.parseInt(coupon.getAsJsonObject("configJson").get("minPrice").getAsString())) {
                throw new ApiError(400, "coupon needs a higher price");
            }
            money = Math.max(0, money - coupon.get("money").getAsInt());
        }
        Order order = new Order();
        order.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", nextOrder++);
        order.userId = user.id;
        order.money = money;
        order.days = price.get("days").getAsInt();
        orders.put(order.orderNo, order);

        JsonObject json = new JsonObject();
        json.addProperty("money", money);
        json.addProperty("orderNo", order.orderNo);
        String channel = way.get("channel").getAsString();
        if (channel.equals("wechat")) {
            JsonObject pay = new JsonObject();
            pay.add("appid", way.get("appid"));
            pay.add("partnerid", way.get("partnerid"));
            pay.addProperty("prepayid", "wx" + order.orderNo);
            pay.addProperty("paypackage", "Sign=WXPay");
            pay.addProperty("noncestr", Long.toHexString(random.nextLong()));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", "");
            json.add("payParam", pay);
        } else if (channel.equals("web")) {
            json.addProperty("payUrl", baseUrl() + "pay/page?orderNo=" + order.orderNo);
        }
        return json;
    }

    /** {orderNo} → {isLogin, orderNo, orderStatus (1 paid), vipIsValid, vipTime} for the caller's own order. */
    private JsonElement queryOrder(Call c) throws ApiError {
        User user = c.signedIn();
        Order order = orders.get(c.str("orderNo"));
        if (order == null || !order.userId.equals(user.id)) throw new ApiError(404, "no such order");
        JsonObject config = configFor(user);
        JsonObject json = new JsonObject();
        json.addProperty("isLogin", user.guest ? 0 : 1);
        json.addProperty("orderNo", order.orderNo);
        json.addProperty("orderStatus", order.paidAt > 0 ? 1 : 0);
        json.add("vipIsValid", config.get("vipIsValid"));
        json.add("vipTime", config.get("vipTime"));
        return json;
    }

    /** The page a web pay URL opens: it shows the order; paying happens only through markPaid. */
    private void payPage(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery();
        String orderNo = query == null ? "" : query.replaceFirst("^orderNo=", "");
        Order order;
        synchronized (this) {
            order = orders.get(orderNo);
        }
        String text = order == null ? "没有这个订单" : "订单 " + order.orderNo + " 金额 " + yuan(order.money) + " 元，"
                + (order.paidAt > 0 ? "已支付" : "未支付");
        send(ex, order == null ? 404 : 200, "text/html", "<html><body><p>" + text + "</p></body></html>");
    }

    // ---- the token whitelist (config isTokenWhite 1: the app shows those users its debug details) ----

    private final List<String> whiteUsers = new ArrayList<>();

    /** Puts a user on the token whitelist, as the server's operators would. */
    public synchronized void whitelist(String userId) {
        whiteUsers.add(userId);
    }

    // ---- config flags and failures set by tests ----

    private final JsonObject configOverrides = new JsonObject();
    private final Map<String, Integer> failures = new HashMap<>();

    /** Serves [key] of the config as [value] instead of config.json's (null: the file's again); resetConfig(): all. */
    public synchronized void setConfig(String key, Number value) {
        if (value == null) configOverrides.remove(key);
        else configOverrides.addProperty(key, value);
    }

    public synchronized void resetConfig() {
        configOverrides.entrySet().clear();
    }

    /** The next request of [path] (e.g. "api/app/getConfig") answers with the error [code]. */
    public synchronized void failNext(String path, int code) {
        failures.put(path, code);
    }
}
