package com.evteria.live.relation;

import android.animation.ValueAnimator;

class OffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SuperSwipeRefreshLayout refresher;

    OffsetUpdateListener(SuperSwipeRefreshLayout refresher) {
        this.refresher = refresher;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or the cast throws.
        refresher.pushDistance = (Integer) animation.getAnimatedValue();
        refresher.updateFooterViewPosition();
    }
}
