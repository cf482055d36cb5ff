/*
 * Click handler that calls applyForLink on the owning radio control panel.
 */
package com.evteria.live.view;

import android.view.View;

class RadioPanelClickListener implements View.OnClickListener {
    final RadioControlPanelView panelView;

    RadioPanelClickListener(RadioControlPanelView view) {
        panelView = view;
    }

    @Override
    public void onClick(View v) {
        panelView.applyForLink();
    }
}
