/*
 * Holds three timing values set once in the constructor; with no setters, each measurement needs a
 * new instance.
 */
package com.evteria.live.statistics;

/**
 * 播放器渲染耗时统计：延迟、解码、渲染时间（毫秒）。
 */
public class RenderStats {
    private long delayTime;
    private long decodeTime;
    private long renderTime;

    /**
     * Stores the values as given, negative ones included.
     */
    public RenderStats(long delayTime, long decodeTime, long renderTime) {
        this.delayTime = delayTime;
        this.decodeTime = decodeTime;
        this.renderTime = renderTime;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public long getDecodeTime() {
        return decodeTime;
    }

    public long getRenderTime() {
        return renderTime;
    }
}
