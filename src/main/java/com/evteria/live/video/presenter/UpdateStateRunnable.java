/*
 * Runnable that reads the keyboard height from LiveSettings, passing forceRefresh through, into
 * the presenter's keyboardHeight field, then sets KeyboardStateHelper's state to -1.
 */
package com.evteria.live.video.presenter;

import com.mi.live.data.settings.LiveSettings;
import com.evteria.live.common.keyboard.KeyboardStateHelper;

class UpdateStateRunnable implements Runnable {

    final WatchInputPresenter presenter;
    final boolean forceRefresh;

    UpdateStateRunnable(WatchInputPresenter presenter, boolean forceRefresh) {
        this.presenter = presenter;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        presenter.keyboardHeight = LiveSettings.getKeyboardHeight(forceRefresh);
        KeyboardStateHelper.setState(-1);
    }
}
