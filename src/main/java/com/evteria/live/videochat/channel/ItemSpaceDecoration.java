/*
 * Adds vertical spacing to every row, and horizontal spacing to anchor cards on alternating sides
 * by position parity, for a two-column grid.
 */
package com.evteria.live.videochat.channel;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public ItemSpaceDecoration(int s) {
        spacing = s;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = spacing;
        outRect.bottom = spacing;

        int pos = parent.getChildLayoutPosition(view);
        int viewType = parent.getAdapter().getItemViewType(pos);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int firstViewType = adapter.getItemViewType(0);

        // Cards start at position 2 after a featured row and at position 1 otherwise, so the
        // parity flips. With a featured row, position 2 gets right spacing and position 3 left
        // spacing, which leaves a gap of twice spacing between them.
        if (viewType == 2) {
            if (firstViewType == 1) {
                int index = pos % 2;
                outRect.right = index == 0 ? spacing : 0;
                outRect.left = index == 0 ? 0 : spacing;
            } else {
                int index = pos % 2;
                outRect.right = index == 1 ? spacing : 0;
                outRect.left = index == 1 ? 0 : spacing;
            }
        }
    }
}
