/*
 * Rewinds the selected music to its start and restarts the preview. It does nothing once any
 * segment exists, so recorded clips keep their music offset.
 */
package com.evteria.live.editor.recorder.view;

import android.view.View;

class ResetMusicClickListener implements View.OnClickListener {
    final RecordMainPanel panel;

    ResetMusicClickListener(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        if (panel.progressBar.hasSegments()) {
            return;
        }

        panel.editor.getMusicInfo().setBegints(0L);
        panel.updateMusicUi();
        panel.listener.stopMusicPreview();
        panel.listener.startMusicPreview();
    }
}
