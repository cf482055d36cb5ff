/*
 * Acts as a dialog button handler that does nothing itself, so a click has no effect beyond what
 * the dialog does on its own.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;

class LongTextEditorNoOpDialogListener implements DialogInterface.OnClickListener {
    final LongTextEditorActivity activity;

    LongTextEditorNoOpDialogListener(LongTextEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface d, int which) {
    }
}
