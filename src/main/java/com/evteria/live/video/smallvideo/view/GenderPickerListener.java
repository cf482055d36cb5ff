/*
 * Handles a choice in a list dialog by its index: 0 leads to the delete confirmation dialog, 1
 * just closes it, and an unexpected index is logged under the container's tag before the dialog is
 * dismissed.
 */
package com.evteria.live.video.smallvideo.view;

import android.content.DialogInterface;

import com.common.log.Logger;

class GenderPickerListener implements DialogInterface.OnClickListener {
    final SmallVideoContainer container;

    GenderPickerListener(SmallVideoContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                container.showDeleteConfirmDialog();
                break;
            case 1:
                break;
            default:
                Logger.logErrorTagged(container.mTag, "unknown gender!");
                break;
        }
        dialog.dismiss();
    }

}
