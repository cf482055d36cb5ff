/*
 * Keeps the feedback screen's character counter and submit button in step with the text after each
 * change.
 */
package com.evteria.live.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class FeedBackTextWatcher implements TextWatcher {
    FeedBackTextWatcher(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // remainLength is clamped at 0, so the counter never passes 200: 37 chars leave 163 and
        // show "37/200", while 250 chars leave 0 and show "200/200".
        int remainLength = text.length() > 200 ? 0 : 200 - text.length();
        this.activity.countText.setText(String.format("%d/%d", Integer.valueOf(200 - remainLength),
                Integer.valueOf(200)));
        // Submit stays off while a submission is running or the text is empty or blank.
        this.activity.submitButton.setEnabled(!this.activity.submitting && !TextUtils.isEmpty(text.trim()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    final FeedBackActivity activity;
}
