/*
 * Confirm handler that dismisses the dialog. Unless the fragment is already marked as unbinding,
 * it then queues the fragment's WeiboUnbindTask on the serial executor.
 */
package com.evteria.live.fragment;

import android.content.DialogInterface;

import com.evteria.live.utils.AsyncTaskUtils;

class IdentificationConfirmListener implements DialogInterface.OnClickListener {
    final IdentificationFragment fragment;

    IdentificationConfirmListener(IdentificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (!this.fragment.unbinding) {
            AsyncTaskUtils.executeSerial(this.fragment.new WeiboUnbindTask(this.fragment), new Void[0]);
        }
    }
}
