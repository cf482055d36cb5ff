/*
 * Forwards a click on a NavigateAdapter row to the adapter's item listener with the position
 * captured at bind time, and does nothing if no listener is set.
 */
package com.evteria.live.michannel.adapter2;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final NavigateAdapter adapter;
    final int position;

    ItemClickListener(NavigateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(position);
        }
    }
}
