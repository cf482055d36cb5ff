/*
 * Records this row's bound position as the adapter's focusPosition when a touch on a rich text row
 * ends with ACTION_UP.
 */
package com.evteria.live.feeds.adapter;

import android.view.MotionEvent;
import android.view.View;

class FeedsItemTouchListener implements View.OnTouchListener {
    final LongTextEditorAdapter.RichTextViewHolder holder;
    final int position;

    FeedsItemTouchListener(LongTextEditorAdapter.RichTextViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            holder.getAdapter().focusPosition = position;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
