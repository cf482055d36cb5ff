/*
 * Ends music selection by calling the fragment's finishSelection on every click.
 */
package com.evteria.live.fragment;

import android.view.View;

class MusicSelectClickListener implements View.OnClickListener {
    final MusicSelectFragment fragment;

    MusicSelectClickListener(MusicSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishSelection();
    }
}
