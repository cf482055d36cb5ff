/*
 * Handles the picture source choice in the long-text editor. Index 0 opens the camera through
 * mPhotoPicker and index 1 opens the picture chooser. Every index, known or not, dismisses the
 * dialog afterwards.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;

class LongTextEditorPublishDialogListener implements DialogInterface.OnClickListener {
    final LongTextEditorActivity activity;

    LongTextEditorPublishDialogListener(LongTextEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                this.activity.mPhotoPicker.takePicture(this.activity);
                break;
            case 1:
                this.activity.mPhotoPicker.selectPicture();
                break;
        }
        dialog.dismiss();
    }
}
