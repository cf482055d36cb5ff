/*
 * Forwards clicks on the comment button to MorePanel.onClick, which decides by view id what to
 * call.
 */
package com.evteria.live.video.view.bottom.panel;

import android.view.View;

class MorePanelCommentClickListener implements View.OnClickListener {

    final MorePanel morePanel;

    MorePanelCommentClickListener(MorePanel morePanel) {
        this.morePanel = morePanel;
    }

    @Override
    public void onClick(View v) {
        morePanel.onClick(v);
    }
}
