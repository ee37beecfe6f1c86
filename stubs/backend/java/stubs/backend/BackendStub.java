// Stand-in for the school's backend, which can't be had here: the GetClientByCode directory, the SM API
// (SMBASEURLSM), ServicesCore's SAT catalogs (SMBASEURLSERVICESCORE), the Communication server
// (SMBASEURLCOMMUNICATION), the Eyra pick-up server (SMBASEURLEYRA), the web front (BASEURLFRONT), the file
// host of the documents the screens download, and timeapi.io's zone lookup (from timeshape's zone map). A plain
// HTTP server on loopback; its data lives in memory, seeded from seed.json (classpath resource "/seed.json",
// else the file stubs/backend/seed.json), and every answer is computed from that data and the request. The card
// gateway answers declined unless a test sets it paid.
package stubs.backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.*;
import java.time.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import static stubs.backend.Store.*;

public final class BackendStub {
    private static volatile boolean cardGatewayPaid;

    /** Only tests may call this: makes the card gateway (OpenPay, Banamex) answer paid. Default: declined. */
    public static void setCardGatewayPaid(boolean paid) { cardGatewayPaid = paid; }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final Store db;
    private final HttpServer server;
    private final String base;
    private final Map<String, String[]> codes = new ConcurrentHashMap<>(); // phone -> {code, expiry millis, used}
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    public static BackendStub start(int port) throws IOException { return new BackendStub(port); }

    public static void main(String[] args) throws IOException {
        BackendStub s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in on " + s.baseUrl() + " (directory: " + s.baseUrl() + "/api/Smx/GetClientByCode?LoginCode=)");
    }

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        db = new Store(JsonParser.parseString(seedText().replace("{BASE}", base)).getAsJsonObject());
        routes();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; }));
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return base; }
    public void stop() { server.stop(0); }
    /** For tests: the data back to the seed, no codes or files sent. */
    public void reset() throws IOException {
        Store fresh = new Store(JsonParser.parseString(seedText().replace("{BASE}", base)).getAsJsonObject());
        synchronized (db) {
            db.data.clear();
            db.data.putAll(fresh.data);
            codes.clear();
            files.clear();
        }
    }
    /** The SMS outbox: the last recovery code sent to each phone. */
    public String sentCode(String phone) { String[] c = codes.get(phone); return c == null ? null : c[0]; }

    private static String seedText() throws IOException {
        try (InputStream in = BackendStub.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of("stubs/backend/seed.json"));
    }

    // ---------------------------------------------------------------- HTTP plumbing
    interface H { Object handle(Req q) throws Exception; }
    record Route(String method, String[] seg, H h) {}
    record Reply(int status, JsonElement body) {}

    static final class Req {
        String method, path, token = "";
        String[] seg;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user; // the account the bearer token names
        String q(String k) { return query.getOrDefault(k, ""); }
        String s(String k) { return str(body, k); }
        String last() { return URLDecoder.decode(seg[seg.length - 1], StandardCharsets.UTF_8); }
    }

    private void on(String route, H h) {
        String[] p = route.split(" ", 2);
        routes.add(new Route(p[0], p[1].substring(1).split("/"), h));
    }

    private void handle(HttpExchange x) throws IOException {
        Object out;
        try {
            Req q = new Req();
            q.method = x.getRequestMethod();
            q.path = x.getRequestURI().getRawPath();
            q.seg = q.path.substring(1).split("/");
            String qs = x.getRequestURI().getRawQuery();
            if (qs != null) for (String kv : qs.split("&")) {
                String[] p = kv.split("=", 2);
                q.query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            String text = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try { JsonElement b = JsonParser.parseString(text); if (b.isJsonObject()) q.body = b.getAsJsonObject(); } catch (JsonParseException ignored) { }
            String auth = Optional.ofNullable(x.getRequestHeaders().getFirst("Authorization")).orElse("");
            q.token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            // One request at a time reads or changes the data, so a reply never holds a record half changed. The zone
            // lookup reads none, and the first one loads the world's zone map for seconds.
            synchronized (q.path.startsWith("/api/Time/") ? q : db) { out = dispatch(q); }
        } catch (Exception e) {
            out = err(500, "010", String.valueOf(e));
        }
        if (out instanceof byte[][] f) { send(x, 200, new String(f[0], StandardCharsets.UTF_8), f[1]); return; }
        Reply r = out instanceof Reply rr ? rr : new Reply(200, (JsonElement) out);
        byte[] json;
        synchronized (db) { json = GSON.toJson(r.body()).getBytes(StandardCharsets.UTF_8); } // the records it holds, not while a request changes them
        send(x, r.status(), "application/json; charset=utf-8", json);
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    private Object dispatch(Req q) throws Exception {
        if (q.method.equals("GET") && (q.path.startsWith("/files/") || q.path.startsWith("/front"))) return Pages.serve(this, q);
        for (Route r : routes) {
            if (!r.method().equals(q.method) || r.seg().length != q.seg.length) continue;
            boolean m = true;
            for (int i = 0; i < q.seg.length && m; i++) m = r.seg()[i].equals("*") || r.seg()[i].equalsIgnoreCase(q.seg[i]);
            if (!m) continue;
            q.user = tokenUser(q.token);
            String area = q.seg[0];
            boolean open = q.path.matches("/\\w+/security/(user/login|passwordchangerequest/.*)") || area.equals("api");
            if (!open && q.user == null && (area.equals("sm") || area.equals("core") || !q.token.isEmpty()))
                return err(401, "401", "Unauthorized");
            return r.h().handle(q);
        }
        return err(404, "000", "No endpoint " + q.method + " " + q.path);
    }

    // ---------------------------------------------------------------- envelopes
    static JsonObject env(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("TotalRecords", "0");
        o.addProperty("CurrentPage", "1");
        o.addProperty("TotalPages", "1");
        o.addProperty("Code", code);
        o.addProperty("Message", message);
        return o;
    }

    /** Envelope holding one object, or an unpaged list, as Records. */
    static JsonObject ok(JsonElement records) {
        JsonObject o = env("999", "OK");
        o.addProperty("TotalRecords", String.valueOf(records.isJsonArray() ? records.getAsJsonArray().size() : 1));
        o.add("Records", records);
        return o;
    }

    /** BaseResponse with the page the request's Pagination (or pagination) asks for. */
    static JsonObject page(Req q, List<JsonObject> list) {
        JsonObject p = q.body.has("Pagination") ? obj(q.body, "Pagination") : obj(q.body, "pagination");
        return page(list, str(p, "CurrentPage"), str(p, "PerPager"));
    }

    static JsonObject page(List<JsonObject> list, String current, String perPage) {
        int per = Math.max(1, parse(perPage, 40)), pages = Math.max(1, (list.size() + per - 1) / per);
        int cur = Math.min(Math.max(1, parse(current, 1)), pages);
        JsonObject o = ok(toArray(list.subList(Math.min(list.size(), (cur - 1) * per), Math.min(list.size(), cur * per))));
        o.addProperty("TotalRecords", String.valueOf(list.size()));
        o.addProperty("CurrentPage", String.valueOf(cur));
        o.addProperty("TotalPages", String.valueOf(pages));
        return o;
    }

    static int parse(String s, int dflt) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return dflt; } }

    /** MessageValidationResponse: Id, Name and Description carry results. */
    static JsonObject msg(String id, String name, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        o.addProperty("Code", "999");
        o.addProperty("Message", "Operación exitosa");
        o.addProperty("Name", name);
        o.addProperty("Description", description);
        return o;
    }

    static JsonObject msg(String id) { return msg(id, "", ""); }

    /** Error body: JSON too, with the envelope's fields but no Records (some envelopes hold an object there, others a list). */
    static Reply err(int status, String code, String message) {
        JsonObject o = env(code, message);
        o.addProperty("Id", "");
        o.addProperty("Name", "");
        o.addProperty("Description", "");
        return new Reply(status, o);
    }

    static Reply notFound(String what) { return err(404, "008", what + " not found"); }

    // ---------------------------------------------------------------- JWT (HS256)
    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

    private byte[] sign(String data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(str(db.settings, "JwtSecret").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    String jwt(JsonObject user) throws GeneralSecurityException {
        long now = Instant.now().getEpochSecond();
        JsonObject p = new JsonObject();
        p.addProperty("sub", str(user, "IdUser"));
        p.addProperty("unique_name", str(user, "Login"));
        p.addProperty("iat", now);
        p.addProperty("nbf", now);
        p.addProperty("exp", now + parse(str(db.settings, "TokenHours"), 24) * 3600L);
        String data = B64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + B64.encodeToString(p.toString().getBytes(StandardCharsets.UTF_8));
        return data + "." + B64.encodeToString(sign(data));
    }

    /** The account a valid, unexpired token names; null otherwise. */
    JsonObject tokenUser(String token) {
        try {
            String[] p = token.split("\\.");
            if (p.length != 3 || !MessageDigest.isEqual(B64.encodeToString(sign(p[0] + "." + p[1])).getBytes(), p[2].getBytes())) return null;
            JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return c.get("exp").getAsLong() > Instant.now().getEpochSecond() ? db.byId("user", str(c, "sub")) : null;
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- shared views
    /** Login/refresh answer: the account, a fresh token and the alumn or tutor it is, with family membership. */
    Object session(JsonObject u, JsonObject req) throws GeneralSecurityException {
        if (!str(req, "DeviceId").isEmpty() && !u.has("Server")) {
            db.delete("device", d -> str(d, "IdentificationDevice").equals(str(req, "DeviceId")));
            JsonObject d = new JsonObject();
            d.addProperty("IdentificationDevice", str(req, "DeviceId"));
            d.addProperty("IdUser", str(u, "IdUser"));
            d.addProperty("DeviceToken", str(req, "DeviceToken"));
            d.addProperty("TimeZone", str(req, "Zone"));
            db.all("device").add(d);
        }
        JsonObject r = u.deepCopy();
        for (String k : List.of("Password", "Server", "IdAlumn", "IdTutor", "PhoneCel", "Active")) r.remove(k);
        r.addProperty("Token", jwt(u));
        JsonObject a = db.byId("alumn", str(u, "IdAlumn")), t = db.byId("tutor", str(u, "IdTutor"));
        if (a != null) r.add("Alumn", person(a, m -> str(m, "UserType").equals("ALUMN") && str(m, "IdAlumn").equals(str(a, "IdAlumn"))));
        if (t != null) r.add("Tutor", person(t, m -> str(m, "UserType").equals("TUTOR") && str(m, "IdTutor").equals(str(t, "IdTutor"))));
        return ok(r);
    }

    JsonObject person(JsonObject p, Predicate<JsonObject> member) {
        JsonObject c = p.deepCopy();
        c.addProperty("BirdDate", str(p, "BirthDate"));
        c.add("ListFamilyMember", toArray(db.where("familyMember", member)));
        return c;
    }

    Object login(Req q, boolean service) throws GeneralSecurityException {
        String login = q.s("Login"), password = q.s("Password");
        JsonObject u = db.first("user", r -> login.equalsIgnoreCase(str(r, "Login")) && service == r.has("Server"));
        if (u == null || !password.equals(str(u, "Password"))) return err(401, "401", "Usuario o contraseña incorrectos");
        if (!u.get("Active").getAsBoolean()) return err(401, "061", "Usuario inactivo");
        return session(u, q.body);
    }

    Set<String> alumnsOf(String idTutor) {
        return db.where("tutorAlumn", r -> str(r, "IdTutor").equals(idTutor)).stream().map(r -> str(r, "IdAlumn")).collect(Collectors.toSet());
    }

    /** An alumn or tutor as the family and relation views show it. */
    JsonObject member(String coll, String id) {
        JsonObject p = db.byId(coll, id);
        if (p == null) return null;
        JsonObject c = p.deepCopy();
        c.addProperty("UrlPhoto", str(p, "Url"));
        c.addProperty("UserId", str(db.first("user", u -> id.equals(str(u, coll.equals("alumn") ? "IdAlumn" : "IdTutor"))), "IdUser"));
        return c;
    }

    JsonObject with(JsonObject r, String key, JsonElement v) {
        JsonObject c = r.deepCopy();
        c.add(key, v == null ? JsonNull.INSTANCE : v);
        return c;
    }

    JsonObject join(JsonObject r, String key, String coll, String fk) { return with(r, key, db.byId(coll, str(r, fk))); }

    /** "Ago" and Time of the communication views, from the record's CreationDate. */
    static JsonObject ago(JsonObject r) {
        long min;
        try { min = Duration.between(LocalDateTime.parse(str(r, "CreationDate").substring(0, 19)), LocalDateTime.now()).toMinutes(); }
        catch (RuntimeException e) { min = 0; }
        String[] units = {"Min", "Hour", "Day", "Week", "Month"};
        long[] size = {1, 60, 1440, 10080, 43200, Long.MAX_VALUE};
        int i = 0;
        while (i < 4 && min >= size[i + 1]) i++;
        JsonObject c = r.deepCopy();
        c.addProperty("Time", min < 1 ? 0 : min / size[i]);
        c.addProperty("Ago", min < 1 ? "A few seconds ago" : units[i]);
        return c;
    }

    /** Stores a base64 upload and answers its URL. */
    String storeFile(String base64, String ext) {
        String name = db.newId() + "." + ext.replace(".", "").toLowerCase();
        files.put(name, Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", "")));
        return base + "/files/" + name;
    }

    JsonObject status(String description) { return db.first("statusTicket", s -> str(s, "Description").equals(description)); }

    // ---------------------------------------------------------------- endpoints
    private void routes() {
        // Directory (GetClientByCode), both path forms; an empty code lists every institution.
        H directory = q -> {
            String code = q.q("LoginCode");
            List<JsonObject> l = db.where("institution", r -> code.isEmpty() || code.equals(str(r, "LoginCode")));
            JsonObject o = new JsonObject();
            o.add("Records", toArray(l));
            o.addProperty("Name", l.size() == 1 ? str(l.get(0), "Name") : "");
            o.addProperty("CodeError", l.isEmpty() ? "008" : "999");
            o.addProperty("DescriptionError", l.isEmpty() ? "No institution with code " + code : "");
            return new Reply(l.isEmpty() ? 404 : 200, o);
        };
        on("GET /api/Smx/GetClientByCode", directory);
        on("GET /api/client/GetClientByCode", directory);
        // timeapi.io's coordinate lookup (TimeApiService), which can't be had here: the zone that holds the point.
        on("GET /api/Time/current/coordinate", BackendStub::timeAt);
        Security.routes(this);
        Academic.routes(this);
        Finance.routes(this);
        Social.routes(this);
    }

    private static net.iakovlev.timeshape.TimeZoneEngine zones; // the world's zone borders, loaded on first use

    private static synchronized net.iakovlev.timeshape.TimeZoneEngine zones() {
        if (zones == null) zones = net.iakovlev.timeshape.TimeZoneEngine.initialize();
        return zones;
    }

    /** The time now in the zone that holds the point latitude, longitude; 400 where no zone does. */
    private static Object timeAt(Req q) {
        Optional<ZoneId> zone;
        try { zone = zones().query(Double.parseDouble(q.q("latitude")), Double.parseDouble(q.q("longitude"))); }
        catch (NumberFormatException e) { zone = Optional.empty(); }
        if (zone.isEmpty()) return err(400, "400", "No time zone at " + q.q("latitude") + "," + q.q("longitude"));
        ZonedDateTime now = ZonedDateTime.now(zone.get());
        JsonObject o = new JsonObject();
        o.addProperty("year", now.getYear());
        o.addProperty("month", now.getMonthValue());
        o.addProperty("day", now.getDayOfMonth());
        o.addProperty("hour", now.getHour());
        o.addProperty("minute", now.getMinute());
        o.addProperty("seconds", now.getSecond());
        o.addProperty("milliSeconds", now.getNano() / 1_000_000);
        o.addProperty("dateTime", now.toLocalDateTime().toString());
        o.addProperty("date", now.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy")));
        o.addProperty("time", now.format(java.time.format.DateTimeFormatter.ofPattern("HH:mm")));
        o.addProperty("timeZone", zone.get().getId());
        o.addProperty("dayOfWeek", now.getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, Locale.ENGLISH));
        o.addProperty("dstActive", zone.get().getRules().isDaylightSavings(now.toInstant()));
        return o;
    }

    void add(String route, H h) { on(route, h); }
    String base() { return base; }
    boolean gatewayPaid() { return cardGatewayPaid; }
    String code6() { return String.format("%06d", random.nextInt(1_000_000)); }
    Map<String, String[]> codes() { return codes; }
}
