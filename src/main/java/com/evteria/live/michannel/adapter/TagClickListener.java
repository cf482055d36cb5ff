/*
 * Click handler for one tag view: forwards the index fixed at bind time to the adapter's
 * OnTagSelectListener and does nothing when none is set.
 */
package com.evteria.live.michannel.adapter;

import android.view.View;

class TagClickListener implements View.OnClickListener {
    final TagAdapter adapter;
    final int position;

    TagClickListener(TagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onTagSelected(position);
        }
    }
}
