/*
 * On confirm, closes the dialog, calls followOrUnfollow for the shown user with false as the flag,
 * and records a follow event tagged "0".
 */
package com.evteria.live.infomation.fragment;

import android.content.DialogInterface;

class BlockDialogListener implements DialogInterface.OnClickListener {
    final PersonInformationFragment fragment;

    BlockDialogListener(PersonInformationFragment f) {
        fragment = f;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.presenter.followOrUnfollow(fragment.user.getUid(), false);
        fragment.trackFollowEvent("0");
    }
}
