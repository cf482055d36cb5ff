/*
 * Draws rows left-aligned. In stretch mode, an overlong line is moved so its end stays visible,
 * and a line being sung scrolls left as the sweep progresses. Lines that fit the row are never
 * moved. drawInactive ignores stretch and does not update textWidth.
 */
package com.evteria.live.video.karaok.view.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evteria.live.video.karaok.lyric.LyricSegment;

/**
 * 滚动显示歌词
 */
public class ScrollLyricRenderer extends BaseLyricRenderer {

    public ScrollLyricRenderer(int flags) {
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
            // Only a negative offset is applied. For example, text 1400 in a row of 1000 gives
            // -400, aligning the end with the right edge; text that fits stays at 0.
            offsetX = Math.min((lineRect.right - textWidth), 0); // 文本超出右边界时左移对齐右边界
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
            int ws = lineRect.width() - textWidth; // 可用绘制宽度-当前已经歌唱字符串长度 = 剩余可用绘制宽度
            int ws2 = (int) paint.measureText(text) - lineRect.width();

            // 如果剩余的可用歌词绘制宽度不足以预留宽度,则左移挪出空间
            if (ws < space && ws2 > 0) {
                // Same rule as the centered renderer. For example, row 1000, text 1400 and sung
                // width 900 give a shift of min(200, 400) = 200. Text that fits keeps offset 0.
                offsetX = Math.min(space - ws, ws2);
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

        // No translation is applied, so inactive lines always start at the left edge.
        canvas.save();
        paint.setColor(textColor);
        canvas.drawText(text, textX, textY, paint);
        canvas.restore();
    }

}
