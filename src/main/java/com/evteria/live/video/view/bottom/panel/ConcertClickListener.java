/*
 * Forwards a click to the sound setting panel's reverb selection handler, passing the clicked view
 * unchanged.
 */
package com.evteria.live.video.view.bottom.panel;

import android.view.View;

class ConcertClickListener implements View.OnClickListener {

    final SoundSettingPanel panel;

    ConcertClickListener(SoundSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.onReverbSelected(v);
    }
}
