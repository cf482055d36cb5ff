/*
 * Routes the bottom panel animator's scaling onto the ScalablePanel's scaleTarget along one axis.
 * A horizontal panel scales in X with Y held at 1. A vertical panel scales in Y with X held at 1,
 * and the getters swap axes to match.
 */
package com.evteria.live.video.view;

import com.evteria.live.video.view.bottom.BottomPanel;

class ScaleForwardingView extends BottomPanel<ScalablePanel.Listener>.PanelAnimatorOperator {
    final ScalablePanel panel;

    ScaleForwardingView(ScalablePanel panel) {
        // PanelAnimatorOperator is an inner class of BottomPanel, so it needs an enclosing panel
        // instance.
        panel.super();
        this.panel = panel;
    }

    @Override
    public float getScaleX() {
        return this.panel.isHorizontal() ? super.getScaleX() : super.getScaleY();
    }

    @Override
    public final void setScaleX(float scale) {
        // Calls for the axis the orientation does not use, or made while scaleTarget is null, do
        // nothing.
        if (this.panel.scaleTarget != null && this.panel.isHorizontal()) {
            this.panel.scaleTarget.setScaleX(scale);
            this.panel.scaleTarget.setScaleY(1.0f);
        }
    }

    @Override
    public float getScaleY() {
        return this.panel.isHorizontal() ? super.getScaleY() : super.getScaleX();
    }

    @Override
    public final void setScaleY(float scale) {
        if (this.panel.scaleTarget != null && !this.panel.isHorizontal()) {
            this.panel.scaleTarget.setScaleX(1.0f);
            this.panel.scaleTarget.setScaleY(scale);
        }
    }
}
