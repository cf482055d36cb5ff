/*
 * Touch handler for the comment input: when a finger lifts, it resets the presenter's emoji button
 * and opens the keyboard on the presenter's edit text.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.view.MotionEvent;
import android.view.View;

import com.evteria.live.common.keyboard.KeyboardUtils;

class CommentInputTouchListener implements View.OnTouchListener {

    final VideoInputPresenter presenter;

    CommentInputTouchListener(VideoInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            presenter.resetEmojiButton();
            KeyboardUtils.showKeyboard(presenter.context, presenter.editText);
        }
        // Always returns false, so the view's own touch handling still runs after this listener.
        return false;
    }

}
