/*
 * Click handler that hides the presenter's input only while it is showing; taps while the input is
 * hidden do nothing, so this listener never opens it.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    final VideoInputPresenter presenter;

    ToggleClickListener(VideoInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        if (presenter.isInputShowing()) {
            presenter.hideInput();
        }
    }
}
