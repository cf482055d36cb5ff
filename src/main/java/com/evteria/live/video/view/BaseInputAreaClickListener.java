/*
 * Forwards each click from the view it is attached to into the input area's own onClick, passing
 * the clicked view along.
 */
package com.evteria.live.video.view;

import android.view.View;

class BaseInputAreaClickListener implements View.OnClickListener {
    final BaseInputArea area;

    BaseInputAreaClickListener(BaseInputArea area) {
        this.area = area;
    }

    @Override
    public void onClick(View v) {
        this.area.onClick(v);
    }
}
