/*
 * Registered as a plain click listener: each click is passed, with its view, to the
 * EndLiveShareItem's onClick.
 */
package com.evteria.live.video.view;

import android.view.View;

class EndLiveShareItemFocusListener implements View.OnClickListener {
    final EndLiveShareItem item;

    EndLiveShareItemFocusListener(EndLiveShareItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.onClick(view);
    }
}
