package com.evteria.live.view.layoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;

/**
 * A GridLayoutManager that survives the RecyclerView's "inconsistency detected" errors, like
 * {@link SpecialLinearLayoutManager}: the layout pass logs the error instead of crashing the
 * screen, and predictive item animations (which trigger it) are off.
 */
public class SpecialGridLayoutManager extends GridLayoutManager {
    private static final String TAG = "SpecialGridLayoutManager";

    public SpecialGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.logErrorTagged(TAG, "onLayoutChildren: " + e);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Logger.logErrorTagged(TAG, "scrollVerticallyBy: " + e);
            return 0;
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
