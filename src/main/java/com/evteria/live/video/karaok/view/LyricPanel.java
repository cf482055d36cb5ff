/*
 * Draws a vertically scrolling block of lyric rows on each frame. drawFrame first calls
 * updateLyrics, which keeps a deque of lines in step with playTime and advances scrollY. It then
 * paints or clears the background and renders every row into an offscreen bitmap, which is copied
 * into the padded canvasRect. The deque starts with focusOffset null rows so that the first real
 * line sits at the focus row. Lines are appended as playTime passes lineEndTime and dropped from
 * the front once a full row has scrolled by. Nothing is drawn until onSurfaceTextureSizeChanged
 * has allocated cacheBitmap. reset drops the deque so that the next frame reloads it from the
 * first line.
 */
package com.evteria.live.video.karaok.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;

import com.evteria.live.video.karaok.lyric.LyricSegment;
import com.evteria.live.video.karaok.view.render.CenterLyricRenderer;
import com.evteria.live.video.karaok.view.render.LyricRenderer;

import java.util.LinkedList;

/**
 * 歌词绘制器
 */
public class LyricPanel extends AbsLyricView {
    /**
     * Number of placeholder rows kept above the current line. It is derived from maxLines only
     * once, in initPanel.
     */
    private int focusOffset = 0; // 当前焦点在canvas中显示的歌词行的偏移
    /**
     * Index in lyricLines of the line currently being sung. It starts at focusOffset, just past
     * the null placeholders.
     */
    private int lineIndex = 0;
    /**
     * Scroll rate in pixels per second. It is recomputed from how far lineIndex is past
     * focusOffset.
     */
    private int scrollSpeed = 20;
    /**
     * playTime of the previous update, used as the start of the elapsed-time window for scrolling.
     */
    private long lastTime = 0;
    /**
     * Y offset of the first row inside the bitmap. As long as playTime only moves forward, each
     * update leaves it in (-lineHeight, 0].
     */
    private float scrollY = 0.0f;
    private int lineHeight = 0;

    /**
     * Rows to draw, in order. Null entries are placeholders that still take up a row.
     */
    private LinkedList<LyricSegment> lyricLines;
    private Rect lineRect = new Rect(0, 0, 0, 0);
    private Rect canvasRect = new Rect(0, 0, 0, 0);

    private LyricRenderer renderer;
    private Bitmap cacheBitmap;

    public LyricPanel(Context context) {
        this(context, null);
    }

    public LyricPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LyricPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPanel();
    }

    // 初始化参数
    private void initPanel() {
        renderer = new CenterLyricRenderer(styleFlags);
        // maxLines is clamped to 3..20, and focusOffset = maxLines/2 - 1. For example, maxLines 7
        // gives focusOffset 2, and maxLines 3 gives 0. Row height is textSize plus twice
        // textPaddings[2]; for example, 40 + 2*10 = 60.
        maxLines = Math.min(Math.max(maxLines, 3), 20);
        focusOffset = Math.max((maxLines / 2 - 1), 0);
        lineHeight = textSize + textPaddings[2] * 2;
        scrollY = 0.0f;
    }

    // 清空绘制状态
    @Override
    protected void reset() {
        /**
         * 清空歌词状态
         */
        playTime = 0;
        lineEndTime = 0;
        // Nulling the deque is what makes updateLyrics fetch lines from the start again on the
        // next frame.
        if (lyricLines != null) {
            lyricLines.clear();
            lyricLines = null;
        }

        /**
         * 清空绘制状态
         */
        lastTime = 0;
        scrollSpeed = 20;
        lineIndex = 0;
    }

    /**
     * 当view的大小变化时进行回调
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        super.onSurfaceTextureSizeChanged(surface, width, height);

        // canvasRect is the view inset by panelPaddings[0..3] (left, right, top, bottom). It is
        // clamped so that it stays inside the view and never has negative size. For example, width
        // 1080 with paddings 40/40 gives left 40 and right 1040.
        canvasRect.left = Math.max(Math.min(panelPaddings[0], width), 0);
        canvasRect.right = Math.max(Math.min(width - panelPaddings[1], width), canvasRect.left);
        canvasRect.top = Math.max(Math.min(panelPaddings[2], height), 0);
        canvasRect.bottom = Math.max(Math.min(height - panelPaddings[3], height), canvasRect.top);

        // The bitmap always matches canvasRect's size. It is reallocated only when that size
        // changes, and the old one is recycled first.
        if (cacheBitmap == null) {
            cacheBitmap = Bitmap.createBitmap(canvasRect.width(), canvasRect.height(), Bitmap.Config.ARGB_8888);
        } else {
            if (cacheBitmap.getWidth() != canvasRect.width() || cacheBitmap.getHeight() != canvasRect.height()) {
                cacheBitmap.recycle();
                cacheBitmap = null;
                cacheBitmap = Bitmap.createBitmap(canvasRect.width(), canvasRect.height(), Bitmap.Config.ARGB_8888);
            }
        }

        if (backgroundDrawable != null) {
            // The background spans the whole view, not just the padded lyric area.
            backgroundDrawable.setBounds(0, 0, width, height);
        }
    }

    /**
     * 更新歌词样式
     */
    @Override
    protected void updateStyle() {
        // 移除歌词播放器自身的标记位
        int flags = styleFlags;

        if (lyricPlayer != null) {
            // Removes the player's own type bits from the style flags. For example, styleFlags 3
            // with a player type of 1 leaves 2, so fill stays on and stretch is turned off.
            flags = flags & (~lyricPlayer.getType());
        }

        renderer.setFlags(flags);
    }

    /**
     * 绘制画面
     */
    @Override
    protected void drawFrame(Canvas canvas) {
        // Updates before drawing so that row positions and colors reflect the current playTime.
        updateLyrics(playTime);

        drawBackground(canvas);
        drawLyrics(canvas);
    }

    /**
     * 绘制背景
     */
    private void drawBackground(Canvas canvas) {
        if (backgroundDrawable == null) {
            // Clears to transparent so the previous frame does not show through.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        } else {
            backgroundDrawable.draw(canvas);
        }
    }

    /**
     * 绘制歌词
     */
    private void drawLyrics(Canvas canvas) {
        // Before the first lines are loaded or before the first size callback, nothing is drawn.
        if (lyricLines == null || cacheBitmap == null) {
            return;
        }

        Canvas bufferCanvas = new Canvas(cacheBitmap);
        // The bitmap is reused, so it must be wiped each frame.
        bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Rows are laid out from scrollY downward in bitmap coordinates. lineRect.left stays 0.
        lineRect.top = (int) scrollY;
        lineRect.right = canvasRect.width();
        lineRect.bottom = lineRect.top + lineHeight;

        // Every entry, null placeholders included, advances lineRect by one row (see the end of
        // the loop).
        for (LyricSegment line : lyricLines) {
            if (line != null) {
                int showY = lineRect.bottom;
                // 在顶部和底部四行歌词的距离进行delta渐变
                int deltaAlpha = 255;
                // With fade on, alpha scales with distance to the nearer edge within four rows.
                // First it measures from the row's bottom to the top of the bitmap; if that
                // exceeds four rows, it measures from the row's top to the bottom of the bitmap.
                // For example, with lineHeight 60, a row bottom at 120 gives 255*120/240 = 127.
                if (isFadeEnabled()) {
                    showY = Math.max(showY, 0);
                    if (showY <= lineHeight * 4) {
                        deltaAlpha = (255 * showY) / (lineHeight * 4);
                    } else {
                        showY = canvasRect.height() - Math.min(lineRect.top, canvasRect.height());
                        if (showY <= lineHeight * 4) {
                            deltaAlpha = (255 * showY) / (lineHeight * 4);
                        }
                    }
                }

                textPaint.setTextSize(textSize);

                // 300毫秒前后进入动画歌词行, 其它情况普通歌词行
                if (playTime + 300 >= line.getStartTime() && playTime - 300 <= line.getEndTime()) {
                    renderer.drawSweep(bufferCanvas, textPaint, highlightColor, inactiveColor, lineRect, line, playTime);
                } else { // 普通歌词行
                    // 按时间线划分是否已经歌唱
                    if (playTime > line.getStartTime()) {
                        // Puts the fade alpha in the top byte and keeps the RGB. For example,
                        // alpha 127 gives 0x7F000000 | rgb. At full alpha, the color is used
                        // unchanged, including its own alpha.
                        int color = deltaAlpha == 255 ? normalColor : (deltaAlpha << 24) | (normalColor & 0x00FFFFFF);
                        renderer.drawText(bufferCanvas, textPaint, color, lineRect, line, playTime);
                    } else {
                        int color = deltaAlpha == 255 ? inactiveColor : (deltaAlpha << 24) | (inactiveColor & 0x00FFFFFF);
                        renderer.drawInactive(bufferCanvas, textPaint, color, lineRect, line, playTime);
                    }
                }
            }

            lineRect.top += lineHeight;
            lineRect.bottom += lineHeight;
        }

        // A null source copies the whole bitmap. It is the same size as canvasRect, so it lands
        // unscaled.
        canvas.drawBitmap(cacheBitmap, null, canvasRect, null);
        textPaint.setXfermode(null);
    }

    /**
     * 更新歌词信息
     * 索引时间片维护一个双端队列, 在绘制歌词的时候按时间片的变化弹出前端元素和添加末端元素
     */
    private void updateLyrics(long currentTime) {
        if (lyricPlayer == null) {
            return;
        }

        if (lyricLines == null) {
            // The first load asks for maxLines - focusOffset lines from the beginning; for
            // example, 7 - 2 = 5. A null result leaves the deque unset, so the load is retried
            // next frame.
            LyricSegment lyrics[] = lyricPlayer.getLinesAfter(null, maxLines - focusOffset);
            if (lyrics == null) {
                return;
            }

            lyricLines = new LinkedList<>();
            for (LyricSegment line : lyrics) {
                lyricLines.addLast(line);
            }
            lineEndTime = lyrics[0].getEndTime();

            // Prepending focusOffset nulls puts the first real line at index focusOffset, so it is
            // drawn at the focus row.
            for (int i = 0; i < focusOffset; ++i) {
                lyricLines.addFirst(null);
            }
            lineIndex = focusOffset;
        }

        // 双端队列后插入一行
        while ((playTime > lineEndTime)
                && (lineIndex + 1) < lyricLines.size()) {
            lineEndTime = lyricLines.get(lineIndex + 1).getEndTime();

            // A null result means no further lines. The deque then stops growing, and advancing
            // stops at its last entry.
            LyricSegment lyrics[] = lyricPlayer.getLinesAfter(lyricLines.getLast(), 1);
            if (lyrics != null) {
                lyricLines.addLast(lyrics[0]);
                com.common.log.MyLog.logWarnTagged("kara-LyricPanel", "addLast " + lyrics[0].getText());
            }

            ++lineIndex;
            // Speed is 20 px/s for each row that lineIndex sits at or past focusOffset - 1, capped
            // at 300. For example, focusOffset + 1 gives 60 px/s.
            scrollSpeed = Math.min(300, Math.max((lineIndex - focusOffset + 1), 0) * 20); // 最快滚动速度300像素
        }

        // Elapsed time is in milliseconds. For example, 60 px/s over 50 ms moves 3 px up.
        scrollY -= scrollSpeed * (currentTime - lastTime) / 1000.0f; // 每秒scrollSpeed个像素
        lastTime = currentTime;

        // Each whole row scrolled is given back to scrollY so the offset stays within one row.
        while (scrollY <= -lineHeight) { // 滚动了一行
            scrollY += lineHeight;

            // Dropping the front row keeps the current line near the focus row. When lineIndex
            // falls to focusOffset - 1, speed becomes 0, so the block rests until the next line
            // change.
            if (lineIndex >= focusOffset) { // 当前行索引不小于焦点偏移
                // 双端队列前端弹出一行
                lyricLines.removeFirst();
                --lineIndex;
                scrollSpeed = Math.min(300, Math.max((lineIndex - focusOffset + 1), 0) * 20); // 最快滚动速度300像素
            }
        }
    }

}
