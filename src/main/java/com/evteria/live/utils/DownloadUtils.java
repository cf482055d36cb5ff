/*
 * Wraps a shared OkHttp client for two synchronous requests. download streams a response body into
 * a file, creating the parent directory first. It reports each written chunk, then success or
 * failure, through DownloadCallback and returns whether it worked. httpGet appends URL-encoded
 * parameters to the url, turns 403 and 401 answers into the account library's exceptions and
 * returns the body text. getUserAgent builds the agent string from the app's version name, the
 * Android release and the device model.
 */
package com.evteria.live.utils;

import android.content.Context;
import android.os.Build;

import com.common.log.Logger;

import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.SimpleRequest;
import com.xiaomi.http.HttpService;

import org.apache.http.NameValuePair;

import java.io.File;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain HTTP downloads: a file to a path with progress, a GET that returns the body text, and the
 * user agent the app sends.
 */
public class DownloadUtils {
    private static final String TAG = "DownloadUtils";
    /** The app's own HTTP hosts (httpGet, download) are answered on this machine. */
    private static final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(HttpService.get().localServer()).build();

    /**
     * Called on the thread that runs download: onProgress after each chunk, then onSuccess or
     * onFailure.
     */
    public interface DownloadCallback {
        void onProgress(long progress, long max);

        void onSuccess(String filePath);

        void onFailure();
    }

    /**
     * Example: version name 2.1.0 on Android 9 with model M gives "mizhiBo-a-2.1.0 (Android 9;
     * M)".
     */
    public static String getUserAgent(Context context) {
        return "mizhiBo-a-" + AppVersionUtils.getVersionName(context) + " (Android " + Build.VERSION.RELEASE
                + "; " + Build.MODEL + ")";
    }

    /**
     * Downloads url into destFile on the calling thread and reports progress and the outcome to
     * the callback; a failed download leaves no file behind.
     */
    public static boolean download(String url, File destFile, DownloadCallback callback) {
        Request request = new Request.Builder().url(url).build();
        // try-with-resources closes the response on every path, including every throw below.
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new java.io.IOException("http " + response.code());
            }
            // OkHttp gives -1 when the server sends no length, and that value reaches onProgress
            // as max.
            long max = body.contentLength();
            File parent = destFile.getParentFile();
            if (parent != null && !parent.exists()) {
                // If the directory cannot be made, opening the output stream throws and the catch
                // path runs.
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destFile)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (callback != null) {
                        // Reports the running total, not the chunk size. Example: a 20000-byte
                        // body read in full 8192-byte chunks reports 8192, 16384 and 20000, each
                        // against max 20000.
                        callback.onProgress(done, max);
                    }
                }
            }
            if (callback != null) {
                callback.onSuccess(destFile.getAbsolutePath());
            }
            return true;
        } catch (Exception e) {
            Logger.logErrorTagged(TAG, "download failed " + url + ": " + e);
            // Removes any partly written file. This also runs when the request failed before the
            // file was opened.
            destFile.delete();
            if (callback != null) {
                callback.onFailure();
            }
            return false;
        }
    }

    /**
     * GETs url with the parameters appended as a query and returns the body. A 403 answer throws
     * AccessDeniedException, a 401 AuthenticationFailureException, any other failed answer or a
     * network failure IOException.
     */
    public static SimpleRequest.StringContent httpGet(String url, List<NameValuePair> params)
            throws IOException, AccessDeniedException, AuthenticationFailureException {
        StringBuilder sb = new StringBuilder(url);
        if (params != null) {
            for (NameValuePair p : params) {
                char last = sb.charAt(sb.length() - 1);
                if (last != '?' && last != '&') {
                    sb.append(sb.indexOf("?") < 0 ? '?' : '&');
                }
                // Names and values are UTF-8 URL-encoded, and a null value is sent as an empty
                // one, giving "a=".
                sb.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(p.getValue() == null ? "" : p.getValue(), "UTF-8"));
            }
        }
        Request request = new Request.Builder().url(sb.toString()).build();
        try (Response response = client.newCall(request).execute()) {
            // 403 and 401 are checked before isSuccessful so they get their own exceptions instead
            // of the generic IOException.
            if (response.code() == 403) {
                throw new AccessDeniedException("access denied: " + url);
            }
            if (response.code() == 401) {
                throw new AuthenticationFailureException("authentication failed: " + url);
            }
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                Logger.logErrorTagged(TAG, "httpGet failed " + url + ": " + response.code());
                throw new IOException("http " + response.code() + ": " + url);
            }
            // The body must be read here, inside the try, because closing the response also closes
            // its body.
            return new SimpleRequest.StringContent(body.string());
        }
    }
}
