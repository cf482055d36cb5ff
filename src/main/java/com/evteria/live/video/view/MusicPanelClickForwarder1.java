/*
 * Forwards clicks on its view to MusicPanelView.onChildClick, so the panel handles its children's
 * clicks in one place.
 */
package com.evteria.live.video.view;

import android.view.View;

class MusicPanelClickForwarder1 implements View.OnClickListener {
    final MusicPanelView view;

    MusicPanelClickForwarder1(MusicPanelView musicPanelView) {
        this.view = musicPanelView;
    }

    @Override
    public void onClick(View v) {
        this.view.onChildClick(v);
    }
}
