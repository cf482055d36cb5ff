/*
 * Handles the photo-source choice dialog for the radio prepare screen. The chosen row starts
 * either a camera capture or a gallery pick through the fragment's live helper.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

class RadioChoiceDialogListener implements DialogInterface.OnClickListener {
    final PrepareRadioFragment fragment;
    final MyRxFragment rxFragment;

    RadioChoiceDialogListener(PrepareRadioFragment fragment, MyRxFragment rxFragment) {
        this.fragment = fragment;
        this.rxFragment = rxFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Row 0 takes a picture and row 1 picks one. Any other index does nothing, and the dialog
        // is dismissed in every case.
        switch (which) {
            case 0:
                fragment.liveHelper.takePicture(rxFragment);
                break;
            case 1:
                fragment.liveHelper.selectPicture();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
