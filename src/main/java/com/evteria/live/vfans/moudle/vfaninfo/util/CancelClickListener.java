/*
 * Closes the dialog on the negative button without posting any event.
 */
package com.evteria.live.vfans.moudle.vfaninfo.util;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
