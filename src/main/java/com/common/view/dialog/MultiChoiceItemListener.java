/*
 * Handles taps in a multi-choice list: the ListView has already toggled the row's check when this
 * runs, so its current state is copied into the params' checkedItems and reported to the checkbox
 * listener.
 */
package com.common.view.dialog;

import android.view.View;
import android.widget.AdapterView;

class MultiChoiceItemListener implements AdapterView.OnItemClickListener {
    final MyAlertController.AlertParams builder;
    final MyAlertController controller;
    final MyAlertController.RecycleListView listView;

    MultiChoiceItemListener(MyAlertController.AlertParams builder, MyAlertController.RecycleListView listView, MyAlertController controller) {
        this.builder = builder;
        this.listView = listView;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        if (this.builder.checkedItems != null) {
            // checkedItems is optional but, when set, must be at least as long as the list;
            // onCheckboxClickListener below must always be set.
            this.builder.checkedItems[position] = this.listView.isItemChecked(position);
        }
        this.builder.onCheckboxClickListener.onClick(this.controller.dialogInterface, position, this.listView.isItemChecked(position));
    }
}
