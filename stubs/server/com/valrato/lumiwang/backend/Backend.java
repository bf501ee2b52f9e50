/*
 * Replacement for the app's PHP backend, which can't be had. A small HTTP server on 127.0.0.1 that answers
 * `index.php?g=Api&m=<module>&a=<action>` (query string, form and multipart fields) with the JSON that the app's
 * beans read, doing the real work on its own state: accounts with passwords, a PHP-style session cookie (PHPSESSID),
 * lists paged by `p`, and whatever the actions record. The state is seeded from one plain data file
 * (stubs/server/seed.json, or the path in the system property lumiwang.seed). Text messages that the real server
 * would send (verification codes) go to this server's outbox and log instead. Uploaded files are kept in memory and
 * served back under /uploads/.
 *
 * Start it alone with: java ... com.valrato.lumiwang.backend.Backend [port]
 */
package com.valrato.lumiwang.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Every request runs through serve on a pool of four threads. Paths under /uploads/, /images/,
 * /pages/ and /downloads/ are answered directly. Any other path is an action call: m and a in the
 * query pick the module and action, and the session comes from the PHPSESSID cookie or is created.
 * The query, form and multipart fields are merged into one Call, and the registered Action runs
 * under this object's monitor, the same lock that guards the state, the id counter, the sessions
 * and the uploads. reset reloads the seed and drops every session, upload and outbox text.
 */
public final class Backend {

    /** One action: reads the call, answers an object that is written as JSON. */
    public interface Action {
        Object handle(Call call) throws Exception;
    }

    /** What an action sees of one request. */
    public final class Call {
        public final String module;
        public final String action;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
        public Session session;

        Call(String module, String action, Session session) {
            this.module = module;
            this.action = action;
            this.session = session;
        }

        public String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public int page() {
            try {
                return Math.max(1, Integer.parseInt(get("p")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        /** The logged-in account of this session, or null. */
        public JsonObject user() {
            return session.userId == null ? null : Backend.this.user(session.userId);
        }

        public Backend backend() {
            return Backend.this;
        }
    }

    public static final class Upload {
        public final String fileName;
        public final byte[] data;

        Upload(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    public static final class Session {
        public final String id;
        public String userId;

        Session(String id) {
            this.id = id;
        }
    }

    public static final int PAGE_SIZE = 10;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<String> outbox = Collections.synchronizedList(new ArrayList<>());
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private final java.util.concurrent.atomic.AtomicInteger served = new java.util.concurrent.atomic.AtomicInteger();
    private JsonObject state;
    /**
     * A single counter shared by every kind of record and by upload file names, so ids stay unique
     * across lists; reset does not rewind it.
     */
    private int nextId = 1000;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", this::serve);
        Actions.registerAll(this);
        reset();
        server.start();
    }

    /** Starts a replacement on 127.0.0.1; port 0 takes a free one. */
    public static Backend start(int port) throws IOException {
        return new Backend(port);
    }

    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend replacement on " + backend.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Back to the seed data: accounts, lists and records as the data file has them; no sessions, no outbox. */
    public synchronized void reset() {
        try {
            String path = System.getProperty("lumiwang.seed", "stubs/server/seed.json");
            state = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed data not readable", e);
        }
        Actions.datesFromNow(state);
        sessions.clear();
        uploads.clear();
        outbox.clear();
    }

    public void on(String module, String action, Action handler) {
        actions.put(module + "/" + action, handler);
    }

    /** The state seeded from the data file, changed by the actions. */
    public synchronized JsonObject state() {
        return state;
    }

    /** A list of the state, created empty when missing. */
    public synchronized JsonArray list(String name) {
        if (!state.has(name)) {
            state.add(name, new JsonArray());
        }
        return state.getAsJsonArray(name);
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    public JsonObject user(String id) {
        for (JsonElement e : list("users")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject userByTel(String tel) {
        for (JsonElement e : list("users")) {
            if (tel.equals(e.getAsJsonObject().get("tel").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Texts the real server would have sent by SMS: "tel: text", newest last. */
    public List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    public void sendText(String tel, String text) {
        outbox.add(tel + ": " + text);
        System.out.println("[backend sms] " + tel + ": " + text);
    }

    /** Stores an upload and answers the URL it is served under. */
    public synchronized String store(Upload upload) {
        String name = newId() + "_" + upload.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, upload.data);
        return baseUrl() + "uploads/" + name;
    }

    /** Starts a session for a user (login): the answered id is the PHPSESSID the client keeps. */
    public synchronized Session login(Session session, String userId) {
        session.userId = userId;
        return session;
    }

    public synchronized Session newSession() {
        Session session = new Session(UUID.randomUUID().toString().replace("-", ""));
        sessions.put(session.id, session);
        return session;
    }

    /** True while no request is being answered. */
    public boolean isIdle() {
        return busy.get() == 0;
    }

    /** How many requests have come in since the start. */
    public int requestCount() {
        return served.get();
    }

    private void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        served.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/uploads/")) {
                byte[] data;
                synchronized (this) {
                    data = uploads.get(path.substring("/uploads/".length()));
                }
                reply(exchange, data == null ? 404 : 200, data == null ? new byte[0] : data, "application/octet-stream");
                return;
            }
            if (path.startsWith("/images/")) {
                reply(exchange, 200, Actions.image(path), "image/png");
                return;
            }
            if (path.startsWith("/pages/")) {
                JsonElement page = state().getAsJsonObject("pages").get(path.substring("/pages/".length()));
                byte[] html = page == null ? new byte[0] : page.getAsString().getBytes(StandardCharsets.UTF_8);
                reply(exchange, page == null ? 404 : 200, html, "text/html; charset=utf-8");
                return;
            }
            if (path.startsWith("/downloads/")) {
                byte[] data = state().getAsJsonObject("downloads").get(path.substring("/downloads/".length()))
                        .getAsString().getBytes(StandardCharsets.UTF_8);
                reply(exchange, 200, data, "application/vnd.android.package-archive");
                return;
            }
            Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
            Session session;
            boolean newSession = false;
            synchronized (this) {
                session = sessions.get(cookie(exchange, "PHPSESSID"));
                if (session == null) {
                    session = newSession();
                    newSession = true;
                }
            }
            Call call = new Call(query.get("m"), query.get("a"), session);
            call.params.putAll(query);
            readBody(exchange, call);
            Action action = actions.get(call.module + "/" + call.action);
            Object answer;
            if (action == null) {
                answer = Actions.fail(404, "no such action: " + call.module + "/" + call.action);
            } else {
                synchronized (this) {
                    // An action that calls wait on this backend gives up the monitor while it
                    // waits, so other requests can run their actions in between.
                    answer = action.handle(call);
                }
            }
            // Call.session is a public field, so an action can swap in another session; the cookie
            // is then sent again with the new id.
            if (newSession || call.session != session) {
                exchange.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + call.session.id + "; path=/");
            }
            // "@/..." in the data is a path on this server.
            String json = GSON.toJson(answer).replace("\"@/", "\"" + baseUrl());
            reply(exchange, 200, json.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        } finally {
            busy.decrementAndGet();
        }
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers == null) {
            return null;
        }
        for (String header : headers) {
            for (String part : header.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) {
                    return kv[1];
                }
            }
        }
        return null;
    }

    private void readBody(HttpExchange exchange, Call call) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            call.params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        } else if (type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            parseMultipart(body, boundary, call);
        }
    }

    static Map<String, String> parseForm(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return map;
    }

    private static void parseMultipart(byte[] body, String boundary, Call call) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, content, 0, content.length);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    call.files.put(name, new Upload(fileName, content));
                } else {
                    call.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
