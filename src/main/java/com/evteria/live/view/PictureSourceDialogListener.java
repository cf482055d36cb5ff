/*
 * Dialog handler for choosing a picture source: item 0 takes a photo, item 1 picks from the
 * gallery, and any other index does nothing. The dialog is dismissed in every case.
 */
package com.evteria.live.view;

import android.content.DialogInterface;

class PictureSourceDialogListener implements DialogInterface.OnClickListener {
    final NoEventUploadPicture picturePicker;

    PictureSourceDialogListener(NoEventUploadPicture picture) {
        picturePicker = picture;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                picturePicker.takePhoto();
                break;
            case 1:
                picturePicker.pickFromGallery();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
