/*
 * Deferred task that closes the emoji panel: it restores the keyboard icon on the emoji button,
 * hides the smiley picker and clears the presenter's isEmojiShown flag.
 */
package com.evteria.live.video.smallvideo.presenter;

import com.evteria.live.base.BaseAppActivity;
import com.evteria.live.main.R;

class KeyboardRestoreRunnable implements Runnable {

    final VideoInputPresenter presenter;

    KeyboardRestoreRunnable(VideoInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // The context is cast to BaseAppActivity to check isFinishing; the task does nothing when
        // the context is null or the activity is finishing.
        if (presenter.context != null && !((BaseAppActivity) presenter.context).isFinishing()) {
            presenter.showEmojiButton.setImageDrawable(presenter.context.getResources().getDrawable(R.drawable.chat_bottom_enter_expression_keyboard_btn));
            presenter.smileyPicker.hide(null);
            presenter.isEmojiShown = false;
        }
    }

}
