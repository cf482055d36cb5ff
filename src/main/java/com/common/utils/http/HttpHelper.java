/*
 * Builds GET requests, sends them through one shared OkHttpClient and reads each successful body
 * as JSON into the class passed to create. A call chain runs create, then url and any addParam
 * calls, then build, which checks the url and folds the parameters into its query string, then
 * enqueue. The response handler turns every failure into an IOException and routes success and
 * failure alike to the main thread or to the OkHttp thread, as the caller chose.
 */
package com.common.utils.http;

import com.common.log.Logger;
import com.common.thread.MainThreadHandler;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Small JSON-over-HTTP helper: builds a request, runs it on OkHttp's threads and hands the body,
 * read by Gson into the given class, to a callback.
 */
public class HttpHelper {
    private static final String TAG = "HttpHelper";

    /**
     * One Gson instance serves every request; it holds no per-request state, so the OkHttp threads
     * can share it.
     */
    private static final Gson GSON = new Gson();
    private static OkHttpClient client;

    /**
     * Synchronized so that two threads calling it at once cannot each create a client; every later
     * call returns the same one, so all requests share its connections and threads.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static <T> Builder<T> create(Class<T> type) {
        return new Builder<>(type);
    }

    public interface Callback<T> {
        void onSuccess(T body);

        /**
         * Network failures, answers other than 2xx and bodies that don't parse all end here.
         */
        void onFailure(IOException exception);
    }

    public static class Builder<T> {
        private final Class<T> type;
        /**
         * LinkedHashMap keeps parameters in the order they were added; adding a key again replaces
         * its value but keeps its first position.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        private String url;
        private String method = "GET";

        Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> url(String url) {
            this.url = url;
            return this;
        }

        public Builder<T> get() {
            this.method = "GET";
            return this;
        }

        /**
         * Parameters go into the query string of the url.
         */
        public Builder<T> addParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Request<T> build() {
            // A url that OkHttp cannot read, for instance one without an http or https scheme,
            // parses to null and fails here, before any network work.
            HttpUrl parsed = HttpUrl.parse(url);
            if (parsed == null) {
                throw new IllegalArgumentException("bad url: " + url);
            }
            HttpUrl.Builder urlBuilder = parsed.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(urlBuilder.build())
                    .method(method, null)
                    .build();
            return new Request<>(type, request);
        }
    }

    public static class Request<T> {
        private final Class<T> type;
        private final okhttp3.Request request;

        Request(Class<T> type, okhttp3.Request request) {
            this.type = type;
            this.request = request;
        }

        /**
         * Sends the request in the background. With callbackOnMainThread the callback runs on the
         * main thread, else on the thread that read the answer.
         */
        public void enqueue(final Callback<T> callback, final boolean callbackOnMainThread) {
            getClient().newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Logger.logWarnTagged(TAG, "request failed: " + request.url() + " " + e);
                    deliverFailure(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Try-with-resources closes the body on every path, including the early return
                    // and parse errors, which frees the connection.
                    try (ResponseBody body = response.body()) {
                        // isSuccessful means a code from 200 to 299; a 404, say, becomes an
                        // IOException that carries the code and the url.
                        if (!response.isSuccessful() || body == null) {
                            deliverFailure(new IOException("HTTP " + response.code() + " for " + request.url()));
                            return;
                        }
                        // string() reads the whole body into memory and may throw IOException
                        // partway through. An empty body makes Gson return null, which reaches
                        // onSuccess as null.
                        final T result = GSON.fromJson(body.string(), type);
                        if (callbackOnMainThread) {
                            MainThreadHandler.post(() -> callback.onSuccess(result));
                        } else {
                            callback.onSuccess(result);
                        }
                    } catch (IOException e) {
                        deliverFailure(e);
                    } catch (JsonParseException e) {
                        // Wrapping keeps the parse error as the cause while giving the callback a
                        // single exception type.
                        deliverFailure(new IOException(e));
                    }
                }

                // Shared by both failure paths so that failures and successes reach the callback
                // on the same kind of thread.
                private void deliverFailure(final IOException e) {
                    if (callbackOnMainThread) {
                        MainThreadHandler.post(() -> callback.onFailure(e));
                    } else {
                        callback.onFailure(e);
                    }
                }
            });
        }
    }
}
