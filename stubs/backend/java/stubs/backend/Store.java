// Part of the backend stand-in (see BackendStub): the school's data in memory, seeded from seed.json,
// with the generic find (filter + page), create, update and delete that every endpoint shares.
package stubs.backend;

import com.google.gson.*;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.*;
import java.util.stream.*;

final class Store {
    final Map<String, List<JsonObject>> data = new LinkedHashMap<>();
    final JsonObject settings;
    private final AtomicLong seq = new AtomicLong(1000);

    /** seed: {"Settings":{…}, "<collection>":[records…]}; a record's first key is its id. */
    Store(JsonObject seed) {
        settings = seed.has("Settings") ? seed.getAsJsonObject("Settings") : new JsonObject();
        for (var e : seed.entrySet())
            if (e.getValue().isJsonArray()) {
                List<JsonObject> l = Collections.synchronizedList(new ArrayList<>());
                e.getValue().getAsJsonArray().forEach(j -> l.add(j.getAsJsonObject()));
                data.put(e.getKey(), l);
            }
    }

    List<JsonObject> all(String c) { return data.computeIfAbsent(c, k -> Collections.synchronizedList(new ArrayList<>())); }

    static String idKey(JsonObject r) { return r.keySet().iterator().next(); }

    JsonObject byId(String c, String id) {
        if (id == null || id.isEmpty()) return null;
        return first(c, r -> id.equals(str(r, idKey(r))));
    }

    JsonObject first(String c, Predicate<JsonObject> p) {
        synchronized (all(c)) { return all(c).stream().filter(p).findFirst().orElse(null); }
    }

    List<JsonObject> where(String c, Predicate<JsonObject> p) {
        synchronized (all(c)) { return all(c).stream().filter(p).collect(Collectors.toList()); }
    }

    private static final Pattern FILTER = Pattern.compile("(\\w+)(>=|<=|=|~)?(.*)");

    /**
     * Records of c that match every filter present in the request. A filter is "Key" (request key =
     * record key), "ReqKey=Rec.Path", "ReqKey~Rec.Path" (contains, any case), "ReqKey<=Rec.Path" (a lower
     * date bound: request value <= record value) or "ReqKey>=Rec.Path" (an upper bound), dates compared on yyyy-MM-dd. Empty request values do not filter;
     * a list in the request matches any of its values; a list in the record matches if it holds the value.
     */
    List<JsonObject> find(String c, JsonObject req, String... filters) { return filter(all(c), req, filters); }

    static List<JsonObject> filter(List<JsonObject> list, JsonObject req, String... filters) {
        Predicate<JsonObject> p = r -> true;
        for (String f : filters) {
            Matcher m = FILTER.matcher(f);
            m.matches();
            JsonElement v = req.get(m.group(1));
            if (blank(v)) continue;
            String op = m.group(2) == null ? "=" : m.group(2), path = m.group(3).isEmpty() ? m.group(1) : m.group(3);
            p = p.and(r -> matches(op, v, path(r, path)));
        }
        synchronized (list) { return list.stream().filter(p).collect(Collectors.toList()); }
    }

    static boolean blank(JsonElement v) {
        if (v == null || v.isJsonNull()) return true;
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) if (!blank(e)) return false;
            return true;
        }
        if (v.isJsonObject()) return true;
        String s = v.getAsString();
        return s.isEmpty() || s.equals("null") || s.equals("0");
    }

    private static boolean matches(String op, JsonElement v, JsonElement r) {
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) if (!blank(e) && matches(op, e, r)) return true;
            return false;
        }
        if (r != null && r.isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray()) if (matches(op, v, e)) return true;
            return false;
        }
        if (r == null || r.isJsonNull() || r.isJsonObject()) return false;
        String a = v.getAsString(), b = r.getAsString();
        switch (op) {
            case "~": return b.toLowerCase().contains(a.toLowerCase());
            case ">=": return day(a).compareTo(day(b)) >= 0;
            case "<=": return day(a).compareTo(day(b)) <= 0;
            default: return a.equals(b);
        }
    }

    static String day(String s) { return s.length() > 10 ? s.substring(0, 10) : s; }

    static JsonElement path(JsonObject r, String path) {
        JsonElement e = r;
        for (String k : path.split("\\.")) {
            if (e == null || !e.isJsonObject()) return null;
            e = e.getAsJsonObject().get(k);
        }
        return e;
    }

    String newId() { return String.valueOf(seq.incrementAndGet()); }

    /** Stores a copy of rec under a new id (kept if the request gave one) with the audit fields. */
    JsonObject create(String c, JsonObject rec, String idKey) {
        JsonObject r = new JsonObject();
        r.addProperty(idKey, blank(rec.get(idKey)) ? newId() : rec.get(idKey).getAsString());
        rec.entrySet().forEach(e -> { if (!e.getKey().equals(idKey)) r.add(e.getKey(), e.getValue().deepCopy()); });
        r.addProperty("CreationDate", now());
        r.addProperty("Active", true);
        all(c).add(r);
        return r;
    }

    /** Merges the given non-null fields into the record with that id; null when there is none. */
    JsonObject update(String c, String id, JsonObject changes) {
        JsonObject r = byId(c, id);
        if (r == null) return null;
        merge(r, changes);
        r.addProperty("ModificationDate", now());
        return r;
    }

    /** Non-null fields of changes go into r; objects merge field by field. */
    static void merge(JsonObject r, JsonObject changes) {
        changes.entrySet().forEach(e -> {
            JsonElement old = r.get(e.getKey()), v = e.getValue();
            if (v.isJsonObject() && old != null && old.isJsonObject()) merge(old.getAsJsonObject(), v.getAsJsonObject());
            else if (!v.isJsonNull()) r.add(e.getKey(), v.deepCopy());
        });
    }

    boolean delete(String c, Predicate<JsonObject> p) { return all(c).removeIf(p); }

    /** The server's timestamp form, seconds always written ("…T06:10:00", not toString's "…T06:10"). */
    static String now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME); }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static Stream<JsonObject> objs(JsonArray a) {
        return StreamSupport.stream(a.spliterator(), false).filter(JsonElement::isJsonObject).map(JsonElement::getAsJsonObject);
    }

    static Set<String> strs(JsonArray a) {
        Set<String> s = new LinkedHashSet<>();
        a.forEach(e -> { if (e.isJsonPrimitive()) s.add(e.getAsString()); });
        return s;
    }

    static JsonArray toArray(Collection<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }
}
