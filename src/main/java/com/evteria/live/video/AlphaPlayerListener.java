/*
 * Receives the alpha-player's lifecycle callbacks for the watch screen and only writes each one to
 * the log under the activity's tag. No player state or view is changed here.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.ScaleType;

import org.jetbrains.annotations.NotNull;

class AlphaPlayerListener implements IPlayerAction {
    /**
     * Held only so that the log calls can use its tag.
     */
    final WatchActivity activity;

    AlphaPlayerListener(WatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startAction() {
        Logger.logInfoTagged(this.activity.tag, "call startAction()");
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight, @NotNull ScaleType scaleType) {
        Logger.logInfoTagged(this.activity.tag, "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType");
    }

    @Override
    public void endAction() {
        Logger.logInfoTagged(this.activity.tag, "call endAction");
    }
}
