package com.evteria.gamecenter.report;

import android.util.Log;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one report taken from the queue; if it cannot be sent it is inserted back into the queue
 * for a later try.
 */
class InsertRecord implements Runnable {
    private static final int TIMEOUT_MS = 10000;

    private final String data;
    private final ReportManager.REPORT_METHOD method;

    InsertRecord(String data, ReportManager.REPORT_METHOD method) {
        this.data = data;
        this.method = method;
    }

    @Override
    public void run() {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (!send()) {
            ReportManager.getInstance().storeReport(data, method);
        }
    }

    /**
     * A GET report is the full address with its parameters.
     */
    private boolean send() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(data).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("GET");
            int code = conn.getResponseCode();
            if (ReportManager.getInstance().isDebugging) {
                Log.e("ReportManager", "GET " + code + " " + data);
            }
            return code >= 200 && code < 300;
        } catch (Exception e) {
            if (ReportManager.getInstance().isDebugging) {
                Log.e("ReportManager", "GET failed " + data, e);
            }
            return false;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
