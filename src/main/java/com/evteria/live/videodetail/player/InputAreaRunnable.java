/*
 * Runnable that asks the InputAreaPresenter's view to refresh its input area, and does nothing if
 * that view is null when it runs.
 */
package com.evteria.live.videodetail.player;

import com.evteria.live.editor.component.view.InputAreaView;

class InputAreaRunnable implements Runnable {

    final InputAreaPresenter presenter;

    InputAreaRunnable(InputAreaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.view != null) {
            presenter.view.refreshInputArea();
        }
    }
}
