/*
 * Click listener that hands each click, with the clicked view, straight to
 * DisplayInfoView.onClick, which branches on it.
 */
package com.evteria.live.main.view;

import android.view.View;

class DisplayInfoClickListener implements View.OnClickListener {

    final DisplayInfoView infoView;

    DisplayInfoClickListener(DisplayInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    public void onClick(View v) {
        infoView.onClick(v);
    }

}
