// Stand-in for the news API server that the app calls (see the README): a small HTTP server on this machine that
// answers the app's endpoints from the data files beside this class. The start and the tests run it and point the
// app at it with the setting bravazo.server.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StandInServer {
    private final int port;
    private HttpServer server;

    /** A server on the given port of this machine; 0 takes a free one. */
    public StandInServer(int port) {
        this.port = port;
    }

    public synchronized StandInServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), server == null ? port : port()), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/api/v1/Configuration", this::configuration);
        server.start();
        return this;
    }

    /** Stops answering; start() opens the same port again. */
    public synchronized void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The origin that the setting bravazo.server takes. */
    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    // GET v1/Configuration: the app's configuration (regions, menus). A "region" header, when sent, must name one of
    // its regions; without it the app has chosen none yet.
    private void configuration(HttpExchange exchange) throws IOException {
        String region = exchange.getRequestHeaders().getFirst("region");
        String configuration = data("configuration.json");
        if (region != null && !configuration.contains("\"header\": \"" + region + "\"")) {
            send(exchange, 404, "{\"message\": \"unknown region\"}");
        } else {
            send(exchange, 200, configuration);
        }
    }

    private static String data(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
