/*
 * Opens the music picker when add-music is tapped, with the panel's selection callback; the parent
 * view's context must be a BaseActivity, or the cast throws.
 */
package com.evteria.live.editor.editor.view;

import android.view.View;

import com.common.base.BaseActivity;
import com.evteria.live.editor.music.SvSelectMusicFragment;

class SelectMusicClickListener implements View.OnClickListener {

    final EditorMusicPanel panel;

    SelectMusicClickListener(EditorMusicPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        SvSelectMusicFragment.show((BaseActivity) panel.parentView.getContext(), panel.musicSelectCallback);
    }
}
