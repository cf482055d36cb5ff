/*
 * Handles the cover choice dialog through the panel's photo picker: item 0 takes a picture for the
 * fragment and item 1 selects an existing one. Any other item only closes the dialog, which is
 * closed in every case.
 */
package com.evteria.live.view.preparelive;

import android.content.DialogInterface;

import com.evteria.live.fragment.MyRxFragment;

class CoverDialogClickListener implements DialogInterface.OnClickListener {
    final PrepareLiveMiddlePartView middlePartView;
    final MyRxFragment fragment;

    CoverDialogClickListener(PrepareLiveMiddlePartView view, MyRxFragment fragment) {
        middlePartView = view;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                middlePartView.photoPicker.takePicture(fragment);
                break;
            case 1:
                middlePartView.photoPicker.selectPicture();
                break;
        }
        dialog.dismiss();
    }
}
