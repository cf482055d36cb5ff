/*
 * Swipe listener for the small-video player: a left swipe is passed to the operate view and a
 * right swipe closes the activity, and both are ignored while the interaction input is showing;
 * the other gestures do nothing.
 */
package com.evteria.live.video.smallvideo.view;

import com.evteria.live.video.gesture.TouchDelegateHelper;

class PlayerStateListener implements TouchDelegateHelper.SwipeListener {
    final SmallVideoContainer container;

    PlayerStateListener(SmallVideoContainer container) {
        this.container = container;
    }

    @Override
    public void onSwipeLeft() {
        if (!container.interactionController.isInputShowing()) {
            container.operateView.handleSwipeLeft();
        }
    }

    @Override
    public void onSwipeRight() {
        if (!container.interactionController.isInputShowing()) {
            container.activity.finish();
        }
    }

    @Override
    public void onDown() {

    }

    @Override
    public void onUp() {

    }

    @Override
    public void onScroll(float deltaY) {

    }

    @Override
    public void onCancel() {
        // A cancelled gesture is treated like a lifted finger.
        onUp();
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onClick() {

    }

}
