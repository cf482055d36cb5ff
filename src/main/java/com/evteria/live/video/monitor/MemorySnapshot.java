/*
 * Mutable holder for one sample: PSS and private dirty memory totals in kB, plus the CPU text.
 */
package com.evteria.live.video.monitor;

public class MemorySnapshot {
    public int totalPss;
    public int totalPrivateDirty;
    public String cpuUsage;
}
