/*
 * Handles a share-channel choice for the float window. It hides the window's share panel if there
 * is one, then passes the chosen channel and the window's shareData to snsShareHelper, or only
 * logs when no helper is set.
 */
package com.evteria.live.video.window;

import com.common.log.Logger;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.panel.SharePanel;

class GameFloatShareListener implements SharePanel.ShareListener {
    final GameFloatWindow window;

    GameFloatShareListener(GameFloatWindow gameFloatWindow) {
        this.window = gameFloatWindow;
    }

    @Override // com.evteria.live.video.view.bottom.panel.SharePanel.ShareListener
    public void onShareSelected(int i) {
        // The panel is closed first and on its own null check, so a missing panel does not stop
        // the share.
        if (this.window.sharePanel != null) {
            this.window.sharePanel.hide();
        }
        if (this.window.snsShareHelper != null) {
            Logger.logVerboseTagged("GameFloatWindow", "onShareAction, action=" + i);
            this.window.snsShareHelper.shareByChannel(i, this.window.shareData);
            return;
        }
        Logger.logVerboseTagged("GameFloatWindow", "onShareAction, but mSnsShareHelper is null");
    }

    @Override // com.evteria.live.video.view.bottom.panel.SharePanel.ShareListener
    public ShareHelper getShareHelper() {
        return null;
    }
}
