/*
 * Returns the grid's span count, a full-width row, for the empty placeholder (65535), the featured
 * row (1) and the title row (3), and one span for each anchor card.
 */
package com.evteria.live.videochat.channel;

import android.support.v7.widget.GridLayoutManager;

class ChannelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ChannelVideoChatView view;

    ChannelSpanSizeLookup(ChannelVideoChatView v) {
        view = v;
    }

    @Override
    public int getSpanSize(int position) {
        if (view.adapter.getItemViewType(position) == 65535
                || view.adapter.getItemViewType(position) == 1 || view.adapter.getItemViewType(position) == 3) {
            return view.layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
