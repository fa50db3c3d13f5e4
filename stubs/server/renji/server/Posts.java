// Stand-in for the app's backend API server: business cards (publishOrder/*) and notices
// (recruitOrder/*), with their search, filters and distance order, the collections (rjCollect/*)
// and the reading history (rjreadhistory/*). One Kind per post type; the rules are shared.
package renji.server;

import static renji.server.Store.bool;
import static renji.server.Store.copy;
import static renji.server.Store.defaults;
import static renji.server.Store.integer;
import static renji.server.Store.now;
import static renji.server.Store.num;
import static renji.server.Store.obj;
import static renji.server.Store.page;
import static renji.server.Store.str;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class Posts {

    /** One post type: 1 = card (名片), 0 = notice (通告), as CollectParam and TypeParam number them. */
    final class Kind {
        final int type;
        final String name;
        final Map<String, JsonObject> map;
        final String[] keys;   // fields the publish body may set
        final String[] text;   // fields the keyword search looks at

        Kind(int type, String name, Map<String, JsonObject> map, String[] keys, String[] text) {
            this.type = type;
            this.name = name;
            this.map = map;
            this.keys = keys;
            this.text = text;
        }

        Store.Api publish() {
            return (b, uid) -> Posts.this.publish(this, b, uid);
        }

        Store.Api findMyAll() {
            return (b, uid) -> page(sorted(mine(this, uid), "createTime"), b, p -> view(this, p, uid, b));
        }

        Store.Api findById() {
            return (b, uid) -> Posts.this.findById(this, b, uid);
        }

        Store.Api updateStatus() {
            return (b, uid) -> {
                int status = integer(b, "status");
                if (status != 0 && status != 1) {
                    throw new Store.Fail("状态不正确");
                }
                JsonObject p = own(this, str(b, "id"), uid);
                p.addProperty("status", status);
                p.addProperty("updateTime", now());
                return null;
            };
        }

        Store.Api remove() {
            return (b, uid) -> {
                map.remove(str(own(this, str(b, "id"), uid), "id"));
                return null;
            };
        }

        Store.Api findAll(boolean nearest) {
            return (b, uid) -> page(search(this, b, nearest), b, p -> view(this, p, uid, b));
        }
    }

    private final Store s;
    final Kind cards;
    final Kind notices;

    Posts(Store s) {
        this.s = s;
        cards = new Kind(1, "名片", s.cards, new String[]{"name", "post", "context", "sex", "backImg", "levelId",
                "age", "year", "contactPublic", "contact", "sayFlag", "sayMoney", "money", "hour", "hourMoney",
                "area", "province", "city", "address", "map", "lat", "lng", "statement", "tags", "status",
                "headImg", "detailJson", "title"},
                new String[]{"name", "post", "context", "title", "statement", "tags", "city", "area", "address"});
        notices = new Kind(0, "通告", s.notices, new String[]{"title", "hour", "hourMoney", "money", "cater",
                "traffic", "sex", "age", "startDate", "endDate", "workTime", "contact", "contactPublic", "area",
                "province", "city", "address", "map", "closeDate", "status", "context", "imgs"},
                new String[]{"title", "context", "workTime", "province", "city", "area", "address"});
    }

    Kind kind(JsonObject b) {
        return integer(b, "type") == 1 ? cards : notices;
    }

    // ---------------------------------------------------------------- publish and manage

    private Object publish(Kind k, JsonObject b, String uid) {
        if (k == cards) {
            Store.need(b, "name", "请输入姓名");
        } else {
            Store.need(b, "context", "请填写描述");
            if (num(b, "money") <= 0) {
                throw new Store.Fail("请输入出价");
            }
        }
        String id = str(b, "id");
        JsonObject p;
        if (!id.isEmpty()) {
            p = own(k, id, uid);
        } else {
            if (Store.countOwned(k.map, uid) >= 1 && !s.vip(uid)) {
                throw new Store.Fail("只能免费发布一个" + k.name + "，开通会员可发布多个");
            }
            id = s.newId();
            p = obj("id", id, "rjId", uid, "createTime", now(), "readCount", 0, "status", 0);
            k.map.put(id, p);
        }
        copy(b, p, k.keys);
        if (k == cards) {
            p.addProperty("moneyFlag", String.valueOf(num(p, "money") > 0));
        }
        p.addProperty("refreshTime", now());
        p.addProperty("updateTime", now());
        return null;
    }

    private JsonObject own(Kind k, String id, String uid) {
        JsonObject p = k.map.get(id);
        if (p == null || !uid.equals(str(p, "rjId"))) {
            throw new Store.Fail(k.name + "不存在");
        }
        return p;
    }

    private List<JsonObject> mine(Kind k, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : k.map.values()) {
            if (uid.equals(str(p, "rjId"))) {
                out.add(p);
            }
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String timeKey) {
        list.sort(Comparator.comparingDouble((JsonObject p) -> num(p, timeKey)).reversed());
        return list;
    }

    private Object findById(Kind k, JsonObject b, String uid) {
        JsonObject p = k.map.get(str(b, "id"));
        if (p == null) {
            throw new Store.Fail(k.name + "不存在");
        }
        if (!uid.equals(str(p, "rjId"))) {
            p.addProperty("readCount", integer(p, "readCount") + 1);
            for (Iterator<JsonObject> it = s.history.iterator(); it.hasNext(); ) {
                JsonObject h = it.next();
                if (uid.equals(str(h, "rjId")) && integer(h, "type") == k.type && str(h, "targetId").equals(str(p, "id"))) {
                    it.remove();
                }
            }
            s.history.add(obj("rjId", uid, "type", k.type, "targetId", str(p, "id"), "createTime", now()));
        }
        return view(k, p, uid, b);
    }

    /** A notice past its auto take-down date counts as taken down. */
    private static boolean listed(JsonObject p) {
        String close = str(p, "closeDate");
        return integer(p, "status") == 0
                && (close.isEmpty() || close.compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) > 0);
    }

    // ---------------------------------------------------------------- what a reader sees

    private JsonObject view(Kind k, JsonObject p, String viewer, JsonObject query) {
        JsonObject v = p.deepCopy();
        String owner = str(p, "rjId");
        JsonObject u = s.user(owner);
        String collectId = "";
        int collectCount = 0;
        for (JsonObject c : s.collects) {
            if (integer(c, "type") == k.type && str(c, "collectId").equals(str(p, "id"))) {
                collectCount++;
                if (viewer.equals(str(c, "rjId"))) {
                    collectId = str(c, "id");
                }
            }
        }
        v.addProperty("status", listed(p) ? 0 : 1);
        v.addProperty("sex", integer(p, "sex"));
        v.addProperty("collectId", collectId);
        v.addProperty("collectCount", "" + collectCount);
        v.addProperty("goodsCount", "" + s.marks(owner, "1"));
        v.addProperty("badsCount", "" + s.marks(owner, "2"));
        v.addProperty("pubNickName", str(u, "nickname"));
        v.addProperty("pubHeadImg", str(u, "headImg"));
        v.addProperty("nickname", str(u, "nickname"));
        double[] at = location(p);
        double[] from = location(query);
        String distance = at == null || from == null ? "" : distance(at, from);
        if (k == cards) {
            v.addProperty("age", integer(p, "age"));
            defaults(v, k.keys);
            v.addProperty("headimg", str(p, "headImg").isEmpty() ? str(u, "headImg") : str(p, "headImg"));
            v.addProperty("isCollect", String.valueOf(!collectId.isEmpty()));
            v.addProperty("levelName", Store.levelName(str(p, "levelId")));
            v.addProperty("chat", String.valueOf(viewer.equals(owner) || Orders.chatPaid(s, viewer, str(p, "id"))));
            v.addProperty("distance", distance);
            v.addProperty("pubContext", str(u, "context"));
            v.addProperty("pubPost", str(u, "post"));
            v.addProperty("pubSex", str(u, "sex"));
            v.addProperty("pubAuthFlag", str(u, "authFlag"));
            v.addProperty("pubHeight", str(u, "height"));
            v.addProperty("pubWeight", str(u, "weight"));
            v.addProperty("pubScheduleDate", bool(u, "scheduleDateFlag") ? str(u, "scheduleDate") : "");
            if (str(p, "backImg").isEmpty()) {
                v.addProperty("backImg", "0");
            }
            if (str(p, "sayFlag").isEmpty()) {
                v.addProperty("sayFlag", "0");
            }
        } else {
            defaults(v, k.keys);
            v.addProperty("headimg", str(u, "headImg"));
            v.addProperty("isCollect", !collectId.isEmpty());
            v.addProperty("pubAuth", bool(u, "authFlag"));
            v.addProperty("distance", distance.isEmpty() ? "未知" : distance);
        }
        return v;
    }

    /** {lat, lng} of a post (lat/lng, else map "lng,lat") or of a query; null when it has none. */
    static double[] location(JsonObject o) {
        try {
            if (!str(o, "lat").isEmpty() && !str(o, "lng").isEmpty()) {
                return new double[]{num(o, "lat"), num(o, "lng")};
            }
            String[] m = str(o, "map").split(",");
            return m.length == 2 ? new double[]{Double.parseDouble(m[1].trim()), Double.parseDouble(m[0].trim())} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double meters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    static String distance(double[] a, double[] b) {
        double m = meters(a, b);
        return m < 1000 ? Math.round(m) + "m" : String.format("%.1fkm", m / 1000);
    }

    // ---------------------------------------------------------------- search

    private List<JsonObject> search(Kind k, JsonObject b, boolean nearest) {
        String text = str(b, "text").trim();
        int sex = str(b, "sex").isEmpty() ? 0 : integer(b, "sex");
        double[] age = range(str(b, "age"));
        double[] moneys = range(str(b, "moneys"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : k.map.values()) {
            if (!listed(p) || bool(s.user(str(p, "rjId")), "deleted")) {
                continue;
            }
            if (!text.isEmpty() && !matches(k, p, text)) {
                continue;
            }
            int pSex = integer(p, "sex");
            if (sex != 0 && pSex != sex && (k == cards || pSex != 0)) {
                continue;
            }
            if (age != null) {
                double[] own = k == cards ? new double[]{num(p, "age"), num(p, "age")} : range(str(p, "age"));
                if (own != null && (own[1] < age[0] || own[0] > age[1])) {
                    continue;
                }
            }
            if (moneys != null && (num(p, "money") < moneys[0] || num(p, "money") > moneys[1])) {
                continue;
            }
            out.add(p);
        }
        sorted(out, "refreshTime");
        double[] from = location(b);
        if (nearest && from != null) {
            out.sort(Comparator.comparingDouble(p -> {
                double[] at = location(p);
                return at == null ? Double.MAX_VALUE : meters(at, from);
            }));
        }
        return out;
    }

    private boolean matches(Kind k, JsonObject p, String text) {
        for (String f : k.text) {
            if (str(p, f).contains(text)) {
                return true;
            }
        }
        return str(s.user(str(p, "rjId")), "nickname").contains(text);
    }

    /** "a,b" -> {a, b}; anything else -> null (no filter). */
    private static double[] range(String r) {
        String[] x = r.split(",");
        try {
            return x.length == 2 ? new double[]{Double.parseDouble(x[0].trim()), Double.parseDouble(x[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- collections and history

    Object addCollect(JsonObject b, String uid) {
        Kind k = kind(b);
        String target = str(b, "collectId");
        if (!k.map.containsKey(target)) {
            throw new Store.Fail(k.name + "不存在");
        }
        for (JsonObject c : s.collects) {
            if (uid.equals(str(c, "rjId")) && integer(c, "type") == k.type && target.equals(str(c, "collectId"))) {
                return str(c, "id");
            }
        }
        String id = s.newId();
        s.collects.add(obj("id", id, "rjId", uid, "type", k.type, "collectId", target, "createTime", now()));
        return id;
    }

    Object cancelCollect(JsonObject b, String uid) {
        String id = str(b, "id");
        if (!s.collects.removeIf(c -> id.equals(str(c, "id")) && uid.equals(str(c, "rjId")))) {
            throw new Store.Fail("收藏不存在");
        }
        return null;
    }

    Object collectList(JsonObject b, String uid) {
        return marked(s.collects, "collectId", b, uid);
    }

    Object historyList(JsonObject b, String uid) {
        return marked(s.history, "targetId", b, uid);
    }

    /** The caller's collected or read posts of the asked type, newest first, skipping removed ones. */
    private Object marked(List<JsonObject> marks, String targetKey, JsonObject b, String uid) {
        Kind k = kind(b);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : Store.newestMine(marks, uid)) {
            if (integer(m, "type") == k.type && k.map.containsKey(str(m, targetKey))) {
                list.add(k.map.get(str(m, targetKey)));
            }
        }
        return page(list, b, p -> view(k, p, uid, b));
    }
}
