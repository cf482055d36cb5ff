/*
 * Runnable the player presenter posts 4000 ms after the controls appear or progress is reported;
 * if the seek bar is still showing, it hides the toolbar and top mask and enters immersive mode.
 */
package com.evteria.live.longvideo.presenter;

import android.view.View;

import com.evteria.live.longvideo.LongVideoDetailActivity;

class HideControlsTask implements Runnable {
    final LongVideoPlayerPresenter presenter;

    HideControlsTask(LongVideoPlayerPresenter longVideoPlayerPresenter) {
        this.presenter = longVideoPlayerPresenter;
    }

    @Override
    public void run() {
        if (this.presenter.videoPlayerView.isSeekBarVisible()) {
            this.presenter.toolBar.setVisibility(View.GONE);
            this.presenter.topMuskView.setVisibility(View.GONE);
            ((LongVideoDetailActivity) this.presenter.activity).setImmersiveMode(true);
        }
    }
}
