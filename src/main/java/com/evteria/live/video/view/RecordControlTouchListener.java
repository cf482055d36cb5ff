/*
 * Click handler for the full-screen touch mask behind the record panel: a tap outside the panel
 * hides it, unless recording is in progress.
 */
package com.evteria.live.video.view;

import android.view.View;

class RecordControlTouchListener implements View.OnClickListener {
    final RecordScreenControlPanel panel;

    RecordControlTouchListener(RecordScreenControlPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (this.panel.recording)
            return;
        this.panel.hideSelf(true);
    }
}
