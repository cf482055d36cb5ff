package com.evteria.live.video.fragment;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog.
 */
final class PersonInfoDismissListener implements DialogInterface.OnClickListener {
    final PersonInfoFragment fragment;

    PersonInfoDismissListener( PersonInfoFragment fragment) {this.fragment = fragment;}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
