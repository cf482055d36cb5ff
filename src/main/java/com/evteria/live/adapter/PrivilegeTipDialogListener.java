/*
 * Button action for the bullet-screen tip dialog; its process method is empty, so the button only
 * closes the dialog as DialogUtils handles it.
 */
package com.evteria.live.adapter;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

class PrivilegeTipDialogListener implements DialogUtils.DialogClickAction {

    final PrivilegeAdapter adapter;

    PrivilegeTipDialogListener(PrivilegeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void process(DialogInterface dialog, int which) {

    }
}
