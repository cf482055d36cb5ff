/*
 * Holds a channel message-bar row in a RecyclerView and, when applyBarHeight is called, gives its
 * root view full width and the height from the channel_bar_message_height dimension.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.evteria.live.main.R;

/**
 * 栏目消息条holder
 */
public class ChannelBarHolder extends RecyclerView.ViewHolder {

    public View rootView;

    public ChannelBarHolder(View itemView) {
        super(itemView);
        rootView = itemView.findViewById(R.id.root_view);
    }

    public void applyBarHeight() {
        Resources res = itemView.getContext().getResources();
        // getDimensionPixelSize rounds the dimension to whole pixels, so the bar height is an
        // integer pixel count for the current density.
        int barHeight = res.getDimensionPixelSize(R.dimen.channel_bar_message_height);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
        rootView.setLayoutParams(params);
    }
}
