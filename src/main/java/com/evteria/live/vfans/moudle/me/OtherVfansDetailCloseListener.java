/*
 * Dialog button listener for the fan group detail page that only dismisses the dialog it is
 * attached to, whichever button was pressed.
 */
package com.evteria.live.vfans.moudle.me;

import android.content.DialogInterface;

class OtherVfansDetailCloseListener implements DialogInterface.OnClickListener {
    final OtherVfansDetailFragment fragment;

    OtherVfansDetailCloseListener(OtherVfansDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
