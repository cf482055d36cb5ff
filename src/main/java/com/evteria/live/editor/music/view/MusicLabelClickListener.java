/*
 * Forwards each click to the label view's cancelListener, which is read at click time, and does
 * nothing while that listener is null.
 */
package com.evteria.live.editor.music.view;

import android.view.View;

class MusicLabelClickListener implements View.OnClickListener {

    MusicLabelClickListener(MusicLabelView musicLabelView) {
        this.labelView = musicLabelView;
    }

    final MusicLabelView labelView;

    @Override
    public void onClick(View v) {
        if (this.labelView.cancelListener != null) {
            labelView.cancelListener.onClick(v);
        }
    }
}
