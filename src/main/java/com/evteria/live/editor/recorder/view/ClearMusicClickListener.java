/*
 * Shows a confirmation dialog before clearing the chosen music when recorded segments exist, and
 * clears it at once when none do. The dialog's two buttons get listeners that hold this object, so
 * they can reach the same panel.
 */
package com.evteria.live.editor.recorder.view;

import android.view.View;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

class ClearMusicClickListener implements View.OnClickListener {
    final RecordMainPanel panel;

    ClearMusicClickListener(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        // Any non-idle progress bar counts as having segments, so a segment still being recorded
        // also triggers the dialog.
        if(panel.progressBar.hasSegments()) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(panel.rootView.getContext())
                    .setMessage(R.string.clear_music_and_video_tip)
                    .setNegativeButton(R.string.music_delete_cancel, new ClearMusicDialogCancelListener(this))
                    .setPositiveButton(R.string.music_delete,new ClearMusicDialogConfirmListener(this));
            builder.show2();
        }
        else {
            panel.editor.getMusicInfo().clear();
            panel.updateMusicUi();
        }
    }
}
