/*
 * Handles taps on a cover image: after a one-second double-tap guard, it asks the holder's click
 * listener to open the bound item's jump URI.
 */
package com.evteria.live.michannel.smallvideo.holder;

import android.view.View;

import com.common.utils.ServiceLocator;

class CoverClickListener implements View.OnClickListener {
    final CoverViewHolder holder;

    CoverClickListener(CoverViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // ignore repeated taps within one second
        if (ServiceLocator.getIntentUtils().isFastDoubleClick(1000L)) {
            return;
        }

        // The listener and model are read at tap time, so a listener set after binding still
        // applies.
        if (holder.clickListener != null) {
            holder.clickListener.openScheme(holder.itemView.getContext(), holder.model.getJumpUri());
        }
    }
}
