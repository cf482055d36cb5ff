/*
 * Reacts to SmallVideoPlayerView playback events on behalf of SmallVideoPresenter2, reading and
 * writing the presenter's package-private fields directly. The pause callback clears any overlay,
 * schedules the up-swipe guide, checks the traffic tip and picks a scaling mode from the real
 * video size. Resume stamps playStartTime, which onDestroy later logs. Completion rewinds and
 * calls playUrl again with the stored URL, so a clip loops until the presenter is destroyed.
 */
package com.evteria.live.video.smallvideo.presenter;

import com.common.log.Logger;
import com.common.utils.ServiceLocator;
import com.evteria.live.eventbus.EventClass;
import com.evteria.live.video.AspectRatioUtil;
import com.evteria.live.video.smallvideo.player.SmallVideoPlayerView;
import com.evteria.live.video.widget.VideoPlayerPresenter;

import org.greenrobot.eventbus.EventBus;

class PlayerCallback implements SmallVideoPlayerView.PlayerCallback {

    final SmallVideoPresenter2 presenter;

    PlayerCallback(SmallVideoPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPlayPaused() {
        // 视频播放准备好
        Logger.logWarnTagged("SmallVideoPresenter", "mVideoPlayView onPrepared");
        if (null != presenter.mFeedsLayout) {
            presenter.mFeedsLayout.removeAllViews();
        }
        presenter.scheduleUpGuide();
        presenter.checkTrafficTip();
        // The real size is only readable from the concrete VideoPlayerPresenter; other
        // PlayerPresenter types keep whatever mode playUrl chose.
        if(presenter.videoPlayerPresenter instanceof VideoPlayerPresenter){
            VideoPlayerPresenter videoPlayerPresenter= (VideoPlayerPresenter) presenter.videoPlayerPresenter;
            int videoWidth = videoPlayerPresenter.getVideoWidth();
            int videoHeight = videoPlayerPresenter.getVideoHeight();
            // Recomputes the mode that playUrl may have set from hinted sizes: 0 (logged as center
            // crop) when the video fits the screen ratio, otherwise 2 (logged as auto fit).
            if (AspectRatioUtil.fitsAspectRatio(ServiceLocator.getDisplayInfo().getScreenWidth(), ServiceLocator.getDisplayInfo().getScreenHeight(), videoWidth, videoHeight)) {
                presenter.playerView.setTransMode(0);
                Logger.logVerboseTagged("SmallVideoPresenter", "player prepared video width " + videoWidth + " " + "height " + videoHeight + " transMode center crop");
            }else{
                presenter.playerView.setTransMode(2);
                Logger.logVerboseTagged("SmallVideoPresenter", "player prepared video width " + videoWidth + " " + "height " + videoHeight + " transMode auto fit");
            }
        }
    }

    @Override
    public void onPlayResumed() {
        Logger.logWarnTagged("SmallVideoPresenter", "mVideoPlayView onLoad");
        // Nonzero playStartTime is what makes onDestroy log the elapsed play time.
        presenter.playStartTime = System.currentTimeMillis();
    }

    @Override
    public void onPlayError(int errorCode) {

    }

    @Override
    public void onPlayCompleted() {
        Logger.logWarnTagged("SmallVideoPresenter", "mVideoPlayView onCompleted");
        presenter.playerView.setPlayBtnSelected(true);
        EventBus.getDefault().post(new EventClass.PlayCompletedEvent());
        presenter.seekPosition = 0;
        presenter.playerView.seekTo(presenter.seekPosition);
        // Restarts with zero width and height, so playUrl keeps the current scaling mode, and with
        // needDebug false, so no view is reported and prepareTime is reset to 0.
        presenter.playUrl(presenter.mVideoUrl, false, false, "", 0, 0);
    }
}
