/*
 * Dialog button handler that closes its dialog and does nothing else.
 */
package com.evteria.live.feeds.adapter;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final WorksRecyclerViewAdapter adapter;

    DismissDialogListener(WorksRecyclerViewAdapter adapter_) {
        adapter = adapter_;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
