/*
 * Routes the profile action dialog's choices: item 0 reports the user, item 1 toggles their block
 * state through the fragment, and any other item does nothing.
 */
package com.evteria.live.infomation.fragment;

import android.content.DialogInterface;

class ActionDialogListener implements DialogInterface.OnClickListener {
    final PersonInformationFragment fragment;

    ActionDialogListener(PersonInformationFragment f) {
        fragment = f;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                fragment.reportUser();
                break;
            case 1: {
                fragment.toggleBlockUser();
            }
            break;
            default:
                break;
        }
    }
}
