// Stand-in for the app's backend API server: orders (rjOrder/*) and payments. An order is created
// unpaid with the pay parameters of its channel; the provider's notice (payNotify, called by tests
// only) marks it paid and its type takes effect. Each state change is allowed only from the states
// in which the order screens show its button.
//
// status: 0 已完成, 1 待支付, 2 待接单, 3 已接单, 4 已开工, 5 已申请完成, 6 已取消, 7 退款中, 8 已退款, 9 违约赔付
// refund.status / compensate.status: 1 申请中, 3 对方拒绝, 2 平台介入中, 0 已完成
// type: 0 押金, 1 雇佣下单, 2 绑定账户, 3 付费沟通, 4 增加费用, 5 会员充值; payType: 1 支付宝, 0 微信
package renji.server;

import static renji.server.Store.integer;
import static renji.server.Store.now;
import static renji.server.Store.num;
import static renji.server.Store.obj;
import static renji.server.Store.round2;
import static renji.server.Store.str;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Orders {

    private static final String[] TITLES = {"缴纳押金", "雇佣下单", "绑定账户", "付费沟通", "增加费用", "会员充值"};
    private static final int PLACER = 0;
    private static final int TAKER = 1;
    private static final int EITHER = -1;

    private final Store s;

    Orders(Store s) {
        this.s = s;
    }

    static int status(JsonObject o) {
        return integer(o, "status");
    }

    private static int sub(JsonObject o, String part) {
        return o.has(part) && o.get(part).isJsonObject() ? integer(o.getAsJsonObject(part), "status") : -1;
    }

    /** Still running: counted as 下单中 / 接单中. */
    static boolean active(JsonObject o) {
        int st = status(o);
        return st >= 2 && st <= 5 || st == 7 || st == 9 && sub(o, "compensate") != 0;
    }

    static boolean chatPaid(Store s, String uid, String cardId) {
        for (JsonObject o : s.orders.values()) {
            if (integer(o, "type") == 3 && status(o) == 0 && uid.equals(str(o, "rjId")) && cardId.equals(str(o, "relationId"))) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- prices and new orders

    private double deposit(String uid) {
        return num(s.wallet(uid), "breachPrice");
    }

    private String receiver(JsonObject b, String uid) {
        String r = str(b, "receiveRjId");
        if (!s.users.containsKey(r) || Store.bool(s.users.get(r), "deleted")) {
            throw new Store.Fail("接单用户不存在");
        }
        if (r.equals(uid)) {
            throw new Store.Fail("不能给自己下单");
        }
        return r;
    }

    /** 服务费、合计与结算金额 of a hire order (price plus traffic money). */
    private JsonObject calculate(JsonObject b, String uid) {
        double price = round2(num(b, "price"));
        if (price <= 0) {
            throw new Store.Fail("请输入下单金额");
        }
        double base = round2(price + num(b, "trafficPrice"));
        double xdr = round2(base * Store.XDR_RADIO / 100);
        double jdr = round2(base * Store.JDR_RADIO / 100);
        return obj("xdrCommissionRadio", Store.XDR_RADIO, "xdrPlatformPrice", xdr,
                "jdrCommissionRadio", Store.JDR_RADIO, "jdrPlatformPrice", jdr,
                "oldPrice", round2(base + xdr), "settlementPrice", round2(base - jdr),
                "breachPrice", deposit(receiver(b, uid)));
    }

    Object preCalculate(JsonObject b, String uid) {
        return calculate(b, uid);
    }

    Object transactions(JsonObject b, String uid) {
        int type = integer(b, "type");
        double price = round2(num(b, "price"));
        long id = s.newOrderId();
        String code = "RJ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
        JsonObject o = obj("id", id, "code", code, "type", "" + type, "status", "1",
                "payType", integer(b, "payType") == 1 ? "1" : "0", "rjId", uid, "receiveRjId", "",
                "relationId", str(b, "relationId"), "describe", str(b, "describe"), "ext", str(b, "ext"),
                "trafficFlag", Store.bool(b, "trafficFlag"), "trafficPrice", "0", "price", "" + price,
                "addPrie", 0.0, "total", price, "oldPrice", price, "xdrPlatformPrice", 0.0, "jdrPlatformPrice", 0.0,
                "settlementPrice", 0.0, "breachPrice", "0", "authCode", "", "setOutFlag", "false", "reachFlag", "false",
                "startTime", "0", "endTime", "0", "payDate", "0", "createTime", now(), "updateTime", now(),
                "rjEvaluateFlag", "0", "receiveRjEvaluateFlag", "0", "thirdCode", "", "thirdUser", "");
        switch (type) {
            case 1:
                JsonObject c = calculate(b, uid);
                for (String k : c.keySet()) {
                    o.add(k, c.get(k));
                }
                o.addProperty("breachPrice", "" + num(c, "breachPrice"));
                o.addProperty("total", num(c, "oldPrice"));
                o.addProperty("trafficPrice", str(b, "trafficPrice").isEmpty() ? "0" : str(b, "trafficPrice"));
                o.addProperty("receiveRjId", receiver(b, uid));
                break;
            case 3:
                JsonObject card = s.cards.get(str(b, "relationId"));
                if (card == null || !"1".equals(str(card, "sayFlag"))) {
                    throw new Store.Fail("该名片未开启付费沟通");
                }
                o.addProperty("receiveRjId", str(card, "rjId"));
                if (str(card, "rjId").equals(uid)) {
                    throw new Store.Fail("不能给自己付费");
                }
                price = round2(num(card, "sayMoney"));
                takerShare(o, price);
                break;
            case 4:
                JsonObject main = order(str(b, "relationId"), uid, PLACER);
                need(status(main) == 4 || status(main) == 5);
                o.addProperty("receiveRjId", str(main, "receiveRjId"));
                takerShare(o, price);
                break;
            case 5:
                price = Store.VIP_PRICE;
                break;
            case 0:
            case 2:
                break;
            default:
                throw new Store.Fail("订单类型不正确");
        }
        if (type != 1) {
            o.addProperty("price", "" + price);
            o.addProperty("total", price);
            o.addProperty("oldPrice", price);
        }
        if (num(o, "total") <= 0) {
            throw new Store.Fail("金额不正确");
        }
        s.orders.put("" + id, o);
        return payParams(o);
    }

    private static void takerShare(JsonObject o, double price) {
        double jdr = round2(price * Store.JDR_RADIO / 100);
        o.addProperty("jdrPlatformPrice", jdr);
        o.addProperty("settlementPrice", round2(price - jdr));
    }

    Object reTransactions(JsonObject b, String uid) {
        JsonObject o = order(b, uid, PLACER);
        need(status(o) == 1);
        return payParams(o);
    }

    /** What the app hands to the pay SDK: an Alipay order string, or the WeChat PayReq fields. */
    private Object payParams(JsonObject o) {
        String code = str(o, "code");
        String total = Store.money(num(o, "total"));
        if ("1".equals(str(o, "payType"))) {
            String biz = obj("out_trade_no", code, "total_amount", total, "subject", TITLES[integer(o, "type")],
                    "product_code", "QUICK_MSECURITY_PAY").toString();
            String q = "app_id=renji-stub&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=HMAC-SHA256&timestamp="
                    + URLEncoder.encode(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), StandardCharsets.UTF_8)
                    + "&version=1.0";
            return q + "&sign=" + s.sign(q);
        }
        String nonce = Long.toHexString(s.rnd.nextLong());
        String time = "" + now() / 1000;
        return obj("appid", "renji-stub", "partnerid", "renji-stub", "prepayid", "wx" + code, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", time, "sign", s.sign("wx" + code + nonce + time + total));
    }

    /** The payment provider's notice: the order (by code or id) is paid and its type takes effect. */
    void payNotify(String orderNo) {
        JsonObject o = s.orders.get(orderNo);
        for (JsonObject x : s.orders.values()) {
            o = o == null && str(x, "code").equals(orderNo) ? x : o;
        }
        if (o == null || status(o) != 1) {
            throw new IllegalArgumentException("no unpaid order " + orderNo);
        }
        String payer = str(o, "rjId");
        String code = str(o, "code");
        double total = num(o, "total");
        int type = integer(o, "type");
        boolean alipay = "1".equals(str(o, "payType"));
        String stamp = "" + now();
        o.addProperty("payDate", stamp);
        o.addProperty("thirdCode", (alipay ? "2088" : "4200") + stamp);
        o.addProperty("thirdUser", (alipay ? "alipay_" : "wx_") + payer);
        o.addProperty("status", type == 1 ? "2" : "0");
        if (type != 1) {
            o.addProperty("startTime", stamp);
            o.addProperty("endTime", stamp);
        }
        s.bill(payer, 1, TITLES[type], code, total);
        switch (type) {
            case 0:
                s.move(payer, "breachPrice", total, null, null);
                break;
            case 2:
                s.wallet(payer).addProperty(alipay ? "alipayUserid" : "wechatpayUserid", str(o, "thirdUser"));
                break;
            case 3:
                s.move(str(o, "receiveRjId"), "balance", num(o, "settlementPrice"), "付费沟通收入", code);
                break;
            case 4:
                JsonObject main = s.orders.get(str(o, "relationId"));
                main.addProperty("addPrie", round2(num(main, "addPrie") + total));
                main.addProperty("total", round2(num(main, "total") + total));
                main.addProperty("jdrPlatformPrice", round2(num(main, "jdrPlatformPrice") + num(o, "jdrPlatformPrice")));
                main.addProperty("settlementPrice", round2(num(main, "settlementPrice") + num(o, "settlementPrice")));
                break;
            case 5:
                JsonObject u = s.user(payer);
                u.addProperty("vipEndTime", Math.max(now(), (long) num(u, "vipEndTime")) + Store.VIP_MONTH);
                break;
            default:
                break;
        }
    }

    // ---------------------------------------------------------------- reading

    private JsonObject order(String id, String uid, int role) {
        JsonObject o = s.orders.get(id);
        if (o == null || !uid.equals(str(o, "rjId")) && !uid.equals(str(o, "receiveRjId"))) {
            throw new Store.Fail("订单不存在");
        }
        if (role == PLACER && !uid.equals(str(o, "rjId")) || role == TAKER && !uid.equals(str(o, "receiveRjId"))) {
            throw new Store.Fail("无权操作该订单");
        }
        return o;
    }

    /** The order named by orderId (OrderIdParam, RefundMoneyParam, OrderEvaluateParam) or id (IdParam). */
    private JsonObject order(JsonObject b, String uid, int role) {
        return order(str(b, "orderId").isEmpty() ? str(b, "id") : str(b, "orderId"), uid, role);
    }

    private static void need(boolean allowed) {
        if (!allowed) {
            throw new Store.Fail("当前订单状态不能进行此操作");
        }
    }

    private JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject placer = s.user(str(o, "rjId"));
        JsonObject taker = s.user(str(o, "receiveRjId"));
        v.addProperty("rj_nickname", str(placer, "nickname"));
        v.addProperty("rj_headimg", str(placer, "headImg"));
        v.addProperty("rjreceive_nickname", str(taker, "nickname"));
        v.addProperty("rjreceive_headimg", str(taker, "headImg"));
        JsonObject card = s.cards.get(str(o, "relationId"));
        JsonObject info = card == null ? new JsonObject() : card.deepCopy();
        v.addProperty("levelName", Store.levelName(str(info, "levelId")));
        info.addProperty("money", str(o, "price"));
        if (str(info, "tags").isEmpty()) {
            info.addProperty("tags", str(o, "describe"));
        }
        v.add("orderInfo", info);
        return v;
    }

    Object findById(JsonObject b, String uid) {
        return view(order(b, uid, EITHER));
    }

    /** orderBelong 0 = placed by me, 1 = taken by me, -1 = either; optional status and keyword. */
    Object findMyList(JsonObject b, String uid) {
        int belong = integer(b, b.has("orderBelong") ? "orderBelong" : "type");
        String st = str(b, "status");
        String keyword = str(b, "keyword").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : s.orders.values()) {
            boolean mine = belong == 0 ? uid.equals(str(o, "rjId")) : belong == 1 ? uid.equals(str(o, "receiveRjId"))
                    : uid.equals(str(o, "rjId")) || uid.equals(str(o, "receiveRjId"));
            if (!mine || !st.isEmpty() && !st.equals(str(o, "status"))) {
                continue;
            }
            JsonObject v = view(o);
            if (keyword.isEmpty() || (str(v, "code") + str(v, "describe") + str(v, "rj_nickname")
                    + str(v, "rjreceive_nickname")).contains(keyword)) {
                list.add(0, v);
            }
        }
        return Store.page(list, b, x -> x);
    }

    Object myCount(JsonObject b, String uid) {
        int n = 0;
        for (JsonObject o : s.orders.values()) {
            if ((uid.equals(str(o, "rjId")) || uid.equals(str(o, "receiveRjId"))) && str(b, "status").equals(str(o, "status"))) {
                n++;
            }
        }
        return "" + n;
    }

    // ---------------------------------------------------------------- money of an order

    private void refund(JsonObject o, double amount) {
        if (amount > 0) {
            s.move(str(o, "rjId"), "balance", round2(amount), "订单退款", str(o, "code"));
        }
    }

    private void settle(JsonObject o, double refunded) {
        double pay = round2(num(o, "settlementPrice") - refunded);
        if (pay > 0) {
            s.move(str(o, "receiveRjId"), "balance", pay, "订单收入", str(o, "code"));
        }
    }

    /** Moves the refund or compensation request of an order in this status from one state to the next. */
    private Object step(JsonObject b, String uid, int role, int status, String part, int from, int to) {
        JsonObject o = order(b, uid, role);
        need(status(o) == status && sub(o, part) == from);
        o.getAsJsonObject(part).addProperty("status", to);
        set(o, "status", "" + status);
        return null;
    }

    private void set(JsonObject o, String key, Object value) {
        o.add(key, Store.tree(value));
        o.addProperty("updateTime", now());
    }

    // ---------------------------------------------------------------- taker side

    Object receive(JsonObject b, String uid) {
        JsonObject o = order(b, uid, TAKER);
        need(status(o) == 2);
        o.addProperty("authCode", String.format("%04d", s.rnd.nextInt(10000)));
        set(o, "status", "3");
        return null;
    }

    Object reject(JsonObject b, String uid) {
        JsonObject o = order(b, uid, TAKER);
        need(status(o) == 2);
        refund(o, num(o, "total"));
        set(o, "status", "6");
        return null;
    }

    Object setOut(JsonObject b, String uid) {
        JsonObject o = order(b, uid, TAKER);
        need(status(o) == 3 && !"true".equals(str(o, "setOutFlag")));
        set(o, "setOutFlag", "true");
        return null;
    }

    Object reach(JsonObject b, String uid) {
        JsonObject o = order(b, uid, TAKER);
        need(status(o) == 3 && "true".equals(str(o, "setOutFlag")) && !"true".equals(str(o, "reachFlag")));
        set(o, "reachFlag", "true");
        return null;
    }

    Object authCode(JsonObject b, String uid) {
        JsonObject o = order(b, uid, TAKER);
        need(status(o) == 3);
        if (!str(o, "authCode").equals(str(b, "authCode").trim())) {
            throw new Store.Fail("开工码错误");
        }
        o.addProperty("startTime", "" + now());
        set(o, "status", "4");
        return null;
    }

    Object overWork(JsonObject b, String uid) {
        JsonObject o = order(b, uid, TAKER);
        need(status(o) == 4);
        o.addProperty("endTime", "" + now());
        set(o, "status", "5");
        return null;
    }

    // ---------------------------------------------------------------- placer side

    Object startWork(JsonObject b, String uid) {
        JsonObject o = order(b, uid, PLACER);
        need(status(o) == 3);
        o.addProperty("startTime", "" + now());
        set(o, "status", "4");
        return null;
    }

    Object success(JsonObject b, String uid) {
        JsonObject o = order(b, uid, PLACER);
        int st = status(o);
        need(st >= 3 && st <= 5);
        String stamp = "" + now();
        if (num(o, "startTime") == 0) {
            o.addProperty("startTime", stamp);
        }
        if (st != 5) {
            o.addProperty("endTime", stamp);
        }
        settle(o, 0);
        set(o, "status", "0");
        return null;
    }

    /**
     * 2: the placer cancels, all money back. 3: the side that cancels pays the other the breach
     * money when the other side has a deposit (what each screen shows): the placer out of the
     * payment, the taker out of his deposit.
     */
    Object cancel(JsonObject b, String uid) {
        JsonObject o = order(b, uid, EITHER);
        boolean placer = uid.equals(str(o, "rjId"));
        String taker = str(o, "receiveRjId");
        double total = num(o, "total");
        double breach = num(o, "breachPrice");
        need(status(o) == 3 || placer && status(o) == 2);
        if (status(o) == 3 && placer && deposit(taker) > 0) {
            double pay = Math.min(breach, total);
            s.move(taker, "balance", pay, "违约赔付收入", str(o, "code"));
            total -= pay;
        } else if (status(o) == 3 && !placer && deposit(str(o, "rjId")) > 0) {
            double pay = Math.min(breach, deposit(taker));
            s.move(taker, "breachPrice", -pay, "违约赔付", str(o, "code"));
            s.move(str(o, "rjId"), "balance", pay, "违约赔付收入", str(o, "code"));
        }
        refund(o, total);
        o.addProperty("cancelStatus", placer ? 1 : 2);
        set(o, "status", "6");
        return null;
    }

    Object applyCompensate(JsonObject b, String uid) {
        JsonObject o = order(b, uid, PLACER);
        String taker = str(o, "receiveRjId");
        need(status(o) == 3 && deposit(taker) > 0);
        double price = Math.min(num(o, "breachPrice"), deposit(taker));
        o.add("compensate", obj("status", 1, "price", "" + price, "applyTime", "" + now()));
        set(o, "status", "9");
        return null;
    }

    Object cancelCompensate(JsonObject b, String uid) {
        JsonObject o = order(b, uid, PLACER);
        need(status(o) == 9 && sub(o, "compensate") > 0);
        o.remove("compensate");
        set(o, "status", "3");
        return null;
    }

    Object compensatePlatform(JsonObject b, String uid) {
        return step(b, uid, PLACER, 9, "compensate", 3, 2);
    }

    // ---------------------------------------------------------------- compensation, taker side

    Object rejectCompensate(JsonObject b, String uid) {
        return step(b, uid, TAKER, 9, "compensate", 1, 3);
    }

    /** The taker pays the breach money out of his deposit and the placer gets the order money back. */
    Object successCompensate(JsonObject b, String uid) {
        JsonObject o = order(b, uid, TAKER);
        need(status(o) == 9 && sub(o, "compensate") > 0);
        JsonObject c = o.getAsJsonObject("compensate");
        double pay = Math.min(num(c, "price"), deposit(uid));
        s.move(uid, "breachPrice", -pay, "违约赔付", str(o, "code"));
        s.move(str(o, "rjId"), "balance", pay, "违约赔付收入", str(o, "code"));
        refund(o, num(o, "total"));
        c.addProperty("status", 0);
        o.addProperty("endTime", "" + now());
        set(o, "status", "9");
        return null;
    }

    // ---------------------------------------------------------------- refunds

    Object applyRefund(JsonObject b, String uid) {
        JsonObject o = order(b, uid, PLACER);
        need(status(o) == 4 || status(o) == 5);
        double price = round2(num(b, "refundPrice"));
        double total = num(o, "total");
        if (price <= 0 || price > total) {
            throw new Store.Fail("退款金额应大于0且不超过订单金额" + total + "元");
        }
        o.add("refund", obj("status", 1, "price", "" + price, "context", "", "num", "",
                "radio", "" + Math.round(price * 100 / total)));
        o.addProperty("prevStatus", str(o, "status"));
        set(o, "status", "7");
        return null;
    }

    Object cancelRefund(JsonObject b, String uid) {
        JsonObject o = order(b, uid, PLACER);
        need(status(o) == 7 && sub(o, "refund") > 0);
        o.remove("refund");
        set(o, "status", str(o, "prevStatus"));
        return null;
    }

    Object refundPlatform(JsonObject b, String uid) {
        return step(b, uid, PLACER, 7, "refund", 3, 2);
    }

    Object rejectRefund(JsonObject b, String uid) {
        return step(b, uid, TAKER, 7, "refund", 1, 3);
    }

    /** The refund goes back to the placer and the rest of the order money is settled to the taker. */
    Object successRefund(JsonObject b, String uid) {
        JsonObject o = order(b, uid, TAKER);
        need(status(o) == 7 && sub(o, "refund") > 0);
        JsonObject r = o.getAsJsonObject("refund");
        double price = num(r, "price");
        refund(o, price);
        settle(o, price);
        r.addProperty("status", 0);
        o.addProperty("endTime", "" + now());
        if (num(o, "startTime") == 0) {
            o.addProperty("startTime", str(o, "endTime"));
        }
        set(o, "status", "8");
        return null;
    }

    // ---------------------------------------------------------------- evaluation

    /** Each side rates the other once, after the order is over: "1" good, anything else bad ("2"). */
    Object evaluate(JsonObject b, String uid) {
        JsonObject o = order(b, uid, EITHER);
        int st = status(o);
        need(st == 0 || st == 8 || st == 9 && sub(o, "compensate") == 0);
        String key = uid.equals(str(o, "rjId")) ? "rjEvaluateFlag" : "receiveRjEvaluateFlag";
        if (!"0".equals(str(o, key))) {
            throw new Store.Fail("已评价");
        }
        set(o, key, "1".equals(str(b, "evaluateFlag")) ? "1" : "2");
        return null;
    }
}
