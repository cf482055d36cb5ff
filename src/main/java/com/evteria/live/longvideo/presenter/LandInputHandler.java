/*
 * Reacts to the landscape input view: showing it pauses playback, hiding it resumes, and sending
 * passes the typed text to the barrage presenter and returns to immersive mode.
 */
package com.evteria.live.longvideo.presenter;

import android.view.View;

import com.evteria.live.longvideo.LongVideoDetailActivity;
import com.evteria.live.longvideo.view.LandInputView;

class LandInputHandler implements LandInputView.InputListener {
    final LongVideoPlayerPresenter presenter;

    LandInputHandler(LongVideoPlayerPresenter longVideoPlayerPresenter) {
        this.presenter = longVideoPlayerPresenter;
    }

    @Override
    public void onSend(String input) {
        this.presenter.danmakuPresenter.onTitleChanged(input);
        ((LongVideoDetailActivity) this.presenter.activity).setImmersiveMode(true);
    }

    @Override
    public void onShown() {
        // Toolbar and mask are hidden only if the video was playing, while onHidden resumes
        // whether or not this pause happened.
        if (this.presenter.isPlaying()) {
            this.presenter.pausePlayer();
            this.presenter.toolBar.setVisibility(View.GONE);
            this.presenter.topMuskView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHidden() {
        this.presenter.resumePlayer();
    }
}
