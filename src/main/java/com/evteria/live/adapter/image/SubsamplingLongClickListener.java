/*
 * Forwards long presses on the subsampling view to the page's long-click handler when one is set.
 * It always returns false, so the press is never consumed here.
 */
package com.evteria.live.adapter.image;

import android.view.View;

class SubsamplingLongClickListener implements View.OnLongClickListener {
    final BigPicPresenter presenter;

    SubsamplingLongClickListener(BigPicPresenter presenter) {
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
