/*
 * Draws divider lines for a RecyclerView. When orientation is 3 it draws a grid of three cells per
 * row: two short vertical ticks between the columns of each row, and a full-width line between
 * rows. Every other orientation goes to DividerDecoration for both drawing and item offsets. In
 * grid mode no offsets are added, so the lines are painted over whatever spacing the item layouts
 * already have.
 */
package com.evteria.live.michannel.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.common.utils.ServiceLocator;
import com.evteria.live.lit.decoration.DividerDecoration;
import com.evteria.live.main.R;

public class GridDividerDecoration extends DividerDecoration {
    public GridDividerDecoration(int orientation) {
        super(orientation);
    }

    @Override
    protected int getColorRes() {
        return R.color.color_e5e5e5;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The value 3 selects the three-column grid path. Any other value keeps the parent's
        // behaviour.
        if (orientation == 3) {
            drawDividers(c, parent, state);
        } else {
            super.onDraw(c, parent, state);
        }
    }

    private void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        if (childCount == 0) {
            return;
        }
        // Ceiling of childCount / 3. For example, 7 children give (7 - 1) / 3 + 1 = 3 rows, and 6
        // children give 2 rows.
        int rowCount = (childCount - 1) / 3 + 1;

        View child = parent.getChildAt(0);
        ViewGroup.MarginLayoutParams childParams;
        childParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Cell width and height come only from child 0: its right edge plus right margin, and its
        // bottom edge plus bottom margin. The grid spacing is right only while every cell has the
        // same size as that first visible child.
        int crossSize = child.getRight() + childParams.rightMargin;
        int mainSize = child.getBottom() + childParams.bottomMargin;

        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        // 每行三列之间的两条竖线
        for (int i = 0; i < rowCount; ++i) {
            for (int j = 0; j < 2; ++j) {
                // Tick j sits at the end of column j. With crossSize 300 and left padding 0, the
                // two ticks start at x = 300 and x = 600.
                final int l = left + crossSize * (j + 1);
                // Each tick starts 40 px below the top of its row and is 16.67 dp tall.
                final int t = top + mainSize * i + 40;
                final int r = l + dividerSize;
                final int b = t + ServiceLocator.getDisplayInfo().dpToPx(16.67F);
                c.drawRect(l, t, r, b, paint);
            }
        }

        // 行与行之间的横线
        for (int i = 0; i < rowCount; ++i) {
            // Row 0 is skipped, so there is no line above the first row. Row i gets a line at top
            // + mainSize * i.
            if (i != 0) {
                final int t = top + mainSize * i;
                final int b = t + dividerSize;
                c.drawRect(left, t, right, b, paint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // In grid mode outRect is left untouched, so no space is reserved around items.
        if (orientation != 3) {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
