/*
 * Registers as the seek bar's HideKeyboardListener and keeps a reference to the player presenter;
 * it overrides no methods.
 */
package com.evteria.live.longvideo.presenter;

import com.evteria.live.longvideo.view.LongVideoSeekBar;

class SeekBarEmptyListener implements LongVideoSeekBar.HideKeyboardListener {
    final LongVideoPlayerPresenter presenter;

    SeekBarEmptyListener(LongVideoPlayerPresenter longVideoPlayerPresenter) {
        this.presenter = longVideoPlayerPresenter;
    }

}
