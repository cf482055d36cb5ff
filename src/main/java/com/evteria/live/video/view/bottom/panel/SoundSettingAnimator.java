/*
 * Animates the sound setting panel with a vertical slide driven by alpha instead of scaling it.
 * Scale calls are ignored, and the size used for the offset depends on orientation.
 */
package com.evteria.live.video.view.bottom.panel;

import android.support.annotation.FloatRange;

import com.evteria.live.video.view.bottom.BottomPanel;

class SoundSettingAnimator extends BottomPanel.PanelAnimatorOperator {

    final ExpandablePanel panel;

    SoundSettingAnimator(ExpandablePanel panel) {
        panel.super();
        this.panel = panel;
    }

    @Override
    public void setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        super.setAlpha(alpha);
        if (panel.contentView != null) {
            // In landscape, the vertical offset is scaled by the content width rather than its
            // height, so a width of 600 at alpha 0.5 moves the content 300 pixels down. Portrait
            // uses the height in the same way.
            if (panel.getLandscape()) {
                panel.contentView.setTranslationX(0);
                panel.contentView.setTranslationY(panel.contentView.getWidth() * (1 - alpha));
            } else {
                panel.contentView.setTranslationX(0);
                panel.contentView.setTranslationY(panel.contentView.getHeight() * (1 - alpha));
            }
        }
    }

    @Override
    public void setScaleX(float scaleX) {}

    @Override
    public void setScaleY(float scaleY) {}
}
