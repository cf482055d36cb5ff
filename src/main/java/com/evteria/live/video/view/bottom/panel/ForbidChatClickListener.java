/*
 * Forwards a click to the game setting panel's onClick, which tells the toggles apart by the
 * clicked view's id.
 */
package com.evteria.live.video.view.bottom.panel;

import android.view.View;

class ForbidChatClickListener implements View.OnClickListener {

    final GameSettingPanel panel;

    ForbidChatClickListener(GameSettingPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.onClick(v);
    }
}
