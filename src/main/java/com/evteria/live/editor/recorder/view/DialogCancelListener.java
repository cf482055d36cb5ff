/*
 * Cancels whichever dialog it is attached to. It changes nothing on the panel it holds.
 */
package com.evteria.live.editor.recorder.view;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
    final RecordMainPanel panel;

    DialogCancelListener(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
