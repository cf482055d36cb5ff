/*
 * A click on the container's root layout shows the record panel again. It passes false, so that
 * panel's auto-resume is turned off.
 */
package com.evteria.live.editor.recorder.presenter;

import android.view.View;

class RecordContainerClickListener implements View.OnClickListener {
    final RecordContainerPresenter presenter;

    RecordContainerClickListener(RecordContainerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.showMusicClipPanel(false);
    }
}
