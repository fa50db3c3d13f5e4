// Stand-in for the app's backend API server: the in-memory data, the JSON helpers, and the rules of
// sign-in, users, dictionaries, reports, black list, real-name check, wallet, bills and withdrawals.
// Cards and notices live in Posts, orders and payments in Orders. Callers hold the lock (StubServer).
package renji.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps every piece of backend state in plain in-memory maps and lists, so users, tokens, wallets
 * and records last only as long as the process. Ids come from simple counters, and the HMAC key is
 * drawn at random at start-up, so each signature and token is valid only for one run.
 */
final class Store {

    /** A rule of the backend refused the call: its msg goes back with a failure code. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** One endpoint: the JSON body and the caller's user id (null on the open endpoints). */
    interface Api {
        Object call(JsonObject body, String uid);
    }

    static final double XDR_RADIO = 5;   // 下单人服务费率（%）
    static final double JDR_RADIO = 10;  // 接单人服务费率（%）
    static final double VIP_PRICE = 60;  // 会员每月价格
    static final long VIP_MONTH = 30L * 24 * 3600 * 1000;
    static final String[][] LEVELS = {{"1", "新手"}, {"2", "熟练"}, {"3", "专业"}, {"4", "资深"}, {"5", "大师"}};
    static final String[] TAGS = {"准时守约", "经验丰富", "自带工具", "可开发票", "周末可约", "可加急"};
    private static final String[] USER_EDITABLE = {"nickname", "headImg", "context", "post", "sex", "birthday",
            "height", "weight", "scheduleDateFlag", "scheduleDate", "igtToken"};

    final SecureRandom rnd = new SecureRandom();
    private final byte[] key = new byte[32];
    int port;
    private long seq = 1;
    private long userSeq = 10000;

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();      // token -> user id
    final Map<String, String> smsCodes = new HashMap<>();    // mobile -> code not yet used
    final Map<String, String> smsSent = new HashMap<>();     // mobile -> last code sent
    final Map<String, JsonObject> wallets = new HashMap<>();
    final Map<String, JsonObject> cards = new LinkedHashMap<>();
    final Map<String, JsonObject> notices = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final List<JsonObject> collects = new ArrayList<>();
    final List<JsonObject> history = new ArrayList<>();
    final List<JsonObject> bills = new ArrayList<>();
    final List<JsonObject> withdrawals = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> blacks = new ArrayList<>();
    final Map<String, JsonObject> auths = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();     // key -> {name, bytes}

    Store() {
        rnd.nextBytes(key);
    }

    // ---------------------------------------------------------------- JSON helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try {
            String s = str(o, k).trim();
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new Fail("参数格式不正确：" + k);
        }
    }

    static int integer(JsonObject o, String k) {
        return (int) num(o, k);
    }

    static boolean bool(JsonObject o, String k) {
        return "true".equalsIgnoreCase(str(o, k));
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return new JsonPrimitive(v.toString());
    }

    /** obj("a", 1, "b", "x") */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    /** Missing or null string fields become "" (the screens call isEmpty/equals on them). */
    static void defaults(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!o.has(k) || o.get(k).isJsonNull()) {
                o.addProperty(k, "");
            }
        }
    }

    /** Copies the given keys of the request body into o. */
    static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) {
                to.add(k, from.get(k));
            }
        }
    }

    static String need(JsonObject b, String k, String msg) {
        String v = str(b, k).trim();
        if (v.isEmpty()) {
            throw new Fail(msg);
        }
        return v;
    }

    /** The page the body asks for (page from 1, size default 10), each element through view. */
    static JsonArray page(List<JsonObject> all, JsonObject b, Function<JsonObject, JsonObject> view) {
        int page = Math.max(1, str(b, "page").isEmpty() ? 1 : integer(b, "page"));
        int size = Math.max(1, str(b, "size").isEmpty() ? 10 : integer(b, "size"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < all.size() && i < page * size; i++) {
            out.add(view.apply(all.get(i)));
        }
        return out;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    String newId() {
        return String.valueOf(seq++);
    }

    long newOrderId() {
        return seq++;
    }

    String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte x : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String baseUrl() {
        return "http://127.0.0.1:" + port + "/";
    }

    // ---------------------------------------------------------------- sign-in

    /** The user a request's token headers belong to, or null. */
    String userOf(List<String> tokenHeaders) {
        if (tokenHeaders != null) {
            for (String t : tokenHeaders) {
                String uid = tokens.get(t.trim());
                if (uid != null) {
                    return uid;
                }
            }
        }
        return null;
    }

    Object sendVerify(JsonObject b, String uid) {
        String mobile = str(b, "mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        String code = String.format("%06d", rnd.nextInt(1000000));
        smsCodes.put(mobile, code);
        smsSent.put(mobile, code);
        // The code is printed to standard output and kept in memory only. No text message is sent
        // to the phone.
        System.out.println("[renji-stub] 短信验证码 " + mobile + " : " + code);
        return null;
    }

    Object login(JsonObject b, String uid) {
        String mobile = str(b, "mobile").trim();
        String verify = str(b, "verify").trim();
        if (verify.isEmpty() || !verify.equals(smsCodes.get(mobile))) {
            throw new Fail("验证码错误");
        }
        smsCodes.remove(mobile);
        JsonObject u = null;
        for (JsonObject x : users.values()) {
            if (mobile.equals(str(x, "mobile")) && !bool(x, "deleted")) {
                u = x;
            }
        }
        if (u == null) {
            String id = String.valueOf(++userSeq);
            u = obj("id", id, "mobile", mobile, "nickname", "用户" + mobile.substring(7), "headImg", "",
                    "context", "", "post", "", "sex", 0, "birthday", "", "height", "", "weight", "",
                    "authFlag", false, "vipEndTime", 0, "scheduleDateFlag", false, "scheduleDate", "",
                    "igtToken", "", "createTime", now());
            users.put(id, u);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(u, "id"));
        return obj("token", token);
    }

    Object logOut(JsonObject b, String uid) {
        tokens.values().removeIf(uid::equals);
        return null;
    }

    Object cancellation(JsonObject b, String uid) {
        // 令牌留到应用随后调用的 login/logOut 再作废
        users.get(uid).addProperty("deleted", true);
        cards.values().removeIf(c -> uid.equals(str(c, "rjId")));
        notices.values().removeIf(n -> uid.equals(str(n, "rjId")));
        return null;
    }

    Object imToken(JsonObject b, String uid) {
        return obj("userId", uid, "userSig", sign("im:" + uid));
    }

    // ---------------------------------------------------------------- users

    JsonObject user(String id) {
        JsonObject u = users.get(id);
        return u == null ? new JsonObject() : u;
    }

    boolean vip(String uid) {
        return num(user(uid), "vipEndTime") > now();
    }

    Object info(JsonObject b, String uid) {
        JsonObject u = users.get(uid).deepCopy();
        u.remove("deleted");
        return u;
    }

    Object update(JsonObject b, String uid) {
        if (b.has("nickname") && str(b, "nickname").trim().isEmpty()) {
            throw new Fail("昵称不能为空");
        }
        copy(b, users.get(uid), USER_EDITABLE);
        return null;
    }

    /** Good (or bad) marks a user got from the other side of finished orders. */
    int marks(String uid, String flag) {
        int n = 0;
        for (JsonObject o : orders.values()) {
            if (uid.equals(str(o, "receiveRjId")) && flag.equals(str(o, "rjEvaluateFlag"))
                    || uid.equals(str(o, "rjId")) && flag.equals(str(o, "receiveRjEvaluateFlag"))) {
                n++;
            }
        }
        return n;
    }

    static int countOwned(Map<String, JsonObject> posts, String uid) {
        int n = 0;
        for (JsonObject p : posts.values()) {
            if (uid.equals(str(p, "rjId"))) {
                n++;
            }
        }
        return n;
    }

    Object myCount(JsonObject b, String uid) {
        return obj("goodsCount", "" + marks(uid, "1"), "badsCount", "" + marks(uid, "2"),
                "publishCount", "" + countOwned(cards, uid), "recruitCount", "" + countOwned(notices, uid),
                "money", money(num(wallet(uid), "balance")));
    }

    Object findUserInfo(JsonObject b, String uid) {
        String id = str(b, "userId").isEmpty() ? uid : str(b, "userId");
        JsonObject u = users.get(id);
        if (u == null) {
            throw new Fail("用户不存在");
        }
        int apply = 0;
        int receive = 0;
        for (JsonObject o : orders.values()) {
            if (Orders.active(o)) {
                apply += id.equals(str(o, "rjId")) ? 1 : 0;
                receive += id.equals(str(o, "receiveRjId")) ? 1 : 0;
            }
        }
        int reported = 0;
        for (JsonObject r : reports) {
            reported += id.equals(str(r, "targetRjId")) ? 1 : 0;
        }
        double deposit = num(wallet(id), "breachPrice");
        JsonObject v = obj("id", id, "applycount", apply, "receivecount", receive,
                "goodscount", marks(id, "1"), "badscount", marks(id, "2"),
                "publishCount", countOwned(cards, id), "recruitCount", countOwned(notices, id), "reportCount", reported,
                "breachPrice", deposit, "breachPriceFlag", deposit > 0);
        copy(u, v, "nickname", "context", "post", "headImg", "sex", "scheduleDateFlag", "scheduleDate", "authFlag");
        return v;
    }

    Object idCardAuth(JsonObject b, String uid) {
        String name = need(b, "name", "姓名不能为空");
        String cardNo = need(b, "cardNo", "身份证号不能为空");
        need(b, "upCardImg", "身份证正面必须上传");
        need(b, "downCardImg", "身份证反面必须上传");
        if (!cardNo.matches("\\d{17}[\\dXx]|\\d{15}")) {
            throw new Fail("身份证号格式不正确");
        }
        auths.put(uid, obj("name", name, "cardNo", cardNo, "time", now()));
        users.get(uid).addProperty("authFlag", true);
        return null;
    }

    Object findLastVersion(JsonObject b, String uid) {
        String v = System.getProperty("renji.server.version", "");
        if (v.isEmpty()) {
            return "";
        }
        // 这个版本的安装包，从下面的 url 下载
        String apk = "renji-" + v + ".apk";
        // The served package body is a short line of text naming the file, not an installable app.
        files.putIfAbsent(apk, new Object[]{apk, ("package " + apk).getBytes(StandardCharsets.UTF_8)});
        JsonArray layer = new JsonArray();
        layer.add(obj("content", System.getProperty("renji.server.versionNote", "")));
        return obj("version", v, "title", v, "layer", layer,
                "url", System.getProperty("renji.server.versionUrl", baseUrl() + "files/" + apk));
    }

    static String levelName(String id) {
        for (String[] l : LEVELS) {
            if (l[0].equals(id)) {
                return l[1];
            }
        }
        return "";
    }

    Object levels(JsonObject b, String uid) {
        List<JsonObject> all = new ArrayList<>();
        for (String[] l : LEVELS) {
            all.add(obj("id", l[0], "name", l[1], "remark", "", "check", false));
        }
        return page(all, b, x -> x);
    }

    Object tags(JsonObject b, String uid) {
        List<JsonObject> all = new ArrayList<>();
        for (int i = 0; i < TAGS.length; i++) {
            all.add(obj("id", "" + (i + 1), "name", TAGS[i], "select", false));
        }
        return page(all, b, x -> x);
    }

    // ---------------------------------------------------------------- reports and black list

    Object addReport(JsonObject b, String uid) {
        int type = integer(b, "type");
        String rel = str(b, "realtionId");
        String target = type == 0 ? (users.containsKey(rel) ? rel : "")
                : str(type == 1 ? cards.get(rel) : notices.get(rel), "rjId");
        if (target.isEmpty()) {
            throw new Fail("举报对象不存在");
        }
        reports.add(obj("id", newId(), "rjId", uid, "type", type, "content", str(b, "content"),
                "realtionId", rel, "targetRjId", target, "createTime", now()));
        return null;
    }

    Object addBlack(JsonObject b, String uid) {
        String other = str(b, "blackRjId");
        if (!users.containsKey(other) || other.equals(uid)) {
            throw new Fail("用户不存在");
        }
        for (JsonObject x : blacks) {
            if (uid.equals(str(x, "rjId")) && other.equals(str(x, "blackRjId"))) {
                return null;
            }
        }
        blacks.add(obj("rjId", uid, "blackRjId", other, "createTime", now()));
        return null;
    }

    // ---------------------------------------------------------------- wallet and bills

    JsonObject wallet(String uid) {
        return wallets.computeIfAbsent(uid, k -> obj("balance", 0.0, "breachPrice", 0.0,
                "alipayUserid", "", "wechatpayUserid", ""));
    }

    /** Moves a wallet field (balance or breachPrice) by delta; a title writes a bill of the move. */
    void move(String uid, String field, double delta, String title, String describe) {
        JsonObject w = wallet(uid);
        w.addProperty(field, round2(num(w, field) + delta));
        if (title != null) {
            bill(uid, delta >= 0 ? 0 : 1, title, describe, Math.abs(delta));
        }
    }

    /** type 0 = income (+), 1 = expense (-). */
    void bill(String uid, int type, String title, String describe, double amount) {
        bills.add(obj("id", newId(), "rjId", uid, "type", type, "title", title, "describe", describe,
                "money", round2(amount), "createTime", now()));
    }

    Object walletInfo(JsonObject b, String uid) {
        JsonObject w = wallet(uid);
        return obj("balance", money(num(w, "balance")), "breachPrice", money(num(w, "breachPrice")),
                "alipayUserid", str(w, "alipayUserid"), "wechatpayUserid", str(w, "wechatpayUserid"));
    }

    Object depositToBalance(JsonObject b, String uid) {
        double deposit = num(wallet(uid), "breachPrice");
        if (deposit <= 0) {
            throw new Fail("押金余额为0");
        }
        move(uid, "breachPrice", -deposit, null, null);
        move(uid, "balance", deposit, "押金退还", "押金转入余额");
        return null;
    }

    static List<JsonObject> newestMine(List<JsonObject> list, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (uid.equals(str(list.get(i), "rjId"))) {
                out.add(list.get(i));
            }
        }
        return out;
    }

    Object billList(JsonObject b, String uid) {
        return page(newestMine(bills, uid), b, x -> x);
    }

    Object withdraw(JsonObject b, String uid) {
        int acc = integer(b, "accoutType");
        double amount = round2(num(b, "money"));
        JsonObject w = wallet(uid);
        String account = str(w, acc == 1 ? "alipayUserid" : "wechatpayUserid");
        if (account.isEmpty()) {
            throw new Fail("未绑定提现账户");
        }
        if (amount <= 0) {
            throw new Fail("提现金额必须大于0");
        }
        if (amount > num(w, "balance")) {
            throw new Fail("余额不足");
        }
        String title = acc == 1 ? "支付宝提现" : "微信提现";
        move(uid, "balance", -amount, title, account);
        withdrawals.add(obj("id", newId(), "rjId", uid, "accoutType", acc, "money", amount, "status", 1,
                "title", title, "describe", account, "createTime", now()));
        return null;
    }

    Object withdrawList(JsonObject b, String uid) {
        return page(newestMine(withdrawals, uid), b, x -> x);
    }

    // ---------------------------------------------------------------- uploads

    JsonObject saveFile(String name, byte[] bytes) {
        String safe = name.replaceAll("[^A-Za-z0-9._-]", "_");
        String k = newId() + "-" + (safe.isEmpty() ? "file" : safe);
        files.put(k, new Object[]{name, bytes});
        return obj("name", name, "url", baseUrl() + "files/" + k);
    }
}
