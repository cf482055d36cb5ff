/*
 * Listens to a drawee controller for one ImageRequest2 and its SimpleDraweeView. A failed load is
 * logged, and its URI is passed to FrescoImageLoader.handleLoadFailure. A final image first tags
 * the view and then notifies the request's own listener. Intermediate images fall through to the
 * base class.
 */
package com.common.image.fresco;

import android.graphics.drawable.Animatable;

import com.common.base.R;
import com.common.image.request.ImageRequest2;
import com.common.log.Logger;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

final class ImageLoadSubscriber extends BaseControllerListener<ImageInfo> {

    final ImageRequest2 request;
    final SimpleDraweeView view;

    ImageLoadSubscriber(ImageRequest2 request, SimpleDraweeView view) {
        this.request = request;
        this.view = view;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        Logger.logVerboseTagged("FrescoWorker", "loadImage onFailure \n\t id = " + id + "\n\t throwable = " + throwable + "\n\t uri = " + request.getUri());
        FrescoImageLoader.handleLoadFailure(request.getUri());
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // Records under the photo_dv key which URI the view now shows. This runs before the
        // listener, so the listener can already read the tag.
        view.setTag(R.id.photo_dv, request.getUri().toString());

        if (request.getControllerListener() != null)
            request.getControllerListener().onSuccess(imageInfo);
    }
}
