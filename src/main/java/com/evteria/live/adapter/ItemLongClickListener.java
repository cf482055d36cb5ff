/*
 * Forwards a long press on a LiveShowAdapter row, with its bound position, to the adapter's
 * long-click listener; with none set it returns false, leaving the press unconsumed.
 */
package com.evteria.live.adapter;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final LiveShowAdapter This;
    final int position;

    ItemLongClickListener(LiveShowAdapter self, int p) {
        this.This = self;
        this.position = p;
    }


    @Override
    public boolean onLongClick(View v) {
        if (This.itemLongClickListener != null) {
            return This.itemLongClickListener.onLongClick(v, position);
        }
        return false;
    }
}
