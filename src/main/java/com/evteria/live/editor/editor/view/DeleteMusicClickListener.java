/*
 * Opens a confirmation dialog when the music label's cancel control is tapped. Its cancel and
 * delete buttons get the two dialog handlers, which both reach the same panel through this
 * instance.
 */
package com.evteria.live.editor.editor.view;

import android.view.View;

import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

class DeleteMusicClickListener implements View.OnClickListener {

    final EditorMusicPanel panel;

    DeleteMusicClickListener(EditorMusicPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {

        // The dialog's Context comes from the panel's parent view, so this only works once the
        // panel is attached.
        new CommonAlertDialog.Builder(panel.parentView.getContext())
                .setMessage(R.string.only_delete_music_tip)
                .setNegativeButton(R.string.music_delete_cancel, new DeleteCancelListener(this))
                .setPositiveButton(R.string.music_delete, new DeleteConfirmListener(this))
                .show2();
    }
}
