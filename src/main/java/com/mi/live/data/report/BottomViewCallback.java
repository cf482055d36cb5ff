package com.mi.live.data.report;

import com.mi.live.data.report.keyflow.KeyFlowUploader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reports the playback stats of a player (the seek delay) to the server's stat report, one at a
 * time on its own thread; the outcome is only logged.
 */
public class BottomViewCallback {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final StatSender sender = new KeyFlowUploader();

    /**
     * Reports how long a seek took to show the first frame, in milliseconds. An empty user id
     * stands for the signed-in account.
     */
    public void report(String userId, String anchorId, String streamUrl, int delay, long timestamp) {
        StatReporter.reportSeekDelay(userId, anchorId, streamUrl, delay, timestamp, sender, EXECUTOR)
                .subscribe(new SeekDelaySuccessConsumer(this), new SeekDelayErrorConsumer(this));
    }
}
