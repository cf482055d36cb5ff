/*
 * Dialog button handler whose only action is to dismiss the dialog it belongs to.
 */
package com.evteria.live.relation;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final UserListAdapter host;

    DialogDismissListener(UserListAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
