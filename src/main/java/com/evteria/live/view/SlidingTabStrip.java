package com.evteria.live.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The row of tab views inside a sliding tab layout; it draws the selection indicator under the
 * selected tab and moves it with the pager's scroll offset. In divider mode its first and last
 * children are spacers, so tab i is child i + 1.
 */
public class SlidingTabStrip extends LinearLayout {

    /** The indicator slides from tab to tab keeping its width. */
    public static final int INDICATOR_ANIMATION_MODE_SLIDE = 0;
    /** The indicator stretches toward the next tab, then its back edge catches up. */
    public static final int INDICATOR_ANIMATION_MODE_STRETCH = 1;

    private static final int DEFAULT_INDICATOR_COLOR = 0xFFFF2966;
    private static final float DEFAULT_INDICATOR_THICKNESS_DIPS = 2;

    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    private final SimpleTabColorizer defaultTabColorizer = new SimpleTabColorizer();

    private SlidingTabLayout.TabColorizer customTabColorizer;
    private float indicatorThickness;
    private int indicatorBottomMargin;
    private int indicatorWidth;
    private int indicatorAnimationMode = INDICATOR_ANIMATION_MODE_SLIDE;
    private boolean tabAsDividerMode;

    private int selectedPosition;
    private float selectionOffset;

    public SlidingTabStrip(Context context) {
        super(context);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorThickness = DEFAULT_INDICATOR_THICKNESS_DIPS * density;
        defaultTabColorizer.setIndicatorColors(DEFAULT_INDICATOR_COLOR);
    }

    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    public void setSelectedIndicatorColors(@ColorInt int... colors) {
        // Making sure that the custom colorizer is removed
        customTabColorizer = null;
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    public void setSelectedIndicatorThickness(float thickness) {
        this.indicatorThickness = thickness;
        invalidate();
    }

    public void setIndicatorBottomMargin(int bottomMargin) {
        this.indicatorBottomMargin = bottomMargin;
        invalidate();
    }

    /**
     * A fixed indicator width, centred under the tab; 0 or less makes it as wide as the tab.
     */
    public void setIndicatorWidth(int width) {
        this.indicatorWidth = width;
        invalidate();
    }

    public void setIndicatorAnimationMode(int indicatorAnimationMode) {
        this.indicatorAnimationMode = indicatorAnimationMode;
        invalidate();
    }

    public void setTabAsDividerMode(boolean tabAsDividerMode) {
        this.tabAsDividerMode = tabAsDividerMode;
        invalidate();
    }

    /**
     * Moves the indicator: position is the page index, offset the part of the way (0 to 1) to the
     * next page.
     */
    public void onPageOffsetChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    /**
     * The same as {@link #onPageOffsetChanged(int, float)}.
     */
    public void updateIndicatorPosition(int position, float positionOffset) {
        onPageOffsetChanged(position, positionOffset);
    }

    private int getTabCount() {
        int count = getChildCount();
        return tabAsDividerMode ? Math.max(0, count - 2) : count;
    }

    private View getTabAt(int position) {
        return getChildAt(tabAsDividerMode ? position + 1 : position);
    }

    private float indicatorLeft(View tab) {
        if (indicatorWidth > 0) {
            return tab.getLeft() + (tab.getWidth() - indicatorWidth) / 2f;
        }
        return tab.getLeft();
    }

    private float indicatorRight(View tab) {
        if (indicatorWidth > 0) {
            return indicatorLeft(tab) + indicatorWidth;
        }
        return tab.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int tabCount = getTabCount();
        if (tabCount == 0 || selectedPosition < 0 || selectedPosition >= tabCount) {
            return;
        }
        View selectedTab = getTabAt(selectedPosition);
        if (selectedTab == null) {
            return;
        }
        SlidingTabLayout.TabColorizer colorizer = customTabColorizer != null ? customTabColorizer : defaultTabColorizer;
        int color = colorizer.getIndicatorColor(selectedPosition);
        float left = indicatorLeft(selectedTab);
        float right = indicatorRight(selectedTab);

        if (selectionOffset > 0f && selectedPosition < tabCount - 1) {
            View nextTab = getTabAt(selectedPosition + 1);
            int nextColor = colorizer.getIndicatorColor(selectedPosition + 1);
            if (color != nextColor) {
                color = blendColors(nextColor, color, selectionOffset);
            }
            float nextLeft = indicatorLeft(nextTab);
            float nextRight = indicatorRight(nextTab);
            if (indicatorAnimationMode == INDICATOR_ANIMATION_MODE_STRETCH) {
                // The front edge covers the way in the first half, the back edge in the second.
                float front = Math.min(1f, selectionOffset * 2f);
                float back = Math.max(0f, selectionOffset * 2f - 1f);
                right = right + (nextRight - right) * front;
                left = left + (nextLeft - left) * back;
            } else {
                left = left + (nextLeft - left) * selectionOffset;
                right = right + (nextRight - right) * selectionOffset;
            }
        }

        indicatorPaint.setColor(color);
        float bottom = getHeight() - indicatorBottomMargin;
        indicatorRect.set(left, bottom - indicatorThickness, right, bottom);
        float radius = indicatorThickness / 2f;
        canvas.drawRoundRect(indicatorRect, radius, radius, indicatorPaint);
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     *              0.0 will return {@code color2}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        final float inverseRation = 1f - ratio;
        float a = (((color1 >>> 24) & 0xff) * ratio) + (((color2 >>> 24) & 0xff) * inverseRation);
        float r = (((color1 >> 16) & 0xff) * ratio) + (((color2 >> 16) & 0xff) * inverseRation);
        float g = (((color1 >> 8) & 0xff) * ratio) + ((color2 >> 8 & 0xff) * inverseRation);
        float b = ((color1 & 0xff) * ratio) + ((color2 & 0xff) * inverseRation);
        return ((int) a << 24) | ((int) r << 16) | ((int) g << 8) | (int) b;
    }

    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;

        @Override
        public final int getIndicatorColor(int position) {
            return indicatorColors[position % indicatorColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }
    }
}
