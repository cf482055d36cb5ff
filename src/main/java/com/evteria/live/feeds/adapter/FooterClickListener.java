/*
 * Forwards a tap on the editor's cover placeholder item to the adapter's action listener as
 * onCoverClick, and does nothing while no listener is set.
 */
package com.evteria.live.feeds.adapter;

import android.view.View;

class FooterClickListener implements View.OnClickListener {
    final LongTextEditorAdapter.FooterViewHolder footer;
    final LongTextEditorAdapter adapter;

    FooterClickListener(LongTextEditorAdapter.FooterViewHolder footer, LongTextEditorAdapter adapter) {
        this.footer = footer;
        this.adapter = adapter;
    }

    public void onClick(View v) {
        if(this.adapter.actionListener != null) {
            this.adapter.actionListener.onCoverClick();
        }

    }
}
