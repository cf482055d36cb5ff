/*
 * Forwards every click on the attached view to the ControlBar's handleControlClick, ignoring which
 * view was clicked.
 */
package com.evteria.live.videodetail.player;

import android.view.View;

class ControlClickListener implements View.OnClickListener {
    final ControlBar presenter;

    ControlClickListener(ControlBar presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        presenter.handleControlClick();
    }
}
