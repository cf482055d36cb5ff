/*
 * Ends a grading overlay run when the banner fade finishes: it clears the presenter's isShowing
 * flag, posts the stored grading info on the default event bus, then hides the overlay root.
 */
package com.evteria.live.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

class PkGradingExitListener extends AnimatorListenerAdapter {
    final PkGradingPresenter presenter;

    PkGradingExitListener(PkGradingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Cleared first so the next showGrading call is accepted again.
        presenter.isShowing = false;
        Logger.logWarnTagged("PkGradingPresenter", "playExitAnim end ");
        EventBus.getDefault().post(new EventClass.GradingInfoEvent(presenter.gradingInfo));
        presenter.rootView.setVisibility(View.GONE);
    }
}
