/*
 * Draws an alphabet-style section index along the right edge of a bound IndexedRecyclerView, and
 * scrolls that list when the index is touched or dragged. Sections and the position-to-section
 * mapping come from a SectionIndexer, supplied directly or by an adapter that implements it;
 * without one, touches are ignored and only the background strip is drawn. onSizeChanged must run
 * before drawing or touch handling, because it builds indexRect. setRecyclerView must be called
 * before touches, updates or state changes, since those invalidate the list. While a finger is
 * down, the touched letter is drawn large in the centre of the view.
 */
package com.evteria.live.view.IndexableRecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SectionIndexer;

import com.evteria.live.main.R;

public class IndexScrollerView extends View {
    /**
     * 屏幕密度
     */
    private float density;

    private float scaledDensity;

    /**
     * 整个View的宽度
     */
    private int viewWidth;

    /**
     * 整个View的高度
     */
    private int viewHeight;

    /**
     * 索引列表所在的矩形
     */
    private RectF indexRect;

    /**
     * 索引列表的宽度
     */
    private float indexWidth;

    /**
     * 上下padding
     */
    private float padding;

    /**
     * 索引上下偏移量
     */
    private float topOffset = 0, bottomOffset = 0;

    /**
     * Pixel offset passed to scrollToPositionWithOffset, so a chosen section's first item lands
     * this far from the list's start edge; 0 by default.
     */
    private int positionOffset = 0;

    /**
     * 字母表正常颜色
     */
    private int normalColor;

    /**
     * Used for the translucent circle behind the large touched letter.
     */
    private int accentColor;
    /**
     * Text colour of the current section, which is also drawn bold.
     */
    private int highlightColor;
    private Context context;

    /**
     * 状态常量(GONE隐藏 VISIBLE可见)
     */
    private static final int GONE = 0;
    private static final int VISIBLE = 1;
    /**
     * Only GONE or VISIBLE; in GONE, nothing is drawn and a down touch does not start a drag.
     */
    private int state = VISIBLE;

    /**
     * 当前所在的索引
     */
    private int currentSection = -1;

    /**
     * 点击所在的索引
     */
    private int touchedIndex = -1;

    /**
     * 是否正在触摸
     */
    private boolean touching = false;

    /**
     * 绑定RecyclerView
     */
    private IndexedRecyclerView recyclerView = null;

    /**
     * Maps between adapter positions and section indexes; while null, touches are not consumed and
     * updateSectionForPosition does nothing.
     */
    private SectionIndexer indexer = null;

    /**
     * 分组字母表
     */
    private String[] sections = null;


    /**
     * When false, updateSectionForPosition is skipped and no letter is highlighted, but touching
     * still scrolls the list.
     */
    private boolean indexEnabled = true;

    /**
     * 设置字体是否加粗
     */
    private boolean boldText = false;

    public IndexScrollerView(Context context) {
        super(context);
        init(context);
    }

    public IndexScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndexScrollerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Sizes are given in dp and converted with density: at density 3.0 the strip is 75 px wide
     * with 15 px padding.
     */
    public void init(Context context) {
        this.context = context;
        density = this.context.getResources().getDisplayMetrics().density;
        //字体独立像素密度
        scaledDensity = this.context.getResources().getDisplayMetrics().scaledDensity;
        indexWidth = 25 * density;
        padding = 5 * density;
        normalColor = this.context.getResources().getColor(R.color.color_black_ff9696969);
        accentColor = this.context.getResources().getColor(R.color.color_red_ff2966);
        highlightColor = this.context.getResources().getColor(R.color.color_red_ff2966);
    }

    public void setRecyclerView(IndexedRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Keeps the highlighted letter in step with the given adapter position, then redraws both the
     * list and this view.
     */
    public void updateSectionForPosition(int position) {
        if (!indexEnabled || indexer == null) {
            return;
        }
        currentSection = indexer.getSectionForPosition(position);
        recyclerView.invalidate();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (state == GONE)
            return;

        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(0xff000000);
        backgroundPaint.setAlpha(0x00);
        backgroundPaint.setAntiAlias(true);
        // The background paint has alpha 0, so this rounded strip is fully transparent.
        canvas.drawRoundRect(indexRect, 12 * density, 12 * density, backgroundPaint);
        if (sections != null && sections.length > 0) {

            Paint textPaint = new Paint();
            textPaint.setColor(Color.rgb(128, 128, 128));
            textPaint.setAntiAlias(true);
            if (boldText)
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setTextSize(10 * density);

            // Each letter gets an equal slot of the strip height inside the padding, e.g. 1800 px
            // usable over 26 sections gives about 69.2 px; paddingTop centres the text's
            // ascent-to-descent height in that slot.
            float sectionHeight = (indexRect.height() - 2 * padding) / sections.length;
            float paddingTop = (sectionHeight - (textPaint.descent() - textPaint.ascent())) / 2;
            for (int i = 0; i < sections.length; i++) {
                // This centres the letter horizontally within indexWidth, measured per letter
                // because glyph widths differ.
                float paddingLeft = (indexWidth - textPaint.measureText(sections[i])) / 2;
                // Both the colour and the typeface are reset on every pass, so a highlighted
                // letter's bold face doesn't carry over to the next one.
                if (!indexEnabled || i != currentSection) {
                    textPaint.setColor(normalColor);
                    textPaint.setTypeface(Typeface.DEFAULT);
                } else {
                    textPaint.setColor(highlightColor);
                    textPaint.setTypeface(Typeface.DEFAULT_BOLD);

                    Paint selectedPaint = new Paint();
                    selectedPaint.setColor(accentColor);
                    selectedPaint.setAlpha(255);
                    selectedPaint.setAntiAlias(true);
                    selectedPaint.setShadowLayer(5, 0, 0, Color.argb(64, 0, 0, 0));
                }
                // The baseline is the slot top plus the centring gap minus ascent; ascent is
                // negative, so the glyph's top sits at the centred position.
                canvas.drawText(sections[i],
                        indexRect.left + paddingLeft,
                        indexRect.top + padding + i * sectionHeight + paddingTop - textPaint.ascent(), textPaint);
            }

            // The overlay's radius of 105 and text size of 100 are raw pixels, not density-scaled,
            // and are centred on the whole view rather than on the strip.
            if (touching && touchedIndex >= 0) {
                Paint bgCircle = new Paint();
                bgCircle.setColor(accentColor);
                bgCircle.setAlpha(60);
                bgCircle.setAntiAlias(true);
                bgCircle.setShadowLayer(5, 0, 0, Color.argb(64, 0, 0, 0));
                canvas.drawCircle(viewWidth / 2, viewHeight / 2, 105, bgCircle);

                Paint textPaintN = new Paint(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                textPaintN.setColor(getResources().getColor(R.color.color_black_trans_70));
                textPaintN.setTextSize(100);
                float w = textPaintN.measureText(sections[touchedIndex]);
                float height = (textPaintN.descent() - textPaintN.ascent());
                canvas.drawText(sections[touchedIndex], viewWidth / 2 - w / 2 + 1, viewHeight / 2 + height / 2 - 10 * density, textPaintN);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexer == null)
            return false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A drag starts only inside a visible strip; returning true claims the gesture, so
                // the MOVE and UP events that follow reach this view.
                if (state != GONE && containsPoint(event.getX(), event.getY())) {
                    touching = true;

                    touchedIndex = getSectionForY(event.getY());
                    int position = indexer.getPositionForSection(touchedIndex);
                    // currentSection is re-derived from the scrolled-to position, so the highlight
                    // shows the section of the item actually shown.
                    currentSection = indexer.getSectionForPosition(position);

                    // The list's layout manager must be a LinearLayoutManager, or this cast
                    // throws.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(position, positionOffset);
                    recyclerView.invalidate();
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            // Clears the touch state and removes the overlay, even when no drag was in progress.
            case MotionEvent.ACTION_UP:
                touching = false;
                touchedIndex = -1;
                recyclerView.invalidate();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving outside the strip keeps the last touched letter and overlay, but does not
                // scroll.
                if (touching) {
                    if (containsPoint(event.getX(), event.getY())) {
                        touchedIndex = getSectionForY(event.getY());
                        int position = indexer.getPositionForSection(touchedIndex);
                        currentSection = indexer.getSectionForPosition(position);

                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(position, positionOffset);
                    }
                    recyclerView.invalidate();
                    invalidate();
                }
                return true;
        }
        // A down touch outside the strip returns false, so the gesture stays with the views
        // beneath.
        return false;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        // The strip is inset by padding from the right edge and vertically shifted by the offsets,
        // e.g. at width 1080 and density 3: left 990, right 1065.
        indexRect = new RectF(viewWidth - padding - indexWidth, padding + topOffset, viewWidth - padding, viewHeight - padding - bottomOffset);
    }

    public void setPositionOffset(int offset) {
        this.positionOffset = offset;
    }

    public void show() {
        if (state == GONE)
            setState(VISIBLE);
    }

    /**
     * Sets view's adapter
     * 绑定Adapter
     *
     * @param adapter adapter to be bound
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // An adapter that is not a SectionIndexer leaves the current indexer and sections
        // unchanged; getSections must really return a String[] here.
        if (adapter instanceof SectionIndexer) {
            indexer = (SectionIndexer) adapter;
            sections = (String[]) indexer.getSections();
        }
    }

    /**
     * A null value keeps the previous indexer and sections.
     */
    public void setIndexer(SectionIndexer indexer) {
        if (indexer != null) {
            this.indexer = indexer;
            sections = (String[]) this.indexer.getSections();
        }
    }

    /**
     * Sets the view's visibility state
     * Available values are: VISIBLE (can be seen and receive input) and GONE (can't be seen and doesn't receive input)
     * 设置Indexer状态
     *
     * @param state state to be set
     */
    private void setState(int state) {
        // Values outside the GONE..VISIBLE range are silently ignored.
        if (state < GONE || state > VISIBLE)
            return;
        this.state = state;
        recyclerView.invalidate();
    }

    @Override
    public boolean isShown() {
        return (state == VISIBLE);
    }

    /**
     * Check if view is currently being touched
     * 当前是否正在滑动
     *
     * @return true if view is being touched, otherwise - false
     */
    public boolean isTouching() {
        return touching;
    }

    /**
     * A point counts as inside when it lies at or right of the strip's left edge and within its
     * vertical span.
     */
    public boolean containsPoint(float x, float y) {
        return (x >= indexRect.left && y >= indexRect.top && y <= indexRect.top + indexRect.height());
    }

    /**
     * Maps a y value to a slot index and clamps it to the ends. E.g. top 15, padding 15, 26 slots
     * of 69.2 px: y=500 gives (500-30)/69.2 = 6.79, so 6. With no sections it returns 0.
     */
    private int getSectionForY(float y) {
        if (sections == null || sections.length == 0)
            return 0;
        if (y < indexRect.top + padding)
            return 0;
        if (y >= indexRect.top + indexRect.height() - padding)
            return sections.length - 1;
        return (int) (((y - indexRect.top - padding) / ((indexRect.height() - 2 * padding) / sections.length)));
    }

}
