/*
 * Send button handler: it trims the typed text, shows a toast when the result is empty, and
 * otherwise passes the text to the presenter's sendComment.
 */
package com.evteria.live.video.smallvideo.presenter;

import android.text.TextUtils;
import android.view.View;

import com.common.utils.ServiceLocator;
import com.evteria.live.main.R;

class CommentSendClickListener implements View.OnClickListener {

    final VideoInputPresenter presenter;

    CommentSendClickListener(VideoInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.suppressToast = false;
        // Whitespace-only input trims to an empty string and is rejected; for example "  " becomes
        // "" and gets the empty-comment toast.
        String comment = presenter.editText.getText().toString().trim();
        if (TextUtils.isEmpty(comment)) {
            ServiceLocator.getToastUtil().showResourceToast(presenter.context, R.string.feeds_comment_can_not_empty);
            return;
        }
        presenter.sendComment(comment, 0, false);
    }

}
