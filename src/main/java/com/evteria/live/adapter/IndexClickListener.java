/*
 * Click handler that sends a removal request for its fixed row position to the adapter's listener,
 * and does nothing when no listener is set.
 */
package com.evteria.live.adapter;

import android.view.View;

class IndexClickListener implements View.OnClickListener {
    final AccountListAdapter holder;
    final int position;

    IndexClickListener(AccountListAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder.listener != null) {
            holder.listener.onItemRemove(position);
        }
    }
}
