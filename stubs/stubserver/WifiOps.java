package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/*
 * Stand-in server (see StubServer), WiFi tools' endpoints:
 *   GET  /wifi/vendor?mac=AA:BB:CC:DD:EE:FF  -> {"manuf","comment","vendorinfo"} (VendorBean) from a
 *        small table of MAC prefixes; 404 for an unknown prefix
 *   GET  /wifi/speed/download[?size=bytes]   -> a body of that many bytes (default 2 MB), sent at a
 *        simulated link rate of 1.5 MB/s
 *   POST /wifi/speed/upload                  -> counts the bytes it got: {"received": n}, after the
 *        time they take at a simulated 4 MB/s
 * Ping hosts are this machine (the host of the setting's URL).
 */
final class WifiOps {

    static final int DOWNLOAD_SIZE = 2 * 1024 * 1024;
    private static final double DOWNLOAD_RATE = 1.5 * 1024 * 1024;
    private static final double UPLOAD_RATE = 4.0 * 1024 * 1024;
    private static final Gson GSON = new Gson();

    /** MAC prefix (first three bytes) -> {short name, full name}. */
    private static final Map<String, String[]> VENDORS = new HashMap<>();

    static {
        vendor("B8:27:EB", "Raspberr", "Raspberry Pi Foundation");
        vendor("DC:A6:32", "Raspberr", "Raspberry Pi Trading Ltd");
        vendor("08:00:27", "PcsCompu", "PCS Systemtechnik GmbH");
        vendor("00:50:56", "VMware", "VMware, Inc.");
        vendor("00:0C:29", "VMware", "VMware, Inc.");
        vendor("50:C7:BF", "TP-Link", "TP-LINK TECHNOLOGIES CO.,LTD.");
        vendor("14:CC:20", "TP-Link", "TP-LINK TECHNOLOGIES CO.,LTD.");
        vendor("28:6C:07", "XiaomiEl", "Xiaomi Electronics,CO.,LTD");
        vendor("00:1E:C2", "Apple", "Apple, Inc.");
        vendor("00:E0:4C", "Realtek", "REALTEK SEMICONDUCTOR CORP.");
    }

    private WifiOps() {
    }

    private static void vendor(String prefix, String manuf, String comment) {
        VENDORS.put(prefix, new String[]{manuf, comment});
    }

    static void register() {
        StubServer.path("/wifi/vendor", WifiOps::vendorLookup);
        StubServer.path("/wifi/speed/download", WifiOps::download);
        StubServer.path("/wifi/speed/upload", WifiOps::upload);
    }

    private static void vendorLookup(HttpExchange exchange) throws IOException {
        String mac = query(exchange, "mac").toUpperCase(Locale.ROOT).replace('-', ':');
        String[] vendor = mac.length() >= 8 ? VENDORS.get(mac.substring(0, 8)) : null;
        if (vendor == null) {
            StubServer.send(exchange, 404, "text/plain; charset=utf-8", "unknown vendor".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, String> answer = new HashMap<>();
        answer.put("manuf", vendor[0]);
        answer.put("comment", vendor[1]);
        answer.put("vendorinfo", vendor[1] + " (" + mac.substring(0, 8) + ")");
        StubServer.sendJson(exchange, GSON.toJson(answer));
    }

    private static void download(HttpExchange exchange) throws IOException {
        String size = query(exchange, "size");
        long total = size.isEmpty() ? DOWNLOAD_SIZE : Long.parseLong(size);
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, total);
        byte[] chunk = new byte[64 * 1024];
        long start = System.currentTimeMillis();
        long sent = 0;
        try (OutputStream os = exchange.getResponseBody()) {
            while (sent < total) {
                int n = (int) Math.min(chunk.length, total - sent);
                os.write(chunk, 0, n);
                sent += n;
                pace(start, sent, DOWNLOAD_RATE);
            }
        }
    }

    private static void upload(HttpExchange exchange) throws IOException {
        long start = System.currentTimeMillis();
        long received = StubServer.readAll(exchange.getRequestBody()).length;
        pace(start, received, UPLOAD_RATE);
        StubServer.sendJson(exchange, "{\"received\":" + received + "}");
    }

    /** Sleeps until bytes would have taken their time at rate bytes/s since start. */
    private static void pace(long start, long bytes, double rate) {
        long due = start + (long) (bytes * 1000 / rate);
        long wait = due - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return "";
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                return java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
