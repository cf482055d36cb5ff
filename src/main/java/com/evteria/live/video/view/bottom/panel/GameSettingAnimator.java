/*
 * Animates the game setting panel with a vertical slide instead of scaling: scale calls do
 * nothing, and each alpha update also moves the content down.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.annotation.FloatRange;

import com.evteria.live.video.view.bottom.BottomPanel;

class GameSettingAnimator extends BottomPanel<GameSettingPanel.GameSettingListener>.PanelAnimatorOperator {

    final GameSettingPanel panel;

    GameSettingAnimator(GameSettingPanel panel) {
        panel.super();
        this.panel = panel;
    }

    @Override
    public void setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        super.setAlpha(alpha);
        if (panel.contentView != null) {
            panel.contentView.setTranslationX(0);
            // The offset is the content height times one minus alpha. A height of 400 at alpha
            // 0.25 puts it 300 pixels down, and alpha 1 leaves it in place.
            panel.contentView.setTranslationY(panel.contentView.getHeight() * (1 - alpha));
        }
    }

    @Override
    public void setScaleX(float scaleX) {
    }

    @Override
    public void setScaleY(float scaleY) {
    }
}
