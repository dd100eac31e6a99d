// Stand-in for the geo-IP web service (a server outside this machine): answers GET /geoip with the
// caller's address and the place that a small table gives for it, in the service's JSON keys.
package geoip;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server binds a free port on the loopback address, so url() is only meaningful after start()
 * has returned. stop() shuts the server down without waiting.
 */
public final class GeoIpServer {
    /** Address prefix, country, country code, region, city. */
    private static final String[][] TABLE = {
            {"127.", "Local host", "ZZ", "Loopback", "localhost"},
            {"10.", "Private network", "ZZ", "Class A", "LAN"},
            {"192.168.", "Private network", "ZZ", "Class C", "LAN"},
            {"", "Unknown network", "ZZ", "Unknown", "Unknown"},
    };

    private final HttpServer server;

    private GeoIpServer(HttpServer server) {
        this.server = server;
    }

    public static GeoIpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/geoip", exchange -> {
            byte[] body = answer(exchange.getRemoteAddress().getAddress().getHostAddress()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new GeoIpServer(server);
    }

    static String answer(String ip) {
        for (String[] row : TABLE) {
            if (ip.startsWith(row[0])) {
                try {
                    return new JSONObject().put("ip", ip).put("country", row[1]).put("country_code", row[2])
                            .put("region", row[3]).put("city", row[4]).toString();
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("no row for " + ip);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/geoip";
    }

    public void stop() {
        server.stop(0);
    }
}
