/*
 * Contract for binding a VideoElement to a VideoElementViewHolder and exposing both, with release
 * and recycle calls left to implementers.
 */
package com.evteria.live.feeds.ui.contract;

import com.evteria.live.feeds.data.journal.VideoElement;
import com.evteria.live.feeds.ui.holder.VideoElementViewHolder;

public interface FeedsItemCallback {
    void bind(VideoElement vo, VideoElementViewHolder holder);
    void attachHolder(VideoElementViewHolder holder);
    void release();
    VideoElement getData();
    VideoElementViewHolder getHolder();
    void recycle();
}
