package com.evteria.live.feeds.ui.releasing2;

/**
 * Concrete holder with no changes over the base.
 */
public class VideoItemViewHolder extends BaseVideoItemViewHolder {

}
