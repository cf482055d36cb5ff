/*
 * Draws rows at the left edge, or right-aligned when stretch is set. For a line being sung, the
 * fill boundary follows measureAt's width. In stretch mode, a line that fits is pushed to the
 * right edge, and an overlong line is moved left as the sweep nears the edge.
 */
package com.evteria.live.video.karaok.view.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evteria.live.video.karaok.lyric.LyricSegment;

/**
 * 右侧歌词显示
 */
public class RightLyricRenderer extends BaseLyricRenderer {

    public RightLyricRenderer(int flags) {
        super(flags);
    }

    @Override
    public void drawText(Canvas canvas, Paint paint, int textColor, Rect lineRect,
                         LyricSegment segment, long currentTime) {
        if (!hasText(segment)) {
            return;
        }

        String text = segment.getText().trim();
        paint.setTextAlign(Paint.Align.LEFT);
        measure(paint, lineRect);
        textWidth = (int) paint.measureText(text);

        int offsetX = 0; // 不位移
        if (isStretchEnabled()) {
            // For example, right 1000 and text 400 give 600. Text wider than the row gives a
            // negative offset, so its start goes off the left edge.
            offsetX = lineRect.right - textWidth; // 右对齐起点 = 右边界 - 文本宽度
        }

        canvas.save();
        canvas.translate(offsetX, 0);
        paint.setColor(textColor);
        canvas.drawText(text, textX, textY, paint);
        canvas.restore();
    }

    @Override
    public void drawSweep(Canvas canvas, Paint paint, int fillColor, int textColor, Rect lineRect,
                          LyricSegment segment, long currentTime) {
        if (!hasText(segment)) {
            return;
        }

        String text = segment.getText().trim();
        paint.setTextAlign(Paint.Align.LEFT);
        measure(paint, lineRect);
        textWidth = segment.measureAt(currentTime, paint);

        int offsetX = 0; // 不位移
        if (isStretchEnabled()) {
            int space = (int) (0.3f * lineRect.width()); // 预留30%为可用绘制宽度
            // Space left after the sung part. A value below 30% of the row triggers a left shift.
            int ws = lineRect.width() - textWidth; // 可用绘制宽度-当前已经歌唱字符串长度 = 剩余可用绘制宽度
            int ws2 = (int) paint.measureText(text) - lineRect.width();

            if (ws2 <= 0) {
                // 文本未超出可用宽度, 右移至右侧对齐
                offsetX = ws2;
            } else { // 剩余区域不足以预留时左移
                if (ws < space) {
                    // The shift is capped at the overflow so the line's end never moves left of
                    // the right edge. For example, row 1000, text 1400 and sung width 900 give a
                    // shift of min(200, 400) = 200.
                    offsetX = Math.min(space - ws, ws2);
                }
            }
        }

        canvas.save();
        canvas.translate(-offsetX, 0);

        // Fill mode draws the base color first, then SRC_IN recolors only the glyphs left of the
        // sung width.
        if (isFillEnabled()) {
            // 填充模式, 绘制底色歌词
            paint.setColor(textColor);
            canvas.drawText(text, textX, textY, paint);

            // 填充模式, 混合带填充色的歌词
            paint.setXfermode(xfermode);
            paint.setColor(fillColor);
            canvas.drawRect(lineRect.left, lineRect.top, lineRect.left + textWidth, lineRect.bottom, paint);
            paint.setXfermode(null);
        } else {
            // 直接绘制纯色歌词
            paint.setColor(fillColor);
            canvas.drawText(text, textX, textY, paint);
        }

        canvas.restore();
    }

    @Override
    public void drawInactive(Canvas canvas, Paint paint, int textColor, Rect lineRect,
                             LyricSegment segment, long currentTime) {
        if (!hasText(segment)) {
            return;
        }

        String text = segment.getText().trim();
        paint.setTextAlign(Paint.Align.LEFT);
        measure(paint, lineRect);
        textWidth = (int) paint.measureText(text);

        int offsetX = 0; // 不位移
        if (isStretchEnabled()) {
            // Clamped at 0, so an overlong inactive line starts at the left edge instead of being
            // pushed left like in drawText.
            offsetX = Math.max(lineRect.right - textWidth, 0); // 右对齐起点, 不小于0
        }

        canvas.save();
        canvas.translate(offsetX, 0);
        paint.setColor(textColor);
        canvas.drawText(text, textX, textY, paint);
        canvas.restore();
    }

}
