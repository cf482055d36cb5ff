/*
 * Forwards each click on its view to the ScalablePanel's onClick, so the panel can tell callers
 * apart by view.
 */
package com.evteria.live.video.view;

import android.view.View;

class ClickForwarder6 implements View.OnClickListener {
    final ScalablePanel target;

    ClickForwarder6(ScalablePanel panel) {
        this.target = panel;
    }

    @Override
    public void onClick(View forward04) {
        this.target.onClick(forward04);
    }
}
