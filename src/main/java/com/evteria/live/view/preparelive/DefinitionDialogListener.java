/*
 * Handles a pick in a list dialog: the chosen item's index is stored on the settings view as the
 * definition, and then the dialog is closed.
 */
package com.evteria.live.view.preparelive;

import android.content.DialogInterface;

class DefinitionDialogListener implements DialogInterface.OnClickListener {
    final PrepareLiveContentSettingView settingView;

    DefinitionDialogListener(PrepareLiveContentSettingView settingView) {
        this.settingView = settingView;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.settingView.setDefinition(which);
        dialog.dismiss();
    }
}
