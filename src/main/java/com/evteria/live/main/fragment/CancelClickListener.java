/*
 * Dialog button handler that closes the dialog it was clicked in, whichever button was pressed,
 * without calling into the activity.
 */
package com.evteria.live.main.fragment;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final MyInfoActivity activity;

    CancelClickListener(MyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
