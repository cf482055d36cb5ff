/*
 * Spaces a RecyclerView's items in pixels: the first item gets a 12 left inset, every later item
 * 55, and the last item also a 20 right inset.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class LiveRoomItemDecoration extends RecyclerView.ItemDecoration {
    final TeamLiveRoomWrapper wrapper;

    LiveRoomItemDecoration(TeamLiveRoomWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A one-item list gets only the 12 left inset, because the last-item test sits in the else
        // branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 12;
        } else {
            outRect.left = 55;
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.right = 20;
            }
        }
    }
}
