package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.common.utils.ServiceLocator;

/**
 * A ViewPager that draws a row of page marks (rounded bars) over its bottom edge, the current
 * page in the selected color. With repeat scroll on, the adapter reports more pages than there
 * are items and the marks count the actual items. A limit height makes the pager as high as that
 * percentage of its width.
 */
public class ViewPagerWithCircleIndicator extends ViewPager {
    /** Where the marks stand: 0 left, 1 right, 2 centre. */
    public static final int GRAVITY_LEFT = 0;
    public static final int GRAVITY_RIGHT = 1;
    public static final int GRAVITY_CENTER = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int selectedColor = 0xFFFFFFFF;
    private int normalColor = 0x40FFFFFF;
    private float itemWidth;
    private float itemHeight;
    private float itemSpacing;
    private float bottomMargin;
    private int drawCycleGravity = GRAVITY_CENTER;
    private int limitHeight;
    private boolean repeatScroll;
    private int actualCount;

    public ViewPagerWithCircleIndicator(Context context) {
        super(context);
        init();
    }

    public ViewPagerWithCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewPagerWithCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        init();
    }

    private void init() {
        itemWidth = dp(6);
        itemHeight = dp(6);
        itemSpacing = dp(4);
        bottomMargin = dp(8);
        // the marks are drawn after the pages
        setWillNotDraw(false);
    }

    private static float dp(float value) {
        return ServiceLocator.getDisplayInfo().dpToPx(value);
    }

    public void setIndicatorColors(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        invalidate();
    }

    /** Width of one mark in dp. */
    public void setItemWidth(float width) {
        this.itemWidth = dp(width);
        invalidate();
    }

    /** Height of one mark in dp. */
    public void setItemHeight(float height) {
        this.itemHeight = dp(height);
        invalidate();
    }

    public void setDrawCycleGravity(int gravity) {
        this.drawCycleGravity = gravity;
        invalidate();
    }

    /**
     * The height as a percentage of the width (e.g. 33: a third of it); 0 leaves the height to the
     * layout.
     */
    public void setLimitHeight(int percent) {
        this.limitHeight = percent;
        requestLayout();
    }

    public void setRepeatScroll(boolean repeatScroll) {
        this.repeatScroll = repeatScroll;
        invalidate();
    }

    /** The number of items when repeat scroll makes the adapter report more pages. */
    public void setActualCount(int count) {
        this.actualCount = count;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (limitHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = width * limitHeight / 100;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getMarkCount() {
        if (actualCount > 0 && (repeatScroll || getAdapter() == null)) {
            return actualCount;
        }
        PagerAdapter adapter = getAdapter();
        if (adapter == null) {
            return 0;
        }
        int count = adapter.getCount();
        // an endless (looping) adapter without an actual count shows no marks
        return count == Integer.MAX_VALUE ? actualCount : count;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getMarkCount();
        if (count < 2) {
            return;
        }
        int current = getCurrentItem() % count;
        float total = count * itemWidth + (count - 1) * itemSpacing;
        float left;
        switch (drawCycleGravity) {
            case GRAVITY_LEFT:
                left = getPaddingLeft() + itemSpacing * 3;
                break;
            case GRAVITY_RIGHT:
                left = getWidth() - getPaddingRight() - itemSpacing * 3 - total;
                break;
            default:
                left = (getWidth() - total) / 2;
                break;
        }
        // the marks stay in place while the pages scroll under them
        left += getScrollX();
        float bottom = getHeight() - bottomMargin;
        float radius = Math.min(itemWidth, itemHeight) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? selectedColor : normalColor);
            float x = left + i * (itemWidth + itemSpacing);
            rect.set(x, bottom - itemHeight, x + itemWidth, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
