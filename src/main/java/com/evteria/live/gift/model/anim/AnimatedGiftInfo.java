package com.evteria.live.gift.model.anim;

import java.util.ArrayList;
import java.util.List;

/**
 * A gift animation played frame by frame: the paths of its frame pictures and how long it lasts.
 */
public class AnimatedGiftInfo {
    private final List<String> framePaths = new ArrayList<>();
    /** Length of the animation in seconds. */
    private float duration;

    public AnimatedGiftInfo(List<String> framePaths, float duration) {
        if (framePaths != null) {
            this.framePaths.addAll(framePaths);
        }
        this.duration = duration;
    }

    public List<String> getFramePaths() {
        return framePaths;
    }

    public float getDuration() {
        return duration;
    }
}
