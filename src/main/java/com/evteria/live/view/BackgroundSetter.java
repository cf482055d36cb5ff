/*
 * Runnable that wraps the stored bitmap in a BitmapDrawable and sets it as the background of the
 * subscriber's target text view; it does nothing when that target is null.
 */
package com.evteria.live.view;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BackgroundSetter implements Runnable {
	final BitmapBackgroundSubscriber subscriber;
	final Bitmap bitmap;

	BackgroundSetter(BitmapBackgroundSubscriber subscriber, Bitmap bitmap) {
		this.subscriber = subscriber;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		if (this.subscriber.backgroundTarget != null) {
			this.subscriber.backgroundTarget.setBackground(new BitmapDrawable(this.bitmap));
		}

	}
}
