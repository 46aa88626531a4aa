// Stand-in for the maker's servers: music catalogue, login, weather (Tencent-shaped) and almanac, served on 127.0.0.1 from data files.
package com.dorrorio.qillq.standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers HTTP requests on the loopback address with JSON built from data files. POST
 * music/listAllClass pages the catalogue entries of one type, POST user/login returns a random
 * token and a counter-based user id, GET weather/common and GET almanac answer from query
 * parameters, and GET files/<name> sends a file whose name passes a pattern check. start binds
 * once and reuses the running server until stop clears it, while handle routes each exchange by
 * method and path and answers 404 otherwise. Data files are reread on each request, and returned
 * file URLs are built from the request's Host header.
 */
public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final AtomicInteger USER_IDS = new AtomicInteger(10000);
    private static HttpServer server;
    private static String baseUrl;

    /** Starts the server (port 0 = a free one) on 127.0.0.1 and returns its base URL; a running server is reused. */
    public static synchronized String start(int port) {
        if (server != null) return baseUrl;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot bind port " + port, e);
        }
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", StandInServer::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        baseUrl = null;
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println("stand-in server at " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8777));
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath().substring(1);
            boolean post = "POST".equals(ex.getRequestMethod());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl : "http://" + host + "/";
            if (post && path.equals("music/listAllClass")) {
                json(ex, music(body(ex), base));
            } else if (post && path.equals("user/login")) {
                json(ex, login(body(ex)));
            } else if (!post && path.equals("weather/common")) {
                json(ex, weather(query(ex), base));
            } else if (!post && path.equals("almanac")) {
                json(ex, Almanac.answer(query(ex).get("date")));
            } else if (!post && path.startsWith("files/")) {
                file(ex, path.substring(6));
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        }
    }

    /** Pages one type of the catalogue: {"type":1..11,"page":N>=1,"pageSize":N>=1}. */
    static JsonObject music(String body, String base) {
        int type, page, pageSize;
        try {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            type = req.get("type").getAsInt();
            page = req.has("page") ? req.get("page").getAsInt() : 1;
            pageSize = req.has("pageSize") ? req.get("pageSize").getAsInt() : 10;
        } catch (RuntimeException e) {
            return envelope(400, "请求参数错误", null);
        }
        if (type < 1 || type > 11 || page < 1 || pageSize < 1) return envelope(400, "请求参数错误", null);
        JsonArray all = new JsonArray();
        for (JsonElement e : data("music.json").getAsJsonArray()) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) all.add(e);
        }
        JsonArray list = new JsonArray();
        long from = (long) (page - 1) * pageSize;
        for (long i = from; i < Math.min(all.size(), from + pageSize); i++) {
            JsonObject m = all.get((int) i).getAsJsonObject().deepCopy();
            m.remove("type");
            m.addProperty("muImg", base + "files/" + m.get("muImg").getAsString());
            m.addProperty("muUrl", base + "files/" + m.get("muUrl").getAsString());
            list.add(m);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("isLastPage", from + pageSize >= all.size());
        return envelope(200, "ok", data);
    }

    /** A new session per call; data is a JSON string, as the app's login task parses it. */
    static JsonObject login(String body) {
        try {
            JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return envelope(400, "请求参数错误", null);
        }
        return envelope(200, "ok", new JsonPrimitive(obj("authorization", UUID.randomUUID().toString().replace("-", ""),
                "userId", String.valueOf(USER_IDS.incrementAndGet())).toString()));
    }

    /** Tencent's weather/common shape; an unknown city gets empty observe/forecast_24h, a missing city status 400 without data. */
    static JsonObject weather(Map<String, String> q, String base) {
        String city = q.get("city"), province = q.getOrDefault("province", "");
        if (city == null || city.isBlank()) return obj("status", 400, "message", "参数错误：缺少city");
        JsonObject table = data("weather.json").getAsJsonObject(), codes = table.getAsJsonObject("codes"), found = null;
        for (Map.Entry<String, JsonElement> p : table.getAsJsonObject("cities").entrySet()) {
            if (!province.isBlank() && !area(p.getKey()).equals(area(province))) continue;
            for (Map.Entry<String, JsonElement> c : p.getValue().getAsJsonObject().entrySet()) {
                if (area(c.getKey()).equals(area(city))) found = c.getValue().getAsJsonObject();
            }
        }
        JsonObject data = new JsonObject();
        for (String type : q.getOrDefault("weather_type", "").split("\\|")) {
            JsonObject part = new JsonObject();
            if (type.equals("observe")) {
                if (found != null) {
                    String[] o = found.get("observe").getAsString().split(",");
                    String code = codes.get(o[0]).getAsString();
                    part = obj("degree", o[1], "humidity", o[2], "weather", o[0], "weather_code", code,
                            "weather_url", base + "files/w_" + code + ".png", "wind_direction", o[3], "wind_power", o[4],
                            "update_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmm")));
                }
            } else if (type.equals("forecast_24h")) {
                JsonArray days = found == null ? new JsonArray() : found.getAsJsonArray("forecast");
                for (int i = 0; i < days.size(); i++) {
                    String[] f = days.get(i).getAsString().split(",");
                    part.add(String.valueOf(i), obj("day_weather", f[0], "max_degree", f[2], "min_degree", f[3],
                            "night_weather", f[1], "time", LocalDate.now().plusDays(i - 1).toString()));
                }
            } else {
                continue;
            }
            data.add(type, part);
        }
        JsonObject out = obj("status", 200, "message", "OK");
        out.add("data", data);
        return out;
    }

    /** 广东省 = 广东, 深圳市 = 深圳, 广西壮族自治区 = 广西. */
    private static String area(String name) {
        return name.trim().replaceAll("(省|市|特别行政区|(壮族|回族|维吾尔)?自治区)$", "");
    }

    private static void file(HttpExchange ex, String name) throws IOException {
        InputStream in = name.matches("[A-Za-z0-9_][A-Za-z0-9_.-]*") ? open("files/" + name) : null;
        if (in == null) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        try (in) {
            byte[] bytes = in.readAllBytes();
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png"
                    : name.endsWith(".wav") ? "audio/wav" : "application/octet-stream");
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
        }
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject out = obj("code", code, "msg", msg);
        out.add("data", data);
        return out;
    }

    /** A JSON object from name/value pairs (strings or numbers). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], pairs[i + 1] instanceof Number ? new JsonPrimitive((Number) pairs[i + 1])
                    : new JsonPrimitive(String.valueOf(pairs[i + 1])));
        }
        return o;
    }

    /** Data files: from the class path (test resources) or the directory in qillq.server.data. */
    private static InputStream open(String name) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/" + name);
        File f = new File(System.getProperty("qillq.server.data", "stubs/server/data"), name);
        return in != null ? in : f.isFile() ? new FileInputStream(f) : null;
    }

    private static JsonElement data(String name) {
        try (InputStream in = open(name)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("stand-in data missing: " + name, e);
        }
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static void json(HttpExchange ex, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
