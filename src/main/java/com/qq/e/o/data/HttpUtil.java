/*
 * Posts one operation to the ad server: WorkR builds the JSON body, sends it, reads the whole
 * reply as UTF-8 text and posts success or failure to the main looper. WorkR blocks while it runs,
 * so it belongs on a background executor such as HXADHttpUtil's single thread.
 */
package com.qq.e.o.data;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Base of the SDK's HTTP helpers. One request is one POST of a JSON object
 * {"code": operation code, "key": encrypt key, "data": the request object}; the answer body is
 * handed to the callback on the main thread.
 */
public class HttpUtil {

    /**
     * One shared Gson with default settings; Gson instances are thread-safe, so concurrent WorkR
     * runs can use it.
     */
    private static final Gson GSON = new Gson();

    public HttpUtil() {
    }

    public interface HttpUtilCallback {
        /**
         * code is the operation code the request was sent with, which lets one callback serve
         * several operations.
         */
        void onSuccess(int code, String response);

        void onFailed(int code, Throwable e);
    }

    public static class WorkR implements Runnable {
        private final String url;
        private final int code;
        private final Object data;
        private final String encryptKey;
        private final HttpUtilCallback cb;

        public WorkR(String url, int code, Object data, String encryptKey, HttpUtilCallback cb) {
            this.url = url;
            this.code = code;
            this.data = data;
            this.encryptKey = encryptKey;
            this.cb = cb;
        }

        @Override
        public void run() {
            HttpURLConnection conn = null;
            try {
                JsonObject body = new JsonObject();
                body.addProperty("code", code);
                body.addProperty("key", encryptKey);
                JsonElement dataJson = GSON.toJsonTree(data);
                body.add("data", dataJson);
                byte[] out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);

                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("POST");
                // Each wait is capped at 15000 ms, so an unreachable server fails after about 15
                // s, and each stalled read fails after 15 s more.
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                OutputStream os = conn.getOutputStream();
                os.write(out);
                os.close();

                int status = conn.getResponseCode();
                // Any status but 200, including other 2xx codes such as 204, goes through the
                // catch below and reaches onFailed.
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + status);
                }
                // The body is read in full here, off the main thread, so the posted callback only
                // receives a finished String.
                final String response = read(conn.getInputStream());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (cb != null) {
                            cb.onSuccess(code, response);
                        }
                    }
                });
            } catch (final Throwable e) {
                // Catching Throwable routes every failure, from a bad URL to a Gson error, to
                // onFailed instead of letting it escape run().
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (cb != null) {
                            cb.onFailed(code, e);
                        }
                    }
                });
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            bos.write(buf, 0, n);
        }
        in.close();
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }
}
