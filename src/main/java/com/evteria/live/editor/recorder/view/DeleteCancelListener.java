/*
 * Negative button of the delete-music dialog. It only cancels the dialog and leaves the music,
 * playback and ticker as they were.
 */
package com.evteria.live.editor.recorder.view;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    DeleteCancelListener(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
