/*
 * Positive button of the delete dialog. It stops the music panel's progress ticker, then asks the
 * panel's callback to set playing to true.
 */
package com.evteria.live.editor.recorder.view;

import android.content.DialogInterface;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final DeleteClickListener owner;

    DeleteConfirmListener(DeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.owner.stopTicker();
        owner.owner.callback.setPlaying(true);
    }
}
