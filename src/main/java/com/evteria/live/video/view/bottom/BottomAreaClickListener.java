/*
 * Click listener that forwards every click to the owning BottomArea's onClick, so one handler
 * serves many views.
 */
package com.evteria.live.video.view.bottom;

import android.view.View;

class BottomAreaClickListener implements android.view.View.OnClickListener {
    final BottomArea area;

    BottomAreaClickListener(BottomArea area) {
        this.area = area;
    }

    @Override
    public void onClick(View view) {
        this.area.onClick(view);
    }
}
