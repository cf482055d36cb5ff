/*
 * Applies the picked gender row to the header activity's presenter, reloads the list and closes
 * the dialog.
 */
package com.evteria.live.michannel.sublist.activity;

import android.content.DialogInterface;

class SubChannelWithHeadGenderDialogListener implements DialogInterface.OnClickListener {
    final SubChannelWithHeadGenderClickListener parent;

    SubChannelWithHeadGenderDialogListener(SubChannelWithHeadGenderClickListener click) {
        this.parent = click;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
            case 1:
            case 2:
                // reverseGender swaps rows 1 and 2 and keeps 0, so row 1 sends gender 2 to the
                // presenter while the label still uses row 1.
                int gender = parent.activity.reverseGender(which);
                parent.activity.presenter.setGender(gender);
                parent.activity.reloadData();
                parent.activity.updateGenderText(which);
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
