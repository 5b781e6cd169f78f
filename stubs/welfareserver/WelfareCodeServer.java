/*
 * Stand-in for the app's server that redeems welfare codes, which can't be had here: a small
 * server on the JDK alone, on loopback at the address of the setting welfare_input_code_url.
 * Start: java stubs/welfareserver/WelfareCodeServer.java CODE [CODE ...]
 */
package welfareserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class WelfareCodeServer {
    public static final int PORT = 8765;
    public static final String PATH = "/welfare/code";

    /**
     * Serves POST PATH with the form field code. A code from the given list is redeemed once and
     * answers {"code":0,...}; an unknown or used code answers a non-zero code.
     */
    public static HttpServer start(String... codes) throws IOException {
        Set<String> unused = new HashSet<>(Arrays.asList(codes));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext(PATH, exchange -> {
            String code = formField(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "code");
            boolean redeemed;
            synchronized (unused) {
                redeemed = code != null && unused.remove(code);
            }
            reply(exchange, redeemed ? "{\"code\":0,\"msg\":\"兑换成功，福利已发放\"}"
                    : "{\"code\":1,\"msg\":\"福利码无效或已被使用\"}");
        });
        server.start();
        return server;
    }

    private static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8).trim();
            }
        }
        return null;
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args);
        System.out.println("Welfare code server on http://127.0.0.1:" + PORT + PATH + " accepting " + Arrays.toString(args));
    }
}
