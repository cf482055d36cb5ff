/*
 * Click listener for a dialog button whose own onClick does nothing; it keeps the activity
 * reference but never reads it.
 */
package com.evteria.live.video;

import android.content.DialogInterface;

class NoOpDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final LiveActivity activity;

    NoOpDialogClickListener(LiveActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
