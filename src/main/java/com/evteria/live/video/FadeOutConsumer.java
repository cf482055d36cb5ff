/*
 * RxJava consumer that, for each emitted item, loads the slide_alpha_out animation and plays it on
 * the held ImageView; FadeOutAnimationListener then detaches the view when the animation ends.
 */
package com.evteria.live.video;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.evteria.live.main.R;

import io.reactivex.functions.Consumer;

class FadeOutConsumer implements Consumer {
	final ImageView view;
	final LiveActivity activity;

	FadeOutConsumer(LiveActivity activity, ImageView view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void accept(Object arg) throws Exception {
		// The item is cast to Long but fadeOut never reads it, so only its arrival matters; an
		// item that is not a Long throws ClassCastException here.
		fadeOut((Long) arg);
	}

	public void fadeOut(Long aLong) {
		Animation animation = AnimationUtils.loadAnimation(activity, R.anim.slide_alpha_out);
		animation.setAnimationListener(new FadeOutAnimationListener(this));
		view.startAnimation(animation);

	}
}
