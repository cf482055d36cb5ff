/*
 * The wheel's state is currentItem plus scrollingOffset, the pixel shift of the rows from rest,
 * and onDraw paints from both. Touches go to a GestureDetector that reports to a listener built on
 * this view; an ACTION_UP the detector does not consume calls justify. doScroll adds pixels to the
 * offset and turns each whole row height into a change of currentItem. scroll and justify start
 * the Scroller and post message 0 or 1 to animationHandler. Listeners are notified from
 * setCurrentItem alone; setAdapter and refresh clamp currentItem without notifying anyone.
 */
package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: a few rows of the adapter's items with the current one in the middle
 * (and an optional label beside it). It follows drags and flings, then settles on the nearest
 * item; a cyclic wheel wraps around its ends. Listeners hear of every change of the current item.
 */
public class WheelView extends View {
    /**
     * The items of a wheel.
     */
    public interface WheelAdapter {
        String getItem(int index);

        int getItemsCount();

        /**
         * The item shown first, or -1 for none.
         */
        int getDefaultIndex();
    }

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    /**
     * Each row's height is the inner height divided by this count.
     */
    private static final int VISIBLE_ITEMS = 5;
    private static final int SCROLLING_DURATION = 400;
    /**
     * Offsets smaller than this settle without an animation.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    WheelAdapter adapter;
    /**
     * Index of the item in the middle row, kept between 0 and the item count minus 1 by the
     * setters.
     */
    int currentItem;
    boolean isCyclic;
    private String label;
    /**
     * 1: numeric items are shown with two digits (e.g. months "01" to "12").
     */
    private int type;
    /**
     * Stays 0 until onSizeChanged; getItemHeight falls back to other values before then.
     */
    private int itemHeight;

    final Scroller scroller;
    /**
     * The Scroller position already applied; scroll starts it at the current offset, while justify
     * starts it at 0.
     */
    int lastScrollY;
    /**
     * Set by startScrolling and cleared by finishScrolling. On a non-cyclic wheel, doScroll uses
     * it to choose between stopping the rows at an end and plain clamping.
     */
    boolean isScrollingPerformed;
    /**
     * A positive value draws every row lower, showing earlier items; onDraw adds it to each row's
     * centre.
     */
    int scrollingOffset;
    final WheelScrollHandler animationHandler;
    private final GestureDetector gestureDetector;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new Scroller(context, new DecelerateInterpolator());
        animationHandler = new WheelScrollHandler(this);
        gestureDetector = new GestureDetector(context, new WheelViewGestureListener(this));
        // Without this, a held touch could be reported as a long press.
        gestureDetector.setIsLongpressEnabled(false);

        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemPaint.setTextSize(textSize);
        itemPaint.setColor(0xFF999999);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        // The selected value is drawn 10% larger than the other items, and the label 20% smaller.
        valuePaint.setTextSize(textSize * 1.1f);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(textSize * 0.8f);
        labelPaint.setColor(Color.BLACK);
        linePaint.setColor(0xFFE5E5E5);
        // Keeps the divider lines at least one pixel thick.
        linePaint.setStrokeWidth(Math.max(1, dp(0.5f)));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Drops any partial scroll left over from the previous adapter.
        scrollingOffset = 0;
        if (adapter != null) {
            int defaultIndex = adapter.getDefaultIndex();
            if (defaultIndex >= 0 && defaultIndex < adapter.getItemsCount()) {
                currentItem = defaultIndex;
            } else if (currentItem >= adapter.getItemsCount()) {
                // When there is no usable default, an index past the end is clamped: with a
                // default of -1, currentItem 7 and 5 items, it becomes 4.
                currentItem = Math.max(0, adapter.getItemsCount() - 1);
            }
        }
        refresh();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Out of range indexes wrap on a cyclic wheel and are ignored otherwise.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            // An empty wheel has no item to select, so the call does nothing.
            return;
        }
        int count = adapter.getItemsCount();
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            // Wraps into range: with 12 items, -1 becomes 11 and 13 becomes 1.
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            // Returns without changing currentItem; scroll only starts the Scroller and posts
            // message 0.
            scroll(index - currentItem, SCROLLING_DURATION);
            return;
        }
        // Clears the offset so the new item is drawn at rest in the middle row.
        scrollingOffset = 0;
        int old = currentItem;
        currentItem = index;
        notifyChangingListeners(old, currentItem);
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * Colours the selected value and the label.
     */
    public void setValueTextColor(int color) {
        valuePaint.setColor(color);
        labelPaint.setColor(color);
        invalidate();
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    /**
     * Shows the adapter's items again after they changed.
     */
    public void refresh() {
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void addChangedListener(OnWheelChangedListener listener) {
        // Null and duplicate listeners are ignored, and the list is never cleared.
        if (listener != null && !changingListeners.contains(listener)) {
            changingListeners.add(listener);
        }
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        // This adds rather than replaces, so two calls with different listeners keep both; the
        // same holds for setOnItemSelectedListener.
        addChangedListener(listener);
    }

    public void setOnItemSelectedListener(OnWheelChangedListener listener) {
        addChangedListener(listener);
    }

    private void notifyChangingListeners(int oldValue, int newValue) {
        // Iterates over a copy, so a listener may add listeners during the callback without a
        // ConcurrentModificationException.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    int getItemHeight() {
        if (itemHeight > 0) {
            return itemHeight;
        }
        // Before onSizeChanged, a laid-out view uses the full height divided by 5, ignoring
        // padding; an unlaid view gets 40 dp, which is not cached.
        if (getHeight() > 0) {
            itemHeight = getHeight() / VISIBLE_ITEMS;
            return itemHeight;
        }
        return (int) dp(40);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            // With no exact height it asks for five 40 dp rows plus padding, which is 400 px at
            // density 2.0; under AT_MOST it takes the smaller of that and the limit.
            int wanted = (int) dp(40) * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(wanted, height) : wanted;
        }
        // getDefaultSize takes the spec's size under AT_MOST or EXACTLY, and 80 dp, or the minimum
        // width if one is set, under UNSPECIFIED.
        int width = getDefaultSize(getSuggestedMinimumWidth() > 0 ? getSuggestedMinimumWidth() : (int) dp(80), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With h = 500 and no padding, each row is 100; the floor of 1 keeps the divisor in
        // doScroll from being zero.
        itemHeight = Math.max(1, (h - getPaddingTop() - getPaddingBottom()) / VISIBLE_ITEMS);
    }

    private String textAt(int index) {
        if (adapter == null) {
            return null;
        }
        int count = adapter.getItemsCount();
        if (count == 0) {
            return null;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return null;
            }
            index = ((index % count) + count) % count;
        }
        String text = adapter.getItem(index);
        // With type 1, a lone digit gains a zero, so "7" becomes "07"; "10" or a letter is left as
        // it is.
        if (type == 1 && text != null && text.length() == 1 && Character.isDigit(text.charAt(0))) {
            text = "0" + text;
        }
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) {
            return;
        }
        int height = getItemHeight();
        float centerX = getWidth() / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // half is 3, so seven rows are drawn: one beyond each edge of the five visible rows, so
        // rows sliding in already have text.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = textAt(currentItem + i);
            if (text == null) {
                continue;
            }
            float rowCenter = centerY + i * height + scrollingOffset;
            // The middle row keeps the value style only while the offset is under half a row; with
            // height 100 and offset 60, it is drawn as a plain item.
            Paint paint = (i == 0 && Math.abs(scrollingOffset) < height / 2) ? valuePaint : itemPaint;
            // Subtracting the mean of ascent and descent centres the text vertically on the row.
            float baseline = rowCenter - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, centerX, baseline, paint);
        }
        // Lines above and below the current row.
        canvas.drawLine(0, centerY - height / 2f, getWidth(), centerY - height / 2f, linePaint);
        canvas.drawLine(0, centerY + height / 2f, getWidth(), centerY + height / 2f, linePaint);
        if (label != null && label.length() > 0) {
            String value = textAt(currentItem);
            float valueWidth = value == null ? 0 : valuePaint.measureText(value);
            float baseline = centerY - (labelPaint.descent() + labelPaint.ascent()) / 2;
            // The label starts 4 dp to the right of the centred value's right edge.
            canvas.drawText(label, centerX + valueWidth / 2 + dp(4), baseline, labelPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return true;
        }
        // The method always returns true, so the view keeps receiving the rest of the gesture.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    /**
     * Moves the wheel by delta pixels (positive moves the items down, to earlier ones).
     */
    void doScroll(int delta) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        scrollingOffset += delta;
        int height = getItemHeight();
        // Integer division truncates toward zero. With height 100, currentItem 5 and offset 250,
        // count is 2 and pos is 3, and the offset left afterwards is 50.
        int count = scrollingOffset / height;
        int pos = currentItem - count;
        int itemsCount = adapter.getItemsCount();
        if (isCyclic) {
            pos = ((pos % itemsCount) + itemsCount) % itemsCount;
        } else if (isScrollingPerformed) {
            if (pos < 0) {
                // Here the rows stop at the ends. With currentItem 1 and offset 350, pos would be
                // -2, so count becomes 1, pos becomes 0, and 250 px of offset remain.
                count = currentItem;
                pos = 0;
            } else if (pos >= itemsCount) {
                count = currentItem - itemsCount + 1;
                pos = itemsCount - 1;
            }
        } else {
            // When no scroll is in progress, pos is clamped but count is kept, so the whole count
            // of rows is taken from the offset.
            pos = Math.max(pos, 0);
            pos = Math.min(pos, itemsCount - 1);
        }
        // Saved because setCurrentItem resets scrollingOffset to 0.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * height;
        if (getHeight() > 0 && scrollingOffset > getHeight()) {
            // Folds a large offset back: with a view height of 500, an offset of 1200 becomes 700.
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    private void scroll(int itemsToScroll, int time) {
        // Stops any running animation so the new scroll starts from the offset now shown.
        scroller.forceFinished(true);
        lastScrollY = scrollingOffset;
        int offset = itemsToScroll * getItemHeight();
        // The scroll runs from the current offset to itemsToScroll rows. With 2 items, height 100
        // and offset 30, it starts at 30 and moves by 170.
        scroller.startScroll(0, lastScrollY, 0, offset - lastScrollY, time);
        setNextMessage(0);
        startScrolling();
    }

    /**
     * Settles the wheel on the item nearest to the middle.
     */
    void justify() {
        if (adapter == null) {
            return;
        }
        lastScrollY = 0;
        int offset = scrollingOffset;
        int height = getItemHeight();
        // For a positive offset this tests currentItem against the item count; otherwise it tests
        // currentItem > 0.
        boolean needToIncrease = offset > 0 ? currentItem < adapter.getItemsCount() : currentItem > 0;
        if ((isCyclic || needToIncrease) && Math.abs((float) offset) > height / 2f) {
            if (offset < 0) {
                // Past half a row, the target becomes the neighbouring row plus one pixel: with
                // height 100 and offset 70, the Scroller moves from 0 by -31.
                offset += height + MIN_DELTA_FOR_SCROLLING;
            } else {
                offset -= height + MIN_DELTA_FOR_SCROLLING;
            }
        }
        // An offset of 1 px or less ends at once; finishScrolling zeroes the offset and redraws.
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(1);
        } else {
            finishScrolling();
        }
    }

    void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
        }
    }

    void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
        }
        scrollingOffset = 0;
        invalidate();
    }

    /**
     * what 0: a drag or fling is moving the wheel (it is justified at the end); 1: the wheel is
     * settling.
     */
    void setNextMessage(int what) {
        // Removes both kinds of message first, so at most one message from this view is pending.
        clearMessages();
        animationHandler.sendEmptyMessage(what);
    }

    void clearMessages() {
        animationHandler.removeMessages(0);
        animationHandler.removeMessages(1);
    }
}
