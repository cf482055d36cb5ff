package com.evteria.live.video.karaok.lyric;

import android.graphics.Paint;

/**
 * A timed piece of lyric text; times are in milliseconds and measureAt gives the sung width in
 * pixels for a given moment and paint.
 */
public interface LyricSegment {

    /**
     * 获得开始时间，单位毫秒
     *
     * @return 开始时间
     */
    long getStartTime();

    /**
     * 获得结束时间，单位毫秒
     *
     * @return 结束时间
     */
    long getEndTime();

    /**
     * 获得本LyricSegment的文字内容
     *
     * @return 返回的文本
     */
    String getText();

    /**
     * 获得在指定的时刻，用指定的画笔画出的已唱部分文字的宽度
     *
     * @param currentTime 指定的时刻
     * @param paint       画笔
     * @return 已唱部分的宽度
     */
    int measureAt(long currentTime, Paint paint);
}
