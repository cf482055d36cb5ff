package com.evteria.live.longvideo.presenter;

import android.text.Editable;

import com.common.view.widget.SimpleTextWatcher;

/**
 * Ties the comment send button to the input: it shows as selected while there is text. The
 * button stays clickable, so sendComment can still refuse blank text with its toast.
 */
class CommentTextWatcher implements SimpleTextWatcher {
    final LongVideoCommentPresenter presenter;

    CommentTextWatcher(LongVideoCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (presenter.sendButton != null) {
            presenter.sendButton.setSelected(s.length() > 0);
        }
    }
}
