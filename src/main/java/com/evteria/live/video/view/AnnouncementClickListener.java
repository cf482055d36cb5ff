package com.evteria.live.video.view;

import android.view.View;

/**
 * Forwards every click to area.sendText and ignores which view was clicked.
 */
class AnnouncementClickListener implements View.OnClickListener {
    final AnnouncementInputArea area;

    AnnouncementClickListener(AnnouncementInputArea area) {
        this.area = area;
    }

    @Override
    public void onClick(View view) {
        area.sendText();
    }
}
