/*
 * Read-only settings for one guide overlay: the highlights to cut out, offsets, position, click
 * style, enter and exit animations, and whether an outside click dismisses it. getTips derives the
 * overlay tips from the highlights instead of storing them separately.
 */
package com.evteria.live.guide.model;

import android.view.animation.Animation;

import com.evteria.live.guide.listener.GuideClickCallback;

import java.util.ArrayList;
import java.util.List;

public class GuideConfig {

    private boolean enabled;
    private List<HighLight> highLights;
    private int offsetX;
    private int offsetY;
    private int[] position;
    private GuideClickCallback style;
    private Animation enterAnimation;
    private Animation exitAnimation;
    /**
     * Whether a click anywhere outside the tips closes the guide.
     */
    private boolean outsideDismissible = true;

    public boolean isEnabled() {
        return enabled;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int[] getPosition() {
        return position;
    }

    public GuideClickCallback getStyle() {
        return style;
    }

    public Animation getEnterAnimation() {
        return enterAnimation;
    }

    public Animation getExitAnimation() {
        return exitAnimation;
    }

    public boolean isOutsideDismissible() {
        return outsideDismissible;
    }

    /**
     * Walks highLights in order and keeps each tip whose TipInfo and tip are both present, so
     * three highlights where one lacks tip info yield two tips. highLights must be non-null.
     */
    public List<OverlayTip> getTips() {
        List<OverlayTip> tips = new ArrayList<>();

        for (HighLight highLight : highLights) {
            TipInfo info = highLight.getTipInfo();

            if (info != null && info.tip != null) {
                tips.add(info.tip);
            }
        }

        return tips;
    }
}
