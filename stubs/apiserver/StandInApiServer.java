package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's own API server (api.market.example and the sibling hosts the app names for
 * images and the picture captcha), which these machines can't reach. It listens on a loopback port
 * and answers every path of the app's request interfaces with the envelope the app reads
 * ({"errno":[],"data":...,"count":n,"message":""}); data come from a small data set of its own
 * ({@link Store}) and what requests change is kept in memory for the next request. Errors: HTTP 422
 * with {"errno":[code],"message":{"error":text}} (40003 asks for the payment password again), HTTP
 * 403 when a request needs a login. Payment is never made: a recharge stays unpaid. Every image path
 * (/static/...) shows one small plain picture.
 * <p>
 * The app is pointed at it with the system property {@code stmbuy.api.url} (see Constants.host).
 */
public final class StandInApiServer {

    /** One endpoint: returns the data of the envelope, a {@link Page}, or {@link Raw} bytes; throws {@link ApiError}. */
    public interface Route {
        Object answer(Call call);
    }

    /** A list with the total count the envelope carries beside it, and any further top-level fields. */
    public static final class Page {
        final Object list;
        final int count;
        final Map<String, Object> more = new LinkedHashMap<>();

        public Page(Object list, int count) {
            this.list = list;
            this.count = count;
        }

        /** Adds a field beside data and count (InventoryEntity's statistics, TradeOrderBean's stats). */
        public Page with(String name, Object value) {
            more.put(name, value);
            return this;
        }
    }

    /** An answer that is not an envelope (a picture, a plain body). */
    public static final class Raw {
        final byte[] bytes;
        final String contentType;

        public Raw(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store = new Store();
    private HttpServer http;

    public StandInApiServer() {
        MemberRoutes.register(this);
        WalletRoutes.register(this);
        MarketRoutes.register(this);
        InventoryRoutes.register(this);
        CdkeyRoutes.register(this);
        AccountRoutes.register(this);
        ContentRoutes.register(this);
    }

    public Store store() {
        return store;
    }

    /** Registers an endpoint; the path is written as the request interface gives it, with or without the leading "/". */
    public void on(String method, String path, Route route) {
        routes.put(method + " " + (path.startsWith("/") ? path : "/" + path), route);
    }

    /** Starts on a free loopback port and returns its base URL. */
    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // no executor: one thread answers the requests one after another, so the store needs no locks
        http.createContext("/", this::handle);
        http.start();
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String contentType = "application/json; charset=utf-8";
        try {
            Call call = new Call(exchange, store);
            Route route = routes.get(call.method + " " + call.path);
            if (route == null && call.path.startsWith("/static/")) {
                // an image path of the data (banners, ads, icons, covers, avatars): a plain picture
                route = c -> new Raw(Pictures.plain(), "image/png");
            }
            if (route == null) {
                throw new ApiError(404, 404, "没有这个接口：" + call.method + " " + call.path);
            }
            Object answer = route.answer(call);
            for (String cookie : call.setCookies) {
                exchange.getResponseHeaders().add("Set-Cookie", cookie);
            }
            if (answer instanceof Raw) {
                body = ((Raw) answer).bytes;
                contentType = ((Raw) answer).contentType;
            } else {
                JsonObject envelope = new JsonObject();
                envelope.add("errno", new JsonArray());
                Object data = answer instanceof Page ? ((Page) answer).list : answer;
                envelope.add("data", GSON.toJsonTree(data));
                envelope.addProperty("count", answer instanceof Page ? ((Page) answer).count : 0);
                envelope.addProperty("message", "");
                if (answer instanceof Page) {
                    for (Map.Entry<String, Object> field : ((Page) answer).more.entrySet()) {
                        envelope.add(field.getKey(), GSON.toJsonTree(field.getValue()));
                    }
                }
                body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            body = error(e.errno, e.getMessage());
        } catch (RuntimeException e) {
            // a fault of the stand-in itself: answer it, so that the app shows an error instead of waiting
            e.printStackTrace();
            status = 500;
            body = error(500, "服务器错误：" + e);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] error(int code, String message) {
        JsonObject envelope = new JsonObject();
        JsonArray errno = new JsonArray();
        errno.add(code);
        envelope.add("errno", errno);
        // the app reads message as field -> text (the last one it shows)
        JsonObject fields = new JsonObject();
        fields.addProperty("error", message);
        envelope.add("message", fields);
        return GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }

    /** Runs the stand-in on its own: {@code [port]}, 0 or none for a free one. */
    public static void main(String[] args) throws IOException {
        StandInApiServer server = new StandInApiServer();
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
