/*
 * Sets horizontal gaps for the base tab's item row. The first item gets no left inset and every
 * later item gets 48 px, so items sit 48 px apart with no inset at either end.
 */
package com.evteria.live.video.view.bottom.beauty.menu;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class FaceSpacingDecoration extends RecyclerView.ItemDecoration {
    final FaceMenu menu;

    FaceSpacingDecoration(FaceMenu menu) {
        this.menu = menu;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0)
            outRect.left = 0;
        else
            outRect.left = 48;
    }
}
