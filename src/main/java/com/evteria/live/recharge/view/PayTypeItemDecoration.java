/*
 * Spaces the cells of the pay type grid by the same rules as the denomination grid. Column and row
 * come from the adapter position and RechargePayTypeView.SPAN_COUNT, and the gaps are read from
 * dimension resources.
 */
package com.evteria.live.recharge.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteria.live.main.R;

class PayTypeItemDecoration extends RecyclerView.ItemDecoration {
    final RechargePayTypeView payTypeView;

    PayTypeItemDecoration(RechargePayTypeView payTypeView) {
        super();
        this.payTypeView = payTypeView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        // With a span count of 2, even positions get the wider left gap and odd positions the
        // narrow one. An unknown position of -1 falls into the narrow-gap, first-row case.
        if (position % RechargePayTypeView.SPAN_COUNT == 0) {
            outRect.left = payTypeView.getResources()
                    .getDimensionPixelSize(R.dimen.view_dimen_40);
        } else {
            outRect.left = payTypeView.getResources()
                    .getDimensionPixelSize(R.dimen.view_dimen_20);
        }

        // Only the last column also gets a right gap, so both outer edges have the same margin.
        if (position % RechargePayTypeView.SPAN_COUNT == RechargePayTypeView.SPAN_COUNT - 1) {
            outRect.right = payTypeView.getResources()
                    .getDimensionPixelSize(R.dimen.view_dimen_40);
        }

        // Every row after the first gets a top gap, and the first row sits flush with the top.
        if (position / RechargePayTypeView.SPAN_COUNT > 0) {
            outRect.top = payTypeView.getResources()
                    .getDimensionPixelSize(R.dimen.view_dimen_20);
        }
    }
}
