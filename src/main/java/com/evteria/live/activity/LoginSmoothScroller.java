/*
 * Smooth scroller that takes its direction from the activity's layoutManager and gives every
 * scroll step one fixed duration.
 */
package com.evteria.live.activity;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;

class LoginSmoothScroller extends LinearSmoothScroller {
    LoginSmoothScroller(LoginLinearLayoutManager loginLinearLayoutManager, Context context) {
        super(context);
        this.manager = loginLinearLayoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Casts the activity's layoutManager to LinearLayoutManager, so that field must hold one.
        return ((LinearLayoutManager) this.manager.activity.layoutManager).computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        // Returns 10000 ms whatever dx is, so 50 px and 5000 px take equally long.
        return 10000;
    }

    final LoginLinearLayoutManager manager;
}
