package com.evteria.live.video.view;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Only a hardware Enter key is consumed.
 */
class AnnouncementEditorActionListener implements TextView.OnEditorActionListener {
    final AnnouncementInputArea area;

    AnnouncementEditorActionListener(AnnouncementInputArea area) {
        this.area = area;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // event is null when the action comes from the soft keyboard's action button
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }
}
