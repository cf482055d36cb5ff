/*
 * LinearLayoutManager whose vertical scrolling catches any exception thrown by the standard
 * implementation, logs it and reports that nothing was scrolled.
 */
package com.evteria.live.main.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.common.log.Logger;

public class SixinLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "SixinLinearLayoutManager";

    public SixinLinearLayoutManager(Context context) {
        super(context);
    }

    public SixinLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * If super throws, ret stays 0, so the RecyclerView is told that no distance was consumed for
     * this step, instead of the exception propagating.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int ret = 0;

        try {
            ret = super.scrollVerticallyBy(dy, recycler, state);
        } catch (Exception e) {
            Logger.logVerbose(TAG + e);
        }

        return ret;
    }
}
