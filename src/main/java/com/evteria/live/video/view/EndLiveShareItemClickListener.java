/*
 * Passes each click, together with the clicked view, on to the owning EndLiveShareItem's onClick
 * method unchanged.
 */
package com.evteria.live.video.view;

import android.view.View;

class EndLiveShareItemClickListener implements View.OnClickListener {
    final EndLiveShareItem item;

    EndLiveShareItemClickListener(EndLiveShareItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.onClick(view);
    }
}
