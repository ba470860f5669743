// Stands in for the app's clinic server (http://api.sample-clinic.example/), which can't be had.
// A small HTTP server on loopback, run inside the test JVM: start() listens on a free port and sets
// the JVM's http.proxyHost/http.proxyPort to it, so the app's own OkHttp/Retrofit calls to its base
// URL arrive here as absolute-URI requests. Records live in memory, seeded from
// stubs/server/seed.json (read relative to the project root); uploads are served again under
// http://127.0.0.1:<port>/files/<name>.
package clinicserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ClinicServer {

    static final String SEED_FILE = "stubs/server/seed.json";

    private static HttpServer server;
    private static Store store;
    private static Routes routes;

    private ClinicServer() {
    }

    /** The endpoints; each area's class adds its own. */
    private static Routes routes() {
        Routes r = new Routes();
        AccountEndpoints.register(r);
        FriendEndpoints.register(r);
        MedicineEndpoints.register(r);
        UploadEndpoints.register(r);
        ClinicsEndpoints.register(r);
        AcademicEndpoints.register(r);
        ProfileEndpoints.register(r);
        MessagingEndpoints.register(r);
        PatientEndpoints.register(r);
        MoneyEndpoints.register(r);
        LearningEndpoints.register(r);
        GeneralEndpoints.register(r);
        return r;
    }

    /**
     * Starts the server on a free loopback port (once; a second call keeps the running one),
     * loads the seed and points the JVM's HTTP proxy settings at it. The settings are set again on
     * every call: each Robolectric sandbox (class loader) runs a server of its own, and the JVM's
     * settings must name the one of the test that runs.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port()));
            return;
        }
        store = new Store(Paths.get(SEED_FILE));
        routes = routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ClinicServer::handle);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "clinic-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port()));
    }

    public static synchronized int port() {
        return server.getAddress().getPort();
    }

    /** Back to the seed: records reloaded, sessions and uploaded files dropped. */
    public static void reset() throws IOException {
        store.reset();
    }

    /** Copies of a table's records, e.g. records("friends"), for tests to check what was stored. */
    public static List<JsonObject> records(String table) {
        return store.copyOf(table);
    }

    /** The address under which a stored upload is served. */
    public static String fileUrl(String name) {
        return "http://127.0.0.1:" + port() + "/files/" + name;
    }

    /* ---- HTTP ---- */

    private static void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String path = uri.getPath() == null ? "" : uri.getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            if (!"POST".equals(ex.getRequestMethod()) || !path.endsWith(".ashx")) {
                send(ex, 404, "text/plain", ("No such page: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String handler = path.substring(1, path.length() - ".ashx".length());
            String action = queryParam(uri.getRawQuery(), "action");
            byte[] body = Request.readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> fields;
            Request.Upload upload = null;
            if (type != null && type.toLowerCase().startsWith("multipart/")) {
                fields = new HashMap<>();
                String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
                upload = Request.parseMultipart(body, boundary, fields);
            } else {
                fields = Request.parseForm(new String(body, StandardCharsets.UTF_8));
            }
            Reply reply;
            synchronized (store) {
                Request req = new Request(store, handler, action, fields, upload);
                reply = routes.dispatch(req);
            }
            if (reply == null) {
                System.err.println("clinic server: no endpoint for " + handler + ".ashx?action=" + action);
                send(ex, 404, "text/plain", ("No endpoint " + handler + ":" + action).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", reply.toJsonText().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.err.println("clinic server: " + ex.getRequestURI() + " failed");
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void serveFile(HttpExchange ex, String name) throws IOException {
        Store.StoredFile file = store.file(name);
        if (file == null) {
            send(ex, 404, "text/plain", ("No such file: " + name).getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, file.contentType, file.bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String queryParam(String rawQuery, String name) {
        Map<String, String> q = Request.parseForm(rawQuery);
        String v = q.get(name);
        return v == null ? "" : v;
    }
}
