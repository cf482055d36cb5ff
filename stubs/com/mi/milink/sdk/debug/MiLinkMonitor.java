/*
 * Stand-in for the MiLink client SDK (not served by any registry): the SDK's monitor of call
 * quality. The SDK batches these records and uploads them; this stand-in keeps the latest records
 * in memory (nothing leaves this machine) and writes each to the Android log.
 */
package com.mi.milink.sdk.debug;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class MiLinkMonitor {
    private static final String TAG = "MiLinkMonitor";
    private static final int MAX_RECORDS = 200;
    private static final MiLinkMonitor INSTANCE = new MiLinkMonitor();

    private final ArrayDeque<String> records = new ArrayDeque<>();

    public static MiLinkMonitor getInstance() {
        return INSTANCE;
    }

    public void trace(String clientIp, int port, String cmd, int errCode, long startTime, long endTime,
                      int reqSize, int rspSize, int seq) {
        record("ip=" + clientIp + " port=" + port + " cmd=" + cmd + " code=" + errCode
                + " cost=" + (endTime - startTime) + " req=" + reqSize + " rsp=" + rspSize + " seq=" + seq);
    }

    public void trace(String clientIp, String extra, int port, String cmd, int errCode, long startTime, long endTime,
                      int reqSize, int rspSize, int seq, String uid) {
        record("ip=" + clientIp + " extra=" + extra + " port=" + port + " cmd=" + cmd + " code=" + errCode
                + " cost=" + (endTime - startTime) + " req=" + reqSize + " rsp=" + rspSize + " seq=" + seq
                + " uid=" + uid);
    }

    private synchronized void record(String line) {
        if (records.size() >= MAX_RECORDS) {
            records.removeFirst();
        }
        records.addLast(line);
        Log.v(TAG, line);
    }

    /** The records kept, oldest first. */
    public synchronized List<String> getRecords() {
        return new ArrayList<>(records);
    }
}
