/*
 * Sets horizontal spacing for the refinement tab's item row: 42 px at the two outer edges and 30
 * px between items.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class FaceExquisiteDecoration extends RecyclerView.ItemDecoration {
    final FaceMenu menu;

    FaceExquisiteDecoration(FaceMenu menu) {
        this.menu = menu;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // With 4 items, position 0 gets left 42, positions 1 and 2 get left 30, and position 3
        // gets left 30 and right 42.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 42;
        } else {
            outRect.left = 30;
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1)
                outRect.right = 42;
        }
    }
}
