/*
 * Dialog click action that resets the record panel whichever button was pressed: the time label
 * goes back to 00:00, the record button is reset, and recording stops with restartPlayback passed
 * through.
 */
package com.evteria.live.video.view;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

class DialogResetListener implements DialogUtils.DialogClickAction {
    final RecordScreenControlPanel owner;
    final boolean restartPlayback;

    DialogResetListener(RecordScreenControlPanel owner, boolean restartPlayback) {
        this.owner = owner;
        this.restartPlayback = restartPlayback;
    }

    @Override
    public void process(DialogInterface dialog, int which) {
        this.owner.recordTimeText.setText("00:00");
        this.owner.resetRecordButton();
        this.owner.stopRecording(this.restartPlayback);
    }
}
