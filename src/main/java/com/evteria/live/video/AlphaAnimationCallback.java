/*
 * Receives alpha player lifecycle callbacks and only logs them at info level under the activity's
 * logTag. None of the three callbacks changes activity or player state.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.ScaleType;

import org.jetbrains.annotations.NotNull;

class AlphaAnimationCallback implements IPlayerAction {
    final LiveActivity activity;

    AlphaAnimationCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void startAction() {
        Logger.logInfoTagged(activity.logTag, "call startAction()");
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight, @NotNull ScaleType scaleType) {
        // Width, height and scale type come from the player; they are logged and not stored.
        Logger.logInfoTagged(activity.logTag, "call onVideoSizeChanged(), videoWidth = $videoWidth, videoHeight = $videoHeight, scaleType = $scaleType");
    }

    @Override
    public void endAction() {
        Logger.logInfoTagged(activity.logTag, "call endAction");
    }
}
