/*
 * Fresco controller listener that passes one request's outcome to two receivers: the request's own
 * ImageCallback and a loader callback. On failure it also evicts the request's URI from the cache
 * before notifying either receiver.
 */
package com.common.image.fresco;

import android.graphics.drawable.Animatable;

import com.common.image.request.ImageRequest2;
import com.common.log.Logger;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

    final class LoadImageListener extends BaseControllerListener<ImageInfo> {

	/**
	 * Dereferenced in both callbacks without a check, so it must be non-null.
	 */
	final ImageRequest2 request;
	final FrescoImageLoader.ImageLoadCallback callback;

	LoadImageListener(ImageRequest2 request, FrescoImageLoader.ImageLoadCallback callback) {
		super();
		this.request = request;
		this.callback = callback;
	}

	@Override
	public void onFailure(String id, Throwable throwable) {
		Logger.logVerboseTagged("FrescoWorker", "loadImage onFailure \n\t id = " + id + "\n\t throwable = " + throwable + "\n\t uri = " + request.getUri());
		FrescoImageLoader.evictFromCache(request.getUri());
		if (request.getControllerListener() != null) {
			request.getControllerListener().onFailure();
		}
		if (null != callback) {
			callback.onFailure();
		}
	}

	@Override
	public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
		if (request.getControllerListener() != null) {
			request.getControllerListener().onSuccess(imageInfo);
		}
		if (null != callback) {
			// No bitmap is available at this stage, so the loader callback receives null while the
			// request listener gets the ImageInfo overload.
			callback.onSuccess(null);
		}
	}
}
