/*
 * Watches the feedback text field to keep a character counter against a 200-character limit
 * current. It enables submit only while text is present and no submission is running.
 */
package com.evteria.live.videochat.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class FeedBackTextWatcher implements TextWatcher {

    final VideoChatFeedBackActivity activity;

    FeedBackTextWatcher(VideoChatFeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String textContext = s.toString();
        if (!TextUtils.isEmpty(textContext.trim()) && textContext.length() > 0) {

        }
        int count;

        // count is the remaining room, floored at zero, so the label shows the length capped at
        // 200: 50 characters give count 150 and "50/200", 250 give 0 and "200/200", and empty text
        // gives 200, which disables submit.
        count = textContext.length() > 200
                ? 0 : 200 - textContext.length();
        activity.countText.setText(String.format("%d/%d", (200 - count), 200));
        activity.submitView.setEnabled(!activity.submitting && count != 200);
    }
}
