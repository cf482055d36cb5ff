/*
 * Handles a tap on a hyperlink row by passing its feeds element to the holder's onHyperlinkClick
 * handler.
 */
package com.evteria.live.feeds.ui.holder;

import android.view.View;

import com.evteria.live.feeds.data.journal.FeedsElement;

class HyperlinkClickListener2 implements View.OnClickListener {
    final HyperlinkViewHolder holder;
    final FeedsElement element;

    HyperlinkClickListener2(HyperlinkViewHolder holder, FeedsElement element) {
        this.holder = holder;
        this.element = element;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            // The element given is the one captured at bind time, so a recycled row reports the
            // link it currently shows.
            holder.listener.onHyperlinkClick(element);
        }
    }
}
