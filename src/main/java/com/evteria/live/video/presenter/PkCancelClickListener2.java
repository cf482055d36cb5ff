/*
 * Dialog button handler whose only action is to dismiss its dialog, leaving any PK invite as it
 * was.
 */
package com.evteria.live.video.presenter;

import android.content.DialogInterface;

class PkCancelClickListener2 implements DialogInterface.OnClickListener {
    final InviteCancelClickListener owner;

    PkCancelClickListener2(InviteCancelClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
