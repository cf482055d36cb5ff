/*
 * Dismisses the dialog on any of its buttons without touching the PK settings fragment.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

class PkSettingDialogDismissListener implements DialogInterface.OnClickListener {
    final LinkPKSettingFragment fragment;

    PkSettingDialogDismissListener(LinkPKSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
