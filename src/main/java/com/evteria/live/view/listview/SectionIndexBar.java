/*
 * Draws and drives a vertical strip of section labels along the right edge of a host ListView. The
 * host forwards its size, scroll, draw and touch events here: onSizeChanged builds the strip's
 * rectangle, which drawIndex, isPointInside and sectionAt all read, so it must run before any of
 * them. While visible, scrolling highlights the section of the first visible row; touching or
 * dragging on the strip picks a section from the finger's height and scrolls the list to that
 * section's first row. During a touch, a translucent backdrop and a large circle showing the
 * touched label are drawn over the list.
 */
package com.evteria.live.view.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class SectionIndexBar {

    /**
     * 上下边距
     */
    private float verticalPadding;

    /**
     * 索引栏上边距
     */
    private float topMargin;

    /**
     * 索引栏下边距
     */
    private float bottomMargin;

    /**
     * 索引栏矩形区域
     */
    private RectF indexRect;

    private Context context;

    /**
     * 密度
     */
    private float density;
    private float scaledDensity;

    /**
     * 索引栏区域的宽度
     */
    private float indexWidth;

    /**
     * 索引文字的普通颜色与选中颜色
     */
    private int normalColor;
    private int selectedColor;

    /**
     * 索引栏是否可用
     */
    private int state = 1;

    /**
     * 当前选中的索引
     */
    private int currentIndex = -1;

    /**
     * 触摸选中的索引
     */
    private int touchedIndex = -1;

    /**
     * 是否在触摸中
     */
    private boolean touching = false;

    /**
     * listView
     */
    private ListView listView = null;
    private SectionIndexer sectionIndexer = null;
    private String[] sections = null;

    private int viewWidth;
    private int viewHeight;

    private boolean visible = false;

    private boolean boldText = false;

    /**
     * The indexer's sections are read once here and cast to String[], so later changes to them are
     * not seen. Width and padding are given in dp and turned into pixels with the screen density.
     */
    public SectionIndexBar(Context context, ListView listView, SectionIndexer indexer) {
        if (indexer == null) {
            throw new IllegalArgumentException("argument indexer can not null");
        }

        this.context = context;
        density = this.context.getResources().getDisplayMetrics().density;
        scaledDensity = this.context.getResources().getDisplayMetrics().scaledDensity;
        this.listView = listView;
        setIndexer(indexer);
        indexWidth = 25 * density;
        verticalPadding = 5 * density;
        topMargin = verticalPadding;
        bottomMargin = verticalPadding;
        selectedColor = this.context.getResources().getColor(R.color.color_bc9244);
        normalColor = this.context.getResources().getColor(R.color.index_bar_font_color);
    }

    /**
     *
     * @param topMarginDp dp 单位
     */
    public void setTopMarginDp(int topMarginDp) {
        // Stored in pixels; the strip's rectangle only picks it up on the next onSizeChanged.
        this.topMargin = topMarginDp * density;
    }

    /**
     *
     * @param bottomMarginDp dp 单位
     */
    public void setBottomMarginDp(int bottomMarginDp) {
        this.bottomMargin = bottomMarginDp * density;
    }

    public void onScrolled(int firstVisibleItem) {
        if (visible) {
            // Only while visible; a hidden bar keeps whatever index a touch last set.
            currentIndex = sectionIndexer.getSectionForPosition(firstVisibleItem);
            listView.invalidate();
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void drawIndex(Canvas canvas) {
        // A state of 0 turns drawing off entirely; isEnabled and handleTouch read the same field.
        if (state == 0) {
            return;
        }

        if (sections != null && sections.length > 0) {

            /* 绘制文字 */
            Paint paint = new Paint();
            paint.setColor(Color.rgb(128, 128, 128));
            paint.setAntiAlias(true);
            if (boldText) {
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            }
            paint.setTextSize(10 * density);
            // Each label gets an equal slot of the strip's height less top and bottom padding, and
            // extraPadding centres the text line inside its slot. With a 260 px strip, 5 px
            // padding and 25 sections, each slot is 10 px.
            float sectionHeight = (indexRect.height() - verticalPadding * 2) / sections.length;
            float extraPadding = (sectionHeight - (paint.descent() - paint.ascent())) / 2;
            for (int i = 0; i < sections.length; i++) {
                // draw item
                if (visible && i == currentIndex) {
                    paint.setColor(selectedColor);
                    paint.setFakeBoldText(true);
                } else {
                    paint.setColor(normalColor);
                    paint.setFakeBoldText(false);
                }
                // Centres the label horizontally within the strip width.
                float xPos = (indexWidth - paint.measureText(sections[i])) / 2;
                // Subtracting ascent, which is negative, moves from the top of the slot down to
                // the text baseline.
                canvas.drawText(sections[i], indexRect.left + xPos,
                        indexRect.top +
                                verticalPadding + i * sectionHeight + extraPadding - paint.ascent(),
                        paint);
            }

            // The overlay below is drawn only during an active touch on a valid section.
            if (!touching || touchedIndex < 0) {
                return;
            }

            /* 绘制圆角矩形背景 */
            Paint paintRect = new Paint();
            paintRect.setColor(Color.BLACK);
            paintRect.setAlpha(26);
            paintRect.setAntiAlias(true);
            float cornerRadius = density * 12;
            canvas.drawRoundRect(indexRect, cornerRadius, cornerRadius, paintRect);

            /* 绘制大圆 */
            Paint paintCir = new Paint();
            paintCir.setColor(ServiceLocator.getApplication().getResources().getColor(R.color.color_bc9244));
            paintCir.setAlpha(128);
            paintCir.setAntiAlias(true);
            float radius = 40 * density;
            paintCir.setShadowLayer(5F, 0F, 0F, Color.argb(64, 0, 0, 0));
            // viewHeight holds the view's width and viewWidth its height, as set in onSizeChanged,
            // so the circle lands at the view's centre.
            canvas.drawCircle(viewHeight / 2, viewWidth / 2, radius, paintCir);

            /* 绘制大圆正中间文字 */
            Paint tmpPaint = new Paint();
            tmpPaint.setColor(Color.WHITE);
            tmpPaint.setAntiAlias(true);
            tmpPaint.setTextSize(40 * density);
            float txtWidth = tmpPaint.measureText(sections[touchedIndex]);
            float txtHeight = tmpPaint.descent() - tmpPaint.ascent();
            // The offsets place the large label near the middle of the circle.
            canvas.drawText(sections[touchedIndex], viewHeight / 2 - txtWidth / 2 + 1,
                    viewWidth / 2 + txtHeight / 2 - 10 * density, tmpPaint);
        }
    }

    public boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (state != 0) {
                    if (isPointInside(event.getX(), event.getY())) {
                        touching = true;
                        // currentIndex and touchedIndex move together on touch so the strip
                        // highlight and the overlay letter agree.
                        currentIndex = sectionAt(event.getY());
                        touchedIndex = currentIndex;
                        // Jumps the list to the first row of the chosen section.
                        listView.setSelection(sectionIndexer.getPositionForSection(currentIndex));
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                touching = false;
                touchedIndex = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                touchedIndex = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // While touching, a move that leaves the strip is still consumed but keeps the
                // last chosen section.
                if (touching) {
                    if (isPointInside(event.getX(), event.getY())) {
                        currentIndex = sectionAt(event.getY());
                        touchedIndex = currentIndex;
                        listView.setSelection(sectionIndexer.getPositionForSection(currentIndex));
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        // Returning false lets the host list handle the event, as happens for every up or cancel.
        return false;
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewHeight = w;
        viewWidth = h;
        // The strip spans indexWidth at the right edge, from topMargin down to bottomMargin above
        // the bottom. For a 1080 by 1920 view at density 1 with default margins, it covers x 1055
        // to 1080 and y 5 to 1915.
        indexRect = new RectF(w - indexWidth, topMargin, w, h - bottomMargin);
    }

    private void setIndexer(SectionIndexer indexer) {
        if (indexer != null) {
            sectionIndexer = indexer;
            sections = (String[]) sectionIndexer.getSections();
        }
    }

    public boolean isEnabled() {
        return (state == 1);
    }

    public boolean isTouching() {
        return touching;
    }

    public boolean isPointInside(float x, float y) {
        // Tests only the left edge and the vertical extent, so any x from the strip's left edge
        // rightwards counts as inside.
        return (x >= indexRect.left && y >= indexRect.top && y <= (indexRect.top + indexRect.height()));
    }

    /**
     * Maps a y coordinate to a slot index, clamping the padding above the first slot to 0 and
     * below the last slot to the last index. With top 5, padding 5, height 260 and 25 sections,
     * slots are 10 px, so y 57 gives (57 - 5 - 5) / 10 = 4.7, truncated to 4.
     */
    private int sectionAt(float y) {
        if (sections == null || sections.length == 0) {
            // With no sections the answer is 0.
            return 0;
        }

        if (y < indexRect.top + verticalPadding) {
            return 0;
        }

        if (y >= indexRect.top + indexRect.height() - verticalPadding) {
            return sections.length - 1;
        }

        return (int) ((y - indexRect.top - verticalPadding) / ((indexRect.height() - (verticalPadding * 2)) / sections.length));
    }
}
