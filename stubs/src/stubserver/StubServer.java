// Replacement server standing in for the real back-end, for local runs and tests: one HTTP server on
// 127.0.0.1 serving every base the app builds (srv/itsm/v1/, srv/itsm/, srv/, util/itsm/util/, rms/).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Usage: {@code stubserver.StubServer <port> [seedPath]}; port 0 takes a free port. */
public class StubServer {
    static final String[][] BASES = {{"/srv/itsm/v1/", "v1"}, {"/srv/itsm/", "itsm"}, {"/util/itsm/util/", "util"}, {"/rms/", "rms"}, {"/srv/", "srv"}};

    private final HttpServer http;
    private final Store store;
    private final Map<String, byte[]> files = new HashMap<>();

    private StubServer(int port, JsonObject seed) throws IOException {
        store = new Store(seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port, Path seed) throws IOException {
        return new StubServer(port, JsonParser.parseString(Files.readString(seed)).getAsJsonObject());
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** A copy of everything the server holds: one array per entity (users, sites, routines, cms, nocs, autoNocs, warehouses, vehicles, vehicleFuel, movements, pos, bulks, audits, images, ...). */
    public synchronized JsonObject data() { return store.db.deepCopy(); }

    /** The bytes of an uploaded image, by entity type (PM, CM, FUEL, FUEL_BULK, AUDIT), entity id and file name. */
    public synchronized byte[] image(String entityType, int entityId, String fileName) { return files.get(entityType + "/" + entityId + "/" + fileName); }

    public static void main(String[] args) throws IOException {
        StubServer s = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/seed.json"));
        System.out.println("StubServer listening on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object res;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/"), base = null;
            for (String[] b : BASES)
                if (path.startsWith(b[0])) {
                    base = b[1];
                    path = path.substring(b[0].length()).replaceAll("/$", "");
                    break;
                }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery()), h = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> h.put(k.toLowerCase(Locale.ROOT), v.get(0)));
            byte[] raw = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (base == null) res = null;
                else if (path.toLowerCase(Locale.ROOT).contains("upload")) res = upload(base, path, q, h, raw);
                else {
                    JsonElement body = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                    res = store.call(base, path, q, h, body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                }
                if (res == null) res = new Store.Err(404, "No handler for " + ex.getRequestMethod() + " " + ex.getRequestURI());
                if (res instanceof Store.Err) {
                    status = ((Store.Err) res).status();
                    res = Store.o("apierror", Store.o("message", ((Store.Err) res).message()));
                }
                res = Store.GSON.toJson(res);
            }
        } catch (RuntimeException e) {
            status = 500;
            res = Store.GSON.toJson(Store.o("apierror", Store.o("message", String.valueOf(e))));
        }
        byte[] out = ((String) res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null)
            for (String p : raw.split("&")) {
                int e = p.indexOf('=');
                if (!p.isEmpty()) q.put(dec(e < 0 ? p : p.substring(0, e)), e < 0 ? "" : dec(p.substring(e + 1)));
            }
        return q;
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /**
     * Image upload on any path containing "upload": multipart with any part names, or a raw body. The
     * entity type comes from the flags isAudit/isCmDel/isFuelDelv/isFuelBulkDelv, a type/entityType value,
     * or the base (AUDIT on util/, else PM); the entity id from idBaseEntity/entityId/visitId/cmId/routineId/id, found in
     * the query, in text parts, or in JSON parts (also inside pmRoutineBean).
     */
    private JsonObject upload(String base, String path, Map<String, String> q, Map<String, String> h, byte[] raw) {
        Map<String, String> p = new HashMap<>(q);
        List<String[]> parts = new ArrayList<>(); // {name, fileName, contentType, bytes as ISO-8859-1 text}
        String ct = h.getOrDefault("content-type", "");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        if (bm.find()) {
            for (String part : body.split("--" + Pattern.quote(bm.group(1)))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep), content = part.substring(sep + 4).replaceAll("\r\n$", "");
                String name = group(head, "(?<![a-z])name=\"([^\"]*)\""), file = group(head, "filename=\"([^\"]*)\""), type = group(head, "(?i)content-type:\\s*(\\S+)");
                if (file != null || type != null && !type.startsWith("text") && !type.contains("json")) parts.add(new String[]{name, file, type, content});
                else if (name != null) p.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (raw.length > 0) parts.add(new String[]{"file", q.getOrDefault("name", q.get("fileName")), ct, body});
        for (String v : new ArrayList<>(p.values())) {
            try {
                JsonElement j = JsonParser.parseString(v);
                if (j.isJsonArray() && j.getAsJsonArray().size() > 0) j = j.getAsJsonArray().get(0);
                if (!j.isJsonObject()) continue;
                JsonObject o = j.getAsJsonObject();
                if (o.has("pmRoutineBean")) o = o.getAsJsonObject("pmRoutineBean");
                for (String k : new String[]{"idBaseEntity", "entityId", "visitId", "id", "type"})
                    if (o.has(k) && o.get(k).isJsonPrimitive()) p.putIfAbsent(k, o.get(k).getAsString());
            } catch (RuntimeException notJson) { }
        }
        String type = "true".equals(p.get("isAudit")) ? "AUDIT" : "true".equals(p.get("isCmDel")) ? "CM"
                : "true".equals(p.get("isFuelBulkDelv")) ? "FUEL_BULK" : "true".equals(p.get("isFuelDelv")) ? "FUEL"
                : p.getOrDefault("entityType", p.getOrDefault("type", base.equals("util") ? "AUDIT" : "PM")).toUpperCase(Locale.ROOT);
        Integer id = null;
        for (String k : new String[]{"idBaseEntity", "entityId", "visitId", "cmId", "routineId", "id"}) if (id == null) id = Store.qi(p.get(k));
        List<String> names = new ArrayList<>();
        for (String[] part : parts) {
            String name = part[1] != null && !part[1].isEmpty() ? part[1] : (part[0] != null ? part[0] : "image") + "-" + store.next();
            byte[] bytes = part[3].getBytes(StandardCharsets.ISO_8859_1);
            files.put(type + "/" + id + "/" + name, bytes);
            store.arr("images").add(Store.o("entityType", type, "entityId", id, "fileName", name, "contentType", part[2], "size", bytes.length,
                    "uploadedAt", Store.iso(Instant.now())));
            names.add(name);
        }
        return Store.o("message", "SUCCESS", "description", "", "id", id, "syncedImages", names);
    }

    static String group(String s, String re) {
        Matcher m = Pattern.compile(re).matcher(s);
        return m.find() ? m.group(1) : null;
    }
}
