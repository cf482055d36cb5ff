/*
 * Dialog button handler that only dismisses the dialog that was clicked; the stored
 * BottomWebViewActivity reference is never read by onClick.
 */
package com.evteria.live.activity;

import android.content.DialogInterface;

class BottomWebViewDismissListener implements DialogInterface.OnClickListener {

    final BottomWebViewActivity activity;

    BottomWebViewDismissListener(BottomWebViewActivity ref) {
        activity = ref;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
