/*
 * Opens the bound ButtonItem's button jump URI when the title is tapped. The listener is attached
 * only after bindView has checked that the model is a ButtonItem with a non-empty button URI, and
 * the cast relies on that check.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.view.View;

import com.evteria.live.michannel.smallvideo.model.ButtonItem;

class TitleClickListener implements View.OnClickListener {
    final VideoTitleViewHolder holder;

    TitleClickListener(VideoTitleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.clickListener != null) {
            holder.clickListener.openScheme(holder.itemView.getContext(), ((ButtonItem) holder.model).getButtonJumpUri());
        }
    }
}
