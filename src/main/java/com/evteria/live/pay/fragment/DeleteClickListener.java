/*
 * Handles the confirm button of the delete dialog from RechargeRecordFragment.onItemLongClick. It
 * reads the record at the long-pressed position when clicked and asks the fragment to delete it.
 */
package com.evteria.live.pay.fragment;

import android.content.DialogInterface;

class DeleteClickListener implements DialogInterface.OnClickListener {
    final RechargeRecordFragment fragment;
    final int position;

    DeleteClickListener(RechargeRecordFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.deleteRecord(fragment.records.get(position), position);
    }
}
