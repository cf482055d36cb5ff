package com.evteria.live.view.layoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

import com.common.log.Logger;

/**
 * Staggered grid for lists whose data may change while a layout pass runs: the
 * "Inconsistency detected" IndexOutOfBoundsException of RecyclerView is logged, and the pass is
 * dropped instead of crashing the app.
 */
public class SpecialStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    private static final String TAG = "SpecialStaggeredGridLayoutManager";

    public SpecialStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SpecialStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.logErrorTagged(TAG, "onLayoutChildren: " + e.getMessage());
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.logErrorTagged(TAG, "scrollVerticallyBy: " + e.getMessage());
            return 0;
        }
    }
}
