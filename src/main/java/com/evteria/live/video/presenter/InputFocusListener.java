/*
 * Focus listener for the watch input field that starts the presenter's interval check whenever the
 * field gains focus; losing focus changes nothing.
 */
package com.evteria.live.video.presenter;

import android.view.View;

class InputFocusListener implements View.OnFocusChangeListener {

    final WatchInputPresenter presenter;

    InputFocusListener(WatchInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            presenter.startIntervalCheck();
        }
    }
}
