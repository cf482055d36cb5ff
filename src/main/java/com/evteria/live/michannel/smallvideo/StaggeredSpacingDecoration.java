/*
 * Puts equal spacing around cells in a staggered grid, leaving full-span header rows flush and
 * dropping the top gap on the first row of cells. A field remembers whether position 0 was seen as
 * a full-span header, and that decides which positions count as the first row.
 */
package com.evteria.live.michannel.smallvideo;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    //标记header是否占满
    private boolean headerFullSpan;

    public StaggeredSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Lists with zero or one item get no offsets at all, not even side spacing.
        if (state.getItemCount() <= 1) {
            return;
        }
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {

            boolean isHeader = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).isFullSpan();

            if (isHeader) {
                if (position == 0) {
                    headerFullSpan = true;
                }
                outRect.set(0, 0, 0, 0);
                return;// item of header have no spacing
            } else {
                outRect.top = spacing; // item top
                int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();

                if (headerFullSpan) {
                    // With a header at position 0, cells are counted from 1: with 2 spans,
                    // positions 1 and 2 give row 0 and lose the top gap, while position 3 gives
                    // row 1 and keeps it. The flag is set once and never cleared here.
                    if ((position - 1) / spanCount == 0) {
                        outRect.top = 0;
                    }
                } else {
                    if (position / spanCount == 0) {
                        outRect.top = 0;
                    }
                }
            }

        }
        outRect.bottom = spacing; // item bottom
        outRect.right = spacing; // item right
        outRect.left = spacing;  // item left
    }
}
