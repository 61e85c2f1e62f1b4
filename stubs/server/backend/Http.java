// Part of the stand-in for the app's backend server (the real one can't be had): the wire
// conventions of the app's Retrofit interfaces — the {"response","msg","data"} envelope, the token
// header, the path-JSON {data} segment, JSON bodies, query/form fields and multipart uploads.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Http {

    static final String TOKEN_HEADER = "bravilor_access_token";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private Http() {
    }

    /** One endpoint. */
    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    /** What an endpoint answers: an HTTP status and the envelope. */
    static final class Reply {
        int status = 200;
        int code;
        String msg;
        JsonElement data;

        static Reply ok(Object data) {
            return ok(data, "成功");
        }

        static Reply ok(Object data, String msg) {
            Reply r = new Reply();
            r.data = json(data);
            r.msg = msg;
            return r;
        }

        static Reply fail(String msg) {
            return fail(1, msg);
        }

        static Reply fail(int code, String msg) {
            Reply r = new Reply();
            r.code = code;
            r.msg = msg;
            return r;
        }

        static Reply http(int status, String msg) {
            Reply r = fail(status, msg);
            r.status = status;
            return r;
        }

        String body() {
            JsonObject o = new JsonObject();
            o.addProperty("response", code);
            o.addProperty("msg", msg == null ? "" : msg);
            o.add("data", data == null ? JsonNull.INSTANCE : data);
            return GSON.toJson(o);
        }
    }

    /** Thrown to stop a handler with the given reply (a refused request). */
    static final class Refuse extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Reply reply;

        Refuse(Reply reply) {
            super(reply.msg, null, false, false);
            this.reply = reply;
        }
    }

    static Refuse refuse(String msg) {
        return new Refuse(Reply.fail(msg));
    }

    /** One request, with its parameters gathered from the path-JSON, the body and the query. */
    static final class Req {
        final String method;
        final String path;
        final String token;
        final JsonObject p = new JsonObject();
        final List<Part> parts = new ArrayList<>();
        final Store store;

        Req(String method, String path, String token, Store store) {
            this.method = method;
            this.path = path;
            this.token = token == null || token.isEmpty() ? null : token;
            this.store = store;
        }

        /** The user of the token, or null. */
        JsonObject user() {
            return store.userByToken(token);
        }

        /** The user of the token; no token is refused, an unknown one is answered 401. */
        JsonObject needUser() {
            if (token == null) {
                throw refuse("请先登录");
            }
            JsonObject u = user();
            if (u == null) {
                throw new Refuse(Reply.http(401, "登录已失效，请重新登录"));
            }
            return u;
        }

        /** A registered (not guest) user. */
        JsonObject needMember() {
            JsonObject u = needUser();
            if (Store.i(u, "userType") == 2) {
                throw refuse("请先登录");
            }
            return u;
        }

        String s(String key) {
            return str(p.get(key));
        }

        int i(String key, int def) {
            String v = s(key);
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A number parameter, or the default when it is absent or no number. */
        double d(String key, double def) {
            try {
                return s(key).isEmpty() ? def : Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** A parameter that must be present. */
        String need(String key, String msg) {
            String v = s(key);
            if (v.isEmpty()) {
                throw refuse(msg);
            }
            return v;
        }

        /** An id list, sent as an array or a single value. */
        List<String> ids(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = p.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(str(x));
                }
            } else if (e != null && !str(e).isEmpty()) {
                for (String x : str(e).split(",")) {
                    out.add(x.trim());
                }
            }
            return out;
        }

        /** Page number of nowPage/pageIndex; 0 or absent is page 1. */
        int page(String key) {
            return Math.max(1, i(key, 1));
        }
    }

    /** One part of a multipart body. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] content;
    }

    // ---- JSON helpers ----

    /** A JSON value as text: "" for absent/null, numbers without a trailing ".0". */
    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive pr = e.getAsJsonPrimitive();
            if (pr.isNumber()) {
                double d = pr.getAsDouble();
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
                    return String.valueOf((long) d);
                }
            }
            return pr.getAsString();
        }
        return e.toString();
    }

    /** A Java value as JSON: JsonElement as is, null as JsonNull, others by Gson. */
    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) {
                a.add(json(x));
            }
            return a;
        }
        return GSON.toJsonTree(v);
    }

    /** Builds an object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.add((String) kv[i], json(kv[i + 1]));
            }
        }
        return o;
    }

    /** A PageBean {"numPage","dataPage"} of one page of the list (10 a page). */
    static JsonObject pageBean(List<JsonObject> all, int page) {
        return pageBean(all, page, 10);
    }

    static JsonObject pageBean(List<JsonObject> all, int page, int size) {
        JsonObject o = new JsonObject();
        o.addProperty("numPage", (all.size() + size - 1) / size);
        o.add("dataPage", json(page(all, page, size)));
        return o;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /**
     * The cursor paging of down and up lists: down (refresh) gives the first page, up (more) the
     * page after the item whose id is sent ("" gives the first page, an unknown id nothing).
     */
    static List<JsonObject> cursor(List<JsonObject> all, String afterId, boolean more) {
        int size = 10;
        if (!more || afterId.isEmpty() || "0".equals(afterId)) {
            return page(all, 1, size);
        }
        for (int k = 0; k < all.size(); k++) {
            if (afterId.equals(Store.s(all.get(k), "id"))) {
                return new ArrayList<>(all.subList(k + 1, Math.min(all.size(), k + 1 + size)));
            }
        }
        return new ArrayList<>();
    }

    /** The params of a path-JSON or body: {"log":{},"params":{…}}, {"params":{…}} or a bare object. */
    static JsonObject params(String text) {
        if (text == null || text.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement e;
        try {
            e = JsonParser.parseString(text.trim());
        } catch (RuntimeException ex) {
            return new JsonObject();
        }
        if (!e.isJsonObject()) {
            JsonObject o = new JsonObject();
            o.add("value", e);
            return o;
        }
        JsonObject o = e.getAsJsonObject();
        JsonObject out = new JsonObject();
        for (String k : o.keySet()) {
            if (!"params".equals(k) && !"log".equals(k)) {
                out.add(k, o.get(k));
            }
        }
        if (o.has("params") && o.get("params").isJsonObject()) {
            JsonObject ps = o.getAsJsonObject("params");
            for (String k : ps.keySet()) {
                out.add(k, ps.get(k));
            }
        }
        return out;
    }

    // ---- wire helpers ----

    /** Percent-decoding of a path segment ('+' stays '+', as in paths). */
    static String pathDecode(String s) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) {
            if (b[i] == '%' && i + 2 < b.length) {
                try {
                    out.write(Integer.parseInt(new String(b, i + 1, 2, StandardCharsets.US_ASCII), 16));
                    i += 2;
                    continue;
                } catch (NumberFormatException e) {
                    // a literal '%'
                }
            }
            out.write(b[i]);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Query strings and urlencoded forms: '+' is a space there. */
    static void formInto(String s, JsonObject into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.addProperty(pathDecode(k.replace('+', ' ')), pathDecode(v.replace('+', ' ')));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body into its parts. */
    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return parts;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            Part part = new Part();
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int end = next - 2; // CRLF before the next boundary
            part.content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String line, String key) {
        int k = line.indexOf("; " + key + "=\"");
        if (k < 0) {
            return null;
        }
        int from = k + key.length() + 4;
        int to = line.indexOf('"', from);
        return to < 0 ? null : line.substring(from, to);
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }
}
