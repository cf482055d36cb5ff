/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed; the stored
 * container is not read.
 */
package com.evteria.live.video.smallvideo.view;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SmallVideoContainer container;

    DismissDialogListener(SmallVideoContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
