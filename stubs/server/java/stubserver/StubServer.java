/*
 * Stand-in for the app's servers: the API host (Defines.SERVER_REAL) and its CDN copy (SERVER_CF),
 * the search host (SERVER_SCRAP), the member host (SERVER_MEMBER, paths under /Member), the config
 * and page host (SERVER_CONF), the S3 cache copy (SERVER_S3_CACHE) and the two analytics hosts of
 * utils/KoostUtils. One server on 127.0.0.1 answers all of them; their paths do not collide.
 *
 * Answers come from one data file (data.json, read from the class path as "/data.json", or a file
 * path given as the second argument) and from what earlier requests stored in memory (alarms,
 * keyword alarms, program subscriptions, members, points, Q&A, likes, search counts). Broadcasts
 * are laid out around the server's today, so there are always ended, on-air and coming ones.
 *
 * Start: java -cp <classes>:gson-2.10.1.jar stubserver.StubServer [port] [data.json]
 * Tests: StubServer s = StubServer.start(0); s.baseUrl(); ...; s.stop();
 * The app is pointed at it with -Dlivehomeshopping.server=<base URL> (read in http/Defines).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StubServer {
    public static final int DEFAULT_PORT = 8089;
    private static final Gson GSON = new Gson();

    /** A request: method, path, query and form parameters together, and the base URL it came to. */
    static final class Req {
        final String method, path, base;
        final Map<String, String> params;

        Req(String method, String path, String base, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.base = base;
            this.params = params;
        }

        /** The parameter, trimmed, or "" when absent. */
        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key, int otherwise) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }

    /** A non-JSON answer (page, image, script, playlist). */
    static final class Raw {
        final String type;
        final byte[] body;

        Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }

        static Raw text(String type, String text) {
            return new Raw(type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Answers one path. The result is a Raw, or anything Gson turns into a JSON object. */
    interface Handler {
        Object handle(Req req);
    }

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Routes by pattern: a key starting with "/" matches a path prefix, one starting with "." an ending. */
    private final Map<String, Handler> patterns = new LinkedHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;
    final Catalog catalog;

    private StubServer(int port, Catalog catalog) throws IOException {
        this.catalog = catalog;
        new Api(catalog).register(routes);
        Users users = new Users(catalog);
        users.register(routes, patterns);
        Members members = new Members(catalog);
        members.register(routes);
        Pages pages = new Pages(catalog);
        pages.register(routes, patterns);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts on the port (0 = any free port) with the data.json on the class path. */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on the port with the given data file, or the class path copy when it is null. */
    public static StubServer start(int port, String dataFile) throws IOException {
        return new StubServer(port, Catalog.load(dataFile));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = start(port, args.length > 1 ? args[1] : null);
        System.out.println("Stand-in server running at " + server.baseUrl());
        System.out.println("Run the app with -Dlivehomeshopping.server=" + server.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req req = read(ex);
            Object out;
            synchronized (this) {
                out = dispatch(req);
            }
            int status = 200;
            if (out == null) {
                status = 404;
                out = Api.fail("404", "알 수 없는 주소입니다: " + req.path);
            }
            Raw raw = out instanceof Raw ? (Raw) out : json(out, req.base);
            ex.getResponseHeaders().set("Content-Type", raw.type);
            ex.sendResponseHeaders(status, raw.body.length == 0 ? -1 : raw.body.length);
            ex.getResponseBody().write(raw.body);
        } catch (RuntimeException e) {
            byte[] body = GSON.toJson(Api.fail("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, body.length);
            ex.getResponseBody().write(body);
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req req) {
        Handler h = routes.get(req.path);
        if (h != null) return h.handle(req);
        for (Map.Entry<String, Handler> e : patterns.entrySet()) {
            String k = e.getKey();
            if (k.startsWith(".") ? req.path.endsWith(k) : req.path.startsWith(k)) {
                return e.getValue().handle(req);
            }
        }
        return null;
    }

    private Req read(HttpExchange ex) throws IOException {
        // Collapse "//" (the sponsored-product path has one) and drop the S3 cache copy's prefix.
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
        path = path.replaceFirst("^(/api\\.tvmall\\.example)?/cache(?=/)", "");
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (body.length > 0 && (type == null || type.contains("form-urlencoded"))) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host != null ? "http://" + host : baseUrl();
        return new Req(ex.getRequestMethod(), path, base, params);
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** The answer as JSON, with every string that starts with one "/" made a URL of this server. */
    private static Raw json(Object out, String base) {
        JsonElement tree = GSON.toJsonTree(out);
        return Raw.text("application/json", absolute(tree, base).toString());
    }

    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) o.add(k, absolute(o.get(k), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("/") && !s.startsWith("//")) return new JsonPrimitive(base + s);
        }
        return e;
    }

    /** A small one-colour PNG whose colour follows the path, so each image URL looks different. */
    static Raw png(String path) {
        int h = path.hashCode();
        byte r = (byte) (h >> 16), g = (byte) (h >> 8), b = (byte) h;
        int w = 8;
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < w; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) z.write(new byte[]{r, g, b});
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(png, "IDAT", pixels.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return new Raw("image/png", png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
