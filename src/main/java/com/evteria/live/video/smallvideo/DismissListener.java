/*
 * Click listener that only dismisses its dialog; the delete confirmation uses it for cancel.
 */
package com.evteria.live.video.smallvideo;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
