package com.evteria.live.video.view;

public abstract class BeautySeekBarHelper {

    /**
     * Empty body; calling it has no effect.
     */
    public static void notifyTouchStarted(final BeautySeekBar.BeautySeekBarListener beautySeekBarListener, final BeautySeekBar beautySeekBar) {
    }

    /**
     * Passes the value the bar settled on to the listener as a change by the user, so the last
     * position is applied once tracking ends.
     */
    public static void onStopTracking(final BeautySeekBar.BeautySeekBarListener beautySeekBarListener, final BeautySeekBar beautySeekBar) {
        beautySeekBarListener.onProgressChanged(beautySeekBar, beautySeekBar.getPercent(), true);
    }
}
