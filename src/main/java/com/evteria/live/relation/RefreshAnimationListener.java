/*
 * Listens to the refresh layout's header animation. It tracks whether an animation is running and,
 * when one ends, settles the layout by either starting the refresh or putting the header away.
 */
package com.evteria.live.relation;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.Animation;

import com.common.thread.MainThreadHandler;

class RefreshAnimationListener implements Animation.AnimationListener {
    final SuperSwipeRefreshLayout refresher;

    RefreshAnimationListener(SuperSwipeRefreshLayout refresher) {
        this.refresher = refresher;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        refresher.animationFinished = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        refresher.animationFinished = true;
        if (refresher.refreshing) {
            // When the refresh was asked to notify, the progress view is shown fully opaque and
            // drawing, and then the refresh listener's onRefresh is called.
            if (refresher.notifyRefresh) {
                if (refresher.progressViewEnabled) {
                    ViewCompat.setAlpha(refresher.progressView, 1.0F);
                    refresher.progressView.setOnDraw(true);
                    MainThreadHandler.refresh(refresher.progressView);
                }
                if (refresher.refreshListener != null) {
                    refresher.refreshListener.onRefresh();
                }
            }
        } else {
            refresher.headerContainer.setVisibility(View.GONE);
            if (refresher.scaleEnabled) {
                refresher.setAnimationProgress(0);
            } else {
                // Moves the header back to its original top; for example, originalOffsetTop -40
                // and current top 24 give a move of -64.
                refresher.setTargetOffsetTopAndBottom(refresher.originalOffsetTop - refresher.currentTargetOffsetTop, true);
            }
        }
        // Reads the actual top after any move above, so currentTargetOffsetTop matches the header
        // before listeners are notified.
        refresher.currentTargetOffsetTop = refresher.headerContainer.getTop();
        refresher.notifyOffsetChanged();
    }
}
