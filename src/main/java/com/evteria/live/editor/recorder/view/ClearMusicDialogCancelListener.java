/*
 * Closes the clear-music dialog by cancelling it and leaves the music and recorded segments as
 * they were.
 */
package com.evteria.live.editor.recorder.view;

import android.content.DialogInterface;

class ClearMusicDialogCancelListener implements DialogInterface.OnClickListener {
    final ClearMusicClickListener parent;

    ClearMusicDialogCancelListener(ClearMusicClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
