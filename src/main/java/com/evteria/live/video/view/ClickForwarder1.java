/*
 * Passes every click on the view it is attached to straight to the ScalablePanel's onClick, with
 * the clicked view unchanged.
 */
package com.evteria.live.video.view;

import android.view.View;

class ClickForwarder1 implements View.OnClickListener {
    final ScalablePanel target;

    ClickForwarder1(ScalablePanel panel) {
        this.target = panel;
    }

    @Override
    public void onClick(View forward01) {
        this.target.onClick(forward01);
    }
}
