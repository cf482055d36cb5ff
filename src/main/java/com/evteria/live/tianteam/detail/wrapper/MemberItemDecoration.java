/*
 * Spaces RecyclerView items in pixels: the first item starts flush with no left inset, every later
 * item gets 95 on the left, and the last one also gets 20 on the right.
 */
package com.evteria.live.tianteam.detail.wrapper;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class MemberItemDecoration extends RecyclerView.ItemDecoration {

    final TeamMemberWrapper wrapper;

    MemberItemDecoration(TeamMemberWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With a single item only the zero left inset applies, because the last-item check is
        // inside the else branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0;
        } else {
            outRect.left = 95;
            if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                outRect.right = 20;
            }
        }
    }
}
