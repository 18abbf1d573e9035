/*
 * Stand-in for the ad server, which is an outside ad service and is not rebuilt here.
 * A JDK HTTP server on 127.0.0.1 that answers each POST to /ad with an ad made from what the
 * request carried: its type and request info (context info, size, style, flags).
 */
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.TreeMap;

public class AdServer {
    private final HttpServer server;

    public AdServer(int port) throws java.io.IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ad", exchange -> {
            byte[] answer;
            int status = 405;
            if ("POST".equals(exchange.getRequestMethod())) {
                Map<String, String> request = new TreeMap<>();
                for (String pair : read(exchange.getRequestBody()).split("&")) {
                    String[] keyValue = pair.split("=", 2);
                    request.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
                }
                answer = ("ad for type " + request.remove("type") + " " + request).getBytes("UTF-8");
                status = 200;
            } else {
                answer = new byte[0];
            }
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

    /** The address that an ad object loads from. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ad";
    }

    public void stop() {
        server.stop(0);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] bytes = new byte[4096];
        for (int n; (n = in.read(bytes)) != -1; ) {
            buffer.write(bytes, 0, n);
        }
        return buffer.toString("UTF-8");
    }
}
