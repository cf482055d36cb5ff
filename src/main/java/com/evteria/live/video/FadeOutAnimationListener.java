/*
 * Animation listener paired with FadeOutConsumer: when the fade ends it clears the image's
 * background and removes the view from the activity's container; start and repeat do nothing.
 */
package com.evteria.live.video;

import android.view.animation.Animation;

class FadeOutAnimationListener implements Animation.AnimationListener {
	final FadeOutConsumer consumer;

	FadeOutAnimationListener(FadeOutConsumer consumer) {
		this.consumer = consumer;
	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		consumer.view.setBackground(null);
		consumer.activity.containerView.removeView(consumer.view);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}
}
