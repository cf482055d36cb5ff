/*
 * On a tap, puts the invite code currently shown in the dialog, trimmed, onto the system clipboard
 * as plain text.
 */
package com.evteria.live.goldcoin.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

class CopyInviteClickListener implements View.OnClickListener {
    final ApprenticeShareDialog dialog;
    final Context context;

    CopyInviteClickListener(ApprenticeShareDialog d, Context c) {
        dialog = d;
        context = c;
    }

    @Override
    public void onClick(View widget) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(dialog.mInviteNumTV.getText().toString().trim());
    }
}
