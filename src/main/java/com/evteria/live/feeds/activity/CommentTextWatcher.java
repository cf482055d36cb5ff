/*
 * Keeps the send button in step with the comment box. After each edit, text of any length above
 * zero enables the button with the ready background and white text. Empty text disables it with
 * the empty background and translucent black text.
 */
package com.evteria.live.feeds.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;

import com.common.view.widget.SimpleTextWatcher;
import com.evteria.live.main.R;

/**
 * Verify updates to comment box.
 */
class CommentTextWatcher implements SimpleTextWatcher {
    final FeedsDetailActivity activity;

    CommentTextWatcher(FeedsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 关联一下发送button
        if (s.length() > 0) {
            // Any single character, even a space, counts as content and enables sending.
            activity.sendBtn.setEnabled(true);
            activity.sendBtn.setBackgroundResource(R.drawable.feed_send_bt_ready);
            activity.sendBtn.setTextColor(ContextCompat.getColor(activity, R.color.white));
        } else {
            // Reached when the box is cleared, for example after deleting its last character.
            activity.sendBtn.setEnabled(false);
            activity.sendBtn.setBackgroundResource(R.drawable.feed_send_bt_empty);
            activity.sendBtn.setTextColor(ContextCompat.getColor(activity,
                    R.color.color_black_trans_40));
        }
    }
}
