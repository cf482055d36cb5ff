/*
 * Carries out a confirmed music reselection. It deletes any recorded clips, clears the current
 * music, refreshes the music UI, and then opens the music picker with the panel's selection
 * listener.
 */
package com.evteria.live.editor.recorder.view;

import android.content.DialogInterface;

import com.common.base.BaseActivity;
import com.evteria.live.editor.music.SvSelectMusicFragment;

class ReselectMusicConfirmListener implements DialogInterface.OnClickListener {
    final RecordMainPanel panel;

    ReselectMusicConfirmListener(RecordMainPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (panel.progressBar.hasSegments()) {
            panel.deleteAllClips();
        }

        panel.editor.getMusicInfo().clear();
        panel.updateMusicUi();
        // The picker opens only after the old music is cleared, so a pick made there starts from
        // empty music info.
        SvSelectMusicFragment.show((BaseActivity) panel.rootView.getContext(), panel.musicSelectListener);
    }
}
