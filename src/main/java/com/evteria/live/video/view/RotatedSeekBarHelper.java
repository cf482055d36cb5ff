/*
 * Static entry points for seek bar tracking start and progress change; neither of them calls the
 * listener or reads the seek bar.
 */
package com.evteria.live.video.view;

public abstract class RotatedSeekBarHelper {

    public static void notifyTrackingStarted(final RotatedSeekBar.RotatedSeekBarListener listener, final RotatedSeekBar seekBar) {
    }

    public static void notifyProgressChanged(final RotatedSeekBar.RotatedSeekBarListener listener, final RotatedSeekBar seekBar, final float progress, final boolean fromUser) {
    }
}
