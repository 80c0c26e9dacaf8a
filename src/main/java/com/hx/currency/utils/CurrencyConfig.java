package com.hx.currency.utils;

/**
 * Where the currency requests go. The server's base URL comes from the setting wifiaqds.server
 * (a system property, default http://127.0.0.1:8080); debug and release use the same server and
 * differ only in the key sent with each request.
 */
public class CurrencyConfig {

    public static String getUrl(boolean debug) {
        return System.getProperty("wifiaqds.server", "http://127.0.0.1:8080") + "/currency";
    }

    public static String getEncryptKey(boolean debug) {
        return debug ? "hxc_debug" : "hxc";
    }
}
