package com.evteria.live.view.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.common.log.Logger;

/**
 * A LinearLayoutManager that survives the RecyclerView's "inconsistency detected" errors: when
 * an adapter changes its data without a matching notify call, the layout pass logs the error
 * instead of crashing the screen, and predictive item animations (which trigger it) are off.
 */
public class SpecialLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "SpecialLinearLayoutManager";

    public SpecialLinearLayoutManager(Context context) {
        super(context);
    }

    public SpecialLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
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
