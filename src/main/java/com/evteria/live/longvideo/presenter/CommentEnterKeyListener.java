/*
 * Sends the comment when Enter goes down in the comment box by calling the presenter's
 * sendComment; only that key-down is consumed, so other keys and the Enter key-up keep their
 * default handling.
 */
package com.evteria.live.longvideo.presenter;

import android.view.KeyEvent;
import android.view.View;

class CommentEnterKeyListener implements View.OnKeyListener {
    final LongVideoCommentPresenter presenter;

    CommentEnterKeyListener(LongVideoCommentPresenter longVideoCommentPresenter) {
        this.presenter = longVideoCommentPresenter;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            this.presenter.sendComment();
            return true;
        }
        return false;
    }
}
