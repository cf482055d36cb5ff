/*
 * Negative-button handler for the delete-music confirmation dialog: it only cancels the dialog, so
 * the panel's music and editor data stay as they were.
 */
package com.evteria.live.editor.editor.view;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {

    /**
     * Kept for symmetry with the confirm handler; onClick does not read it.
     */
    final DeleteMusicClickListener deleteListener;


    DeleteCancelListener(DeleteMusicClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
