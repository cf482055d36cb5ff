/*
 * Models a still-image list entry. One constructor copies cover, link, title, size and an optional
 * mark from an ImageData message. The no-argument constructor leaves every field at its default,
 * for subclasses that fill the fields themselves.
 */
package com.evteria.live.michannel.smallvideo.model;

import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;
import com.evteria.live.proto.CommonChannel.ImageData;
import com.evteria.live.proto.CommonChannel.RichText;

public class ImageItem extends SmallVideoItem {
    protected String title;

    protected int width;
    protected int height;

    protected ChannelLiveViewModel.ChannelMarkText mark;

    public ImageItem() {
        super();
    }

    public ImageItem(ImageData data) {
        super();

        coverUrl = data.getImageUrl();
        jumpUri = data.getJumpUri();
        title = data.getTitle();
        width = data.getWidth();
        height = data.getHeight();
        // Without a mark in the message, mark stays null, so callers of getMark must handle null.
        if (data.hasMark()) {
            RichText richText = data.getMark();
            mark = new ChannelLiveViewModel.ChannelMarkText(richText);
        }
        type = 2;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public ChannelLiveViewModel.ChannelMarkText getMark() {
        return mark;
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}
