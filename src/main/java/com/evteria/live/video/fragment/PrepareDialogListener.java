/*
 * Handles the two-item photo dialog on the prepare-live screen through the fragment's
 * activityResultHelper. Item 0 takes a picture and item 1 picks one from the gallery.
 */
package com.evteria.live.video.fragment;

import android.content.DialogInterface;

class PrepareDialogListener implements DialogInterface.OnClickListener {
    final BasePrepareLiveFragment fragment;

    PrepareDialogListener(BasePrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                fragment.activityResultHelper.takePicture(fragment);
                break;
            case 1:
                fragment.activityResultHelper.selectPicture();
                break;
        }
        // Any other index does nothing, but the dialog is dismissed in every case.
        dialog.dismiss();
    }
}
