/*
 * Forwards a click on one row of AccountListAdapter to that adapter's listener, except when the
 * listener is unset or the row is position 0.
 */
package com.evteria.live.adapter;

import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final AccountListAdapter holder;

    final int position;

    ItemClickListener2(AccountListAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.holder.listener != null)
            if (this.position != 0) {
                this.holder.listener.onItemClick(this.position);
            }
    }
}
