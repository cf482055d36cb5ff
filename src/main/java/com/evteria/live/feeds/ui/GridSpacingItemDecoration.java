/*
 * Item decoration for a three-column grid. It gives every column the same total horizontal inset
 * and puts a full spacing between neighbors. With spacing 30, the columns get left/right insets of
 * 0/20, 10/10 and 20/0, so each gap between columns is 20+10 = 30. Rows get half the spacing above
 * and below, except for no top inset on the first row and no bottom inset on the last row, which
 * also gives 30 between rows.
 */
package com.evteria.live.feeds.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int itemCount = parent.getAdapter().getItemCount();
        // An empty adapter returns without touching outRect.
        if (itemCount == 0) {
            return;
        }
        int top = spacing / 2;
        int bottom = spacing / 2;
        int left;
        int right;

        if (position / 3 == 0) {
            top = 0;
        }
        // Compares this item's row with the row of the last item, so with 7 items positions 6 and
        // up form the last row.
        if (position / 3 == (itemCount - 1) / 3) {
            bottom = 0;
        }

        if (position % 3 == 0) {
            left = 0;
            right = spacing * 2 / 3;
        } else if (position % 3 == 2) {
            left = spacing * 2 / 3;
            right = 0;
        } else {
            left = spacing / 3;
            right = spacing / 3;
        }

        outRect.top = top;
        outRect.left = left;
        outRect.bottom = bottom;
        outRect.right = right;
    }
}
