/*
 * Carries out the confirmed clear-music action by deleting all recorded clips and then clearing
 * the music and refreshing the music UI.
 */
package com.evteria.live.editor.recorder.view;

import android.content.DialogInterface;

class ClearMusicDialogConfirmListener implements DialogInterface.OnClickListener {
    final ClearMusicClickListener parent;

    ClearMusicDialogConfirmListener(ClearMusicClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Segments are checked again because they may have changed while the dialog was open.
        if (parent.panel.progressBar.hasSegments()) {
            parent.panel.deleteAllClips();
        }

        parent.panel.editor.getMusicInfo().clear();
        parent.panel.updateMusicUi();
    }
}
