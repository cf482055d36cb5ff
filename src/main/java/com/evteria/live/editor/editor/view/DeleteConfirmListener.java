/*
 * Positive-button handler for the delete-music dialog: it resets the panel's editor data, redraws
 * the music controls from that data, then tells the panel listener that progress changed.
 */
package com.evteria.live.editor.editor.view;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

    final DeleteMusicClickListener deleteListener;

    DeleteConfirmListener(DeleteMusicClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        deleteListener.panel.videoMergeInfo.reset();
        deleteListener.panel.refreshMusicState(deleteListener.panel.videoMergeInfo);
        // The panel listener is dereferenced without a check, so it must be set before the dialog
        // can be confirmed.
        deleteListener.panel.listener.onProgressChanged();
    }
}
