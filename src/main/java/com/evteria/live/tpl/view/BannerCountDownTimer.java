/*
 * Countdown that, when it runs out, marks the channel banner as clicked and stops its video; ticks
 * are ignored.
 */
package com.evteria.live.tpl.view;

import com.common.log.Logger;
import com.evteria.live.game.widget.CountdownTimer;

class BannerCountDownTimer extends CountdownTimer {

    final TplChannelBannerView bannerView;

    BannerCountDownTimer(TplChannelBannerView bannerView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.bannerView = bannerView;
    }

    @Override
    public void onTick(long l) {
        // do nothing
    }

    @Override
    public void onFinish(Object object) {
        Logger.logErrorTagged(TplChannelBannerView.TAG, "CountDownTimer onFinish");
        // Setting clicked first keeps PlayVideoRunnable from starting the video again after this
        // stop.
        bannerView.clicked = true;
        bannerView.stopVideo(false);
    }
}
