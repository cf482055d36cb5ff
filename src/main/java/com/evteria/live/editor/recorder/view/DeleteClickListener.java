/*
 * Handles a tap on the music label's cancel control by asking for confirmation in an alert dialog.
 * The wording depends on whether music is enabled on the recording presenter. The cancel button
 * closes the dialog, and the delete button goes to DeleteConfirmListener.
 */
package com.evteria.live.editor.recorder.view;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.editor.recorder.presenter.RecordMainPresenter;
import com.evteria.live.main.R;

class DeleteClickListener implements View.OnClickListener {
    final MusicSelectPanel owner;

    DeleteClickListener(MusicSelectPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String message;
        // The panel's callback must be a RecordMainPresenter here, or the cast throws. With music
        // disabled the dialog shows the delete-music tip; otherwise its tip says both music and
        // video are cleared.
        if (!((RecordMainPresenter) owner.callback).isMusicEnabled()) {
            message = ServiceLocator.getApplication()
                    .getResources().getString(R.string.only_delete_music_tip);
        } else {
            message = ServiceLocator.getApplication()
                    .getResources().getString(R.string.clear_music_and_video_tip);
        }

        new CommonAlertDialog.Builder(owner.parentView.getContext())
                .setMessage(message)
                .setNegativeButton(R.string.music_delete_cancel, new DeleteCancelListener(this))
                .setPositiveButton(R.string.music_delete, new DeleteConfirmListener(this))
                .show2();
    }
}
