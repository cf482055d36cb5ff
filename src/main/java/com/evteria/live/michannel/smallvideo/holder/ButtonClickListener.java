/*
 * Forwards a tap on the title card's button to the holder's click listener, which opens the item's
 * jump URI; if no listener is set, the tap does nothing.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final VideoTitleViewHolder holder;

    ButtonClickListener(VideoTitleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.clickListener != null) {
            holder.clickListener.openScheme(holder.itemView.getContext(), holder.model.getJumpUri());
        }
    }
}
