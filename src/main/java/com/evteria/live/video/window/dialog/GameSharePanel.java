/*
 * SharePanel subclass that hands its content view to the owning GameShareDialog once the views are
 * found, so the dialog's fade listeners can animate the panel.
 */
package com.evteria.live.video.window.dialog;

import android.view.ViewGroup;

import com.evteria.live.video.view.BottomPanelContainer;
import com.evteria.live.video.view.bottom.panel.SharePanel;

class GameSharePanel extends SharePanel {
    final GameShareDialog dialog;

    GameSharePanel(GameShareDialog dialog, ViewGroup parent, BottomPanelContainer.PanelActionListener listener, int orientation, int gravity, boolean currentlyShown, boolean landscape) {
        super(parent, listener, orientation, gravity, currentlyShown, landscape);
        this.dialog = dialog;
    }

    @Override
    protected void findViews() {
        super.findViews();
        // Runs after the base lookup, so contentView is already set when it is copied.
        dialog.contentView = contentView;
    }
}
