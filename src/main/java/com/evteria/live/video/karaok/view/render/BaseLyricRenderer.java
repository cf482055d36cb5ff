/*
 * Holds the style flags and the shared text placement for single-row renderers. measure sets
 * textX/textY, which every draw call then uses, so subclasses call it before drawing. textWidth is
 * overwritten by each call. Bit 1 enables stretch and bit 2 enables fill.
 */
package com.evteria.live.video.karaok.view.render;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.evteria.live.video.karaok.lyric.LyricSegment;

/**
 * 基础歌词渲染器
 * 绘制单行歌词, 一个歌词绘制器负责绘制全局歌词画面
 */
public abstract class BaseLyricRenderer implements LyricRenderer {
    protected int flags;  // 绘制样式标记

    protected int textX;
    protected int textY;
    protected int textWidth;

    /**
     * SRC_IN keeps drawn pixels only where the destination already has text, so a filled rect
     * recolors just the glyphs.
     */
    protected PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public BaseLyricRenderer(int flags) {
        setFlags(flags);
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    // 调整文本绘制位置, 使得文本在绘制中高度保持居中
    protected final void measure(Paint p, Rect lineRect) {
        Paint.FontMetricsInt fontMetrics = p.getFontMetricsInt();
        int textHeight = (fontMetrics.bottom - fontMetrics.top);
        int lineHeight = lineRect.height();

        textX = lineRect.left;
        // Centers the font's top-to-bottom box in the row, then converts that to a baseline. For
        // example, row top 0 and height 60, with font top -38 and bottom 10, give textHeight 48
        // and textY = 0 + 6 + 48 - 10 = 44.
        textY = (lineRect.top + (lineHeight - textHeight) / 2 + textHeight - fontMetrics.bottom);
    }

    // 歌词行是否存在文本
    protected final boolean hasText(LyricSegment segment) {
        // Lines that are null, textless or whitespace-only are skipped by every draw method.
        return segment != null && segment.getText() != null && segment.getText().trim().length() > 0;
    }

    // 歌词是否使用拉伸模式绘制
    protected final boolean isStretchEnabled() {
        return (flags & 1) != 0;
    }

    // 歌词是否使用填充模式绘制
    protected final boolean isFillEnabled() {
        return (flags & 2) != 0;
    }

}
