/*
 * Click handler for a replay-zone title. Like the cell handler, it drops rapid repeat taps and
 * forwards its HistoryLive to the holder's current listener.
 */
package com.evteria.live.feeds.ui;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.data.HistoryLive;

class TitleClickListener implements View.OnClickListener {
    final ReplayZoneViewHolder holder;
    final HistoryLive feedsInfo;

    TitleClickListener(ReplayZoneViewHolder holder, HistoryLive feedsInfo) {
        this.holder = holder;
        this.feedsInfo = feedsInfo;
    }

    @Override
    public void onClick(View v) {
        if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            return;
        }

        // Both the listener and the item are checked, so a holder that has not been fully bound
        // yet ignores the tap.
        if (holder.actionListener != null && feedsInfo != null) {
            holder.actionListener.onItemClick(feedsInfo);
        }
    }
}
