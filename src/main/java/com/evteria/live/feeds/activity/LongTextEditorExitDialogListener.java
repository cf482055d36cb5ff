/*
 * Handles the exit choice of the long-text editor. Index 0 saves drafts and closes. Index 1
 * deletes the cached long-text file, hides the keyboard and closes without saving. Any other index
 * is only logged. The dialog is dismissed after every choice, including unknown ones.
 */
package com.evteria.live.feeds.activity;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.init.LongTextCache;

class LongTextEditorExitDialogListener implements DialogInterface.OnClickListener {
    final LongTextEditorActivity activity;

    LongTextEditorExitDialogListener(LongTextEditorActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                this.activity.saveDrafts();
                this.activity.finish();
                break;
            case 1:
                LongTextCache.deleteCacheLongTextFile();
                KeyboardUtils.hideKeyboard(this.activity);
                this.activity.finish();
                break;
            default:
                Logger.logErrorTagged(this.activity.TAG, "unknown!");
                break;
        }
        dialog.dismiss();
    }
}
