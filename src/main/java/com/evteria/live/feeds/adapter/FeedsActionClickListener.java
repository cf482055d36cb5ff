/*
 * Forwards a click on a cover view holder to the adapter's actionListener as onCoverClick, doing
 * nothing when no listener is set.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

class FeedsActionClickListener implements View.OnClickListener {
    final LongTextEditorAdapter.CoverViewHolder holder;
    final LongTextEditorAdapter adapter;

    FeedsActionClickListener(LongTextEditorAdapter.CoverViewHolder holder, LongTextEditorAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.actionListener != null) {
            adapter.actionListener.onCoverClick();
        }
    }
}
