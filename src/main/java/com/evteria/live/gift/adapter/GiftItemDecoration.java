/*
 * Sets the spacing around gift items. Orientation 3 puts dividerSize on all four sides, and other
 * orientations use DividerDecoration's offsets; the empty onDraw means nothing is drawn here.
 */
package com.evteria.live.gift.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evteria.live.lit.decoration.DividerDecoration;

public class GiftItemDecoration extends DividerDecoration {

    public GiftItemDecoration(int orientation) {
        super(orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == 3) {
            outRect.set(dividerSize, dividerSize, dividerSize, dividerSize);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }
}
