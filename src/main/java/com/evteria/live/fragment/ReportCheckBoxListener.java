/*
 * Keeps at most one report reason checked, like a radio group that can be cleared. The bottom
 * button is enabled only while a reason is selected.
 */
package com.evteria.live.fragment;

import android.view.View;
import android.widget.CheckBox;

import com.evteria.live.common.listener.ItemClickListener;

class ReportCheckBoxListener implements ItemClickListener {
    final ReportFragment fragment;

    ReportCheckBoxListener(ReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        if (v instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) v;
            // Tapping the checked box clears the selection and sets the reason to -1. Tapping
            // another box checks it and unchecks the previous one: with 0 checked, a tap on 2
            // leaves only 2 checked and selectedReason at 2.
            if (checkBox.isChecked()) {
                fragment.checkBox = null;
                fragment.selectedReason = -1;
                checkBox.setChecked(false);
                fragment.bottomButton.setEnabled(false);
            } else {
                checkBox.setChecked(true);
                if (fragment.checkBox != null) {
                    fragment.checkBox.setChecked(false);
                }
                fragment.checkBox = checkBox;
                fragment.selectedReason = position;
                fragment.bottomButton.setEnabled(true);
            }
        }
    }
}
