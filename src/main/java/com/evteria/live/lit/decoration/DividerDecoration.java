/*
 * Item decoration that reserves a thin strip after each item and fills it with a solid color. The
 * constructor sizes the strip from 0.33 dp and builds the paint before it stores the orientation.
 * getItemOffsets and onDraw both branch on that orientation. With 2 the strip goes under each
 * child across the parent's padded width; with 1 it goes to the right of each child across the
 * padded height. Any other value neither offsets nor draws. Subclasses can change the size, color
 * or paint by overriding the protected init methods or getColorRes.
 */
package com.evteria.live.lit.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public final String tag = defaultTag();

    protected Paint paint;
    protected int dividerSize;
    protected int orientation;

    public DividerDecoration(int orientation) {
        // Both hooks run inside the constructor, so an override cannot rely on its own subclass's
        // fields being initialized yet.
        initDividerSize();
        initPaint();

        setOrientation(orientation);
    }

    protected String defaultTag() {
        return getClass().getSimpleName();
    }

    /**
     * 2 draws a divider below each item, 1 draws a divider to the right of each item
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    protected void initDividerSize() {
        // Example: at a density of 3 this is 0.99 px before dpToPx turns it into the int size.
        dividerSize = ServiceLocator.getDisplayInfo().dpToPx(0.33f);
    }

    protected void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The color is resolved once from getColorRes, so a later change to the resource needs a
        // new decoration or another initPaint call.
        paint.setColor(ServiceLocator.getApplication().getResources().getColor(getColorRes()));
        paint.setStyle(Paint.Style.FILL);
    }

    protected int getColorRes() {
        return R.color.color_white_trans_20;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 2) {
            drawHorizontalDividers(c, parent, state);
        } else if (orientation == 1) {
            drawVerticalDividers(c, parent, state);
        }
    }

    protected void drawHorizontalDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        // Only attached children are visited, so dividers are drawn for the items currently laid
        // out and move with them as they scroll.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts past the child's bottom margin, in the space getItemOffsets reserved; e.g.
            // bottom 200, margin 8 and size 1 give a strip from 208 to 209.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    protected void drawVerticalDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Same placement sideways: right 300, margin 4 and size 1 give a strip from 304 to
            // 305.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 2) {
            // Every item, the last one included, gets the extra space, matching the draw loops,
            // which also draw after every child.
            outRect.set(0, 0, 0, dividerSize);
        } else if (orientation == 1) {
            outRect.set(0, 0, dividerSize, 0);
        }
    }
}
