/*
 * Click listener on InputPresenter's container that dispatches action 30001 through the
 * presenter's registry, which InputPresenter handles by hiding the input area.
 */
package com.evteria.live.editor.editor.presenter2;

import android.view.View;

class InputClickListener implements View.OnClickListener {
    final InputPresenter presenter;

    InputClickListener(InputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        this.presenter.actionRegistry.dispatch(30001);
    }
}
