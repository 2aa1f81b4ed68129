/*
 * Each request runs on its own new thread. That thread posts the JSON body to address plus action
 * with HttpURLConnection, then reads the answer as a JSON envelope. A code of 0 yields the data
 * field as JSON text, and any other code yields msg. The outcome is posted through a Handler on
 * the main looper, so the listener and any toast run on the UI thread. Exactly one of onResponse
 * or onErrorResponse is called for each request. Every screen reaches this through the single
 * shared instance.
 */
package com.lemon.kxyd.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lemon.kxyd.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a request's JSON to the server's address plus the action on a background thread and hands
 * the answer's data to the listener on the main thread. A refusal or a failure is shown as a toast
 * and handed on as a message.
 */
public class HttpUtils {
    /** The server; tests and the start point it at theirs. */
    public static String address = "http://127.0.0.1:8321";

    /**
     * One instance holds the one main-thread Handler that every request posts its result through.
     */
    private static final HttpUtils instance = new HttpUtils();
    private static final Gson gson = new Gson();
    /**
     * Bound to the main looper, so results posted here reach listeners on the UI thread, not on
     * the worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface ResponseListener {
        void onResponse(String response);

        /**
         * Does nothing by default, so callers that only care about success need to supply only
         * onResponse.
         */
        default void onErrorResponse(String error) {
        }
    }

    public static HttpUtils getInstance() {
        return instance;
    }

    public static Gson getGson() {
        return gson;
    }

    public void sendRequestRequestParams(final Context context, final String action, final String json, final ResponseListener listener) {
        new Thread(() -> {
            String data = null, error;
            try {
                // A body that is not JSON, or lacks msg or code, throws here and falls to the
                // catch, so it is reported like a network failure.
                JsonObject answer = gson.fromJson(post(action, json), JsonObject.class);
                error = answer.get("msg").getAsString();
                // data stays null unless code is 0, and that null is what sends the result down
                // the error branch below.
                if (answer.get("code").getAsInt() == 0) data = answer.get("data").toString();
            } catch (Exception e) {
                // Covers every failure: connection, timeout, a non-2xx status thrown by
                // getInputStream, and parsing.
                error = context.getString(R.string.net_error);
            }
            // The lambda below can only capture effectively final values, so data and error are
            // copied first.
            final String result = data, message = error;
            handler.post(() -> {
                if (result != null) {
                    listener.onResponse(result);
                } else {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    listener.onErrorResponse(message);
                }
            });
        }).start();
    }

    private static String post(String action, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address + action).openConnection();
        // The connect wait is 5000 ms and the read wait is 10000 ms; either timeout throws and
        // becomes the net_error message.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Reads until read returns 0 or -1 at end of stream, so the whole body is buffered
            // before it is decoded as UTF-8.
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        }
    }
}
