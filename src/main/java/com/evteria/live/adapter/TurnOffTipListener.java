/*
 * Button action for the effect turn-off tip dialog; process is empty, so the button only closes
 * the dialog as DialogUtils handles it.
 */
package com.evteria.live.adapter;

import android.content.DialogInterface;

import com.common.view.dialog.DialogUtils;

class TurnOffTipListener implements DialogUtils.DialogClickAction {

    final PrivilegeCheckClickListener parent;

    TurnOffTipListener(PrivilegeCheckClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void process(DialogInterface dialog, int which) {

    }
}
