/*
 * The reverse of ChangeVideoToGoneRunnable: shows the banner's video player, when a player
 * presenter exists, and hides the image area behind it.
 */
package com.evteria.live.tpl.view;

import android.view.View;

import com.common.log.Logger;

class ChangeVideoToVisibleRunnable implements Runnable {

    final TplChannelBannerView bannerView;
    ChangeVideoToVisibleRunnable(TplChannelBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        Logger.logErrorTagged(TplChannelBannerView.TAG, "mChangeVideoToVisibleRunnable");
        if (bannerView.playerPresenter != null) {
            bannerView.videoPlayerView.setVisibility(View.VISIBLE);
        }
        // Each view is checked separately, so a missing image area does not stop the video from
        // showing.
        if (bannerView.imageArea != null) {
            bannerView.imageArea.setVisibility(View.GONE);
        }
    }
}
