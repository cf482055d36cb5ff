/*
 * Dialog button handler that closes the dialog and then asks the adapter to follow the stored
 * user, passing the text view so the adapter can update the follow label.
 */
package com.evteria.live.relation;

import android.content.DialogInterface;
import android.widget.TextView;

import com.evteria.live.data.UserListData;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    final UserListAdapter host;
    final UserListData user;
    final TextView nameView;

    DialogConfirmListener(UserListAdapter host, UserListData user, TextView nameView) {
        this.host = host;
        this.user = user;
        this.nameView = nameView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        host.followUser(user, nameView);
    }
}
