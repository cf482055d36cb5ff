/*
 * Advances NinePicView's GIF sequence when the current animation completes: it hides the overlay
 * and plays the next entry of gifIndexes, which playGif wraps to the first after the last.
 */
package com.evteria.live.feeds.ui.ninepic;

import com.common.log.Logger;

import pl.droidsonroids.gif.AnimationListener;

class GifAnimationListener implements AnimationListener {

    final NinePicGifLoadListener listener;

    GifAnimationListener(NinePicGifLoadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        Logger.logVerboseTagged("NinePicView", "on animation complete");
        listener.ninePicView.setGifVisible(false);
        listener.ninePicView.playGif(listener.ninePicView.currentGifIndex + 1);
    }
}
