package com.evteria.live.video;

import com.common.log.Logger;
import com.ss.ugc.android.alpha_player.b_2;
import com.ss.ugc.android.alpha_player.model.ScaleType;

import org.jetbrains.annotations.NotNull;

/**
 * Alpha-player callbacks that only log to the activity's tag; they change no playback state.
 */
class AlphaPlayerListener implements b_2 {
    final WatchActivity activity;

    AlphaPlayerListener(WatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        Logger.logInfoTagged(this.activity.tag, "call startAction()");
    }

    @Override
    public void a(int i, int i2, @NotNull ScaleType scaleType) {
        // The logged text is a fixed string, so the literal placeholders appear in the log instead
        // of the width, height and scale type passed in.
        Logger.logInfoTagged(this.activity.tag, "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType");
    }

    @Override
    public void b() {
        Logger.logInfoTagged(this.activity.tag, "call endAction");
    }
}
