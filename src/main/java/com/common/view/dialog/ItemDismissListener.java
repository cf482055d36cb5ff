/*
 * Passes a list item click to the params' item listener with the row position, then dismisses the
 * dialog unless the list is single-choice.
 */
package com.common.view.dialog;

import android.view.View;
import android.widget.AdapterView;

class ItemDismissListener implements AdapterView.OnItemClickListener {
    final MyAlertController.AlertParams builder;
    final MyAlertController controller;

    ItemDismissListener(MyAlertController.AlertParams builder, MyAlertController controller) {
        this.builder = builder;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        // itemClickListener must be set; a null one throws here before any dismiss.
        this.builder.itemClickListener.onClick(this.controller.dialogInterface, position);
        // Single-choice dialogs stay open after a tap, so the checked row can still change.
        if (!this.builder.isSingleChoice) {
            this.controller.dialogInterface.dismiss();
        }
    }
}
