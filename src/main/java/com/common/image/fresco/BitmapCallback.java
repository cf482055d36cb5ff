/*
 * Adapts a Fresco bitmap subscription to a FrescoImageLoader.ImageLoadCallback by forwarding the
 * bitmap, progress and failure; with a null callback every event does nothing.
 */
package com.common.image.fresco;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

final class BitmapCallback extends BaseBitmapDataSubscriber {
	final FrescoImageLoader.ImageLoadCallback callback;

	BitmapCallback(FrescoImageLoader.ImageLoadCallback callback) {
		super();
		this.callback = callback;
	}

	/**
	 * The bitmap may be null, and with a BaseBitmapDataSubscriber it is only guaranteed valid
	 * during this call, so onSuccess must copy it if it needs to keep it.
	 */
	@Override
	public void onNewResultImpl(@Nullable Bitmap bitmap) {
		if (null != callback) {
			callback.onSuccess(bitmap);
		}
	}

	@Override
	public void onProgressUpdate(DataSource<CloseableReference<CloseableImage>> dataSource) {
		if (null != dataSource && null != callback) {
			callback.onProgress(dataSource.getProgress());
		}
	}

	@Override
	public void onFailureImpl(DataSource dataSource) {
		if (null != callback) {
			callback.onFailure();
		}
	}
}
