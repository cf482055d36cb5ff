/*
 * Hides the banner's video player and shows its image area instead, touching the player view only
 * when a player presenter exists.
 */
package com.evteria.live.tpl.view;

import android.view.View;

import com.common.log.Logger;

class ChangeVideoToGoneRunnable implements Runnable {

    final TplChannelBannerView bannerView;
    ChangeVideoToGoneRunnable(TplChannelBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        Logger.logErrorTagged(TplChannelBannerView.TAG, "mChangeVideoToGoneRunnable");
        if (bannerView.playerPresenter != null) {
            bannerView.videoPlayerView.setVisibility(View.GONE);
        }
        // The image area is still shown when there is no presenter.
        if (bannerView.imageArea != null) {
            bannerView.imageArea.setVisibility(View.VISIBLE);
        }
    }
}
