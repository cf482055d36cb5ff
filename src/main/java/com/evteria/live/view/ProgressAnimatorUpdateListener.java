/*
 * Animator update listener that copies each animated value into the widget's progress bar. The
 * animator must produce Integer values, or the cast fails on the first frame.
 */
package com.evteria.live.view;

import android.animation.ValueAnimator;

class ProgressAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final SupportWidgetView widgetView;

	ProgressAnimatorUpdateListener(SupportWidgetView widgetView) {
		this.widgetView = widgetView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator) {
		int progress = ((Integer) animator.getAnimatedValue()).intValue();
		this.widgetView.progressBar.setProgress(progress);
	}
}
