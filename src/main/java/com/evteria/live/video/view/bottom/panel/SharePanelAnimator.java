/*
 * Animates the share panel with a vertical slide instead of scaling: scale calls do nothing, and
 * each alpha update also moves the content down.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.annotation.FloatRange;

import com.evteria.live.video.view.bottom.BottomPanel;

class SharePanelAnimator extends BottomPanel<SharePanel.ShareListener>.PanelAnimatorOperator {

    final SharePanel panel;

    SharePanelAnimator(SharePanel panel) {
        panel.super();
        this.panel = panel;
    }

    @Override
    public void setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        super.setAlpha(alpha);
        if (panel.contentView != null) {
            panel.contentView.setTranslationX(0);
            // The offset is the content height times one minus alpha. A height of 500 at alpha 0.6
            // gives a 200 pixel offset, and alpha 1 leaves the panel in place.
            panel.contentView.setTranslationY(panel.contentView.getHeight() * (1 - alpha));
        }
    }

    @Override
    public void setScaleX(float scaleX) {}

    @Override
    public void setScaleY(float scaleY) {}
}
