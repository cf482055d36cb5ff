/*
 * Runs when the countdown stream completes. It hides and clears the countdown image, forgets the
 * countdown subscription, and then starts recording.
 */
package com.evteria.live.editor.recorder.view;

import android.view.View;

class PanelResetAction implements io.reactivex.functions.Action {
    final RecordMainPanel panel;

    PanelResetAction(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void run() throws Exception {
        this.panel.countdownImage.setVisibility(View.GONE);
        this.panel.countdownImage.setImageDrawable(null);
        // The subscription reference is cleared first, so the panel no longer treats the countdown
        // as running once recording begins.
        this.panel.countdownDisposable = null;
        this.panel.startRecord(0);
    }
}
