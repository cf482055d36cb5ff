/*
 * The done button ends the music panel the same way back does: it seeks to the section start and
 * stops the progress ticker.
 */
package com.evteria.live.editor.recorder.view;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final MusicSelectPanel owner;

    ConfirmClickListener(MusicSelectPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.onBackPressed();
    }
}
