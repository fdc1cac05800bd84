// Stand-in for the licence server, which can't be had here. It listens on 127.0.0.1 on the port it
// is given and refuses every request (HTTP 403, body {"status":false}); nothing makes it accept.
// It prints the path and query of each request and keeps them for a caller in the same process.
package licenceserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LicenceServerStandIn {

    private static final byte[] REFUSAL = "{\"status\":false}".getBytes(StandardCharsets.UTF_8);

    /** The path and query of each request, in the order they came. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    /** Starts listening at once; port 0 takes a free port. */
    public LicenceServerStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String request = exchange.getRequestURI().getRawPath();
            if (exchange.getRequestURI().getRawQuery() != null) {
                request += "?" + exchange.getRequestURI().getRawQuery();
            }
            requests.add(request);
            System.out.println("licence request refused: " + request);
            exchange.sendResponseHeaders(403, REFUSAL.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(REFUSAL);
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LicenceServerStandIn standIn = new LicenceServerStandIn(Integer.parseInt(args[0]));
        System.out.println("licence server stand-in on http://127.0.0.1:" + standIn.port());
    }
}
