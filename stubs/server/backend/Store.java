// Part of the stand-in for the app's backend server (the real one can't be had): the in-memory
// store. It is seeded from data.json and keeps everything posted while the server runs.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class Store {

    /** Tables of records (users, cells, news, …), each record a JSON object with an "id". */
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Dictionary type → names; a name's code is its 1-based position. */
    final JsonObject dicts;
    /** token → user id. */
    private final Map<String, String> sessions = new HashMap<>();
    /** "phone:type" → the last SMS code made. */
    private final Map<String, String> codes = new HashMap<>();
    private final java.util.Set<String> usedCodes = new java.util.HashSet<>();
    /** "type:id" → visits counted by mobile/counter. */
    private final Map<String, Integer> visits = new HashMap<>();
    /** Served files: relative path ("files/x.png") → bytes. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> fileTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** New ids count on from 10000 (seed record ids stay below it). */
    private long seq = 10000;
    /** The server's own address, e.g. http://127.0.0.1:1336/, for absolute picture URLs. */
    String base = "http://127.0.0.1/";

    Store(JsonObject seed) {
        JsonObject d = seed.has("dicts") ? seed.getAsJsonObject("dicts") : new JsonObject();
        dicts = d;
        for (String name : seed.keySet()) {
            JsonElement e = seed.get(name);
            if (!e.isJsonArray()) {
                continue;
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject row = x.getAsJsonObject();
                rows.add(row);
                String id = s(row, "id");
                if (id.matches("\\d{1,5}")) { // record ids; 6-digit ones are area codes
                    seq = Math.max(seq, Long.parseLong(id));
                }
            }
            tables.put(name, rows);
        }
        // bill months in the seed are offsets from the current month (0 = this month)
        for (JsonObject bill : table("bills")) {
            JsonElement m = bill.get("month");
            if (m != null && m.isJsonPrimitive() && m.getAsJsonPrimitive().isNumber()) {
                String month = java.time.YearMonth.now().plusMonths(m.getAsInt()).toString();
                bill.addProperty("month", month);
                bill.addProperty("createTime", month + "-01T01:00:00.000Z");
            }
        }
        if (seed.has("images")) {
            JsonObject images = seed.getAsJsonObject("images");
            for (String path : images.keySet()) {
                files.put(path, placeholder(images.get(path).getAsString()));
                fileTypes.put(path, "image/png");
            }
        }
    }

    /** Reads the seed: system property backend.data, else stubs/server/backend/data.json, else the classpath. */
    static Store load() {
        String name = System.getProperty("backend.data", "stubs/server/backend/data.json");
        try {
            Path path = Paths.get(name);
            String text;
            if (Files.exists(path)) {
                text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
            } else {
                try (InputStream in = Store.class.getResourceAsStream("/backend/data.json")) {
                    if (in == null) {
                        throw new IllegalStateException("backend seed not found: " + path.toAbsolutePath());
                    }
                    text = new String(Http.readAll(in), StandardCharsets.UTF_8);
                }
            }
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read backend seed " + name, e);
        }
    }

    // ---- tables ----

    List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    JsonObject find(String table, String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (JsonObject o : table(table)) {
            if (id.equals(s(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Adds a record with a fresh id and returns it. */
    JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", newId());
        table(table).add(row);
        return row;
    }

    String newId() {
        return String.valueOf(++seq);
    }

    /** Newest first, by the given time key and then by id. */
    static void newestFirst(List<JsonObject> rows, String timeKey) {
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, timeKey))
                .thenComparing(o -> idNumber(o)).reversed());
    }

    private static long idNumber(JsonObject o) {
        try {
            return Long.parseLong(s(o, "id"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether a record belongs to the community sent ("" / "0" = any; records without cellId show everywhere). */
    static boolean inCell(JsonObject o, String cellId) {
        String own = s(o, "cellId");
        return cellId.isEmpty() || "0".equals(cellId) || own.isEmpty() || own.equals(cellId);
    }

    /** Whether the text contains the keyword ("" matches everything). */
    static boolean matches(String text, String keyword) {
        return keyword == null || keyword.trim().isEmpty() || (text != null && text.contains(keyword.trim()));
    }

    // ---- users and sessions ----

    JsonObject userByToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", id);
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : table("users")) {
            if (Store.i(u, "userType") != 2 && phone.equals(s(u, "phone"))) {
                return u;
            }
        }
        return null;
    }

    String newSession(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(user, "id"));
        noteLoginDay(user);
        return token;
    }

    /** Counts the day in the user's login days (once a day). */
    void noteLoginDay(JsonObject user) {
        String today = now().substring(0, 10);
        JsonArray days = user.has("loginDates") ? user.getAsJsonArray("loginDates") : new JsonArray();
        for (JsonElement e : days) {
            if (today.equals(e.getAsString())) {
                return;
            }
        }
        days.add(today);
        user.add("loginDates", days);
        user.addProperty("loginDays", i(user, "loginDays") + 1);
    }

    void endSession(String token) {
        sessions.remove(token);
    }

    String makeCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + ":" + type, code);
        usedCodes.remove(phone + ":" + type);
        return code;
    }

    String lastCode(String phone, int type) {
        return codes.get(phone + ":" + type);
    }

    /** Checks a code and uses it up; false when it does not match or was used already. */
    boolean useCode(String phone, int type, String code) {
        String key = phone + ":" + type;
        String expected = codes.get(key);
        if (expected == null || !expected.equals(code) || usedCodes.contains(key)) {
            return false;
        }
        usedCodes.add(key);
        return true;
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- counters ----

    void countVisit(int type, String id) {
        visits.merge(type + ":" + id, 1, Integer::sum);
    }

    int visits(int type, String id) {
        return visits.getOrDefault(type + ":" + id, 0);
    }

    // ---- files ----

    /** Keeps an uploaded file and returns its relative path "files/<name>". */
    String putFile(String originalName, String contentType, byte[] bytes) {
        String clean = originalName == null ? "upload.bin" : originalName.replaceAll(".*[/\\\\]", "")
                .replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + newId() + "_" + clean;
        files.put(path, bytes);
        fileTypes.put(path, contentType == null || contentType.startsWith("multipart")
                ? guessType(clean) : contentType);
        return path;
    }

    byte[] file(String path) {
        return files.get(path);
    }

    String fileType(String path) {
        String t = fileTypes.get(path);
        return t == null || "application/octet-stream".equals(t) ? guessType(path) : t;
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".gif")) {
            return "image/gif";
        }
        if (n.endsWith(".webp")) {
            return "image/webp";
        }
        return "application/octet-stream";
    }

    /** A stored relative path as an absolute URL of this server (goods pictures under /wisComm/). */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return base + path;
    }

    String goodsUrl(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) {
            return path;
        }
        return base + "wisComm/" + path;
    }

    /** A file address sent by the app back to the stored relative form. */
    String relative(String address) {
        if (address == null) {
            return "";
        }
        String a = address;
        if (a.startsWith(base)) {
            a = a.substring(base.length());
        }
        while (a.startsWith("/")) {
            a = a.substring(1);
        }
        if (a.startsWith("wisComm/")) {
            a = a.substring("wisComm/".length());
        }
        return a;
    }

    private static byte[] placeholder(String hex) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(Integer.parseInt(hex, 16)).getRGB();
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- time ----

    private static SimpleDateFormat iso() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    /** Now, in the server's date shape yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. */
    static String now() {
        return iso().format(new Date());
    }

    static String month() {
        return now().substring(0, 7);
    }

    /** Parses "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or the ISO shape; null when it is none of them. */
    static Date parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String[] shapes = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String shape : shapes) {
            SimpleDateFormat f = new SimpleDateFormat(shape);
            if (shape.endsWith("'Z'")) {
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            try {
                return f.parse(text);
            } catch (ParseException ignored) {
                // next shape
            }
        }
        return null;
    }

    /** 0 sign-up open (before the start), 1 running, 2 ended. */
    static int status(JsonObject o) {
        Date start = parse(s(o, "startTime"));
        Date end = parse(s(o, "endTime"));
        Date now = new Date();
        if (end != null && now.after(end)) {
            return 2;
        }
        if (start != null && !now.before(start)) {
            return 1;
        }
        return 0;
    }

    // ---- record field helpers ----

    static String s(JsonObject o, String key) {
        return o == null ? "" : Http.str(o.get(key));
    }

    static int i(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A true/false field; absent is false. */
    static boolean flag(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number sent as text ("3", "12.5") as a JSON number when it is one, else the text. */
    static JsonElement number(String v) {
        if (v == null || v.isEmpty()) {
            return null;
        }
        try {
            double d = Double.parseDouble(v);
            return d == Math.rint(d) ? Http.json((long) d) : Http.json(d);
        } catch (NumberFormatException e) {
            return Http.json(v);
        }
    }

    /** Distance in metres between two coordinates. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }
}
