/*
 * Image request listener that holds a MultiImageView and one of its drawee views; it overrides no
 * listener methods, so its behaviour is the interface's defaults.
 */
package com.evteria.live.view;

import com.common.image.request.ImageRequest2;
import com.facebook.drawee.view.SimpleDraweeView;

class MultiImageLoadCallback implements ImageRequest2.RequestListener {
    final MultiImageView multiImageView;
    final SimpleDraweeView drawee;

    MultiImageLoadCallback(MultiImageView multiImageView, SimpleDraweeView drawee) {
        this.multiImageView = multiImageView;
        this.drawee = drawee;
    }
}
