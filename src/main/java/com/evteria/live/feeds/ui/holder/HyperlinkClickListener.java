/*
 * On click, forwards the bound element to the holder's listener. The listener is read at click
 * time, so one set after binding is used, and nothing happens while it is null.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.data.journal.FeedsElement;

class HyperlinkClickListener implements View.OnClickListener {

    final HyperlinkFeedsHolder holder;
    final FeedsElement element;

    HyperlinkClickListener(HyperlinkFeedsHolder holder, FeedsElement element) {
        this.holder = holder;
        this.element = element;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onHyperlinkClick(element);
        }

    }
}
