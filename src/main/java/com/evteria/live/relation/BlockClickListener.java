/*
 * Click handler for a user row that opens a confirmation dialog with OK and cancel buttons.
 * Confirming hands control to BlockConfirmListener, which keeps this listener so the later task
 * can reach the adapter and the row's user; cancel has no action.
 */
package com.evteria.live.relation;

import android.view.View;

import com.common.view.dialog.DialogUtils;
import com.evteria.live.data.UserListData;
import com.evteria.live.main.R;

class BlockClickListener implements View.OnClickListener {
    final UserListAdapter host;
    final UserListData user;

    BlockClickListener(UserListAdapter host, UserListData user) {
        this.host = host;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.showDialog(host.activity, R.string.setting_dialog_black_title,
                R.string.setting_dialog_un_black_hint, R.string.ok, R.string.cancel,
                new BlockConfirmListener(this), null);
    }
}
