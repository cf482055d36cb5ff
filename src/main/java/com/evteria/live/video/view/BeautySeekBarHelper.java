package com.evteria.live.video.view;

public abstract class BeautySeekBarHelper {

    /**
     * Empty body; calling it has no effect.
     */
    public static void notifyTouchStarted(final BeautySeekBar.BeautySeekBarListener beautySeekBarListener, final BeautySeekBar beautySeekBar) {
    }
}
