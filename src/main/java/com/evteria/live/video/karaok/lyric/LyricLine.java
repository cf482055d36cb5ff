/*
 * Base for one timed lyric line: holds start and end times in milliseconds and the text, and
 * orders lines only by start time so lists can be sorted and binary-searched. Subclasses supply
 * the parsing hooks and the width calculation.
 */
package com.evteria.live.video.karaok.lyric;

public abstract class LyricLine implements LyricSegment, Comparable<LyricLine> {

    /**
     * 歌词的开始时间，单位是毫秒
     */
    protected long startTime;

    /**
     * 歌词的结束时间，单位是毫秒
     */
    protected long endTime;

    /**
     * 此行歌词的文本内容
     */
    protected String text;

    @Override
    public int compareTo(LyricLine another) {
        return compareStart(another);
    }

    protected abstract void parseTimeTag(String tag);

    protected abstract void parseWords(String text);

    public LyricLine(long startTime, long endTime, String text) {
        super();
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
    }

    public int compareStart(LyricLine another) {
        if (this.startTime > another.startTime) {
            return 1;
        } else if (this.startTime < another.startTime) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Measured from the current start time; in LrcLyricPlayer, adjustOffset runs before
     * computeDurations, so end times follow the shifted starts.
     */
    public void setDuration(long duration) {
        this.endTime = this.startTime + duration;
    }

    @Override
    public String getText() {
        return text;
    }

}
