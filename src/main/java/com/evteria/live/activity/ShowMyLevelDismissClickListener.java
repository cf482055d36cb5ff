/*
 * Dialog button handler for ShowMyLevelActivity that only dismisses the clicked dialog; the
 * activity reference is stored but never read.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class ShowMyLevelDismissClickListener implements DialogInterface.OnClickListener {

    final ShowMyLevelActivity activity;

    ShowMyLevelDismissClickListener(ShowMyLevelActivity ref) {
        activity = ref;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
