/*
 * Forwards taps on the Fresco view to the click handler stored by the presenter's load, and does
 * nothing when that handler is null.
 */
package com.evteria.live.adapter.image;

import android.view.View;

class MultiTouchTapListener implements View.OnClickListener {
    final BigPicPresenter presenter;

    MultiTouchTapListener(BigPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (presenter.clickListener != null) {
            presenter.clickListener.onClick(v);
        }
    }
}
