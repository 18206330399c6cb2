// Stand-in for the AndroidNetworking HTTP client, written for this project's callers; not the real library.
package com.androidnetworking;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * GET requests run on a small background pool; the body is parsed there and the listener is
 * called on the main thread. An HTTP error status gives an {@link ANError} with no cause; for a
 * network failure the cause's cause is the IOException, for a parse error the cause is an
 * Exception with a message and no cause of its own.
 */
public final class AndroidNetworking {

    private static final Executor EXECUTOR = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "stub-networking");
        t.setDaemon(true);
        return t;
    });

    private AndroidNetworking() {
    }

    /** Nothing to set up; kept so the application can call it. */
    public static void initialize(Context context) {
    }

    public static RequestBuilder get(String url) {
        return new RequestBuilder(url);
    }

    public static final class RequestBuilder {
        private final String url;

        RequestBuilder(String url) {
            this.url = url;
        }

        public Request build() {
            return new Request(url);
        }
    }

    public static final class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        public void getAsJSONObject(final JSONObjectRequestListener listener) {
            EXECUTOR.execute(() -> {
                JSONObject result;
                try {
                    result = new JSONObject(fetch());
                } catch (ANError e) {
                    deliver(() -> listener.onError(e));
                    return;
                } catch (Exception e) {
                    ANError error = parseError(e);
                    deliver(() -> listener.onError(error));
                    return;
                }
                deliver(() -> listener.onResponse(result));
            });
        }

        public <T> void getAsObject(final Class<T> cls, final ParsedRequestListener<T> listener) {
            EXECUTOR.execute(() -> {
                T result;
                try {
                    String body = fetch();
                    result = new Gson().fromJson(body, cls);
                    if (result == null) {
                        throw new IllegalStateException("empty body");
                    }
                } catch (ANError e) {
                    deliver(() -> listener.onError(e));
                    return;
                } catch (Exception e) {
                    ANError error = parseError(e);
                    deliver(() -> listener.onError(error));
                    return;
                }
                deliver(() -> listener.onResponse(result));
            });
        }

        /** Returns the response body, or throws an ANError for a network failure or HTTP error. */
        private String fetch() throws ANError {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                int status = conn.getResponseCode();
                if (status >= 400) {
                    throw new ANError("HTTP " + status + " for " + url, null);
                }
                try (InputStream in = conn.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                    }
                    return new String(out.toByteArray(), StandardCharsets.UTF_8);
                }
            } catch (IOException e) {
                throw new ANError("connectionError: " + e, new Exception(e.toString(), e));
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }

        private ANError parseError(Exception e) {
            // The parser's exception is not chained: Gson may wrap an IOException subclass,
            // which callers would take for a network failure.
            return new ANError("parseError for " + url,
                    new Exception("parse error for " + url + ": " + e));
        }

        private static void deliver(Runnable r) {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
