/*
 * RecyclerView decoration that adds horizontal spacing between items. The first item gets only a
 * right offset, the last only a left offset, and the others get both, so neighbouring items end up
 * 2 × space apart.
 */
package com.evteria.live.feeds.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With a single item, position 0 takes this branch, so it gets only a right offset.
        if (parent.getChildPosition(view) == 0)
        {
            outRect.right = space;
            outRect.left = 0;
        }else if (parent.getChildPosition(view) == parent.getAdapter().getItemCount() -1){
            outRect.left = space;
            outRect.right = 0;
        }
        else{
            outRect.left = space;
            outRect.right = space;
        }
    }

}
