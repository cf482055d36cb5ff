/*
 * Fresco bitmap subscriber that receives a decoded image for one text view. It does not touch the
 * view itself: it posts a BackgroundSetter through MainThreadHandler, and that runnable sets the
 * background.
 */
package com.evteria.live.view;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.common.thread.MainThreadHandler;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

class BitmapBackgroundSubscriber extends BaseBitmapDataSubscriber {
	final RoomWidgetView roomView;
	final TextView backgroundTarget;

	BitmapBackgroundSubscriber(RoomWidgetView roomView, TextView backgroundTarget) {
		this.roomView = roomView;
		this.backgroundTarget = backgroundTarget;
	}

	@Override
	public void onNewResultImpl(@Nullable Bitmap bitmap) {
		// The bitmap may be null. BackgroundSetter wraps it in a BitmapDrawable as it is, with no
		// check.
		MainThreadHandler.post(new BackgroundSetter(this, bitmap));
	}

	@Override
	public void onFailureImpl(DataSource dataSource) {}
}
