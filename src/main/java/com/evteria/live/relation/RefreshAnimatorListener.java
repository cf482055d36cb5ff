/*
 * Animator listener that runs when the footer animation ends and chooses between loading more and
 * resetting the layout.
 */
package com.evteria.live.relation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RefreshAnimatorListener extends AnimatorListenerAdapter {
    final SuperSwipeRefreshLayout refresher;
    final int dragDistance;

    RefreshAnimatorListener(SuperSwipeRefreshLayout refresher, int dragDistance) {
        this.refresher = refresher;
        this.dragDistance = dragDistance;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A positive drag distance with a push listener set starts loading more; any other case,
        // including a distance of zero, resets the target and clears loadingMore.
        if (dragDistance > 0 && refresher.pushListener != null) {
            refresher.loadingMore = true;
            refresher.pushListener.onLoadMore();
        } else {
            refresher.resetTargetLayout();
            refresher.loadingMore = false;
        }
    }
}
