/*
 * Third click listener that forwards each click, along with the clicked view, to
 * DisplayInfoView.onClick without checks.
 */
package com.evteria.live.main.view;

import android.view.View;

class DisplayInfoClickListenerC implements View.OnClickListener {

    final DisplayInfoView infoView;

    DisplayInfoClickListenerC(DisplayInfoView infoView) {
        this.infoView = infoView;
    }

    @Override
    public void onClick(View v) {
        infoView.onClick(v);
    }

}
