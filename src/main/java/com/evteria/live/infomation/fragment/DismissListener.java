/*
 * Closes the dialog for whichever button was pressed and does nothing else; the stored fragment is
 * never read.
 */
package com.evteria.live.infomation.fragment;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    final PersonInformationFragment fragment;

    DismissListener(PersonInformationFragment f) {
        fragment = f;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
