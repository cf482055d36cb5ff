/*
 * Layout manager for the login screen's list that replaces the default smooth scroll with a
 * LoginSmoothScroller aimed at the requested position.
 */
package com.evteria.live.activity;

import android.content.Context;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

import com.evteria.live.view.layoutmanager.SpecialLinearLayoutManager;

class LoginLinearLayoutManager extends SpecialLinearLayoutManager {
    LoginLinearLayoutManager(LoginActivity loginActivity, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.activity = loginActivity;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller is given this manager so it can reach the activity's layoutManager for the
        // scroll direction, and startSmoothScroll then runs it against this manager.
        LinearSmoothScroller linearSmoothScroller = new LoginSmoothScroller(this, recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    final LoginActivity activity;
}
