/*
 * Adds a left gap of leftOffset pixels before every item and no right gap, so all horizontal
 * spacing comes from the left side.
 */
package com.evteria.live.vfans.moudle.pay.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PayItemDecoration extends RecyclerView.ItemDecoration {
    private int leftOffset;

    public PayItemDecoration(int leftOffset) {
        this.leftOffset = leftOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = 0;
        outRect.left = leftOffset;
    }
}
