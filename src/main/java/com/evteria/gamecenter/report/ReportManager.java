package com.evteria.gamecenter.report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.evteria.gamecenter.report.db.DBManager;
import com.evteria.gamecenter.report.db.ReportData;
import com.evteria.gamecenter.report.utils.AutoThreadFactory;
import com.evteria.gamecenter.report.utils.ReportUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Queues game center reports in a database and sends them in batches: a report is stored first,
 * then sent when enough have gathered or when the check timer fires. The timer waits longer each
 * time nothing was queued and starts over once reports are there. In CTA mode (the user has not
 * agreed to network use yet) reports are only stored.
 */
public class ReportManager {
    private static final String TAG = "ReportManager";
    private static final long CHECK_INTERVAL_MS = 30 * 1000L;
    private static final long MAX_CHECK_INTERVAL_MS = 10 * 60 * 1000L;
    private static final int TIMEOUT_MS = 10000;

    /**
     * Guards every read and write of the report table.
     */
    public static final Object mDBSyncObj = new Object();

    public enum REPORT_METHOD {
        GET, POST
    }

    private static final ReportManager INSTANCE = new ReportManager();

    /**
     * CTA mode: reports are stored but nothing is sent.
     */
    public boolean isCTAluseable;
    /**
     * Logs every step of the queue.
     */
    public boolean isDebugging;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ReportDBObserver observer;
    private String postUrl;
    private long checkInterval = CHECK_INTERVAL_MS;

    private final Runnable checkTask = () -> AutoThreadFactory.AppendTask("_rc_", () -> {
        ReportDBObserver current = observer;
        if (current != null) {
            current.onChange(false);
        }
    }, Thread.NORM_PRIORITY);

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the queue and starts the check timer; postUrl is where POST reports go (without one
     * they stay queued).
     */
    public synchronized void init(Context context, String postUrl) {
        this.postUrl = postUrl;
        if (observer != null) {
            return;
        }
        DBManager.init(context);
        observer = new ReportDBObserver(context.getApplicationContext());
        checkTime();
    }

    /**
     * Queues a report; data is the full address for GET, the body line for POST.
     */
    public void report(String data, REPORT_METHOD method) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        AutoThreadFactory.AppendTask("_rc_", () -> {
            if (storeReport(data, method) && observer != null) {
                observer.onChange(true);
            }
        }, Thread.NORM_PRIORITY);
    }

    /**
     * Stores a report without sending anything; false when the queue is not open.
     */
    boolean storeReport(String data, REPORT_METHOD method) {
        if (DBManager.getReportDao() == null) {
            return false;
        }
        ReportData entity = new ReportData(null, method == REPORT_METHOD.POST ? "post" : "get",
                ReportUtils.encryptUrl(data));
        synchronized (mDBSyncObj) {
            DBManager.getReportDao().insert(entity);
        }
        if (isDebugging) {
            Log.e(TAG, "queued " + method + " " + data);
        }
        return true;
    }

    public void stopCheck() {
        handler.removeCallbacks(checkTask);
    }

    /**
     * Starts the waits over from the shortest one.
     */
    public void resetCheckTime() {
        checkInterval = CHECK_INTERVAL_MS;
    }

    /**
     * Schedules the next check; each one without a reset waits twice as long, up to ten minutes.
     */
    public void checkTime() {
        handler.removeCallbacks(checkTask);
        handler.postDelayed(checkTask, checkInterval);
        checkInterval = Math.min(checkInterval * 2, MAX_CHECK_INTERVAL_MS);
    }

    /**
     * Sends the POST reports as one body, one report a line; if that fails they go back into the
     * queue.
     */
    public void postReport(final List<String> reports) {
        if (reports == null || reports.isEmpty()) {
            return;
        }
        AutoThreadFactory.AppendTask("_rp_", () -> {
            if (!sendPost(TextUtils.join("\n", reports))) {
                for (String data : reports) {
                    storeReport(data, REPORT_METHOD.POST);
                }
            }
        }, Thread.NORM_PRIORITY);
    }

    private boolean sendPost(String body) {
        if (TextUtils.isEmpty(postUrl)) {
            if (isDebugging) {
                Log.e(TAG, "no post address, reports kept");
            }
            return false;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(postUrl).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            int code = conn.getResponseCode();
            if (isDebugging) {
                Log.e(TAG, "POST " + code);
            }
            return code >= 200 && code < 300;
        } catch (Exception e) {
            if (isDebugging) {
                Log.e(TAG, "POST failed", e);
            }
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
