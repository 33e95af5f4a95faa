/*
 * Stand-in for the highlights API server, which can't be had here. It serves, on a loopback
 * address only, the two calls that S2UURI names, from a clips file of tab-separated lines:
 * id, catalog, title, url.
 *   GET /clip/list?catalogs[]=ID&limit=N          the catalog's clips, at most N
 *   GET /clip/get_url?clipId=ID&clientIp=IP       the clip's url; an unknown clip answers 404
 * Run: java stubs/highlightsapi/ApiServer.java [clips file, default stubs/clips.tsv] [port, default 9696]
 */
package highlightsapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The constructor reads the clips file once into memory, skipping blank and #-prefixed lines, and
 * binds both handlers, but nothing is served until start is called. The list handler walks clips
 * in file order, counting limit down, so a limit of zero or below yields an empty array. Both
 * handlers build JSON by hand, escaping only backslashes and double quotes.
 */
public class ApiServer {
    private final List<String[]> clips = new ArrayList<>();
    private final HttpServer server;

    public ApiServer(Path clipsFile, int port) throws IOException {
        for (String line : Files.readAllLines(clipsFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                clips.add(line.split("\t"));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/clip/list", this::list);
        server.createContext("/clip/get_url", this::getUrl);
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void list(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        int limit = Integer.parseInt(query.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
        StringBuilder data = new StringBuilder();
        for (String[] clip : clips) {
            if (limit > 0 && clip[1].equals(query.get("catalogs[]"))) {
                data.append(data.length() == 0 ? "" : ",")
                        .append("{\"_id\":").append(json(clip[0])).append(",\"title\":").append(json(clip[2])).append('}');
                limit--;
            }
        }
        send(exchange, 200, "{\"result\":{\"data\":[" + data + "]}}");
    }

    private void getUrl(HttpExchange exchange) throws IOException {
        String clipId = query(exchange).get("clipId");
        for (String[] clip : clips) {
            if (clip[0].equals(clipId)) {
                send(exchange, 200, "{\"result\":{\"data\":{\"url\":" + json(clip[3]) + "}}}");
                return;
            }
        }
        send(exchange, 404, "{\"error\":\"no such clip\"}");
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static String json(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        Path clipsFile = Paths.get(args.length > 0 ? args[0] : "stubs/clips.tsv");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 9696;
        new ApiServer(clipsFile, port).start();
        System.out.println("Highlights API on http://127.0.0.1:" + port + "/ from " + clipsFile);
    }
}
