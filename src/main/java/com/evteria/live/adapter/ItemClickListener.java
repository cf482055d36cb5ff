/*
 * Forwards a tap on a LiveShowAdapter row to the adapter's item click listener, if one is set,
 * with the position captured when the row was bound.
 */
package com.evteria.live.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final LiveShowAdapter This;
    final int position;

    ItemClickListener(LiveShowAdapter self, int p) {
        this.This = self;
        this.position = p;
    }

    @Override
    public void onClick(View v) {
        if (This.itemClickListener != null) {
            This.itemClickListener.onItemClick(v, position);
        }
    }
}
