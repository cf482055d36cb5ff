/*
 * A background sampler repeatedly reads this process's memory totals from Debug and the top-based
 * CPU string, and posts them to a Handler as message 200. Each pass takes about 100 ms plus the
 * time the CPU read takes, and the loop runs until requestStop clears its flag.
 */
package com.evteria.live.video.monitor;

import android.app.ActivityManager;
import android.os.Debug;
import android.os.Handler;

public class MemoryMonitorThread extends Thread {
    private Handler handler;
    private CpuUsageReader cpuReader;
    private ActivityManager activityManager;
    private Debug.MemoryInfo memoryInfo;
    /**
     * One object is reused for every message, so its fields are overwritten on the next pass after
     * it has been sent.
     */
    private MemorySnapshot snapshot;
    private boolean running;

    public MemoryMonitorThread(ActivityManager activityManager, Handler handler) {
        this.handler = handler;
        this.cpuReader = new CpuUsageReader();
        this.activityManager = activityManager;
        this.memoryInfo = new Debug.MemoryInfo();
        this.running = false;
        this.snapshot = new MemorySnapshot();
    }

    @Override
    public void run() {
        this.running = true;
        while (this.running) {
            cpuReader.parseCpuUsage();
            Debug.getMemoryInfo(memoryInfo);
            if (handler != null) {
                snapshot.cpuUsage = cpuReader.getCpuUsage();
                snapshot.totalPss = memoryInfo.getTotalPss();
                snapshot.totalPrivateDirty = memoryInfo.getTotalPrivateDirty();
                handler.obtainMessage(200, snapshot).sendToTarget();
            }

            try {
                // An interrupt only prints a stack trace; the loop keeps going until running is
                // false.
                Thread.sleep(1000 / 10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public void requestStop() {
        this.running = false;
    }
}
