package com.common.utils.download;

import com.common.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one url (http, or any other address java.net reads, such as file:) into a file on
 * the calling thread, reporting to an optional listener. A
 * download may be cancelled from another thread; the partial file is then deleted.
 */
public class FileDownloader {
    private static final String TAG = "FileDownloader";

    public interface Listener {
        void onProgress(long downloadedBytes, long totalBytes);

        void onSuccess(String path);

        void onCancelled();

        void onFailed();
    }

    /**
     * Listener of a whole download as BitmapUtils.downloadFile reports it: start, progress
     * (total first), then success with the file's path or failure (a cancelled download fails).
     */
    public interface Callback {
        void onStart();

        void onProgress(long total, long current);

        void onSuccess(String file);

        void onFailure();
    }

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    /**
     * @return true when the whole file was written
     */
    public boolean download(String url, File file, Listener listener) {
        HttpURLConnection conn = null;
        boolean ok = false;
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection instanceof HttpURLConnection) {
                conn = (HttpURLConnection) connection;
                int code = conn.getResponseCode();
                if (code / 100 != 2) {
                    throw new java.io.IOException("http " + code);
                }
            }
            long total = connection.getContentLength();
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (cancelled) {
                        break;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    if (listener != null) {
                        listener.onProgress(done, total);
                    }
                }
            }
            ok = !cancelled;
        } catch (Exception e) {
            Logger.logWarnTagged(TAG, "download " + url + " failed: " + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        if (!ok) {
            file.delete();
        }
        if (listener != null) {
            if (ok) {
                listener.onSuccess(file.getAbsolutePath());
            } else if (cancelled) {
                listener.onCancelled();
            } else {
                listener.onFailed();
            }
        }
        return ok;
    }
}
