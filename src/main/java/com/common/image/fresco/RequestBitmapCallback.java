/*
 * Bitmap subscriber that reports each decoded bitmap to both the request's ImageCallback and a
 * loader callback; progress and failure go only to the loader callback.
 */
package com.common.image.fresco;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.common.image.request.ImageRequest2;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

 final class RequestBitmapCallback extends BaseBitmapDataSubscriber {

	final ImageRequest2 request;
	final FrescoImageLoader.ImageLoadCallback callback;

	RequestBitmapCallback(ImageRequest2 request, FrescoImageLoader.ImageLoadCallback callback) {
		super();
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onNewResultImpl(@Nullable Bitmap bitmap) {
		if (request.getControllerListener() != null) {
			// A Bitmap is not an ImageInfo, so this call resolves to ImageCallback's
			// onSuccess(Object) overload.
			request.getControllerListener().onSuccess(bitmap);
		}
		if (null != callback) {
			callback.onSuccess(bitmap);
		}
	}

	@Override
	public void onProgressUpdate(DataSource<CloseableReference<CloseableImage>> dataSource) {
		super.onProgressUpdate(dataSource);
		if (null != callback) {
			// dataSource is used without a null check, so it must be non-null whenever a callback
			// is set.
			float progress = dataSource.getProgress();
			callback.onProgress(progress);
		}
	}

	@Override
	public void onFailureImpl(DataSource dataSource) {
		if (null != callback) {
			callback.onFailure();
		}
	}
}
