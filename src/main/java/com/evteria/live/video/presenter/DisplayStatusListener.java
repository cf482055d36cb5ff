/*
 * Relays layout events from the LiveDisplayView to its LivePlayerController. It writes the shrink,
 * orientation and drag flags on the controller and asks it to reposition the external video,
 * resize, swap views or stop playback. Mode and switch events are ignored.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.evteria.live.main.view.LiveDisplayView;

class DisplayStatusListener implements LiveDisplayView.StatusChangerListener {

    final LivePlayerController owner;

    DisplayStatusListener(LivePlayerController owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstBigChanged(boolean isBig) {
        Logger.logVerboseTagged(LivePlayerController.TAG, "first container big is" + owner.displayView.getFirstContainer().isFirstBig());
        // Views are swapped only after the player has reported a stream id; before that the event
        // is ignored.
        if (owner.streamId != 0) {
            owner.displayView.switchSmallAndBigView();
        }
    }

    @Override
    public void onReset() {
        owner.stopPlayback();
    }

    @Override
    public void onLandscapeChanged(boolean isLandscape) {
        owner.isShrunk = isLandscape;
        // Positions are refreshed only after the first onPlay, but size and margin are always
        // updated.
        if (owner.isLayoutReady) {
            owner.refreshPosition();
        }

        owner.updateSizeAndMargin();
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
        // The player and the controller both take the new orientation before the repositioning
        // reads isLandscape.
        owner.player.setLandscape(isLandscape);
        owner.isLandscape = isLandscape;
        if (owner.isLayoutReady) {
            owner.refreshPositionWithOffset(isLandscape);
        }

        owner.updateSizeAndMargin();
    }

    @Override
    public void onModeChanged(int mode) {

    }

    @Override
    public void onSeekBarChanged(boolean draggerFlag) {
        owner.isDragging = draggerFlag;
        // While dragging, the engine zoom is reset. When the drag ends, the overlay is placed
        // again at the small layout's position.
        if (draggerFlag) {
            owner.engine.resetZoom();
        } else {
            owner.updateExtraPosition();
        }
    }

    @Override
    public void onSwitched() {

    }
}
