/*
 * Applies a gender picked in the dialog to the near-live view, then dismisses the dialog.
 */
package com.evteria.live.michannel.sublist;

import android.content.DialogInterface;

class GenderDialogListener implements DialogInterface.OnClickListener {
    final GenderClickListener clickListener;

    GenderDialogListener(GenderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        // Positions 0 to 2 go through mapGenderType (0→0, 1→2, 2→1) into the presenter, which
        // triggers a refresh, and the label is set from the raw position. Any other position only
        // dismisses the dialog.
        switch (i) {
            case 0:
            case 1:
            case 2:
                int sex = clickListener.nearLiveView.mapGenderType(i);
                clickListener.nearLiveView.presenter.setGender(sex);

                clickListener.nearLiveView.refresh();
                clickListener.nearLiveView.setGenderText(i);
                break;

            default:
                break;
        }

        dialog.dismiss();
    }
}
