/*
 * Opens a mark label's own jump URI directly through JumpUtils when the label is tapped, without
 * going through the holder's click listener; an empty URI makes the tap do nothing.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.text.TextUtils;
import android.view.View;

import com.evteria.live.michannel.helper.JumpUtils;
import com.evteria.live.michannel.viewmodel.ChannelLiveViewModel;

class LabelClickListener implements View.OnClickListener {
    final SmallVideoViewHolder holder;
    final ChannelLiveViewModel.ChannelMarkText model;

    LabelClickListener(SmallVideoViewHolder holder, ChannelLiveViewModel.ChannelMarkText model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The mark is fixed when the listener is created; each bindLabel call attaches a fresh
        // listener.
        if (!TextUtils.isEmpty(model.getJumpUri())) {
            JumpUtils.openUri(holder.itemView.getContext(), model.getJumpUri());
        }
    }
}
