// Part of the stand-in for the app's backend server (the real one can't be had): a small working
// replacement, written from the app's callers (the Retrofit interfaces). It listens on 127.0.0.1
// only, keeps what is posted in memory (seeded from data.json) and answers from that store. Its
// root page stands in for the web site of the detail screens (smarttown.h5.url).
// Run: java -cp <test-classes>:gson-2.8.9.jar backend.BackendServer [port, default 1336]
// System properties: backend.data (seed file, default stubs/server/backend/data.json, else the
// classpath resource backend/data.json), backend.quiet=true (no request log lines).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Http.Handler> routes = new HashMap<>();
    private final Map<String, Integer> answered = new java.util.concurrent.ConcurrentHashMap<>();
    private final boolean quiet = Boolean.getBoolean("backend.quiet");
    private volatile String failing;

    private BackendServer(int port) throws IOException {
        store = Store.load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        SessionApi.register(this);
        HomeApi.register(this);
        CommunityApi.register(this);
        SocialApi.register(this);
        JobsApi.register(this);
        MeApi.register(this);
        SellerApi.register(this);
        store.base = url();
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend stand-in on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code made for the phone and purpose (1 register, 2 forgot, 3 change phone), or null. */
    public String verificationCode(String phone, int type) {
        synchronized (store) {
            return store.lastCode(phone, type);
        }
    }

    /** How many requests "METHOD path" (as sent, e.g. "GET mobile/resume") were answered. */
    public int answered(String request) {
        return answered.getOrDefault(request, 0);
    }

    /** How often mobile/counter counted a visit of the item (type 1 news, 2 notice, 3 activity, 4 education). */
    public int visits(int type, String id) {
        synchronized (store) {
            return store.visits(type, id);
        }
    }

    /** How many call reports (mobile/shortCall) the number has had. */
    public int calls(String tel) {
        synchronized (store) {
            return CommunityApi.calls(store, tel);
        }
    }

    /**
     * The stand-in for the operator who reviews company registrations (mobile/business): the
     * newest company of the user with this phone is passed (the user becomes a business user) or
     * rejected with the remark. False when that user has no company.
     */
    public boolean reviewCompany(String phone, boolean pass, String remark) {
        synchronized (store) {
            return SellerApi.review(store, phone, pass, remark);
        }
    }

    /**
     * The stand-in for the community staff who handle complaints (mobile/complaints): the newest
     * submitted complaint of the user with this phone becomes handled by the handler, with the reply,
     * and unread. False when that user has none.
     */
    public boolean handleComplaint(String phone, String handler, String handlerTel, String reply) {
        synchronized (store) {
            return MeApi.handleComplaint(store, phone, handler, handlerTel, reply);
        }
    }

    /** Stands in for a fault of the server: requests "METHOD path" that start with this are answered with HTTP 500; null ends it. */
    public void failing(String request) {
        failing = request;
    }

    /** Registers an endpoint; a path ending in "/*" takes one path-JSON {data} segment. */
    void on(String method, String path, Http.Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        try {
            if (("GET".equals(method) || "HEAD".equals(method)) && serveFile(ex, Http.pathDecode(path))) {
                return;
            }
            if ("GET".equals(method) && path.isEmpty()) {
                Http.send(ex, 200, "text/html;charset=UTF-8", ("<html><head><meta charset=\"UTF-8\"></head><body><p>社区网站的替代页面</p><p>This page stands in"
                        + " for the community's web site, whose pages the detail screens show.</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            String[] segs = path.split("/", 3);
            Http.Handler handler = null;
            String data = null;
            if (segs.length == 3) {
                handler = routes.get(method + " " + segs[0] + "/" + segs[1] + "/*");
                data = Http.pathDecode(segs[2]);
            }
            if (handler == null) {
                handler = routes.get(method + " " + path);
                data = null;
            }
            Http.Reply reply;
            String fault = failing;
            if (fault != null && (method + " " + path).startsWith(fault)) {
                reply = Http.Reply.http(500, "服务器错误");
            } else if (handler == null) {
                reply = Http.Reply.http(404, "没有这个接口: " + method + " " + path);
            } else {
                Http.Req req = request(ex, method, path, data);
                synchronized (store) {
                    try {
                        reply = handler.handle(req);
                    } catch (Http.Refuse r) {
                        reply = r.reply;
                    }
                }
            }
            if (!quiet) {
                System.out.println("[backend] " + method + " /" + (data == null ? path : segs[0] + "/" + segs[1] + "/" + data)
                        + " -> " + reply.status + " " + reply.code + (reply.code != 0 ? " " + reply.msg : ""));
            }
            Http.send(ex, reply.status, "application/json;charset=UTF-8", reply.body().getBytes(StandardCharsets.UTF_8));
            answered.merge(method + " " + path, 1, Integer::sum);
        } catch (Exception e) {
            e.printStackTrace();
            Http.send(ex, 500, "application/json;charset=UTF-8",
                    Http.Reply.http(500, "服务器错误: " + e).body().getBytes(StandardCharsets.UTF_8));
        }
    }

    private Http.Req request(HttpExchange ex, String method, String path, String data) throws IOException {
        Http.Req req = new Http.Req(method, path, ex.getRequestHeaders().getFirst(Http.TOKEN_HEADER), store);
        Http.formInto(ex.getRequestURI().getRawQuery(), req.p);
        if (data != null) {
            merge(req, Http.params(data));
        }
        byte[] body = Http.readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (type.startsWith("multipart/")) {
            req.parts.addAll(Http.multipart(body, ex.getRequestHeaders().getFirst("Content-Type")));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            Http.formInto(new String(body, StandardCharsets.UTF_8), req.p);
        } else if (body.length > 0) {
            merge(req, Http.params(new String(body, StandardCharsets.UTF_8)));
        }
        return req;
    }

    private static void merge(Http.Req req, com.google.gson.JsonObject from) {
        for (String k : from.keySet()) {
            req.p.add(k, from.get(k));
        }
    }

    /** Serves files/<name> (and the same under wisComm/, where goods pictures are addressed). */
    private boolean serveFile(HttpExchange ex, String path) throws IOException {
        String rel = path.startsWith("wisComm/") ? path.substring("wisComm/".length()) : path;
        if (!rel.startsWith("files/")) {
            return false;
        }
        byte[] bytes;
        String type;
        synchronized (store) {
            bytes = store.file(rel);
            type = store.fileType(rel);
        }
        if (bytes == null) {
            Http.send(ex, 404, "text/plain;charset=UTF-8", ("no such file: " + rel).getBytes(StandardCharsets.UTF_8));
        } else {
            Http.send(ex, 200, type, bytes);
        }
        return true;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 1336;
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on " + s.url());
    }
}
