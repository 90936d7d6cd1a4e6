// Stand-in for the app's backend, which can't be had here: the shop's state in memory and the handler of each path.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import backend.Backend.Reply;
import backend.Backend.Req;

final class Shop {

    static final int OK = 100001, DATA_ERROR = 100004, LOGIN_OK = 110001, NO_SESSION = 110004, BAD_PASSWORD = 110006,
            RESET_OK = 110009, BOUND_ELSEWHERE = 110015, NO_ACCOUNT = 110016, BAD_CODE = 110017, REGISTERED = 110019,
            PHONE_TAKEN = 110021, SHORT_PASSWORD = 110023, DEACTIVATED = 110024, TOO_OFTEN = 110026, BIND_OK = 110028;

    /** A reply with a code other than plain success, or a failure (thrown). */
    static final class Res extends RuntimeException {
        final int code;
        final Object data;
        final String[] text;

        Res(int code, Object data, String... text) {
            super(null, null, false, false);
            this.code = code;
            this.data = data;
            this.text = text;
        }
    }

    static final class User {
        int id;
        String phone, areacode, password, username, userImg = "", sex = "0", openid, facebookid, notice = "1";
        String userkey = UUID.randomUUID().toString().replace("-", "");
        BigDecimal balance;
        boolean gone, written;
        final Map<Integer, Integer> cart = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>(), cards = new ArrayList<>(), withdrawals = new ArrayList<>();
    }

    private interface Handler {
        Object run(Req r);
    }

    private static final Gson PLAIN = new Gson();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Backend backend;
    private final JsonObject seed;
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Long> sentAt = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>(), comments = new ArrayList<>(), records = new ArrayList<>(),
            wishes = new ArrayList<>(), feedback = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 1;
    String version;

    Shop(Backend backend) {
        this.backend = backend;
        try (InputStreamReader in = new InputStreamReader(Shop.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        version = seed.getAsJsonObject("version").get("version").getAsString();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject j = e.getAsJsonObject();
            User u = newUser(j.get("phone").getAsString(), j.get("areacode").getAsString(), j.get("password").getAsString());
            u.username = j.get("username").getAsString();
            u.written = true;
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("id", nextId++);
            c.addProperty("userImg", "img/avatar.png");
            comments.add(c);
        }
        routes();
    }

    // ---------------------------------------------------------------- plumbing

    Reply handle(String path, Req r) {
        if (path.startsWith("img/")) {
            return new Reply(200, "image/png", Backend.png(0x808080 | path.hashCode() & 0x7f7f7f, ""));
        }
        if (path.startsWith("upload/") && files.containsKey(path)) {
            return new Reply(200, path.endsWith(".png") ? "image/png" : "image/jpeg", files.get(path));
        }
        Handler h = routes.get(path);
        if (h == null) {
            return new Reply(404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
        }
        Res res;
        try {
            Object out = h.run(r);
            if (out instanceof Reply) {
                return (Reply) out;
            }
            res = out instanceof Res ? (Res) out : new Res(OK, out);
        } catch (Res failure) {
            res = failure;
        }
        JsonObject texts = seed.getAsJsonObject("texts");
        String[] text = res.text.length > 0 ? res.text : texts.has(res.code + "")
                ? gson.fromJson(texts.get(res.code + ""), String[].class) : new String[]{"失败", "Failed"};
        JsonObject body = new JsonObject();
        body.addProperty("code", res.code);
        body.addProperty("msg", text[en(r) ? 1 : 0]);
        body.addProperty("message", text[en(r) ? 1 : 0]);
        body.add("data", gson.toJsonTree(res.data));
        return new Reply(200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void on(String path, Handler h) {
        routes.put(path.startsWith("/") ? path.substring(1) : "index.php/api/" + path, h);
    }

    private static Res fail(int code, String... text) {
        return new Res(code, null, text);
    }

    private static boolean en(Req r) {
        return "EN".equalsIgnoreCase(r.s("lang"));
    }

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : PLAIN.toJsonTree(kv[i + 1]));
        }
        return j;
    }

    private static String str(JsonObject j, String key) {
        return j.has(key) && !j.get(key).isJsonNull() ? j.get(key).getAsString() : "";
    }

    private String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : backend.baseUrl() + path;
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s.replace(",", ""));
        } catch (NumberFormatException e) {
            throw fail(DATA_ERROR);
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static <T> List<T> page(List<T> all, Req r, String limitKey) {
        int limit = Math.max(1, r.i(limitKey, 10));
        int from = (Math.max(1, r.i("page", 1)) - 1) * limit;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    // ---------------------------------------------------------------- accounts

    private User newUser(String phone, String areacode, String password) {
        User u = new User();
        u.id = nextId++;
        u.phone = phone;
        u.areacode = areacode;
        u.password = password;
        u.username = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.balance = new BigDecimal(seed.get("startBalance").getAsString());
        users.add(u);
        return u;
    }

    private User byPhone(String phone) {
        return users.stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    /** The user of the request's sid; an unknown or empty sid answers that the session is gone. */
    private User user(Req r) {
        User u = sessions.get(r.s("sid"));
        if (u == null || u.gone) {
            throw fail(NO_SESSION);
        }
        return u;
    }

    private JsonObject login(User u) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, u);
        return o("userid", u.id + "", "sid", sid, "userkey", u.userkey);
    }

    String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    private void sendCode(String phone, String type, int digits) {
        Long last = sentAt.get(phone + "/" + type);
        if (last != null && System.currentTimeMillis() - last < 60_000) {
            throw fail(TOO_OFTEN);
        }
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        codes.put(phone, new String[]{code, System.currentTimeMillis() + ""});
        sentAt.put(phone + "/" + type, System.currentTimeMillis());
        // The code only goes to standard output here and no SMS is sent, so whoever is testing
        // reads it from the console or through lastCode.
        System.out.println("SMS to " + phone + ": your code is " + code);
    }

    /** A code is good for 10 minutes after it was sent to that phone. */
    private void checkCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() - Long.parseLong(c[1]) > 600_000) {
            throw fail(BAD_CODE);
        }
    }

    private User existing(String phone) {
        User u = byPhone(phone);
        if (u == null) {
            throw fail(NO_ACCOUNT);
        }
        if (u.gone) {
            throw fail(DEACTIVATED);
        }
        return u;
    }

    private JsonObject style2(User u) {
        JsonObject j = login(u);
        j.addProperty("isWrite", u.written ? "1" : "0");
        j.addProperty("hasPw", u.password != null ? "1" : "0");
        return j;
    }

    private JsonObject profile(User u) {
        return o("username", u.username, "userImg", url(u.userImg), "sex", u.sex, "phone", u.phone, "openid", u.openid,
                "facebookid", u.facebookid, "balance", money(u.balance));
    }

    private Object outsideLogin(String key, String id) {
        if (id.isEmpty()) {
            throw fail(DATA_ERROR);
        }
        User u = users.stream().filter(x -> id.equals(key.equals("openid") ? x.openid : x.facebookid)).findFirst().orElse(null);
        if (u == null) {
            return null; // 100001: not bound yet
        }
        if (u.gone) {
            throw fail(DEACTIVATED);
        }
        return new Res(LOGIN_OK, login(u));
    }

    // ---------------------------------------------------------------- catalogue

    /** One sellable combination of a goods' options; its id is goods id * 100 + combination number. */
    private final class Sku {
        final JsonObject g;
        final List<JsonObject> options = new ArrayList<>();
        final int id;

        Sku(JsonObject g, int index) {
            this.g = g;
            this.id = g.get("id").getAsInt() * 100 + index + 1;
            for (int k = groups(g).size() - 1; k >= 0; k--) {
                JsonArray opts = groups(g).get(k).getAsJsonObject().getAsJsonArray("options");
                options.add(0, opts.get(index % opts.size()).getAsJsonObject());
                index /= opts.size();
            }
        }

        BigDecimal price() {
            BigDecimal p = dec(str(g, "price"));
            for (JsonObject o : options) {
                p = o.has("add") ? p.add(dec(str(o, "add"))) : p;
            }
            return p;
        }

        BigDecimal sale() {
            return g.has("activity") ? price().subtract(dec(str(g.getAsJsonObject("activity"), "off"))) : price();
        }

        boolean out() {
            return g.has("sellout") || options.stream().anyMatch(o -> o.has("stock") && o.get("stock").getAsInt() <= 0);
        }

        String spec(boolean en) {
            return options.stream().map(o -> str(o, en ? "spec_en" : "spec")).collect(Collectors.joining("+"));
        }

        String name(boolean en) {
            return str(g, en ? "title_en" : "title") + " " + spec(en);
        }
    }

    private static JsonArray groups(JsonObject g) {
        return g.getAsJsonArray("specs");
    }

    private static int combinations(JsonObject g) {
        int n = 1;
        for (JsonElement e : groups(g)) {
            n *= e.getAsJsonObject().getAsJsonArray("options").size();
        }
        return n;
    }

    private JsonObject goods(String id) {
        return list("goods").stream().filter(g -> str(g, "id").equals(id)).findFirst().orElse(null);
    }

    void dropOriginal(String gid) {
        goods(gid).remove("original");
    }

    private Sku sku(String skuId) {
        int id;
        try {
            id = Integer.parseInt(skuId.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        JsonObject g = goods(id / 100 + "");
        return g == null || id % 100 < 1 || id % 100 > combinations(g) ? null : new Sku(g, id % 100 - 1);
    }

    private String banner(JsonObject g) {
        return url(g.getAsJsonArray("banner").get(0).getAsString());
    }

    /** A goods as the lists show it. */
    private JsonObject product(JsonObject g) {
        Sku first = new Sku(g, 0);
        JsonObject a = g.has("activity") ? g.getAsJsonObject("activity") : null;
        return o("id", g.get("id").getAsInt(), "title", str(g, "title"), "title_en", str(g, "title_en"),
                "subtitle", str(g, "subtitle"), "subtitle_en", str(g, "subtitle_en"), "banner", banner(g), "banner_en", banner(g),
                "base_price", money(first.price()), "base_price_original", str(g, "original"), "activityprice", money(first.sale()),
                "activityId", a == null ? "0" : str(a, "id"), "activitydate", a == null ? "" : str(a, "date"),
                "is_sellout", g.has("sellout") ? 1 : 0);
    }

    private List<JsonObject> products(Predicate<JsonObject> which) {
        return list("goods").stream().filter(which).map(this::product).collect(Collectors.toList());
    }

    private static boolean tagged(JsonObject g, String tag) {
        return g.getAsJsonArray("tags").contains(new JsonPrimitive(tag));
    }

    /** The top category that is or holds the category {@code cid}. */
    private JsonObject top(String cid) {
        return list("categories").stream().filter(c -> str(c, "id").equals(cid) || c.getAsJsonArray("children").asList().stream()
                .anyMatch(k -> str(k.getAsJsonObject(), "id").equals(cid))).findFirst().orElseThrow(() -> fail(DATA_ERROR));
    }

    /** In the category, or in a sub-category of a top category. */
    private boolean inCategory(JsonObject g, String cid) {
        return str(g, "cid").equals(cid) || str(top(str(g, "cid")), "id").equals(cid);
    }

    private JsonObject category(JsonObject c) {
        JsonArray children = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("children")) {
            JsonObject k = e.getAsJsonObject().deepCopy();
            k.addProperty("category_pic", url(str(k, "category_pic")));
            children.add(k);
        }
        return o("id", c.get("id").getAsInt(), "title", str(c, "title"), "title_en", str(c, "title_en"),
                "ad_pic", url(str(c, "ad_pic")), "data", children);
    }

    private int star(JsonObject comment) {
        return 7 - 2 * comment.get("grade").getAsInt();
    }

    // ---------------------------------------------------------------- orders

    private JsonObject order(User u, String oid) {
        return orders.stream().filter(x -> x.get("userid").getAsInt() == u.id
                && (str(x, "id").equals(oid) || str(x, "ordernumber").equals(oid))).findFirst().orElseThrow(() -> fail(DATA_ERROR));
    }

    private String show(JsonObject order, boolean en) {
        String status = str(order, "orderstatus");
        String key = status.equals("4") && str(order, "evaluationstatus").equals("2") ? "4r" : status;
        return seed.getAsJsonObject("orderShow").getAsJsonArray(key).get(en ? 1 : 0).getAsString();
    }

    private JsonArray orderGoods(JsonObject order, boolean en) {
        JsonArray out = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.addProperty("goodsname", str(g, en ? "goodsname_en" : "goodsname"));
            out.add(g);
        }
        return out;
    }

    private JsonObject method(String paymethod) {
        return list("payMethods").stream().filter(m -> str(m, "paymethod").equals(paymethod)).findFirst()
                .orElseThrow(() -> fail(DATA_ERROR));
    }

    /** The pay step: WeChat and Alipay hand back what their SDKs need and leave the order unpaid. */
    private JsonObject pay(User u, JsonObject order, String paymethod) {
        JsonObject m = method(paymethod);
        order.addProperty("paymethod", paymethod);
        order.addProperty("payTitle", str(m, "name"));
        BigDecimal amount = dec(str(order, "payableprice"));
        String no = str(order, "ordernumber");
        JsonObject data = o("orderNo", no, "orderId", order.get("id").getAsInt());
        String[] msg = {"订单已提交", "Order submitted"};
        boolean paid = false;
        String converted = money(amount.multiply(dec(str(m, "rate"))));
        if (paymethod.equals("1")) {
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String stamp = System.currentTimeMillis() / 1000 + "";
            String prepay = "wx" + no;
            // The prepayid is built locally from the order number. In WeChat Pay, the prepay id is
            // issued by WeChat's server in answer to a unified order request. The sign here is an
            // MD5 of the joined fields with no merchant API key appended, and WeChat Pay's MD5
            // signing needs that key. So this payload cannot start a real WeChat payment.
            data.add("data", o("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109", "prepayid", prepay, "noncestr", nonce,
                    "timestamp", stamp, "sign", md5("appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid="
                            + prepay + "&timestamp=" + stamp)));
        } else if (paymethod.equals("2")) {
            // The order string has no sign or sign_type field, and Alipay's app payment needs both
            // on the order string it receives. So this string only has the shape of one and cannot
            // start a real Alipay payment.
            data.addProperty("data", "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + converted);
        } else if (paymethod.equals("3") || u.balance.compareTo(amount) >= 0) {
            if (paymethod.equals("4")) {
                u.balance = u.balance.subtract(amount);
            }
            order.addProperty("orderstatus", 2);
            paid = true;
        } else {
            msg = new String[]{"余额不足", "Not enough balance"};
        }
        return o("msg", msg[0], "msg_en", msg[1], "paymethod", paymethod, "result", paid, "data", data);
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    int ship() {
        int n = 0;
        for (JsonObject order : orders) {
            if (order.get("orderstatus").getAsInt() == 2) {
                order.addProperty("orderstatus", 3);
                order.addProperty("logistics", "顺丰速运 SF Express");
                order.addProperty("shipmentnumber", "SF" + (1000000000L + order.get("id").getAsInt()));
                n++;
            }
        }
        return n;
    }

    private JsonObject address(JsonObject a) {
        String zip = str(a, "zipcode");
        a.addProperty("title", str(a, "addressinfo") + (zip.isEmpty() ? "" : " " + zip));
        return a;
    }

    private static String masked(String number) {
        return "**** **** **** " + number.substring(number.length() - 4);
    }

    private Object upload(Req r) {
        if (r.file == null || r.file.length == 0) {
            throw fail(DATA_ERROR);
        }
        String name = "upload/" + nextId++ + "_" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, r.file);
        String url = url(name);
        return o("photoContent", url, "photoID", name, "photoFormat", name.substring(name.lastIndexOf('.') + 1),
                "filePath", url, "imgUrl", url);
    }

    // ---------------------------------------------------------------- routes

    private void routes() {
        // accounts
        on("common/getareacode", r -> list("areaCodes"));
        on("common/getcompanyinfo", r -> url(seed.get("logo").getAsString()));
        on("common/getmycode", r -> {
            String phone = r.s("phone"), type = r.s("type");
            if (!phone.matches("\\d{6,15}")) {
                throw fail(DATA_ERROR);
            }
            User u = byPhone(phone);
            if (u != null && u.gone) {
                throw fail(DEACTIVATED);
            }
            if (type.equals("1") && u != null) {
                throw fail(PHONE_TAKEN);
            }
            if (type.equals("2") && u == null) {
                throw fail(NO_ACCOUNT);
            }
            sendCode(phone, type, 6);
            return null;
        });
        on("common/register", r -> {
            User u = byPhone(r.s("phone"));
            if (u != null) {
                throw fail(u.gone ? DEACTIVATED : PHONE_TAKEN);
            }
            checkCode(r.s("phone"), r.s("code"));
            // the register screen signs up with the SMS code alone and sends an empty password
            if (!r.s("password").isEmpty() && r.s("password").length() < 6) {
                throw fail(SHORT_PASSWORD);
            }
            return new Res(REGISTERED, login(newUser(r.s("phone"), r.s("areacode"), r.s("password").isEmpty() ? null : r.s("password"))));
        });
        on("common/login", r -> {
            User u = existing(r.s("phone"));
            if (u.password == null || !u.password.equals(r.s("password"))) {
                throw fail(BAD_PASSWORD);
            }
            return new Res(LOGIN_OK, login(u));
        });
        on("common/quicklogin", r -> {
            User u = existing(r.s("phone"));
            checkCode(u.phone, r.s("code"));
            return new Res(LOGIN_OK, login(u));
        });
        on("common/modifypassword", r -> {
            User u = existing(r.s("phone"));
            if (r.p.containsKey("sid") && user(r) != u) {
                throw fail(DATA_ERROR);
            }
            checkCode(u.phone, r.s("code"));
            if (r.s("password").length() < 6) {
                throw fail(SHORT_PASSWORD);
            }
            u.password = r.s("password");
            return new Res(RESET_OK, null);
        });
        on("common/wxlogin", r -> outsideLogin("openid", r.s("openid")));
        on("common/facabooklogin", r -> outsideLogin("facebookid", r.s("facebookid")));
        on("common/bindingPhone", r -> {
            String openid = r.s("openid"), fb = r.s("facebookid"), phone = r.s("phone");
            if (openid.isEmpty() == fb.isEmpty()) {
                throw fail(DATA_ERROR);
            }
            checkCode(phone, r.s("code"));
            User u = byPhone(phone);
            if (u != null && u.gone) {
                throw fail(DEACTIVATED);
            }
            boolean taken = users.stream().anyMatch(x -> openid.isEmpty() ? fb.equals(x.facebookid) : openid.equals(x.openid));
            if (taken || u != null && (openid.isEmpty() ? u.facebookid : u.openid) != null) {
                throw fail(BOUND_ELSEWHERE);
            }
            if (u == null) {
                u = newUser(phone, r.s("areacode"), null);
                u.username = r.s("wxname").isEmpty() ? u.username : r.s("wxname");
            }
            if (openid.isEmpty()) {
                u.facebookid = fb;
            } else {
                u.openid = openid;
            }
            return new Res(BIND_OK, login(u));
        });
        on("/user/find/sendcode", r -> {
            if (!r.s("tel").matches("\\d{6,15}")) {
                throw fail(DATA_ERROR, "手机号格式错误", "Invalid phone number");
            }
            sendCode(r.s("tel"), "msg", 4);
            return new Res(OK, null, "验证码已发送", "Code sent");
        });
        on("/user/find/login", r -> {
            User u = existing(r.s("tel"));
            checkCode(u.phone, r.s("mscode"));
            return login(u);
        });
        on("/studentapp.php/login/getCaptcha", r -> {
            String text = String.format("%04d", random.nextInt(10000));
            captchas.put(r.s("phone"), text);
            return new Reply(200, "image/png", Backend.png(0xf0f0e0, text));
        });
        on("/studentapp.php/login/smsLogin", r -> {
            String phone = r.s("phone");
            if (!r.s("captcha").equals(captchas.get(phone))) {
                throw fail(BAD_CODE, "图形验证码错误", "Wrong picture code");
            }
            checkCode(phone, r.s("code"));
            User u = byPhone(phone);
            if (u != null && u.gone) {
                throw fail(DEACTIVATED);
            }
            return style2(u != null ? u : newUser(phone, "10", null));
        });
        on("/studentapp.php/login/login", r -> {
            User u = existing(r.s("phone"));
            if (u.password == null || !u.password.equals(r.s("passwd"))) {
                throw fail(BAD_PASSWORD);
            }
            return style2(u);
        });
        on("user/logoff", r -> {
            User u = user(r);
            u.gone = true;
            sessions.values().removeIf(x -> x == u);
            return null;
        });
        on("user/info", r -> profile(user(r)));
        on("user/edituserinfo", r -> {
            User u = user(r);
            u.username = r.s("username").isEmpty() ? u.username : r.s("username");
            u.userImg = r.s("userImg").isEmpty() ? u.userImg : r.s("userImg");
            u.sex = r.s("sex").isEmpty() ? u.sex : r.s("sex");
            u.written = true;
            return profile(u);
        });
        on("user/setnotice", r -> {
            User u = user(r);
            if (!r.s("status").matches("[01]")) {
                throw fail(DATA_ERROR);
            }
            u.notice = r.s("status");
            return null;
        });
        on("user/getnotice", r -> o("status", user(r).notice));
        on("common/appversion", r -> o("version", version, "url", url(str(seed.getAsJsonObject("version"), "url"))));
        // The archive holds only a version.txt entry. A real APK needs at least an
        // AndroidManifest.xml, so Android's package installer cannot install this zip as an app.
        on("/download/app.apk", r -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(version.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new Reply(200, "application/vnd.android.package-archive", out.toByteArray());
        });
        on("common/shareDownload", r -> new Reply(200, "text/html; charset=utf-8",
                ("<html><body><a href=\"" + url(str(seed.getAsJsonObject("version"), "url")) + "\">Download</a></body></html>").getBytes(StandardCharsets.UTF_8)));
        on("common/sharegoods", r -> {
            JsonObject g = goods(r.s("goods"));
            if (g == null) {
                throw fail(DATA_ERROR);
            }
            String suffix = en(r) ? "_en" : "";
            return new Reply(200, "text/html; charset=utf-8", ("<html><body><h1>" + str(g, "title" + suffix) + "</h1><p>"
                    + str(g, "subtitle" + suffix) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        });
        on("common/uploaduserimg", this::upload);
        on("common/uploadjudgeimg", this::upload);

        // catalogue and search
        on("classification/getclassification", r -> list("categories").stream().map(this::category).collect(Collectors.toList()));
        on("classification/getclassificationgoods", r -> {
            JsonObject top = list("categories").stream().filter(c -> str(c, "id").equals(r.s("cid"))).findFirst()
                    .orElseThrow(() -> fail(DATA_ERROR));
            List<JsonObject> sections = new ArrayList<>();
            for (JsonElement e : top.getAsJsonArray("children")) {
                JsonObject c = e.getAsJsonObject();
                sections.add(o("id", c.get("id").getAsInt(), "title", str(c, "title"), "title_en", str(c, "title_en"),
                        "data", products(g -> str(g, "cid").equals(str(c, "id")))));
            }
            return o("ad_pic", url(str(top, "ad_pic")), "data", sections);
        });
        on("classification/secondarylist", r -> {
            return o("data", category(top(r.s("secondarycid"))).get("data"));
        });
        on("goods/getgoodslist", r -> page(products(g -> inCategory(g, r.s("cid"))), r, "limit"));
        on("home/getbanner", r -> list("banners").stream().map(b -> o("imgurl", url(str(b, "imgurl")), "goodsid", b.get("goodsid")))
                .collect(Collectors.toList()));
        on("home/getbnewproducts", r -> page(products(g -> tagged(g, "new")), r, "limit"));
        on("home/gethotgoods", r -> page(products(g -> tagged(g, "hot")), r, "limit"));
        on("home/likeproducts", r -> page(products(g -> tagged(g, "like")), r, "limit"));
        on("home/getSaleProducts", r -> page(products(g -> g.has("activity")), r, "limit"));
        on("goods/getgoodsdetail", r -> {
            JsonObject g = goods(r.s("gid"));
            if (g == null) {
                return new ArrayList<>();
            }
            JsonObject d = product(g);
            JsonArray banners = new JsonArray();
            g.getAsJsonArray("banner").forEach(b -> banners.add(url(b.getAsString())));
            d.remove("banner_en");
            d.add("banner", banners);
            d.addProperty("detail", str(g, "detail"));
            d.addProperty("detail_en", str(g, "detail_en"));
            d.addProperty("video", "");
            d.addProperty("video_en", "");
            return List.of(d);
        });
        on("goods/getgoodsformat", r -> {
            JsonObject g = goods(r.s("gid"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : g == null ? new JsonArray() : groups(g)) {
                JsonObject group = e.getAsJsonObject();
                JsonArray format = new JsonArray();
                for (JsonElement x : group.getAsJsonArray("options")) {
                    JsonObject opt = x.getAsJsonObject();
                    format.add(o("key", str(opt, "key"), "specification", str(opt, "spec"), "specification_en", str(opt, "spec_en"),
                            "selected", false));
                }
                out.add(o("type_title", str(group, "title"), "type_title_en", str(group, "title_en"), "format", format));
            }
            return out;
        });
        on("goods/getgoodsformatinfo", r -> {
            JsonObject g = goods(r.s("gid"));
            if (g == null) {
                throw fail(DATA_ERROR);
            }
            List<String> keys;
            try {
                keys = List.of(gson.fromJson(URLDecoder.decode(r.s("format"), StandardCharsets.UTF_8), String[].class));
            } catch (RuntimeException e) {
                throw fail(DATA_ERROR);
            }
            for (int i = 0; i < combinations(g); i++) {
                Sku s = new Sku(g, i);
                if (s.options.stream().map(x -> str(x, "key")).collect(Collectors.toList()).equals(keys)) {
                    return o("id", s.id, "activityId", g.has("activity") ? g.getAsJsonObject("activity").get("id").getAsInt() : 0,
                            "price", money(s.price()), "activityprice", money(s.sale()), "img", banner(g),
                            "title", str(g, "title"), "title_en", str(g, "title_en"), "stockout", s.out() ? 1 : 0);
                }
            }
            return o("id", 0, "activityId", 0, "price", "0.00", "activityprice", "0.00", "img", banner(g),
                    "title", str(g, "title"), "title_en", str(g, "title_en"), "stockout", 1);
        });
        on("goods/arrivedrecord", r -> {
            Sku s = sku(r.s("specificationid"));
            if (s == null || !str(s.g, "id").equals(r.s("goodsid"))) {
                throw fail(DATA_ERROR);
            }
            wishes.add(o("goodsid", r.s("goodsid"), "specificationid", s.id, "time", now("yyyy-MM-dd HH:mm:ss")));
            return null;
        });
        on("video/getvideolist", r -> page(list("videos").stream().filter(v -> (str(v, "title") + str(v, "title_en"))
                .toLowerCase().contains(r.s("search").toLowerCase())).map(v -> {
                    JsonObject c = v.deepCopy();
                    for (String k : new String[]{"videourl", "videourl_en", "imageurl"}) {
                        c.addProperty(k, url(str(c, k)));
                    }
                    return c;
                }).collect(Collectors.toList()), r, "limit"));
        on("search/gethotgoods", r -> seed.getAsJsonArray("hotSearch").asList().stream()
                .map(t -> o("title", t.getAsString())).collect(Collectors.toList()));
        on("search/getsearchgoodslist", r -> {
            String title = r.s("title"), cid = r.s("cid");
            if (!title.isEmpty()) {
                records.removeIf(x -> str(x, "data").equals(title));
                records.add(0, o("id", nextId++, "data", title));
            }
            return page(products(g -> (str(g, "title") + " " + str(g, "title_en")).toLowerCase().contains(title.toLowerCase())
                    && (cid.isEmpty() || inCategory(g, cid))), r, "limit");
        });
        on("search/searchrecord", r -> records);
        on("search/deleterecord", r -> {
            List<String> ids = List.of(r.s("ids").split(","));
            records.removeIf(x -> ids.contains(str(x, "id")));
            return null;
        });

        // cart
        on("shoppingcar/updategoods", r -> {
            User u = user(r);
            Sku s = sku(r.s("id"));
            int num = r.i("num", 0);
            if (s == null || num < 1) {
                throw fail(DATA_ERROR);
            }
            int have = u.cart.getOrDefault(s.id, 0);
            if (r.s("is_replace").equals("1")) {
                have = num;
            } else if (r.s("direction").equals("1")) {
                have -= num;
            } else {
                if (s.out()) {
                    throw fail(DATA_ERROR, "该规格已售罄", "This option is sold out");
                }
                have += num;
            }
            if (have > 0) {
                u.cart.put(s.id, have);
            } else {
                u.cart.remove(s.id);
            }
            return null;
        });
        on("shoppingcar/delgoods", r -> {
            User u = user(r);
            for (String id : r.s("id").split(",")) {
                Sku s = sku(id);
                if (s != null) {
                    u.cart.remove(s.id);
                }
            }
            return null;
        });
        on("shoppingcar/index", r -> {
            User u = user(r);
            List<JsonObject> lines = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<Integer, Integer> e : u.cart.entrySet()) {
                Sku s = sku(e.getKey() + "");
                total = total.add(s.sale().multiply(BigDecimal.valueOf(e.getValue())));
                lines.add(o("id", s.id, "goodsid", s.g.get("id").getAsInt(), "goodsname", s.name(false), "goodsname_en", s.name(true),
                        "price", money(s.sale()), "num", e.getValue(), "img", banner(s.g), "is_sale", s.out() ? 1 : 0, "isdel", 0));
            }
            return o("goodsList", lines, "totalPrice", money(total));
        });
        on("shoppingcar/goodsnum", r -> o("totalNum", user(r).cart.values().stream().mapToInt(Integer::intValue).sum() + ""));

        // orders and payment
        on("pay/getpaymethod", r -> {
            user(r);
            return list("payMethods").stream().map(m -> o("paymethod", str(m, "paymethod"), "name", str(m, en(r) ? "name_en" : "name")))
                    .collect(Collectors.toList());
        });
        on("pay/askforprice", r -> money(dec(r.s("money")).multiply(dec(str(method(r.s("paystauts")), "rate")))));
        on("pay/placeorder", r -> {
            User u = user(r);
            JsonObject m = method(r.s("paymethod"));
            JsonObject a = u.addresses.stream().filter(x -> str(x, "id").equals(r.s("address"))).findFirst()
                    .orElseThrow(() -> fail(DATA_ERROR));
            JsonArray wanted;
            try {
                wanted = JsonParser.parseString(r.s("goodsList")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw fail(DATA_ERROR);
            }
            JsonArray items = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : wanted) {
                Sku s = sku(str(e.getAsJsonObject(), "id"));
                int num = e.getAsJsonObject().has("num") ? e.getAsJsonObject().get("num").getAsInt() : 0;
                if (s == null || s.out() || num < 1) {
                    throw fail(DATA_ERROR);
                }
                total = total.add(s.sale().multiply(BigDecimal.valueOf(num)));
                items.add(o("gid", s.g.get("id").getAsInt(), "ordergoodsid", nextId++, "sku", s.id, "goodsimg", banner(s.g),
                        "goodsname", s.name(false), "goodsname_en", s.name(true), "spec", s.spec(false), "spec_en", s.spec(true),
                        "goodsnum", num, "goodsprice", money(s.sale()), "replacement", 0, "reviewresult", -1));
            }
            if (items.isEmpty()) {
                throw fail(DATA_ERROR);
            }
            BigDecimal freight = dec(seed.get("freight").getAsString());
            int id = nextId++;
            JsonObject order = o("id", id, "userid", u.id, "ordernumber", now("yyyyMMddHHmmss") + id, "orderstatus", 1,
                    "evaluationstatus", 0, "goods", items, "payableprice", money(total.add(freight)), "payprice", money(total.add(freight)),
                    "freight", money(freight), "useraddress", str(a, "title"), "username", str(a, "recipient"), "userphone", str(a, "phone"),
                    "receiveTime", r.s("receivetime"), "createtime", now("yyyy-MM-dd HH:mm:ss"), "logistics", "", "shipmentnumber", "",
                    "wechatnumber", "", "payTitle", str(m, "name"));
            orders.add(order);
            if (r.s("ordersource").equals("1")) {
                items.forEach(i -> u.cart.remove(i.getAsJsonObject().get("sku").getAsInt()));
            }
            return pay(u, order, r.s("paymethod"));
        });
        on("pay/orderpay", r -> {
            User u = user(r);
            JsonObject order = order(u, r.s("orderid"));
            if (order.get("orderstatus").getAsInt() != 1) {
                throw fail(DATA_ERROR);
            }
            return pay(u, order, r.s("paymethod"));
        });
        on("order/getOrderlist", r -> {
            User u = user(r);
            String status = r.s("orderstatus"), evaluation = r.s("evaluationstatus");
            List<JsonObject> out = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject x = orders.get(i);
                if (x.get("userid").getAsInt() == u.id && (status.equals("0") || status.isEmpty() || str(x, "orderstatus").equals(status))
                        && (evaluation.equals("0") || evaluation.isEmpty() || str(x, "evaluationstatus").equals(evaluation))) {
                    out.add(o("id", x.get("id").getAsInt(), "ordernumber", str(x, "ordernumber"), "ordershow", show(x, en(r)),
                            "orderstatus", x.get("orderstatus").getAsInt(), "evaluationstatus", x.get("evaluationstatus").getAsInt(),
                            "goodstotal", x.getAsJsonArray("goods").asList().stream().mapToInt(g -> g.getAsJsonObject().get("goodsnum").getAsInt()).sum(),
                            "payableprice", str(x, "payableprice"), "receiveTime", str(x, "receiveTime"), "goods", orderGoods(x, en(r))));
                }
            }
            return page(out, r, "limit");
        });
        on("order/getMyorderinfo", r -> {
            JsonObject x = order(user(r), r.s("oid"));
            JsonObject data = x.deepCopy();
            data.remove("goods");
            data.addProperty("ordershow", show(x, en(r)));
            return o("data", data, "goods", orderGoods(x, en(r)));
        });
        on("order/updateMyOrder", r -> {
            JsonObject x = order(user(r), r.s("oid"));
            int status = x.get("orderstatus").getAsInt();
            if (r.s("orderstatus").equals("1") && status == 1) {
                x.addProperty("orderstatus", 5);
            } else if (r.s("orderstatus").equals("2") && status == 3) {
                x.addProperty("orderstatus", 4);
                x.addProperty("evaluationstatus", 1);
            } else {
                throw fail(DATA_ERROR);
            }
            return null;
        });
        on("order/applyMyOrdergoods", r -> {
            JsonObject x = order(user(r), r.s("oid"));
            JsonObject item = x.getAsJsonArray("goods").asList().stream().map(JsonElement::getAsJsonObject)
                    .filter(g -> str(g, "ordergoodsid").equals(r.s("gid"))).findFirst().orElseThrow(() -> fail(DATA_ERROR));
            if (!List.of(2, 3, 4, 6).contains(x.get("orderstatus").getAsInt()) || item.get("reviewresult").getAsInt() != -1) {
                throw fail(DATA_ERROR);
            }
            item.addProperty("replacement", 1);
            item.addProperty("reviewresult", 0);
            x.addProperty("orderstatus", 6);
            return null;
        });
        on("message/getexpress", r -> seed.getAsJsonObject("express"));

        // comments
        on("judge/add", r -> {
            JsonObject x = orders.stream().filter(o -> str(o, "id").equals(r.s("order_id"))).findFirst().orElseThrow(() -> fail(DATA_ERROR));
            if (x.get("orderstatus").getAsInt() != 4 || x.get("evaluationstatus").getAsInt() != 1) {
                throw fail(DATA_ERROR);
            }
            User u = users.stream().filter(y -> y.id == x.get("userid").getAsInt()).findFirst().get();
            List<JsonObject> added = new ArrayList<>();
            try {
                for (JsonElement e : JsonParser.parseString(r.s("judge_list")).getAsJsonArray()) {
                    JsonObject j = e.getAsJsonObject();
                    JsonObject item = x.getAsJsonArray("goods").asList().stream().map(JsonElement::getAsJsonObject)
                            .filter(g -> str(g, "ordergoodsid").equals(str(j, "order_goodsid")) && str(g, "gid").equals(str(j, "goods_id")))
                            .findFirst().orElseThrow(() -> fail(DATA_ERROR));
                    int grade = Integer.parseInt(str(j, "grade"));
                    if (grade < 1 || grade > 3) {
                        throw fail(DATA_ERROR);
                    }
                    JsonArray images = new JsonArray();
                    for (String img : str(j, "imgurl").split(",")) {
                        if (!img.isBlank()) {
                            images.add(img.trim());
                        }
                    }
                    boolean anonymous = str(j, "is_anonymous").equals("1");
                    added.add(o("id", nextId++, "goods", item.get("gid").getAsInt(), "userid", u.id, "grade", grade,
                            "username", anonymous ? u.username.charAt(0) + "***" : u.username, "userImg", anonymous ? "img/avatar.png" : u.userImg,
                            "content", str(j, "content"), "imgurl", images, "time", now("yyyy-MM-dd HH:mm:ss"),
                            "spec", str(item, "spec"), "spec_en", str(item, "spec_en")));
                }
            } catch (RuntimeException e) {
                throw e instanceof Res ? e : fail(DATA_ERROR);
            }
            if (added.isEmpty()) {
                throw fail(DATA_ERROR);
            }
            comments.addAll(added);
            x.addProperty("evaluationstatus", 2);
            return null;
        });
        on("judge/getjudgelist", r -> {
            User u = user(r);
            List<JsonObject> out = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject c = comments.get(i);
                if (c.has("userid") && c.get("userid").getAsInt() == u.id && (!r.s("is_image").equals("1") || c.getAsJsonArray("imgurl").size() > 0)) {
                    JsonObject g = goods(str(c, "goods"));
                    JsonArray grade = seed.getAsJsonObject("grades").getAsJsonArray(str(c, "grade"));
                    out.add(o("goodsname", str(g, en(r) ? "title_en" : "title"), "content", str(c, "content"), "time", str(c, "time"),
                            "specificationname", str(c, en(r) ? "spec_en" : "spec"), "reply_content", "", "grade", grade.get(0),
                            "grade_en", grade.get(1), "imgurl", images(c), "goods_img", banner(g)));
                }
            }
            return page(out, r, "limit");
        });
        on("goods/totaljudge", r -> {
            List<JsonObject> of = comments.stream().filter(c -> str(c, "goods").equals(r.s("goods_id"))).collect(Collectors.toList());
            return o("star", (int) Math.round(of.stream().mapToInt(this::star).average().orElse(0)), "total", of.size(),
                    "gradetotal", of.stream().filter(c -> star(c) == 5).count(), "commonlytotal", of.stream().filter(c -> star(c) == 3).count(),
                    "badtotal", of.stream().filter(c -> star(c) == 1).count(), "precent",
                    of.isEmpty() ? 0 : Math.round(100f * of.stream().filter(c -> star(c) == 5).count() / of.size()),
                    "imgtotal", of.stream().filter(c -> c.getAsJsonArray("imgurl").size() > 0).count());
        });
        on("goods/judgelist", r -> {
            String type = r.s("type");
            List<JsonObject> out = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                JsonObject c = comments.get(i);
                if (str(c, "goods").equals(r.s("goods_id")) && (type.equals("4") || type.equals(str(c, "grade"))
                        || type.equals("5") && c.getAsJsonArray("imgurl").size() > 0)) {
                    out.add(o("userImg", url(str(c, "userImg")), "username", str(c, "username"), "time", str(c, "time"),
                            "star", star(c), "content", str(c, "content"), "imgurl", images(c)));
                }
            }
            return page(out, r, "limit");
        });

        // addresses
        on("area/getuserarea", r -> user(r).addresses);
        on("area/edituserarea", r -> {
            User u = user(r);
            if (r.s("recipient").isEmpty() || r.s("phone").isEmpty() || r.s("addressinfo").isEmpty()) {
                throw fail(DATA_ERROR);
            }
            JsonObject a = r.s("aid").isEmpty() ? null : u.addresses.stream().filter(x -> str(x, "id").equals(r.s("aid"))).findFirst()
                    .orElseThrow(() -> fail(DATA_ERROR));
            if (a == null) {
                a = o("id", nextId++, "defaultsign", u.addresses.isEmpty() ? 1 : 0);
                u.addresses.add(a);
            }
            for (String k : new String[]{"recipient", "phone", "areacode", "zipcode", "addressinfo"}) {
                a.addProperty(k, r.s(k));
            }
            if (r.s("default").equals("1")) {
                u.addresses.forEach(x -> x.addProperty("defaultsign", 0));
                a.addProperty("defaultsign", 1);
            }
            return address(a);
        });
        on("area/deluserarea", r -> {
            User u = user(r);
            if (!u.addresses.removeIf(x -> str(x, "id").equals(r.s("aid")))) {
                throw fail(DATA_ERROR);
            }
            if (!u.addresses.isEmpty() && u.addresses.stream().noneMatch(x -> x.get("defaultsign").getAsInt() == 1)) {
                u.addresses.get(0).addProperty("defaultsign", 1);
            }
            return null;
        });

        // customer service, messages, feedback, tasks
        on("goods/serviceList", r -> list("services").stream().map(s -> {
            JsonObject c = s.deepCopy();
            c.addProperty("imgurl", url(str(c, "imgurl")));
            c.addProperty("imgurl_en", url(str(c, "imgurl_en")));
            return c;
        }).collect(Collectors.toList()));
        on("message/index", r -> {
            List<JsonObject> out = list("messages").stream().filter(m -> r.s("messagetype").isEmpty() || str(m, "messagetype").equals(r.s("messagetype")))
                    .sorted((a, b) -> str(b, "time").compareTo(str(a, "time"))).collect(Collectors.toList());
            return page(out, r, "limit");
        });
        on("/studentapp.php/suggestion/submitSuggestion", r -> {
            User u = user(r);
            if (r.s("content").isEmpty()) {
                throw fail(DATA_ERROR, "请输入内容", "Please enter your feedback");
            }
            feedback.add(o("userid", u.id, "content", r.s("content"), "time", now("yyyy-MM-dd HH:mm:ss")));
            return null;
        });
        on("/student.php/studentTestpaper/getNiceVoiceList", r -> {
            user(r);
            return o("rows", page(list("voices"), r, "limit"));
        });
        on("/task/find/task/mycount", r -> {
            user(r);
            List<JsonObject> tasks = list("tasks");
            return o("total", tasks.size() + "", "ingtotal", tasks.stream().filter(t -> str(t, "status").equals("ing")).count() + "",
                    "oktotal", tasks.stream().filter(t -> str(t, "status").equals("ok")).count() + "",
                    "nototal", tasks.stream().filter(t -> str(t, "status").equals("no")).count() + "");
        });
        on("/task/find/task/list", r -> {
            user(r);
            String status = Map.of("1", "ok", "2", "ing", "3", "no").getOrDefault(r.s("status"), "");
            return page(list("tasks").stream().filter(t -> (status.isEmpty() || str(t, "status").equals(status))
                    && (r.s("type").isEmpty() || str(t, "tasktype").equals(r.s("type")))).collect(Collectors.toList()), r, "pagesize");
        });

        // bank cards and withdrawals
        on("/merchant/user/merchant/listArea", r -> {
            user(r);
            return seed.getAsJsonArray("districts");
        });
        on("/user/find/banklist", r -> o("data", page(user(r).cards, r, "pagesize")));
        on("/user/find/bankCardAdd", r -> {
            User u = user(r);
            String number = r.s("cardNumber").replace(" ", "");
            if (!number.matches("\\d{12,19}")) {
                throw fail(DATA_ERROR, "银行卡号格式错误", "Invalid card number");
            }
            if (u.cards.stream().anyMatch(c -> str(c, "cardNumber").equals(number))) {
                throw fail(DATA_ERROR, "该银行卡已添加", "This card is already added");
            }
            if (r.s("bankAccount").isEmpty() || r.s("bankAddress").isEmpty() || r.s("branchName").isEmpty() || r.s("accountName").isEmpty()) {
                throw fail(DATA_ERROR, "请填写完整信息", "Please fill in every field");
            }
            if (!r.s("identityNumber").matches("\\d{15}|\\d{17}[\\dXx]")) {
                throw fail(DATA_ERROR, "身份证号格式错误", "Invalid ID number");
            }
            if (!r.s("reservedNumber").matches("\\d{11}")) {
                throw fail(DATA_ERROR, "手机号格式错误", "Invalid phone number");
            }
            if (r.s("type").equals("2") && r.s("bankLicense").isEmpty()) {
                throw fail(DATA_ERROR, "请上传开户许可证", "Please upload the bank licence");
            }
            JsonObject card = o("bankCardId", nextId++ + "", "status", u.cards.isEmpty() ? "1" : "0", "themeBankCardNumber", masked(number),
                    "bankAccount", r.s("bankAccount"), "cardNumber", number);
            for (String k : new String[]{"bankAddress", "branchName", "accountName", "identityNumber", "reservedNumber", "type", "bankLicense"}) {
                card.addProperty(k, r.s(k));
            }
            u.cards.add(card);
            return null;
        });
        on("/user/find/bankCardDefault", r -> {
            User u = user(r);
            JsonObject card = u.cards.stream().filter(c -> str(c, "bankCardId").equals(r.s("bankId"))).findFirst()
                    .orElseThrow(() -> fail(DATA_ERROR, "银行卡不存在", "No such card"));
            u.cards.forEach(c -> c.addProperty("status", "0"));
            card.addProperty("status", "1");
            return null;
        });
        on("/user/find/bankCardDelete", r -> {
            User u = user(r);
            if (!u.cards.removeIf(c -> str(c, "bankCardId").equals(r.s("bankId")))) {
                throw fail(DATA_ERROR, "银行卡不存在", "No such card");
            }
            if (!u.cards.isEmpty() && u.cards.stream().noneMatch(c -> str(c, "status").equals("1"))) {
                u.cards.get(0).addProperty("status", "1");
            }
            return null;
        });
        on("/user/find/usermoney", r -> List.of(o("money", money(user(r).balance))));
        on("/user/find/withdraw", r -> {
            User u = user(r);
            JsonObject card = u.cards.stream().filter(c -> str(c, "bankCardId").equals(r.s("bankid"))).findFirst()
                    .orElseThrow(() -> fail(DATA_ERROR, "银行卡不存在", "No such card"));
            BigDecimal amount = dec(r.s("money"));
            if (amount.signum() <= 0 || amount.compareTo(u.balance) > 0) {
                throw fail(DATA_ERROR, "余额不足", "Not enough balance");
            }
            u.balance = u.balance.subtract(amount);
            u.withdrawals.add(0, o("id", nextId++, "money", money(amount), "bankAccount", str(card, "bankAccount"),
                    "themeBankCardNumber", str(card, "themeBankCardNumber"), "date", now("yyyy-MM-dd HH:mm:ss"), "status", "0"));
            return null;
        });
        on("/user/find/incomelist", r -> {
            user(r);
            return o("data", page(list("incomes").stream().filter(i -> str(i, "paymentdate").startsWith(r.s("date"))).collect(Collectors.toList()), r, "pageSize"));
        });
        on("/user/find/withdrawlist", r -> {
            User u = user(r);
            List<JsonObject> of = u.withdrawals.stream().filter(w -> str(w, "date").startsWith(r.s("month"))).collect(Collectors.toList());
            BigDecimal total = of.stream().map(w -> dec(str(w, "money"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            return o("total", money(total), "data", page(of, r, "pageSize"));
        });
    }

    private JsonArray images(JsonObject comment) {
        JsonArray out = new JsonArray();
        comment.getAsJsonArray("imgurl").forEach(i -> out.add(url(i.getAsString())));
        return out;
    }
}
