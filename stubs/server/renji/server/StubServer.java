// Stand-in for the app's backend API server: a small HTTP server on 127.0.0.1 (the JDK's
// com.sun.net.httpserver and Gson) that serves the NetHttpService endpoints the screens call, over
// an in-memory store, in the reply envelope {"code", "msg", "data"} (200 ok, 401 token invalid, any
// other code a failure whose msg the app shows). Every call but sms, login and the version check
// needs a valid "token" header. Uploads are kept and served back under /files/.
// Start: java -cp <out>:<gson.jar> renji.server.StubServer [port]   (or -Drenji.server.port, default 8686)
package renji.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every request goes to handle, which strips leading slashes from the path and serves a GET under
 * files/ straight from the store. Otherwise it looks up the caller's user from the token header
 * and picks a handler: an upload, an open entry, or a routes entry, which needs that user. All of
 * this runs under one lock on store, which lastSmsCode and payNotify also take. The handler's
 * result, a Store.Fail message or an unexpected error is put into the envelope and always sent
 * with HTTP status 200.
 */
public final class StubServer {

    /** The fixed token the app's upload calls carry (NetHttpService @Headers). */
    private static final String UPLOAD_TOKEN = "YOUR_UPLOAD_TOKEN";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Orders orders = new Orders(store);
    private final Map<String, Store.Api> open = new HashMap<>();
    private final Map<String, Store.Api> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store.port = http.getAddress().getPort();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "renji-stub");
            t.setDaemon(true);
            return t;
        });
        route();
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return store.port;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this mobile, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) {
            return store.smsSent.get(mobile);
        }
    }

    /** The payment provider's notice for an order (its code or id): marks it paid. */
    public void payNotify(String orderNo) {
        synchronized (store) {
            orders.payNotify(orderNo);
        }
    }

    public static void main(String[] args) {
        String port = args.length > 0 ? args[0] : System.getProperty("renji.server.port", "8686");
        StubServer server = start(Integer.parseInt(port));
        System.out.println("[renji-stub] listening on " + server.store.baseUrl());
    }

    private void route() {
        Store s = store;
        Posts p = new Posts(s);
        open.put("sms/sendVerify", s::sendVerify);
        open.put("login/mobile", s::login);
        open.put("app/version/findLastVersion", s::findLastVersion);
        routes.put("login/logOut", s::logOut);
        routes.put("rjuser/cancellation", s::cancellation);
        routes.put("rjuser/getIMToken", s::imToken);
        routes.put("rjuser/info", s::info);
        routes.put("rjuser/update", s::update);
        routes.put("rjuser/center/myCount", s::myCount);
        routes.put("rjuser/findUserInfo", s::findUserInfo);
        routes.put("rjuser/idCardAuth", s::idCardAuth);
        routes.put("levelDict/findList", s::levels);
        routes.put("tagDict/findList", s::tags);
        routes.put("report/addReport", s::addReport);
        routes.put("black/list/save", s::addBlack);
        for (Posts.Kind k : new Posts.Kind[]{p.cards, p.notices}) {
            String base = k == p.cards ? "publishOrder/" : "recruitOrder/";
            routes.put(base + "publish", k.publish());
            routes.put(base + "findMyAll", k.findMyAll());
            routes.put(base + "findById", k.findById());
            routes.put(base + "updateStatus", k.updateStatus());
            routes.put(base + "remove", k.remove());
            routes.put(base + "findAll", k.findAll(false));
            routes.put(base + "findLocationList", k.findAll(true));
        }
        routes.put("rjCollect/addCollect", p::addCollect);
        routes.put("rjCollect/cancelCollect", p::cancelCollect);
        routes.put("rjCollect/findMyList", p::collectList);
        routes.put("rjreadhistory/findMyList", p::historyList);
        Orders o = orders;
        routes.put("rjOrder/preCalculateAmount", o::preCalculate);
        routes.put("rjOrder/appTransactions", o::transactions);
        routes.put("rjOrder/appReTransactions", o::reTransactions);
        routes.put("rjOrder/findMyList", o::findMyList);
        routes.put("rjOrder/findById", o::findById);
        routes.put("rjOrder/myCount", o::myCount);
        routes.put("rjOrder/receiveOrder", o::receive);
        routes.put("rjOrder/rejectOrder", o::reject);
        routes.put("rjOrder/updateSetOut", o::setOut);
        routes.put("rjOrder/updateReachFlag", o::reach);
        routes.put("rjOrder/setAuthCode", o::authCode);
        routes.put("rjOrder/startWork", o::startWork);
        routes.put("rjOrder/overWorkOrder", o::overWork);
        routes.put("rjOrder/successOrder", o::success);
        routes.put("rjOrder/cancelOrder", o::cancel);
        routes.put("rjOrder/applyCompensateFor", o::applyCompensate);
        routes.put("rjOrder/applyCompensateForPlatform", o::compensatePlatform);
        routes.put("rjOrder/cancelCompensateFor", o::cancelCompensate);
        routes.put("rjOrder/successCompensateFor", o::successCompensate);
        routes.put("rjOrder/rejectCompensateFor", o::rejectCompensate);
        routes.put("rjOrder/applyRefund", o::applyRefund);
        routes.put("rjOrder/applyRefundPlatform", o::refundPlatform);
        routes.put("rjOrder/cancelRefund", o::cancelRefund);
        routes.put("rjOrder/successRefund", o::successRefund);
        routes.put("rjOrder/rejectRefund", o::rejectRefund);
        routes.put("rjOrder/evaluateOrder", o::evaluate);
        routes.put("rjwallet/info", s::walletInfo);
        routes.put("rjwallet/breachMoneyToBalance", s::depositToBalance);
        routes.put("rjBill/findMyList", s::billList);
        routes.put("apply/withdrawal/save", s::withdraw);
        routes.put("apply/withdrawal/findMyAll", s::withdrawList);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            List<String> tokens = ex.getRequestHeaders().get("token");
            Object data;
            synchronized (store) {
                String uid = store.userOf(tokens);
                if (path.equals("oss/uploadFile") || path.equals("oss/uploadImg")) {
                    if (uid == null && (tokens == null || !tokens.contains(UPLOAD_TOKEN))) {
                        reply(ex, path, 401, "token失效，请重新登录", null);
                        return;
                    }
                    data = upload(ex, body);
                } else if (open.containsKey(path)) {
                    data = open.get(path).call(json(body), uid);
                } else if (!routes.containsKey(path)) {
                    reply(ex, path, 404, "接口不存在：" + path, null);
                    return;
                } else if (uid == null) {
                    reply(ex, path, 401, "token失效，请重新登录", null);
                    return;
                } else {
                    data = routes.get(path).call(json(body), uid);
                }
            }
            reply(ex, path, 200, "操作成功", data);
        } catch (Store.Fail f) {
            reply(ex, path, 400, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, path, 500, "服务器错误：" + e, null);
        }
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static void reply(HttpExchange ex, String path, int code, String msg, Object data) throws IOException {
        JsonObject env = Store.obj("code", code, "msg", msg);
        env.add("data", data == null ? null : GSON.toJsonTree(data));
        if (code != 200) {
            System.out.println("[renji-stub] " + path + " -> " + code + " " + msg);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String key) throws IOException {
        Object[] f;
        synchronized (store) {
            f = store.files.get(key);
        }
        if (f == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName((String) f[0]);
        send(ex, 200, type == null ? "application/octet-stream" : type, (byte[]) f[1]);
    }

    /** Keeps the "multipartFile" part of a multipart/form-data body and answers its name and URL. */
    private Object upload(HttpExchange ex, byte[] body) {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new Store.Fail("请以 multipart/form-data 上传");
        }
        String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char, so indexes found in the text are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (int start = text.indexOf(delimiter); start >= 0; ) {
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headEnd + 4);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            if (head.contains("name=\"multipartFile\"")) {
                int f = head.indexOf("filename=\"");
                String name = f < 0 ? "file" : head.substring(f + 10, head.indexOf('"', f + 10));
                byte[] bytes = Arrays.copyOfRange(body, headEnd + 4, next);
                return store.saveFile(name, bytes);
            }
            start = next + 2;
        }
        throw new Store.Fail("缺少上传文件 multipartFile");
    }
}
