/*
 * Applies the gender chosen in the picker dialog to the activity, then closes the dialog for any
 * row, handled or not.
 */
package com.evteria.live.michannel.sublist.activity;

import android.content.DialogInterface;

class SubChannelGenderDialogListener implements DialogInterface.OnClickListener {
    final SubChannelGenderClickListener parent;

    SubChannelGenderDialogListener(SubChannelGenderClickListener click) {
        this.parent = click;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
            case 1:
            case 2:
                // Rows 0 to 2 are converted by mapGenderIndex before reaching the presenter, while
                // the raw row index is what selects the label text.
                int gender = parent.activity.mapGenderIndex(which);
                parent.activity.presenter.setGender(gender);
                parent.activity.onRefresh();
                parent.activity.updateSelectText(which);
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
