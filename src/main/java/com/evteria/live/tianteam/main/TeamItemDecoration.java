/*
 * Adds 100 pixels of space below the last item of the list, so the final row ends with a gap;
 * other items get no extra offset.
 */
package com.evteria.live.tianteam.main;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class TeamItemDecoration extends RecyclerView.ItemDecoration {
    final TeamsFragment fragment;

    TeamItemDecoration(TeamsFragment paramTeamsFragment) {
        super();
        this.fragment = paramTeamsFragment;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = 100;
        }

    }
}
