/*
 * Animator listener that sets the WatchActivity's bottom area to GONE once the animation ends; a
 * cancelled animator also reaches onAnimationEnd, so the area is hidden then too.
 */
package com.evteria.live.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideControlsAnimatorListener extends AnimatorListenerAdapter {
	final WatchActivity activity;

	HideControlsAnimatorListener(WatchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animator) {
		super.onAnimationEnd(animator);
		this.activity.bottomArea.setVisibility(View.GONE);
	}
}
