/*
 * Resizes a picture cover once Fresco decodes its file image, using the decoded width and height;
 * intermediate results and failures are ignored.
 */
package com.evteria.live.feeds.ui.feedslist.viewholder;

import com.common.image.fresco.ImageCallback;
import com.facebook.imagepipeline.image.ImageInfo;

class CoverLoadCallback implements ImageCallback {
    final ReleasePicViewHolder holder;

    CoverLoadCallback(ReleasePicViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onIntermediateResult(Object id) {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(ImageInfo imageInfo) {
        holder.updateCoverSize(imageInfo.getWidth(), imageInfo.getHeight());
        // Clearing the flag after the call lets the next bind or load apply a size again.
        holder.sizeApplied = false;
    }
}
