/*
 * Spaces the cells of the denomination grid. Each item's offsets come from its column, position %
 * SPAN_COUNT, and its row, position / SPAN_COUNT, with the gaps read from dimension resources.
 */
package com.evteria.live.recharge.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteria.live.main.R;

class DenominationItemDecoration extends RecyclerView.ItemDecoration {
    final DenominationView denominationView;

    DenominationItemDecoration(DenominationView denominationView) {
        super();
        this.denominationView = denominationView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        // With a span count of 3, positions 0 and 3 get the wider first-column left gap, while
        // positions 1, 2, 4 and 5 get the narrow one. A view without an adapter position yields
        // -1, which falls into the narrow-gap, first-row case.
        if (position % DenominationView.SPAN_COUNT == 0) {
            outRect.left = denominationView.getResources()
                    .getDimensionPixelSize(R.dimen.view_dimen_40);
        } else {
            outRect.left = denominationView.getResources()
                    .getDimensionPixelSize(R.dimen.view_dimen_20);
        }

        // Only the last column also gets a right gap, so the grid's outer margins match on both
        // sides.
        if (position % DenominationView.SPAN_COUNT == DenominationView.SPAN_COUNT - 1) {
            outRect.right = denominationView.getResources()
                    .getDimensionPixelSize(R.dimen.view_dimen_40);
        }

        // Every row after the first gets a top gap, and the first row stays flush with the top.
        if (position / DenominationView.SPAN_COUNT > 0) {
            outRect.top = denominationView.getResources()
                    .getDimensionPixelSize(R.dimen.view_dimen_20);
        }
    }
}
