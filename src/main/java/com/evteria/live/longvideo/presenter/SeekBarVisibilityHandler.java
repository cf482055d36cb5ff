/*
 * Keeps the seek-bar mask in step with the seek bar: the mask shows only when the bar becomes
 * VISIBLE outside landscape, and stays gone in landscape or when the bar is INVISIBLE or GONE.
 */
package com.evteria.live.longvideo.presenter;

import android.view.View;

import com.evteria.live.longvideo.view.LongVideoSeekBar;

class SeekBarVisibilityHandler implements LongVideoSeekBar.VisibilityChangeListener {
    final LongVideoPlayerPresenter presenter;

    SeekBarVisibilityHandler(LongVideoPlayerPresenter longVideoPlayerPresenter) {
        this.presenter = longVideoPlayerPresenter;
    }

    @Override
    public void onVisibilityChanged2(int visibility) {
        if (visibility != View.VISIBLE || this.presenter.inLandscape) {
            this.presenter.seekBarMuskView.setVisibility(View.GONE);
        } else {
            this.presenter.seekBarMuskView.setVisibility(View.VISIBLE);
        }
    }
}
