/*
 * Handles a tap on the player surface by running the first matching action in a fixed order: close
 * the landscape input, toggle play on a fast double tap, close the share, recommend or land-input
 * panel, and otherwise toggle the playback controls.
 */
package com.evteria.live.longvideo.presenter;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.common.keyboard.KeyboardUtils;
import com.evteria.live.longvideo.LongVideoDetailActivity;

class ControlsClickListener implements View.OnClickListener {
    final LongVideoPlayerPresenter presenter;

    ControlsClickListener(LongVideoPlayerPresenter longVideoPlayerPresenter) {
        this.presenter = longVideoPlayerPresenter;
    }

    @Override
    public void onClick(View view) {
        if (this.presenter.landInputView != null && this.presenter.landInputView.isShown()) {
            this.presenter.landInputView.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(this.presenter.activity);
        } else if (ServiceLocator.getIntentUtils().isFastDoubleClick()) {
            this.presenter.barrageSeekBar.getPlayBtn().callOnClick();
        } else if (!(this.presenter.hideShareView()
                || this.presenter.hideRecommendView()
                || this.presenter.hideLandInput())) {
            // Reached only when no panel was closed; the || in the condition stops at the first
            // hide call that returns true, so one tap closes at most one panel.
            if (this.presenter.barrageSeekBar.getVisibility() == View.VISIBLE) {
                this.presenter.barrageSeekBar.setVisibility(View.GONE);
                // Toolbar and top mask hide with the seek bar only while playing; when paused they
                // stay up.
                if (this.presenter.isPlaying()) {
                    this.presenter.toolBar.setVisibility(View.GONE);
                    this.presenter.topMuskView.setVisibility(View.GONE);
                    ((LongVideoDetailActivity) this.presenter.activity).setImmersiveMode(true);
                }
            } else {
                this.presenter.barrageSeekBar.setVisibility(View.VISIBLE);
                this.presenter.toolBar.setVisibility(View.VISIBLE);
                ((LongVideoDetailActivity) this.presenter.activity).setImmersiveMode(false);
                this.presenter.topMuskView.setVisibility(View.VISIBLE);
                this.presenter.videoPlayerView.scheduleHideSeekBar();
                // Removing the pending hideTask before posting it again keeps a single timer, so
                // the controls hide 4000 ms after the latest tap.
                this.presenter.mainHandler.removeCallbacks(this.presenter.hideTask);
                this.presenter.mainHandler.postDelayed(this.presenter.hideTask, 4000);
            }
        }
    }
}
