/*
 * Arranges children left to right in rows of fixed height, starting a new row when the next child
 * plus a 10dp gap would pass the view's width. onMeasure lets the frame measure the children, then
 * computes the height with the same wrapping rule that onLayout uses to place them, so the two
 * must be changed together.
 */
package com.evteria.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.common.utils.ServiceLocator;

public class TagFlowLayout extends FrameLayout {

    /**
     * Spacing and row height are converted from dp once, when the class loads.
     */
    private static final int ITEM_SPACING_H = ServiceLocator.getDisplayInfo().dpToPx(10.0F);
    private static final int ITEM_SPACING_V = ServiceLocator.getDisplayInfo().dpToPx(10.0F);
    public static final int ITEM_HEIGHT = ServiceLocator.getDisplayInfo().dpToPx(30.0F);

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // super measures the children so their widths are available; the width it gives is kept
        // and the height replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        int h = 0;
        if (getChildCount() > 0) {
            int current_width = 0;
            current_width += getChildAt(0).getMeasuredWidth();
            h += ITEM_HEIGHT;
            for (int i = 1; i < getChildCount(); i++) {
                // With width 300dp and three 120dp children, the second fits (120 + 120 + 10 =
                // 250) and the third does not (250 + 120 + 10 = 380), so the height is 30 + 30 +
                // 10 = 70dp. No children gives height 0.
                if (current_width + getChildAt(i).getMeasuredWidth() + ITEM_SPACING_H > width) {
                    h += ITEM_HEIGHT + ITEM_SPACING_V;
                    current_width = getChildAt(i).getMeasuredWidth();
                } else {
                    current_width += getChildAt(i).getMeasuredWidth() + ITEM_SPACING_H;
                }
            }
        }
        setMeasuredDimension(width, h);
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (getChildCount() > 0) {
            int l = 0;
            int t = 0;
            // Placement ignores padding and starts at the top left; each child gets the row height
            // whatever its measured height.
            getChildAt(0).layout(l, t, l + getChildAt(0).getMeasuredWidth(), ITEM_HEIGHT + t);
            l += getChildAt(0).getMeasuredWidth();
            for (int i = 1; i < getChildCount(); i++) {
                if (l + getChildAt(i).getMeasuredWidth() + ITEM_SPACING_H > getMeasuredWidth()) {
                    t += ITEM_HEIGHT + ITEM_SPACING_V;
                    // A wrapped child starts at x 0 with no leading gap.
                    getChildAt(i).layout(0, t, getChildAt(i).getMeasuredWidth(), t + ITEM_HEIGHT);
                    l = getChildAt(i).getMeasuredWidth();
                } else {
                    getChildAt(i).layout(l + ITEM_SPACING_H, t, l + ITEM_SPACING_H + getChildAt(i).getMeasuredWidth(), t + ITEM_HEIGHT);
                    l += getChildAt(i).getMeasuredWidth() + ITEM_SPACING_H;
                }
            }
        }
    }
}
