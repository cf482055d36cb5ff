/*
 * Forwards long presses on the Fresco view to the page's current long-click handler, if any.
 * Returning false leaves the press unconsumed, whatever that handler returns.
 */
package com.evteria.live.adapter.image;

import android.view.View;

class MultiTouchLongClickListener implements View.OnLongClickListener {
    final BigPicPresenter presenter;

    MultiTouchLongClickListener(BigPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onLongClick(View v) {
        if (presenter.longClickListener != null) {
            presenter.longClickListener.onLongClick(v);
        }
        return false;
    }
}
