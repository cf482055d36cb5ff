/*
 * Contract for drawing one lyric row inside a given rect. It covers lines already sung, the line
 * being sung (fill color over base color) and lines not yet sung. setFlags changes the style bits
 * used by later calls.
 */
package com.evteria.live.video.karaok.view.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evteria.live.video.karaok.lyric.LyricSegment;

/**
 * 歌词渲染器
 * 集中处理歌词的渐变与动画
 */
public interface LyricRenderer {
    void setFlags(int flags);

    void drawText(Canvas canvas, Paint paint, int textColor, Rect lineRect, LyricSegment line, long currentTime);

    void drawSweep(Canvas canvas, Paint paint, int fillColor, int textColor, Rect lineRect, LyricSegment line, long currentTime);

    void drawInactive(Canvas canvas, Paint paint, int textColor, Rect lineRect, LyricSegment line, long currentTime);
}
