/*
 * Lays out children left to right in rows of fixed height itemHeight, starting a new row when the
 * next child would pass the layout's measured width. onMeasure and onLayout walk the children with
 * the same rule, so the measured height matches the rows placed.
 */
package com.evteria.live.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

/**
 * FlowLayout
 *
 */
public class BarrageFlowLayout extends FrameLayout {

    /**
     * Read once from the application's resources when the class loads; every row and every child
     * is this tall.
     */
    public final static float itemHeight = ServiceLocator.getApplication().getResources().getDimension(R.dimen.view_dimen_160);
    public BarrageFlowLayout(@NonNull Context context) {
        super(context);
    }

    public BarrageFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BarrageFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Starting at zero means a layout with no children measures 0 high. Example: width 300 and
        // child widths 120, 120, 100 give a first row of 240, then 240 + 100 > 300 opens a second
        // row, so the height is 2 × itemHeight. A child wider than the layout still gets a row of
        // its own.
        int needHeight = 0;

        if (getChildCount() > 0) {
            int currentWidth = 0;
            currentWidth += getChildAt(0).getMeasuredWidth();
            needHeight += itemHeight;

            for (int i = 1; i < getChildCount(); i++) {
                if (currentWidth + getChildAt(i).getMeasuredWidth() > width) {
                    needHeight += itemHeight;
                    currentWidth = getChildAt(i).getMeasuredWidth();
                } else {
                    currentWidth += getChildAt(i).getMeasuredWidth();
                }
            }
        }
        // The height from heightMeasureSpec is not used; only the row count decides it.
        setMeasuredDimension(width, needHeight);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

        if (getChildCount() > 0) {
            int currentWidth = 0;
            int currentHeight = 0;
            // Children are placed from (0, 0) with no padding, and each is given itemHeight as its
            // height whatever it measured.
            getChildAt(0).layout(currentWidth, currentHeight, currentWidth + getChildAt(0).getMeasuredWidth(), (int)(currentHeight + itemHeight));
            currentWidth += getChildAt(0).getMeasuredWidth();

            for (int i = 1; i < getChildCount(); i++) {
                if (currentWidth + getChildAt(i).getMeasuredWidth() > getMeasuredWidth()) {
                    // The int plus float is truncated on each add, the same way as in onMeasure,
                    // so row tops line up with the measured height.
                    currentHeight += itemHeight;
                    getChildAt(i).layout(0, currentHeight, getChildAt(i).getMeasuredWidth(), (int)(currentHeight + itemHeight));
                    currentWidth = getChildAt(i).getMeasuredWidth();
                } else {
                    getChildAt(i).layout(currentWidth, currentHeight, currentWidth + getChildAt(i).getMeasuredWidth(), (int)(currentHeight + itemHeight));
                    currentWidth += getChildAt(i).getMeasuredWidth();
                }
            }

        }
    }

}
