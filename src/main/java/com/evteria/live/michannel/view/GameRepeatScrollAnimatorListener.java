/*
 * Keeps a two-view vertical scroll cycling. When an animation ends, the item view that just
 * scrolled out is moved back to the offset and the current and next views swap roles. The state is
 * then reset and the next run starts 100 ms later.
 */
package com.evteria.live.michannel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class GameRepeatScrollAnimatorListener extends AnimatorListenerAdapter {
    final GameRepeatScrollView view;

    GameRepeatScrollAnimatorListener(GameRepeatScrollView v) {
        view = v;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // move the finished view back below and swap the two item views
        if (view.currentItemView != null && view.nextItemView != null) {
            view.currentItemView.setTranslationY(view.offset);
            GameRepeatScrollItemView previous = view.currentItemView;
            view.currentItemView = view.nextItemView;
            view.nextItemView = previous;
        }

        view.resetState();
        // Each end schedules the next start, so the cycle repeats with no end condition here.
        view.postDelayed(() -> {
            view.startAnimation();
        }, 100L);
    }
}
