// Stand-in of the app's site server and sportsbook feed: one JDK HttpServer on 127.0.0.1 answering the paths the app calls, from the in-memory State.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start it, point the app at {@link #url()} through the system property "sport.server", and read
 * or change {@link #state} from a test (under {@code synchronized (server.state)}, or through the
 * helper methods below, which lock it).
 * <p>
 * Paths: /api/website/*, /api/member/*, /api/center/*, /api/game/*, /api/history/* and /wap/* (the
 * site, {@link SiteApi}); /zh-cn/serv/*, /api/WagerStatus, /api/mlive/*, /wap/bet_log (the feed,
 * {@link Feed}); /sports/login, /zh-cn/sports/*, /page/*, /pay/*, /live/*, /img/* (pages,
 * {@link HtmlPages}).
 */
public class StandInServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final State state = new State();
    /** Every request as "METHOD /path?query" and, when it has one, " body"; tests read what was sent. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final SiteApi site = new SiteApi(this);
    private final Feed feed = new Feed(this);
    private final HtmlPages pages = new HtmlPages(this);
    private HttpServer http;
    private ExecutorService pool;

    public StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    /** e.g. "http://127.0.0.1:41234", without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- for tests

    public State.Account account(String name) {
        synchronized (state) {
            return state.account(name);
        }
    }

    /** The last SMS code "sent" to the phone, or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            return state.lastSmsCode(phone);
        }
    }

    /** The open match with this home team, e.g. event("阿森纳"); null if none. */
    public State.Event event(String home) {
        synchronized (state) {
            for (State.Event e : state.events.values()) {
                if (e.home.equals(home) && e.open()) {
                    return e;
                }
            }
            return null;
        }
    }

    /** Ends a match with its final score and pays out the bets on it. */
    public void settle(long eventId, int home, int away) {
        synchronized (state) {
            state.settle(eventId, home, away);
        }
    }

    /** Credits a pending deposit order (as the cashier would after checking it). */
    public boolean confirmDeposit(String orderId) {
        synchronized (state) {
            return state.confirmDeposit(orderId);
        }
    }

    /** Puts a message in the member's inbox. */
    public State.Msg sendMessage(String name, String title, String text) {
        synchronized (state) {
            return state.message(state.account(name), true, title, text);
        }
    }

    public List<State.Bet> bets(String name) {
        synchronized (state) {
            List<State.Bet> out = new ArrayList<>();
            for (State.Bet b : state.bets) {
                if (b.account.equalsIgnoreCase(name)) {
                    out.add(b);
                }
            }
            return out;
        }
    }

    /** Records of one type ("deposit", "withdraw", "transfer", "bonus"), oldest first. */
    public List<State.Record> records(String name, String type) {
        synchronized (state) {
            List<State.Record> out = new ArrayList<>();
            for (State.Record r : state.records) {
                if (r.account.equalsIgnoreCase(name) && r.type.equals(type)) {
                    out.add(r);
                }
            }
            return out;
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** One request as the handlers see it. */
    static class Req {
        String method, path, body = "";
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> cookies = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        private JsonObject json;

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** The body read as lenient JSON (the feed's requests use single quotes and bare keys). */
        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = new JsonParser().parse(body);
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    json = new JsonObject();
                }
            }
            return json;
        }
    }

    static class Resp {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = new byte[0];
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        Resp header(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }

        Resp cookie(String name, String value) {
            return header("Set-Cookie", name + "=" + value + "; Path=/; HttpOnly");
        }
    }

    static Resp json(Object o) {
        Resp r = new Resp();
        r.body = GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    static Resp html(String html) {
        Resp r = new Resp();
        r.type = "text/html; charset=utf-8";
        r.body = html.getBytes(StandardCharsets.UTF_8);
        return r;
    }

    static Resp status(int code) {
        Resp r = new Resp();
        r.status = code;
        return r;
    }

    /** Builds an ordered map from key, value pairs. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            Req r = read(x);
            requests.add(r.method + " " + x.getRequestURI() + (r.body.isEmpty() ? "" : " " + r.body));
            Resp out;
            synchronized (state) {
                state.refreshBets();
                state.refreshWithdrawals();
                out = route(r);
            }
            if (out == null) {
                out = status(404);
            }
            for (Map.Entry<String, List<String>> h : out.headers.entrySet()) {
                x.getResponseHeaders().put(h.getKey(), h.getValue());
            }
            x.getResponseHeaders().set("Content-Type", out.type);
            boolean noBody = out.status == 302 || out.status == 304 || out.body.length == 0;
            x.sendResponseHeaders(out.status, noBody ? -1 : out.body.length);
            if (!noBody) {
                try (OutputStream os = x.getResponseBody()) {
                    os.write(out.body);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            x.sendResponseHeaders(500, -1);
        } finally {
            x.close();
        }
    }

    private Resp route(Req r) {
        String p = r.path;
        if (p.startsWith("/zh-cn/serv/") || p.startsWith("/api/WagerStatus") || p.startsWith("/api/mlive/")
                || p.equals("/wap/bet_log")) {
            return feed.handle(r);
        }
        if (p.startsWith("/api/") || p.startsWith("/wap/")) {
            return site.handle(r);
        }
        return pages.handle(r);
    }

    private static Req read(HttpExchange x) throws IOException {
        Req r = new Req();
        r.method = x.getRequestMethod();
        r.path = x.getRequestURI().getRawPath();
        for (Map.Entry<String, List<String>> h : x.getRequestHeaders().entrySet()) {
            r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        String cookie = r.headers.get("cookie");
        if (cookie != null) {
            for (String c : cookie.split(";")) {
                int i = c.indexOf('=');
                if (i > 0) {
                    r.cookies.put(c.substring(0, i).trim(), c.substring(i + 1).trim());
                }
            }
        }
        parseForm(x.getRequestURI().getRawQuery(), r.params);
        try (InputStream in = x.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            r.body = buf.toString("UTF-8");
        }
        String type = r.headers.getOrDefault("content-type", "");
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(r.body, r.params);
        }
        return r;
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                into.put(k, v);
            }
        }
    }
}
