/*
 * Image-load listener that, on success, stores the decoded width and height on the holder's model
 * and then recomputes the cover frame height.
 */
package com.evteria.live.michannel.holder;

import com.common.image.fresco.EmptyImageListener;

class ImageSizeCallback extends EmptyImageListener {

    final ChannelLiveHolder2 holder;

    ImageSizeCallback(ChannelLiveHolder2 holder) {
        super();

        this.holder = holder;
    }

    @Override
    public void onSuccess(com.facebook.imagepipeline.image.ImageInfo info) {
        holder.model.setImageSize(info.getWidth(), info.getHeight());
        holder.updateFrameHeight();
    }
}
