/*
 * Forwards taps on the subsampling view to the page's click handler, so both display views react
 * alike; a null handler ignores them.
 */
package com.evteria.live.adapter.image;

import android.view.View;

class SubsamplingClickListener implements View.OnClickListener {
    final BigPicPresenter presenter;

    SubsamplingClickListener(BigPicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (presenter.clickListener != null) {
            presenter.clickListener.onClick(v);
        }
    }
}
