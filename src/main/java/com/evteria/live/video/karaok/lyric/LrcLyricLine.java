/*
 * LRC line with a single start time and plain text, whose sung portion grows linearly from start
 * to end. The player sets the times and text through the constructor, so both parsing hooks do
 * nothing, and the end time is filled in later by setDuration.
 */
package com.evteria.live.video.karaok.lyric;

import android.graphics.Paint;

/**
 * {@link LyricLine}的子类，用于播放lrc歌词中的{@link LyricSegment}。
 */
class LrcLyricLine extends LyricLine {
    /**
     * @param startTime LRC中的开始时间。
     * @param endTime   LRC中的结束时间(这个参数一直是-1)。
     * @param text      LRC内容
     */
    LrcLyricLine(long startTime, long endTime, String text) {
        super(startTime, endTime, text);
    }

    @Override
    protected void parseTimeTag(String timeTag) {
    }

    @Override
    protected void parseWords(String text) {
    }

    @Override
    public int measureAt(long currentTime, Paint paint) {
        // Start 1000, end 5000 and time 2000 give a quarter of the text width. With no positive
        // duration, or before the start, the width is 0; past the end it is the full width.
        long duration = endTime - startTime;
        long timePassed = currentTime - startTime;

        int result = 0;
        if (duration > 0 && timePassed > 0) {
            float persent = timePassed / (float) duration;
            if (persent > 1f) {
                result = (int) paint.measureText(text);
            } else {
                result = (int) (paint.measureText(text) * persent);
            }
        }
        return result;
    }
}
