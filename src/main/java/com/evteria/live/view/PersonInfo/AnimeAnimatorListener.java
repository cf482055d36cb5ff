package com.evteria.live.view.PersonInfo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Repeats the ripple round the right button while it is shown: each time the set ends it starts
 * again, until the animation views are hidden or the set is stopped.
 */
class AnimeAnimatorListener extends AnimatorListenerAdapter {
    final PersonInfoTitle title;

    AnimeAnimatorListener(PersonInfoTitle title) {
        this.title = title;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hidden views mean the caller ended the set on purpose, so it is not started again.
        if (title.animatorSet != null && title.getAnimationHolderLayout().getVisibility() == View.VISIBLE) {
            title.animatorSet.start();
        }
    }
}
