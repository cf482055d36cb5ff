/*
 * Draws each lyric row horizontally centered. For a line being sung, measureAt's width marks the
 * boundary between fill color and base color. In stretch mode, a line wider than the row is moved
 * left as the sweep progresses so that room stays ahead of it.
 */
package com.evteria.live.video.karaok.view.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evteria.live.video.karaok.lyric.LyricSegment;

/**
 * 中心歌词渲染
 */
public class CenterLyricRenderer extends BaseLyricRenderer {
    public CenterLyricRenderer(int flags) {
        super(flags);
    }

    /**
     * 绘制普通歌词
     */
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

        // For example, row width 1000 and text 400 give offsetX 300.
        int offsetX = lineRect.width() / 2 - textWidth / 2; // 居中起点 = 可用宽度/2 - 文本宽度/2

        canvas.save();
        canvas.translate(offsetX, 0);
        paint.setColor(textColor);
        canvas.drawText(text, textX, textY, paint);
        canvas.restore();
    }

    /**
     * 绘制动态渐变歌词
     * 填充模式下先绘制底色歌词, 再以当前演唱进度为界叠加填充色
     */
    @Override
    public void drawSweep(Canvas canvas, Paint paint, int fillColor, int textColor, Rect lineRect,
                          LyricSegment segment, long currentTime) {
        if (!hasText(segment)) {
            return;
        }

        String text = segment.getText().trim();
        paint.setTextAlign(Paint.Align.LEFT);
        measure(paint, lineRect);
        // Width reported by the segment for currentTime. It sets the right edge of the fill
        // rectangle and drives stretch shifting.
        textWidth = segment.measureAt(currentTime, paint);

        int textMinWidth = (int) paint.measureText(text);
        // Applied as translate(-offsetX), this centers the text. For example, text 400 in a row of
        // 1000 gives -300, which shifts the text right by 300. Without stretch, an overlong line
        // overflows on both sides.
        int offsetX = textMinWidth / 2 - lineRect.width() / 2; // 左移量 = 文本宽度/2 - 可用宽度/2

        // 拉伸模式下文本宽于可用宽度时按演唱进度左移
        if (isStretchEnabled() && offsetX > 0) {
            int space = (int) (0.3f * lineRect.width()); // 预留30%为可用绘制宽度
            int ws = lineRect.width() - textWidth; // 可用绘制宽度-当前已经歌唱字符串长度 = 剩余可用绘制宽度
            int ws2 = textMinWidth - lineRect.width();

            // 如果剩余的可用歌词绘制宽度不足以预留宽度,则左移挪出空间
            if (ws < space && ws2 > 0) {
                // Keeps 30% of the row clear ahead of the sung part, without shifting past the
                // overflow. For example, row 1000, text 1400 and sung width 900 give ws 100 and
                // ws2 400, so the text shifts left by min(200, 400) = 200. Otherwise it is
                // left-aligned at 0.
                offsetX = Math.min(space - ws, ws2);
            } else {
                offsetX = 0;
            }
        }

        canvas.save();
        canvas.translate(-offsetX, 0);

        // Fill mode draws the whole line in the base color, then recolors only the glyph pixels
        // left of textWidth with the fill color.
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

    /**
     * 绘制未激活歌词
     */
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

        int offsetX = lineRect.width() / 2 - textWidth / 2; // 居中起点 = 可用宽度/2 - 文本宽度/2

        canvas.save();
        canvas.translate(offsetX, 0);
        paint.setColor(textColor);
        canvas.drawText(text, textX, textY, paint);
        canvas.restore();
    }

}
