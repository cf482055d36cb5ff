/*
 * Music selection callback. It stores the number of tracks RadioMusicManager now has selected in
 * the panel's lastMusicSize, logs that count with the anchor flag, and dismisses the panel's music
 * dialog.
 */
package com.evteria.live.view;

import com.common.log.Logger;
import com.evteria.live.radio.control.RadioMusicManager;
import com.evteria.live.video.view.RadioMusicPanel;

class OpenMusicPanelListener implements RadioMusicPanel.OnSelectListener {
    final RadioControlPanelView panelView;

    OpenMusicPanelListener(RadioControlPanelView view) {
        panelView = view;
    }

    @Override
    public void onSelected() {
        // Read at selection time, so the stored count reflects the list as it is after the choice.
        panelView.lastMusicSize = RadioMusicManager.getInstance().getSelectedMusicList().size();
        Logger.logVerboseTagged("RadioControlPanelView", " OnOpenMusicFragment " + panelView.isAnchor + " music size: " + panelView.lastMusicSize);
        panelView.musicDialog.dismiss();
    }
}
