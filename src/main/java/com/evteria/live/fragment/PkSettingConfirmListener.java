/*
 * Exits the PK settings fragment first and then dismisses the dialog whose button was pressed.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

class PkSettingConfirmListener implements DialogInterface.OnClickListener {
    final LinkPKSettingFragment fragment;

    PkSettingConfirmListener(LinkPKSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.exit();
        dialog.dismiss();
    }
}
