// Stand-in HTTP server for the app's remote feeds, written for this project; serves files from a local folder.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves {@code GET /HOST/PATH} from {@code <dataDir>/HOST/PATH} on 127.0.0.1, so an app URL
 * {@code https://HOST/PATH} rewritten to {@code http://127.0.0.1:PORT/HOST/PATH} reads a local file.
 * The query string is ignored; a directory serves its index.json, else index.html; a missing
 * file is 404 and a path containing ".." is 400. In JSON and HTML documents each "https://" is
 * served as this server's base URL, so the links inside them are read from here as well.
 */
public final class StubServer {

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path dataDir;

    private StubServer(HttpServer server, ExecutorService executor, Path dataDir) {
        this.server = server;
        this.executor = executor;
        this.dataDir = dataDir;
    }

    /** Starts serving {@code dataDir} on 127.0.0.1:{@code port}; port 0 picks a free port. */
    public static StubServer start(Path dataDir, int port) throws IOException {
        Path root = dataDir.toAbsolutePath().normalize();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer stub = new StubServer(http, pool, root);
        http.createContext("/", stub::handle);
        http.setExecutor(pool);
        http.start();
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                send(ex, 405, "text/plain; charset=utf-8", "method not allowed\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = ex.getRequestURI().getPath(); // decoded, without the query string
            if (path == null || path.contains("..")) {
                send(ex, 400, "text/plain; charset=utf-8", "bad path\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Path file = dataDir.resolve(path.replaceFirst("^/+", "")).normalize();
            if (!file.startsWith(dataDir)) {
                send(ex, 400, "text/plain; charset=utf-8", "bad path\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (Files.isDirectory(file)) {
                Path json = file.resolve("index.json");
                file = Files.isRegularFile(json) ? json : file.resolve("index.html");
            }
            if (!Files.isRegularFile(file)) {
                send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path + "\n").getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = Files.readAllBytes(file);
            String type = contentType(file.getFileName().toString(), body);
            if (type.startsWith("application/json") || type.startsWith("text/html")) {
                // Absolute links inside documents come back here too, as ipl.server maps the app's own URLs.
                body = new String(body, StandardCharsets.UTF_8).replace("https://", baseUrl()).getBytes(StandardCharsets.UTF_8);
            }
            send(ex, 200, type, body);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        if (head) {
            ex.getResponseHeaders().set("Content-Length", Integer.toString(body.length));
        }
        ex.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static String contentType(String name, byte[] body) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".json")) return "application/json; charset=utf-8";
        if (lower.endsWith(".html") || lower.endsWith(".htm")) return "text/html; charset=utf-8";
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        for (byte b : body) {
            if (b == ' ' || b == '\t' || b == '\r' || b == '\n') continue;
            if (b == '{' || b == '[') return "application/json; charset=utf-8";
            if (b == '<') return "text/html; charset=utf-8";
            break;
        }
        return "application/octet-stream";
    }

    /** Usage: StubServer DATA_DIR [PORT]. Prints the base URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: StubServer DATA_DIR [PORT]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StubServer stub = start(Path.of(args[0]), port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println(stub.baseUrl());
        System.out.flush();
        new CountDownLatch(1).await();
    }
}
