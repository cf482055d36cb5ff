package com.evteria.live.tpl.view;

import com.common.log.Logger;

/**
 * Delayed start of banner video, which runs only if the banner is still bound and has not been
 * clicked.
 */
class PlayVideoRunnable implements Runnable {

    final TplChannelBannerView bannerView;
    PlayVideoRunnable(TplChannelBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        Logger.logErrorTagged(TplChannelBannerView.TAG, "mPlayVideoRunnable");
        if (bannerView.bound && !bannerView.clicked) {
            if (bannerView.playerPresenter == null) {
                return;
            }
            // Stops any current playback before starting again, so only one playback is active.
            if (bannerView.playerPresenter.isPlaying()) {
                Logger.logErrorTagged(TplChannelBannerView.TAG, "mPlayVideoRunnable is playing");
                bannerView.playerPresenter.stop();
            }
            Logger.logErrorTagged(TplChannelBannerView.TAG, "mPlayVideoRunnable ready to start Video");
            bannerView.startVideo();
        }
    }
}
