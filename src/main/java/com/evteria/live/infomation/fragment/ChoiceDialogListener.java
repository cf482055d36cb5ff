/*
 * Maps the picture dialog's items to actions. Item 0 takes a photo and item 1 picks one, both
 * through activityResultDispatcher. Item 2 calls actionListener.onOpen only when a listener is
 * set, and other items do nothing.
 */
package com.evteria.live.infomation.fragment;

import android.content.DialogInterface;

class ChoiceDialogListener implements DialogInterface.OnClickListener {
    final PersonInformationFragment fragment;

    ChoiceDialogListener(PersonInformationFragment f) {
        fragment = f;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                fragment.activityResultDispatcher.takePicture();
                break;
            case 1:
                fragment.activityResultDispatcher.selectPicture();
                break;
            case 2:
                if (fragment.actionListener != null) {
                    fragment.actionListener.onOpen();
                }
                break;
            default:
                break;
        }
    }
}
